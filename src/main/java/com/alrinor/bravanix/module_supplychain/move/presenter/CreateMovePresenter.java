/*
 * Backs the screen that creates a move bill, with every step reporting back through
 * ICreateMoveView. It loads delivery shops, depots and users, checks the amounts of a goods list,
 * then submits the bill. Most calls go through SCMAPIUtil.request. preCheckAmount instead
 * subscribes to its typed Observable directly and turns errors into messages with ErrorMsgUtil.
 * getDepot and getUser pass their flag through to the view callbacks unchanged, so the view can
 * tell which request a reply answers. One Gson instance handles every JSON conversion.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.DeliveryShop;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.ICreateMoveView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateMovePresenter {
    /**
     * Shared by preCheckAmount and submit; one Gson instance can be reused across calls.
     */
    private Gson mGson = new Gson();

    private ICreateMoveView iView;

    public CreateMovePresenter(ICreateMoveView iView) {
        this.iView = iView;

    }

    /**
     * 获取关联门店列表
     */
    public void getDeliveryShop(String lsid){
        Map<String,String> map = new HashMap<>();
        map.put("lsid",lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDeliveryShop(map);

        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<DeliveryShop>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetDeliveryShopFailed(msg);

            }

            @Override
            public void onSuccessed(List<DeliveryShop> data, int totalPageNumber) {
                iView.ongetDeliveryShopSuccess(data);
            }
        });
    }

    /**
     * 获取仓库列表，flag 为 0 时只取可调拨的仓库
     */
    public void getDepot(String lsid,int flag){
        Map<String,String> map = new HashMap<>();
        map.put("lsid",lsid);
        // With flag 0 the request adds move set to the string "1", unlike the integer 1 used by
        // the goods search. Any other flag sends lsid alone.
        if (flag == 0){
            map.put("move", "1");
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepot(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                // The callback captures flag and returns it with both outcomes. A caller that
                // fires two getDepot calls with different flags can then match each reply to its
                // request.
                iView.ongetDepotFailed(msg,flag);

            }

            @Override
            public void onSuccessed(List<Depot> data, int totalPageNumber) {
                iView.ongetDepotSuccess(data,flag);
            }
        });
    }

    /**
     * 获取经手人列表
     */
    public void getUser(String lsid,int flag){
        // Same request as CollectPresenter.getUser, except that the flag is echoed to the view
        // with the reply.
        Observable observable = SCMAPIUtil.getInstance().getApiService().depotMangerUser(lsid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetUserFailed(msg,flag);
            }

            @Override
            public void onSuccessed(List<User> data, int totalPageNumber) {
                iView.ongetUserSuccess(data,flag);
            }
        });
    }

    /**
     * 验证 调配量
     */
    public void preCheckAmount(String lsid,List<Goods> list){
        // lsid goes as its own argument and the goods list as one JSON string, rather than as a
        // form map like the other calls.
        Observable<CheckAmount> observable = SCMAPIUtil.getInstance().getApiService().preCheckAmount(lsid,mGson.toJson(list));

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckAmount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil builds the message from the throwable. onCompleted does
                        // nothing, so the view hears only from onNext or onError.
                        iView.onCheckAmountFailed(ErrorMsgUtil.getErrorMsg(e));

                    }

                    @Override
                    public void onNext(CheckAmount checkAmount) {
                        iView.onCheckAmountSuccess(checkAmount);

                    }
                });
    }

    /**
     * 新建单据
     */
    public void submit(String lsid,String outldid,String outuid,String inldid,String inuid,String inlsid,String comment,List<Goods> data){
        Map<String,String> paramsBody = new HashMap<>();
        paramsBody.put("lsid",lsid);
        paramsBody.put("outldid",outldid);
        paramsBody.put("outuid",outuid);
        paramsBody.put("inldid",inldid);
        paramsBody.put("inuid",inuid);
        paramsBody.put("inlsid",inlsid);
        // When comment is null it is left out of the body entirely. The other values are put in
        // the map as given, null included.
        if (comment != null){
            paramsBody.put("comment",comment);
        }
        // The goods list travels as one JSON string under data, which keeps every body value a
        // String.
        paramsBody.put("data",mGson.toJson(data));
        // Each submit gets a fresh millisecond timestamp, passed to addShopBill with the body.
        String timestamp = String.valueOf(System.currentTimeMillis());

        Observable observable = SCMAPIUtil.getInstance().getApiService().addShopBill(timestamp,paramsBody);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSubmitFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int totalPageNumber) {
                // The reply data is ignored; the view only learns that the submit succeeded.
                iView.onSubmitSuccess();
            }
        });


    }
}
