/*
 * Presenter contract for the goods search popup, implemented by GoodsSearchPresenter.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

public interface IGoodsSearchPresenter {
    public void getGoodByDepot(String lspid, String ldid, String lsid, String nametext);
}
