/*
 * Runs the login screen's network work: login by username, login by mobile, IM login, requesting a
 * verification code, changing the password and checking the app version. Each public method builds
 * its request, hands it to one of three API helpers (SCMAPIUtil, IMAPIUtils, AppVersionApiUtils),
 * and turns the callback into exactly one method on the ILoginView passed to the constructor. The
 * two SCM logins share loginResponse2Account and the same storing sequence: the account goes to
 * SCMUserManager and the extra data goes to SpUtils before the view is told of success. The IM
 * login's single-company path reads that stored account back, so it expects an earlier SCM login.
 */
package com.alrinor.bravanix.module.login.presenter;

import android.content.Context;

import com.alrinor.bravanix.api.request.observable.MyIMObservable;
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMAccountResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginByMobileResponse;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.config.NetConfig;
import com.alrinor.bravanix.module.login.view.ILoginView;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.AppVersionApiUtils;
import com.alrinor.bravanix.utils.IMAPIUtils;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.MD5Util;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.BLog;
import common.utils.SpUtils;
import common.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginPresenter {

    /**
     * The one view that receives every result; it is set once in the constructor and used by all
     * callbacks.
     */
    private ILoginView iLoginView;


    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    private int sequence = 1;

    /**
     * SCM登录
     */
    public void login(Context context, final String username, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        // The map carries the output of MD5Util.encodeUpperStr, not the raw password;
        // loginByMobile encodes it the same way.
        map.put("pwd", MD5Util.encodeUpperStr(password));
        // With no API service the method returns early, so the view gets neither onLoginFail nor
        // onLoginSuccess and must not wait on a callback here.
        if (SCMAPIUtil.getInstance().getApiService() == null)
            return;
        Observable<SCMAccountResponse> observable = SCMAPIUtil.getInstance().getApiService().login(map);

        SCMAPIUtil.getInstance().loginRequest(observable, new SCMAPIUtil.loginNetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iLoginView.onLoginFail(errorMsg);
            }

            @Override
            public void onSuccessed(SCMAccountResponse SCMAccountResponse) {

                // The account is saved before the preferences are written and before the view is
                // called, so the view can read the stored login when onLoginSuccess runs.
                SCMAccount loginResponse = loginResponse2Account(SCMAccountResponse);
                SCMUserManager.getInstance().saveLoginInfo(loginResponse);

                Map<String, List<String>> data = SCMAccountResponse.getData();
                // The map and param objects are stored as Gson JSON strings under fixed keys;
                // anything that reads "scm_fcodes" or "scm_param" must parse them back with the
                // same types.
                SpUtils.getInstance().put("scm_fcodes", new Gson().toJson(data));
                SCMLoginParam param = SCMAccountResponse.getParam();
                SpUtils.getInstance().put("scm_param", new Gson().toJson(param));

                // This username is the one the caller passed in, whereas loginByMobile stores the
                // username the server returns.
                SpUtils.getInstance().put("last_login_username", username);

                SpUtils.getInstance().put("isShowMessageDialog", true);
                iLoginView.onLoginSuccess(loginResponse);
            }
        });
    }

    /**
     * 转换为SCMAccount
     */
    private SCMAccount loginResponse2Account(SCMAccountResponse loginResponse) {
        // Copies seven identity fields (ids, name, token, type) into a new SCMAccount. Other
        // fields of the response, such as data and param, are not copied; the callers store those
        // separately.
        SCMAccount SCMAccount = new SCMAccount();
        SCMAccount.setLsid(loginResponse.getLsid());
        SCMAccount.setLsname(loginResponse.getLsname());
        SCMAccount.setSuid(loginResponse.getSuid());
        SCMAccount.setToken(loginResponse.getToken());
        SCMAccount.setSlsid(loginResponse.getSlsid());
        SCMAccount.setStype(loginResponse.getStype());
        SCMAccount.setRname(loginResponse.getRname());
        return SCMAccount;
    }

    /**
     * IM登录
     */
    public void login(final String username, final String password, final String loginflag, final String machinecode) {
        IMAPIUtils.getInstance().request(MyIMObservable.login(username, password, loginflag, machinecode), new IMAPIUtils.NetCallback<LoginResponse>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                //登录失败

                BLog.w(errorMsg.getMsg());
                BLog.w("code-->" + errorMsg.getCode());
                // Cases 1 and default do the same thing. Code 102 keeps the code but replaces the
                // server's message with a fixed text before failing. Code 103 is not a failure and
                // goes to onFirstLoginSuccess instead.
                switch (errorMsg.getCode()) {
                    case 1:
                        iLoginView.onLoginFail(errorMsg);
                        break;
                    case 102:
                        errorMsg.setMsg("\u767b\u5f55\u5931\u8d25");
                        iLoginView.onLoginFail(errorMsg);
                        break;
                    case 103://首次登陆
                        iLoginView.onFirstLoginSuccess();
                        break;
                    default:
                        iLoginView.onLoginFail(errorMsg);
                        break;
                }

            }

            @Override
            public void onSuccessed(LoginResponse loginResponse) {
                if (loginResponse != null) {
                    //多企业选择
                    if (loginResponse.getCompanys() != null && loginResponse.getCompanys().size() > 0) {
                        iLoginView.onChooseEnterprise(loginResponse.getCompanys());
                    } else {//单企业
                        // NetConfig is reset before the view is told of success. The account
                        // passed on is the one SCMUserManager already holds, not anything from
                        // this response.
                        NetConfig.reset();
                        iLoginView.onLoginSuccess(SCMUserManager.getInstance().getAccount());
                    }
                } else {
                    iLoginView.onLoginFail(new ErrorMsg("LoginResponse is null"));
                }

            }
        });
    }

    //请求验证码
    public void getCode(final String phone, final Context context) {
        IMAPIUtils.getInstance().request(MyIMObservable.getCode(phone), new IMAPIUtils.NetCallback<String>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                BLog.i("errorMsg--->" + errorMsg.getMsg());
                // The server message is both shown as a toast and followed by onGetCodeFail, so
                // the view should not show it a second time.
                T.showShort(context, errorMsg.getMsg().toString());
                iLoginView.onGetCodeFail();
            }

            @Override
            public void onSuccessed(String s) {
                BLog.i("s------>" + s);
                // The countdown starts before onGetCodeSucess is called, in this order, and only
                // after the server has accepted the request.
                iLoginView.countDown();
                iLoginView.onGetCodeSucess();

            }
        });
    }

    //修改密码
    public void editPassword(String newUserPassword, String oldUserPassword, String confirmPassword) {
        IMAPIUtils.getInstance().request(MyIMObservable.editPassword(newUserPassword, oldUserPassword, confirmPassword), new IMAPIUtils.NetCallback<String>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                // Only the message text goes to the view; the error code is dropped.
                iLoginView.onEditPwdFail(errorMsg.getMsg());
            }

            @Override
            public void onSuccessed(String s) {
                iLoginView.onEditPwdSuccess(s);
            }
        });
    }

    //检查app版本
    public void checkAppVersion(String company) {
        Map<String, Object> map = new HashMap<>();
        map.put("company", company);
        RequestBody requestBody = AppVersionApiUtils.buildRequestBodyByObj(map);
        // The raw Observable type leaves the result unchecked here; the callback assumes it emits
        // CheckVersionResultBean.
        Observable observable = AppVersionApiUtils.getInstance().getApiService().checkAppVersion(requestBody);

        AppVersionApiUtils.getInstance().request(observable, new AppVersionApiUtils.NetCallback<CheckVersionResultBean>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {

                iLoginView.onCheckAppVersionFail(errorMsg);
            }

            @Override
            public void onSuccessed(CheckVersionResultBean bean) {

                iLoginView.onCheckAppVersionSuccess(bean);
            }
        });
    }


    public void loginByMobile(String phoneNumber, String password) {

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("pwd", MD5Util.encodeUpperStr(password));
        // As in login, a missing API service ends the call with no view callback.
        if (SCMAPIUtil.getInstance().getApiService() == null)
            return;
        Observable<SCMLoginByMobileResponse> observable = SCMAPIUtil.getInstance().getApiService().loginByMobile(map);

        SCMAPIUtil.getInstance().loginRequestByMobile(observable, new SCMAPIUtil.loginByMobileNetCallback() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                iLoginView.onLoginFail(errorMsg);
            }

            @Override
            public void onSuccess(SCMLoginByMobileResponse scmLoginByMobileResponse) {

                // The prompt flag is checked before success, so a response with both flags set
                // goes to the bind-mobile dialog and stores nothing.
                if (scmLoginByMobileResponse.isPrompt()) {
                    iLoginView.onShowBindMobile(scmLoginByMobileResponse.getMsg());
                } else if (scmLoginByMobileResponse.isSuccess()) {
                    // The mobile response is passed where an SCMAccountResponse is expected, so it
                    // is one by type, and the same field copy applies.
                    SCMAccount loginResponse = loginResponse2Account(scmLoginByMobileResponse);
                    SCMUserManager.getInstance().saveLoginInfo(loginResponse);

                    Map<String, List<String>> data = scmLoginByMobileResponse.getData();
                    SpUtils.getInstance().put("scm_fcodes", new Gson().toJson(data));
                    SCMLoginParam param = scmLoginByMobileResponse.getParam();
                    SpUtils.getInstance().put("scm_param", new Gson().toJson(param));

                    SpUtils.getInstance().put("last_login_username", scmLoginByMobileResponse.getUsername());

                    SpUtils.getInstance().put("isShowMessageDialog", true);

                    iLoginView.onLoginSuccess(loginResponse);
                } else {
                    // When neither flag is set, the server's message is wrapped in a new ErrorMsg
                    // and the view gets the same onLoginFail used for network failures.
                    iLoginView.onLoginFail(new ErrorMsg(scmLoginByMobileResponse.getMsg()));
                }
            }
        });
    }
}
