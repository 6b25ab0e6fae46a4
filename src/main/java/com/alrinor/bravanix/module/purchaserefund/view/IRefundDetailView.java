/*
 * Callbacks for a refund detail screen covering a paged item list and the return, delete, audit
 * and edit actions on a bill and its items, plus locking. Item pages arrive with their offset, an
 * item deletion reports back an int position, and a failed lock comes either as a LockResponse or
 * as an ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface IRefundDetailView {
    void onlistItemSuccess(List<RefundGoodsBean.DataBean> data, int offset);

    void onlistItemFailed(ErrorMsg errorMsg);

    void onreturnBillSuccess();

    void onreturnBillFailed(ErrorMsg errorMsg);

    void ondelBillSuccess();

    void ondelBillFailed(ErrorMsg errorMsg);

    void onDelItemSuccess(int postion);

    void onDelItemFailed(ErrorMsg errorMsg);

    void onauditBillSuccessed();

    void onauditBillFailed(ErrorMsg errorMsg);

    void onEidtItemSuccess();

    void onEditItemFailed(ErrorMsg errorMsg);

    void onLockSuccessed(LockResponse response);

    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg errorMsg);
}
