package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import common.bean.ErrorMsg;

/**
 * Description : 单据界面操作（取消单据，审核）
 */
public interface IBillOperationStatusView {

    // 取消成功
    void onCancelSuccess();

    // 取消失败
    void onCancelFail(ErrorMsg msg);

    // 审核成功
    void onAuditSuccess();

    // 审核失败
    void onAuditFiail(ErrorMsg errorMsg);
}
