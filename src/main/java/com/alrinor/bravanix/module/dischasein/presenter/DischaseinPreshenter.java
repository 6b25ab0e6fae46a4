/*
 * Sends the transfer-order list, confirm, evaluation, lock, unlock and audit requests to the SCM
 * API service, and reports each outcome to the held view through that action's success/failed
 * callback pair. List, evaluation-info, lock and audit calls subscribe to Rx observables directly:
 * the work runs on the io scheduler and the callbacks run on the Android main thread. Confirm,
 * save-evaluation and unlock go through SCMAPIUtil.request with a NetCallback instead.
 * Save-evaluation and audit flatten the same evaluation maps into "userEvaluateList[key]" form
 * fields. Lock and unlock send the same billType and one-element JSON id array. The only state
 * shared between calls is the view reference.
 */
package com.alrinor.bravanix.module.dischasein.presenter;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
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

/**
 * 调货单收货确认 主页
 */

public class DischaseinPreshenter implements IDischaseinPresenter {

    /**
     * Receives every result callback; it is assigned once in the constructor and never replaced.
     */
    private IDischaseinView iView;

    public DischaseinPreshenter(IDischaseinView iView) {
        this.iView = iView;
    }

    @Override
    public void getData(String status, String lsid, int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("lsid", lsid);
        // Page is treated as 1-based and converted to a row offset, for example page 3 with
        // pageSize 20 gives start 40. Page and limit are also sent as they are.
        map.put("start", String.valueOf((page - 1) * pageSize));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(pageSize));

        // The request runs on the io scheduler and results are observed on the main thread, so the
        // view callbacks below can touch UI directly.
        SCMAPIUtil.getInstance().getApiService()
                .listForDischasein(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors are turned into a view message by
                        // ErrorMsgUtil rather than passed on raw.
                        iView.onDataFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(DischaseinBean bean) {
                        // A null body is reported with the same fixed connection-failure text used
                        // for network errors.
                        if (bean == null) {
                            iView.onDataFailed(new ErrorMsg("网络连接失败"));
                            return;
                        }

                        // A body whose success flag is false is reported with the server's own
                        // message.
                        if (!bean.isSuccess()) {
                            iView.onDataFailed(new ErrorMsg(bean.getMsg()));
                            return;
                        }

                        iView.onDataSuccess(bean);
                    }
                });

    }

    @Override
    public void toConfirm(final String id) {
        // Success and failure are decided inside SCMAPIUtil.request; the returned data and code
        // are ignored and the view only learns that it succeeded.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().confirmInForDischasein(id),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onAcknowledgeFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object data,int code) {
                        iView.onAcknowledgeSuccess();
                    }
                });
    }

    @Override
    public void getEvaluateInfo(String ldiid) {
        SCMAPIUtil.getInstance().getApiService()
                .getEvaluateInfoForDischasein(ldiid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinEvaluateInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onEvaluateInfoFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(DischaseinEvaluateInfoBean bean) {
                        // The success flag selects the callback; on failure the server message is
                        // wrapped in an ErrorMsg.
                        if (bean.isSuccess()) {
                            iView.onEvaluateInfoSuccess(bean);
                            return;
                        }
                        iView.onEvaluateInfoFailed(new ErrorMsg(bean.getMsg()));
                    }
                });
    }


    @Override
    public void toSaveEvaluate(String ldiid, List<Map<String, String>> evaluateList) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);

        // Every entry of every map becomes one form field, for example {"0":"5"} becomes
        // "userEvaluateList[0]"="5". Null maps are skipped, and a null or empty list sends only
        // ldiid. All maps write into one HashMap, so a key repeated in a later map replaces the
        // earlier value.
        if (evaluateList != null && evaluateList.size() > 0) {
            for (Map<String, String> m : evaluateList) {
                if (m != null) {
                    for (Map.Entry<String, String> entry : m.entrySet()) {
                        map.put("userEvaluateList[" + entry.getKey() + "]", entry.getValue());
                    }
                }
            }
        }

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().updateEvaluateForDischasein(map),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onSaveEvaluateFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object data, int code) {
                        iView.onSaveEvaluateSuccess();
                    }
                });
    }

    @Override
    public void onAuditLock(String id, String ldiid) {
        // The lock payload is a JSON array holding a single LockRequest built from id and ldiid,
        // sent as a string under "ids" with the fixed billType "dispatchin".
        List<LockRequest> ids = new ArrayList<>();
        ids.add(new LockRequest(id, ldiid));

        Map<String, Object> params = new HashMap<>();
        params.put("billType", "dispatchin");
        params.put("ids", new Gson().toJson(ids));

        SCMAPIUtil.getInstance().getApiService()
                .lock(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only the message text is passed, with null in place
                        // of the locked-by-self value.
                        iView.onLockFailed(ErrorMsgUtil.getErrorMsg(e).getMsg(), null);
                    }

                    @Override
                    public void onNext(LockResponse response) {
                        if (response.isSuccess()) {
                            iView.onLockSuccessed(response);
                            return;
                        }

                        // A refused lock passes both the server message and the response's
                        // lockedbyself value, so the view can handle the two cases differently.
                        iView.onLockFailed(response.getMsg(), response.getLockedbyself());
                    }
                });
    }

    @Override
    public void onAuditUnLock(String id, String ldiid, List<String> ids) {
        // A null or empty ids list means there is nothing to unlock, so no request is sent. Beyond
        // this check the list's contents are not used, because the payload is built from id and
        // ldiid.
        if (ids == null || ids.size() == 0) {
            return;
        }

        List<LockRequest> idsArray = new ArrayList<>();
        idsArray.add(new LockRequest(id, ldiid));

        Map<String, String> params = new HashMap<>();
        params.put("billType", "dispatchin");
        params.put("ids", new Gson().toJson(idsArray));

        // Both callbacks are empty, so the view is never told whether the unlock succeeded or
        // failed.
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {

            }

            @Override
            public void onSuccessed(Object data, int code) {

            }
        });
    }

    @Override
    public void toAudit(String ldiid, String orderType, List<Map<String, String>> evaluateList) {
        // Uses the same parameters as toSaveEvaluate, plus the order type.
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ordertype", orderType);

        if (evaluateList != null && evaluateList.size() > 0) {
            for (Map<String, String> m : evaluateList) {
                if (m != null) {
                    for (Map.Entry<String, String> entry : m.entrySet()) {
                        map.put("userEvaluateList[" + entry.getKey() + "]", entry.getValue());
                    }
                }
            }
        }

        // The current epoch time in milliseconds, as a string, is passed as the first argument of
        // each audit call.
        SCMAPIUtil.getInstance().getApiService()
                .auditForDischasein(String.valueOf(System.currentTimeMillis()), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinAuditBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onAuditFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(DischaseinAuditBean bean) {
                        // The whole audit bean goes to the view on success; otherwise only its
                        // message is reported.
                        if (bean.isSuccess()) {
                            iView.onAuditSuccess(bean);
                        } else {
                            iView.onAuditFailed(new ErrorMsg(bean.getMsg()));
                        }
                    }
                });
    }

}
