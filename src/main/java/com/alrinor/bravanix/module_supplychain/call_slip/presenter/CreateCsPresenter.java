/*
 * Creates a slip: it loads depots for an lsid and submits a new record list, both through
 * SCMAPIUtil, and reports each outcome to ICreateCsView. The isNeedShow flag is never sent; it is
 * only handed back to the view with the depot list.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import com.alrinor.bravanix.api.request.RawMterialsOrdersAddRequest;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ICreateCsView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CreateCsPresenter {
    private ICreateCsView iView;

    public CreateCsPresenter(ICreateCsView iView) {
        this.iView = iView;
    }

    public void getDepot(String lsid, final boolean isNeedShow) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable replay = SCMAPIUtil.getInstance().getApiService().getDepot(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetDepotFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Depot> o, int code) {
                iView.onGetDepotSuccess(o, isNeedShow);
            }
        });
    }

    /**
     * time must match the four-digit-year pattern "yyyy/MM/dd", unlike the detail presenter's
     * pattern, and the parsed milliseconds are sent as a string. Each record's group is required
     * and copied before serialization so groupid is filled. No rawid key is sent.
     */
    public void rawMterialsOrdersAdd(String time, String notice, List<Record> recordList) {
        Map<String, String> map = new HashMap<>();
        long mils = TimeUtils.parseStringToMillis(time, "yyyy/MM/dd");
        for (Record record : recordList) {
            record.getRawgroup().copyGroupid();
        }
        RawMterialsOrdersAddRequest request = new RawMterialsOrdersAddRequest(String.valueOf(mils), notice, recordList);
        // The whole request object becomes one JSON string under the single key datas.
        map.put("datas", new Gson().toJson(request));

        Observable observable = SCMAPIUtil.getInstance().getApiService().rawMterialsOrdersAdd(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onRawMterialsOrdersAddFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int code) {
                iView.onRawMterialsOrdersAddSuccess();
            }
        });

    }
}
