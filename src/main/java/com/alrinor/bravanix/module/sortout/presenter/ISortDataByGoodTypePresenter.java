/*
 * Declares a paged sort-data query filtered by status, ids, bsortdatetype and search text, plus
 * store, shop and depot lookups.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortDataByGoodTypePresenter {

    void listSortData(String status, String ldsId, String lsId, String ldId, String bsortdatetype, String searchContent, int limit,  int start, int page);

    void fetchListStore(String status, String ldsId);

    void listShop(String status, String ldsId);

    void listDepot(String lsId);
}
