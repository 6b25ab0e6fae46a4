/*
 * Fetches the goods list for a delivery change in a single request. It subscribes directly on the
 * io scheduler, delivers to the Android main thread, and then passes either the whole response or
 * an ErrorMsg to the view.
 */
package com.alrinor.bravanix.module.changedelivery.presenter;

import com.alrinor.bravanix.module.changedelivery.view.IDeliveryChangeShoppingView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请配送商品列表
 */
public class DeliveryChangeShoppingPresenter {

    private IDeliveryChangeShoppingView iView;

    public DeliveryChangeShoppingPresenter(IDeliveryChangeShoppingView iView) {
        this.iView = iView;
    }

    /**
     * 获取申请配送商品列表的数据和他的tab
     */
    public void getPlgtidByGood(String slsid, String lsid) {
        Map<String, Object> params = new HashMap<>();
        // slsid is sent under the key ldid.
        params.put("ldid", slsid);
        params.put("lsid", lsid);
        // Paging is fixed to the first page of up to 500 rows (start 0, page 1); rows past 500 are
        // not requested.
        params.put("limit", 500);
        params.put("start", 0);
        params.put("page", 1);
        SCMAPIUtil.getInstance().getApiService().getPlgtidByGood(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlgtidNewResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil turns the throwable into an ErrorMsg, so network errors and
                        // server refusals reach the same failure callback.
                        iView.ongetPlgtidByGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(PlgtidNewResponse plgtidNewResponse) {
                        if (plgtidNewResponse.isSuccess()) {
                            iView.ongetPlgtidByGoodSuccessed(plgtidNewResponse);
                        } else {
                            iView.ongetPlgtidByGoodFailed(new ErrorMsg(plgtidNewResponse.getMsg()));
                        }

                    }
                });
    }
}
