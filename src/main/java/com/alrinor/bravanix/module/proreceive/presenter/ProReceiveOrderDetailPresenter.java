/*
 * Runs the product-receive order detail screen, reporting to the IProReceiveOrderDetailView given
 * at construction. The move-out and move-in user lookups share getMoveUserObservable, which loads
 * a depot's users on the io scheduler, turns them into SelectBean name and uid pairs, and delivers
 * the result on the Android main thread. toEdit sends the edited order fields through SCMAPIUtil.
 * addSign uploads a signature and merges the result with the order's entries that still have no
 * src.
 */
package com.alrinor.bravanix.module.proreceive.presenter;

import android.text.TextUtils;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveListBean;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveSignPicBean;
import com.alrinor.bravanix.module.proreceive.presenter.impl.IProReceiveOrderDetailPresenter;
import com.alrinor.bravanix.module.proreceive.view.impl.IProReceiveOrderDetailView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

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

public class ProReceiveOrderDetailPresenter implements IProReceiveOrderDetailPresenter {
    /**
     * Target of all callbacks; set once in the constructor.
     */
    private IProReceiveOrderDetailView iView;

    public ProReceiveOrderDetailPresenter(IProReceiveOrderDetailView iView) {
        this.iView = iView;
    }

    @Override
    public void getMoveOutUserByDepotId(String out_depot_id) {
        // Only onNext reaches the view; completion and errors call no view method, so a failed
        // lookup leaves the view without any callback.
        getMoveUserObservable(out_depot_id).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<SelectBean> selectBeans) {
                iView.onMoveOutUserByDepotIdSuccess(selectBeans);
            }
        });
    }

    @Override
    public void getMoveInUserByDepotId(String in_depot_id) {
        // Same flow as the move-out lookup, but the result goes to the move-in callback.
        getMoveUserObservable(in_depot_id).subscribe(new Subscriber<List<SelectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<SelectBean> selectBeans) {
                iView.onMoveInUserByDepotIdSuccess(selectBeans);
            }
        });
    }

    @Override
    public void toEdit(String orderCode, String outid, String inid, String desc, String intime) {
        Map<String, String> params = new HashMap<>();
        // Null or empty inputs are sent as empty strings; the order code goes under the ldmid key
        // and desc under comment.
        params.put("ldmid", TextUtils.isEmpty(orderCode) ? "" : orderCode);
        params.put("outuid", TextUtils.isEmpty(outid) ? "" : outid);
        params.put("inuid", TextUtils.isEmpty(inid) ? "" : inid);
        params.put("comment", TextUtils.isEmpty(desc) ? "" : desc);
        params.put("shopintime", TextUtils.isEmpty(intime) ? "" : intime);
        // The second argument is the current time in milliseconds, so each call passes a different
        // value.
        SCMAPIUtil.getInstance().request(
                SCMAPIUtil.getInstance().getApiService().toEditForProReceive(params, String.valueOf(System.currentTimeMillis())),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onEditFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(Object data, int total) {
                        iView.onEditSuccess();
                    }
                });
    }

    /**
     * Maps each User to a SelectBean built from its name and uid, in response order. Because of
     * subscribeOn(io) and observeOn(main), the request and mapping run off the main thread and
     * subscribers' onNext runs on it.
     */
    private Observable<List<SelectBean>> getMoveUserObservable(String depotId) {
        Observable<SCMBaseResponse<List<User>>> moveOutUserObservable = SCMAPIUtil.getInstance().getApiService()
                .depotMangerUser(depotId);
        return moveOutUserObservable
                .flatMap(new Func1<SCMBaseResponse<List<User>>, Observable<List<SelectBean>>>() {
                    @Override
                    public Observable<List<SelectBean>> call(SCMBaseResponse<List<User>> stockMoveUsers) {
                        List<SelectBean> selectBeans = new ArrayList<>();
                        // A null response yields an empty list rather than an error.
                        if (null != stockMoveUsers) {
                            for (User stockMoveUser : stockMoveUsers.getData()) {
                                selectBeans.add(new SelectBean(stockMoveUser.getName(), stockMoveUser.getUid()));
                            }
                        }
                        return Observable.just(selectBeans);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same upload and merge as the list presenter's addSign, but addExpandSubs is not applied: the
     * merged list is not sorted and gets no icon positions or sign tags. The view receives the
     * list itself rather than the bean.
     */
    @Override
    public void addSign(String key, String ldmid, final ProReceiveListBean listData) {
        Map<String, String> params = new HashMap<>();
        params.put("data", key);
        params.put("ldmid", ldmid);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().addSignForProReceive(params)
                .flatMap(new Func1<SCMBaseResponse<List<ProReceiveSignPicBean>>, Observable<SCMBaseResponse<List<ProReceiveSignPicBean>>>>() {
                    @Override
                    public Observable<SCMBaseResponse<List<ProReceiveSignPicBean>>> call(SCMBaseResponse<List<ProReceiveSignPicBean>> listSCMBaseResponse) {
                        SCMBaseResponse<List<ProReceiveSignPicBean>> stockBaseResponse = new SCMBaseResponse<>();
                        stockBaseResponse.setSuccess(listSCMBaseResponse.isSuccess());
                        stockBaseResponse.setMsg(listSCMBaseResponse.getMsg());
                        stockBaseResponse.setInvalid(listSCMBaseResponse.getInvalid());
                        List<ProReceiveSignPicBean> imgList = listSCMBaseResponse.getData();
                        if (null == imgList) {
                            imgList = new ArrayList<>();
                        }
                        // Server pictures come first, then the bean's entries whose src is empty;
                        // entries that already have a src are not carried over from the bean.
                        for (ProReceiveSignPicBean listSignPicBean : listData.getSignpic()) {
                            if (TextUtils.isEmpty(listSignPicBean.getSrc())) {
                                imgList.add(listSignPicBean);
                            }
                        }
                        stockBaseResponse.setData(imgList);
                        return Observable.just(stockBaseResponse);
                    }
                }), new SCMAPIUtil.NetCallback<List<ProReceiveSignPicBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAddSignFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<ProReceiveSignPicBean> data, int total) {
                // The bean's signpic is replaced before the view is told, so the view sees the
                // same list through the argument and through the bean.
                listData.setSignpic(data);
                iView.onAddSignSuccess(data);
            }
        });
    }
}
