/*
 * Declares two presenter calls: editing one goods line's amount, and looking up a goods item's
 * stock.
 */
package com.alrinor.bravanix.module.proreceive.presenter.impl;

public interface IProReceiveGoodsPresenter {

    void editItem(String lsid, String lgid, String lba, boolean isOutGood, boolean isAdd);

    void getGoodStore(String lsid, String orderId, String goodId);
}
