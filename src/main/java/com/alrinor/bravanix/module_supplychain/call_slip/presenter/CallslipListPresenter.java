/*
 * Loads order pages and submits audits through SCMAPIUtil, forwarding results to
 * ICallslipList_View. Both loading methods call the same endpoint and report through the same
 * success and failure callbacks, so the view cannot tell which call produced a result. Auditing
 * turns the checked orders into a list of rawids and passes the requested status back to the view
 * on success.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ICallslipList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CallslipListPresenter {
    private ICallslipList_View iView;

    public CallslipListPresenter(ICallslipList_View iView) {
        this.iView = iView;
    }

    /**
     * currentStart is a 1-based page number, and the rawid argument is sent as status. Example:
     * currentStart 3 and rowSize 20 send start 40, page 3, limit 20; currentStart 0 would give a
     * negative start.
     */
    public void rawMterialsOrders(String lsid, String rawid, int currentStart, int rowSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("status", rawid);

        map.put("start", (currentStart - 1) * rowSize);
        map.put("page", currentStart);
        map.put("limit", rowSize);
        Observable observable = SCMAPIUtil.getInstance().getApiService().rawMterialsOrders(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RawMterialsOrdersResponse>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onRawMterialsOrdersFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<RawMterialsOrdersResponse> o, int code) {
                iView.onRawMterialsOrdersSuccess(o, code);
            }
        });
    }

    /**
     * Requests every status in a single page of up to 100000 rows starting at 0, adding code only
     * when non-empty. synchronized only serializes building and issuing the request on this
     * presenter.
     */
    public synchronized void rawMterialsOrdersByCode(String lsid, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("status", "all");
        if (!TextUtil.isEmpty(code))
            map.put("code", code);
        map.put("start", 0);
        map.put("page", 1);
        map.put("limit", 100000);

        Observable observable = SCMAPIUtil.getInstance().getApiService().rawMterialsOrders(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RawMterialsOrdersResponse>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onRawMterialsOrdersFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<RawMterialsOrdersResponse> o, int code) {
                iView.onRawMterialsOrdersSuccess(o, code);
            }
        });
    }

    public void auditMterialsOrders(Map<Integer, RawMterialsOrdersResponse> checkedMap, int status) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderlist", buildList(checkedMap));
        map.put("status", status);
        Observable observable = SCMAPIUtil.getInstance().getApiService().auditMterialsOrders(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAuditMterialsOrdersFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int code) {
                iView.onAuditMterialsOrdersSuccess(status);
            }
        });

    }

    /**
     * Order follows the map's key iteration. Every value must be non-null, since getRawid is
     * called on each.
     */
    private List<String> buildList(Map<Integer, RawMterialsOrdersResponse> checkedMap) {
        List<String> list = new ArrayList<>();
        for (Integer i : checkedMap.keySet()) list.add(checkedMap.get(i).getRawid());
        return list;

    }
}
