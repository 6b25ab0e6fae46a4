/*
 * Callback contract for code that must react when a goods item in the cart is removed or edited.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.observer;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

public interface GoodsObserver {
    public void onGoodsRemoved(GoodsBean goodsBean);

    public void onGoodsEdited(GoodsBean goodsBean);

}
