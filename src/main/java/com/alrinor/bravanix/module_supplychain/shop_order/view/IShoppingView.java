/*
 * Callbacks for two requests, editing an item and fetching a PlgtidNewResponse; each has a success
 * method and a failure method with an ErrorMsg.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;

import common.bean.ErrorMsg;

public interface IShoppingView {
    /**
     * 编辑商品成功
     */
    void onedititemSuccess();

    /**
     * 编辑商品失败
     * @param errorMsg
     */
    void onedititemFailed(ErrorMsg errorMsg);

    /**
     * 获取默认配送日期成功
     * @param plgtidNew
     */
    void onGetPlgtidNewSuccessed(PlgtidNewResponse plgtidNew);

    /**
     * 获取默认配送日期失败
     * @param errorMsg
     */
    void onGetPlgtidNewFailed(ErrorMsg errorMsg);
}
