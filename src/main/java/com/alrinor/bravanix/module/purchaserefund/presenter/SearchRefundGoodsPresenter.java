/*
 * Drives a refund goods search. getGoodStore queries MOVE_getGoodStore across categories with
 * refund set to 1 and an optional search text, paging by page number, and like flips a goods
 * item's liked state on the server. Results go to the view given at construction; like callbacks
 * carry the goods item but no list position.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.ISearchRefundGoodsView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchRefundGoodsPresenter {
    private ISearchRefundGoodsView iView;

    public SearchRefundGoodsPresenter(ISearchRefundGoodsView iView) {
        this.iView = iView;
    }

    /**
     * Converts the 1-based page into an offset, so page 2 with limit 30 sends start 30. inlsid is
     * added only when TextUtil reports it non-empty, and text whenever it is non-null, so an empty
     * search text is still sent.
     */
    public void getGoodStore(String ldid, String lsid, String inlsid, String text, int page, int limit) {
        Map<String, Object> requstParams = new HashMap<String, Object>();
        if(!TextUtil.isEmpty(inlsid)){

            requstParams.put("inlsid", inlsid);
        }
        requstParams.put("ldid", ldid);
        // lgtid is sent as the fixed value "-1" here, not as a caller-chosen category.
        requstParams.put("lgtid", "-1");
        requstParams.put("lsid", lsid);


        requstParams.put("refund", 1);
        requstParams.put("start", (page - 1) * limit);
        requstParams.put("page", page);
        requstParams.put("limit", limit);
        if (text != null) {
            requstParams.put("text", text);
        }

        Observable observable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(requstParams);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int total) {
                iView.onGetGoodStoreSuccess(data, total);
            }
        });
    }

    /**
     * Same request as the fragment presenter's like: a JSON "data" map of _utype_, billtype, lgid
     * and lsid, with unlike called for a liked item and like otherwise. goods must be non-null and
     * is passed back unchanged on success.
     */
    public void like(String ldid, String billtype, final Goods goods, String lsid) {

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
                iView.onLikeFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object scmBaseResponse, int total) {
                iView.onLikeSuccess(goods);
            }
        });
    }
}
