/*
 * Issues the server requests for one order identified by lagid and lsid, or by lagid plus item
 * ids. Seven of the nine methods go through SCMAPIUtil.request, which hands back either an
 * ErrorMsg or the data. checkAuditData and lock instead subscribe themselves on the IO scheduler,
 * deliver on the Android main thread, and read the response's isSuccess flag directly. Results
 * reach the IShopOrderDetailView passed to the constructor for every method except unlock, whose
 * callbacks are empty.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.presenter;

import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.EditItemDataBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.view.IShopOrderDetailView;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderDetailPresenter {
    private IShopOrderDetailView iView;

    public ShopOrderDetailPresenter(IShopOrderDetailView iView) {

        this.iView = iView;
    }

    /**
     * start is (page - 1) * limit, so page 2 with limit 20 gives 20. The limit value sent is
     * always the string 10000, not the argument.
     */
    public void listitem(String lagid, String lsid, int page, int limit) {
        final Map<String, Object> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lsid", lsid);
        map.put("start", (page - 1) * limit);
        map.put("page", page);
        map.put("limit", "10000");

        Observable observable = SCMAPIUtil.getInstance().getApiService().listitem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Goods>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onlistitemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Goods> data, int extra) {
                iView.onlistitemSuccess(data, extra);
            }
        });
    }

    /**
     * position and goods are not sent to the server; they are captured and returned with the depot
     * list so the result can be matched to the row that asked.
     */
    public void getDepotByUser(String lagid, String lsid, final int position, final Goods goods) {
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lsid", lsid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotByUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ongetDepotByUserFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<Depot> data, int extra) {
                iView.ongetDepotByUserSuccess(data, position, goods);
            }
        });
    }

    /**
     * Sends lagid, lsid and the fixed _sign value; success carries no data on to the view.
     */
    public void invalidinvoice(String lagid, String lsid) {
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lsid", lsid);
        //写固定的参数
        map.put("_sign", "-1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().invalidinvoice(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.oninvalidinvoiceFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int extra) {
                iView.oninvalidinvoiceSuccess();
            }
        });
    }

    /**
     * 审核前判断数据是否异常
     */
    public void checkAuditData(String lagid, String lsid) {
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lsid", lsid);
        //写固定的参数
        map.put("_sign", "-1");

        // Because this subscribes directly rather than through SCMAPIUtil.request, a response that
        // arrives but reports failure is passed to the view as the failure object itself.
        SCMAPIUtil.getInstance().getApiService().checkAuditData(map)
                .subscribeOn(Schedulers.io())				//被观察者在IO线程进行化操作
                .observeOn(AndroidSchedulers.mainThread())	//观察者在主线程显示
                .subscribe(new Subscriber<CheckAuditDataResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message, which may be null, is kept unless the error
                        // is a connection or unknown-host error or a timeout; those get fixed text
                        // instead.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException)
                            errorMsg.setMsg("网络连接失败");
                        if (e instanceof TimeoutException || e instanceof SocketTimeoutException)
                            errorMsg.setMsg("网络连接超时");
                        iView.oncheckAuditDataFailed(errorMsg);
                    }
                    @Override
                    public void onNext(CheckAuditDataResponse response) {
                        // Receiving a response is not enough: isSuccess alone decides between the
                        // success and failure callbacks.
                        if(response.isSuccess()){
                            iView.oncheckAuditDataSuccess();
                        }else {
                            iView.oncheckAuditDataFailed(response);
                        }
                    }
                });
    }

    public void checkinvoice(String lagid, String lsid) {
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lsid", lsid);
        // _dc is the current time in milliseconds, so no two calls send identical parameters.
        map.put("_dc", String.valueOf(System.currentTimeMillis()));
        map.put("_sign", "-1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().checkinvoice(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.oncheckinvoiceFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int extra) {
                iView.oncheckinvoiceSuccess();
            }
        });
    }

    /**
     * The server sees lagid, lgid, lagiid and _sign. position is only echoed back on success so
     * the view can act on the matching row.
     */
    public void delItem(String lagid, String lgid, String lagiid, final int position) {
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lgid", lgid);
        //写固定的参数
        map.put("_sign", "-1");
        map.put("lagiid", lagiid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().delItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ondelItemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int extra) {
                iView.ondelItemSuccess(position);
            }
        });
    }

    /**
     * data is a JSON array holding one EditItemDataBean built from the goods fields. lagid, lagiid
     * and ldid are also sent as separate fields taken from the arguments, not from goods.
     */
    public void edititem(String lagid, String lagiid, String ldid, final Goods goods) {
        List<EditItemDataBean> list = new ArrayList<>();
        list.add(new EditItemDataBean(goods.getLgid(), goods.getLagiid(), goods.getLdid(), goods.getAmount(), goods.getIcomment()));
        String json = new Gson().toJson(list);
        final Map<String, String> map = new HashMap<>();
        map.put("lagid", lagid);
        map.put("lagiid", lagiid);
        map.put("ldid", ldid);
        map.put("data", json);
        Observable observable = SCMAPIUtil.getInstance().getApiService().editItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onedititemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int extra) {
                iView.onedititemSuccess();
            }
        });
    }

    /**
     * The body is a one-element LockRequest list serialised to JSON under ids, with billType set
     * to the string lagid; unlock builds the same body. isAudit is not sent but is returned with a
     * successful response.
     */
    public void lock(final String lagid, final String lsid, final boolean isAudit) {
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(lagid, lsid));
        Map<String, Object> map = new HashMap<>();
        map.put("billType", "lagid");
        map.put("ids", new Gson().toJson(list));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())				//被观察者在IO线程进行化操作
                .observeOn(AndroidSchedulers.mainThread())	//观察者在主线程显示
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same error-to-message mapping as checkAuditData.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException)
                            errorMsg.setMsg("网络连接失败");
                        if (e instanceof TimeoutException || e instanceof SocketTimeoutException)
                            errorMsg.setMsg("网络连接超时");
                        iView.onLockFailed(errorMsg);
                    }
                    @Override
                    public void onNext(LockResponse response) {
                        // A response whose isSuccess is false is reported through onLockFailed,
                        // just like a transport error.
                        if(response.isSuccess()){
                            iView.onLockSuccessed(response,isAudit);
                        }else {
                            iView.onLockFailed(response);
                        }
                    }
                });
    }

    /**
     * Returns without any request when orderIdList is null or empty. Otherwise the ids sent are
     * built only from lagid and lsid.
     */
    public void unlock(final String lagid, final String lsid, final List<String> orderIdList) {
        if (orderIdList == null || orderIdList.size() == 0) return;
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(lagid, lsid));
        Map<String, String> map = new HashMap<>();
        map.put("billType", "lagid");
        map.put("ids", new Gson().toJson(list));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
        // Both callbacks are empty, so neither success nor failure of the unlock reaches the view.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {

            }

            @Override
            public void onSuccessed(Object data, int extra) {

            }
        });
    }
}
