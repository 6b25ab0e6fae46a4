/*
 * Builds the supplier-list request for a store id and passes the outcome to the view. getUserLsid
 * assembles the parameter map, SCMAPIUtil runs the call, and its callback forwards either the list
 * or the error to ISupplierListView.
 */
package com.alrinor.bravanix.module.newpurchasein.depot;

import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Description 供应商列表 Presenter
 */
public class SupplierListPresenter {

    private ISupplierListView iView;

    public SupplierListPresenter(ISupplierListView iView) {
        this.iView = iView;
    }

    public void getUserLsid(String lsid) {
        // An empty flag means the bselfpur key is left out of the request.
        getUserLsid(lsid, "");
    }
    /**
     * 这里直接返回该用户的供应商列表，用户可选
     *
     */
    public void getUserLsid(String lsid, String bselfpur) {
        Map<String, String> map = new HashMap<>();
        map.put("sid", lsid);
        if (!TextUtil.isEmpty(bselfpur)) {
            // Any non-empty value other than "1" is sent as "0", so "2" becomes "0"; null or empty
            // leaves the key out.
            map.put("bselfpur", "1".equals(bselfpur) ? "1" : "0");
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .getSupplierListForNewPurchasein(map);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Supplier>>() {
            @Override
            public void onSuccessed(List<Supplier> response, int count) {
                // The count is ignored, and the response is forwarded as is, including null, which
                // the activity treats as empty.
                iView.onGetUserLsidSuccess(response);
            }

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetUserLsidFailed(errorMsg);
            }
        });
    }
}
