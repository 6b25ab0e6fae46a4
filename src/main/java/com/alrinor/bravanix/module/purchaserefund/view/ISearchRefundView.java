/*
 * Paged callbacks for a refund order search: a page of RefundOrder with its offset, or an
 * ErrorMsg.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;

import common.bean.ErrorMsg;

import java.util.List;

public interface ISearchRefundView {
    void onlistSuccess(List<RefundOrder> data, int offset);

    void onlistFailed(ErrorMsg errorMsg);

}
