/*
 * Two void calls: a goods list query that takes ouid and a search string, and a supplier lookup.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

public interface INewPurchaseinGoodsDetailPresenter {

    void getGoodsList(String lpoid, String lsid, String ldid, String lspid, String ouid, String searchString);

    void getSupplier(String lsid, String ldid, String lspid);
}
