/*
 * Loads one page of entry bills for a list screen. The five string arguments become query
 * parameters, the SCM API fetches the page, and the list goes to the view together with the
 * server's total count. No paging state is kept here, so the caller supplies start and limit on
 * each call.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IGodownBillListView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 入库单列表
 */

public class GodownEntryBillListPresenter {

    private IGodownBillListView iGodownBillListView;

    public GodownEntryBillListPresenter(IGodownBillListView iGodownBillListView) {
        this.iGodownBillListView = iGodownBillListView;
    }

    /**
     * Each value is put into the map as given, so a null argument is stored as a null value.
     */
    public void getGodownEntryBillList(String lsid, String limit, String start, String status, String codetext) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("limit", limit);
        params.put("start", start);
        params.put("status", status);
        params.put("codetext", codetext);

        Observable observable = SCMAPIUtil
                .getInstance().getApiService().getGodownEntryBillList(params);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<GodownEntryBillBean>>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                iGodownBillListView.onGetGodownBillListFail(networkError);
            }

            @Override
            public void onSuccessed(List<GodownEntryBillBean> bean, int total) {
                // total is forwarded untouched alongside the page list.
                iGodownBillListView.onGetGodownBillListSuccess(bean, total);
            }
        });

    }
}
