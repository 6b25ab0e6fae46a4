/*
 * One failure and success callback pair for looking up a plgtid for a goods item.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;

import common.bean.ErrorMsg;

public interface IDeliveryChangeShoppingView {
    void ongetPlgtidByGoodFailed(ErrorMsg errorMsg);

    void ongetPlgtidByGoodSuccessed(PlgtidNewResponse response);
}
