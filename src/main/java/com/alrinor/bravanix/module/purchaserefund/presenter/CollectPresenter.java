/*
 * Runs the server calls for the refund collection screen and reports each outcome to the
 * ICollectionView given at construction. lock sends a depotrefund lock request on an IO thread,
 * delivers the result on the Android main thread, and maps network exceptions to short messages.
 * shopinBill posts shopinuid, shopintime and ldmid values for one order through the shared
 * SCMAPIUtil request helper. unlock sends a matching depotrefund unlock request only when it is
 * given a non-empty status list.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.view.ICollectionView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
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

    public void getUser(String lspid, String ldid) {
        Map<String, Object> reqOptions = new HashMap<>();
        reqOptions.put("ldid", ldid);
        reqOptions.put("lsid", lspid);
    }

    public void lock(RefundOrder order) {
        List<Object> dataList = new ArrayList<>();

        Map<String, Object> reqOptions = new HashMap<>();
        reqOptions.put("billType", "depotrefund");
        reqOptions.put("ids", new Gson().toJson(dataList));
        // Subscribes directly instead of going through SCMAPIUtil.request, so threading is set
        // here. The call runs on Schedulers.io and callbacks arrive on the main thread, where the
        // view can be updated.
        Observable<LockResponse> mObservable = SCMAPIUtil.getInstance().getApiService().lock(reqOptions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        mObservable.subscribe(new Subscriber<LockResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Starts from the exception's own message, which may be null. That message is
                // replaced with a fixed text meaning "connection failed" for connect or
                // unknown-host errors, or "connection timed out" for timeouts. Any other error
                // keeps the raw message.
                ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                if (e instanceof ConnectException
                        || e instanceof UnknownHostException) {
                    errorMsg.setMsg("网络连接失败");
                } else if (e instanceof TimeoutException
                        || e instanceof SocketTimeoutException) {
                    errorMsg.setMsg("网络连接超时");
                }
                iView.onLockFailed(errorMsg);
            }

            @Override
            public void onNext(LockResponse data) {
                // A response that arrives but reports isSuccess false is passed to onLockFailed as
                // the response object itself, not through an ErrorMsg built here.
                if (data.isSuccess()) {
                    iView.onLockSuccessed(data);
                } else {
                    iView.onLockFailed(data);
                }

            }
        });
    }

    public void shopinBill(String cuid, String currtimeMills, String user, String ldrid) {
        Map<String, String> data = new HashMap<>();
        data.put("shopinuid", cuid);
        data.put("ldmid", user);

        data.put("shopintime", currtimeMills);
        // A fresh millisecond timestamp is sent as a separate argument of the call, independent of
        // the currtimeMills value placed in the body.
        String time = String.valueOf(System.currentTimeMillis());
        Observable shopinBillObservable = SCMAPIUtil.getInstance().getApiService().shopinBill(time, ldrid, data);
        SCMAPIUtil.getInstance().request(shopinBillObservable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onshopinBillFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onshopinBillSuccessed();
            }
        });
    }

    public void unlock(RefundOrder data, List<String> signstatuslist) {
        // With no status entries there is nothing to release, so no request is made.
        if (signstatuslist == null || signstatuslist.size() == 0) {
            return;
        }
        List<Object> dataList = new ArrayList<>();
        for (String str : signstatuslist) {
        }
        Map<String, String> reqOptions = new HashMap<>();
        reqOptions.put("billType", "depotrefund");
        reqOptions.put("ids", new Gson().toJson(dataList));
        Observable unlockObservable = SCMAPIUtil.getInstance().getApiService().unlock(reqOptions);
        SCMAPIUtil.getInstance().request(unlockObservable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object data, int code) {
            }
        });
    }
}
