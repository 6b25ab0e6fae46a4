/*
 * Declares a paged shop query plus store, shop and depot lookups, implemented by
 * LeftShopsPresenter.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortShopsByShopTypePresenter {

    void listShops(String status, String ldsId, String lsId, String ldId, int limit,  int start, int page);

    void fetchListStore(String status, String ldsId);

    void listShop(String status, String ldsId);

    void listDepot(String lsId);
}
