/*
 * Sends slip detail requests through SCMAPIUtil and hands each outcome to the matching
 * ICallslipDetailView method. It loads a slip's records by code, optionally filtered, deletes one
 * record by rawcid, and submits an edited record list for an existing slip. Each method builds its
 * parameters, gets an Observable from the API service and passes it to SCMAPIUtil.request with a
 * callback that only forwards to the view. The view reference is the only state.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import com.alrinor.bravanix.api.request.RawMterialsOrdersAddRequest;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.Record;
import com.alrinor.bravanix.module_supplychain.call_slip.view.ICallslipDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CallslipDetailPresenter {
    private ICallslipDetailView iView;

    public CallslipDetailPresenter(ICallslipDetailView iView) {
        this.iView = iView;
    }

    /**
     * Sends only the code, so the request carries no isdepotin, group or product filter.
     */
    public void getRawMaterialsRecords(String code) {


        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        Observable replay = SCMAPIUtil.getInstance().getApiService().getRawMaterialsRecords(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<List<Record>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetRawMaterialsRecordsFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Record> o, int code) {
                iView.onGetRawMaterialsRecordsSuccess(o, code);
            }
        });
    }

    /**
     * isdepotin is always sent as its decimal string, while the two filters are added only when
     * non-empty. The groupname argument goes under the "groupid" key. Both overloads report
     * through the same view callbacks.
     */
    public void getRawMaterialsRecords(String code, int isdepotin, String groupname, String productname) {

        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("isdepotin", String.valueOf(isdepotin));
        if (!TextUtil.isEmpty(groupname)) map.put("groupid", groupname);
        if (!TextUtil.isEmpty(productname)) map.put("productname", productname);
        Observable replay = SCMAPIUtil.getInstance().getApiService().getRawMaterialsRecords(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<List<Record>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetRawMaterialsRecordsFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Record> o, int code) {
                iView.onGetRawMaterialsRecordsSuccess(o, code);
            }
        });
    }

    /**
     * rawcid goes straight to the API method instead of into a map; success reports no data to the
     * view.
     */
    public void delRawMaterialsRecord(String rawcid) {
        Observable replay = SCMAPIUtil.getInstance().getApiService().delRawMaterialsRecord(rawcid);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onDelRawMaterialsRecordFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int code) {
                iView.onDelRawMaterialsRecordSuccess();
            }
        });
    }

    /**
     * time must match the two-digit-year pattern "yy-MM-dd". Each record needs a non-null
     * rawgroup, since copyGroupid is called on it.
     */
    public void rawMterialsOrdersAdd(String lpdlId, String time, String notice, List<Record> list) {
        Map<String, String> map = new HashMap<>();
        long mils = TimeUtils.parseStringToMillis(time, "yy-MM-dd");
        // Runs before serialization so the JSON built below carries each group's lpgid as its
        // groupid.
        for (Record record : list) {
            record.getRawgroup().copyGroupid();
        }
        RawMterialsOrdersAddRequest request = new RawMterialsOrdersAddRequest(String.valueOf(mils), notice, list);
        map.put("datas", new Gson().toJson(request));
        // The rawid key ties the submission to the slip given by lpdlId; CreateCsPresenter sends
        // the same datas payload without it.
        map.put("rawid", lpdlId);

        Observable replay = SCMAPIUtil.getInstance().getApiService().rawMterialsOrdersAdd(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<Object>() {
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
