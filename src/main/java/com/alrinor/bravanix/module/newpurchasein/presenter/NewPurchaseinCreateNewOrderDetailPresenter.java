/*
 * Talks to the SCM API for the create-new-order detail screen. Each public method packs its
 * arguments into a string map, sends one request and reports the outcome to the view through a
 * matching success or failure callback. submit and getOrderItem set up their own RxJava
 * subscription, running the call on the IO scheduler and delivering on the main thread. The other
 * lookups go through SCMAPIUtil.request with a NetCallback. The view is the only state, the calls
 * share nothing else, and they can be made in any order.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeDetailBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinCreateNewOrderDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewPurchaseinCreateNewOrderDetailPresenter {

    /**
     * Receives every result; set once by the constructor and used without a null check in each
     * callback.
     */
    private INewPurchaseinCreateNewOrderDetailView iView;

    public NewPurchaseinCreateNewOrderDetailPresenter(INewPurchaseinCreateNewOrderDetailView iView) {
        this.iView = iView;
    }

    /**
     * The parameter names do not match the keys they fill: data goes out as type, orderCode as
     * ctime, arrivalTime as depotintime, storageTime as comment and totalRemarks as data, so
     * callers must pass values by position.
     */
    public void submit(String ouid,String lpoid,String ldid,String lspid,String lrsid,String data, String orderCode, String arrivalTime, String storageTime, String totalRemarks,boolean isValidDepotInTime) {


        Map<String, String> headParamsMap = new HashMap<>();
        headParamsMap.put("ouid", ouid);
         // 增单

            headParamsMap.put("lpoid", TextUtils.isEmpty(lpoid)?"": lpoid);

        headParamsMap.put("ldid", ldid);
        headParamsMap.put("lspid", lspid);
        // Unlike lpoid, lrsid is left out of the map altogether when it is null or empty.
        if (!TextUtils.isEmpty(lrsid)){
            headParamsMap.put("lrsid", lrsid);
        }
        headParamsMap.put("type", data);
        headParamsMap.put("ctime", orderCode);
        headParamsMap.put("depotintime", arrivalTime);
        // Null or empty comment and data values are sent as empty strings, while the other values
        // go in as given, null included.
        headParamsMap.put("comment", TextUtils.isEmpty(storageTime) ? "" : storageTime);
        headParamsMap.put("data", TextUtils.isEmpty(totalRemarks) ? "" : totalRemarks);

        // The flag becomes the string 1 or 0, because the map holds only strings.
        if (isValidDepotInTime){
            headParamsMap.put("isValidDepotintime", "1");
        }else {
            headParamsMap.put("isValidDepotintime", "0");
        }
       // A millisecond timestamp is taken on each call and passed as a separate argument, not
       // inside headParamsMap as listUser and getOrderItem do.
       String _dc= String.valueOf(System.currentTimeMillis());
        SCMAPIUtil.getInstance().getApiService()
                .appendForNewPurchasein(_dc,headParamsMap)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理结果
                .subscribe(new Subscriber<NewPurchaseinEditBean>() {
                    // Nothing to do here, since the outcome is already reported by onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                        // Any error from the request chain is turned into an ErrorMsg by
                        // ErrorMsgUtil before it reaches the view.
                        iView.onSubmitFailed(ErrorMsgUtil.getErrorMsg(e));

                    }

                    @Override
                    public void onNext(NewPurchaseinEditBean response) {
                        // Three outcomes: a body with isSuccess true calls onSubmitSuccess with no
                        // data, a body that reports failure is passed itself to onSubmitFailed,
                        // and a null body gets a fixed local message.
                        if (response != null) {
                            if (response.isSuccess()) {
                                iView.onSubmitSuccess();
                            } else {
                                iView.onSubmitFailed(response);
                            }

                        } else {
                            iView.onSubmitFailed(new ErrorMsg("提交错误，请重试！"));
                        }
                    }
                });
    }


    /**
     * Sends lsid alone and hands the view only the depot list; the total count from the callback
     * is dropped.
     */
    public void getDepotByUser(String lsid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lsid", lsid);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance()
                .getApiService().getDepotByUser(paramsMap)
                , new SCMAPIUtil.NetCallback<List<Depot>>() {


                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onDepotByUserFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<Depot> depotList, int total) {
                        iView.onDepotByUserSuccess(depotList);
                    }
                });
    }

    private String getGoodsDataString(List<Goods> rrLdGoodsLists, String orderId, String depotId,String fromDposId) {
        StringBuffer data = new StringBuffer();
        for (int i = 0; i < rrLdGoodsLists.size(); i++) {
            Goods rrLdGoods = rrLdGoodsLists.get(i);
            rrLdGoods.setLdid(orderId);
            rrLdGoods.setLdtid(fromDposId);
            data.append(new Gson().toJson(rrLdGoods));
            if (i != rrLdGoodsLists.size() - 1) {
                data.append(" |,");// 最后不添加分隔符
            }
        }
        return data.toString();
    }


    /**
     * The keys are shifted against the argument names: lspid is sent as lsid, ldid as ldid and
     * pchasercode as lspid.
     */
    public void getOrderCode(String lspid,String ldid,String pchasercode) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lsid", lspid);
        paramsMap.put("ldid",ldid);
        paramsMap.put("lspid",pchasercode);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getOrderCodeForNewPurchasein(paramsMap)
                , new SCMAPIUtil.NetCallback<List<NewPurchaseinOrderCodeBean>>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetOrderCodeFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<NewPurchaseinOrderCodeBean> depotList, int total) {

                        iView.onGetOrderCodeSuccess(depotList);
                    }
                });
    }


    /**
     * lspid is sent under lsid, the timestamp goes inside the map as _dc, and search is always
     * keeper.
     */
    public void listUser(String lspid ,String ldid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lsid", lspid);
        paramsMap.put("ldid",ldid);
        paramsMap.put("_dc",String.valueOf(System.currentTimeMillis()));
        paramsMap.put("search","keeper");
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().listUserForNewPurchasein(paramsMap)
                , new SCMAPIUtil.NetCallback<List<NewPurchaseinListUserBean>>() {


                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetListUserFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<NewPurchaseinListUserBean> depotList, int total) {
                        iView.onGetListUserSuccess(depotList);
                    }
                });

    }


    /**
     * Takes no arguments; the request always carries reasontype 2 and nothing else.
     */
    public void goodReason() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("reasontype", "2");
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().goodReasonForNewPurchasein(paramsMap)
                , new SCMAPIUtil.NetCallback<List<NewPurchaseinGoodReasonBean>>() {


                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetGoodReasonFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(List<NewPurchaseinGoodReasonBean> depotList, int total) {

                        iView.onGetGoodReasonSuccess(depotList);
                    }
                });

    }

    /**
     * Same shape as submit, with its own Rx subscription, but with the _dc timestamp inside
     * paramsMap.
     */
    public void getOrderItem(String lpoid,String ldid) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("lpoid", lpoid);
        paramsMap.put("ldid", ldid);
        paramsMap.put("_dc",String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().getApiService().getPurchaseOrderItemForNewPurchasein(paramsMap)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinOrderCodeDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.onOrderItemFailed(ErrorMsgUtil.getErrorMsg(e));
            }

            @Override
            public void onNext(NewPurchaseinOrderCodeDetailBean depotList) {
                // Only a null body counts as failure here; any non-null body goes to
                // onOrderItemSuccess without an isSuccess check.
                if(depotList!=null) {
                    iView.onOrderItemSuccess(depotList);
                }else{
                    iView.onOrderItemFailed(new ErrorMsg("没有商品信息"));
                }
            }
        });

    }
}
