/*
 * Presenter contract for loading goods categories, implemented by GoodsTypePresenter.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

public interface IGoodsTypePresenter {
    public void getGoodsType(String lsid, String lspid);
}
