/*
 * Same shape as the goods detail contract, except that getGoodsList takes no ouid.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

public interface INewPurchaseinGoodsListPresenter {
    void getGoodsList(String lpoid, String lsid, String ldid, String lspid, String searchString);

    void getSupplier(String lsid, String ldid, String lspid);
}
