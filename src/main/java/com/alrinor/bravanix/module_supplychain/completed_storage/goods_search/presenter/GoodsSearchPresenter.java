/*
 * Presenter for the goods search popup: it queries goods by type, location id and search text,
 * sends like and unlike requests, and reports each result to the PopupWindowForGoodsSearch it was
 * built with. The query subscribes on the IO scheduler and delivers on the main thread. Like and
 * unlike go through SCMAPIUtil.request and return the caller's row position to the popup. It uses
 * the same goods and favourite endpoints as GoodsItemPresenter, but its query sends no paging or
 * liked parameters.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.PopupWindowForGoodsSearch;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsSearchPresenter {

    /**
     * A concrete popup window, not an interface, receives every callback.
     */
    private PopupWindowForGoodsSearch iView;

    public GoodsSearchPresenter(PopupWindowForGoodsSearch iView) {
        this.iView = iView;
    }

    /**
     * Sends no start, page, limit or liked values, so the request carries no paging.
     */
    public void getGoodByLpldid(String lgtid, String lpldid, String searchText) {

        Map<String, Object> params = new HashMap<>();
        // The current time in milliseconds makes the parameters differ on every call.
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        params.put("lgtid", lgtid);
        params.put("searchText",searchText);
        params.put("lpldid",lpldid);

        SCMAPIUtil.getInstance().getApiService().getGoodForCompletedStorage(
                params
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoodsResponseBean>() {

               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   // 请求失败
                   iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
               }

               @Override
               public void onNext(GoodsResponseBean response) {
                   // A null response or null data becomes a failure with the no-goods message; an
                   // empty list still counts as success.
                   if (response != null && response.getData() != null) {
                       iView.onGetGoodSuccess(response.getData(), response.getTotal());
                   } else {
                       iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                   }
               }
           });
    }

    /**
     * The server receives only lgid and lpldid; requestPosition travels only to onLikeSuccess or
     * onLikeFailed.
     */
    public void likeForCompletedStorage(String lgid, String lpldid, int requestPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("lgid", lgid);
        params.put("lpldid", lpldid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().
                likeForCompletedStorage(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object o, int code) {
                iView.onLikeSuccess(requestPosition);
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onLikeFailed(errorMsg, requestPosition);
            }
        });

    }

    /**
     * Does the same as the like call against the unlike endpoint, reporting through the unlike
     * callbacks.
     */
    public void unlike(String lgid, String lpldid, int requestPosition) {
        Map<String, String> params = new HashMap<>();
        params.put("lgid", lgid);
        params.put("lpldid", lpldid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().
                unlikeForCompletedStorage(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object o, int code) {
                iView.onUnLikeSuccess(requestPosition);
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onUnLikeFailed(errorMsg, requestPosition);
            }
        });
    }
}
