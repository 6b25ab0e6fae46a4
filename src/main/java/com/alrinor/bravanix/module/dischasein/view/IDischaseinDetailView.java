/*
 * Callbacks a presenter invokes to hand a detail screen the results of its requests. These cover
 * the detail data, reasons, order generation, item edits, returns, check-all, evaluation info,
 * audit, evaluation saving, locking and confirmation. Most operations come as a success and
 * failure pair, and the failures carry an ErrorMsg.
 */
package com.alrinor.bravanix.module.dischasein.view;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

public interface IDischaseinDetailView {
    void onDataSuccess(DischaseinDetailBean data);

    void onDataFailed(ErrorMsg errorMsg);

    void onAllReasonSuccess(ArrayList<DischaseinReasonBean.DataBean> data);

    /**
     * Unlike the other failure callbacks, this one also receives a position along with the error.
     */
    void ongetDepotFailed(ErrorMsg errorMsg, int position);

    void onsavegenerorder(Object data, int position);

    void onGenerateOrderFailed(ErrorMsg errorMsg);

    void onGenerateOrderSuccess();

    void onEditItemFailed(ErrorMsg errorMsg);

    void onEditItemSuccess();

    void onSaveReturnFailed(ErrorMsg errorMsg);

    void onSaveReturnSuccess();

    /**
     * Has no failure counterpart; it hands over the item together with six string values.
     */
    void toEditItem(DischaseinDetailBean.DataDetailBean item, String pid, String lgid, String ligid, String uvligid, String num, String price);

    void onCheckAllSuccess();

    void onCheckAllFailed(ErrorMsg errorMsg);

    void onReturnItemSuccess();

    void onReturnItemFailed(ErrorMsg errorMsg);

    void onEvaluateInfoSuccess(DischaseinEvaluateInfoBean data, boolean isJian);

    void onEvaluateInfoFailed(ErrorMsg errorMsg);

    void onAuditSuccess(DischaseinAuditBean data);

    void onAuditFailed(ErrorMsg errorMsg);

    void onSaveEvaluateSuccess(boolean isOpenCheckIn);

    void onSaveEvaluateFailed(ErrorMsg errorMsg);

    void onLockSuccessed(LockResponse response);

    /**
     * Reports a failed lock with a lock id and a list of ids instead of an ErrorMsg.
     */
    void onLockFailed(String lockId, List<String> failedIds);

    void onConfirmSuccess();

    void onConfirmFailed(ErrorMsg errorMsg);
}
