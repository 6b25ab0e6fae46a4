/*
 * Implements the data source by building requests through the shared SCMAPIUtil API service and
 * handing their outcome to the caller's listener. Each fetch passes the current time in
 * milliseconds as a string first argument plus a parameter map, gets an Observable back, and lets
 * SCMAPIUtil.request run it. The NetCallback adapter forwards onFailed to onFailure and
 * onSuccessed to onSucceed, passing the ArrayList on as the List result and ignoring the remains
 * count.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProduceGroupDataSource implements IProduceGroupDataSource{


    @Override
    public void fetchProduceGroupType(final OnGroupProduceListener<List<ProduceGroupTypeBean>> listener) {

        // The type list request sends an empty parameter map.
        HashMap<String,String> map = new HashMap<>();
        String tmp = String.valueOf(System.currentTimeMillis());
        Observable tObservable = SCMAPIUtil.getInstance()
                .getApiService()
                .fetchProduceGroupType(tmp,map);
        SCMAPIUtil.getInstance().request(tObservable, new SCMAPIUtil.NetCallback<ArrayList<ProduceGroupTypeBean>>(){
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(ArrayList<ProduceGroupTypeBean> result, int remains) {
                listener.onSucceed(result);
            }
        });
    }

    @Override
    public void fetchProduceGroupNameByType(String produceGroupTypeId, String searchText, final OnGroupProduceListener<List<ProduceGroupBean>> listener) {
        Map<String, String> params = new HashMap<>();
        // The type id goes out under the key lpwid, the same field name ProduceGroupTypeBean uses
        // for its id, and the search text under searchText; HashMap keeps a null value as is.
        params.put("lpwid", produceGroupTypeId);
        params.put("searchText", searchText);
        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance()
                .getApiService()
                .fetchProduceGroupNameByType(timeStamp, params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<ArrayList<ProduceGroupBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(ArrayList<ProduceGroupBean> result, int remains) {
                listener.onSucceed(result);
            }
        });
    }
}
