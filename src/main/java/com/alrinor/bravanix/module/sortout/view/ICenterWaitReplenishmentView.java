/*
 * Reports the result of a sort submission and of loading replenishment data, each as success or as
 * an ErrorMsg failure.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ICenterWaitReplenishmentView {
    void onSortSuccessed();

    void onSortFailed(ErrorMsg errorMsg);

    void onGetReplenishDataSuccess(List<SortDataByGoodTypeBean> list);

    void onGetReplenishDataFail(ErrorMsg errorMsg);
}
