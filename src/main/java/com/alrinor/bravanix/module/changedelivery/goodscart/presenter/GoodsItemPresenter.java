/*
 * Loads one page of goods available for a delivery change order and reports the result to a goods
 * list view. getGoodByDepot builds a string parameter map from the caller's ids and the order's
 * fields, and turns the page number into a start offset. It then sends the map through the shared
 * SCM API service on an IO thread. The response arrives on the Android main thread, where the view
 * gets either the goods and total count or an error.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsResponseBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.view.IGoodsListView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsItemPresenter implements IGoodsItemPresenter {
    /**
     * View that receives every success and failure callback; set once in the constructor.
     */
    private IGoodsListView iView;

    public GoodsItemPresenter(IGoodsListView iView) {
        this.iView = iView;
    }


    @Override
    public void getGoodByDepot(String ldid, String lsid, String outldid, String uid, String lgtid, DeliveryChangeOrder order,int page,int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("ldid", ldid);
        params.put("lsid", lsid);
        params.put("type", "applychange");
        params.put("ouid", order.getOuid());
        params.put("lagid", order.getLagid());
        params.put("lsname", order.getSlsname());
        params.put("slsid", order.getSlsid());
        params.put("arriveddate", order.getArriveddate());
        // These optional fields are added only when non-null, so the key is left out rather than
        // sent with a null value.
        if(order.getLdtname()!=null){
            params.put("ldtname", order.getLdtname());
        }
        if(order.getTldtid()!=null){
            params.put("tldtid", order.getTldtid());
        }
        // A non-empty tldtid is also sent under the ldtid key.
        if (order != null && !TextUtil.isEmpty(order.getTldtid())) {
            params.put("ldtid", order.getTldtid());
            if("-2".equals(lgtid)){
                params.put("lagid", order.getLagid());
            }
        }
        //出货方仓库
        params.put("outldid", outldid);
        params.put("uid", uid);
        params.put("dislsid", order.getSlsid());
        params.put("lgtid", lgtid);
        int start=0;
        // Pages are 1-based, and a zero or negative page is treated as the first page.
        if(page<=0){
            page=1;
        }
        // Offset of the page's first row: for example, page 3 with limit 20 gives start 40.
        start=(page-1)*limit;
        params.put("start", String.valueOf(start));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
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
                        iView.onGetGoodFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsResponseBean bean) {
                        // A missing body or data list is reported as a fixed no-goods error
                        // instead of an empty success.
                        if (bean == null || bean.getData() == null) {
                            iView.onGetGoodFailed(new ErrorMsg("没有货品"));
                            return;
                        }
                        iView.onGetGoodSuccess(bean.getData(),bean.getTotal());
                    }
                });
    }
}
