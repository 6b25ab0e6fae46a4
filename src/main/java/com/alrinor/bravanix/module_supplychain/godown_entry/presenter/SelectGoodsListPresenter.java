/*
 * Loads the goods that can be chosen for the store identified by lsid and passes either the list
 * or the error to the view given at construction. Only lsid changes between calls: lgtid is always
 * "-1" and type is always "processin".
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.presenter;

import com.alrinor.bravanix.module_supplychain.godown_entry.bean.SelectGoodsBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.ISelectGoodsListView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SelectGoodsListPresenter {

    private ISelectGoodsListView iSelectGoodsListView;

    public SelectGoodsListPresenter(ISelectGoodsListView iSelectGoodsListView) {
        this.iSelectGoodsListView = iSelectGoodsListView;
    }

    public void getGoods(String lsid) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("lgtid", "-1");
        map.put("type", "processin");

        Observable observable = SCMAPIUtil.getInstance().getApiService().getGoodStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<SelectGoodsBean>>() {

            @Override
            public void onFailed(ErrorMsg msg) {
                iSelectGoodsListView.onGetGoodsListFail(msg);
            }

            @Override
            public void onSuccessed(List<SelectGoodsBean> selectGoodsBeen, int load) {
                // The list is typed by the NetCallback's generic argument and passed on unchanged;
                // the load value is not used.
                iSelectGoodsListView.onGetGoodsListSuccess(selectGoodsBeen);
            }
        });
    }
}
