/*
 * Callbacks for a refund creation screen, with a success and a failure form for loading depots,
 * users and delivery shops and for submitting. The depot and user callbacks hand the same int what
 * back on both outcomes, so one implementer can keep results of separate requests apart.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.purchaserefund.bean.DeliveryShop;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreateRefundView {
    void ongetDepotSuccess(List<Depot> depot, int what);
    void ongetDepotFailed(ErrorMsg errorMsg, int what);
    void ongetUserSuccess(List<User> user, int what);
    void ongetUserFailed(ErrorMsg errorMsg, int what);
    void ongetDeliveryShopSuccess(List<DeliveryShop> list);
    void ongetDeliveryShopFailed(ErrorMsg errorMsg);
    void onSubmitSuccess();
    void onSubmitFailed(ErrorMsg errorMsg);
}
