/*
 * Callbacks for the sort-out list screen, covering four operations: the LdtName list, the list
 * data with noBoxReplenishCount, completing sorting, and changing sort type, whose success carries
 * a SortOutListBean.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISortOutListPresenterView {

    void onListLdtNamesSuccess(List<SortOutLdtNameBean> list);

    void onListLdtNamesFailed(ErrorMsg msg);

    void onListDataSuccess(List<SortOutListBean> list, int noBoxReplenishCount);

    void onListDataFailed(ErrorMsg msg);

    void onCompleteSortingSuccess();

    void onCompleteSortingFailed(ErrorMsg msg);

    void onChangeSortTypeSuccess(SortOutListBean data);

    void onChangeSortTypeFailed(ErrorMsg msg);
}
