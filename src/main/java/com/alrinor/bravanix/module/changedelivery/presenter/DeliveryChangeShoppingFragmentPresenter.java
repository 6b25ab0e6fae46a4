/*
 * Loads goods stock for one goods type with paging, and toggles whether a goods item is liked.
 * Each request goes through SCMAPIUtil and is reported to the view given to the constructor. Both
 * methods capture some arguments as final so the callbacks can hand them back. This lets the view
 * match each reply to the lgtid or list position that asked for it.
 */
package com.alrinor.bravanix.module.changedelivery.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.IDeliveryChangeShoppingFragmentView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DeliveryChangeShoppingFragmentPresenter {

    private IDeliveryChangeShoppingFragmentView iView;

    public DeliveryChangeShoppingFragmentPresenter(IDeliveryChangeShoppingFragmentView iView) {
        this.iView = iView;
    }

    /**
     * @param ldid
     * @param lgtid
     * @param lsid
     * @param inlsid
     * @param start
     * @param limit
     */
    public void getGoodStore(String ldid, final String lgtid, String lsid, String inlsid, int start, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldid", ldid);
        map.put("lgtid", lgtid);
        map.put("lsid", lsid);
        // inlsid is sent only when TextUtil reports it non-empty, while DeliveryChange is always
        // sent as 1.
        if (!TextUtil.isEmpty(inlsid)) {
            map.put("inlsid", inlsid);
        }
        map.put("DeliveryChange", 1);
        map.put("start", start);
        map.put("limit", limit);
        Observable<SCMBaseResponse<List<Goods>>> observable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Goods> goodses, int total) {
                // lgtid goes back with the goods and the total from the callback.
                iView.onGetGoodStoreSuccess(lgtid, goodses, total);
            }
        });
    }

    /**
     * 喜欢 不喜欢
     *
     * @param _TYPE_id
     * @param billtype
     * @param goods
     */
    public void like(String _TYPE_id, String billtype, final Goods goods, String lsid, final int position) {
        Map<String, Object> map = new HashMap<>();
        // The like fields are packed into a JSON object string sent as data, and billtype is also
        // sent at the top level.
        map.put("_utype_", _TYPE_id);
        map.put("billtype", billtype);
        map.put("lgid", goods.getLgid());
        map.put("lsid", lsid);
        String data = new Gson().toJson(map);

        Map<String, String> params = new HashMap<>();
        params.put("billtype", billtype);
        params.put("data", data);

        Observable<SCMBaseResponse<Object>> likeObservable = null;

        // The goods' current isLiked value picks the call: a liked item is unliked and any other
        // item is liked. goods itself is not changed here, so onLikeSuccess receives it with its
        // old isLiked value.
        if (goods.isLiked()) {
            likeObservable = SCMAPIUtil.getInstance().getApiService().unlike(params);
        } else {
            likeObservable = SCMAPIUtil.getInstance().getApiService().like(params);
        }
        SCMAPIUtil.getInstance().request(likeObservable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onLikeFailed(errorMsg, position);
            }

            @Override
            public void onSuccessed(Object o, int i) {
                iView.onLikeSuccess(goods, position);
            }
        });
    }
}
