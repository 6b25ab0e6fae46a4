/*
 * Relays goods edit and removal events from the cart to every registered GoodsObserver, in
 * registration order, by looping over its listener list on each call.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.observer;

import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsChange implements GoodsSubject {
    /**
     * There is no duplicate check, so an observer registered twice gets each event twice, and one
     * removal drops only one copy.
     */
    private List<GoodsObserver> mObservers = new ArrayList<>();

    @Override
    public void registerObserver(GoodsObserver observer) {
        mObservers.add(observer);
    }


    @Override
    public void removeObserver(GoodsObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public void onGoodsRemoved(GoodsBean goodsBean) {
        for (GoodsObserver goodsObserver : mObservers) {
            goodsObserver.onGoodsRemoved(goodsBean);
        }
    }

    @Override
    public void onGoodsEdited(GoodsBean goodsBean) {
        for (GoodsObserver goodsObserver : mObservers) {
            goodsObserver.onGoodsEdited(goodsBean);
        }
    }


}
