/*
 * Callbacks for a screen that creates a delivery change inside a shop: paired failure and success
 * results for order-code lookup, submission, shop arrive times and user lists, plus depot lists
 * and an outbound-depot failure.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreateWithinShopDeliveryChangeView {


    void ongetOrderCodeFail(ErrorMsg errorMsg);

    /**
     * The success callback also carries isOutDepot alongside the matched orders.
     */
    void ongetOrderCodeSuccess(List<DeliveryChangeOrder>deliveryChangeOrderList,boolean isOutDepot);

    void onDepotByDeliveryChangeUser(List<Depot> data);

    void onSubmitFailed(ErrorMsg errorMsg);

    void onSubmitSuccess();

    void onOutDepotFailed(ErrorMsg errorMsg);

    void onGetShopArrivetimeFailed(ErrorMsg errorMsg);

    void onGetShopArrivetimeSuccess(List<ShopArrivetime> datas);

    void onListUserFailed(ErrorMsg errorMsg);

    void onListUserSuccess(List<User> datas);
}
