/*
 * Sends one check request for an lsid through SCMAPIUtil and tells the view only whether it
 * succeeded; the response body and the int code are dropped.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.view.IShopOrderView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ShoporderPresenter {
    /**
     * View set once by the constructor; it receives both outcomes of check.
     */
    private IShopOrderView iView;

    public ShoporderPresenter(IShopOrderView iView) {
        this.iView = iView;
    }

    public void check(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().check(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.oncheckFailed(msg);
            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.oncheckSuccess();
            }
        });
    }
}
