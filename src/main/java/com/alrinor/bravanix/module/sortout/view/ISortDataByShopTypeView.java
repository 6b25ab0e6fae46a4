/*
 * Callbacks for loading sort data by shop type, with the list and an int fail value on success, or
 * an ErrorMsg.
 */
package com.alrinor.bravanix.module.sortout.view;

import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISortDataByShopTypeView {
    void onListSortDataSuccess(List<SortDataByShopTypeBean> list, int fail);

    void onListSortDataFailed(ErrorMsg msg);

}
