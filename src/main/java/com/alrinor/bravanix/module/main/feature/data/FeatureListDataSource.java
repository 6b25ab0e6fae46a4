/*
 * Sends feature-list requests through the shared SCMAPIUtil service and passes each outcome to the
 * caller's listener. Both calls put the lsid into a string map. Each request gets a token made
 * from the current time, and the resulting Observable is handed to SCMAPIUtil.request. That
 * request's NetCallback forwards onFailed to onFailure and onSuccessed to onSucceed, so the
 * listener hears exactly what SCMAPIUtil reports.
 */
package com.alrinor.bravanix.module.main.feature.data;

import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FeatureListDataSource implements IFeatureListDataSource {

    @Override
    public void fetchFeatureList(String lsid, final OnFeatureListDataSourceListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);

        // The token is the current epoch time in milliseconds written as a decimal string; for
        // example, a clock reading of 1234 ms gives "1234".
        String token = String.valueOf(System.currentTimeMillis());

        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchFeatureList(token, params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<FeatureListBean>>() {
            @Override
            public void onFailed(ErrorMsg error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccessed(List<FeatureListBean> result, int count) {
                // The count that comes with the result is dropped; the listener receives only the
                // list.
                listener.onSucceed(result);
            }
        });
    }

    @Override
    public void commitFeatureEditorList(String lsid, String data, final OnFeatureListDataSourceListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        // The data string is sent exactly as the caller built it; on the editor screen it comes
        // from the adapter's getSelectListIdStr.
        params.put("data", data);

        String token = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().commitFeaturEditorList(token, params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccessed(Object result, int count) {
                // The success payload is forwarded untyped; the presenter does not read it and
                // reacts only to the fact of success.
                listener.onSucceed(result);
            }
        });
    }
}
