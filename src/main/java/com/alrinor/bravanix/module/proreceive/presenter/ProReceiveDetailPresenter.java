/*
 * Presenter for a receive bill's detail screen. It pages through the bill's items, checks all of
 * them, audits or deletes the bill, edits or deletes single items, and locks or unlocks the bill
 * under the bill type "depotmove". Most methods send a string map through SCMAPIUtil.request and
 * report to a paired success or failure view callback. lock subscribes to the Rx observable
 * directly: it does the request on the io scheduler, delivers on the Android main thread, and
 * builds its own error messages. unlock gives the view no feedback either way.
 */
package com.alrinor.bravanix.module.proreceive.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.module.proreceive.bean.ProReceiveDetailBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.presenter.impl.IProReceiveDetailPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil.NetCallback;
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

public class ProReceiveDetailPresenter implements IProReceiveDetailPresenter {

    private IProReceiveDetailView iView;

    public ProReceiveDetailPresenter(IProReceiveDetailView iView) {
        this.iView = iView;
    }

    @Override
    public void listItem(String lsid, String ldmid,String ifcheck,int limit,int start,int page) {
       // Empty lsid and ldmid are sent as "" rather than left out.
       Map<String,String> map = new HashMap<>();
       map.put("lsid", TextUtils.isEmpty(lsid)?"":lsid);
       map.put("ldmid",TextUtils.isEmpty(ldmid)?"":ldmid);
       // Any case of "-1" means "no filter", and the ifcheck key is then left out entirely.
       // Example: "-1" sends no key, null sends "", and "1" sends "1".
       if(!"-1".equalsIgnoreCase(ifcheck)) {
           map.put("ifcheck", TextUtils.isEmpty(ifcheck) ? "" : ifcheck);
       }
       // limit, start and page are passed through as the caller gives them; none is derived from
       // the others here.
       map.put("limit",String.valueOf(limit));
       map.put("start",String.valueOf(start));
       map.put("page",String.valueOf(page));
       Observable observable = SCMAPIUtil.getInstance().getApiService().listItemForProReceive(map);
       SCMAPIUtil.getInstance().request(observable, new NetCallback<List<ProReceiveDetailBean>>() {
           @Override
           public void onFailed(ErrorMsg msg) {
               iView.onListItemFailed(msg);
           }

           @Override
           public void onSuccessed(List<ProReceiveDetailBean> list,int pi) {
               // Unlike most calls here, the count that comes with the result is passed on to the
               // view with the list, for paging.
               iView.onListItemSuccess(list,pi);
           }
       });
    }

    @Override
    public void toCheckAll(String ldmid) {
        Map<String, String> map = new HashMap<>(1);
        // Only the bill id is sent; there is no lsid here, unlike deleteOrder and auditBill.
        map.put("ldmid", TextUtils.isEmpty(ldmid) ? "" : ldmid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().checkForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onCheckFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onCheckSuccess();
            }
        });
    }

    @Override
    public void deleteOrder(String lsId, String ldmiId) {
        Map<String, String> map = new HashMap<>(2);
        map.put("lsid", TextUtils.isEmpty(lsId) ? "" : lsId);
        map.put("ldmid", TextUtils.isEmpty(ldmiId) ? "" : ldmiId);
        Observable observable = SCMAPIUtil.getInstance().getApiService().deleteOrderForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDeleteFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onDeleteSuccess();
            }
        });
    }

    public void lock(String id,String code){
        // The lock endpoint takes a JSON array of LockRequest, so the single id and code pair is
        // wrapped in a one-element list before serializing.
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(id,code));
        Map<String,Object> map = new HashMap<>();
        // unlock must send this same bill type for the two calls to refer to the same kind of
        // bill.
        map.put("billType","depotmove");
        map.put("ids",new Gson().toJson(list));
        SCMAPIUtil.getInstance().getApiService().lock(map).subscribeOn(Schedulers.io())//请求在新的io线程
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LockResponse>() {//最后在主线程中执行
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Starts from the exception's own message, which may be null. Connect and
                // unknown-host errors are replaced with a "network connection failed" text, and
                // both timeout types with a "network connection timed out" text. Any other
                // exception keeps its raw message.
                ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    errorMsg.setMsg("网络连接失败");
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    errorMsg.setMsg("网络连接超时");
                }
                iView.onLockFailed(errorMsg);
            }

            @Override//请求成功执行
            public void onNext(LockResponse lockResponse) {
                // A response that arrives but reports failure still goes to onLockFailed, passing
                // the LockResponse itself, so the view gets the server's answer rather than an
                // ErrorMsg.
                if(lockResponse.isSuccess())
                iView.onLockSuccessed(lockResponse);
                else
                iView.onLockFailed(lockResponse);
            }
        });
    }
    /**
     * ids only decides whether the call is made. If it is null or empty, nothing happens, and its
     * contents are never sent. The lock entry comes from listBean's ldmid and code, so listBean
     * must be non-null whenever ids has entries.
     */
    public void unlock(ProReceiveListBean listBean, List<String> ids){
        if(ids!=null&&ids.size()!=0){
            List<LockRequest> list = new ArrayList<>();
            LockRequest lockRequest = new LockRequest(listBean.getLdmid(),listBean.getCode());
            list.add(lockRequest);
            Map<String,String> map = new HashMap<>();
            map.put("billType","depotmove");
            map.put("ids",new Gson().toJson(list));
            Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
            SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
                // Both outcomes are ignored, so the view is never told whether the unlock worked.
                @Override
                public void onFailed(ErrorMsg msg) {
                }

                @Override
                public void onSuccessed(Object o, int count) {
                }
            });
        }
    }

    @Override
    public void auditBill(String lsId, String ldmiId) {
        Map<String, String> map = new HashMap<>(2);
        map.put("lsid", TextUtils.isEmpty(lsId) ? "" : lsId);
        map.put("ldmid", TextUtils.isEmpty(ldmiId) ? "" : ldmiId);
        // Sends the same lsid and ldmid pair as deleteOrder, with empty values as "".
        Observable observable = SCMAPIUtil.getInstance().getApiService().auditBillForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onAuditFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onAuditSuccess();
            }
        });
    }

    @Override
    public void deleteGoods(String ldmId, String ldmiId) {
        Map<String, String> map = new HashMap<>(2);
        map.put("ldmid", TextUtils.isEmpty(ldmId) ? "" : ldmId);
        // Two ids are needed here: the bill id (ldmid) and the item id (ldmiid).
        map.put("ldmiid", TextUtils.isEmpty(ldmiId) ? "" : ldmiId);
        Observable observable = SCMAPIUtil.getInstance().getApiService().deleteGoodsForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onDeleteGoodsFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onDeleteGoodsSuccess();
            }
        });
    }

    @Override
    public void editItem(String ldmId, String ldmiId, String lgId, String amount,boolean bItemCheck) {
        Map<String, String> map = new HashMap<>(2);
        map.put("ldmid", TextUtils.isEmpty(ldmId) ? "" : ldmId);
        map.put("ldmiid", TextUtils.isEmpty(ldmiId) ? "" : ldmiId);
        map.put("lgid", TextUtils.isEmpty(lgId) ? "" : lgId);
        map.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // The flag is sent only when true; false leaves the key out rather than sending "0".
        if(bItemCheck){
            map.put("b_item_check", "1");
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().editItemForProReceive(map);
        SCMAPIUtil.getInstance().request(observable, new NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onEditItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int count) {
                iView.onEditItemSuccess();
            }
        });
    }
}
