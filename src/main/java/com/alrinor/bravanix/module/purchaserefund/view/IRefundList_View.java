/*
 * Callbacks for a refund list screen. Pages arrive as MultiItemEntity rows, the multi-item adapter
 * entity type, together with their offset. Bill return, delete and audit and the add-sign action
 * each report success or an ErrorMsg. An audit success passes the whole SCMBaseResponse, and an
 * add-sign success passes the RefundOrder. A failed lock comes either as a LockResponse or as an
 * ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;

import java.util.List;

public interface IRefundList_View {
    void onlistSuccess(List<MultiItemEntity> data, int offset);

    void onlistFailed(ErrorMsg errorMsg);

    void onreturnBillSuccess();

    void onLockSuccessed(LockResponse response);

    void onLockFailed(LockResponse response);

    void onLockFailed(ErrorMsg errorMsg);

    void onreturnBillFailed(ErrorMsg errorMsg);

    void ondelBillSuccess();

    void ondelBillFailed(ErrorMsg errorMsg);

    void onauditBillSuccessed(SCMBaseResponse response);

    void onauditBillFailed(ErrorMsg errorMsg);

    void onAddSignSuccess(RefundOrder refundOrder);

    void onAddSignFailed(ErrorMsg errorMsg);
}
