/*
 * Drives the refund-detail screen: paged loading of goods lines, editing or deleting a line,
 * voiding, locking, auditing, unlocking and returning the bill. Most methods build a map and go
 * through SCMAPIUtil.request, which forwards success or failure to the IRefundDetailView. Lock
 * subscribes directly, runs on the io scheduler and maps network exceptions to readable messages.
 * Unlock takes the ids that earlier lock calls reported as locked and sends a request only when
 * the bill's ldrid is among them. Its callbacks do nothing, so the view hears nothing about
 * unlocking.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.view.IRefundDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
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

public class RefundDetailPresenter {

    private IRefundDetailView iView;

    public RefundDetailPresenter(IRefundDetailView iView){
        this.iView = iView;
    }


    //明细信息列表（分页）
    public void listItem(String ldrid,int page,int pageSize){
        Map<String, Object> map = new HashMap<>();
        map.put("ldrid",ldrid);
        map.put("page",page);
        // start is the zero-based offset of the page's first row: page 3 with pageSize 20 gives
        // (3-1)*20 = 40. Page numbers start at 1, and page 0 would give a negative start.
        map.put("start",(page-1)*pageSize);
        map.put("limit",pageSize);
        Observable observable = SCMAPIUtil.getInstance().getApiService().returnSingle(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RefundGoodsBean.DataBean>>() {
            @Override
            public void onSuccessed(List<RefundGoodsBean.DataBean> data, int dataCount) {
                // dataCount from the callback is handed on with the rows unchanged.
                iView.onlistItemSuccess(data,dataCount);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistItemFailed(msg);
            }

        });
    }


    //修改明细数据
    public void editItem(String ldmid, RefundGoodsBean.DataBean avaliablRefundGood){
        Map<String, Object> map = new HashMap<>();
        map.put("ldmid",ldmid);
        // Unlike updateItem in GoodsInfoPresenter, the line is serialized as a single JSON object,
        // not wrapped in a list.
        map.put("data",new Gson().toJson(avaliablRefundGood));
        Observable observable = SCMAPIUtil.getInstance().getApiService().moveEditItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.onEidtItemSuccess();
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onEditItemFailed(msg);
            }
        });

    }

    //删除明细数据
    public void delItem(String ldrid,String ldriid,final int position){
        Map<String, String> map = new HashMap<>();
        map.put("ldrid",ldrid);
        map.put("ldriid",ldriid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().deleteItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.onDelItemSuccess(position);
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDelItemFailed(msg);
            }
        });
    }

    //作废
    public void invalid(String ldrid){
        Map<String, java.lang.Object> map = new HashMap<>();
        map.put("ldrid",ldrid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().invalid(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.ondelBillSuccess();
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ondelBillFailed(msg);
            }
        });
    }

    //锁定
    public void lock(RefundOrder billData) {
        //设置锁定参数
        List<LockRequest> lockParamArr = new ArrayList<>();
        // Builds a one-element list from the bill's ldrid and code, so ids is a JSON array of one
        // entry.
        LockRequest lockRequest = new LockRequest(billData.getLdrid(), billData.getCode());
        lockParamArr.add(lockRequest);
        Map<String, Object> map = new HashMap<>();
        // The same billType string is used by unlock.
        map.put("billType", "depotrefund");
        map.put("ids", new Gson().toJson(lockParamArr));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMsg error = new ErrorMsg(e.getMessage());
                        // Connection and unknown-host errors get a fixed connection-failed text,
                        // and timeouts a fixed timeout text. Any other exception keeps its own
                        // message, which may be null.
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            error.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            error.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(error);
                    }

                    @Override
                    public void onNext(LockResponse response) {
                        // A reply that is not successful is passed to onLockFailed as the
                        // LockResponse itself, not as an ErrorMsg.
                        if (response.isSuccess()) {
                            iView.onLockSuccessed(response);
                        } else {
                            iView.onLockFailed(response);
                        }
                    }
                });
    }

    //审核
    public void validForReturn(RefundOrder billData){
        // The whole bill is wrapped in a one-element list for data, and the millisecond timestamp
        // string is the first argument, as in submit.
        Map<String, String> map = new HashMap<>();
        List<RefundOrder> list = new ArrayList<>();
        list.add(billData);
        map.put("data", new Gson().toJson(list));
        Observable observable = SCMAPIUtil.getInstance().getApiService().validForReturn(System.currentTimeMillis() + "", map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.onauditBillSuccessed();
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onauditBillFailed(msg);
            }
        });
    }

    //解锁
    public void unlock(RefundOrder billData,List<String> lockSuccessIds){
        // With no locked ids there is nothing to release, so no request is sent.
        if(lockSuccessIds == null || lockSuccessIds.size() == 0){
            return;
        }
        LockRequest info = null;
        // Scans the whole list; info is set only when an id equals this bill's ldrid, and a
        // repeated id just rebuilds the same request.
        for (String id: lockSuccessIds){
            if(id.equals(billData.getLdrid())){
                info = new LockRequest(billData.getLdrid(), billData.getCode());
            }
        }
        if (info == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        //添加参数
        map.put("billType", "depotrefund");
        map.put("hideLoading", "true");
        // Here ids is a single JSON object built from one LockRequest, not an array.
        map.put("ids", new Gson().toJson(info));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {

            }

            @Override
            public void onFailed(ErrorMsg msg) {

            }
        });
    }

    //退货入库
    public void returnBill(String lsid,String ldmid){
        // Sends lsid and ldmid; the reply body is ignored and the view gets onreturnBillSuccess or
        // onreturnBillFailed.
        Map<String, Object> map = new HashMap<>();
        map.put("lsid",lsid);
        map.put("ldmid",ldmid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().returnBill(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onSuccessed(Object data, int dataCount) {
                iView.onreturnBillSuccess();
            }

            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onreturnBillFailed(msg);
            }
        });

    }
}
