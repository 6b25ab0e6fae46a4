/*
 * Declares the success and failure callbacks for looking up a plgtid by goods.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;

import common.bean.ErrorMsg;

public interface IMoveShoppingView {
    public void ongetPlgtidByGoodSuccessed(PlgtidNewResponse bean);

    public void ongetPlgtidByGoodFailed(ErrorMsg error);

}
