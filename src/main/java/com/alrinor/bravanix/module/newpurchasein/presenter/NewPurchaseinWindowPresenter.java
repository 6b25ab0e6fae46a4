/*
 * Loads the depot entries for one purchase-receiving order and hands either the list or the error
 * to the view given at construction. getDepotByOrder passes the id straight to the API call and
 * relies on SCMAPIUtil's request helper to invoke onFailed or onSuccessed.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotByOrderBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinWindowView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.List;

/**
 * 新采购入库窗口入库单presenter
 */

public class NewPurchaseinWindowPresenter implements INewPurchaseinWindowPresenter {

    private INewPurchaseinWindowView iView;

    public NewPurchaseinWindowPresenter(INewPurchaseinWindowView iView) {
        this.iView = iView;
    }

    @Override
    public void getDepotByOrder(String id) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .getDepotByOrderForNewPurchasein(id), new SCMAPIUtil.NetCallback<List<NewPurchaseinDepotByOrderBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetDepotByOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<NewPurchaseinDepotByOrderBean> data, int statusCode) {
                // The status code is dropped; only the list reaches the view.
                iView.onGetDepotByOrderSuccess(data);
            }
        });
    }
}
