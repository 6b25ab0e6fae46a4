/*
 * Declares paired success and failure callbacks for a move detail view. They cover rejecting,
 * checking, confirming, deleting and editing items, deleting, returning and auditing the bill,
 * locking, loading reject reasons and loading the grouped item list. Failures receive an ErrorMsg,
 * except for one lock overload, and most successes carry no data.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.RejectReasonBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface IMoveDetailView {
    public void onRejectItemSuccess();

    public void onRejectItemFailed(ErrorMsg error);

    public void onCheckItemSuccess();

    public void onCheckItemFailed(ErrorMsg error);

    public void onConfirmItemSuccess();

    public void onConfirmItemFailed(ErrorMsg error);

    /**
     * The success callback gets back the position of the deleted row.
     */
    public void onDelItemSuccess(int position);

    public void onDelItemFailed(ErrorMsg error);

    public void onEidtItemSuccess();

    public void onEditItemFailed(ErrorMsg error);

    public void ondelBillSuccess();

    public void ondelBillFailed(ErrorMsg error);

    public void onreturnBillSuccess();

    public void onreturnBillFailed(ErrorMsg error);

    public void onauditBillSuccessed();

    public void onauditBillFailed(ErrorMsg error);

    public void onLockSuccessed(LockResponse bean);

    /**
     * Lock failure has two forms: this one receives a LockResponse, the next one an ErrorMsg.
     */
    public void onLockFailed(LockResponse bean);

    public void onLockFailed(ErrorMsg error);

    public void onRejectReasonItemSuccess(List<RejectReasonBean> tData);

    public void onRejectReasonItemFailed(ErrorMsg error);

    /**
     * The item list arrives with the total count and the ifcheck filter it was requested with.
     */
    public void onlistItemSuccess(List<GoodGroup> tData, int total, String ifcheck);

    public void onlistItemFailed(ErrorMsg error);
}
