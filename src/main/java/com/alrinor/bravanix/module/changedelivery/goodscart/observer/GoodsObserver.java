/*
 * Callbacks that a goods subject calls when one goods item is removed or edited.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.observer;

import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

public interface GoodsObserver {
    void onGoodsRemoved(GoodsBean bean);
    void onGoodsEdited(GoodsBean bean);
}
