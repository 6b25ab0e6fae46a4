/*
 * Callbacks from a goods popup for dismissing, submitting, showing the cart, and collecting a
 * goods bean at a position.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

public interface GoodsPopListener {
    void onDismiss();

    void onSubmit();

    void onShowCart();

    void onCollection(GoodsBean goodsBean, int position);
}
