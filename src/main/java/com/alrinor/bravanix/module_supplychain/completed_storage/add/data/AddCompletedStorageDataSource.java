/*
 * Sends completed-storage requests to the supply-chain API and passes each outcome to a listener.
 * Each method builds a parameter map and gets an Observable from the shared SCMAPIUtil API
 * service. It then either passes that Observable to SCMAPIUtil.request or, for the goods list,
 * subscribes to it directly. Results and errors go to the caller's listener, and the class keeps
 * no state between calls.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCompletedStorageDataSource implements IAddCompletedStorageDataSource {

    @Override
    public void addCompletedStorage(String uid, String lpldId, String depotInTime,
                                    String ouid, String goodsData, String comment, OnAddCompletedStorageListener listener) {
        Map<String, String> params = new HashMap<>();
        // The uid argument is sent under the "ldid" key.
        params.put("ldid", uid);
        params.put("lpldid", lpldId);
        params.put("depotintime", depotInTime);
        params.put("ouid", ouid);
        // The comment key is added only when TextUtil.isEmpty returns false for the comment, so an
        // empty comment sends no key at all.
        if (!TextUtil.isEmpty(comment)){
            params.put("comment", comment);
        }
        params.put("data", goodsData);
        // The current epoch milliseconds go to addCompletedStorage as a separate argument, beside
        // the map rather than inside it.
        String time = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().addCompletedStorage(time,params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(Object data, int rescode) {
                listener.onSucceed(data);
            }
        });
    }

    @Override
    public void fetchProcessingWarehouse(int depotatitr, final OnAddCompletedStorageListener<List<ProcessWarehouse>> listener) {
        Map<String,String> params = new HashMap<>();
        // Zero means no filter, and the depotattr key is left out; any other value, e.g. 3, is
        // sent as "depotattr"="3".
        if (depotatitr != 0){
            params.put("depotattr",String.valueOf(depotatitr));
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotInfo(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ProcessWarehouse>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(List<ProcessWarehouse> data, int rescode) {
                listener.onSucceed(data);
            }
        });

    }

    @Override
    public void fetchWarehouseManager(int id, final OnAddCompletedStorageListener<List<ManagerWarehouse>> listener) {
        Map<String,String> params = new HashMap<>();
        // The id is sent as text under "lsid", e.g. 12 is sent as "12".
        params.put("lsid",String.valueOf(id));
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchWarehouseManager(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ManagerWarehouse>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onSuccessed(List<ManagerWarehouse> data, int rescode) {
                listener.onSucceed(data);
            }
        });
    }

    @Override
    public void fetchCollectGoods(int id, final OnAddCompletedStorageListener<GoodsResponseBean> listener) {
        Map<String, Object> params = new HashMap();
        // _dc takes the current epoch milliseconds, so calls made in different milliseconds send
        // different values.
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        params.put("lgtid", "-1");
        // The paging values are fixed and request the first page only: start 0, page 1, at most
        // 1000 entries.
        params.put("start", 0);
        params.put("page", 1);
        params.put("limit", 1000);
        params.put("searchText", "");
        params.put("lpldid", id);
        params.put("liked", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getGoodForCompletedStorage(params);
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so the listener's callbacks run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error reaches the listener as an ErrorMsg with code 0 and one
                        // fixed message; the Throwable itself is not passed on.
                        listener.onFailure(new ErrorMsg(0,"操作失败！"));
                    }

                    @Override
                    public void onNext(GoodsResponseBean bean) {
                        // If the bean or its data is null, neither onSucceed nor onFailure is
                        // called, and onCompleted is empty, so the listener gets no callback for
                        // that response.
                        if (bean != null && bean.getData() != null){
                            listener.onSucceed(bean);
                        }

                    }
                });
    }


}
