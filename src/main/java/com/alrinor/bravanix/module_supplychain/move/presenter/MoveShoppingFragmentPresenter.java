/*
 * Loads goods with stock for one lgtid on a move screen and toggles a goods item's liked state,
 * reporting each result to the IMoveShoppingFragmentView given at construction. Both calls go
 * through SCMAPIUtil.request. The callbacks echo back lgtid or the list position so the view can
 * tell which request or row an answer belongs to.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.IMoveShoppingFragmentView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MoveShoppingFragmentPresenter {
    private IMoveShoppingFragmentView iView;

    public MoveShoppingFragmentPresenter(IMoveShoppingFragmentView iView) {
        this.iView = iView;
    }

    /**
     * Paging here uses a raw start offset, not a page number. inlsid is sent only when non-empty,
     * and move is fixed at 1.
     */
    public void getGoodStore(String ldid, String lgtid, String lsid, String inlsid, int start, int limit) {
        Map<String, Object> params = new HashMap<>();
        params.put("ldid", ldid);
        params.put("lgtid", lgtid);
        params.put("lsid", lsid);
        if (!TextUtil.isEmpty(inlsid)) {
            params.put("inlsid", inlsid);
        }
        params.put("move", 1);
        params.put("start", start);
        params.put("limit", limit);

        Observable<SCMBaseResponse<List<Goods>>> goodStoreObservable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(params);
        SCMAPIUtil.getInstance().request(goodStoreObservable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetGoodStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int total) {
                // lgtid is captured from the call, so when several requests overlap each reply can
                // be matched to the lgtid it was asked for.
                iView.onGetGoodStoreSuccess(lgtid, data, total);
            }
        });
    }

    /**
     * The user type, bill type, goods id and store id are serialized to JSON and sent as one data
     * field beside billtype. The current isLiked flag picks unlike or like. The view gets the same
     * good and position back, and this method does not change the good's flag.
     */
    public void like(String _utype_, String billtype, Goods good, String lsid, int position) {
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
                iView.onLikeFailed(msg, position);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.onLikeSuccess(good, position);
            }
        });
    }
}
