/*
 * Callbacks for a view that loads goods categories and updates an order. Each operation has a
 * success method that receives its result and a failure method. A failed order update arrives as a
 * plain message string rather than as an ErrorMsg.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGoodsTypeView {

    /**
     * 获取商品分类成功
     *
     * @param data
     */
    void onGoodsTypeSuccess(List<GoodsTypeBean> data);

    /**
     * 获取商品分类的失败
     *
     * @param error
     */
    void onGoodsTypeFailed(ErrorMsg error);


    /**
     * 更新订货单成功
     *
     * @param bean
     */
    void onUpdateOrderSuccess(ReturnResultBean bean);

    /**
     * 更新订货单失败
     *
     * @param msg
     */
    void onUpdateOrderFail(String msg);

 
}
