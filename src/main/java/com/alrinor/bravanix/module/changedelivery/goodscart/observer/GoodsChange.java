/*
 * Keeps a list of observers and forwards each goods removal or edit to all of them in registration
 * order, on the calling thread.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.observer;

import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsChange implements GoodsSubject {
    private List<GoodsObserver> mObservers = new ArrayList<>();

    @Override
    public void registerObserver(GoodsObserver goodsObserver) {
        // Duplicates are not checked, so an observer added twice is notified twice for each event.
        mObservers.add(goodsObserver);
    }

    @Override
    public void removeObserver(GoodsObserver goodsObserver) {
        mObservers.remove(goodsObserver);
    }

    @Override
    public void onGoodsRemoved(GoodsBean goodsBean) {
        // Registering or removing observers from inside a callback would make the list iterator
        // throw ConcurrentModificationException.
        for (GoodsObserver observer : mObservers) {
            observer.onGoodsRemoved(goodsBean);
        }
    }
    @Override
    public void onGoodsEdited(GoodsBean goodsBean) {
        for (GoodsObserver observer : mObservers) {
            observer.onGoodsEdited(goodsBean);
        }
    }
}
