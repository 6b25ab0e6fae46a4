/*
 * Fetches goods categories for a depot and saves edits to a change order's detail lines, and
 * reports both through one goods type view. Each method builds a parameter map and calls the
 * shared SCM API service on an IO thread. The result is delivered on the Android main thread.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.presenter;

import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsTypeResponseBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.view.IGoodsTypeView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsTypePresenter implements IGoodsTypePresenter {
    private IGoodsTypeView iView;

    public GoodsTypePresenter(IGoodsTypeView iView) {
        this.iView = iView;
    }
    @Override
    public void getGoodsType(String lsid, String ldid,String ldtid) {
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("ldid", ldid);

            // ldtid is sent only when it is non-empty.
            if(!TextUtil.isEmpty(ldtid)){
                params.put("ldtid", ldtid);
            }


        // Constant query values: categories that have goods, the first 500 rows starting at 0, and
        // a hideLoading flag of true.
        params.put("hasGood", "1");
        params.put("start", "0");
        params.put("limit", "500");
        params.put("hideLoading", "true");
        SCMAPIUtil.getInstance().getApiService()
                .getPlgtidNewForDeliveryChange(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodsTypeResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onGoodsTypeFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(GoodsTypeResponseBean bean) {
                        // Any non-null body counts as success, and its type list is passed on as
                        // is, even if that list is null; only a null body is reported as a data
                        // error.
                        if (bean != null) {
                            iView.onGoodsTypeSuccess(bean.getGoodsTypeList());
                        } else {
                            iView.onGoodsTypeFailed(new ErrorMsg("数据错误"));
                        }
                    }
                });
    }
    /**
     * Sends the edited detail lines and the deleted ids for one change order. This method is not
     * part of IGoodsTypePresenter, so callers need the concrete type.
     */
    public void updateOrderDetailList(String lacid, String ldid, ArrayList<GoodsBean> data, String deleteids) {
        Map params = new HashMap<>();
        params.put("lacid", lacid);
        params.put("ldid", ldid);
        // The lines are sent as one JSON array string produced by Gson, and deleteids is passed
        // unchanged.
        params.put("data",new Gson().toJson(data));
        params.put("deleteids",deleteids);
        // The first argument is the current time in milliseconds, so each call carries a distinct
        // value.
        SCMAPIUtil.getInstance().getApiService().updateDeliveryChangeDetail("" + System.currentTimeMillis(), params)
                .subscribeOn(Schedulers.io())//请求在io线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Subscriber<ReturnResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here pass a plain message string, not an ErrorMsg as
                        // getGoodsType does.
                        iView.onUpdateOrderFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ReturnResultBean bean) {

                        // The server's success flag decides the outcome, and its message is
                        // forwarded on failure.
                        if(bean.isSuccess()){
                            iView.onUpdateOrderSuccess(bean);
                        }else{
                            iView.onUpdateOrderFail(bean.getMsg());
                        }
                    }
                });
    }
}
