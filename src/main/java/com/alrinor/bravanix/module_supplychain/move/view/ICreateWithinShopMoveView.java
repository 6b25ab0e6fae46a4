/*
 * Declares paired success and failure callbacks for creating a move within one shop. Out-depot and
 * in-depot lists arrive through separate callbacks, and users carry the requestNum they answer.
 * The rest cover submit, loading batch items as Goods, the amount check and order code lookup, and
 * each failure receives an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICreateWithinShopMoveView {

    public void onOutDepotSuccess(List<Depot> tData);

    public void onOutDepotFailed(ErrorMsg error);

    public void onInDepotSuccess(List<Depot> tData);

    public void onInDepotFailed(ErrorMsg error);

    public void ongetUserSuccess(List<User> userList, int requestNum);

    public void ongetUserFailed(ErrorMsg error, int requestNum);

    public void onSubmitSuccess();

    public void onSubmitFailed(ErrorMsg error);

    public void onloadMovebatchItemSuccess(List<Goods> data);

    public void onloadMovebatchItemFailed(ErrorMsg error);

    public void onCheckAmountSuccess(CheckAmount bean);

    public void onCheckAmountFailed(ErrorMsg error);

    public void ongetOrderCodeSuccess(List<OrderCodeBean> data);

    public void ongetOrderCodeFailed(ErrorMsg error);

}
