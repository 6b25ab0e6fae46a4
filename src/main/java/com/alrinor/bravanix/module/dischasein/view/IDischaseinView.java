/*
 * Callbacks a list screen implements to receive its list data and the outcomes of acknowledge,
 * evaluation info, audit, evaluation saving and lock requests. Each result except locking has a
 * success method and a failure method taking an ErrorMsg. A failed lock instead reports a lock id
 * and the ids that failed.
 */
package com.alrinor.bravanix.module.dischasein.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.List;

public interface IDischaseinView {
    void onDataSuccess(DischaseinBean data);

    void onDataFailed(ErrorMsg errorMsg);

    void onAcknowledgeSuccess();

    void onAcknowledgeFailed(ErrorMsg errorMsg);

    void onEvaluateInfoSuccess(DischaseinEvaluateInfoBean data);

    void onEvaluateInfoFailed(ErrorMsg errorMsg);

    void onAuditSuccess(DischaseinAuditBean data);

    void onAuditFailed(ErrorMsg errorMsg);

    void onSaveEvaluateSuccess();

    void onSaveEvaluateFailed(ErrorMsg errorMsg);

    void onLockSuccessed(LockResponse response);

    void onLockFailed(String lockId, List<String> failedIds);
}
