/*
 * Declares callbacks for editing a move order, which returns a MoveOrder, for user and depot lists
 * tagged with the requestNum they answer, and for adding a sign.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface IMoveOrderDetailView {
    public void onEditFailed(ErrorMsg error);

    public void onEditSuccess(MoveOrder tData);

    public void ongetUserSuccess(List<User> userList, int requestNum);

    public void ongetUserFailed(ErrorMsg error, int requestNum);

    public void ongetDepotSuccess(List<Depot> depotList, int requestNum);

    public void ongetDepotFailed(ErrorMsg error, int requestNum);

    /**
     * A successful sign returns the order's SignpicBean list.
     */
    public void onAddSignSuccess(List<MoveOrder.SignpicBean> tData);

    public void onAddSignFailed(ErrorMsg error);
}
