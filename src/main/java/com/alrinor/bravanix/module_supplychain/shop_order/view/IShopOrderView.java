/*
 * Reports whether the check on a saved order succeeded, or failed with an error message.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import common.bean.ErrorMsg;

public interface IShopOrderView {
    /**
     * 保存单据是否修改成功
     *
     */
    void oncheckSuccess();

    /**
     * 保存单据是否修改失败
     *
     * @param errorMsg
     */
    void oncheckFailed(ErrorMsg errorMsg);
}
