/*
 * Presenter for creating a receive order: it loads depot lists for the move-out and move-in sides,
 * loads the users of a chosen depot, checks amounts before submitting, and submits the goods. Most
 * methods build a map of string parameters, swapping null or empty values for "", and run the call
 * through SCMAPIUtil.request. A NetCallback then passes the failure or result to the matching pair
 * of view callbacks. preCheckAmount instead subscribes to the Rx observable itself. The only state
 * is the view and a reused Gson instance.
 */
package com.alrinor.bravanix.module.proreceive.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.proreceive.presenter.impl.IProReceiveCreateOrderPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveCreateOrderView;
import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil.NetCallback;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProReceiveCreateOrderPresenter implements IProReceiveCreateOrderPresenter {

    private IProReceiveCreateOrderView iView;
    /**
     * Kept for the life of the presenter so each preCheckAmount call reuses one serializer.
     */
    private Gson mGson= new Gson();

    public ProReceiveCreateOrderPresenter(IProReceiveCreateOrderView iView) {
        this.iView = iView;
    }

    @Override
    public void getDepotMoveOut(String lsid) {
        Map<String, String> params = new HashMap<>(2);
        // Null and empty lsid both become "", so the key is always sent.
        params.put("lsid", TextUtils.isEmpty(lsid)? "" : lsid);
        // This flag is the only thing that sets this call apart from getDepotMoveIn, which hits
        // the same getDepot endpoint with "movein" instead.
        params.put("moveout", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepot(params);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDepotMoveOutByUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<Depot> list,int piCount) {
                iView.onDepotMoveOutByUserSuccess(list);
            }
        });
    }

    @Override
    public void getDepotMoveIn(String lsid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lsid", TextUtils.isEmpty(lsid)? "" : lsid);
        params.put("movein", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepot(params);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDepotMoveInByUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<Depot> list, int count) {
                iView.onDepotMoveInByUserSuccess(list);
            }
        });
    }

    @Override
    public void getMoveOutUserByDepotId(String ldid) {
        // Same endpoint and argument as getMoveInUserByDepotId. The two differ only in which view
        // callbacks get the result, so the view can tell which side's user list to fill.
        Observable observable = SCMAPIUtil.getInstance().getApiService().depotMangerUser(ldid);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onMoveOutUserByDepotIdFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> list, int count) {
                iView.onMoveOutUserByDepotIdSuccess(list);
            }
        });

    }

    @Override
    public void getMoveInUserByDepotId(String ldid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService().depotMangerUser(ldid);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onMoveInUserByDepotIdFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> list, int count) {
                iView.onMoveInUserByDepotIdSuccess(list);
            }
        });
    }

    @Override
    public void addGoods(String lsid, String outldid, String inldid, String outuid, String inuid, String data) {
        Map<String, String> map = new HashMap<>(2);
        // Every parameter is sent even when missing, as "". The map grows past its initial
        // capacity of 2 as the six keys are added.
        map.put("lsid", TextUtils.isEmpty(lsid) ? "" : lsid);
        map.put("outldid", TextUtils.isEmpty(outldid) ? "" : outldid);
        map.put("inldid", TextUtils.isEmpty(inldid) ? "" : inldid);
        map.put("outuid", TextUtils.isEmpty(outuid) ? "" : outuid);
        map.put("inuid", TextUtils.isEmpty(inuid) ? "" : inuid);
        map.put("data", TextUtils.isEmpty(data) ? "" : data);
        // Current epoch milliseconds, passed as a decimal string in a separate argument from the
        // form map.
        long timestamp = System.currentTimeMillis();
        Observable observable = SCMAPIUtil.getInstance().getApiService().addGoodsForProReceive(String.valueOf(timestamp), map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onAddGoodsFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onAddGoodsSuccess();
            }
        });
    }

    /**
     * Serializes the whole goods list with Gson into one JSON string. An empty list goes as "[]".
     * Errors are turned into an ErrorMsg here by ErrorMsgUtil, because this call skips
     * SCMAPIUtil.request.
     */
    public void preCheckAmount(String id,ArrayList<ProReceiveGoodBean> list){
        SCMAPIUtil.getInstance().getApiService().preCheckAmount(id,mGson.toJson(list)).subscribeOn(Schedulers.io())//请求在新的io线程
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CheckAmount>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onCheckAmountFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(CheckAmount checkAmount) {
                iView.onCheckAmountSuccess(checkAmount);
            }
        });
    }
}
