/*
 * Callbacks for creating a refund inside a shop: submitting, in-depot and out-depot errors, the
 * reason list, order codes, depots for a refund user, depot-in order items, refund batch items,
 * users and suppliers. The results are not symmetric. Reasons, order codes, depots by refund user
 * and suppliers have only a success callback, so failures of those loads never reach an
 * implementer through this interface. The two depot steps have only failure callbacks.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.purchaserefund.bean.DepotInOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public interface ICreateWithinShopRefundView {
    void onSubmitSuccess();
    void onSubmitFailed(ErrorMsg errorMsg);
    void onInDepotFailed(ErrorMsg errorMsg);
    void onOutDepotFailed(ErrorMsg errorMsg);
    void onAllReasonSuccess(ArrayList<DischaseinReasonBean.DataBean> data);
    void ongetOrderCodeSuccess(List<RefundOrderBean> list, boolean isSelect);
    void onDepotByRefundUser(List<Depot> list);
    void onDepotInOrderItemSuccess(List<DepotInOrderBean.DataBean> list);
    void onDepotInOrderItemFaild(ErrorMsg errorMsg);
    void onloadRefundbatchItemSuccess(List<RefundGoodsBean.DataBean> list);
    void onloadRefundbatchItemFailed(ErrorMsg errorMsg);
    void onListUserSuccess(List<User> list);
    void onListUserFailed(ErrorMsg errorMsg);
    void onListsupplierSuccess(List<SupplierBean> list);
}
