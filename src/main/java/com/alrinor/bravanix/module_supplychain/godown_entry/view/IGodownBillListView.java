/*
 * Receives the outcome of fetching godown entry bills: the bill list with an int count on success,
 * or an ErrorMsg on failure.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGodownBillListView {
    void onGetGodownBillListFail(ErrorMsg errorMsg);

    void onGetGodownBillListSuccess(List<GodownEntryBillBean> godownEntryBillBeanList, int count );
}
