/*
 * Builds the query parameters for one page of completed-storage orders and sends them through the
 * SCMAPIUtil singleton's API service. It then passes the result to the caller's listener. On
 * success, the parsed list and the server's total count go to onSucceed. On failure, the ErrorMsg
 * goes to onFailure unchanged.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CompletedStorageListDataSource implements ICompletedStorageListDataSource {


    @Override
    public void fetchCompletedStorageList(int start, int limit, String status, String searchText, final OnCompletedStorageListListener<List<CompletedStorageListNetBean>> listener) {
        Map<String, String> params = new HashMap<>();

        params.put("start", String.valueOf(start));
        params.put("limit", limit + "");
        // "3" means all states, sent as an empty filter
        params.put("status", !"3".equals(status) ? status : "");
        if (!TextUtil.isEmpty(searchText))
            params.put("searchText", searchText);
        // A fresh millisecond timestamp is passed as the first request argument, so each call
        // normally carries a different value.
        String utk = String.valueOf(System.currentTimeMillis());

        Observable observable = SCMAPIUtil.getInstance().getApiService().fetcCompletedStorageList(utk, params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<ArrayList<CompletedStorageListNetBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(ArrayList<CompletedStorageListNetBean> data, int totlenum) {
                listener.onSucceed(data, totlenum);
            }
        });
    }

}
