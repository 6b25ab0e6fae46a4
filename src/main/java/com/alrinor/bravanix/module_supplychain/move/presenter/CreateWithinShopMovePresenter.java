/*
 * Loads the data needed to create a move and then submits it: outgoing and incoming depots, users
 * per depot, order codes, batch items, and an amount pre-check. Each method builds a request map,
 * passes the resulting Observable to SCMAPIUtil.request, and a NetCallback forwards either the
 * ErrorMsg or the parsed data to the matching ICreateWithinShopMoveView method. preCheckAmount
 * subscribes directly instead: it does its work on the io scheduler, delivers results on the
 * Android main thread, and turns any Throwable into an ErrorMsg through ErrorMsgUtil. The only
 * shared state is the view and one Gson instance. The calls do not depend on each other, so their
 * results reach the view in whatever order the responses arrive.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.move.view.ICreateWithinShopMoveView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateWithinShopMovePresenter {

    /**
     * Receives every success and failure callback; it is held for the presenter's lifetime and
     * never cleared.
     */
    private ICreateWithinShopMoveView iView;
    private Gson mGson = new Gson();

    public CreateWithinShopMovePresenter(ICreateWithinShopMoveView iView) {
        this.iView = iView;
    }

    /**
     * Uses the same getDepot endpoint as getInDepot. The only difference is the extra "move" = "1"
     * parameter, and the results go to the out-depot callbacks.
     */
    public void getOutDepot(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("move", "1");

        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepot(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onOutDepotFailed(err);
            }

            @Override
            public void onSuccessed(List<Depot> data, int code) {
                iView.onOutDepotSuccess(data);
            }
        });
    }

    /**
     * Sends only lsid, without the "move" flag, and reports to the in-depot callbacks.
     */
    public void getInDepot(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepot(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onInDepotFailed(err);
            }

            @Override
            public void onSuccessed(List<Depot> data, int code) {
                iView.onInDepotSuccess(data);
            }
        });
    }

    /**
     * flag is not sent to the server. It is handed back unchanged to both callbacks, so the view
     * can tell apart several getUser calls that share the same two view methods.
     */
    public void getUser(String depotId, final int flag) {

        Observable observable = SCMAPIUtil.getInstance().getApiService().depotMangerUser(depotId);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.ongetUserFailed(err, flag);
            }

            @Override
            public void onSuccessed(List<User> data, int code) {
                iView.ongetUserSuccess(data, flag);
            }
        });
    }


    public void getOrderCode(String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldid", ldid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getOrderCode(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<OrderCodeBean>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.ongetOrderCodeFailed(err);
            }

            @Override
            public void onSuccessed(List<OrderCodeBean> data, int code) {
                iView.ongetOrderCodeSuccess(data);
            }
        });
    }





    /**
     * 加载调拨批次的物料
     */
    public void loadMovebatchItem(String lsid,String ldid,String ldmid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldid", ldid);
        map.put("ldmid", ldmid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().loadMovebatchItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onloadMovebatchItemFailed(err);
            }

            @Override
            public void onSuccessed(List<Goods> data, int code) {
                iView.onloadMovebatchItemSuccess(data);
            }
        });
    }

    /**
     * Only lsid and the four depot and user ids are always sent. goodsList is serialized to JSON
     * and sent as a single "data" string.
     */
    public void submit(String lsid, String outldid, String outuid, String inldid, String inuid,
                       String ldmid, String comment, List<Goods> goodsList) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("outldid", outldid);
        map.put("outuid", outuid);
        map.put("inldid", inldid);
        map.put("inuid", inuid);

        // ldmid is left out when it is null or empty, so the server receives no empty key.
        if (!TextUtils.isEmpty(ldmid)) {
            map.put("ldmid", ldmid);
        }
        // This check covers null only, so an empty comment "" is still sent, while a null comment
        // leaves the key out.
        if (comment!=null)
        {
            map.put("comment", comment);
        }
        map.put("data", new Gson().toJson(goodsList)); // 商品信息
        // The current time in milliseconds is passed to move_add as its own argument, separate
        // from the form map.
        String time = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().move_add(time, map);
        // The response body is ignored. Any success is reported to the view with no data.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onSubmitFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onSubmitSuccess();
            }
        });

    }


    /**
     * storeiesJson is passed through as it is, while the goods are serialized with the shared
     * mGson.
     */
    public void preCheckAmount(String storeiesJson, List<Goods> goodsList) {
        SCMAPIUtil.getInstance().getApiService().preCheckAmount(storeiesJson,mGson.toJson(goodsList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckAmount>() {
                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil turns the Throwable into the same ErrorMsg type that the
                        // NetCallback-based methods report.
                        iView.onCheckAmountFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CheckAmount detail) {
                        iView.onCheckAmountSuccess(detail);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
