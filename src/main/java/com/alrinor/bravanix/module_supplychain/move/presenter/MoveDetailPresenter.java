/*
 * Drives a screen that shows the items of one move batch and acts on it: paged item listing,
 * editing and deleting items, deleting the batch, locking and unlocking, auditing, returning,
 * checking, confirming, rejecting and loading reject reasons. Most methods build a request map,
 * pass the Observable to SCMAPIUtil.request, and forward failure or success to the matching
 * IMoveDetailView callback. lock subscribes directly and maps network exceptions to its own
 * messages. listItem reshapes the response before the view sees it, so that every GoodGroup ends
 * up with a children list. The view is the only state the presenter holds.
 */
package com.alrinor.bravanix.module_supplychain.move.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.bean.RejectReasonBean;
import com.alrinor.bravanix.module_supplychain.move.view.IMoveDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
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

public class MoveDetailPresenter {

    private IMoveDetailView iView;

    public MoveDetailPresenter(IMoveDetailView iView) {
        this.iView = iView;
    }

    /**
     * 调拨详情
     */
    public void listItem(String lsid, String ldmId, final int pageNum, final int pageSize, final String ifcheck) {
        // Paging assumes pageNum starts at 1. start is (pageNum - 1) * pageSize, so page 3 with
        // size 20 gives start 40 and limit 20, and page 1 gives start 0.
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldmid", ldmId);
        map.put("page", pageNum);
        map.put("start", (pageNum - 1) * pageSize);
        map.put("limit", pageSize);
        // ifcheck is sent only when it is non-empty. It is also passed back to onlistItemSuccess,
        // so the view knows which filter the result belongs to.
        if (!TextUtils.isEmpty(ifcheck))
            map.put("ifcheck", ifcheck);
        Observable<SCMBaseResponse<List<GoodGroup>>> observable1 = SCMAPIUtil.getInstance().getApiService().listItem(map);
        // Rewrites the response in place before it reaches the callback, so the view can treat
        // every row as a group that has children.
        Observable<SCMBaseResponse<List<GoodGroup>>> observable = observable1.flatMap(new Func1<SCMBaseResponse<List<GoodGroup>>, Observable<SCMBaseResponse<List<GoodGroup>>>>() {
            @Override
            public Observable<SCMBaseResponse<List<GoodGroup>>> call(SCMBaseResponse<List<GoodGroup>> listSCMBaseResponse) {
                // getData() is dereferenced for every index, so the response must carry a non-null
                // list at this point.
                for (int i = 0; i < listSCMBaseResponse.getData().size(); i++) {
                    GoodGroup goodGroup = listSCMBaseResponse.getData().get(i);
                    // A group without children is turned into a group with one child: a new Goods
                    // copies the group's fields and becomes its only element.
                    if (goodGroup.getChildren() == null) {
                        Goods goods = new Goods();
                        goods.setLdmiid(goodGroup.getLdmiid());
                        goods.setLdmid(goodGroup.getLdmid());
                        goods.setLgid(goodGroup.getLgid());
                        goods.setIfcheck(goodGroup.getIfcheck());
                        goods.setLrgid(goodGroup.getLrgid());
                        goods.setPlanamount(goodGroup.getPlanamount());
                        goods.setLgname(goodGroup.getLgname());
                        goods.setSno(goodGroup.getSno());
                        goods.setStd(goodGroup.getStd());
                        goods.setGalias(goodGroup.getGalias());
                        goods.setLgtid(goodGroup.getLgtid());
                        goods.setLguid(goodGroup.getLguid());
                        goods.setApplylguid(goodGroup.getApplylguid());
                        goods.setApplycode(goodGroup.getApplycode());
                        goods.setCostcode(goodGroup.getCostcode());

                        goods.setMovebatch(goodGroup.getMovebatch());
                        goods.setLdiid(goodGroup.getLdiid());
                        goods.setDisldiid(goodGroup.getDisldiid());
                        goods.setAmount(goodGroup.getAmount());
                        goods.setApplyamount(goodGroup.getApplyamount());
                        goods.setStoreamount(goodGroup.getStoreamount());
                        goods.setUprice(goodGroup.getUprice());
                        goods.setTotal(goodGroup.getTotal());
                        goods.setLgtname(goodGroup.getLgtname());
                        goods.setUnitlguname(goodGroup.getUnitlguname());
                        goods.setRemainamount(goodGroup.getRemainamount());
                        goods.setBatchamount(goodGroup.getBatchamount());
                        goods.setApplyunit(goodGroup.getApplyunit());
                        goods.setBatchMove(goodGroup.isIsBatchMove());
                        goods.setIcomment(goodGroup.getIcomment());
                        // This single-element list replaces the null children, which keeps the row
                        // shape the same as a real group while its group flags stay unset.
                        ArrayList<Goods> goodsList = new ArrayList<>();
                        goodsList.add(goods);
                        listSCMBaseResponse.getData().get(i).setChildren(goodsList);
                    } else {
                        // A real group is marked on itself and on each child, which tells it apart
                        // from the wrapped single rows built above.
                        goodGroup.setGroop(true);
                        List<Goods> goodsList = goodGroup.getChildren();
                        for (Goods goods : goodsList) {
                            goods.setGroup(true);
                        }
                    }
                }
                // Emits the same response object that arrived, now changed in place.
                return Observable.just(listSCMBaseResponse);
            }
        });
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<GoodGroup>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onlistItemFailed(err);
            }

            @Override
            public void onSuccessed(List<GoodGroup> data, int code) {
                iView.onlistItemSuccess(data, code, ifcheck);
            }
        });
    }

    /**
     * 编辑批次下的物料(添加物料、增加数量、编辑备注)
     */

    public void editItem(String ldmid, ArrayList<Goods> goodsList, String deleteids) {

        // The whole list is sent as one JSON string under "data". deleteids is added only when it
        // is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("ldmid", ldmid);
        map.put("data", new Gson().toJson(goodsList));
        if (!TextUtils.isEmpty(deleteids)) {
            map.put("deleteids", deleteids);
        }

        Observable observable = SCMAPIUtil.getInstance().getApiService().moveEditItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onEditItemFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onEidtItemSuccess();
            }
        });
    }

    /**
     * Edits a single item by wrapping it in a one-element list with no deletions. Success comes
     * back through the same onEidtItemSuccess callback.
     */
    public void editItem(String ldmid, Goods goods) {
        ArrayList<Goods> goodsList = new ArrayList<>(1);
        goodsList.add(goods);
        editItem(ldmid, goodsList, null);
    }


    /**
     * 批次下删除物料
     */
    public void delItem(String lsid, String ldmid, String ldmiid, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldmid", ldmid);
        map.put("ldmiid", ldmiid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().moveDelItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onDelItemFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onDelItemSuccess(position);
            }
        });
    }

    /**
     * 删除批次
     */
    public void delBill(String lsid, String ldmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldmid", ldmid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().delBill(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.ondelBillFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.ondelBillSuccess();
            }
        });
    }


    /**
     * 锁
     */
    public void lock(MoveOrder moveOrder) {
        // Locks exactly one bill: a one-element list built from the order's ldmid and code, sent
        // as JSON with billType "depotmove".
        List<LockRequest> lockRequests = new ArrayList<LockRequest>();
        lockRequests.add(new LockRequest(moveOrder.getLdmid(), moveOrder.getCode()));
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("billType", "depotmove");
        map.put("ids", new Gson().toJson(lockRequests));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Starts from the exception's own message, which can be null. Only the
                        // network cases below replace it with a fixed text.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        // Connection and unknown-host errors get the "connection failed" text, and
                        // timeouts get the "timed out" text. Any other error keeps its original
                        // message.
                        if (e instanceof ConnectException || e instanceof UnknownHostException) {
                            errorMsg.setMsg("网络连接失败");
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            errorMsg.setMsg("网络连接超时");
                        }
                        iView.onLockFailed(errorMsg);
                    }

                    @Override
                    public void onNext(LockResponse LockResponse) {
                        // A response that arrives without a transport error can still be a
                        // failure. In that case, when isSuccess is false, the response itself is
                        // passed to onLockFailed.
                        if (LockResponse.isSuccess()) {
                            iView.onLockSuccessed(LockResponse);
                        } else {
                            iView.onLockFailed(LockResponse);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 审核
     */
    public void auditBill(String lsid, String ldmid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldmid", ldmid);
        // bcheck is always "1" here, so this call only ever sends the approving form of the audit.
        map.put("bcheck", "1");
        Observable observable = SCMAPIUtil.getInstance().getApiService().auditBill(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onauditBillFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onauditBillSuccessed();
            }
        });
    }

    /**
     * 解锁
     */
    public void unlock(MoveOrder moveOrder, List<String> mLockList) {
        // Returns at once when nothing is recorded as locked, so no request is made.
        if (mLockList == null || mLockList.size() == 0) {
            return;
        }
        List<LockRequest> lockRequests = new ArrayList<LockRequest>();
        // Only entries equal to this order's ldmid produce a LockRequest. A repeated id adds the
        // same request more than once. With no match, an empty JSON array is sent.
        for (String ids : mLockList) {
            if (ids.equals(moveOrder.getLdmid())) {
                lockRequests.add(new LockRequest(moveOrder.getLdmid(), moveOrder.getCode()));
            }
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("billType", "depotmove");
        map.put("ids", new Gson().toJson(lockRequests));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            // Both callbacks are empty, so the view is never told whether unlocking worked.
            @Override
            public void onFailed(ErrorMsg err) {

            }

            @Override
            public void onSuccessed(Object data, int code) {

            }
        });
    }


    /**
     * 驳回到出库
     */
    public void returnBill(String lsid, String ldmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldmid", ldmid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().returnBill(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onreturnBillFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onreturnBillSuccess();
            }
        });
    }

    /**
     * 审核入库
     */
    public void checkItem(String lgids, String ldmid, String ldmiid, String ifcheck) {
        Map<String, Object> map = new HashMap<>();
        // Sends either ifcheck or lgid, never both: ifcheck is used when TextUtil.isEmpty reports
        // lgids as empty, and lgid is used otherwise.
        if (TextUtil.isEmpty(lgids)) {
            map.put("ifcheck", ifcheck);
        } else {
            map.put("lgid", lgids);
        }
        map.put("ldmid", ldmid);
        map.put("ldmiid", ldmiid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().checkItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onCheckItemFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onCheckItemSuccess();
            }
        });
    }


    /**
     * 确认调拨
     */
    public void confirmItem(String ldmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldmid", ldmid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().confirmItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onConfirmItemFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onConfirmItemSuccess();
            }
        });
    }

    /**
     * 驳回
     */
    public void rejectItem(String ldmid, String lrsid) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldmid", ldmid);
        // A null or empty lrsid is sent as "", so the lrsid key is always present in the request.
        map.put("lrsid", TextUtils.isEmpty(lrsid) ? "" : lrsid);

        Observable observable = SCMAPIUtil.getInstance().getApiService().rejectItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onRejectItemFailed(err);
            }

            @Override
            public void onSuccessed(Object data, int code) {
                iView.onRejectItemSuccess();
            }
        });
    }

    /**
     * 获取驳回原因
     */
    public void rejectReasonItem() {
        Map<String, Object> map = new HashMap<>();
        // The reasontype is fixed, so every call asks for the same category of reasons. The
        // returned list goes to the view unchanged.
        map.put("reasontype", "13");

        Observable observable = SCMAPIUtil.getInstance().getApiService().rejectReasonItem(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<RejectReasonBean>>() {
            @Override
            public void onFailed(ErrorMsg err) {
                iView.onRejectReasonItemFailed(err);
            }

            @Override
            public void onSuccessed(List<RejectReasonBean> data, int code) {
                iView.onRejectReasonItemSuccess(data);
            }
        });
    }

}
