/*
 * Presenter behind the goods list: it builds request maps, calls the SCM API service and reports
 * each outcome to the IGoodsListView given at construction. The paged goods query and the
 * favourite-type query subscribe on the IO scheduler and deliver on the main thread. Like, unlike
 * and unlike-all go through SCMAPIUtil.request with a NetCallback. Each like or unlike carries the
 * caller's row position through to the view callback, so the view knows which row to update. A
 * failed unlike-all or favourite-type query reports nothing to the view.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.FavBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.IGoodsListView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsItemPresenter implements IGoodsItemPresenter {


    /**
     * Receives every result; it is set once and kept for the presenter's lifetime.
     */
    private IGoodsListView iView;

    public GoodsItemPresenter(IGoodsListView iView) {
        this.iView = iView;
    }


    @Override
    public void getGoodByDepot(int page, String lcpid,int limit, String searchText,String lpldid,String liked) {
        Map<String, Object> params = new HashMap<>();
        // The current time in milliseconds makes the parameters differ on every call.
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        params.put("lgtid", lcpid);
        // Pages are 1-based; zero or a negative page is treated as page 1.
        if(page <=0) {
            page = 1;
        }
        // start is the zero-based offset of the first row; for example, page 3 with limit 20 gives
        // (3 - 1) * 20 = 40.
        params.put("start",String.valueOf((page - 1) * limit));
        params.put("page",String.valueOf(page));
        params.put("limit",String.valueOf(limit));
        // Null arguments are stored as null map values, which HashMap allows.
        params.put("searchText",searchText);
        params.put("lpldid",lpldid);
        params.put("liked",liked);
        SCMAPIUtil.getInstance().getApiService().getGoodForCompletedStorage(
                params
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Network and parsing failures are turned into an ErrorMsg before they reach
                    // the view.
                    @Override
                    public void onError(Throwable e) {
                        // 请求失败
                        iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsResponseBean response) {
                        // A null response or null data both reach the view as a failure with the
                        // no-goods message, while an empty data list still counts as success.
                        if (response != null && response.getData() != null) {
                            iView.onGetGoodSuccess(response.getData(),response.getTotal());
                        } else {
                            iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                        }
                    }
                });
    }

    /**
     * Marks lgid as a favourite for lpldid. requestPosition is not sent to the server; it is only
     * passed back to onLikeSuccess or onLikeFailed.
     */
    public void likeForCompletedStorage(String lgid,String lpldid,int requestPosition){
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
     * Does the same as likeForCompletedStorage against the unlike endpoint and reports through the
     * unlike callbacks with the same position.
     */
    public void unlike(String lgid,String lpldid,int requestPosition){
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

    /**
     * Clears every favourite for lpldid; the view hears back only on success, because the failure
     * callback is empty.
     */
    public void unlikeAll(String lpldid) {
        Map<String, Object> params = new HashMap<>();
        params.put("lpldid", lpldid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().
                unlikeAllForCompletedStorage(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object o, int code) {
                iView.onUnLikeAllSuccess();
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {

            }
        });
    }

    /**
     * Fetches the favourite goods types for lpldid and forwards the response data to the view;
     * errors produce no view callback.
     */
    public void getGoodsTypeForFav(String lpldid){
        Map<String,String> params = new HashMap<>();
        params.put("lpldid",lpldid);
        SCMAPIUtil.getInstance().getApiService().getFavoriteGoodPlgtidForCompletedStorage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FavBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FavBean response) {
                        iView.onGetFavTabListSuccess(response.getData());
                    }
                });
    }

}
