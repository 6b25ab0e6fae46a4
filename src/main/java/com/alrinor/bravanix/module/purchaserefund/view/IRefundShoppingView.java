/*
 * A single success and failure pair for one goods lookup, delivering either a PlgtidNewResponse or
 * an ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;

import common.bean.ErrorMsg;

public interface IRefundShoppingView {
    void ongetPlgtidByGoodSuccessed(PlgtidNewResponse response);

    void ongetPlgtidByGoodFailed(ErrorMsg errorMsg);
}
