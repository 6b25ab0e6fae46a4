/*
 * Presenter that turns requests from an INewPurchaseinDetailView into HTTP calls on SCMAPIUtil's
 * API service and reports every result back through a matching success or failure callback on that
 * view. Each method builds a string-keyed parameter map for one document id (ldiid), sometimes
 * with item ids, flags or JSON text built by hand or by Gson, and fires one request. Some methods
 * subscribe to the Rx Observable themselves, on the io scheduler with results on the Android main
 * thread, and check the response's isSuccess flag here. Others hand the Observable to
 * SCMAPIUtil.request and react only to its NetCallback. The only shared state is the view
 * reference, plus the per-item oldStockuprice that getData stores and checkItem later sends as
 * lastprice.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinAuditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckIfMoveBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinPurchaserListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowSignBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinDetailView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
 * Holds no request state of its own: each call is independent, so a maintainer can add or reorder
 * calls without touching the others, as long as the matching view callback exists on
 * INewPurchaseinDetailView.
 */
public class NewPurchaseinDetailPresenter implements INewPurchaseinDetailPresenter {

    /**
     * Receives every result. Only the callbacks in upGoodsListData and checkItem test it for null;
     * all the other callbacks call it directly.
     */
    private INewPurchaseinDetailView iView;

    public NewPurchaseinDetailPresenter(INewPurchaseinDetailView iView) {
        super();
        this.iView = iView;
    }

    /**
     * Loads the item list of one document and sends it to onDataSuccess, or sends an ErrorMsg to
     * onDataFailed. The filter values nametext, yetCheck and notCheck are only sent when
     * non-empty, while ldiid and sorttype are always put, even when null.
     */
    @Override
    public void getData(String ldiid, String nametext, String yetCheck, String notCheck, String sorttype, int pageIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("ldiid", ldiid);
        params.put("sorttype", sorttype);
        // An empty or null filter is left out of the map entirely rather than sent as an empty
        // value, so the server sees no such parameter at all.
        if (!TextUtils.isEmpty(nametext)) {
            params.put("nametext", nametext);
        }
        if (!TextUtils.isEmpty(yetCheck)) {
            params.put("yetCheck", yetCheck);
        }
        if (!TextUtils.isEmpty(notCheck)) {
            params.put("notCheck", notCheck);
        }
        Observable<NewPurchaseinDetailBean> observable = SCMAPIUtil.getInstance().getApiService()
                .listItemForNewPurchasein(params);
        // Work is subscribed on the io scheduler and observed on the main thread, so the view
        // callbacks below run on the UI thread and may touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinDetailBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onDataFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinDetailBean newPurchaseinDetailBean) {
                        // Three outcomes: a null body goes to a fixed message, a body with
                        // isSuccess false forwards the server's msg, and only a successful body
                        // reaches onDataSuccess.
                        if (newPurchaseinDetailBean != null) {
                            if (newPurchaseinDetailBean.isSuccess()) {
                                // Before the view sees the list, each item's current uprice is
                                // copied into oldStockuprice. checkItem later sends that copy as
                                // lastprice, so it keeps the price as loaded even after the user
                                // edits uprice.
                                for (NewPurchaseinDetailBean.NPDDataBean<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> goodsBean : newPurchaseinDetailBean.getData()) {
                                    goodsBean.setOldStockuprice(goodsBean.getUprice());
                                }
                                iView.onDataSuccess(newPurchaseinDetailBean);
                            } else {
                                iView.onDataFailed(new ErrorMsg(newPurchaseinDetailBean.getMsg()));
                            }
                        } else {
                            // A null body is reported with a fixed Chinese network-failure text
                            // rather than a server message.
                            iView.onDataFailed(new ErrorMsg("网络连接失败"));
                        }
                    }
                });
    }

    /**
     * Confirms the whole document by id. The response body is ignored, and SCMAPIUtil.request
     * decides success or failure, which maps to onConfirmSuccess or onConfirmFailed.
     */
    @Override
    public void toConfirm(String ldiid) {
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().confirmInForDischasein(ldiid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onConfirmFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onConfirmSuccess();
            }
        });
    }

    /**
     * Fetches the evaluation data for the document and passes the parsed bean unchanged to
     * onEvaluateInfoSuccess. Any failure goes to onEvaluateInfoFailed.
     */
    @Override
    public void getEvaluateInfo(String ldiid) {
        SCMAPIUtil.getInstance().request(
                SCMAPIUtil.getInstance().getApiService()
                        .getEvaluateInfoForNewPurchasein(ldiid),
                new SCMAPIUtil.NetCallback<NewPurchaseinEvaluateInfoBean>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onEvaluateInfoFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(NewPurchaseinEvaluateInfoBean newPurchaseinEvaluateInfoBean, int responseCode) {
                        iView.onEvaluateInfoSuccess(newPurchaseinEvaluateInfoBean);
                    }
                });
    }

    /**
     * Submits the document for audit. The result is read straight from NewPurchaseinAuditBean,
     * with no SCMAPIUtil.request wrapper, so transport errors and server refusals take different
     * failure overloads.
     */
    @Override
    public void toAudit(String ldiid) {
        Map<String, String> params = new HashMap<>(3);
        params.put("ldiid", ldiid);
        // The current epoch time in milliseconds goes out as _dc, so two audit calls made at
        // different moments never carry identical parameters. _sign is always the fixed string
        // "-1".
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        params.put("_sign", "-1");
        Observable<NewPurchaseinAuditBean> observable = SCMAPIUtil.getInstance().getApiService().auditForNewPurchasein(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinAuditBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onAuditFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinAuditBean newPurchaseinAuditBean) {
                        // On success the view gets getIsAddNewOrder from the response. On refusal
                        // it gets getAction together with the message, so it can branch on what
                        // the server asks for next. The body is dereferenced without a null check.
                        if (newPurchaseinAuditBean.isSuccess()) {
                            iView.onAuditSuccess(newPurchaseinAuditBean.getIsAddNewOrder());
                        } else {
                            iView.onAuditFailed(newPurchaseinAuditBean.getAction(), new ErrorMsg(newPurchaseinAuditBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Marks one item line (ldiiid) of document ldiid with the breturn value. Only success or
     * failure is reported; the body is discarded.
     */
    @Override
    public void toReturnItem(String ldiiid, String ldiid, String breturn) {
        Map<String, String> params = new HashMap<>(3);
        params.put("ldiiid", ldiiid);
        params.put("ldiid", ldiid);
        params.put("breturn", breturn);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().returnItemForDischasein(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onReturnItemFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onReturnItemSuccess();
            }
        });
    }

    /**
     * Saves a return for the whole document with the reason id rlrsid, reporting through
     * onSaveReturnSuccess or onSaveReturnFailed.
     */
    @Override
    public void toSaveReturn(String ldiid, String rlrsid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("ldiid", ldiid);
        params.put("rlrsid", rlrsid);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().saveReturnForDischasein(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onSaveReturnFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onSaveReturnSuccess();
            }
        });
    }

    /**
     * Sends the edited quantities and comment of one item line. All nine values are passed as
     * strings exactly as given, so any number formatting is the caller's job.
     */
    @Override
    public void toEditItem(String ldiid,
                           String ldiiid,
                           String lgid,
                           String admount,
                           String realamount,
                           String checkamount,
                           String qualifiedamount,
                           String lrsid,
                           String icomment) {
        Map<String, String> params = new HashMap<>(9);
        params.put("ldiid", ldiid);
        params.put("ldiiid", ldiiid);
        params.put("lgid", lgid);
        params.put("admount", admount);
        params.put("realamount", realamount);
        params.put("checkamount", checkamount);
        params.put("qualifiedamount", qualifiedamount);
        // A null or empty lrsid is normalised to an empty string, so the key is always present.
        params.put("lrsid", TextUtils.isEmpty(lrsid) ? "" : lrsid);
        params.put("icomment", icomment);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().editItemForDischasein(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            // Only the success path reaches the view here; a failed request produces no view
            // callback.
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onEditItemSuccess();
            }
        });
    }

    @Override
    public void getReasonAll(String reasontype, String lsis) {
        Map<String, String> params = new HashMap<>();
        params.put("reasontype", reasontype);
        params.put("lsis", lsis);
    }

    /**
     * Saves the evaluation by building the data JSON text by hand. For example, acceptance "1" and
     * score [{a=4.5},{b=3.0}] produce {"acceptance":"1","lsviid":{"a":"4.5","b":"3.0"}}. Each
     * Double is written with its toString and quoted.
     */
    @Override
    public void toSaveEvaluate(String ldiid, String acceptance, List<Map<String, Double>> score) {
        Map<String, Object> params = new HashMap<>();
        StringBuilder data = new StringBuilder();
        data.append("{");
        // The acceptance value is inserted between quotes verbatim, with no escaping, so it must
        // not contain quote characters for the text to stay valid JSON.
        data.append("\"acceptance\":\"" + acceptance + "\"");
        data.append(",\"lsviid\":{");
        // A null score list, or a list whose maps are all empty, yields an empty object:
        // {"acceptance":"1","lsviid":{}}. In that case no comma is left to trim.
        if (score != null) {
            for (Map<String, Double> map : score) {
                for (String key : map.keySet()) {
                    data.append("\"");
                    data.append(key);
                    data.append("\"");
                    data.append(":");
                    data.append("\"");
                    // A key mapped to a null Double is written as the quoted text "null". Keys
                    // repeated across maps are all appended, so the text can contain the same key
                    // twice.
                    data.append(map.get(key));
                    data.append("\"");
                    data.append(",");
                }
            }
            // drop the trailing comma after the last entry
            if (data.charAt(data.length() - 1) == ',') {
                data.replace(data.length() - 1, data.length(), "");
            }
        }
        // The first brace closes lsviid and the second closes the outer object; both are appended
        // whether or not score was null.
        data.append("}");
        data.append("}");
        params.put("ldiid", ldiid);
        params.put("data", data.toString());
        // The timestamp is passed as a separate argument, and the map carries only ldiid and the
        // JSON string under data.
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService()
                .updateEvaluateForNewPurchasein(String.valueOf(System.currentTimeMillis()), params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onSaveEvaluateFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onSaveEvaluateSuccess();
            }
        });
    }

    /**
     * Lists the people a document can be moved to, for store lsid and depot ldid. status "1" and
     * search "keeper" are fixed values sent on every call.
     */
    @Override
    public void listPurchaserForMove(String lsid, String ldid) {
        Map<String, String> params = new HashMap<>(5);
        params.put("lsid", lsid);
        params.put("ldid", ldid);
        params.put("status", "1");
        params.put("search", "keeper");
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        Observable<NewPurchaseinPurchaserListBean> observable = SCMAPIUtil.getInstance().getApiService()
                .listPurchaserForNewPurchasein(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinPurchaserListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onListPurchaserForMoveFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinPurchaserListBean newPurchaseinPurchaserListBean) {
                        // Any non-null body goes to the success path without consulting a success
                        // flag. A null data list is replaced by an empty ArrayList, so
                        // onListPurchaserForMoveSuccess always receives a non-null list.
                        if (newPurchaseinPurchaserListBean != null) {
                            List<NewPurchaseinPurchaserListBean.PurchaserBean> purchaserBeans = newPurchaseinPurchaserListBean.getData();
                            if (purchaserBeans == null) {
                                purchaserBeans = new ArrayList<>();
                            }
                            iView.onListPurchaserForMoveSuccess(purchaserBeans);
                        } else {
                            iView.onListPurchaserForMoveFailed(new ErrorMsg("获取数据失败"));
                        }
                    }
                });
    }

    /**
     * Lists the move-target depots with the fixed argument "1". A null body and a body with
     * isSuccess false both end in onListDepotForMoveFailed.
     */
    @Override
    public void listDepotForMove() {
        Observable<NewPurchaseinDepotListBean> observable = SCMAPIUtil.getInstance().getApiService()
                .listDepotForNewPurchasein("1");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinDepotListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onListDepotForMoveFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinDepotListBean newPurchaseinDepotListBean) {
                        // The early return keeps the isSuccess call below from running on a null
                        // body.
                        if (newPurchaseinDepotListBean == null) {
                            iView.onListDepotForMoveFailed(new ErrorMsg("获取数据失败"));
                            return;
                        }
                        if (newPurchaseinDepotListBean.isSuccess()) {
                            iView.onListDepotForMoveSuccess(newPurchaseinDepotListBean);
                        } else {
                            iView.onListDepotForMoveFailed(new ErrorMsg(newPurchaseinDepotListBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Asks the server whether a move to depot inldid is possible and hands the whole bean to
     * onCheckIfMoveSuccess, leaving the view to read its contents.
     */
    @Override
    public void checkIfMove(String inldid) {
        Observable<NewPurchaseinCheckIfMoveBean> observable = SCMAPIUtil.getInstance().getApiService()
                .checkIfMoveForNewPurchasein(inldid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinCheckIfMoveBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onCheckIfMoveFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinCheckIfMoveBean checkIfMoveBean) {
                        // A null body is turned into a failure with a fixed "failed to get data"
                        // text, and the method returns before isSuccess is read.
                        if (checkIfMoveBean == null) {
                            iView.onCheckIfMoveFailed(new ErrorMsg("获取数据失败"));
                            return;
                        }
                        if (checkIfMoveBean.isSuccess()) {
                            iView.onCheckIfMoveSuccess(checkIfMoveBean);
                        } else {
                            iView.onCheckIfMoveFailed(new ErrorMsg(checkIfMoveBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Creates a move for the document, either to a depot (inldid) or to a person (inuid).
     * Whichever of the two is empty is left out of the map, and ctype is sent as given.
     */
    @Override
    public void toMove(String ctype, String inldid, String inuid, String ldiid) {
        Map<String, String> params = new HashMap<>(5);
        if (!TextUtils.isEmpty(inldid)) {
            params.put("inldid", inldid);
        }
        if (!TextUtils.isEmpty(inuid)) {
            params.put("inuid", inuid);
        }
        params.put("ctype", ctype);
        params.put("ldiid", ldiid);
        params.put("_dc", String.valueOf(System.currentTimeMillis()));
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService()
                .addMoveForNewPurchasein(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // Both outcomes reuse the generate-order callbacks of the view, the same ones
                // toGenerateOrder uses, so the view cannot tell from the callback which of the two
                // requests finished.
                iView.onGenerateOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onGenerateOrderSuccess();
            }
        });
    }

    /**
     * Asks the server to generate an order from the document and reports only success or failure;
     * the body is discarded.
     */
    @Override
    public void toGenerateOrder(String ldiid) {
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().toGenerateOrderForDischasein(ldiid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGenerateOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onGenerateOrderSuccess();
            }
        });
    }

    /**
     * Locks the document for the user lockuid under bill type "depotin". The lock response decides
     * between onLockSuccessed and onLockFailed.
     */
    @Override
    public void onAuditLock(String ldiid, String lockuid) {
        List<LockRequest> lockRequests = new ArrayList<>();
        lockRequests.add(new LockRequest(ldiid, lockuid));
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("billType", "depotin");
        // ids is a JSON array text holding one LockRequest, built by Gson from the single
        // ldiid/lockuid pair.
        pramas.put("ids", new Gson().toJson(lockRequests));
        SCMAPIUtil.getInstance().getApiService().lock(pramas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error has no lock response to read, so the view gets only
                        // the message text and null in place of the locked-by-self value.
                        iView.onLockFailed(ErrorMsgUtil.getErrorMsg(e).getMsg(), null);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()){
                            iView.onLockSuccessed(lockResponse);
                        }else {
                            // On refusal the view also gets getLockedbyself, so it can tell a lock
                            // held by the same user from one held by someone else.
                            iView.onLockFailed(lockResponse.getMsg(),lockResponse.getLockedbyself());
                        }
                    }
                });
    }

    /**
     * Releases the lock taken by onAuditLock, using the same "depotin" bill type and the same
     * one-element ids JSON. Both callbacks are empty, so the view never learns the outcome.
     */
    @Override
    public void onAuditUnLock(String ldiid, String lockuid,List<String> lockIds) {
        // Returns without any request when lockIds is null or empty. Otherwise only the
        // ldiid/lockuid pair is sent and the list's contents are not read.
        if (lockIds == null || lockIds.size() == 0){
            return;
        }
        List<LockRequest> lockRequests = new ArrayList<>();
        lockRequests.add(new LockRequest(ldiid, lockuid));
        Map<String, String> pramas = new HashMap<>();
        pramas.put("billType", "depotin");
        pramas.put("ids", new Gson().toJson(lockRequests));
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().unlock(pramas);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
            }
        });
    }

    /**
     * Records check results for one item line. Fixed fields go in first, then one extra parameter
     * per entry of yValues, and the view is told success or failure.
     */
    @Override
    public void addCheckAmount(String ldiiid,
                               String ldiid,
                               String goodsId,
                               String lspid,
                               String bcheck,
                               String methods,
                               SparseArray<String> yValues,
                               String certificate,
                               String qualifiedamount,
                               String checkamount) {
        // yValues must be non-null because size() is called on it. For example, a SparseArray
        // holding key 3 with value "ok" and key 7 with value "no" adds y3=ok and y7=no. A key
        // equal to a fixed name's suffix would overwrite nothing, since all fixed names differ
        // from "y" plus a number.
        Map<String, String> params = new HashMap<>();
        params.put("ldiiid", ldiiid);
        params.put("ldiid", ldiid);
        params.put("lgid", goodsId);
        params.put("lspid", lspid);
        params.put("bcheck", bcheck);
        params.put("methods", methods);
        // A null or empty certificate is sent as an empty string; the other fields are passed as
        // given, nulls included.
        params.put("certificate", TextUtils.isEmpty(certificate) ? "" : certificate);
        params.put("qualifiedamount", qualifiedamount);
        params.put("checkamount", checkamount);
        // each entry is sent as "y<key>"
        for (int i = 0, length = yValues.size(); i < length; i++) {
            params.put("y" + yValues.keyAt(i), yValues.valueAt(i));
        }
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService()
                .addCheckAmountForNewPurchasein(String.valueOf(System.currentTimeMillis()), params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddCheckAmountFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onAddCheckAmountSuccessed();
            }
        });
    }

    /**
     * Loads voucher data, which the server returns as a list, and forwards only the first element
     * to onVoucherDataSuccess.
     */
    @Override
    public void getVoucherData(String ldiid) {
        Observable<SCMBaseResponse<List<NewPurchaseinVoucherBean>>> observable = SCMAPIUtil.getInstance().getApiService()
                .getVoucherDataForNewPurchasein(ldiid);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<NewPurchaseinVoucherBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onVoucherDataFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<NewPurchaseinVoucherBean> newPurchaseinVoucherBean, int responseCode) {
                // A null or empty list produces no view callback at all, neither success nor
                // failure, so the view must not wait on one in that case.
                if (newPurchaseinVoucherBean != null && newPurchaseinVoucherBean.size() > 0) {
                    iView.onVoucherDataSuccess(newPurchaseinVoucherBean.get(0));
                }
            }
        });
    }

    /**
     * Uploads a signature for the document and depot. sign is expected to be bare base64 PNG data,
     * because the data-URI prefix is added here.
     */
    @Override
    public void addDepotSign(String ldiid, String depotid, String sign) {
        // For example, sign "AAA" becomes the src value "data:image/png;base64,AAA" inside
        // {"src":"...","firstAdd":true}. firstAdd is always true.
        String photoPrefixion = "data:image/png;base64,";
        StringBuilder data = new StringBuilder();
        data.append("{");
        data.append("\"src\":\"" + photoPrefixion + sign + "\",");
        data.append("\"firstAdd\":true");
        data.append("}");

        Map<String, String> parmas = new HashMap<>();
        parmas.put("ldiid", ldiid);
        parmas.put("ldid", depotid);
        parmas.put("data", data.toString());
        Observable<NewPurchaseinWindowSignBean> observable = SCMAPIUtil.getInstance().getApiService().addDepotSignForNewPurchasein(parmas);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinWindowSignBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike most error paths here, the Throwable's own message is used
                        // directly rather than going through ErrorMsgUtil.
                        iView.onAddDepotSignFailed(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(NewPurchaseinWindowSignBean newPurchaseinWindowSignBean) {
                        // The body is dereferenced without a null check. On success the view
                        // receives getSign from the response, not the sign string it sent.
                        if (newPurchaseinWindowSignBean.isSuccess()) {
                            iView.onAddDepotSignSuccess(newPurchaseinWindowSignBean.getSign());
                        } else {
                            iView.onAddDepotSignFailed(new ErrorMsg(newPurchaseinWindowSignBean.getMsg()));
                        }
                    }
                });
    }

    /**
     * Fetches the check methods for goods lgid in document ldiid. The goods object is captured as
     * final and handed back unchanged with the result, so the view knows which row the methods
     * belong to.
     */
    @Override
    public void getCheckMethods(final NewPurchaseinDetailBean.NPDDataBean goods, String ldiid, String lgid) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("ldiid", ldiid);
        parmas.put("lgid", lgid);
        Observable<SCMBaseResponse<List<NewPurchaseinCheckBean>>> observable = SCMAPIUtil.getInstance().getApiService()
                .getCheckMethodsForNewPurchasein(parmas);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<NewPurchaseinCheckBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetCheckMethodsFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<NewPurchaseinCheckBean> newPurchaseinCheckBean, int responseCode) {
                iView.onGetCheckMethodsSuccess(goods, newPurchaseinCheckBean);
            }
        });
    }

    /**
     * Creates a new order from the document, with the current millisecond time as the second
     * argument, and reports only success or failure.
     */
    @Override
    public void addNewOrder(String ldiid) {
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService()
                .addNewOrderForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddNewOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onAddNewOrderSuccess();
            }
        });
    }

    /**
     * Puts the document into stock by audit, with a millisecond timestamp, reporting through the
     * onPutInByAuidt callbacks.
     */
    @Override
    public void putInByAuidt(String ldiid) {
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService()
                .putInByAuidtForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onPutInByAuidtFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onPutInByAuidtSuccess();
            }
        });
    }

    /**
     * Generates an order of type ordertype from the document. flag is not sent; it is only echoed
     * back to the view on failure so the caller can tell which attempt failed.
     */
    public void dischasein(String ldiid, String ordertype, final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("ldiid", ldiid);
        params.put("ordertype", ordertype);
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().
                generateOrderForDispatcht("" + System.currentTimeMillis(), params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                Log.d("errormsg", errorMsg.getMsg());
                // The message is logged under the tag "errormsg" before the view is told. On
                // success the raw result object and response code go to onsavegenerorder
                // untouched.
                iView.ongetDepotFailed(errorMsg, flag);
            }

            @Override
            public void onSuccessed(Object o, int responseCode) {
                iView.onsavegenerorder(o, responseCode);
            }
        });
    }

    /**
     * Saves the whole edited item list in one request. Its outcome is reported through
     * onSaveDataSuccess or onSaveDataFailed, and b is echoed on failure.
     */
    @Override
    public void upGoodsListData(String ldiid, String denyEditReceiveDate, List<MultiItemEntity> datas, final boolean b) {
        Map<String, Object> params = new HashMap<>();
        params.put("ldiid", ldiid);
        // The denyEditReceiveDate argument is sent under the key isValidateAllowindays exactly as
        // given.
        params.put("isValidateAllowindays", denyEditReceiveDate);
        // b is sent as bcheck "1" or "0" and is also passed to both failure callbacks, so the view
        // knows which mode failed.
        params.put("bcheck", b ? "1" : "0");
        // Every entry of datas is serialised with its runtime fields into one JSON array text
        // under itemdata, so the field names of the item classes become the wire format.
        params.put("itemdata", new Gson().toJson
                (datas));//序列化商品数据
        Observable<NewPurchaseinEditBean> observable = SCMAPIUtil.getInstance().getApiService()
                .upGoodsListData(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinEditBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use the Throwable's message directly. A server refusal
                        // passes the whole response bean instead, through a different overload.
                        iView.onSaveDataFailed(new ErrorMsg(e.getMessage()), b);
                    }

                    @Override
                    public void onNext(NewPurchaseinEditBean newPurchaseinEditBean) {
                        // isSuccess is called before the null check on iView, so a null body still
                        // throws here.
                        if (newPurchaseinEditBean.isSuccess()) {
                            if (iView != null) {
                                iView.onSaveDataSuccess(newPurchaseinEditBean);
                            }
                        } else {
                            if (iView != null)//返回错误信息
                                iView.onSaveDataFailed(newPurchaseinEditBean, b);
                        }
                    }
                });
    }

    /**
     * 获取去皮设置
     */
    public void getPeelSettings(String lsid) {
        // upgrade is always "1"; only lsid varies. The parsed SettingsPeelBean goes to the view
        // unchanged.
        final Map<String, String> params = new HashMap<>();
        params.put("upgrade", "1");
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().request(
                SCMAPIUtil.getInstance().getApiService().getPeelSettings(params),
                new SCMAPIUtil.NetCallback<SettingsPeelBean>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetPeelSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsPeelBean settingsPeelBean, int responseCode) {
                        iView.onGetPeelSettingsSuccess(settingsPeelBean);
                    }
                });
    }

    /**
     * 设置默认取整方式
     */
    public void setDefaultRound(final String roundKey) {
        // A null key returns before any request and without any callback. On success the same key
        // is echoed to onSetDefaultRoundSettingsSuccess, so the view can update its own selection.
        if (roundKey == null) return;
        HashMap<String, String> params = new HashMap<>(1);
        params.put("default", roundKey);
        SCMAPIUtil.getInstance().request(
                SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(params),
                new SCMAPIUtil.NetCallback<Object>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSetDefaultRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(Object o, int responseCode) {
                        iView.onSetDefaultRoundSettingsSuccess(roundKey);
                    }
                });
    }

    /**
     * 获取取整设置
     */
    public void getRoundSettings(final Context context, String lsid) {
        // context is captured by the callback and read when the response arrives, so it must still
        // be able to resolve string resources at that time.
        final Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        SCMAPIUtil.getInstance().request(
                SCMAPIUtil.getInstance().getApiService().getRoundSettings(params),
                new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsRoundApiBean settingsRoundApiBean, int responseCode) {

                        // Six entries are added although the initial capacity is 4; the list
                        // simply grows. Entry order is fixed: down, downTen, up, upTen, round,
                        // roundTen. Each entry has a localised label, the matching value from the
                        // API bean and its key string.
                        List<SettingsRoundBean> roundList = new ArrayList<>(4);
                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down), //向下取整
                                settingsRoundApiBean.getDown(), "down"));

                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles), //向下取整保留小数点1位
                                settingsRoundApiBean.getDownTen(), "downTen"));

                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up), //向上取整
                                settingsRoundApiBean.getUp(), "up"));

                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles), //向上取整保留小数点1位
                                settingsRoundApiBean.getUpTen(), "upTen"));

                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles),
                                settingsRoundApiBean.getRound(), "round"));

                        roundList.add(new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles),
                                settingsRoundApiBean.getRoundTen(), "roundTen"));

                        iView.onGetRoundSettingsSuccess(roundList);

                    }
                });
    }

    /**
     * 保存点击item数据
     */
    public void checkItem(final NewPurchaseinDetailBean.NPDDataBean goods,
                          String applyOrganizationUID,
                          final boolean isStore,
                          boolean isValidDepotintime,
                          boolean isValidateAllowindays,
                          int clickPosition,
                          final boolean isCheck) {
        // Saves one item row. isStore picks both the endpoint and which view callbacks report the
        // result.
        Map<String, String> params = new HashMap<>();

        params.put("ifsup", goods.getIfsup());
        params.put("ldiid", goods.getLdiid());  //采购单号
        params.put("ldiiid", goods.getLdiiid());
        params.put("depotintime", goods.getDepotintime());   //收货/入库日期
        // lastprice is the oldStockuprice copied in getData, so it is the price as loaded rather
        // than the edited uprice.
        params.put("lastprice", goods.getOldStockuprice()); //货品上次入库价格

        params.put("lgname", goods.getLgname());
        params.put("icomment", TextUtils.isEmpty(goods.getIcomment()) ? "" : goods.getIcomment()); //备注

        params.put("pricecircle", goods.getPricecircle());  //单位比例

        params.put("lgid", goods.getLgid());  //货品id
        params.put("stocktotal", goods.getStocktotal());    //库存

        params.put("qualifiedamount", TextUtils.isEmpty(goods.getQualifiedamount()) ? "" : goods.getQualifiedamount());  //合格数
        params.put("checkamount", TextUtils.isEmpty(goods.getCheckamount()) ? "" : goods.getCheckamount()); //应检数量

        // uprice, costuprice and ystockuprice are all filled from the same getUprice value; only
        // stockuprice comes from its own getter.
        params.put("uprice", goods.getUprice());    //入库单价
        params.put("costuprice", goods.getUprice());    //成本价
        params.put("stockuprice", goods.getStockuprice());  //库存单价
        params.put("ystockuprice", goods.getUprice());
        params.put("goodprice", goods.getGoodprice());  //售价
        params.put("tax", goods.getTax());
        //扣率
        params.put("deductrate", goods.getDeductrate());
        // bcheck is added only when isCheck is true. When it is false the key is absent rather
        // than sent as "0".
        if (isCheck) {
            params.put("bcheck", "1");
        }
        params.put("ldid", goods.getLdid());    //收货仓
        // lsid comes from the signed-in account, so getAccount must be non-null when this runs.
        params.put("lsid", SCMUserManager.getInstance().getAccount().getLsid());    //门店id
        // batchs and picdata are serialised by Gson. A null picdata list becomes the literal null,
        // giving data = {"picdata":null}.
        params.put("batchs", new Gson().toJson(goods.getBatchs()));    //批次

        params.put("lspid", applyOrganizationUID);
        params.put("isValidDepotintime", isValidDepotintime ? "1" : "0");
        params.put("isValidateAllowindays", isValidateAllowindays ? "1" : "0");
        params.put("data", "{\"picdata\":" + new Gson().toJson(goods.getPicdata()) + "}");
        // applyldid is sent only for store saves with a row in range. For example, with two
        // stockarr rows, clickPosition 1 adds it and clickPosition 2 skips it. clickPosition must
        // not be negative, since a negative index passes the size test and get then throws.
        if (isStore && goods.getStockarrList().size() > clickPosition) {
            NewPurchaseinDetailBean.NPDDataBean.StockarrBean apply =
                    (NewPurchaseinDetailBean.NPDDataBean.StockarrBean) goods.getStockarrList().get(clickPosition);
            if (apply != null) {
                params.put("applyldid", TextUtils.isEmpty(apply.getApplyldid()) ? "" : apply.getApplyldid());
            }
        }


        // One Subscriber serves whichever endpoint is chosen below. Its callbacks read the
        // captured isStore, isCheck, goods and clickPosition.
        Subscriber<NewPurchaseinEditBean> subscribe = new Subscriber<NewPurchaseinEditBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport errors are split by isStore between onCheckItemFailed and
                // onCheckByOneFailed.
                if (iView != null)
                    if (isStore) {
                        iView.onCheckItemFailed(ErrorMsgUtil.getErrorMsg(e));
                    } else {
                        iView.onCheckByOneFailed(ErrorMsgUtil.getErrorMsg(e));
                    }
            }

            @Override
            public void onNext(NewPurchaseinEditBean newPurchaseinEditBean) {
                if (newPurchaseinEditBean.isSuccess()) {
                    if (iView != null)
                        if (isStore) {
                            iView.onCheckItemSuccess(newPurchaseinEditBean, isCheck);
                        } else {
                            iView.onCheckByOneSuccess(newPurchaseinEditBean);
                        }

                } else {
                    // A server refusal goes to the detailed onCheckItemFailed overload for both
                    // store and non-store saves, carrying the row, response and flags so the view
                    // can restore that row.
                    if (iView != null)//返回错误信息
                        iView.onCheckItemFailed(goods, newPurchaseinEditBean, isStore, clickPosition, isCheck);

                }
            }
        };

        // Store saves go to editItemByShop and the others to editItemForNewPurchasein. Both
        // receive the same map and a millisecond timestamp, and both deliver results on the main
        // thread.
        if (isStore) {
            SCMAPIUtil.getInstance().getApiService().editItemByShop(String.valueOf(System.currentTimeMillis()),
                    params
            )
                    .subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscribe);
        } else {
            SCMAPIUtil.getInstance().getApiService()
                    .editItemForNewPurchasein(String.valueOf(System.currentTimeMillis()), params)
                    .subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscribe);
        }
    }

}
