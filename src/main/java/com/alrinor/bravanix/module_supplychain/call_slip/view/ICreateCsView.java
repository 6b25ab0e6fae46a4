/*
 * Two success/failure callback pairs: one delivers a Depot list with a loadMore flag, the other
 * reports an add without data; failures carry an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Description:创建领料单 v
 */
public interface ICreateCsView{

    void onGetDepotSuccess(List<Depot> depotList, boolean loadMore);
    void onGetDepotFailed(ErrorMsg msg);

    void onRawMterialsOrdersAddSuccess();
    void onRawMterialsOrdersAddFailed(ErrorMsg msg);

}
