/*
 * Builds the parameters for each step of creating an in-shop refund and sends them through
 * SCMAPIUtil's API service. The steps are looking up depots, suppliers, keeper users, refund
 * reasons, an order code and the stock-in lines that can be refunded, and submitting the new
 * refund. Each method builds a fresh map from its arguments plus fixed keys and fires one request.
 * The results go back through the ICreateWithinShopRefundView given to the constructor. Methods
 * share no state beyond that view, so they can be called in any order, and each reply arrives
 * later through a callback.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.purchaserefund.bean.DepotInOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module.purchaserefund.view.ICreateWithinShopRefundView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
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

public class CreateWithinShopRefundPresenter {

    /**
     * Set once in the constructor and read by every callback below, so a request that finishes
     * after the screen has moved on still calls it.
     */
    private ICreateWithinShopRefundView iView;

    public CreateWithinShopRefundPresenter(ICreateWithinShopRefundView iView) {
        this.iView = iView;
    }

    //出库门店-店内退货
    public void getDepotByRefundUser(String lsid) {
        // Sends the lsid with a fixed status value; the depot list goes to onDepotByRefundUser and
        // a failure goes to onOutDepotFailed.
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("status", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotByRefundUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onSuccessed(List<Depot> data, int dataCount) {
                iView.onDepotByRefundUser(data);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onOutDepotFailed(msg);
            }
        });
    }

    //选供应商
    public void getListsupplier(String sid) {
        // Only the sid is sent; the supplier list goes to onListsupplierSuccess, while a failure
        // is reported through onInDepotFailed.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getListsupplier(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<SupplierBean>>() {
            @Override
            public void onSuccessed(List<SupplierBean> data, int dataCount) {
                iView.onListsupplierSuccess(data);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onInDepotFailed(msg);
            }
        });
    }

    //新建提交
    public void submit(String lsid, String lspid, String ldid, String ldiid, String ouid, String invoicetype,
                       String comment, String lrsid, String actualouttime,List<RefundGoodsBean.DataBean> datas){
        // The values go into the map as given, even when null or empty; only ldiid and lrsid get
        // special handling below.
        Map<String, String> map = new HashMap<>();
        map.put("lsid",lsid);
        map.put("lspid",lspid);
        map.put("invoicetype", invoicetype);
        map.put("ldid",ldid);
        // Swaps a null ldiid for an empty string before it is put, so that key always carries a
        // string.
        if (ldiid == null){
            ldiid = "";
        }
        map.put("actualouttime",actualouttime);
        map.put("ldiid",ldiid);
        map.put("ouid", ouid);
        map.put("comment", comment);
        // When lrsid is null or empty the key is left out entirely, not sent blank.
        if (!TextUtils.isEmpty(lrsid)) { //退货原因可选
            map.put("lrsid", lrsid);
        }
        // The goods lines travel as one JSON array string under data; an empty list is sent as
        // "[]".
        map.put("data", new Gson().toJson(datas));
        // The current time in milliseconds, as a string, is the first argument, so each submit
        // passes a different value; the reply body is ignored and only onSubmitSuccess fires.
        Observable append = SCMAPIUtil.getInstance().getApiService().append(System.currentTimeMillis() + "", map);
        SCMAPIUtil.getInstance().request(append, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.onSubmitSuccess();
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onSubmitFailed(msg);
            }
        });
    }

    //保管人
    public void getListUser(String ldid){
        // Apart from ldid, the parameters are fixed strings sent unchanged on every call.
        Map<String, String> map = new HashMap<>();
        map.put("terminal", "app");
        map.put("ldid", ldid);
        map.put("search", "keeper");
        map.put("removeAdmin", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().getListUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onSuccessed(List<User> data, int dataCount) {
                iView.onListUserSuccess(data);
            }
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onListUserFailed(msg);
            }
        });
    }
    
    //查找退货原因（固定查询退货原因类型）
    public void getDischaseinReason(String reasontype) {
        Map<String, String> map = new HashMap<>();
        map.put("reasontype", "1");
        // Subscribes directly rather than through SCMAPIUtil.request: the call runs on the io
        // scheduler and onNext runs on the Android main thread, and only a non-null bean's data
        // reaches the view.
        SCMAPIUtil.getInstance().getApiService().getReasonAllForDischasein(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinReasonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DischaseinReasonBean bean) {
                        if (bean != null) {
                            iView.onAllReasonSuccess(bean.getData());
                        }
                    }
                });
    }

    //获取出库单号
    public void getRefundOrderCode(String ldid, String lspid, String invoicetype, final boolean isJump){
        // isJump is not sent; the callback captures it and hands it back unchanged with the code
        // list.
        Map<String, String> map = new HashMap<>();
        map.put("ldid",ldid);
        map.put("lspid",lspid);
        map.put("invoicetype",invoicetype);
        Observable refundOrderCode = SCMAPIUtil.getInstance().getApiService().getRefundOrderCode(map);
        SCMAPIUtil.getInstance().request(refundOrderCode, new SCMAPIUtil.NetCallback<List<RefundOrderBean>>() {
            @Override
            public void onSuccessed(List<RefundOrderBean> data, int dataCount) {
                iView.ongetOrderCodeSuccess(data,isJump);
            }
            @Override
            public void onFailed(ErrorMsg msg) {

            }
        });
    }

    //查询支持退货的出库单列表
    public void getDepotInOrderItem(String ldid, String ldiid){
        Map<String, String> map = new HashMap<>();
        map.put("ldid",ldid);
        map.put("ldiid",ldiid);
        // _dc gets the current millisecond time, so each request carries a different value.
        map.put("_dc",System.currentTimeMillis()+"");
        Observable depotInOrderItem = SCMAPIUtil.getInstance().getApiService().getDepotInOrderItem(map);
        SCMAPIUtil.getInstance().request(depotInOrderItem, new SCMAPIUtil.NetCallback<List<DepotInOrderBean.DataBean>>() {
            @Override
            public void onSuccessed(List<DepotInOrderBean.DataBean> data, int dataCount) {
                iView.onDepotInOrderItemSuccess(data);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDepotInOrderItemFaild(msg);
            }
        });
    }
}
