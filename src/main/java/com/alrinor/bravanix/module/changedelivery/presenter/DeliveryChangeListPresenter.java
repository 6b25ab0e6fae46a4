/*
 * Drives the delivery change order list: it pages orders from the server, discards or reviews an
 * order, and locks or unlocks orders by their lacid and code. The list and unlock calls go through
 * SCMAPIUtil.request. The discard, review and lock calls subscribe to the API observables
 * directly, running on the io scheduler and delivering to the Android main thread, and they read
 * the success flag from the reply themselves. Every outcome except unlock's is reported to the
 * view given to the constructor; unlock sends its request and ignores the reply.
 */
package com.alrinor.bravanix.module.changedelivery.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.view.IDeliveryChangeList_View;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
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

public class DeliveryChangeListPresenter {

    private IDeliveryChangeList_View iView;

    public DeliveryChangeListPresenter(IDeliveryChangeList_View iView) {
        this.iView = iView;
    }

    /**
     * list
     *
     * @param lsid
     * @param limit
     * @param page
     * @param text
     * @param status
     */
    public void list(String lsid, int limit, int page, String text, String status, int conn) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        map.put("page", page);
        // start is the zero-based offset of the page: page 3 with limit 20 gives (3 - 1) * 20 =
        // 40, so page counts from 1.
        map.put("start", (page - 1) * limit);
        map.put("conn", text);
        // _dc carries the current time in milliseconds, so no two list requests send identical
        // parameters.
        map.put("_dc", System.currentTimeMillis());
        // lsid is read from the account held by SCMUserManager.
        map.put("lsid", SCMUserManager.getInstance().getAccount().getLsid());
        Observable<SCMBaseResponse<List<DeliveryChangeOrder>>> observable = SCMAPIUtil.getInstance().getApiService().getListInvoiceForDeliveryChange(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<DeliveryChangeOrder>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onlistFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<DeliveryChangeOrder> list, int i) {
                // The list and the int from the callback are handed on unchanged.
                iView.onlistSuccess(list, i);
            }
        });
    }

    /**
     * 作废
     *
     * @param lsid
     * @param lacid
     */
    public void invalid(String lsid, String lacid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("lacid", lacid);
        // The reply is a ReturnResultBean rather than an SCMBaseResponse, so its success flag is
        // checked in onNext below. The current time, as a string, is the first argument of the
        // discard call.
        SCMAPIUtil.getInstance().getApiService().discardDeliveryChangeOrder(System.currentTimeMillis() + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors pass only the exception's message to the view, and that
                        // message can be null.
                        iView.ondelBillFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(ReturnResultBean returnResultBean) {
                        // A reply can arrive and still report failure; its message then goes to
                        // the same failure callback as a network error.
                        if (returnResultBean.isSuccess()) {
                            iView.ondelBillSuccess();
                        } else {
                            iView.ondelBillFailed(returnResultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 审核
     *
     * @param lsid
     * @param list
     */
    public void valid(String lsid, final List<DeliveryChangeOrder> list) {
        Map<String, String> map = new HashMap<>();
        // list must hold at least one order, because only the first order's lacid is sent. An
        // empty list throws IndexOutOfBoundsException before any request is made.
        map.put("lacid", list.get(0).getLacid());
        SCMAPIUtil.getInstance().getApiService().reviewDeliveryChangeOrder(System.currentTimeMillis() + "", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onauditBillFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(ReturnResultBean returnResultBean) {
                        // When the server reports failure, its message is passed to the view.
                        if (returnResultBean.isSuccess()) {
                            // On success the server's message is passed on as well.
                            iView.onauditBillSuccessed(returnResultBean.getMsg());
                        } else {
                            iView.onauditBillFailed(returnResultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * 加载锁
     *
     * @param list
     */
    public void lock(final List<DeliveryChangeOrder> list) {
        List<LockRequest> lockRequest = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // Builds one LockRequest per order, in list order, pairing its lacid with its code.
            // The pairs are sent as a JSON array under ids with billType depotDeliveryChange, and
            // an empty list sends "[]".
            lockRequest.add(new LockRequest(list.get(i).getLacid(), list.get(i).getCode()));
        }
        Map<String, Object> map = new HashMap<>();
        // hideLoading is the boolean true here, while unlock sends a string under the same key.
        map.put("hideLoading", true);
        map.put("billType", "depotDeliveryChange");
        map.put("ids", new Gson().toJson(lockRequest));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is kept unless the error is a connection or
                        // unknown-host failure or a timeout. Those get fixed texts saying the
                        // network connection failed or timed out.
                        ErrorMsg error = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            error.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            error.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(error);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()) {
                            iView.onLockSuccessed(lockResponse);
                        } else {
                            // On a refused lock the whole response, not only a message, is handed
                            // to onLockFailed.
                            iView.onLockFailed(lockResponse);
                        }
                    }
                });
    }

    /**
     * 解锁
     *
     * @param map
     * @param ids
     */
    public void unlock(Map<Integer, DeliveryChangeOrder> map, List<String> ids) {
        // Nothing is sent when ids is null or empty.
        if (ids == null || ids.size() == 0) {
            return;
        }
        List<LockRequest> lockRequest = new ArrayList<>();
        // Each lacid in ids is matched against every order in map's values, so the work is ids
        // times orders. A lacid listed twice in ids, or two orders sharing a lacid, yield repeated
        // LockRequests. An id with no matching order is dropped.
        for (String lacid : ids) {
            for (DeliveryChangeOrder bean : map.values()) {
                if (lacid.equals(bean.getLacid())) {
                    lockRequest.add(new LockRequest(bean.getLacid(), bean.getCode()));
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("billType", "depotDeliveryChange");
        params.put("hideLoading", "depotDeliveryChange");
        params.put("ids", new Gson().toJson(lockRequest));
        Observable<SCMBaseResponse<Object>> objectObservable = SCMAPIUtil.getInstance().getApiService().unlock(params);
        // Both callbacks are empty, so the view is not told whether unlocking worked.
        SCMAPIUtil.getInstance().request(objectObservable, new SCMAPIUtil.NetCallback<Object>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {

            }

            @Override
            public void onSuccessed(Object o, int i) {

            }
        });
    }

}
