/*
 * Sends the requests of the purchase-receiving window (goods per order, save, audit, signature
 * upload, rounding and peel settings, default rounding) and forwards each outcome to the view
 * given at construction. Most methods build a string map of form fields, pass the API call to
 * SCMAPIUtil's request helper with a NetCallback, and map onFailed and onSuccessed to a matching
 * pair of view callbacks. addMoveSign instead subscribes itself, doing the network work on the io
 * scheduler and delivering on the Android main thread. The presenter keeps no state beyond the
 * view reference, so calls are independent and need no order.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowSignBean;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinWindowFragmentView;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新采购入库窗口presenter
 */

public class NewPurchaseinWindowFragmentPresenter implements INewPurchaseinWindowFragmentPresenter {

    /**
     * Receives every success and failure callback; it is set once in the constructor and never
     * replaced here.
     */
    private INewPurchaseinWindowFragmentView iView;

    public NewPurchaseinWindowFragmentPresenter(INewPurchaseinWindowFragmentView iView) {
        this.iView = iView;
    }

    @Override
    public void getGoodsByOrder(String ldiid, String ldid, String search, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ldid", ldid);
        map.put("sorttype", type);
        // A null or empty search is sent as an empty string, so search = null gives text = ""; the
        // other three values go into the map unchanged.
        map.put("text", TextUtils.isEmpty(search) ? "" : search);
        // On success the goods list and status code go straight to the view; on failure the
        // ErrorMsg from the request helper is forwarded.
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
        .getGoodsByOrderForNewPurchasein(map), new SCMAPIUtil.NetCallback<List<NewPurchaseinWindowGoodBean>>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onGetGoodsByOrderFailed(errorMsg);
            }

            @Override
            public void onSuccessed(List<NewPurchaseinWindowGoodBean> data, int statusCode) {
                iView.onGetGoodsByOrderSuccess(data, statusCode);
            }
        });
    }

    /**
     * Posts ldiid, ldid and the caller-built data string to the save endpoint; the response body
     * is ignored and success only triggers onSaveSuccess.
     */
    @Override
    public void saveByDepot(String ldiid, String ldid, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ldid", ldid);
        map.put("data", data);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .saveByDepotForNewPurchasein(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onSaveFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int statusCode) {
                iView.onSaveSuccess();
            }
        });
    }

    /**
     * Same three fields as saveByDepot but sent to the audit endpoint; success carries no payload
     * to the view.
     */
    @Override
    public void auditByDepot(String ldiid, String ldid, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ldid", ldid);
        map.put("data", data);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService()
                .auditByDepotForNewPurchasein(map), new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iView.onAuditFailed(errorMsg);
            }

            @Override
            public void onSuccessed(Object data, int statusCode) {
                iView.onAuditSuccess();
            }
        });
    }

    @Override
    public void addMoveSign(String ldiid, String ldid, String base64Image) {
        // Wraps the PNG Base64 text in a data URI inside a JSON object with firstAdd set to true,
        // so base64Image "abc" gives {"src":"data:image/png;base64,abc","firstAdd":true}.
        String data = "{\"src\":\"data:image/png;base64," + base64Image + "\",\"firstAdd\":true}";
        Map<String, String> map = new HashMap<>();
        map.put("ldiid", ldiid);
        map.put("ldid", ldid);
        map.put("data", data);
        // Bypasses the request helper, so the response bean's own success flag decides the
        // outcome; the call runs on the io scheduler and the callbacks run on the Android main
        // thread.
        SCMAPIUtil.getInstance().getApiService().addMoveSignForNewPurchasein(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinWindowSignBean>() {
                    // Nothing happens on completion, because the result is already reported in
                    // onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors are wrapped using the exception's message,
                        // which Throwable allows to be null.
                        iView.onAddMoveSignFailed(new ErrorMsg(e.getMessage()));
                    }

                    @Override
                    public void onNext(NewPurchaseinWindowSignBean newPurchaseinWindowSignBean) {
                        // A reply that arrives but reports failure still becomes a failure
                        // callback, carrying the server's message.
                        if (newPurchaseinWindowSignBean.isSuccess()) {
                            iView.onAddMoveSignSuccess(newPurchaseinWindowSignBean.getSign());
                        } else {
                            iView.onAddMoveSignFailed(new ErrorMsg(newPurchaseinWindowSignBean.getMsg()));
                        }

                    }
                });
    }

    /**
     * context is final so the anonymous callback can resolve the label strings when the response
     * arrives; the order id is sent under the key lsid.
     */
    public void getRoundSettings(final Context context, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("lsid", orderId);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getRoundSettings(map),
                new SCMAPIUtil.NetCallback<SettingsRoundApiBean>() {

                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsRoundApiBean data, int statusCode) {
                        // Builds six entries in a fixed order (down, downTen, up, upTen, round,
                        // roundTen). Each entry pairs a localized label, the matching value from
                        // the response and a key string, and the view receives them in this order.
                        List<SettingsRoundBean> settingsRoundBeanList = new ArrayList<>(4);

                        SettingsRoundBean settingsRoundBean1 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down), data.getDown(), "down");
                        SettingsRoundBean settingsRoundBean2 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_down_deciles), data.getDownTen(), "downTen");
                        SettingsRoundBean settingsRoundBean3 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up), data.getUp(), "up");
                        SettingsRoundBean settingsRoundBean4 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_up_deciles), data.getUpTen(), "upTen");
                        SettingsRoundBean settingsRoundBean5 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_round_deciles), data.getRound(), "round");
                        SettingsRoundBean settingsRoundBean6 = new SettingsRoundBean(context.getResources().getString(R.string.sort_weight_round_roundten_deciles), data.getRoundTen(), "roundTen");

                        settingsRoundBeanList.add(settingsRoundBean1);
                        settingsRoundBeanList.add(settingsRoundBean2);
                        settingsRoundBeanList.add(settingsRoundBean3);
                        settingsRoundBeanList.add(settingsRoundBean4);
                        settingsRoundBeanList.add(settingsRoundBean5);
                        settingsRoundBeanList.add(settingsRoundBean6);

                        iView.onGetRoundSettingsSuccess(settingsRoundBeanList);
                    }
                });
    }

    /**
     * Requests peel settings for the order id sent as lsid, with upgrade fixed to "1", and passes
     * the returned bean to the view unchanged.
     */
    public void getPeelSettings(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("upgrade", "1");
        map.put("lsid", orderId);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().getPeelSettings(map),
                new SCMAPIUtil.NetCallback<SettingsPeelBean>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onGetPeelSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(SettingsPeelBean data, int statusCode) {
                        iView.onGetPeelSettingsSuccess(data);
                    }
                });
    }

    /**
     * value is final so the success callback can hand the same value back to the view, which
     * therefore needs no reply payload.
     */
    public void setDefaultRound(final String value) {
        // A null value sends no request and calls no view method.
        if (value == null) {
            return;
        }
        HashMap<String, String> formData = new HashMap<>(1);
        formData.put("default", value);
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().setDefaultRoundSettings(formData),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        iView.onSetDefaultRoundSettingsFailed(errorMsg);
                    }

                    @Override
                    public void onSuccessed(Object data, int statusCode) {
                        iView.onSetDefaultRoundSettingsSuccess(value);
                    }
                });
    }
}
