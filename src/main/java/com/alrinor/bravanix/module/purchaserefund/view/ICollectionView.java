/*
 * Callbacks reporting three outcomes to a screen: a lock attempt, a user list load and a shop-in
 * bill step. A failed lock arrives either as a LockResponse or as an ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICollectionView {
    void onLockSuccessed(LockResponse response);

    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg errorMsg);

    void ongetUserSuccess(List<User> user);

    void ongetUserFailed(ErrorMsg errorMsg);

    void onshopinBillSuccessed();

    void onshopinBillFailed(ErrorMsg errorMsg);
}
