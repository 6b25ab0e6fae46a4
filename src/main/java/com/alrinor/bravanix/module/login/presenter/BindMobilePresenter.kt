/*
 * Sends the phone-binding requests and reports each outcome to the IBindMobileView given at
 * construction. Each method builds a string map of form fields, gets an observable from the
 * SCMAPIUtil singleton's API service and passes it to commonRequest with a callback. Every failure
 * goes to onFailed. Success goes to onVerifyCodeSuccess for the code request and to
 * onBindMobileSuccess for either bind call. Only the view is held, so nothing is carried between
 * calls.
 */
package com.alrinor.bravanix.module.login.presenter

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse
import com.alrinor.bravanix.module.login.view.IBindMobileView
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil
import com.alrinor.bravanix.utils.bi.MD5Util

class BindMobilePresenter(private val iBindMobileView: IBindMobileView) {

    fun getVerifyCode(mobile: String) {
        val param = hashMapOf<String, String>().apply {
            put("mobile", mobile)
        }
        val observable = SCMAPIUtil.getInstance().getApiService().getVerifyCode(param)
        SCMAPIUtil.getInstance().commonRequest(observable, object : SCMAPIUtil.CommonNetCallback {
            override fun onFailed(msg: String?) {
                iBindMobileView.onFailed(msg)
            }

            override fun onSuccess(baseResponse: SCMBaseResponse<Any>) {
                iBindMobileView.onVerifyCodeSuccess()
            }
        })
    }

    /**
     * Used before sign-in, so the account name and password go along with the mobile and code. The
     * password is passed through MD5Util.encodeUpperStr rather than sent as typed.
     */
    fun bindMobileBeforeLogin(userName: String, pwd: String, mobile: String, verifyCode: String) {
        val param = hashMapOf<String, String>().apply {
            put("username", userName)
            put("pwd", MD5Util.encodeUpperStr(pwd))
            put("mobile", mobile)
            put("captcha_code", verifyCode)
        }
        val observable = SCMAPIUtil.getInstance().getApiService().bindMobileBeforeLogin(param)
        SCMAPIUtil.getInstance().commonRequest(observable, object : SCMAPIUtil.CommonNetCallback {
            override fun onFailed(msg: String?) {
                iBindMobileView.onFailed(msg)
            }

            override fun onSuccess(baseResponse: SCMBaseResponse<Any>) {
                iBindMobileView.onBindMobileSuccess()
            }
        })
    }

    /**
     * Sends only mobile and captcha_code with no account fields, yet reports success through the
     * same onBindMobileSuccess as the pre-login bind.
     */
    fun bindMobileAfterLogin(mobile: String, verifyCode: String) {
        val param = hashMapOf<String, String>().apply {
            put("mobile", mobile)
            put("captcha_code", verifyCode)
        }
        val observable = SCMAPIUtil.getInstance().getApiService().bindMobileAfterLogin(param)
        SCMAPIUtil.getInstance().commonRequest(observable, object : SCMAPIUtil.CommonNetCallback {
            override fun onFailed(msg: String?) {
                iBindMobileView.onFailed(msg)
            }

            override fun onSuccess(baseResponse: SCMBaseResponse<Any>) {
                iBindMobileView.onBindMobileSuccess()
            }
        })
    }

}
