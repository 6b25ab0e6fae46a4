/*
 * Loads the lookup data a template-based shop order form needs and submits the finished order,
 * passing every outcome to the ITemplateCreateSOView given at construction. Most calls build a
 * small string map keyed by "lsid" or "ldtid" and get an Observable from SCMAPIUtil's API service.
 * They then hand it to SCMAPIUtil.request with a NetCallback that forwards either the decoded list
 * or an ErrorMsg to the matching view method. getTemplateData and getReasonRemarkList subscribe
 * directly instead and check the response's own success flag. submit flattens the goods list into
 * one string with getGoodsDataString before posting.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ReasonRemarkListResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShopArrivetime;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Slsid;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Template;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.TemplateDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.module_supplychain.shop_order.view.ITemplateCreateSOView;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TemplateCreateSOPresenter {

    /**
     * Receives every success and failure callback. It is set once in the constructor, so the
     * presenter talks to a single view for its lifetime.
     */
    private ITemplateCreateSOView iView;

    public TemplateCreateSOPresenter(ITemplateCreateSOView iView) {
        this.iView = iView;
    }


    /**
     * Sends lsid as the only parameter and passes the returned Template list or the ErrorMsg
     * straight to the view; the time value given to onSuccessed is not used.
     */
    public void getTemplate(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getTemplate(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Template>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetTemplateFailed(msg);
            }

            @Override
            public void onSuccessed(List<Template> data, int time) {
                iView.onGetTemplateSuccess(data);
            }
        });
    }

    /**
     * Takes no parameters, so the arrival-time list comes from the API service call alone.
     */
    public void getShopArrivetime() {
        Observable observable = SCMAPIUtil.getInstance().getApiService().getShopArrivetime();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<ShopArrivetime>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetShopArrivetimeFailed(msg);
            }

            @Override
            public void onSuccessed(List<ShopArrivetime> data, int time) {
                iView.onGetShopArrivetimeSuccess(data);
            }
        });
    }

    /**
     * Passes ldtid back to the view on success and on both kinds of failure, so each result
     * arrives together with the id it was requested for.
     */
    public void getTemplateData(final String ldtid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldtid", ldtid);
        Observable<TemplateDataResponse> observable = SCMAPIUtil.getInstance().getApiService().getTemplateData(map);
        // The request runs on the RxJava io scheduler and the callbacks run on the Android main
        // thread, so the view methods below may update widgets directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TemplateDataResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error has no response object, so ErrorMsgUtil
                        // builds the ErrorMsg from the Throwable and the view's overload without a
                        // response is used.
                        iView.onGetTemplateDataFailed(ErrorMsgUtil.getErrorMsg(e), ldtid);
                    }

                    @Override
                    public void onNext(TemplateDataResponse templateDataResponse) {
                        // A response that did arrive can still report failure; in that case the
                        // view gets the response itself plus an ErrorMsg built from its msg text.
                        if (templateDataResponse.isSuccess()) {
                            iView.onGetTemplateDataSuccessed(templateDataResponse, ldtid);
                        } else {
                            iView.onGetTemplateDataFailed(templateDataResponse, new ErrorMsg(templateDataResponse.getMsg()), ldtid);
                        }
                    }
                });

    }

    /**
     * Same request and callback pattern as getTemplate, keyed by lsid, returning a Depot list.
     */
    public void getDepotByUser(String lsid) {

        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotByUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetDepotByUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<Depot> data, int time) {
                iView.onGetDepotByUserSuccess(data);
            }
        });
    }

    /**
     * Same pattern keyed by lsid, returning a Slsid list.
     */
    public void getSlsid(String lsid) {

        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getSlsid(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Slsid>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetSlsidFailed(msg);
            }

            @Override
            public void onSuccessed(List<Slsid> data, int time) {
                iView.onGetSlsidSuccess(data);
            }
        });
    }

    /**
     * Same pattern keyed by lsid, returning a User list.
     */
    public void getUser(String lsid) {

        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> data, int time) {
                iView.onGetUserSuccess(data);
            }
        });
    }

    /**
     * Uses the same direct subscription and success-flag check as getTemplateData, but with no
     * request parameters and no id to echo back.
     */
    public void getReasonRemarkList() {
        SCMAPIUtil.getInstance().getApiService().getReasonRemarkList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReasonRemarkListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onGetReasonRemarkListFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(ReasonRemarkListResponse reasonRemarkListResponse) {
                        if (reasonRemarkListResponse.isSuccess() ) {
                            iView.onGetReasonRemarkListSuccessed(reasonRemarkListResponse);
                        } else {
                            iView.onGetReasonRemarkListFailed(new ErrorMsg(reasonRemarkListResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * Builds one flat form map from the order header fields and the serialized goods, then posts
     * it through the API service's submit call. The view only learns success or failure; the
     * returned data is ignored.
     */
    public void submit(List<Goods> data, String slsid, String arriveDate, String hourSecondDate,
                       String lsid, String tldtid, String comment,
                       String _sign, String ouid, String ldid, String lrsid, String ldtid, String submitType) {
        //未选择时间时只提交日期，否则拼接日期和时间
        String arrivetime = TextUtil.isEmpty(hourSecondDate) ? arriveDate : arriveDate + " " + hourSecondDate;
        // Runs before the map is filled, and it changes the Goods objects in the caller's list in
        // place.
        String dataString = getGoodsDataString(data, ldid, ldtid, tldtid);//每个商品写入 ldid 和 tldtid
        Map<String, String> map = new HashMap<>();
        map.put("slsid", slsid);
        // "arriveddate" carries the combined date and time. The raw parts are also sent separately
        // under "arriveDate" and "hourSecondDate".
        map.put("arriveddate", arrivetime);
        map.put("lsid", lsid);
        map.put("tldtid", tldtid);
        map.put("comment", comment);
        map.put("_sign", _sign);
        map.put("arriveDate", arriveDate);
        map.put("ouid", ouid);
        map.put("data", dataString);
        map.put("ldid", ldid);
        map.put("lrsid", lrsid);
        map.put("hourSecondDate", hourSecondDate);
        // submitType is passed to the API service together with the map rather than as a map
        // entry.
        Observable observable = SCMAPIUtil.getInstance().getApiService().submit(submitType, map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSubmitFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int time) {
                iView.onSubmitSuccess();
            }
        });
    }

    /**
     * Serializes each Goods to JSON with Gson after setting its ldid and its ldtid field to the
     * given values. The items are joined in list order with the separator " |,". For two items the
     * result is JSON1 + " |," + JSON2; an empty list gives an empty string.
     */
    private String getGoodsDataString(List<Goods> data, String ldid, String ldtid, String tldtid) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            Goods goods = data.get(i);
            goods.setLdid(ldid);
            goods.setLdtid(tldtid);
            sb.append(new Gson().toJson(goods));
            // The separator goes only between items, never after the last one, so one item yields
            // its JSON alone.
            if (i != data.size() - 1) {
                sb.append(" |,");
            }
        }

        return sb.toString();
    }
}
