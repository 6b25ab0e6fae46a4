/*
 * Declares paired success and failure callbacks for creating a move: delivery shop lookup, submit,
 * amount check, and user and depot lists. The user and depot callbacks carry the requestNum of the
 * call they answer, so results can be matched to separate requests of the same kind.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.DeliveryShop;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreateMoveView {

    public void ongetDeliveryShopSuccess(List<DeliveryShop> list);

    public void ongetDeliveryShopFailed(ErrorMsg error);

    public void onSubmitSuccess();

    public void onSubmitFailed(ErrorMsg error);


    public void onCheckAmountSuccess(CheckAmount checkAmount);

    public void onCheckAmountFailed(ErrorMsg error);

    public void ongetUserSuccess(List<User> userList, int requestNum);

    public void ongetUserFailed(ErrorMsg error, int requestNum);

    public void ongetDepotSuccess(List<Depot> depotList, int requestNum);

    public void ongetDepotFailed(ErrorMsg error, int requestNum);

}
