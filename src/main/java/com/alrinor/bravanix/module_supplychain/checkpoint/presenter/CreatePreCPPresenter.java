/*
 * Backs the form that creates a pre-checkpoint. It loads the user's depots, the checkpoint unit
 * options and the depot use time, submits with add, and can also run back-tracking and auto-check
 * calls for a depot. Each method fills a parameter map, calls the SCMAPIUtil service once and
 * answers through ICreatePreCPView success and failure callbacks. add and Checkbacktracking
 * subscribe with RxJava directly, working on the io scheduler and delivering on the main thread,
 * while the others use SCMAPIUtil.request. The view reference is the only stored state.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ICreatePreCPView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePreCPPresenter {

    /**
     * The view that receives every callback. It is set once at construction.
     */
    private ICreatePreCPView iView;

    public CreatePreCPPresenter(ICreatePreCPView iView) {
        this.iView = iView;
    }

    /**
     * Loads the depots for lsid through the same getNewDepotByUser endpoint that the
     * checkpoint-creation presenter uses.
     */
    public void getDepotByUser(String lsid) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getNewDepotByUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<Depot>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetDepotByUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<Depot> depots, int totalCount) {
                iView.onGetDepotByUserSuccess(depots);
            }
        });
    }

    public void getCheckpointUnit() {
        Observable observable = SCMAPIUtil.getInstance().getApiService().getCheckpointUnit();
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<CheckpointUnit>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.getCheckpointUnitFailed(msg);
            }

            @Override
            public void onSuccessed(List<CheckpointUnit> checkpointUnits, int totalCount) {
                iView.getCheckpointUnitSuccess(checkpointUnits);
            }
        });

    }

    /**
     * The arguments are ldid then ordertype, and each is put only when non-null. Calling with both
     * null sends an empty map.
     */
    public void getDepotuseTime(String ldid, String ordertype) {
        Map<String, String> map = new HashMap<>();
        if (ldid != null){
            map.put("ldid",ldid);
        }
        if (ordertype != null){
            map.put("ordertype",ordertype);
        }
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

    public void getTemplateStore(String lsid, String orderType) {

    }


    /**
     * Submits through preCPadd. Unlike the checkpoint add, it sends lsid, type and mode and has no
     * id, ouid or ldtid.
     */
    public void add(String lsid, String type, String mode, String ldid, String unittype, String comment, String depotusetime) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("type", type);
        map.put("mode", mode);
        map.put("ldid", ldid);
        map.put("unittype", unittype);
        // comment is dropped when TextUtil.isEmpty says it is empty. depotusetime below is put
        // even when null.
        if (!TextUtil.isEmpty(comment)) {
            map.put("comment", comment);
        }
        map.put("depotusetime", depotusetime);
        // The current millisecond time goes to preCPadd as its own argument, giving a fresh value
        // for each submission.
        String time = String.valueOf(System.currentTimeMillis());
        SCMAPIUtil.getInstance().getApiService().preCPadd(time, map)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<CPAddResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onAddFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CPAddResponse cpAddResponse) {
                        // A server rejection becomes onAddFailed with the server's message text,
                        // matching the error path.
                        if (cpAddResponse.isSuccess()) {
                            iView.onAddSuccess(cpAddResponse);
                        } else {
                            iView.onAddFailed(new ErrorMsg(cpAddResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * Sends the same back-tracking request as the checkpoint presenter, with ordertype and ldid
     * always put. Every emitted bean counts as success, and only stream errors reach
     * onCheckBackTrackingFailed.
     */
    public void Checkbacktracking(String ordertype ,String ldid){
        Map<String, String> map = new HashMap<>();
        map.put("ordertype",ordertype);
        map.put("ldid" , ldid);
        String time = String.valueOf(System.currentTimeMillis());
        SCMAPIUtil.getInstance().getApiService().Checkbacktracking(map)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheckBackTrackBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onCheckBackTrackingFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CheckBackTrackBean checkBackTrackBean) {
                        iView.onCheckBackTrackingSuccess(checkBackTrackBean);
                    }
                });
    }

    /**
     * Runs auto-check for one depot. The raw result object goes to onAutoCheckSuccess unchanged.
     */
    public void autoCheck(String ldid){
        Map<String, String> map = new HashMap<>();
        map.put("ldid",ldid);
        String time = String.valueOf(System.currentTimeMillis());
        Observable observable = SCMAPIUtil.getInstance().getApiService().autoCheck(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onAutoCheckFailed(msg);
            }

            @Override
            public void onSuccessed(Object object, int totalCount) {
                iView.onAutoCheckSuccess(object);
            }
        });
    }
}
