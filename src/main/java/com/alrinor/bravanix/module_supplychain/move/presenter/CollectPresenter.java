/*
 * Drives the view that handles an existing move order and sends each result back to the
 * ICollectionView. It loads users for an lsid, locks and unlocks the order, and submits its
 * shop-in record. getUser and shopinBill go through SCMAPIUtil.request like the other presenters.
 * lock instead subscribes to the API Observable itself, so it can read the LockResponse and map
 * network errors to its own messages. Lock and unlock both send billType depotmove with the
 * order's ldmid and code as a JSON list, and unlock ignores its outcome.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.view.ICollectionView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectPresenter {
    private ICollectionView iView;

    public CollectPresenter(ICollectionView iView) {
        this.iView = iView;
    }

    /**
     * 获取经手人列表
     */
    public void getUser(String lsid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService().depotMangerUser(lsid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> data, int totalPageNumber) {
                iView.ongetUserSuccess(data);
            }
        });
    }

    /**
     * 锁定单据
     */
    public void lock(MoveOrder order) {
        // Only this one order is locked, but ids is sent as a list, so the order is wrapped in a
        // one-element LockRequest list before being turned into JSON.
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(order.getLdmid(), order.getCode()));
        Map<String, Object> map = new HashMap<>();
        map.put("billType", "depotmove");
        map.put("ids", new Gson().toJson(list));
        // Runs the call on the io scheduler and delivers results on the Android main thread, so
        // the view callbacks below can touch the UI directly.
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Starts from the exception's own message, which may be null. It replaces
                        // that message with a fixed connection-failure text for ConnectException
                        // or UnknownHostException, or a timeout text for TimeoutException or
                        // SocketTimeoutException. Any other error keeps the raw message.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            errorMsg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            errorMsg.setMsg("网络连接超时");
                        }

                        iView.onLockFailed(errorMsg);
                    }

                    @Override
                    public void onNext(LockResponse response) {
                        // A response that arrives but reports isSuccess false still goes to
                        // onLockFailed, passing the response itself rather than a network error.
                        if (response.isSuccess())
                            iView.onLockSuccessed(response);
                        else
                            iView.onLockFailed(response);
                    }
                });


    }


    /**
     * 入仓提交
     */
    public void shopinBill(String shopinuid, String shopintime, String ldmid, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("shopinuid", shopinuid);
        map.put("ldmid", ldmid);
        map.put("shopintime", shopintime);
        // Fresh millisecond timestamp for each call, sent alongside the token.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().shopinBill(timestamp, token, map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onshopinBillFailed(msg);

            }

            @Override
            public void onSuccessed(Object data, int totalPageNumber) {
                iView.onshopinBillSuccessed();
            }
        });
    }

    ////---------------解锁------------///
    public void unlock(MoveOrder order, List<String> lockedOrders) {
        // Returns without any request when lockedOrders is null or empty.
        if (lockedOrders == null || lockedOrders.size() == 0) return;
        List<LockRequest> list = new ArrayList<>();
        // Only entries equal to this order's ldmid add a request, and entries must be non-null
        // because equals is called on each. If the order is not in the list, ids goes out as an
        // empty JSON list. Each repeat of the ldmid adds another identical entry.
        for (String ldmid : lockedOrders) {
            if (ldmid.equals(order.getLdmid())) {
                list.add(new LockRequest(order.getLdmid(), order.getCode()));
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("billType", "depotmove");
        params.put("ids", new Gson().toJson(list));

        Observable unlockObservable = SCMAPIUtil.getInstance().getApiService().unlock(params);
        // Both callbacks are empty, so the view is never told whether the unlock worked.
        SCMAPIUtil.getInstance().request(unlockObservable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {

            }

            @Override
            public void onSuccessed(Object data, int totalPageNumber) {

            }
        });
    }
}
