/*
 * Implements INewPurchaseinCreateNewOrderPresenter with two independent lookups, one for depots
 * and one for suppliers. Each sends its single argument as lsid through SCMAPIUtil.request and
 * passes the returned list or ErrorMsg to the matching view callback.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinCreateNewOrderView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewPurchaseinCreateNewOrderPresenter implements INewPurchaseinCreateNewOrderPresenter {

    /**
     * The target of both callbacks, set once in the constructor.
     */
    private INewPurchaseinCreateNewOrderView iView;

    public NewPurchaseinCreateNewOrderPresenter(INewPurchaseinCreateNewOrderView iView) {
        this.iView = iView;
    }

    @Override
    public void getDepotByUser(String lpoid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lsid", lpoid);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().getDepotByUser(paramsMap)
                , new SCMAPIUtil.NetCallback<List<Depot>>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onDepotByUserFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<Depot> depotList, int total) {
                        iView.onDepotByUserSuccess(depotList);
                    }
                });
    }

    @Override
    public void getSupplierList(String lpoid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lsid", lpoid);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().getSupplierListForNewPurchasein(paramsMap)
                , new SCMAPIUtil.NetCallback<List<Supplier>>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSupplierListFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<Supplier> supplierList, int total) {
                        iView.onSupplierListSuccess(supplierList);
                    }
                });
    }


}
