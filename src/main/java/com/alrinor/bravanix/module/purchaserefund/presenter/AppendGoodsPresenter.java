/*
 * Sends the goods requests for the screen that adds goods to a refund order and passes each result
 * to the IAppendGoodsView given at construction. The two lookups build the same form-style map
 * with refund set to 1, a warehouse id and a text filter. They differ only in keying on a supplier
 * id or an order id, and both report to the same success and failure callbacks. editItem
 * serializes the chosen goods to JSON and posts them for one order.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.view.IAppendGoodsView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AppendGoodsPresenter {
    private IAppendGoodsView iView;

    public AppendGoodsPresenter(IAppendGoodsView iView) {
        this.iView = iView;
    }

    public void getGoodStore(String lspid, String ldid, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("lspid", lspid); //供应商ID
        map.put("refund", 1);
        map.put("ldid", ldid); //仓库ID
        map.put("text", text); //文本内容，根据code过滤商品
        Observable o = SCMAPIUtil.getInstance().getApiService().getStoreGood(map);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<RefundGoodsBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(RefundGoodsBean data, int code) {
                // This endpoint returns a wrapper, so the list is taken from getData.
                // getStoreGoodByOrder receives the list directly, yet both pass the view the same
                // List<RefundGoodsBean.DataBean> shape.
                iView.onGetGoodStoreSuccess(data.getData(), code);
            }
        });
    }

    public void getStoreGoodByOrder(String ldiid, String ldid, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("refund", 1);
        map.put("ldid", ldid); //仓库ID
        map.put("text", text); //文本内容，根据code过滤商品
        Observable o = SCMAPIUtil.getInstance().getApiService().getStoreGoodByOrder(map);

        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<List<RefundGoodsBean.DataBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<RefundGoodsBean.DataBean> data, int code) {
                iView.onGetGoodStoreSuccess(data, code);
            }
        });
    }

    public void editItem(String ldrid, List<RefundGoodsBean.DataBean> goods, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldrid", ldrid);
        // All goods go as one JSON string under the data key rather than as separate form fields.
        map.put("data", new Gson().toJson(goods));
        Observable o = SCMAPIUtil.getInstance().getApiService().addItem(map);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onEditItemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                // isLoad is never sent to the server; the callback captures it and passes it back
                // unchanged on success.
                iView.onEidtItemSuccess(isLoad);
            }
        });
    }

}
