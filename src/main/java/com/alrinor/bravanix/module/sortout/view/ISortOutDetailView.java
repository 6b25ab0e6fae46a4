/*
 * Detail-load callbacks: a SortDetailBean on success, an ErrorMsg on failure.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortDetailBean;

import common.bean.ErrorMsg;

/**
 * Function: 装箱详情
 */
public interface ISortOutDetailView {

    void onGetDetailSuccess(SortDetailBean data);

    void onGetDetailFailed(ErrorMsg msg);
}
