/*
 * Backs the form that creates a checkpoint order. Its methods load the users, depots, checkpoint
 * units, depot use time and template stores the form needs, call back-tracking and auto-check for
 * a depot, and submit the new checkpoint with add. Each method builds a parameter map, makes one
 * call on the SCMAPIUtil service and reports to ICreateCPView through a matching success or
 * failure callback. add and Checkbacktracking subscribe with RxJava directly, working on the io
 * scheduler and delivering on the main thread; the rest go through SCMAPIUtil.request. The view
 * reference is the only stored state.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CPAddResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckBackTrackBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckpointUnit;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ICreateCPView;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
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

public class CreateCPPresenter {

    /**
     * The view that receives every callback. It is set once at construction.
     */
    private ICreateCPView iView;

    public CreateCPPresenter(ICreateCPView iView){
        this.iView = iView;
    }

    public void getUser(String lsid){
        Map<String ,String > map = new HashMap<>();
        map.put("lsid" ,lsid);
        Observable observable = SCMAPIUtil.getInstance().getApiService().getUser(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.onGetUserFailed(msg);
            }

            @Override
            public void onSuccessed(List<User> users ,int totalCount) {
                iView.onGetUserSuccess(users);
            }
        });
    }

    /**
     * Loads the depots for lsid from getNewDepotByUser. The total count is discarded.
     */
    public void getDepotByUser(String lsid){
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

    /**
     * Fetches the checkpoint unit options. It takes no parameters.
     */
    public void getCheckpointUnit(){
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
     * Creates the checkpoint. id, ldid, ouid, unittype and depotusetime are always put, even when
     * null.
     */
    public void add(String id ,String ldid ,String ouid ,String unittype ,String comment,String depotusetime ,String ldtid){
        Map<String ,String> map = new HashMap<>();
        map.put("id" , id);
        map.put("ldid" , ldid);
        map.put("ouid" , ouid);
        map.put("unittype" , unittype);
        // When TextUtil.isEmpty reports comment as empty, it is left out of the map. ldtid below
        // follows the same rule.
        if (!TextUtil.isEmpty(comment)){
            map.put("comment" , comment);
        }
        map.put("depotusetime" , depotusetime);
        if (!TextUtil.isEmpty(ldtid)){
            map.put("ldtid" , ldtid);
        }
        // The current time in milliseconds is passed to CPadd as its own argument, so every
        // submission carries a different value; for example, two taps one second apart differ by
        // about 1000.
        String time = String.valueOf(System.currentTimeMillis());
        SCMAPIUtil.getInstance().getApiService().CPadd(time, map)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<CPAddResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.onaddFailed(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(CPAddResponse cpAddResponse) {
                        // The server can answer normally yet reject the add. That case goes to
                        // onaddFailed with the server's message, just like a stream error.
                        if(cpAddResponse.isSuccess()){
                            iView.onaddSuccessed(cpAddResponse);
                        }else {
                            iView.onaddFailed(new ErrorMsg(cpAddResponse.getMsg()));
                        }
                    }
                });
    }

    /**
     * The parameter order is ordertype then ldid, the reverse of the pre-checkpoint presenter. A
     * null argument is left out rather than put, and no ctime is sent.
     */
    public void getDepotuseTime(String ordertype ,String ldid){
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

    /**
     * orderType must not be null, because equals is called on it. "2" sends type "1", "3" sends
     * type "5", and any other value sends only lsid with no type key.
     */
    public void getTemplateStore(String lsid ,String orderType){
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);
        if (orderType.equals("2")){
            map.put("type", "1");
        }else if(orderType.equals("3")){
            map.put("type", "5");
        }
        Observable observable = SCMAPIUtil.getInstance().getApiService().getTemplateStore(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<TemplateStore>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                iView.ongetTemplateStoreFailed(msg);
            }

            @Override
            public void onSuccessed(List<TemplateStore> templateStores, int totalCount) {
                iView.ongetTemplateStoreSuccess(templateStores);
            }
        });
    }

    /**
     * Sends the order type and depot to Checkbacktracking. Every emitted bean goes to
     * onCheckBackTrackingSuccess without a success check, so only stream errors reach the failure
     * callback.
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
     * Runs autoCheck for one depot and passes the untyped result object straight to the view.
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
            public void onSuccessed(Object o, int totalCount) {
                iView.onAutoCheckSuccess(o);
            }
        });
    }

}
