/*
 * Requests one organisation level from the API and hands the result to the screen's view.
 * mainMethodOrg sends {"id": departmentId} through BIAPIUtils. It forwards a failure as the
 * ErrorMsg, and a success together with the same id so the view can tell which level the data
 * belongs to.
 */
package com.alrinor.bravanix.module.bi.bi_set.persenter;

import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;
import com.alrinor.bravanix.module.bi.bi_set.view.IBISelectDepartmentView;
import com.alrinor.bravanix.utils.bi.BIAPIUtils;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 功能描述:业财-组织列表的接口请求处理
 */

public class BISelectDepartmentPersenter {

    private IBISelectDepartmentView ibiSelectDepartmentView;

    public BISelectDepartmentPersenter(IBISelectDepartmentView ibiSelectDepartmentView) {
        this.ibiSelectDepartmentView = ibiSelectDepartmentView;
    }

    /**
     * departmentId may be null; the screen passes null for its first load, and the value is put
     * into the map and echoed back unchanged.
     */
    public void mainMethodOrg(final String departmentId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", departmentId);
        RequestBody body = BIAPIUtils.buildRequestBodyByObj(paramsMap);
        Observable<PayDepartmentResponse> observable = BIAPIUtils.getInstance().getApiService().mainmethodorg(body);
        BIAPIUtils.getInstance().request(observable, new BIAPIUtils.NetCallback<PayDepartmentResponse>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                ibiSelectDepartmentView.onMainMethodOrgFailed(errorMsg);
            }

            @Override
            public void onSuccessed(PayDepartmentResponse data) {
                // Echoes the id captured at call time, not one taken from the response.
                ibiSelectDepartmentView.onMainMethodOrgSuccess(data, departmentId);
            }
        });
    }
}
