/*
 * Sends two move-related requests through the shared SCMAPIUtil client and reports each result to
 * the IAppendGoodsView it was built with. One searches goods stock, and the other saves a single
 * edited goods line. Each call builds a map of form values, gets an Observable from the API
 * service and hands it to SCMAPIUtil.request. The callback then forwards failure or success to the
 * view.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.IAppendGoodsView;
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

    /**
     * 获取商品信息
     */
    public void getGoodStore(String lsid,String ldid,String key){
        Map<String,Object> map = new HashMap<>();
        map.put("lsid",lsid);
        // The move flag goes as the integer 1, and the search text goes under the text key exactly
        // as passed in.
        map.put("move",1);
        map.put("ldid",ldid);
        map.put("text",key);
        Observable observable = SCMAPIUtil.getInstance().getApiService().MOVE_getGoodStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetGoodStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int totalPageNumber) {
                iView.onGetGoodStoreSuccess(data,totalPageNumber);
            }
        });

    }

    /**
     * 修改商品
     */
    public void editItem(String ldmid,Goods goods,boolean isFinish){
        Map<String,Object> map = new HashMap<>();
        map.put("ldmid",ldmid);
        // The whole Goods object is sent as one JSON string in the data field, so every field Gson
        // can see on Goods reaches the server.
        map.put("data",new Gson().toJson(goods));
        Observable observable = SCMAPIUtil.getInstance().getApiService().moveEditItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onEditItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int totalPageNumber) {
                // isFinish is never sent. It is only handed back to the view on success, so the
                // caller can tell which kind of edit completed.
                iView.onEidtItemSuccess(isFinish);
            }
        });

    }

}
