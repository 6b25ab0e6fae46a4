/*
 * Fetches the two pick lists an entry bill form needs, transfer depots and handlers, each keyed by
 * lsid, and hands the lists to IGodownView. AddEntryGodownBillPresenter extends this class to
 * reuse both lookups. The two requests share no state, so they can be issued in any order.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownManager;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.ProcessDepotBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IGodownView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class GodownPresenter {

    private IGodownView godownView;

    public GodownPresenter(IGodownView godownView) {
        this.godownView = godownView;
    }

    /**
     * 获取调拨仓库
     */
    public void getDepot(String lsid) {
        // getDepot calls the getProcessDepot endpoint, and lsid is the only parameter sent.
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getProcessDepot(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ProcessDepotBean>>() {
            @Override
            public void onFailed(ErrorMsg reason) {
                godownView.onGetDepotFailed(reason);
            }

            @Override
            public void onSuccessed(List<ProcessDepotBean> bean, int total) {
                // Only the list reaches the view; the total count is dropped.
                godownView.onGetDepotSuccess(bean);
            }
        });
    }


    /**
     * 获取经办人列表
     */
    public void getGodownManager(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);

        // Same single-parameter request as getDepot, but against getGodownManager. The returned
        // GodownManager list goes to onGetGodownManagerSuccess without the total.
        Observable observable = SCMAPIUtil
                .getInstance().getApiService().getGodownManager(params);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<GodownManager>>() {

            @Override
            public void onFailed(ErrorMsg networkError) {
                godownView.onGetGodownManagerFailed(networkError);
            }

            @Override
            public void onSuccessed(List<GodownManager> bean, int total) {
                godownView.onGetGodownManagerSuccess(bean);
            }
        });
    }
}
