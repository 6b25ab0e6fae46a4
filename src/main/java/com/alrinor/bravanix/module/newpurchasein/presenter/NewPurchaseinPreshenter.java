/*
 * Presenter for the purchase-in list screen. Each public method builds request parameters, calls
 * one endpoint on SCMAPIUtil's API service, and reports the result to the single
 * INewPurchaseinView through a matching success or failure callback. The list load and the
 * add-signature call reshape the response before it reaches the view. The private helpers turn
 * each bean into an expandable parent whose signature children are sorted by type, numbered,
 * flagged and tagged. Some calls go through SCMAPIUtil.request, while others subscribe directly on
 * the io scheduler and deliver on the Android main thread.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NPSignatureBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinAuditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotInTypeResponseBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinInvalidBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockRequest;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewPurchaseinPreshenter implements INewPurchaseinPresenter {

    /**
     * Receives every callback. It is set once in the constructor and is the presenter's only
     * field, so nothing else is kept between calls.
     */
    private INewPurchaseinView iView;

    public NewPurchaseinPreshenter(INewPurchaseinView iView) {
        this.iView = iView;
    }

    /**
     * Loads one page of the list. status, supStatus and code are sent as status, sup_status and
     * lsid, and start, page and limit are sent as decimal strings. The current time in
     * milliseconds is passed as the first argument of the list call.
     */
    @Override
    public void getData(String status, String supStatus, String code, int start, int page, int limit) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("sup_status", supStatus);
        map.put("lsid", code);
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // The raw response is reshaped before delivery. Null beans are skipped, and each remaining
        // bean is added once as a MultiItemEntity in server order, whether or not it received
        // signature children.
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .listForNewPurchasein(String.valueOf(System.currentTimeMillis()), map)
                .flatMap(new Func1<SCMBaseResponse<List<NewPurchaseinBean>>, Observable<SCMBaseResponse<List<MultiItemEntity>>>>() {
                    @Override
                    public Observable<SCMBaseResponse<List<MultiItemEntity>>> call(SCMBaseResponse<List<NewPurchaseinBean>> response) {
                        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
                        List<NewPurchaseinBean> dataList = response.getData();
                        if (dataList != null) {
                            for (NewPurchaseinBean bean : dataList) {
                                if (bean == null) {
                                    //如果返回的数据有空对象，则忽略掉并进入下次循环
                                    continue;
                                }
                                //状态为2时才添加签名子项
                                if ("2".equals(bean.getRealStatus())) {
                                    List<NPSignatureBean> subList = bean.getSignatures();
                                    addExpandSubs(bean, subList);
                                }
                                multiItemEntityList.add(bean);
                            }
                        }
                        // A new wrapper is needed because the element type changes from
                        // NewPurchaseinBean to MultiItemEntity. Invalid, msg, success and total
                        // are copied so the server's outcome and total carry over unchanged. A
                        // null data list reaches the view as an empty list.
                        SCMBaseResponse<List<MultiItemEntity>> scmBaseResponse = new SCMBaseResponse<>();
                        scmBaseResponse.setInvalid(response.getInvalid());
                        scmBaseResponse.setMsg(response.getMsg());
                        scmBaseResponse.setSuccess(response.isSuccess());
                        scmBaseResponse.setTotal(response.getTotal());
                        scmBaseResponse.setData(multiItemEntityList);
                        return Observable.just(scmBaseResponse);
                    }
                });
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<MultiItemEntity>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onDataFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<MultiItemEntity> obj, int total) {
                iView.onDataSuccess(obj, total);
            }
        });
    }

    /**
     * 为子项添加额外的对象或属性
     *
     * @param parentBean 父节点
     * @param subList    子节点
     */
    private void addExpandSubs(NewPurchaseinBean parentBean, List<NPSignatureBean> subList) {
        //未签名则显示更新图标
        checkSignSizeAndUpdateIcon(parentBean, subList);
        //根据签名状态设置标签
        addSignStatusForTag(parentBean, subList);
        // The children are set only after both helpers have run, so they are already sorted,
        // numbered and flagged, and the tags follow the sorted order. A null subList leaves the
        // parent with null children and an empty tag list.
        parentBean.setSubItems(subList);
    }

    /**
     * 按签名类型排序，并设置签名总数及更新图标相关属性
     *
     * @param parentBean 父节点
     * @param subList    子节点
     */
    private void checkSignSizeAndUpdateIcon(NewPurchaseinBean parentBean, List<NPSignatureBean> subList) {
        // The empty list replaces null only in this local variable, so the sort and size check
        // below can run. The caller's reference stays null.
        if (subList == null) {
            subList = new ArrayList<>();
        }
        // Sorts in place in ascending order of type. Collections.sort is stable, so signatures
        // with equal type keep the order the server sent. In the list load the list is the bean's
        // own signature list, so that list is reordered as well.
        Collections.sort(subList, new Comparator<NPSignatureBean>() {
            @Override
            public int compare(NPSignatureBean o1, NPSignatureBean o2) {
                int type1 = o1.getType();
                int type2 = o2.getType();
                if (type1 < type2) {
                    return -1;
                } else if (type1 > type2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        if (subList.size() > 0) {
            boolean hasNeedUpdate = false;
            int signSize = subList.size();
            // Worked example: for three sorted signatures, indexes 0, 1 and 2 get update-icon
            // positions 2, 1 and 0, and each gets sign size 3. The last child therefore has
            // position 0, and every child also receives the parent's ldiid.
            for (int i = 0; i < signSize; i++) {
                final NPSignatureBean signatureBean = subList.get(i);
                String src = signatureBean.getSrc();
                if (TextUtils.isEmpty(src)) {
                    hasNeedUpdate = true;
                }
                signatureBean.setUpdateIconPosition(signSize - i - 1);//记录更新图标的位置（倒数）
                signatureBean.setSignSize(signSize);//记录签名总数
                signatureBean.setLdiid(parentBean.getLdiid());//记录父单据ldiid
            }
            // Only the last child after sorting has its show-update-icon flag set; the other
            // children's flag is left as it was. The flag is true when any child has an empty src.
            // For example, with types 1 and 2 where only type 1 is signed, the flag is set to true
            // on the type 2 child.
            NPSignatureBean signatureBean = subList.get(subList.size() - 1);
            if (signatureBean != null) {
                signatureBean.setShowUpdateIcon(hasNeedUpdate);//只有有待签名项才显示更新图标
            }
        }
    }

    /**
     * 根据签名状态设置标签
     *
     * @param parentBean 父节点
     * @param subList    子节点
     */
    private void addSignStatusForTag(NewPurchaseinBean parentBean, List<NPSignatureBean> subList) {
        // Each child with a non-empty src adds its name followed by 已签, and unsigned children add
        // nothing. So signatures A signed and B unsigned give the single tag A已签. The tag list is
        // always set on the parent, even when it is empty.
        List<String> tagList = new ArrayList<>();
        if (subList != null) {
            for (NPSignatureBean signatureBean : subList) {
                String src = signatureBean.getSrc();
                if (TextUtils.isEmpty(src)) {
                    continue;
                }
                tagList.add(signatureBean.getName() + "已签");
            }
        }
        parentBean.setSignStatus(tagList);
    }

    /**
     * Fetches the users offered in the picker. lsid and ldid are passed through, search is fixed
     * to keeper, and _dc carries the current time in milliseconds. Each returned user becomes a
     * SelectBean of name and uid, in server order.
     */
    @Override
    public void listUser(String lsid, String ldid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("ldid", ldid);
        map.put("_dc", String.valueOf(System.currentTimeMillis()));
        map.put("search", "keeper");
        SCMAPIUtil.getInstance().getApiService().listUserForNewPurchasein(map)
                .flatMap(new Func1<SCMBaseResponse<List<NewPurchaseinListUserBean>>, Observable<List<SelectBean>>>() {
                    @Override
                    public Observable<List<SelectBean>> call(SCMBaseResponse<List<NewPurchaseinListUserBean>> scmBaseResponse) {
                        List<SelectBean> list = new ArrayList<>();
                        // A null response object gives the view an empty list instead of an error.
                        if (scmBaseResponse != null) {
                            for (NewPurchaseinListUserBean bean : scmBaseResponse.getData()) {
                                list.add(new SelectBean(bean.getName(), bean.getUid()));
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelectBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are converted by ErrorMsgUtil here. setDepotInType, by contrast,
                        // builds its message straight from the exception text.
                        iView.onGetListUserFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(List<SelectBean> selectBeen) {
                        iView.onGetListUserSuccess(selectBeen);
                    }
                });
    }

    /**
     * Sends ldiid, sends uid under the inuid key, and adds the fixed bapp value. The response body
     * is ignored, and success calls onOppositeAuditSuccess with no data.
     */
    @Override
    public void toOppositeAudit(String ldiid, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("inuid", uid);
        map.put("bapp", "1");//固定传1
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .oppositeAuditForNewPurchasein(String.valueOf(System.currentTimeMillis()), map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onOppositeAuditFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object obj, int total) {
                iView.onOppositeAuditSuccess();
            }
        });
    }

    /**
     * position is not sent to the server. It is captured by the final parameter and handed back
     * with the depot-in type, so the view can match the answer to the item that asked.
     */
    @Override
    public void setDepotInType(final int position, String orderId) {
        SCMAPIUtil.getInstance().getApiService().depotInTypeForNewPurchasein(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinDepotInTypeResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure message is the raw exception text, which is null for
                        // exceptions created without a message.
                        ErrorMsg errorMsg = new ErrorMsg(e.getMessage());
                        iView.onDepotInTypeFailed(errorMsg);
                    }

                    @Override
                    public void onNext(NewPurchaseinDepotInTypeResponseBean typeResponseBean) {
                        // A response that arrives but reports isSuccess false is still a failure.
                        // Its msg is wrapped in an ErrorMsg and sent to the same callback as
                        // transport errors.
                        if (typeResponseBean.isSuccess()) {
                            iView.onDepotInTypeSuccess(position, typeResponseBean.getDepotInType());
                        } else {
                            ErrorMsg errorMsg = new ErrorMsg(typeResponseBean.getMsg());
                            iView.onDepotInTypeFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * item is not sent to the server. It travels in the closure, so the view gets back the bean it
     * asked about together with the evaluation data for ldiid.
     */
    @Override
    public void getEvaluateInfo(final NewPurchaseinBean item, String ldiid) {
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                        .getEvaluateInfoForNewPurchasein(ldiid),
                new SCMAPIUtil.NetCallback<NewPurchaseinEvaluateInfoBean>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onEvaluateInfoFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(NewPurchaseinEvaluateInfoBean obj, int total) {
                        iView.onEvaluateInfoSuccess(item, obj);
                    }
                });
    }

    @Override
    public void toSaveEvaluate(final NewPurchaseinBean item, String ldiid, String acceptance, List<Map<String, Double>> mapList) {
        // Builds the data value as a JSON string by hand. Only acceptance goes through Gson, so
        // only it is quoted and escaped. Each entry of every map in mapList becomes a key whose
        // Double is written as a quoted string. For example, acceptance ok with maps {a=1.5} and
        // {b=2.0} gives {"acceptance":"ok","lsviid":{"a":"1.5","b":"2.0"}}.
        Map<String, Object> map = new HashMap<>();
        //acceptance 经 Gson 转义后写入
        StringBuilder dataBuilder = new StringBuilder("{\"acceptance\":" + new Gson().toJson(String.valueOf(acceptance)) + ",\"lsviid\":{");
        if (mapList != null) {
            for (Map<String, Double> tempMap : mapList) {
                Set<String> keys = tempMap.keySet();
                // A key that appears in more than one map is written once per map. A null value is
                // appended as the quoted text null.
                for (String key : keys) {
                    dataBuilder.append("\"")
                            .append(key)
                            .append("\"")
                            .append(":");
                    dataBuilder.append("\"")
                            .append(tempMap.get(key))
                            .append("\"");
                    dataBuilder.append(",");
                }
            }
            // Only the comma after the last pair is stripped. With an empty list or only empty
            // maps, the last character is the opening brace, so nothing is removed. A null list
            // skips this block, and either case yields an empty lsviid object.
            int length = dataBuilder.length();
            //去掉末尾多余的逗号
            if (dataBuilder.charAt(length - 1) == ',') {
                dataBuilder.replace(length - 1, length, "");
            }
        }
        dataBuilder.append("}}");
        // ldiid is sent as its own field beside data. The map is typed Object but holds only
        // strings.
        map.put("ldiid", ldiid);
        map.put("data", dataBuilder.toString());
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                        .updateEvaluateForNewPurchasein(String.valueOf(System.currentTimeMillis()), map),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSaveEvaluateFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(Object obj, int total) {
                        iView.onSaveEvaluateSuccess(item);
                    }
                });
    }

    /**
     * Requests the audit of ldiid, with _dc set to the current time and a fixed _sign value. A
     * reported success passes isAddNewOrder to the view. A reported failure passes the response's
     * action together with its msg, while transport errors use the one-argument onAuditFailed.
     */
    @Override
    public void toAudit(String ldiid) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("_dc", String.valueOf(System.currentTimeMillis()));
        map.put("_sign", "-1");
        SCMAPIUtil.getInstance().getApiService().auditForNewPurchasein(map)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(NewPurchaseinAuditBean auditBean) {
                        if (auditBean.isSuccess()) {
                            iView.onAuditSuccess(auditBean.getIsAddNewOrder());
                        } else {
                            ErrorMsg errorMsg = new ErrorMsg(auditBean.getMsg());
                            iView.onAuditFailed(auditBean.getAction(), errorMsg);
                        }
                    }
                });
    }

    /**
     * Asks for a lock on one depotin bill. A single LockRequest of shopOrderId and uid is
     * serialized by Gson into a JSON array under ids. The lock counts as held only when the
     * response reports success and carries a non-null lockedbyself.
     */
    @Override
    public void onOrderLock(String shopOrderId, String uid) {
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(shopOrderId, uid));
        Map<String, Object> param = new HashMap<>();
        param.put("billType", "depotin");
        String json = new Gson().toJson(list);
        param.put("ids", json);
        SCMAPIUtil.getInstance().getApiService().lock(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LockResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors report only the converted message, with a null
                        // lockedbyself.
                        ErrorMsg errorMsg = ErrorMsgUtil.getErrorMsg(throwable);
                        iView.onLockFailed(errorMsg.getMsg(), null);
                    }

                    @Override
                    public void onNext(LockResponse lockResponse) {
                        if (lockResponse.isSuccess()) {
                            if (lockResponse.getLockedbyself() != null) {
                                iView.onLockSuccessed(lockResponse);
                            } else {
                                // A success response without lockedbyself is treated as a failed
                                // lock, so the view receives the message and a null lockedbyself.
                                iView.onLockFailed(lockResponse.getMsg(), lockResponse.getLockedbyself());
                            }
                        } else {
                            iView.onLockFailed(lockResponse.getMsg(), lockResponse.getLockedbyself());
                        }
                    }
                });
    }

    /**
     * A null or empty ids list returns before any request is made. Otherwise the body has the same
     * shape as onOrderLock: billType depotin and a one-element JSON array of shopOrderId and uid
     * under ids. Both callbacks are empty, so the outcome never reaches the view.
     */
    @Override
    public void onOrderUnLock(String shopOrderId, String uid, List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        List<LockRequest> list = new ArrayList<>();
        list.add(new LockRequest(shopOrderId, uid));
        Map<String, String> param = new HashMap<>();
        param.put("billType", "depotin");
        param.put("ids", new Gson().toJson(list));
        Observable observable = SCMAPIUtil.getInstance().getApiService().unlock(param);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object obj, int total) {

            }
        });
    }

    /**
     * Voids bill ldiid, passing the current time and the fixed -1 ahead of it. Success hands
     * isAddNewOrder to the view. A reported failure and a transport error both go to
     * onInvalidForNewPurchaseinFailed.
     */
    @Override
    public void toInvalid(String ldiid) {
        SCMAPIUtil.getInstance().getApiService()
                .invalidForNewPurchasein(String.valueOf(System.currentTimeMillis()), "-1", ldiid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinInvalidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onInvalidForNewPurchaseinFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(NewPurchaseinInvalidBean invalidBean) {
                        if (invalidBean.isSuccess()) {
                            iView.onInvalidForNewPurchaseinSuccess(invalidBean.getIsAddNewOrder());
                        } else {
                            ErrorMsg errorMsg = new ErrorMsg(invalidBean.getMsg());
                            iView.onInvalidForNewPurchaseinFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * ldiid is passed before the timestamp here, the reverse of the calls that build a map. The
     * response body is ignored, and success calls onAddNewOrderSuccess with no data.
     */
    @Override
    public void addNewOrder(String ldiid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .addNewOrderForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddNewOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object obj, int total) {
                iView.onAddNewOrderSuccess();
            }
        });
    }

    /**
     * Follows the same pattern as addNewOrder, with ldiid first and the timestamp second, and
     * reports to its own pair of view callbacks.
     */
    @Override
    public void putInByAuidt(String ldiid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .putInByAuidtForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onPutInByAuidtFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object obj, int total) {
                iView.onPutInByAuidtSuccess();
            }
        });
    }

    /**
     * Shares its view callbacks with toInvalid, but success passes null where toInvalid passes
     * isAddNewOrder. The view's success handler must therefore accept null.
     */
    @Override
    public void invalidConfirm(String ldiid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .invalidConfirmForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onInvalidForNewPurchaseinFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object obj, int total) {
                iView.onInvalidForNewPurchaseinSuccess(null);
            }
        });
    }

    /**
     * Differs from invalidConfirm only in the endpoint. Both report through the same callbacks
     * with null on success, so the view cannot tell which of the two finished.
     */
    @Override
    public void invalidConfirmItem(String ldiid) {
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .invalidConfirmItemForNewPurchasein(ldiid, String.valueOf(System.currentTimeMillis()));
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onInvalidForNewPurchaseinFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object obj, int total) {
                iView.onInvalidForNewPurchaseinSuccess(null);
            }
        });
    }

    /**
     * Submits signature data for ldiid and rebuilds bean's children from the result. The response
     * holds the returned signatures, and every entry of bean's current signatures with an empty
     * src is appended to them. addExpandSubs then sorts, numbers, flags and tags that merged list
     * and sets it as bean's children, all before the success callback runs.
     */
    @Override
    public void addSign(String data, String ldiid, final NewPurchaseinBean bean) {
        Map<String, String> param = new HashMap<>();
        param.put("data", data);
        param.put("ldiid", ldiid);
        Observable observable = SCMAPIUtil.getInstance().getApiService()
                .addSignForNewPurchasein(param)
                .flatMap(new Func1<SCMBaseResponse<List<NPSignatureBean>>, Observable<SCMBaseResponse<List<NPSignatureBean>>>>() {
                    @Override
                    public Observable<SCMBaseResponse<List<NPSignatureBean>>> call(SCMBaseResponse<List<NPSignatureBean>> response) {
                        SCMBaseResponse<List<NPSignatureBean>> listSCMBaseResponse = new SCMBaseResponse<>();
                        List<NPSignatureBean> signList = response.getData();
                        //返回数据为空时使用新列表
                        if (signList == null) {
                            signList = new ArrayList<>();
                        }
                        // With a null bean nothing is merged, the returned list is passed on as it
                        // is, and the view receives null in onAddSignSuccess.
                        if (bean != null) {
                            List<NPSignatureBean> allSignList = bean.getSignatures();
                            for (NPSignatureBean bean1 : allSignList) {
                                if (TextUtils.isEmpty(bean1.getSrc())) {
                                    //添加未签名的内容到已签名的内容中
                                    signList.add(bean1);
                                }
                            }
                            //用合并后的列表重新设置子项
                            addExpandSubs(bean, signList);
                        }
                        listSCMBaseResponse.setInvalid(response.getInvalid());
                        listSCMBaseResponse.setMsg(response.getMsg());
                        listSCMBaseResponse.setSuccess(response.isSuccess());
                        listSCMBaseResponse.setTotal(response.getTotal());
                        listSCMBaseResponse.setData(signList);
                        return Observable.just(listSCMBaseResponse);
                    }
                });
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<NPSignatureBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddSignFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<NPSignatureBean> obj, int total) {
                if (bean != null) {
                    // Stores the delivered list as the bean's signatures, so the next addSign
                    // merges against it and takes its unsigned entries from there.
                    bean.setSignatures(obj);
                }
                iView.onAddSignSuccess(bean);
            }
        });
    }
}
