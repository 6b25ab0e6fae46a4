/*
 * Fetches the user's shop list from the supply-chain API and passes the outcome to the view given
 * at construction. getUserLsid gets the request observable from SCMAPIUtil's shared instance and
 * hands it to request with a callback. The callback sends an ErrorMsg to onGetUserLsidFailed and a
 * shop list to onGetUserLsidSuccess.
 */
package com.alrinor.bravanix.module_supplychain.shop.presenter;

import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.module_supplychain.shop.view.IShopList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;

import rx.Observable;

/**
 *类名称: ShopListPresenter
 */
public class ShopListPresenter {

    private IShopList_View iView;

    public ShopListPresenter(IShopList_View iView) {
        this.iView = iView;
    }
    public void getUserLsid(){
        HashMap<String, Object> parms = new HashMap<>();
        Observable<SCMBaseResponse<List<Shop>>> apiObs = SCMAPIUtil.getInstance().getApiService().getUserLsid();
        SCMAPIUtil.getInstance().request(apiObs, new SCMAPIUtil.NetCallback<List<Shop>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetUserLsidFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Shop> response, int another) {
                // Only the list reaches the view; the extra int argument is ignored.
                iView.onGetUserLsidSuccess(response);
            }
        });
    }
}
