/*
 * Declares a store-list fetch by ldsId and a paged sort-data query with a boolean ballShop flag.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortDataByShopTypePresenter {

    void fetchStoreList(String ldsId);

    void listSortData(String status, boolean ballShop, String ldsId, String lsId, String ldId, String searchContent, int limit, int start, int page);

}
