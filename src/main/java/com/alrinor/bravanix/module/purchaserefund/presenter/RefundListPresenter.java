/*
 * Presenter for a refund-order list screen. Each public method builds a parameter map, calls one
 * endpoint of the shared SCMAPIUtil API service, and reports the outcome to the view given at
 * construction. list and addSign reshape the reply before it reaches the view: signature lists are
 * sorted by type, marked with icon positions and counts, turned into "name + 已签" ("signed") tags
 * and set as sub-items of their order. lock and valid subscribe themselves, working on the io
 * scheduler and delivering on the Android main thread; the other calls go through
 * SCMAPIUtil.request callbacks. getKeyName decides from status and refund type whether the store
 * id is sent as inlsid, as outlsid or not at all.
 */
package com.alrinor.bravanix.module.purchaserefund.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.view.IRefundList_View;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RefundListPresenter {

    /**
     * Receives every result and failure; it is set once in the constructor and used without a null
     * check.
     */
    private IRefundList_View iView;

    public RefundListPresenter(IRefundList_View iView) {
        this.iView = iView;
    }

    /**
     * Requests one page of refund orders; page is 1-based and start is the derived zero-based
     * offset, so page 3 with limit 20 sends start 40, and page 1 sends start 0.
     */
    public void list(final String lsid, int limit, int tab, int page, String status, String code, int refundtype) {
        Map<String, Object> requstParams = new HashMap<String, Object>();
        requstParams.put("limit", limit);
        requstParams.put("page", page);
        requstParams.put("start", (page - 1) * limit);
        requstParams.put("status", status);
        // _dc carries the current time in milliseconds, so the parameters of two calls always
        // differ.
        requstParams.put("_dc", System.currentTimeMillis());
        // When getKeyName returns null, as for status "all" or "2", lsid is left out of the
        // request entirely.
        String keyName = getKeyName(status, refundtype);
        if(keyName != null){
            requstParams.put(keyName, lsid);
        }
        // Turns the typed RefundOrder reply into a MultiItemEntity list for the view; the success
        // flag, message, invalid flag and total are copied unchanged onto a fresh response that
        // carries the converted list.
        Observable observable = SCMAPIUtil.getInstance().getApiService().refundList(requstParams).flatMap(new Func1<SCMBaseResponse<List<RefundOrder>>, Observable<SCMBaseResponse<List<MultiItemEntity>>>>() {
            @Override
            public Observable<SCMBaseResponse<List<MultiItemEntity>>> call(SCMBaseResponse<List<RefundOrder>> beanSCMBaseResponse) {
                List<MultiItemEntity> refundOrderList = new ArrayList<>();
                List<RefundOrder> data = beanSCMBaseResponse.getData();
                // A null data list yields an empty list rather than a failure, and null entries
                // are dropped instead of passed on.
                if (data != null) {
                    for (RefundOrder refundOrder : data) {
                        if (refundOrder == null) {
                            continue;
                        }
                        // Only orders whose status is "2" get their signatures sorted, tagged and
                        // attached as sub-items; every other order is added as it arrived.
                        if ("2".equals(refundOrder.getStatus())) {
                            List<RefundSignatureBean> signatures = refundOrder.getSignatures();
                            // addExpandSubs sorts and walks this list in place, so it is expected
                            // to be non-null here.
                            addExpandSubs(refundOrder, signatures);
                        }
                        refundOrderList.add(refundOrder);
                    }
                }
                SCMBaseResponse<List<MultiItemEntity>> scmBaseResponse = new SCMBaseResponse<>();
                scmBaseResponse.setInvalid(beanSCMBaseResponse.getInvalid());
                scmBaseResponse.setMsg(beanSCMBaseResponse.getMsg());
                scmBaseResponse.setSuccess(beanSCMBaseResponse.isSuccess());
                scmBaseResponse.setTotal(beanSCMBaseResponse.getTotal());
                scmBaseResponse.setData(refundOrderList);
                return Observable.just(scmBaseResponse);
            }
        });
        // Failures and successes are forwarded unchanged to onlistFailed and onlistSuccess,
        // success carrying the converted list and the copied total.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<MultiItemEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onlistFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<MultiItemEntity> data, int total) {
                iView.onlistSuccess(data, total);
            }
        });
    }

    /**
     * Order matters: sorting first makes the icon positions and the tag order follow ascending
     * signature type, and the list is attached as sub-items only after it has been sorted and
     * marked.
     */
    private void addExpandSubs(RefundOrder refundOrder, List<RefundSignatureBean> signatures) {
        checkSignSizeAndUpdateIcon(refundOrder, signatures);
        addSignStatusForTag(refundOrder, signatures);
        refundOrder.setSubItems(signatures);
    }

    /**
     * Sorts signatures by ascending type, then gives each one the total count, the order's ldrid
     * and an icon position counted from the end of the list. With three signatures the positions
     * are 2, 1 and 0. The last signature shows the update icon only when at least one signature
     * has an empty src; for srcs "a", "" and "b" it is shown, for "a", "b" and "c" it is not. An
     * empty list is left untouched.
     */
    private void checkSignSizeAndUpdateIcon(RefundOrder refundOrder, List<RefundSignatureBean> signatures) {
        Collections.sort(signatures, new Comparator<RefundSignatureBean>() {
            @Override
            public int compare(RefundSignatureBean o1, RefundSignatureBean o2) {
                int type1 = o1.getType();
                int type2 = o2.getType();
                // Plain ascending comparison of type; because Collections.sort is stable,
                // signatures of equal type keep their received order.
                return type1 < type2 ? -1 : (type1 > type2 ? 1 : 0);
            }
        });
        if (signatures.size() > 0) {
            boolean isEmpty = false;
            int size = signatures.size();
            // One pass both marks each item and detects an empty src, so the flag is known only
            // after the loop ends and is then applied to the last item.
            for (int i = 0; i < size; i++) {
                RefundSignatureBean bean = signatures.get(i);
                if (TextUtils.isEmpty(bean.getSrc())) {
                    isEmpty = true;
                }
                bean.setUpdateIconPosition(size - i - 1);
                bean.setSignSize(size);
                bean.setLdrid(refundOrder.getLdrid());
            }
            RefundSignatureBean lastItem = signatures.get(signatures.size() - 1);
            if (lastItem != null) {
                lastItem.setShowUpdateIcon(isEmpty);
            }
        }
    }

    /**
     * Builds one tag per signature that has a non-empty src, its name followed by "已签" ("signed"),
     * in the list's current order, and replaces the order's sign status with it. For signatures A
     * with a src and B without, the result is ["A已签"]; when none is signed the status becomes an
     * empty list.
     */
    private void addSignStatusForTag(RefundOrder refundOrder, List<RefundSignatureBean> signatures) {
        List<String> tagList = new ArrayList<>();
        for (RefundSignatureBean signatureBean : signatures) {
            if (TextUtils.isEmpty(signatureBean.getSrc())) {
                continue;
            }
            String tag = signatureBean.getName() + "已签";
            tagList.add(tag);
        }
        refundOrder.setSignStatus(tagList);
    }

    /**
     * Maps status and refundtype to the key under which lsid is sent: "all" and "2" give null; "0"
     * and "1" give "outlsid"; "8" and "9" give "inlsid" only for refundtype 0; "15" gives "inlsid"
     * only for refundtype 1; the other cases of those three give "outlsid"; any other status gives
     * null. For example, status "9" with refundtype 1 yields "outlsid". status must be non-null,
     * since a String switch on null throws NullPointerException.
     */
    private String getKeyName(String status, int refundtype) {
        String keyName = "inlsid";
        switch (status){
            case "all":
            case "2":
                return null;
            case "0":
            case "1":
                keyName = "outlsid";
                break;
            case "8":
            case "9":
                if(refundtype == 0){
                    return keyName;
                }else{
                    return "outlsid";
                }
            case "15":
                if(refundtype == 1){
                    return keyName;
                }else{
                    return "outlsid";
                }
            default:
                return null;
        }
        // Reached only from the "0" and "1" cases; every other case has already returned.
        return keyName;
    }

    /**
     * Sends the store id and the order's ldrid; success reaches the view as ondelBillSuccess
     * without any data.
     */
    public void invalid(String lsid, String ldrid) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("lsid", lsid);
        parames.put("ldrid", ldrid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().invalid(parames);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.ondelBillFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.ondelBillSuccess();
            }
        });
    }

    /**
     * Locks the given orders: each order becomes a LockRequest of its ldrid and code, and the list
     * is sent as a JSON array under "ids" with billType "depotrefund". An empty list sends "[]"; a
     * null list throws before any request is made.
     */
    public void lock(List<RefundOrder> list) {
        List<LockRequest> lockRequests = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lockRequests.add(new LockRequest(list.get(i).getLdrid(), list.get(i).getCode()));
        }

        Map<String, Object> fields = new HashMap<String, Object>();
        fields.put("hideLoading", true);
        fields.put("billType", "depotrefund");//单据类型
        String ids = new Gson().toJson(lockRequests);
        fields.put("ids", ids);
        rx.Observable<LockResponse> observable = SCMAPIUtil.getInstance().getApiService().lock(fields);
        // Subscribes directly rather than through SCMAPIUtil.request, so the whole LockResponse
        // reaches the view and its own isSuccess flag chooses the callback.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection and unknown-host errors become "网络连接失败" (connection failed),
                        // timeouts become "网络连接超时" (connection timed out), and any other error
                        // keeps the throwable's own message.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            errorMsg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            errorMsg.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(errorMsg);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()) {
                            iView.onLockSuccessed(lockResponse);
                        } else {
                            // On a server-side failure the LockResponse itself is handed to
                            // onLockFailed.
                            iView.onLockFailed(lockResponse);
                        }
                    }
                });
    }

    /**
     * Sends the selected orders, serialised as JSON under "data", to validForReturn along with the
     * current time in milliseconds; the reply's success flag decides the callback, and on failure
     * its message is wrapped in an ErrorMsg.
     */
    public void valid(String lsid, List<RefundOrder> selectBills) {
        Map<String, String> fields = new HashMap<String, String>();
        String data = new Gson().toJson(selectBills);
        fields.put("data", data);
        long currentTimeMillis = System.currentTimeMillis();
        rx.Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().validForReturn(currentTimeMillis + "", fields);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMBaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike lock, transport errors pass the raw throwable message without
                        // rewording it.
                        iView.onauditBillFailed(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(SCMBaseResponse scmOrderResponse) {
                        if (scmOrderResponse.isSuccess()) {
                            iView.onauditBillSuccessed(scmOrderResponse);
                        } else {
                            iView.onauditBillFailed(new ErrorMsg(scmOrderResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * 用户释放,解锁
     *  @param tempSelected
     * @param tempUnSelected
     */
    public void unlock(Map<Integer, RefundOrder> tempSelected, List<String> tempUnSelected) {

        // Skipped when nothing was unselected. Each unselected code is compared with the ldrid of
        // every order in tempSelected, and each match adds one LockRequest; a code matching no
        // order adds nothing. For codes ["7"] and selected orders with ldrid "7" and "9", only the
        // order with ldrid "7" is unlocked.
        if (tempUnSelected != null && tempUnSelected.size() != 0) {
            List<LockRequest> lockRequests = new ArrayList<LockRequest>();
            for (String code : tempUnSelected) {
                Collection<RefundOrder> values = tempSelected.values();
                for (RefundOrder item : values) {
                    if (code.equals(item.getLdrid())) {
                        lockRequests.add(new LockRequest(item.getLdrid(), item.getCode()));
                    }
                }
            }

            Map<String, String> fields = new HashMap<>();
            fields.put("billType", "depotrefund");
            fields.put("hideLoading", "depotrefund");
            String ids = new Gson().toJson(lockRequests);
            fields.put("ids", ids);
            Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(fields);
            // Neither outcome of the unlock call is passed on to the view.
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg errorMsg) {

                }

                @Override
                public void onSuccessed(Object data, int total) {

                }
            });
        }
    }

    /**
     * Sends the store id and ldmid; failure and success are reported to the view without any reply
     * data.
     */
    public void returnBill(String lsid, String ldmid) {

        Map<String, Object> requstParams = new HashMap<>();
        requstParams.put("lsid", lsid);
        requstParams.put("ldmid", ldmid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().returnBill(requstParams);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onreturnBillFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int o) {
                iView.onreturnBillSuccess();
            }
        });
    }

    /**
     * Posts the new signatures with the order's ldrid. The reply's signatures (empty if null) are
     * merged with the item's existing signatures that still lack a src, and the merged list is
     * re-sorted and re-marked by addExpandSubs. For a reply holding signed A while the item had
     * unsigned B and C, the item ends up with A, B and C in type order. When item is null, only
     * the reply's list is passed on and nothing is marked.
     */
    public void addSign(String signs, String ldrid, RefundOrder item) {
        Map<String, String> fields = new HashMap<>();
        fields.put("data", signs);
        fields.put("ldrid", ldrid);
         Observable observable = SCMAPIUtil.getInstance().getApiService()
                 .addSignForRefund(fields)
                 .flatMap(new Func1<SCMBaseResponse<List<RefundSignatureBean>>, Observable<SCMBaseResponse<List<RefundSignatureBean>>>>() {
                     @Override
                     public Observable<SCMBaseResponse<List<RefundSignatureBean>>> call(SCMBaseResponse<List<RefundSignatureBean>> listSCMBaseResponse) {
                         SCMBaseResponse<List<RefundSignatureBean>> scmBaseResponse = new SCMBaseResponse<>();
                         scmBaseResponse.setSuccess(listSCMBaseResponse.isSuccess());
                         scmBaseResponse.setMsg(listSCMBaseResponse.getMsg());
                         scmBaseResponse.setInvalid(listSCMBaseResponse.getInvalid());
                         List<RefundSignatureBean> signatures = listSCMBaseResponse.getData();
                         if (signatures == null) {
                             signatures = new ArrayList<>();
                         }
                         // A non-null item must have a non-null signature list, since it is
                         // iterated directly.
                         if (item != null) {
                             List<RefundSignatureBean> signatureLists = item.getSignatures();
                             for (RefundSignatureBean signatureList : signatureLists) {
                                 if (TextUtils.isEmpty(signatureList.getSrc())) {
                                     signatures.add(signatureList);
                                 }
                             }
                             addExpandSubs(item, signatures);
                         }


                         scmBaseResponse.setData(signatures);
                         return Observable.just(scmBaseResponse);
                     }
                 });
         SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RefundSignatureBean>>() {
             @Override
             public void onFailed(ErrorMsg errorMsg) {
                iView.onAddSignFailed(errorMsg);
             }

             @Override
             public void onSuccessed(List<RefundSignatureBean> data, int total) {
                 // The item's signatures are replaced by the merged list before the view is told,
                 // so the view receives the already updated order.
                 if (item != null) {
                     item.setSignatures(data);
                 }
                 iView.onAddSignSuccess(item);
             }
         });
    }
}
