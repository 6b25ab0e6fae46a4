/*
 * Sends the detail-page requests for a delivery change order to the SCM API and reports each
 * outcome to an OnDataSourceListener as onSucceed or onFailure. Each method that sends a request
 * builds a parameter map keyed by lacid, passes the current time in milliseconds as the first API
 * argument, and makes one request. The list fetch goes through SCMAPIUtil.request with a
 * NetCallback. The other requests subscribe directly, running on the io scheduler and delivering
 * on the Android main thread. For those direct subscriptions, a transport error and a response
 * whose isSuccess is false both end in onFailure.
 */
package com.alrinor.bravanix.module.changedelivery.detail.data;

import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 变更送货单 详情页面数据管理
 */
public class DetailDataSource implements IDetailDataSource {

    /**
     * 获取详情页面 列表
     * @param lacid    请求id
     * @param onDataSourceListener       数据请求 监听
     */
    @Override
    public void fetchDetailData(String lacid, String text, final OnDataSourceListener<ArrayList<GoodsBean>> onDataSourceListener) {

        // Paging is fixed at page 1, start 0, limit 1000, and nothing asks for a second page, so
        // one page with limit 1000 is all that is requested.
        Map<String, String> params = new HashMap<>();
        params.put("lacid", lacid);
        params.put("limit", "1000");
        params.put("page", "1");
        params.put("start", "0");
        // The text key is left out when TextUtil.isEmpty reports it empty, so an empty search
        // sends no filter at all rather than an empty one.
        if (!TextUtil.isEmpty(text)) {
           params.put("text", text);
        }

        // A fresh timestamp is taken per call, so two calls in the same millisecond produce the
        // same key.
        String mapampKey = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().fetchCompletedStorageDetail(mapampKey, params);
        // Unlike the other requests here, threading and error mapping are left to
        // SCMAPIUtil.request. The statusCode on success is dropped and only the list is passed on.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<ArrayList<GoodsBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                onDataSourceListener.onFailure(errorMsg);
            }

            @Override
            public void onSuccessed(ArrayList<GoodsBean> bean, int statusCode) {
                onDataSourceListener.onSucceed(bean);
            }
        });
    }

    /**
     * 更新订单明细列表
     *
     * @param lacid                 请求id
     * @param onDataSourceListener
     */
    @Override
    public void updateOrderDetailList(String lacid, String data, final OnDataSourceListener<ReturnResultBean> onDataSourceListener) {
        // Unlike the other methods, this map is Object-valued. The data string is passed through
        // as given, with no checks here.
        Map<String, Object> params = new HashMap<>();
        params.put("lacid", lacid);
        params.put("data", data);
        String mapampKey = String.valueOf(System.currentTimeMillis());

        // subscribeOn io keeps the network call off the main thread. observeOn mainThread means
        // the listener runs on the UI thread and may update views directly.
        SCMAPIUtil.getInstance()
                .getApiService()
                .updateDeliveryChangeDetail(mapampKey, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    // Nothing to do on completion, because the listener is called only from onNext
                    // or onError. A stream that completes without emitting leaves the listener
                    // uncalled.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded, and the listener gets code 0 with a fixed
                        // message, so network and parsing errors look the same to it.
                        onDataSourceListener.onFailure(new ErrorMsg(0, "操作失败"));
                    }

                    @Override
                    public void onNext(ReturnResultBean result) {
                        // A response can arrive without error yet still report failure. In that
                        // case the server's own message is forwarded with code 0.
                        if(result.isSuccess()){
                            onDataSourceListener.onSucceed(result);
                        }else{
                            onDataSourceListener.onFailure(new ErrorMsg(0,result.getMsg()));
                        }
                    }
                });
    }

    /**
     * 删除订单中的商品
     * @param onDataSourceListener
     */
    @Override
    public void removeOrderGoods(String lacid, String laciid,final OnDataSourceListener<ReturnResultBean> onDataSourceListener) {
        // Both laciid and lacid are sent. The interface names the first argument id, but it goes
        // out as lacid.
        Map<String, String> params = new HashMap<>();
        params.put("laciid", laciid);
        params.put("lacid", lacid);
        String mapampKey = String.valueOf(System.currentTimeMillis());
        SCMAPIUtil.getInstance()
                .getApiService()
                .removeDeliveryChange(mapampKey, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the message-only ErrorMsg constructor, unlike the code-0 form used
                        // elsewhere in this class, so the error code here is whatever ErrorMsg
                        // sets by default.
                        onDataSourceListener.onFailure(new ErrorMsg("删除失败"));
                    }

                    @Override
                    public void onNext(ReturnResultBean resultBean) {
                        if(resultBean.isSuccess()){
                            onDataSourceListener.onSucceed(resultBean);
                        }else{
                            onDataSourceListener.onFailure(new ErrorMsg(resultBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * 单条订单更新
     * @param lacid
     * @param laciid
     * @param field
     * @param value
     * @param extra
     * @param onDataSourceListener
     */
    @Override
    public void updateOrderDetail(String lacid, String laciid, String field, String value, String extra, OnDataSourceListener onDataSourceListener) {

    }

    /**废弃订单
     *
     * @param lacid                 请求id
     * @param onDataSourceListener
     */
    @Override
    public void discardOrder(String lacid, final OnDataSourceListener onDataSourceListener) {
        // Only lacid is sent, identifying the whole order to discard.
        Map<String, String> params = new HashMap<>();
        params.put("lacid", lacid);
        String mapampKey = String.valueOf(System.currentTimeMillis());

        SCMAPIUtil.getInstance()
                .getApiService()
                .discardDeliveryChangeOrder(mapampKey, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDataSourceListener.onFailure(new ErrorMsg(0, "操作失败"));
                    }

                    @Override
                    public void onNext(ReturnResultBean result) {
                        // The listener is a raw type here, so onSucceed receives the
                        // ReturnResultBean without a generic type check.
                        if (result.isSuccess()) {
                            onDataSourceListener.onSucceed(result);
                        } else {
                            onDataSourceListener.onFailure(new ErrorMsg(0, result.getMsg()));
                        }
                    }
                });
    }

    /**审核订单
     *
     * @param lacid                 请求id
     * @param onDataSourceListener
     */
    @Override
    public void reviewOrder(String lacid, final OnDataSourceListener onDataSourceListener) {
        // Same request shape as discardOrder, differing only in the API method called.
        Map<String, String> params = new HashMap<>();
        params.put("lacid", lacid);
        String mapampKey = String.valueOf(System.currentTimeMillis());

        SCMAPIUtil.getInstance()
                .getApiService()
                .reviewDeliveryChangeOrder(mapampKey, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onDataSourceListener.onFailure(new ErrorMsg(0, "操作失败"));
                    }

                    @Override
                    public void onNext(ReturnResultBean result) {
                        if (result.isSuccess()) {
                            onDataSourceListener.onSucceed(result);
                        } else {
                            onDataSourceListener.onFailure(new ErrorMsg(0, result.getMsg()));
                        }
                    }
                });
    }
}
