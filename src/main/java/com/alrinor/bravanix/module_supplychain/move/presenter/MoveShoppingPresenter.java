/*
 * Requests getPlgtidByGood data for a pair of stores and hands either the response or an error to
 * the IMoveShoppingView. It subscribes directly, running the request on the io scheduler and
 * delivering on the Android main thread, and checks isSuccess on the response itself.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.module_supplychain.move.view.IMoveShoppingView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoveShoppingPresenter {
    private IMoveShoppingView iView;

    public MoveShoppingPresenter(IMoveShoppingView iView) {
        this.iView = iView;
    }

    /**
     * When inlsid is empty, the store's own lsid is sent as inlsid, so both keys are always
     * present. Paging is fixed at one page of up to 500 entries starting at 0.
     */
    public void getPlgtidByGood(String inlsid, String ldid, String lsid) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtil.isEmpty(inlsid)) {
            params.put("inlsid", inlsid);
        } else {
            params.put("inlsid", lsid);
        }
        params.put("ldid", ldid);
        params.put("lsid", lsid);
        params.put("limit", 500);
        params.put("start", 0);
        params.put("page", 1);

        SCMAPIUtil.getInstance().getApiService()
                .getPlgtidByGood(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PlgtidNewResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors become an ErrorMsg through ErrorMsgUtil; a response
                        // that arrives with success false is reported with its own msg instead.
                        iView.ongetPlgtidByGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(PlgtidNewResponse scmBaseResponse) {
                        if (scmBaseResponse.isSuccess()) {
                            iView.ongetPlgtidByGoodSuccessed(scmBaseResponse);
                        } else {
                            iView.ongetPlgtidByGoodFailed(new ErrorMsg(scmBaseResponse.getMsg()));
                        }
                    }
                });
    }
}
