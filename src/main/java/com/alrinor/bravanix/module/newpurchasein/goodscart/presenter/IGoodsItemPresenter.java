/*
 * Presenter contract for paged goods lookup by depot, implemented by GoodsItemPresenter.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.presenter;

public interface IGoodsItemPresenter {
    public void getGoodByDepot(int page, int limit,String favorites, String lspid, String lgtid, String ldid, String lsid, String nametext);
}
