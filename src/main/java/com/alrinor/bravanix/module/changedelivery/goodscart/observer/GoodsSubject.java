/*
 * Subject side of the goods observer pair: it holds observers and passes each removal or edit
 * event on to them.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.observer;

import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

public interface GoodsSubject {
    public void registerObserver(GoodsObserver goodsObserver);

    public void removeObserver(GoodsObserver goodsObserver);

    public void onGoodsRemoved(GoodsBean goodsBean);
    public void onGoodsEdited(GoodsBean goodsBean);
}
