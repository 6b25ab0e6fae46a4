/*
 * Callbacks for a receive list. Rows arrive as MultiItemEntity objects, each reporting its own
 * item type, so one list can mix row kinds; a count comes with them. Depot loading and adding a
 * sign each have a success callback and an ErrorMsg failure callback.
 */
package com.alrinor.bravanix.module.proreceive.view.impl;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProReceiveListView {
    void onListDataSuccess(List<MultiItemEntity> data, int count);

    void onListDataFailed(ErrorMsg errorMsg);

    void onGetDepotSuccess(List<Depot> data);

    void onGetDepotFailed(ErrorMsg errorMsg);

    void onAddSignSuccess(ProReceiveListBean bean);

    void onAddSignFailed(ErrorMsg errorMsg);
}
