/*
 * Presenter for picking goods on a receive bill. getGoodStore searches the stock of a depot by
 * text and returns the matching goods list. editItem sets a good's amount on a bill through the
 * same edit endpoint the detail presenter uses. Here no item id (ldmiid) is sent, only the bill
 * and goods ids. The isFinishImmediately argument is not sent to the server; it is only handed
 * back to the view on success, so the view can decide whether to close.
 */
package com.alrinor.bravanix.module.proreceive.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.proreceive.presenter.impl.IProReceiveGoodsPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveGoodsView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil.NetCallback;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProReceiveGoodsPresenter implements IProReceiveGoodsPresenter {

    private IProReceiveGoodsView iView;

    public ProReceiveGoodsPresenter(IProReceiveGoodsView iView) {
        this.iView = iView;
    }

    @Override
    public void getGoodStore(String ldid, String lsid, String text) {
        Map<String, String> map = new HashMap<>(4);
        map.put("lsid",TextUtils.isEmpty(lsid)?"":lsid);
        map.put("ldid",TextUtils.isEmpty(ldid)?"":ldid);
        map.put("text",TextUtils.isEmpty(text)?"":text);
        // Always sends receive=1 along with the search; empty ids and search text go as "".
        map.put("receive","1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getGoodStoreForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<List<ProReceiveGoodBean>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGoodStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<ProReceiveGoodBean> list, int count) {
                iView.onGoodStoreSuccess(list);
            }
        });
    }

    @Override
    public void editItem(String ldmid, String lgid, String amount,boolean bItemCheck,final boolean isFinishImmediately) {
        Map<String, String> map = new HashMap<>(2);
        map.put("ldmid", TextUtils.isEmpty(ldmid) ? "" : ldmid);
        map.put("lgid", TextUtils.isEmpty(lgid) ? "" : lgid);
        map.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // b_item_check is added only when true; otherwise the key is absent.
        if(bItemCheck){
                map.put("b_item_check","1");
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().editItemForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                // On failure the finish flag is not passed on, so the view stays open to show the
                // error.
                iView.onEditItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onEditItemSuccess(isFinishImmediately);
            }
        });
    }
}
