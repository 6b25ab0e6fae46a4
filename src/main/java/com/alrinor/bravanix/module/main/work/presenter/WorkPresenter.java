/*
 * Loads work-page data for the supply-chain module and reports every result to an IWorkView.
 * getUserFcodes subscribes directly with RxJava, and it writes permission codes, login parameters
 * and processing mode into SpUtils before it notifies the view. The other methods use SCMAPIUtil's
 * request or checkSkipRequest with callbacks. selectStore updates the stored account and also
 * sends a separate shop-change request. The presenter keeps no state beyond the view, and results
 * arrive asynchronously, so calls made in a row may complete in any order.
 */
package com.alrinor.bravanix.module.main.work.presenter;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMUserFcodesResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.module.login.bean.AMLoginBean;
import com.alrinor.bravanix.module.main.work.bean.SCMModuleBean;
import com.alrinor.bravanix.module.main.work.view.IWorkView;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageCenterBean;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageEarlyWarningBean;
import com.alrinor.bravanix.module_supplychain.shop.bean.SelectStoreResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.bean.ErrorMsg;
import common.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkPresenter {
    /**
     * This view receives every success and failure callback. It is set once, in the constructor.
     */
    private IWorkView iWorkView;
    public WorkPresenter(IWorkView iWorkView){
       this.iWorkView =  iWorkView;
    }
    /**
     * 获取所有功能权限 和 更新账户info数据
     * SCM 工作页面
     */
    public void getUserFcodes(String suid , String lsid){
        // The suid and lsid values are sent as-is as the two request parameters.
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("suid", suid);
        paramsMap.put("lsid", lsid);
        // The request runs on the io scheduler, and onNext and onError are delivered on the
        // Android main thread. The view callbacks below can therefore update UI directly.
        SCMAPIUtil.getInstance().getApiService().getUserFcodes(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SCMUserFcodesResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors, such as network or parsing failures, are turned into an
                        // ErrorMsg by ErrorMsgUtil and reported through the same failure callback.
                        iWorkView.onGetUserFcodesFail(ErrorMsgUtil.getErrorMsg(e));
                    }

                    @Override
                    public void onNext(SCMUserFcodesResponse response) {
                        // When the server reports failure, its message goes to the same failure
                        // callback as a thrown error, and nothing is written to preferences.
                        if (!response.isSuccess()) {
                            iWorkView.onGetUserFcodesFail(new ErrorMsg(response.getMsg()));
                            return;
                        }
                        Map<String, List<String>> fcodes = response.getFcodes();
                        // The permission map, from each key to its list of codes, is stored as
                        // JSON under "scm_fcodes" and replaces any previous value.
                        SpUtils.getInstance().put("scm_fcodes", new Gson().toJson(fcodes));

                        SCMLoginParam param = response.getParam();
                        // The server's parameters replace the stored ones except for one field.
                        // For example, if the stored copy has ApplygoodListDefaultType X and the
                        // new response has Y, the saved "scm_param" carries X together with the
                        // server's other values.
                        String param_value = SpUtils.getInstance().get("scm_param", "");
                        SCMLoginParam oldParam = new Gson().fromJson(param_value, SCMLoginParam.class);
                        param.setApplygoodListDefaultType(oldParam.getApplygoodListDefaultType());
                        SpUtils.getInstance().put("scm_param", new Gson().toJson(param));


                        String processingMode = response.getProcessingMode();
                        SpUtils.getInstance().put("scm_processingmode", processingMode);

                        // This runs only after "scm_fcodes", "scm_param" and "scm_processingmode"
                        // have all been written.
                        SCMSettingParamUtils.reset();

                        // The view is told about the permission codes first, then receives the fee
                        // information from the same response.
                        iWorkView.onGetUserFcodesSuccess(fcodes);
                        iWorkView.onGetLicenceSuccess(response.getFeeinfo());
                    }
                });
    }
    /**
     * 切换门店
     */
    public void selectStore(Shop shop) {
        // 记录选择仓库的结果
        Map<String, String> params = new HashMap<>();
        // The request carries only the shop's lsid. The other shop fields are applied locally once
        // the request succeeds.
        params.put("lsid", shop.getLsid());
        Observable<SCMBaseResponse<SelectStoreResponse>> response = SCMAPIUtil.getInstance().getApiService().selectStore(params);
        SCMAPIUtil.getInstance().request(response, new SCMAPIUtil.NetCallback<SelectStoreResponse>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iWorkView.onSelectStoreFailed(errorMsg);
            }

            @Override
            public void onSuccessed(SelectStoreResponse selectStoreResponse, int mWhat) {
                // The current account is updated in place with the shop's lsid, lsname, stype and
                // slsid and then persisted. The view is notified only after this save.
                SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();
                scmAccount.setLsid(shop.getLsid());
                scmAccount.setLsname(shop.getLsname());
                scmAccount.setStype(shop.getStype());
                scmAccount.setSlsid(shop.getSlsid());
                SCMUserManager.getInstance().updateLoginInfo(scmAccount);  //更新选择的门店信息

                //保存是否显示价格的状态
                String bshowprice = selectStoreResponse.getBshowprice();
                // The bshowprice value from the response is stored unchanged under "bshowprice".
                SpUtils.getInstance().put("bshowprice", bshowprice);

                iWorkView.onSelectStoreSuccess(shop);
            }
        });//仓库选择

        // This second request is sent right away, without waiting for selectStore's result. Both
        // of its callbacks are empty, so its outcome never reaches the view or the stored account.
        Observable<SCMBaseResponse<Object>> responseobj = SCMAPIUtil.getInstance().getApiService().changeShop(String.valueOf(System.currentTimeMillis()), shop.getLsid());
        SCMAPIUtil.getInstance().request(responseobj, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object object, int mWhat) {
            }
        });//仓库切换
    }

    /**
     * 获取功能列表
     */
    public void getCommonPageData(String type){
        // The type argument is passed straight to the endpoint, and the parsed module list goes to
        // the view unchanged.
        Observable<SCMBaseResponse<List<SCMModuleBean>>> commonPageData = SCMAPIUtil.getInstance().getApiService().getNewCommonPageData(type);
        SCMAPIUtil.getInstance().request(commonPageData, new SCMAPIUtil.NetCallback<List<SCMModuleBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iWorkView.onGetCommonPageDataFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<SCMModuleBean> data, int mWhat) {
                iWorkView.onGetCommonPageDataSuccessed(data);
            }
        });
    }

    /**
     * 获取消息预警
     */
    public void getWarningMessage(String lsid) {
        // These parameters match getMessageNum's, with one extra "appmodel" entry, and both
        // methods call the same getMessage endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("bread", "0");
        params.put("appmodel", "1");
        params.put("_dc", System.currentTimeMillis());
        Observable<SCMBaseResponse<Object>> objectObservable = SCMAPIUtil.getInstance().getApiService()
                .getMessage(params);
        SCMAPIUtil.getInstance().request(objectObservable, new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {

                    }

                    @Override
                    public void onSuccessed(Object object, int mWhat) {
                        // The payload arrives as an untyped Object. It is serialized back to JSON
                        // and parsed again with a TypeToken so that each element becomes a
                        // MessageEarlyWarningBean.
                        Gson gson = new Gson();
                        String json = gson.toJson(object);
                        List<MessageEarlyWarningBean> messageEarlyWarningBeans = gson.fromJson(json, new TypeToken<List<MessageEarlyWarningBean>>() {
                        }.getType());
                        iWorkView.onGetWarningMessage(messageEarlyWarningBeans);
                    }
                });
    }

    /**
     * 获取消息条数
     */
    public void getMessageNum(String lsid){
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        params.put("bread", "0");
        params.put("_dc", System.currentTimeMillis());
        Observable<SCMBaseResponse<Object>> objectObservable = SCMAPIUtil.getInstance().getApiService().getMessage(params);
        SCMAPIUtil.getInstance().request(objectObservable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
            }

            @Override
            public void onSuccessed(Object object, int mWhat) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                List<MessageCenterBean> messageCenterBeans = gson.fromJson(json, new TypeToken<List<MessageCenterBean>>() {
                }.getType());
                // Only the number of parsed entries reaches the view, so a response holding three
                // messages produces onGetMessageNum(3). Failures call nothing on the view.
                iWorkView.onGetMessageNum(messageCenterBeans.size());
            }
        });
    }

    /**
     * Checks whether the account has a bound mobile number. Failure is reported through
     * onGetCommonPageDataFailed, a success passes the login bean to the view, and the third
     * callback asks the view to show the bind-mobile dialog.
     */
    public void checkIsBindMobile() {
        Observable<SCMBaseResponse<AMLoginBean>> observable = SCMAPIUtil.getInstance().getApiService().checkIsBindMobile();
        SCMAPIUtil.getInstance().checkSkipRequest(observable, new SCMAPIUtil.CheckSkipNetCallback<AMLoginBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iWorkView.onGetCommonPageDataFailed(errorMsg);
            }

            @Override
            public void onSuccess(AMLoginBean amLoginBean) {
                iWorkView.onCheckIsBindMobileSuccess(amLoginBean);
            }

            @Override
            public void onShowBindMobile() {
                iWorkView.onShowBindMobileDialog();
            }
        });
    }
}
