/*
 * Loads the delivery areas for a supplier and a store via getPlgtidByGood, subscribing on the io
 * scheduler and delivering on the Android main thread to the view given at construction.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module.purchaserefund.view.IRefundShoppingView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefundShoppingPresenter {

    private IRefundShoppingView iView;

    public RefundShoppingPresenter(IRefundShoppingView iView) {
        this.iView = iView;
    }


    //获取配送区域
    public void getPlgtidByGood(String ldid, String lsid) {
        // Asks for one fixed first page of up to 500 entries; start 0 and page 1 are constant, so
        // anything beyond the first 500 entries is not requested.
        Map<String, Object> requstParams = new HashMap<String, Object>();
        requstParams.put("ldid", ldid);//供应商id
        requstParams.put("lsid", lsid);//门店id
        requstParams.put("limit", 500);
        requstParams.put("start", 0);
        requstParams.put("page", 1);
        rx.Observable<PlgtidNewResponse> observable = SCMAPIUtil.getInstance().getApiService().getPlgtidByGood(requstParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlgtidNewResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil turns transport errors into an ErrorMsg for the view.
                        iView.ongetPlgtidByGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(PlgtidNewResponse scmOrderResponse) {
                        // A reply that arrives but has its success flag unset is reported as a
                        // failure carrying the server's message.
                        if (scmOrderResponse.isSuccess()) {
                            iView.ongetPlgtidByGoodSuccessed(scmOrderResponse);
                        } else {
                            iView.ongetPlgtidByGoodFailed(new ErrorMsg(scmOrderResponse.getMsg()));
                        }
                    }
                });
    }

}
