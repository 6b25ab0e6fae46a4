/*
 * Declares success and failure callbacks for the shop-in bill, locking and user list requests.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICollectionView {
    public void onshopinBillSuccessed();

    public void onshopinBillFailed(ErrorMsg error);

    public void onLockSuccessed(LockResponse bean);

    public void onLockFailed(LockResponse bean);

    /**
     * Lock failure is overloaded: one form receives a LockResponse, this one an ErrorMsg.
     */
    public void onLockFailed(ErrorMsg error);

    public void ongetUserSuccess(List<User> userList);

    public void ongetUserFailed(ErrorMsg error);

}
