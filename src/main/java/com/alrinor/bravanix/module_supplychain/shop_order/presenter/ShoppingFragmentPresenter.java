/*
 * Loads the goods for one category and toggles the liked state of a single item, sending each
 * request through SCMAPIUtil and reporting to the view given at construction. Values the server is
 * not asked to return, such as the category id, page and list position, are captured in the
 * callbacks so the view can place each reply.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IshoppingFragmentView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ShoppingFragmentPresenter {
    private IshoppingFragmentView iView;

    public ShoppingFragmentPresenter(IshoppingFragmentView iView) {
        this.iView = iView;
    }

    /**
     * 获取分类下的商品列表
     */
    public void getGoodStore(final String lgtid, String lsid, String ldtid, String uid, String outldid, String dislsid, String arrivedate, final int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty lgtid is sent as an empty string rather than left out, unlike ldtid and
        // outldid below, which are omitted when empty.
        map.put("lgtid", TextUtils.isEmpty(lgtid) ? "" : lgtid);
        map.put("lsid", lsid);//当前操作账户的lsid：
        map.put("type", "applygood");
        if (!TextUtil.isEmpty(ldtid)) {
            map.put("ldtid", ldtid);
        }
        map.put("uid", uid);
        if (!TextUtil.isEmpty(outldid)) {
            map.put("outldid", outldid);
        }

        map.put("dislsid", dislsid);
        map.put("arrivedate", arrivedate);
        map.put("limit", limit);
        map.put("page", page);
        // Row offset from the 1-based page: page 2 with limit 30 gives start 30.
        map.put("start", (page - 1) * limit);
        Observable observable = SCMAPIUtil.getInstance().getApiService().SOgetGoodStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetGoodStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<Goods> response, int msg) {
                // lgtid and page are echoed so the view can tell which category and page a list
                // belongs to when several requests are in flight.
                iView.onGetGoodStoreSuccess(lgtid, response, msg, page);
            }
        });
    }

    /**
     * 商品喜欢、不喜欢
     */
    public void like(String ldtid, String lsid, String utype, final Goods goods, final int position) {
        Map map = new HashMap();
        map.put("ldtid", ldtid);
        map.put("lgid", goods.getLgid());
        map.put("ldid", goods.getLdid());
        map.put("billtype", "15");
        map.put("_utype_", utype);
        map.put("lsid", lsid);
        // All fields travel as a single JSON string that Gson builds from the raw map, not as
        // separate form parameters.
        String json = new Gson().toJson(map);

        Observable observable = null;
        // The current liked flag chooses the endpoint: a liked item goes to unlike and any other
        // goes to like, so each call toggles it. goods is not changed here; the view receives it
        // on success along with position.
        if (goods.isLiked()) {
            observable = SCMAPIUtil.getInstance().getApiService().unlike(json);
        } else {
            observable = SCMAPIUtil.getInstance().getApiService().like(json);
        }

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onLikeFailed(msg, position);
            }

            @Override
            public void onSuccessed(Object response, int msg) {
                iView.onLikeSuccess(goods, position);
            }
        });
    }
}
