/*
 * Drives the detail screen of one checkpoint order. Each public method builds a parameter map,
 * makes one call on the SCMAPIUtil singleton's API service and reports the outcome to
 * ICheckPointOrderDetailView through a matching success or failure callback. Most calls go through
 * SCMAPIUtil.request with a NetCallback. checkFlush and lock subscribe with RxJava directly: the
 * work runs on the io scheduler, results arrive on the Android main thread, and a reply whose
 * isSuccess is false is routed to the failure callback. The only stored state is the view
 * reference, so the methods can be called in any order. edit changes the caller's order bean after
 * a successful save, and unlock never reports back to the view.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ICheckPointOrderDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckPointOrderDetailPresenter {

    /**
     * The view that receives every success and failure callback. It is assigned once in the
     * constructor and never replaced, so every response, including a late one, goes to the view
     * given at construction.
     */
    private ICheckPointOrderDetailView iView;

    public CheckPointOrderDetailPresenter(ICheckPointOrderDetailView iView) {
        this.iView = iView;
    }

    /**
     * Looks up the users for the given lsid and passes the list to the view. The total count
     * supplied by the callback is dropped.
     */
    public void getUser(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> users, int totalCount) {
                iView.onGetUserSuccess(users);
            }
        });
    }

    /**
     * Requests the depot use time for one depot and order type at the given ctime. Unlike the
     * create presenters' versions, all three keys are always put, even when a value is null.
     */
    public void getDepotuseTime(String ctime, String ldid, String ordertype) {
        Map<String, String> map = new HashMap<>();
        map.put("ldid", ldid);
        map.put("ordertype", ordertype);
        map.put("ctime", ctime);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getDepotuseTime(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<DepotuseTimeResponse>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.getDepotuseTimeFailed(msg);
            }

            @Override
            public void onSuccessed(DepotuseTimeResponse response, int totalCount) {
                iView.getDepotuseTimeSuccess(response);
            }
        });
    }

    /**
     * Saves ouid, depot use time and comment for checkpoint lcpid. On success it copies the same
     * values onto the caller's order bean, so the view can redraw without fetching the order
     * again.
     */
    public void edit(String lcpid, String ouid, String depotusetime, String comment, CheckPointListBean order) {
        Map<String, String> map = new HashMap<>();
        map.put("lcpid", lcpid);
        map.put("ouid", ouid);
        // A null depot use time or comment is left out of the request. The success path below
        // still writes that null into the bean.
        if (depotusetime != null) {
            map.put("depotusetime", depotusetime);
        }
        if (comment != null) {
            map.put("comment", comment);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().CP_edit(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onEditFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int totalCount) {
                // The bean changes only after the server confirms, so a failed save leaves the
                // shown order untouched. The same instance is then handed back to the view.
                order.setOuid(ouid);
                order.setDepotusetime(depotusetime);
                order.setComment(comment);
                iView.onEditSuccess(order);
            }
        });
    }

    /**
     * Abandons the checkpoints in lcpidArr, which is sent as one string with no splitting or
     * checking here.
     */
    public void abandon(String lcpidArr) {
        Map<String, String> map = new HashMap<>();
        map.put("lcpidArr", lcpidArr);
        Observable observable = SCMAPIUtil.getInstance().getApiService().abandon(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onabandonFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int totalCount) {
                iView.onabandonSuccess();
            }
        });
    }

    /**
     * Fetches flush data for one checkpoint by subscribing directly, so the response's own success
     * flag decides which view callback runs.
     */
    public void checkFlush(String lcpid) {
        Map<String, String> map = new HashMap<>();
        map.put("lcpid", lcpid);
        SCMAPIUtil.getInstance().getApiService().checkFlush(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckFlushResponse>() {
                    // Nothing to do on completion, because the result is handled fully in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the stream is converted to an ErrorMsg by
                        // ErrorMsgUtil, so the view gets the same failure type it gets for a
                        // server rejection.
                        iView.oncheckFlushFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CheckFlushResponse response) {
                        if (response.isSuccess()) {
                            iView.oncheckFlushSuccessed(response);
                        } else {
                            // A reply that arrived but reports failure becomes an ErrorMsg built
                            // from the server's message text.
                            iView.oncheckFlushFailed(new ErrorMsg(response.getMsg()));
                        }
                    }
                });

    }

    /**
     * Locks this checkpoint as a bill of type depotcheckpoint. selectItem is not sent; it is only
     * carried through to onLockSuccessed so the view knows which item the lock was for.
     */
    public void lock(CheckPointListBean bean, SpecialEventItem selectItem) {
        List<LockRequest> lockRequestList = new ArrayList<>();
        lockRequestList.add(new LockRequest(bean.getLcpid(), bean.getCode()));
        Map<String, Object> map = new HashMap<>();
        map.put("billType", "depotcheckpoint");
        // ids is a JSON array holding exactly one LockRequest made from the bean's lcpid and code.
        map.put("ids", new Gson().toJson(lockRequestList));
        SCMAPIUtil.getInstance().getApiService().lock(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onLockFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()) {
                            iView.onLockSuccessed(lockResponse, selectItem);
                        } else {
                            // A rejected lock passes the whole LockResponse to the view rather
                            // than an ErrorMsg, unlike the flush path.
                            iView.onLockFailed(lockResponse);
                        }
                    }
                });
    }

    /**
     * Validates the checkpoints in lcpidArr. depotusetime is always put, while isAddEvent and
     * eventId are sent only when non-null, and the event id goes under the key EventId.
     */
    public void valid(String lcpidArr, String depotusetime, String isAddEvent, String eventId) {
        Map<String, String> map = new HashMap<>();
        map.put("lcpidArr", lcpidArr);
        map.put("depotusetime", depotusetime);
        if (isAddEvent != null) {
            map.put("isAddEvent", isAddEvent);
        }
        if (eventId != null) {
            map.put("EventId", eventId);
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().valid(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onvalidFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int totalCount) {
                iView.onvalidSuccessed();
            }
        });
    }

    /**
     * Loads the special events with no parameters and passes the list to the view unfiltered.
     */
    public void getSpecialEvent() {
        Observable observable = SCMAPIUtil.getInstance().getApiService().getSpecialEvent();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<SpecialEvent>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetSpecialEventFailed(msg);
            }

            @Override
            public void onSuccessed(List<SpecialEvent> specialEvents, int totalCount) {
                iView.ongetSpecialEventSuccessed(specialEvents);
            }
        });
    }

    /**
     * Releases the lock on this checkpoint. Nothing happens when idList is null or empty.
     */
    public void unlock(CheckPointListBean bean, List<String> idList) {
        if (idList != null && idList.size() != 0) {
            List<LockRequest> lockRequestList = new ArrayList<>();
            // Only ids equal to the bean's lcpid add an entry. If idList does not contain lcpid,
            // an empty JSON array is sent; if lcpid appears twice, the same LockRequest is added
            // twice.
            for (String id : idList) {
                if (id.equals(bean.getLcpid())) {
                    lockRequestList.add(new LockRequest(bean.getLcpid(), bean.getCode()));
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("billType", "depotcheckpoint");
            map.put("ids", new Gson().toJson(lockRequestList));
            Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
            // Both outcomes are ignored, so the view is never told whether the unlock went
            // through.
            SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
                @Override
                public void onFailed(ErrorMsg msg) {
                }

                @Override
                public void onSuccessed(Object o, int totalCount) {
                }
            });
        }
    }
}
