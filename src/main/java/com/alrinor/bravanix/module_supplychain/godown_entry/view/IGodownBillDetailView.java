/*
 * Adds save-result callbacks for a bill detail to the inherited bill-status callbacks.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import common.bean.ErrorMsg;

public interface IGodownBillDetailView extends IBillOperationStatusView{

    void onSaveGodownBillDetailSuccess();
    void onSaveGodownBillDetailFail(ErrorMsg errorMsg);
}
