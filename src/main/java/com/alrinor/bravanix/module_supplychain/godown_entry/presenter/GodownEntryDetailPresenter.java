/*
 * Drives the entry-bill detail screen. It pages through the bill's line items ten at a time, edits
 * one line item, and audits or cancels the bill, reporting each outcome to IGodownEntryDetailView.
 * Each method builds its parameters, issues one request through SCMAPIUtil, and maps failure and
 * success onto a pair of view callbacks. audit and cancel mirror BillOperationStatusPresenter but
 * call this view's callbacks, since this class does not extend it.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryDetailItemBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IGodownEntryDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 入库单详情
 */

public class GodownEntryDetailPresenter {

    private IGodownEntryDetailView iGodownEntryDetailView;

    public GodownEntryDetailPresenter(IGodownEntryDetailView iGodownEntryDetailView) {
        this.iGodownEntryDetailView = iGodownEntryDetailView;
    }

    /**
     * Fetches one page of line items for bill lnpiid. The page size is fixed at "10" and start
     * comes from the caller; the server's total is passed through to the view.
     */
    public void getGodownEntryDetail(String lnpiid, String lsid, String start) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("limit", "10");
        params.put("start", start);
        params.put("lnpiid", lnpiid);

        Observable observable = SCMAPIUtil
                .getInstance().getApiService().getGodownEntryDetail(params);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<GodownEntryDetailItemBean>>() {
            @Override
            public void onFailed(ErrorMsg networkError) {
                iGodownEntryDetailView.onGetGodownEntryDetailFail(networkError);
            }

            @Override
            public void onSuccessed(List<GodownEntryDetailItemBean> bean, int total) {
                iGodownEntryDetailView.onGetGodownEntryDetailSuccess(bean, total);
            }
        });
    }


    /**
     * Updates one line item: lnpiid names the bill and lnpiiid the line. num, lpgid, icomment and
     * depotintime are sent as the new values, all as strings.
     */
    public void editGodownEntryDetailItem(String lnpiid, String lnpiiid, String num, String lpgid, String icomment, String depotintime) {
        Map<String, String> params = new HashMap<>();
        params.put("lnpiid", lnpiid);
        params.put("lnpiiid", lnpiiid);
        params.put("num", num);
        params.put("lpgid", lpgid);
        params.put("icomment", icomment);
        params.put("depotintime", depotintime);

        Observable observable = SCMAPIUtil.getInstance().getApiService().editGodownEntryDetailItem(params);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg msg) {
                iGodownEntryDetailView.onEditGodownEntryDetailItemFail(msg);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                // The view is only told that the edit succeeded, and nothing from the response is
                // passed on.
                iGodownEntryDetailView.onEditGodownEntryDetailItemSuccess();
            }
        });
    }

    /**
     * 单据审核
     */
    public void audit(String billId) {
        // Same request as BillOperationStatusPresenter.audit, routed to this view's onAuditFiail
        // and onAuditSuccess.
        Observable observable = SCMAPIUtil.getInstance().getApiService().audit(billId);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                iGodownEntryDetailView.onAuditFiail(networkError);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                iGodownEntryDetailView.onAuditSuccess();
            }
        });
    }


    /**
     * 单据取消
     */
    public void cancel(String billIds) {
        Map<String, String> map = new HashMap<>();
        map.put("lnpiidArr", billIds);
        // billIds is passed directly to the cancel endpoint, as in
        // BillOperationStatusPresenter.cancel.
        Observable observable = SCMAPIUtil.getInstance().getApiService().cancel(billIds);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                iGodownEntryDetailView.onCancelFail(networkError);
            }

            @Override
            public void onSuccessed(Object bean, int total) {
                iGodownEntryDetailView.onCancelSuccess();
            }
        });
    }

}
