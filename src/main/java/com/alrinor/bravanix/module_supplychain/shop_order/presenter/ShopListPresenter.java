/*
 * Loads the current user's list of Shop entries through the shared SCMAPIUtil service, sending no
 * parameters, and reports either the list or the ErrorMsg to the IShopList_View given at
 * construction.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.module_supplychain.shop.view.IShopList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ShopListPresenter {
    private IShopList_View iView;

    public ShopListPresenter(IShopList_View iView) {
        this.iView = iView;
    }

    public void getUserLsid() {
        new HashMap<>();

        Observable observable = SCMAPIUtil.getInstance().getApiService().getUserLsid();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Shop>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetUserLsidFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Shop> data, int extra) {
                // The extra value from the callback is dropped; only the list reaches the view.
                iView.onGetUserLsidSuccess(data);
            }
        });
    }
}
