/*
 * Fetches products with an empty parameter map through SCMAPIUtil and forwards the Product list or
 * the error to IProductList_View, dropping the response code.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.presenter;

import com.alrinor.bravanix.module_supplychain.call_slip.bean.Product;
import com.alrinor.bravanix.module_supplychain.call_slip.view.IProductList_View;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ProductListPresenter {
    private IProductList_View iView;

    public ProductListPresenter(IProductList_View iView) {
        this.iView = iView;
    }

    public void getProductsByplancode() {
        // No entries are put in this map, so every call sends the same request, and the view
        // receives whatever list comes back, or the failure.
        HashMap<String, String> map = new HashMap<>();
        Observable replay = SCMAPIUtil.getInstance().getApiService().getProductsByplancode(map);
        SCMAPIUtil.getInstance().request(replay, new SCMAPIUtil.NetCallback<List<Product>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetProductsFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Product> o, int code) {
                iView.onGetProductsSuccess(o);
            }
        });
    }
}
