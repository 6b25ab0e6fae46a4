/*
 * Callbacks a login presenter makes into its screen: code requests, password edits, login, version
 * checks, mobile binding, first login and enterprise choice. ChangePasswordActivity acts only on
 * the code and password-edit callbacks.
 */
package com.alrinor.bravanix.module.login.view;

import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;

import java.util.List;

public interface ILoginView {

    /**
     * ChangePasswordActivity starts its 60-second resend countdown here.
     */
    void countDown();

    void onGetCodeSucess();

    void onGetCodeFail();

    void onEditPwdSuccess(String o);

    void onEditPwdFail(String msg);

    void onShowBindMobile(String userName);

    void onLoginSuccess(SCMAccount user);

    void onCheckAppVersionSuccess(CheckVersionResultBean data);

    void onCheckAppVersionFail(ErrorMsg errorMsg);

    void onLoginFail(ErrorMsg errorMsg);

    void onChooseEnterprise(List<LoginResponse.Enterprise> enterpriseList);

    void onFirstLoginSuccess();

}
