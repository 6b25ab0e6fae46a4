/*
 * Sends completed-storage requests through SCMAPIUtil's API service and reports each result to a
 * listener. Each call builds a string map of request parameters, and most also pass the current
 * time in milliseconds as a timestamp argument. Results come back in two ways. Some calls use
 * SCMAPIUtil.request with a NetCallback. Others subscribe to the Observable on the io scheduler,
 * deliver on the Android main thread, and treat a result whose isSuccess is false as a failure
 * carrying the server's message. The two warehouse lookups do nothing on failure, so their
 * listeners are called only on success.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.data;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ManagerWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ProcessWarehouse;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompletedStorageDetailDataSource implements ICompletedStorageDetailDataSource {


    /**
     * Sends the order id as lpcoid and adds searchText only when it is non-empty, so a blank
     * search sends just the id.
     */
    @Override
    public void fetchCompletedStorageDetail(String id, String searchText, final ICompletedStorageListDataSource.OnCompletedStorageListener<List<CompletedStorageDetailBean>> listener) {

        Map<String, String> map = new HashMap<>();
        map.put("lpcoid", id);
        if (!TextUtil.isEmpty(searchText)) {
            map.put("searchText", String.valueOf(searchText));
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchCompletedStorageDetailForCompleted(timeStamp, map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<ArrayList<CompletedStorageDetailBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                listener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(ArrayList<CompletedStorageDetailBean> completedStorageDetailBeen, int errcode) {
                // errcode is not passed on, and the listener receives only the list.
                listener.onSucceed(completedStorageDetailBeen);
            }
        });
    }

    /**
     * Keyed by lpcoiid, while the order-level calls send lpcoid. Amount and comment go into the
     * map exactly as given.
     */
    @Override
    public void updateCompletedStorage(String id, String amount, String comment, final ICompletedStorageListDataSource.OnCompletedStorageListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lpcoiid", id);
        map.put("comment", comment);
        map.put("amount", amount);
        String timeStamp = String.valueOf(System.currentTimeMillis());

        Observable<ReturnResultBean> observable = SCMAPIUtil.getInstance().getApiService().updateCompletedStorage(timeStamp, map);

        // Runs the request on the io scheduler and calls the listener on the main thread.
        // onCompleted does nothing because all the work happens in onNext or onError.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error becomes the fixed message with code 0, and the throwable itself is
                // not passed on.
                listener.onFailure(new ErrorMsg(0, "操作失败"));
            }

            @Override
            public void onNext(ReturnResultBean returnResultBean) {
                // The server can answer normally and still report failure, so isSuccess decides
                // which listener method gets the result or its msg.
                if (returnResultBean.isSuccess()) {
                    listener.onSucceed(returnResultBean);
                } else {
                    listener.onFailure(new ErrorMsg(0, returnResultBean.getMsg()));
                }
            }
        });
    }

    /**
     * Same flow as updateCompletedStorage with only the item id, but both failures use the
     * message-only ErrorMsg constructor.
     */
    @Override
    public void removeCompletedStorage(String id, final ICompletedStorageListDataSource.OnCompletedStorageListener listener) {

        Map<String, String> map = new HashMap<>();
        map.put("lpcoiid", id);

        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable<ReturnResultBean> observable = SCMAPIUtil.getInstance().getApiService().removeCompletedStorage(timeStamp, map);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(new ErrorMsg("删除失败"));
            }

            @Override
            public void onNext(ReturnResultBean returnResultBean) {
                if (returnResultBean.isSuccess()) {
                    listener.onSucceed(returnResultBean);
                } else {
                    listener.onFailure(new ErrorMsg(returnResultBean.getMsg()));
                }
            }
        });
    }

    /**
     * Order-level call keyed by lpcoid, with the same success and failure handling as
     * updateCompletedStorage.
     */
    @Override
    public void discardCompletedStorageOrder(String id, final ICompletedStorageListDataSource.OnCompletedStorageListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lpcoid", id);

        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable<ReturnResultBean> observable = SCMAPIUtil.getInstance().getApiService().discardCompletedStorageOrder(timeStamp, map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(new ErrorMsg(0, "操作失败"));
            }

            @Override
            public void onNext(ReturnResultBean returnResultBean) {
                if (returnResultBean.isSuccess()) {
                    listener.onSucceed(returnResultBean);
                } else {
                    listener.onFailure(new ErrorMsg(0, returnResultBean.getMsg()));
                }
            }
        });
    }

    /**
     * Same shape as discardCompletedStorageOrder, sent to the review endpoint.
     */
    @Override
    public void reviewCompletedStorageOrder(String id, final ICompletedStorageListDataSource.OnCompletedStorageListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lpcoid", id);

        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable<ReturnResultBean> observable = SCMAPIUtil.getInstance().getApiService().reviewCompletedStorageOrder(timeStamp, map);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(new ErrorMsg(0, "操作失败"));
            }

            @Override
            public void onNext(ReturnResultBean returnResultBean) {
                if (returnResultBean.isSuccess()) {
                    listener.onSucceed(returnResultBean);
                } else {
                    listener.onFailure(new ErrorMsg(0, returnResultBean.getMsg()));
                }
            }
        });
    }

    /**
     * A storageType of 0 leaves out depotattr entirely. Any other value, such as 2, is sent as
     * "2". No timestamp is passed.
     */
    @Override
    public void fetchProcessingWarehouse(int storageType, final IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ProcessWarehouse>> listener) {
        Map<String, String> map = new HashMap<>();


        if (storageType != 0) {
            map.put("depotattr", String.valueOf(storageType));
        }

        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotInfo(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ProcessWarehouse>>() {
            // Failures are dropped here, so the listener receives no call at all when this request
            // fails.
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(List<ProcessWarehouse> processWarehouses, int errcode) {
                listener.onSucceed(processWarehouses);
            }
        });
    }

    /**
     * lsid is sent as its decimal string, and the request carries no timestamp.
     */
    @Override
    public void fetchWarehouseManager(int lsid, final IAddCompletedStorageDataSource.OnAddCompletedStorageListener<List<ManagerWarehouse>> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", String.valueOf(lsid));
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchWarehouseManager(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ManagerWarehouse>>() {
            // As in fetchProcessingWarehouse, failures never reach the listener.
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(List<ManagerWarehouse> managerWarehouses, int errcode) {
                listener.onSucceed(managerWarehouses);
            }
        });
    }

    /**
     * The depotInTime argument is sent under the lowercase key depotintime. All five values are
     * put in the map as given.
     */
    @Override
    public void updateCompletedStorageDetail(String lpcoid, String ldid, String ouid, String depotInTime, String comment, final ICompletedStorageListDataSource.OnCompletedStorageListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("lpcoid", lpcoid);
        map.put("ldid", ldid);
        map.put("ouid", ouid);
        map.put("depotintime", depotInTime);
        map.put("comment", comment);

        String timeStamp = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().updateCompletedStorageDetail(timeStamp, map);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object o, int errcode) {
                // The result object is passed through without checking its type, and errcode is
                // dropped.
                listener.onSucceed(o);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                // The ErrorMsg that SCMAPIUtil builds is passed to the listener unchanged.
                listener.onFailure(msg);
            }
        });
    }
}
