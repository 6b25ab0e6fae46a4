package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchMoveView {

    /**
     * refresh_load_tag tells a refresh apart from loading more.
     */
    public void onlistSuccess(List<MoveOrder> tData, int refresh_load_tag);
    public void onlistFailed(ErrorMsg error);
}
