/*
 * Queries goods for filtering in item allocation: listitem sends lagid, lsid, ldid and the search
 * text, then passes the resulting Goods list, or the error, to the view held from construction.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IFilterSOView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;

import rx.Observable;

/**
 *
 * 分配物品明细筛选商品的P层
 */

public class FilterSOPresenter {
    private IFilterSOView iView;

    public FilterSOPresenter(IFilterSOView iView) {
        this.iView = iView;
    }

    public void listitem(String lagid, String lsid, String ldid, String text) {
        // The map holds Objects so start and page go as integers while limit goes as the string
        // "10000"; with page 1 and that limit, up to 10000 goods come back in one request and no
        // further paging is done here.
        Map<String, Object> param = new HashMap<>();
        param.put("lagid", lagid);//订货单id
        param.put("lsid", lsid);//仓库id
        param.put("ldid", ldid);//配货模板明细id
        param.put("start", 0);//起始
        param.put("page", 1);//页码
        param.put("limit", "10000");//每页数据
        param.put("text", text);//查询商品
        Observable<SCMBaseResponse<List<Goods>>> observable = SCMAPIUtil.getInstance().getApiService().listitem(param);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistitemFailed(msg);
            }

            @Override
            public void onSuccessed(List<Goods> goods, int index) {
                // The index from the callback is passed through unchanged.
                iView.onlistitemSuccess(goods, index);
            }
        });
    }
}
