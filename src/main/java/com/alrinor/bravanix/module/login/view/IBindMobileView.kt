/*
 * Callbacks through which the bind-mobile presenter reports verification and binding results.
 */
package com.alrinor.bravanix.module.login.view

/**
 *  约定手机绑定的操作
 */
interface IBindMobileView {
    fun onVerifyCodeSuccess()
    fun onFailed(msg: String?)
    fun onBindMobileSuccess()
}
