/*
 * Callbacks for the fuzzy search by order number and store; onSearchFirst and onSearchReal each
 * return a list with an int total on success, or an ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutSearchFirstBean;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Function:   模糊搜索接口  单号和门店
 */
public interface ISortOutSearchView {
    void onSearchFirstSuccess(List<SortOutSearchFirstBean> data, int total);

    void onSearchFirstFailed(ErrorMsg msg);

    void onSearchRealSuccess(List<SortOutListBean> data, int total);

    void onSearchRealFailed(ErrorMsg msg);
}
