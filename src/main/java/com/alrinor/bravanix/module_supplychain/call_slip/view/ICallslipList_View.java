package com.alrinor.bravanix.module_supplychain.call_slip.view;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * Description: 门店领料单列表 v
 */
public interface ICallslipList_View {

    /**
     * Delivers one page of orders along with the server's total count.
     */
    void onRawMterialsOrdersSuccess(List<RawMterialsOrdersResponse> callSlipList, int totalSize);

    void onRawMterialsOrdersFailed(ErrorMsg msg);

    /**
     * auditType is the audit status that was sent, handed back by the presenter on success.
     */
    void onAuditMterialsOrdersSuccess(int auditType);

    void onAuditMterialsOrdersFailed(ErrorMsg msg);
}
