/*
 * Declares a paged listing by status, ldsId and search text, completing sorting for an id, listing
 * LdtNames, and changing bsortdatetype for a SortOutListBean.
 */
package com.alrinor.bravanix.module.sortout.presenter;

import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;

public interface ISortOutListPresenter {

    public void listData(String status, String ldsId, String searchContent, int limit, int start, int page);

    void toCompleteSorting(String id);

    void listLdtNames(String ldsId);

    void toChangeSortType(String ldsId, String bsortdatetype, SortOutListBean sortOutListBean);
}
