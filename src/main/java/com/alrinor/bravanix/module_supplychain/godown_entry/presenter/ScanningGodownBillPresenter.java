/*
 * Supports the screen shown after scanning for an entry bill. getGoods loads the goods lines of an
 * apply plan, and getProcessGroup resolves a scanned scene code to a string map. Each call sends
 * one id to the SCM API and passes the decoded result or the error to IScanningGodownBill.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.IScanningGodownBill;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 扫码后的入库单
 */

public class ScanningGodownBillPresenter {

    private IScanningGodownBill iScanningGodownBill;

    public ScanningGodownBillPresenter(IScanningGodownBill iScanningGodownBill) {
        this.iScanningGodownBill = iScanningGodownBill;
    }

    /**
     * 获取货物列表
     */
    public void getGoods(String applyplanId) {
        // applyplanId is the only argument, and the goods list goes to the view without the total
        // count.
        Observable observable = SCMAPIUtil.getInstance().getApiService().getApplyplanItem(applyplanId);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<GodownGoodsBean>>() {
            @Override
            public void onFailed(ErrorMsg networkError) {
                iScanningGodownBill.onGetGoodsFail(networkError);
            }

            @Override
            public void onSuccessed(List<GodownGoodsBean> bean, int total) {
                iScanningGodownBill.onGetGoodsSuccess(bean);
            }
        });
    }

    /**
     * Resolves a scene code into a map of string keys to string values. The keys are whatever the
     * server response contains.
     */
    public void getProcessGroup(String sceneCode) {
        Observable observable = SCMAPIUtil.getInstance().getApiService().getProcessGroup(sceneCode);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Map<String, String>>() {
            @Override
            public void onFailed(ErrorMsg networkError) {
                iScanningGodownBill.OnGetProcessGroupFail(networkError);
            }

            @Override
            public void onSuccessed(Map<String, String> bean, int total) {
                iScanningGodownBill.onGetProcessGroupSuccess(bean);
            }
        });
    }
}
