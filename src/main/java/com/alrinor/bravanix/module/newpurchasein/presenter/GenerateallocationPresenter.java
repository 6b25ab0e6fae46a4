/*
 * Backs a screen that turns a dispatch-in bill's goods into a new order. getDepot and
 * getlistpurchaser fill the depot and user choices. getgoods or getgoodsForPurchase load the
 * bill's goods. generateOrderForDispatcht or generateOrder then submit each good's id and move
 * amount. All results go to IGenerateView, and failures from the depot, user and goods loads all
 * arrive through ongetDepotFailed as a plain message string.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.SendGeneratealBean;
import com.alrinor.bravanix.module.newpurchasein.view.IGenerateView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GenerateallocationPresenter  {
    private IGenerateView iView;
    private Gson mGson = new Gson();


    public GenerateallocationPresenter(IGenerateView iView) {
        this.iView = iView;
    }


    /**
     * Lists the depots for lsid, excluding nodepot. A type of "1" adds depottype 2 to the filter;
     * any other type, null included, adds nothing. type is passed back unchanged with the result.
     */
    public void getDepot(String lsid, String nodepot ,final String type) {
        Map<String, String> param = new HashMap<>();
        param.put("lsid",lsid);
        if("1".equals(type)){
            param.put("depottype","2");
        }
        //nodepot 过滤的仓位id
        param.put("nodepot",nodepot);
        Observable<SCMBaseResponse<List<Depot>>> o = SCMAPIUtil.getInstance().getApiService().getDepot(param);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ongetDepotFailed(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(List<Depot> data, int code) {
                iView.ongetDepotSuccess(data,type);
            }
        });

    }

    /**
     * Searches users by keyword. Errors reuse the depot failure callback, and success also passes
     * on the response code.
     */
    public void getlistpurchaser(String keyword) {
        Observable<SCMBaseResponse<List<User>>> o = SCMAPIUtil.getInstance().getApiService().depotMangerUser(keyword);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ongetDepotFailed(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(List<User> data, int code) {
                iView.ongetUsersSuccess(data, code);
            }
        });

    }
    /**
     * 获取配货列表详情的商品
     *
     * @param page
     * @param ldiid
     */
    public void getgoods(final String ldiid, final int page) {
        final Map<String, String> requestMap = new HashMap<>();
        requestMap.put("ldiid", ldiid);
        // Two requests run in sequence. The first getDispatchinItem result is discarded, and
        // flatMap sends the same request again with the same map. Only the second response reaches
        // the view, and a failure in either goes to onError.
        SCMAPIUtil.getInstance().getApiService()
                .getDispatchinItem(requestMap)
                .flatMap(new Func1<GeneratealGoodBean, Observable<GeneratealGoodBean>>() {
                    @Override
                    public Observable<GeneratealGoodBean> call(GeneratealGoodBean goodsBaseBean) {
                        return SCMAPIUtil.getInstance().getApiService().getDispatchinItem(requestMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GeneratealGoodBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the raw exception message, which can be null.
                        iView.ongetDepotFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(GeneratealGoodBean goodsBaseBean) {
                            // The goods list and total are taken from the response as they are.
                            iView.ongetGoodsSuccess(goodsBaseBean.getData(),goodsBaseBean.getTotal());
                    }
                });
    }
    public void getgoodsForPurchase(final String ldiid, final int page) {
        final Map<String, String> requestMap = new HashMap<>();
        requestMap.put("ldiid", ldiid);
        SCMAPIUtil.getInstance().getApiService()
                .getDispatchinItem(requestMap)
                .flatMap(new Func1<GeneratealGoodBean, Observable<GeneratealGoodBean>>() {
                    @Override
                    public Observable<GeneratealGoodBean> call(GeneratealGoodBean goodsBaseBean) {
                        // The first call's result is dropped. The purchase-in variant, with the
                        // same ldiid, supplies what the view receives.
                        return SCMAPIUtil.getInstance().getApiService().getDispatchinItemForPurchasein(requestMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<GeneratealGoodBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.ongetDepotFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(GeneratealGoodBean goodsBaseBean) {
                        iView.ongetGoodsSuccess(goodsBaseBean.getData(),goodsBaseBean.getTotal());
                    }
                });
    }
    /**
     * Submits the order through generateOrderForDispatcht, and ls must not be null. Each entry is
     * reduced to its lgid and move amount in list order. For example, two goods give a JSON array
     * of two SendGeneratealBean objects under newdata.
     */
    public void generateOrderForDispatcht( String ldiid, String ordertype, String deport, String onameValue ,List<GeneratealGoodBean.DataBean> ls) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ordertype", ordertype);
            List<SendGeneratealBean> lists = new ArrayList<>();
            for (int i=0; i<ls.size();i++){
               lists.add(new SendGeneratealBean(ls.get(i).getLgid(),ls.get(i).getMoveamount()));
            }
        map.put("depot",deport);
        map.put("onameValue",onameValue);
        map.put("newdata",new Gson().toJson(lists));
        // The current time in milliseconds, as text, is the first argument.
        Observable<SCMBaseResponse<Object>> o = SCMAPIUtil.getInstance().getApiService().generateOrderForDispatcht(System.currentTimeMillis()+"",map);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetenerateOrderForDispatchtFaild(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(Object data, int code) {
                iView.onGetenerateOrderForDispatchtSuccess(data);
            }
        });
    }
    /**
     * Builds the same map as generateOrderForDispatcht but posts to generateOrderForDispatchttwo.
     * Results use the same view callbacks, so the view cannot tell the two calls apart.
     */
    public void generateOrder( String ldiid, String ordertype, String deport, String onameValue ,List<GeneratealGoodBean.DataBean> ls) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ordertype", ordertype);
        List<SendGeneratealBean> lists = new ArrayList<>();
        for (int i=0; i<ls.size();i++){
            lists.add(new SendGeneratealBean(ls.get(i).getLgid(),ls.get(i).getMoveamount()));
        }
        map.put("depot",deport);
        map.put("onameValue",onameValue);
        map.put("newdata",new Gson().toJson(lists));
        Observable<SCMBaseResponse<Object>> o = SCMAPIUtil.getInstance().getApiService().generateOrderForDispatchttwo(System.currentTimeMillis()+"",map);
        SCMAPIUtil.getInstance().request(o, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetenerateOrderForDispatchtFaild(errorMsg.getMsg());
            }
            @Override
            public void onSuccessed(Object data, int code) {
                iView.onGetenerateOrderForDispatchtSuccess(data);
            }
        });
    }

}
