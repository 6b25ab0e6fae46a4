/*
 * Callbacks for creating a receive order. Each operation has a success method carrying its result
 * and a failure method carrying an ErrorMsg. The results are a Depot or User list, a CheckAmount,
 * or nothing when goods are added. Depot and user lookups each come in move-out and move-in forms
 * with matching signatures.
 */
package com.alrinor.bravanix.module.proreceive.view.impl;

import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface IProReceiveCreateOrderView {

    void onDepotMoveOutByUserSuccess(List<Depot> depots);

    void onDepotMoveOutByUserFailed(ErrorMsg errorMsg);

    void onDepotMoveInByUserSuccess(List<Depot> depots);

    void onDepotMoveInByUserFailed(ErrorMsg errorMsg);

    void onMoveOutUserByDepotIdSuccess(List<User> moveOutUserByDepotId);

    void onMoveOutUserByDepotIdFailed(ErrorMsg errorMsg);

    void onMoveInUserByDepotIdSuccess(List<User> moveInUserByDepotId);

    void onMoveInUserByDepotIdFailed(ErrorMsg errorMsg);

    void onCheckAmountSuccess(CheckAmount checkAmount);

    void onCheckAmountFailed(ErrorMsg errorMsg);

    void onAddGoodsSuccess();

    void onAddGoodsFailed(ErrorMsg errorMsg);
}
