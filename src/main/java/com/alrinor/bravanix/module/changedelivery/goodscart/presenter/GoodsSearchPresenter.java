/*
 * Runs a text search over the goods available for a delivery change order and reports the results
 * to the goods search popup. The request uses the same API call as the paged goods list, with the
 * search text added and paging fixed to one page of up to 500 rows. Responses arrive on the
 * Android main thread and are dropped once the popup is no longer showing.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.view.PopupWindowForGoodsSearch;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsSearchPresenter implements IGoodsSearchPresenter {
    private PopupWindowForGoodsSearch iView;

    public GoodsSearchPresenter(PopupWindowForGoodsSearch iView) {
        this.iView = iView;
    }

    @Override
    public void getGoodByDepot(String ldid, String lsid, String text, String outldid, String uid, String lgtid, DeliveryChangeOrder order) {
        Map<String, String> params = new HashMap<>();
        // The current time in milliseconds, so each request carries a distinct parameter value.
        params.put("_dc", "" + System.currentTimeMillis());
        params.put("ldid", ldid);
        params.put("lsid", lsid);
        params.put("text", text);
        params.put("type", "applychange");
        params.put("ouid", order.getOuid());
        params.put("lagid", order.getLagid());
        params.put("lsname", order.getSlsname());
        params.put("slsid", order.getSlsid());
        params.put("arriveddate", order.getArriveddate());
        //出货方仓库
        params.put("outldid", outldid);
        params.put("uid", uid);
        params.put("dislsid", order.getSlsid());
        // Paging is fixed, so only the first 500 matches are requested; the total from the
        // response is still passed to the view.
        params.put("page", "1");
        params.put("start", "0");
        params.put("limit", "500");
        params.put("lgtid", lgtid);
        // A non-empty tldtid on the order is sent as ldtid; otherwise the key is left out.
        if (order != null && !TextUtil.isEmpty(order.getTldtid())) {
            params.put("ldtid", order.getTldtid());
        }
        SCMAPIUtil.getInstance().getApiService()
                .getGoodStroeForDeliveryChange(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results for a popup that has been dismissed are ignored, so no callback
                        // reaches a hidden window.
                        if(!iView.isShowing()){
                            return;
                        }
                        iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsResponseBean bean) {
                        if(!iView.isShowing()){
                            return;
                        }
                        // A missing body or data list becomes a fixed no-goods error.
                        if (bean == null || bean.getData() == null) {
                            iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                            return;
                        }
                        iView.onGetGoodSuccess(bean.getData(),bean.getTotal());
                    }
                });
    }
}
