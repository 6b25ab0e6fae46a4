/*
 * Backs a goods-picking fragment for refunds. getGoodStore loads one page of goods for a category
 * through MOVE_getGoodStore with refund set to 1, and like flips a goods item's liked state on the
 * server. Both report to the view given at construction, the like callbacks carrying the list
 * position they were called with.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.IRefundShoppingFragmentView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RefundShoppingFragmentPresenter {
    private IRefundShoppingFragmentView iView;

    public RefundShoppingFragmentPresenter(IRefundShoppingFragmentView iView) {
        this.iView = iView;
    }

    /**
     * start is sent as given, so the caller supplies the offset rather than a page number; inlsid
     * is added only when TextUtil reports it non-empty. On success, lgtid is handed back together
     * with the goods and total.
     */
    public void getGoodStore(String ldid, final String lgtid,String lsid, String inlsid, int start, int limit) {
        Map<String, Object> requstParams = new HashMap<String, Object>();
        requstParams.put("ldid", ldid);
        requstParams.put("lgtid", lgtid);
        requstParams.put("lsid", lsid);
        if(!TextUtil.isEmpty(inlsid)){

            requstParams.put("inlsid", inlsid);
        }


        requstParams.put("refund", 1);
        requstParams.put("start", start);
        requstParams.put("limit", limit);
        Observable observable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(requstParams);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int total) {
                iView.onGetGoodStoreSuccess(lgtid, data, total);
            }
        });
    }

    /**
     * Builds an inner map of _utype_ (the ldid argument), billtype, lgid and lsid, sends it as
     * JSON under "data", and repeats billtype at the top level. A liked item triggers unlike and
     * any other triggers like, so each call flips the current state. goods itself is not changed
     * here; the view gets it back with its position on success. goods must be non-null, since
     * getLgid is called on it.
     */
    public void like(String ldid, String billtype, final Goods goods, String lsid, final int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("_utype_", ldid);
        map.put("billtype", billtype);
        map.put("lgid", goods.getLgid());//原材料id
        map.put("lsid", lsid);//店id

        String data = new Gson().toJson(map);
        Map<String, String> params = new HashMap<>();
        params.put("billtype", billtype);
        params.put("data", data);

        Observable observable = null;
        if (goods.isLiked()) {
            observable = SCMAPIUtil.getInstance().getApiService().unlike(params);
        } else {
            observable = SCMAPIUtil.getInstance().getApiService().like(params);
        }

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onLikeFailed(errorMsg, position);
            }

            @Override
            public void onSuccessed(Object scmBaseResponse, int total) {
                iView.onLikeSuccess(goods, position);
            }
        });
    }

}
