/*
 * Contract for a source that keeps GoodsObserver listeners and relays goods removal and edit
 * events to them; GoodsChange implements it.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.observer;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

public interface GoodsSubject {
    /**
     * 注册观察者
     */
    void registerObserver(GoodsObserver goodsObserver);

    /**
     * 移除观察者
     */
    void removeObserver(GoodsObserver goodsObserver);

    /**
     * 商品移除
     */
    public void onGoodsRemoved(GoodsBean goodsBean);

    /**
     * 商品编辑
     */
    public void onGoodsEdited(GoodsBean goodsBean);

}
