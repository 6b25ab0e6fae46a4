/*
 * Presenter for the detail screen of a dischasein bill: each public method turns its arguments
 * into a request map, calls one endpoint on SCMAPIUtil's API service and reports the outcome to
 * the IDischaseinDetailView held in iView. Two call styles are mixed. Some methods subscribe
 * directly, doing the network work on the io scheduler and delivering results on the Android main
 * thread. The rest hand the observable to SCMAPIUtil.request with a NetCallback, whose
 * onFailed/onSuccessed pair maps onto the view's failed/success methods. The view reference is the
 * only shared state, and no call order is enforced between methods.
 */
package com.alrinor.bravanix.module.dischasein.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.dischasein.bean.SaveEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DischaseinDetailPresenter implements IDischaseinDetailPresenter {
    /**
     * Receiver of every result and error callback; it is assigned once in the constructor and
     * never replaced or cleared, so the view gets callbacks for as long as a request is in flight.
     */
    private IDischaseinDetailView iView;

    public DischaseinDetailPresenter(IDischaseinDetailView view) {
        this.iView = view;
    }

    /**
     * Issues the list request twice: the first response only supplies the total row count, and the
     * second request asks for that many rows, so the view receives one response holding all items.
     */
    @Override
    public void getData(String ldiid, String lsid, String text, String bcheck, String ordertype, int page, int limit) {
        final Map<String, String> params = new HashMap<>();
        params.put("ldiid", ldiid);
        params.put("lsid", lsid);
        params.put("text", text);
        params.put("ordertype", ordertype);
        // The bcheck filter is sent only when it is non-empty and not "-1"; otherwise the key is
        // absent and the server applies no bcheck filter.
        if (!TextUtils.isEmpty(bcheck) && !"-1".equals(bcheck)) {
            params.put("bcheck", bcheck);
        }
        // Offset is derived from the 1-based page, e.g. page 3 with limit 20 gives start 40; page
        // 1 always gives 0.
        params.put("start", String.valueOf((page - 1) * limit));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));

        SCMAPIUtil.getInstance().getApiService().listItemForDischasein(params)
                .flatMap(new Func1<DischaseinDetailBean, Observable<DischaseinDetailBean>>() {
                    @Override
                    public Observable<DischaseinDetailBean> call(DischaseinDetailBean bean) {
                        if (bean != null) {
                            params.put("limit", bean.getTotal());
                        }

                        return SCMAPIUtil.getInstance().getApiService().listItemForDischasein(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onDataFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(DischaseinDetailBean bean) {
                        iView.onDataSuccess(bean);
                    }
                });
    }

    /**
     * Confirms the bill identified by ldiid; the page count passed to onSuccessed is ignored.
     */
    @Override
    public void toConfirm(String ldiid) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().confirmInForDischasein(ldiid), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onConfirmFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int maxPageNo) {
                iView.onConfirmSuccess();
            }
        });
    }

    /**
     * Same pattern as toConfirm but against the check-all endpoint, with its own view callbacks.
     */
    @Override
    public void checkAll(String ldiid) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().checkAllForDischasein(ldiid), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onCheckAllFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int maxPageNo) {
                iView.onCheckAllSuccess();
            }
        });
    }

    /**
     * The performClickBlue flag does not go to the server; it is handed back unchanged with the
     * success result so the view can decide what to do next. A response with isSuccess false is
     * reported as a failure carrying the server's message, while transport errors go through
     * ErrorMsgUtil.
     */
    @Override
    public void getEvaluateInfo(String ldiid, final boolean performClickBlue) {
        SCMAPIUtil.getInstance().getApiService().getEvaluateInfoForDischasein(ldiid)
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
                        if (bean.isSuccess()) {
                            iView.onEvaluateInfoSuccess(bean,performClickBlue);
                        } else {
                            iView.onEvaluateInfoFailed(new ErrorMsg(bean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Flattens the evaluation maps into one form map with keys of the form userEvaluateList[key].
     * Null maps are skipped, and if two maps share a key the later one overwrites the earlier. The
     * current time in milliseconds is passed as the first endpoint argument, so it differs on each
     * call.
     */
    @Override
    public void toAudit(String ldiid, String ordertype, List<Map<String, String>> evaluateList) {
        Map<String, Object> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ordertype", ordertype);
        if (evaluateList != null && evaluateList.size() > 0) {
            for (Map<String, String> evaluateMap : evaluateList) {
                if (evaluateMap != null) {
                    for (Map.Entry<String, String> entry : evaluateMap.entrySet()) {
                        map.put("userEvaluateList[" + entry.getKey() + "]", entry.getValue());
                    }
                }
            }
        }

        SCMAPIUtil.getInstance().getApiService().auditForDischasein(String.valueOf(System.currentTimeMillis()), map)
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
                    public void onNext(DischaseinAuditBean dischaseinAuditBean) {
                        if (dischaseinAuditBean.isSuccess()) {
                            iView.onAuditSuccess(dischaseinAuditBean);
                        } else {
                            iView.onAuditFailed(new ErrorMsg(dischaseinAuditBean.getMsg()));
                        }
                    }
                });
    }


    /**
     * Sends the item id, bill id and breturn value exactly as given, nulls included.
     */
    @Override
    public void toReturnItem(String ldiiid, String ldiid, String breturn) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiiid", ldiiid);
        map.put("ldiid", ldiid);
        map.put("breturn", breturn);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().returnItemForDischasein(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onReturnItemFailed(msg);
            }

            @Override
            public void onSuccessed(Object o, int maxPageNo) {
                iView.onReturnItemSuccess();
            }
        });
    }

    /**
     * A null or empty rlrsid is sent as an empty string so the key is always present.
     */
    @Override
    public void toSaveReturn(String ldiid, String rlrsid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("rlrsid", TextUtils.isEmpty(rlrsid) ? "" : rlrsid);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().saveReturnForDischasein(map),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onSaveReturnFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object o, int maxPageNo) {
                        iView.onSaveReturnSuccess();
                    }
                });
    }

    /**
     * Only lrsid and icomment are normalised to empty strings; the quantity fields are forwarded
     * as the caller supplied them, without parsing or validation.
     */
    @Override
    public void toEditItem(String ldiid, String ldiiid, String lgid, String damount, String realamount, String checkamount, String qualifiedamount, String lrsid, String icomment) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ldiiid", ldiiid);
        map.put("lgid", lgid);
        map.put("damount", damount);
        map.put("realamount", realamount);
        map.put("checkamount", checkamount);
        map.put("qualifiedamount", qualifiedamount);
        map.put("lrsid", TextUtils.isEmpty(lrsid) ? "" : lrsid);
        map.put("icomment", icomment == null ? "" : icomment);

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().editItemForDischasein(map),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onEditItemFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object o, int maxPageNo) {
                        iView.onEditItemSuccess();
                    }
                });
    }

    /**
     * Failures are swallowed: onError does nothing and a null bean is ignored, so the view never
     * hears about a failed reason lookup. Only the bean's data list is passed on.
     */
    @Override
    public void getReasonAll(String reasontype, String lsis) {
        Map<String, String> params = new HashMap<>();
        params.put("reasontype", reasontype);
        params.put("lsis",lsis);

        SCMAPIUtil.getInstance().getApiService().getReasonAllForDischasein(params)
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

    /**
     * Rejects a null score map locally with a fixed error message before any request is made.
     */
    @Override
    public void toSaveEvaluate(String ldiid, Map<String, SaveEvaluateInfoBean> evaluateScore, final boolean performClickBlue) {
        if (evaluateScore == null) {
            iView.onSaveEvaluateFailed(new ErrorMsg("评价数据错误"));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ldiid", ldiid);

        if (evaluateScore != null) {
            // Each entry adds userEvaluateList[key] with its score, and adds
            // userEvaluateNoteList[key] only when the note is non-empty. For example, key "12"
            // with score 5 and an empty note yields just userEvaluateList[12]=5.
            for (Map.Entry<String, SaveEvaluateInfoBean> entry : evaluateScore.entrySet()) {
                SaveEvaluateInfoBean info = entry.getValue();
                params.put("userEvaluateList[" + entry.getKey() + "]", info.getEvaluateScore());
                if (!TextUtil.isEmpty(info.getEvaluateContent())) {
                    params.put("userEvaluateNoteList[" + entry.getKey() + "]", info.getEvaluateContent());
                }
            }
        }

        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().updateEvaluateForDischasein(params),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onSaveEvaluateFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object o, int maxPageNo) {
                        iView.onSaveEvaluateSuccess(performClickBlue);
                    }
                });
    }

    /**
     * Requests order generation for the bill and relays the plain success or failure.
     */
    @Override
    public void toGenerateOrder(String ldiid) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().toGenerateOrderForDischasein(ldiid),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg msg) {
                        iView.onGenerateOrderFailed(msg);
                    }

                    @Override
                    public void onSuccessed(Object o, int maxPageNo) {
                        iView.onGenerateOrderSuccess();
                    }
                });
    }

    /**
     * Locks one bill by wrapping id and sourceType in a single-element LockRequest list,
     * serialised to JSON under "ids", with billType fixed to "dispatchin". A transport error
     * reports its message with a null second argument. A server refusal passes the response's
     * lockedbyself value so the view can tell the cases apart.
     */
    @Override
    public void onAuditLock(String id, String sourceType) {

        List<LockRequest> lockRequests = new ArrayList<>();
        lockRequests.add(new LockRequest(id, sourceType));

        Map<String, Object> map = new HashMap<>();
        map.put("billType", "dispatchin");
        map.put("ids", new Gson().toJson(lockRequests));
        SCMAPIUtil.getInstance().getApiService().lock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onLockFailed(ErrorMsgUtil.getErrorMsg(e).getMsg(), null);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()) {
                            iView.onLockSuccessed(lockResponse);
                        } else {
                            iView.onLockFailed(lockResponse.getMsg(), lockResponse.getLockedbyself());
                        }
                    }
                });
    }

    /**
     * Does nothing when ids is null or empty. Otherwise it unlocks the single request built from
     * id and billtype, and ids itself is not sent. Both callbacks are empty, so the outcome of the
     * unlock never reaches the view.
     */
    @Override
    public void onAuditUnLock(final String id, final String billtype, final List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }

        List<LockRequest> lockRequests = new ArrayList<>();
        lockRequests.add(new LockRequest(id, billtype));

        Map<String, String> map = new HashMap<>();
        map.put("billType", "dispatchin");
        map.put("ids", new Gson().toJson(lockRequests));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {

            }

            @Override
            public void onSuccessed(Object bean, int maxPageNo) {

            }
        });


    }


    /**
     * flag is not sent to the server. It is only returned to ongetDepotFailed so the view knows
     * which action failed, and the message is also logged under the tag "errormsg". On success the
     * raw response object and page count go to onsavegenerorder.
     */
    public void dischasein(String ldiid, String ordertype,final int flag){
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ordertype", ordertype);
        Observable observable = SCMAPIUtil.getInstance().getApiService().dischasein(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                Log.d("errormsg",msg.getMsg());
                iView.ongetDepotFailed(msg,flag);
            }

            @Override
            public void onSuccessed(Object bean, int maxPageNo) {
                iView.onsavegenerorder(bean,maxPageNo);
            }
        });
    }
}
