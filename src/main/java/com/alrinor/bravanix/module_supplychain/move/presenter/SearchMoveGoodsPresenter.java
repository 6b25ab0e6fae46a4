/*
 * Searches goods with stock by text for a move screen and toggles a goods item's liked state,
 * reporting each outcome to the ISearchMoveGoodsView given at construction. It mirrors
 * MoveShoppingFragmentPresenter but sends lgtid -1 and pages by a 1-based page number. Its
 * callbacks carry no lgtid or row position, only the data, total or good.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.ISearchMoveGoodsView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchMoveGoodsPresenter {

    private ISearchMoveGoodsView iView;

    public SearchMoveGoodsPresenter(ISearchMoveGoodsView iView) {
        this.iView = iView;
    }

    /**
     * start comes from the 1-based page, e.g. page 2 with limit 30 gives start 30, and page and
     * start are both sent. inlsid is added only when non-empty and text only when non-null, so an
     * empty search string is still sent.
     */
    public void getGoodStore(String ldid, String lsid, String inlsid, String text, int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtil.isEmpty(inlsid)) {
            params.put("inlsid", inlsid);
        }
        params.put("ldid", ldid);
        // 搜索时lgtid=-1
        params.put("lgtid", "-1");
        params.put("lsid", lsid);
        params.put("move", 1);
        params.put("start", (page - 1) * limit);
        params.put("page", page);
        params.put("limit", limit);
        if (text != null) {
            params.put("text", text);
        }
        Observable<SCMBaseResponse<List<Goods>>> goodStoreObservable;
        goodStoreObservable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(params);
        SCMAPIUtil.getInstance().request(goodStoreObservable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetGoodStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int total) {
                iView.onGetGoodStoreSuccess(data, total);
            }
        });
    }

    /**
     * Builds the same JSON data payload as the shopping fragment's like call and picks unlike when
     * the good is already liked, like otherwise. The good is passed back to the view as is; this
     * method does not change its flag.
     */
    public void like(String _utype_, String billtype, Goods good, String lsid) {
        Map map = new HashMap();
        map.put("_utype_", _utype_);
        map.put("billtype", billtype);
        map.put("lgid", good.getLgid());
        map.put("lsid", lsid);
        String data = new Gson().toJson(map);
        Map map1 = new HashMap();
        map1.put("billtype", billtype);
        map1.put("data", data);
        Observable<SCMBaseResponse<Object>> observable = null;
        //false未喜欢，调用喜欢接口；否则调用移除接口
        if (good.isLiked()) {
            observable = SCMAPIUtil.getInstance().getApiService().unlike(map1);
        } else {
            observable = SCMAPIUtil.getInstance().getApiService().like(map1);
        }
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onLikeFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.onLikeSuccess(good);
            }
        });
    }
}
