/*
 * Sends audit and cancel requests for a bill through the shared SCM API client and passes each
 * result to the matching view callback. The two calls are independent and keep no state apart from
 * the view reference. GodownBillDetailPresenter reuses both by extending this class.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.view.IBillOperationStatusView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BillOperationStatusPresenter {

    private IBillOperationStatusView iBillOperationStatusView;

    public BillOperationStatusPresenter(IBillOperationStatusView iBillOperationStatusView) {
        this.iBillOperationStatusView = iBillOperationStatusView;
    }

    /**
     * 单据审核
     */
    public void audit(String billId) {
        // The bill id goes to the audit endpoint as given. On failure the ErrorMsg is handed to
        // the view unchanged.
        Observable observable = SCMAPIUtil.getInstance().getApiService().audit(billId);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg networkError) {
                iBillOperationStatusView.onAuditFiail(networkError);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                iBillOperationStatusView.onAuditSuccess();
            }
        });
    }


    /**
     * 单据取消
     */
    public void cancel(String billIds) {
        Map<String, String> map = new HashMap<>();
        map.put("lnpiidArr", billIds);
        // billIds is passed directly as the cancel call's argument. The view hears back through
        // onCancelFail or onCancelSuccess, and the response body is ignored.
        Observable observable = SCMAPIUtil.getInstance().getApiService().cancel(billIds);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                iBillOperationStatusView.onCancelFail(networkError);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                iBillOperationStatusView.onCancelSuccess();
            }
        });
    }

}
