/*
 * Searches refund orders across all statuses by text and refund type, one page at a time, and
 * passes the plain RefundOrder list and total to the view given at construction.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.view.ISearchRefundView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchRefundPresenter {

    private ISearchRefundView iView;

    public SearchRefundPresenter(ISearchRefundView iView) {
        this.iView = iView;
    }

    /**
     * The ldid argument is sent under the lsid key. A non-null text goes under both codetext and
     * text, and start is the zero-based offset for pageIndex, so pageIndex 1 with limit 10 sends
     * start 0. The reply reaches the view as received, with no signature sub-items attached.
     */
    public void list(String ldid, String text, int refundtype, int pageIndex, int limit) {
        Map<String, Object> requstParams = new HashMap<String, Object>();
        requstParams.put("lsid", ldid);//门店标识
        requstParams.put("refundtype", refundtype);

        requstParams.put("status", "all");
        if (text != null) {
            requstParams.put("codetext", text);
            requstParams.put("text", text);
        }
        requstParams.put("page", pageIndex);

        requstParams.put("start", (pageIndex - 1) * limit);
        requstParams.put("limit", limit);

        Observable observable = SCMAPIUtil.getInstance().getApiService().refundList(requstParams);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RefundOrder>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onlistFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<RefundOrder> data, int total) {
                iView.onlistSuccess(data, total);
            }
        });
    }
}
