/*
 * Fetches the category list for ordering and saves edits to an order's detail lines, reporting
 * each outcome to the view set in the constructor. The category request subscribes to RxJava
 * directly, on the IO scheduler with results on the Android main thread. It turns both transport
 * errors and unsuccessful responses into an ErrorMsg for a single failure callback. The edit
 * request goes through SCMAPIUtil.request.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IShoppingView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingPresenter {


    private IShoppingView iView;

    public ShoppingPresenter(IShoppingView iView) {
        this.iView = iView;
    }

    /**
     * 获取商品分类列表
     */
    public void getPlgtidNew(String ldtid, String lsid) {
        Map<String, String> map = new HashMap<>();
        // ldtid is optional and is left out when empty; the other keys are fixed values sent on
        // every call.
        if (!TextUtil.isEmpty(ldtid)) {
            map.put("ldtid", ldtid);
        }
        map.put("lsid", lsid);
        map.put("type", "applygood");
        map.put("hasGood", "1");
        map.put("isAll", "1");

        SCMAPIUtil.getInstance().getApiService().getPlgtidNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlgtidNewResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil converts transport errors, so the view gets the same
                        // ErrorMsg type as it does for a rejected response below.
                        iView.onGetPlgtidNewFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(PlgtidNewResponse response) {
                        // A response flagged unsuccessful is reported as a failure that carries
                        // the server's msg text.
                        if (response.isSuccess()) {
                            //-- 没问题
                            iView.onGetPlgtidNewSuccessed(response);
                        } else {
                            //-- 有error日志或者警告
                            iView.onGetPlgtidNewFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * 编辑订货单明细
     */
    public void edititem(String lagid, String ldid, String deleteids, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("ldid", ldid);
        // deleteids is sent only when non-empty, so an edit that removes nothing leaves the key
        // out. data is passed through exactly as the caller built it.
        if (!TextUtil.isEmpty(deleteids)) {
            map.put("deleteids", deleteids);
        }
        map.put("data", data);
        Observable observable = SCMAPIUtil.getInstance().getApiService().editItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onedititemFailed(msg);
            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.onedititemSuccess();
            }
        });
    }
}
