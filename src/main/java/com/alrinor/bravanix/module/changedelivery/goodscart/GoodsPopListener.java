/*
 * Callbacks for a goods pop-up: submitting, showing the order cart, and dismissal.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart;

public interface GoodsPopListener {
    /**
     * 提交
     */
    void onSubmit();

    /**
     * 显示订货车
     */
    void onShowCart();

    /**
     * 消失
     */
    void onDismiss();

}
