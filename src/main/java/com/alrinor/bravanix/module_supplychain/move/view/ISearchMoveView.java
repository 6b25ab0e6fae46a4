package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchMoveView {

    /**
     * total is the server's count of matching orders.
     */
    public void onlistSuccess(List<MoveOrder> tData, int total);
    public void onlistFailed(ErrorMsg error);
}
