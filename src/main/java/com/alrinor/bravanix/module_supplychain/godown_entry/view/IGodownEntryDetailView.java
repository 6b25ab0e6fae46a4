/*
 * Callbacks for an entry-detail screen, in success/fail pairs for four operations: loading detail
 * items with a count, editing an item, cancelling, and auditing.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryDetailItemBean;

import common.bean.ErrorMsg;

import java.util.List;

public interface IGodownEntryDetailView {
    void onGetGodownEntryDetailSuccess(List<GodownEntryDetailItemBean> godownEntryDetailItemBeanList, int count);
    void onGetGodownEntryDetailFail(ErrorMsg errorMsg);
    void onEditGodownEntryDetailItemSuccess();
    void onEditGodownEntryDetailItemFail(ErrorMsg errorMsg);
    void onCancelSuccess();
    void onCancelFail(ErrorMsg errorMsg);
    void onAuditSuccess();
    void onAuditFiail(ErrorMsg errorMsg);

}
