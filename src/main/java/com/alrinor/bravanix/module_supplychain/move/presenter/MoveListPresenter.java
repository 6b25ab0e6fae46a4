/*
 * Drives a move-order list screen. Each public method builds a parameter map, sends one request
 * through the API service from SCMAPIUtil, and reports the outcome to the IMoveList_View given at
 * construction. list turns the returned MoveOrder list into MultiItemEntity items. For orders
 * whose status is "1" or "2", it also attaches their sign-picture entries as expandable sub-items.
 * addSign runs the same addExpandSubs path after an upload, so both keep the last-picture flag and
 * the signStatus names in step. lock and addSign subscribe directly, running the request on the io
 * scheduler and delivering on the Android main thread; the other calls go through
 * SCMAPIUtil.request.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveAddSignBean;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.view.IMoveList_View;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MoveListPresenter {
    /**
     * View that receives every success and failure callback; it is set once in the constructor and
     * used as is by every method.
     */
    private IMoveList_View iView;

    public MoveListPresenter(IMoveList_View iView) {
        this.iView = iView;
    }

    /**
     * Requests one page of move orders. start comes from the 1-based page, e.g. page 3 with limit
     * 20 gives start 40. The key chosen by getKeyName is added only when that method returns a
     * name, so the same store id is then sent both as lsid and as outlsid or inlsid.
     */
    public void list(String lsid, int limit, int movetype, int page, String status, String text, int movOutOrIn, String istatus) {
        Map<String, Object> params = new HashMap();
        params.put("lsid", lsid);
        params.put("limit", limit);
        params.put("movetype", movetype);
        params.put("page", page);
        params.put("start", (page - 1) * limit);
        params.put("status", status);
        if (!TextUtils.isEmpty(istatus)) {
            params.put("istatus", istatus);
        }

        // Unlike istatus, text is checked only for null, so an empty string is still sent.
        if (text != null) {
            params.put("text", text);
        }
        // For status "1" this yields "outlsid" whatever the direction, so params gain
        // outlsid=lsid; for "all" or "2" nothing is added.
        String key = getKeyName(status, movOutOrIn);
        if (key != null) {
            params.put(key, lsid);
        }
        Observable<SCMBaseResponse<List<MultiItemEntity>>> observable;
        // flatMap turns the typed response into a MultiItemEntity response so one list can hold
        // orders and their picture sub-items. Null data yields an empty list, and null orders are
        // dropped.
        observable = SCMAPIUtil.getInstance().getApiService().move_list(params)
                .flatMap(new Func1<SCMBaseResponse<List<MoveOrder>>, Observable<SCMBaseResponse<List<MultiItemEntity>>>>() {
                    @Override
                    public Observable<SCMBaseResponse<List<MultiItemEntity>>> call(SCMBaseResponse<List<MoveOrder>> baseResponse) {
                        List<MultiItemEntity> lists = new ArrayList<>();
                        List<MoveOrder> data = baseResponse.getData();
                        if (data != null) {
                            for (MoveOrder moveOrder : data) {
                                if (moveOrder != null) {
                                    //尾巴的拍照记录列表
                                    if ("1".equals(moveOrder.getStatus()) || "2".equals(moveOrder.getStatus())) {
                                        //如果解析的签单图片是空，直接new一个空数组
                                        List<MoveOrder.SignpicBean> signpic = moveOrder.getSignpic();
                                        // A null picture list becomes an empty one, so
                                        // addExpandSubs still sets empty sub-items and an empty
                                        // signStatus.
                                        if (signpic == null) {
                                            signpic = new ArrayList<>(3);
                                        }
                                        //把签单图片加进moveOrder里面，用于页面显示
                                        addExpandSubs(moveOrder, signpic);
                                    }
                                    // Orders are added whatever their status; only statuses "1"
                                    // and "2" get sub-items.
                                    lists.add(moveOrder);
                                }

                            }
                        }
                        // invalid, msg, success and total are copied over so the wrapper carries
                        // the same outcome fields as the raw response; only data is replaced.
                        SCMBaseResponse<List<MultiItemEntity>> multiItemEntitySCMBaseResponse = new SCMBaseResponse<>();
                        multiItemEntitySCMBaseResponse.setInvalid(baseResponse.getInvalid());
                        multiItemEntitySCMBaseResponse.setMsg(baseResponse.getMsg());
                        multiItemEntitySCMBaseResponse.setSuccess(baseResponse.isSuccess());
                        multiItemEntitySCMBaseResponse.setTotal(baseResponse.getTotal());
                        multiItemEntitySCMBaseResponse.setData(lists);
                        return Observable.just(multiItemEntitySCMBaseResponse);
                    }
                });

        // The callback forwards the reshaped list and the total to the view.
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<MultiItemEntity>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onlistFailed(msg);
            }

            @Override
            public void onSuccessed(List<MultiItemEntity> data, int total) {
                iView.onlistSuccess(data, total);
            }
        });
    }

    /**
     * Maps a status and a direction to the extra store-id key for list. It returns null for "all",
     * "2" and any status not listed. The direction flag is read differently per case: for "8" and
     * "9", movOutOrIn 0 selects inlsid, while for "15", movOutOrIn 1 selects it. For example,
     * status "15" with 0 gives outlsid. status must be non-null, since switching on a null String
     * throws NullPointerException.
     */
    private String getKeyName(String status, int movOutOrIn) {
        String keyName = null;
        switch (status) {
            case "all":
            case "2":
                break;
            case "1":
            case "0":
                keyName = "outlsid";
                break;
            case "8":
            case "9":
                if (movOutOrIn == 0) {
                    keyName = "inlsid";
                } else {
                    keyName = "outlsid";
                }
                break;
            case "15":
                if (movOutOrIn == 1) {
                    keyName = "inlsid";
                } else {
                    keyName = "outlsid";
                }
                break;
        }
        return keyName;
    }

    /**
     * Deletes the bill ldmid for store lsid and reports only success or failure; the response data
     * is ignored.
     */
    public void delBill(String lsid, String ldmid) {
        Map<String, Object> params = new HashMap();
        params.put("lsid", lsid);
        params.put("ldmid", ldmid);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().delBill(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ondelBillFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.ondelBillSuccess();
            }
        });
    }

    /**
     * Locks one order by sending its ldmid and code as a one-element JSON array under ids with
     * billType depotmove, the same shape unlock sends. It bypasses SCMAPIUtil.request, so it maps
     * transport errors itself and checks isSuccess on the LockResponse.
     */
    public void lock(MoveOrder order) {
        List<LockRequest> requests = new ArrayList<>();
        LockRequest lockRequest = new LockRequest(order.getLdmid(), order.getCode());
        requests.add(lockRequest);
        Map<String, Object> params = new HashMap<>();
        params.put("billType", "depotmove");
        params.put("ids", new Gson().toJson(requests));
        SCMAPIUtil.getInstance().getApiService().lock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is the default text. Connection and unknown-host
                        // errors, and both timeout types, replace it with fixed network messages.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            errorMsg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            errorMsg.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(errorMsg);
                    }

                    @Override
                    public void onNext(LockResponse scmBaseResponse) {
                        // A response that arrives but reports failure is handed to onLockFailed as
                        // the response object itself rather than as a new ErrorMsg.
                        if (scmBaseResponse.isSuccess()) {
                            iView.onLockSuccessed(scmBaseResponse);
                        } else {
                            iView.onLockFailed(scmBaseResponse);
                        }
                    }
                });
    }

    /**
     * Audits a bill by sending bcheck "1" with the store and bill ids; this map is typed String to
     * String, unlike the Object maps of the other calls.
     */
    public void auditBill(String lsid, String ldmid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("ldmid", ldmid);
        params.put("bcheck", "1");
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().auditBill(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onauditBillFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.onauditBillSuccessed();
            }
        });
    }

    /**
     * Unlocks each order in hashMap whose ldmid appears in unlocks, building the same ldmid/code
     * pairs as lock. An id with no matching order adds nothing, and a repeated id adds its order
     * once per repeat. Null or empty unlocks returns before any request. Both callbacks are empty,
     * so the view never hears the outcome.
     */
    public void unlock(Map<Integer, MoveOrder> hashMap, List<String> unlocks) {
        if (unlocks == null || unlocks.size() == 0) {
            return;
        }
        List<LockRequest> requests = new ArrayList<>();
        for (String unlock : unlocks) {
            for (MoveOrder moveOrder : hashMap.values()) {
                if (unlock.equals(moveOrder.getLdmid())) {
                    LockRequest lockRequest = new LockRequest(moveOrder.getLdmid(), moveOrder.getCode());
                    requests.add(lockRequest);
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("billType", "depotmove");
        params.put("ids", new Gson().toJson(requests));
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().unlock(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
            }

            @Override
            public void onSuccessed(Object data, int total) {
            }
        });
    }

    /**
     * Sends the store and bill ids to the returnBill endpoint and reports success or failure to
     * the view.
     */
    public void returnBill(String lsid, String ldmid) {
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("ldmid", ldmid);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().returnBill(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onreturnBillFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.onreturnBillSuccess();
            }
        });
    }

    /**
     * Only ldmid is sent here; no store id goes with it, unlike the other bill actions.
     */
    public void confirmItem(String ldmid) {
        Map<String, Object> params = new HashMap<>();
        params.put("ldmid", ldmid);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().confirmItem(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onConfirmItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object data, int total) {
                iView.onConfirmItemSuccess();
            }
        });
    }

    /**
     * Uploads a base64 picture for bill mID, then updates listBean in place from the returned
     * picdata so the view can redraw that order. listBean should be the order whose id is mID,
     * because the returned pictures are attached to it and the last one is stamped with its ldmid.
     */
    public void addSign(String base64, String mID, MoveOrder listBean) {
        Map<String, String> params = new HashMap<>();
        params.put("data", base64);
        params.put("ldmid", mID);

        SCMAPIUtil.getInstance().getApiService().addSignForMove(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MoveAddSignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors become an ErrorMsg through ErrorMsgUtil, while lock
                        // builds its own messages.
                        iView.onAddSignFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(MoveAddSignBean baseResponse) {
                        // A null response is reported as a network connection failure.
                        if (baseResponse == null) {
                            iView.onAddSignFailed(new ErrorMsg("网络连接失败"));
                        } else {
                            if (baseResponse.isSuccess()) {
                                //成功后更新视图
                                List<MoveOrder.SignpicBean> signpic = baseResponse.getPicdata();
                                if (signpic == null) {
                                    signpic = new ArrayList<>(3);
                                }
                                // addExpandSubs marks the last picture, records the signStatus
                                // names and sets the sub-items. setSignpic then stores the same
                                // list on the order, so getSignpic and the sub-items agree.
                                addExpandSubs(listBean, signpic);
                                //重新set listBean 让前方看的见
                                listBean.setSignpic(signpic);
                                iView.onAddSignSuccess(listBean);
                            } else {
                                iView.onAddSignFailed(new ErrorMsg(baseResponse.getMsg()));
                            }
                        }
                    }
                });
    }

    /**
     * Marks the last picture entry as the add-photo slot by setting showUpdateIcon and stamping it
     * with the order's ldmid. It then fills signStatus and installs the list as the order's
     * sub-items. With three entries only index 2 is marked. An empty list marks nothing but is
     * still set as sub-items, and a null last entry is skipped.
     */
    private void addExpandSubs(MoveOrder listBean, List<MoveOrder.SignpicBean> signpic) {
        //如果不为空，将最后一个标记成相机，可以添加照片
        if (signpic.size() >= 1) {
            MoveOrder.SignpicBean signpicBean = signpic.get(signpic.size() - 1);
            //最后一个可能为空，必须先判断
            if (signpicBean != null) {
                //标记为可以添加
                signpicBean.setShowUpdateIcon(true);
                signpicBean.setLdmid(listBean.getLdmid());
            }
        }
        //设置签单照片列表
        addSignStatusForTag(listBean, signpic);
        listBean.setSubItems(signpic);
    }

    /**
     * 设置对象中所有已有图片地址的图片名称
     */
    private void addSignStatusForTag(MoveOrder orderMust, List<MoveOrder.SignpicBean> signpic) {

        // Only entries with a non-empty src contribute their name, so a trailing entry without a
        // picture adds none. signStatus is replaced on every call and is empty when no entry
        // qualifies.
        List<String> signStatus = new ArrayList<>();

        for (MoveOrder.SignpicBean signpicBean : signpic) {
            if (signpicBean == null || TextUtils.isEmpty(signpicBean.getSrc())) {
                continue;
            }
            signStatus.add(signpicBean.getName());
        }
        orderMust.setSignStatus(signStatus);
    }
}
