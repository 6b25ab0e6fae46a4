/*
 * Builds request parameter maps for a goods search list and for switching one goods item's
 * favourite state. Each map goes through the shared SCMAPIUtil service, and each outcome is
 * forwarded to the ISearchGoodsView given to the constructor. Both calls are asynchronous, and
 * results arrive only through those view callbacks.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ISearchGoodsView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchGoodsPresenter {
    private ISearchGoodsView iView;

    public SearchGoodsPresenter(ISearchGoodsView iView) {
        this.iView = iView;
    }

    /**
     * Page is 1-based: start is (page - 1) * limit, so page 3 with limit 20 sends start 40, and
     * page 0 would send a negative start.
     */
    public void getGoodStore(String lsid, String ldtid, String uid, String outldid, String dislsid, String arrivedate, String text, int page, int limit) {
        Map<String,Object> map = new HashMap<>();
        map.put("lgtid", "-1");
        map.put("lsid", lsid);
        map.put("type", "applygood");
        // ldtid and outldid are added only when non-empty; every other value is put into the map
        // even when it is null.
        if (!TextUtil.isEmpty(ldtid))
            map.put("ldtid", ldtid);
        map.put("uid", uid);
        if (!TextUtil.isEmpty(outldid))
            map.put("outldid", outldid);
        map.put("dislsid", dislsid);
        map.put("arrivedate", arrivedate);
        map.put("text", text);
        map.put("start", (page - 1) * limit);
        map.put("page", page);
        map.put("limit", limit);
        Observable observable = SCMAPIUtil.getInstance().getApiService().SOgetGoodStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int extra) {
                iView.onGetGoodStoreSuccess(data,extra);
            }
        });
    }

    /**
     * isLiked() on the goods at call time picks unlike or like. The goods object is not changed
     * here; on success the same instance is handed back to the view.
     */
    public void like(String ldtid,String lsid,String utype, final Goods goods){
        final Map map =new HashMap();
        map.put("ldtid",ldtid);
        map.put("lgid",goods.getLgid());
        map.put("ldid",goods.getLdid());
        map.put("billtype","15");
        map.put("_utype_",utype);
        map.put("lsid",lsid);
        // Unlike the search, these parameters travel as one JSON string rather than as separate
        // fields.
        String json = new Gson().toJson(map);
        Observable observable ;
        if(goods.isLiked()){
            //取消收藏
            observable = SCMAPIUtil.getInstance().getApiService().unlike(json);
        }else {
            //添加收藏
            observable = SCMAPIUtil.getInstance().getApiService().like(json);
        }
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onLikeFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int extra) {
                iView.onLikeSuccess(goods);
            }
        });
    }
}
