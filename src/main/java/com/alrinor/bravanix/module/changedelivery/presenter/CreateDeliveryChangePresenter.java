/*
 * Builds request parameters for the screen that creates a delivery change order and sends each
 * request through SCMAPIUtil. Every success or failure goes to the view given to the constructor.
 * Four calls load data for the form: the outgoing depots, the users, the arrival times and the
 * matching order codes. The fifth call submits the finished order. submit takes its applyCodeBean
 * as a DeliveryChangeOrder, the same type that getDeliveryChangeOrderCode hands to the view, and
 * the presenter keeps no state besides the view.
 */
package com.alrinor.bravanix.module.changedelivery.presenter;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.bean.ShopArrivetime;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.view.ICreateWithinShopDeliveryChangeView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CreateDeliveryChangePresenter {

    /**
     * Receives every callback; it is set once in the constructor and never replaced, so one
     * presenter serves one view.
     */
    private ICreateWithinShopDeliveryChangeView iView;

    public CreateDeliveryChangePresenter(ICreateWithinShopDeliveryChangeView iView) {
        this.iView = iView;
    }

    /**
     * 获取出库库房列表
     *
     * @param lsid
     */
    public void getDepotByDeliveryChangeUser(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        Observable<SCMBaseResponse<List<Depot>>> requestObservable = SCMAPIUtil.getInstance().getApiService().getDepotByDeliveryChangeUser(params);

        SCMAPIUtil.getInstance().request(requestObservable, new SCMAPIUtil.NetCallback<List<Depot>>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onOutDepotFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Depot> list, int i) {
                // Only the depot list is passed on; the int from the callback is dropped.
                iView.onDepotByDeliveryChangeUser(list);
            }
        });
    }

    /**
     * 提交
     *
     * @param lsid
     * @param ldid
     * @param ouid
     * @param arriveddate
     * @param comment
     * @param applyCodeBean
     * @param plgtidBeanList
     */
    public void submit(String lsid, String ldid, String ouid, String arriveddate, String comment, DeliveryChangeOrder applyCodeBean, List<GoodsBean> plgtidBeanList) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ouid", ouid);
        map.put("ldid", ldid);
        // applyCodeBean must not be null, because its getters are called without a check. tldtid
        // and ldtname are added only when non-null, so the request omits those keys instead of
        // carrying nulls.
        map.put("lagid", applyCodeBean.getLagid());
        // The order's slsname is sent under the key lsname.
        map.put("lsname", applyCodeBean.getSlsname());
        map.put("slsid", applyCodeBean.getSlsid());
        if (applyCodeBean.getTldtid() != null)
            map.put("tldtid", applyCodeBean.getTldtid());
        if (applyCodeBean.getLdtname() != null)
            map.put("ldtname", applyCodeBean.getLdtname());
        map.put("arriveddate", arriveddate);
        map.put("comment", comment);
        // The goods list is sent as one JSON array string in the data field; an empty list becomes
        // "[]".
        map.put("data", new Gson().toJson(plgtidBeanList));

        // The current time in milliseconds, turned into a string, is the first argument of
        // shopordermodify, so each submit sends a different value.
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().shopordermodify(System.currentTimeMillis() + "", map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onSubmitFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int i) {
                // The reply body is not read; a success only tells the view that the submit
                // finished.
                iView.onSubmitSuccess();
            }
        });
    }

    /**
     * 获取用户列表
     *
     * @param lsid
     */
    public void getListUser(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        // Unlike the depot request, this one adds a hideLoading entry set to the string "true".
        map.put("hideLoading", "true");
        Observable<SCMBaseResponse<List<User>>> observable = SCMAPIUtil.getInstance().getApiService().getUserForDeliveryChange(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onListUserFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<User> userList, int i) {
                iView.onListUserSuccess(userList);
            }
        });
    }

    /**
     * 获取到货时间
     */
    public void getShopArrivetime() {
        // Takes no arguments and sends no parameter map.
        Observable<SCMBaseResponse<List<ShopArrivetime>>> requestObservable = SCMAPIUtil.getInstance().getApiService().getShopArrivetimeForDeliveryChange();

        SCMAPIUtil.getInstance().request(requestObservable, new SCMAPIUtil.NetCallback<List<ShopArrivetime>>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetShopArrivetimeFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<ShopArrivetime> list, int i) {
                iView.onGetShopArrivetimeSuccess(list);
            }
        });
    }

    /**
     * Looks up the orders for a store and an arrival date; slsid is sent under the key ldid.
     * isJump is not sent to the server: the callback captures it as a final value and hands it
     * back to the view with the list, so the view gets back the flag its caller passed.
     */
    public void getDeliveryChangeOrderCode(String slsid, String arriveddate, final boolean isJump) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("ldid", slsid);
        requestMap.put("arriveddate", arriveddate);
        Observable<SCMBaseResponse<List<DeliveryChangeOrder>>> requestObservable = SCMAPIUtil.getInstance().getApiService().getApplyCodeData(requestMap);
        SCMAPIUtil.getInstance().request(requestObservable, new SCMAPIUtil.NetCallback<List<DeliveryChangeOrder>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ongetOrderCodeFail(errorMsg);
            }

            @Override
            public void onSuccessed(List<DeliveryChangeOrder> list, int i) {
                iView.ongetOrderCodeSuccess(list, isJump);
            }
        });
    }
}
