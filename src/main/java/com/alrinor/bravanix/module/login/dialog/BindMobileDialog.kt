/*
 * Dialog for binding a mobile number, in one of two modes chosen by type. Before login it asks for
 * account, password, mobile and code; after login it asks only for mobile and code. The dialog
 * checks the inputs itself, then shows a progress dialog and calls BindMobilePresenter. The
 * presenter answers through the IBindMobileView callbacks, which close the progress dialog and
 * report the result. A clear button beside the mobile field follows that field's text and focus.
 */
package com.alrinor.bravanix.module.login.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import com.alrinor.bravanix.R
import com.alrinor.bravanix.module.login.presenter.BindMobilePresenter
import com.alrinor.bravanix.module.login.view.IBindMobileView
import com.alrinor.bravanix.utils.xutils.MyProgressDialog

import common.utils.KeyBoardUtils
import common.utils.T

import kotlinx.android.synthetic.main.dialog_bind_mobile.view.*

import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * 手机号绑定弹框
 */
class BindMobileDialog(private val type: String) : BaseDialog(), IBindMobileView {

    companion object {
        /*登录前绑定*/
        const val TYPE_LOGIN_BEFORE = "0"

        /*登录后绑定*/
        const val TYPE_LOGIN_AFTER = "1"
    }

    override fun getLayoutId() = R.layout.dialog_bind_mobile

    override fun getGravity() = Gravity.CENTER

    private val presenter by lazy {
        BindMobilePresenter(this)
    }

    override fun initView() {

        // Only the two type constants change visibility; any other value leaves the layout
        // defaults, and the OK button then does nothing.
        when (type) {
            TYPE_LOGIN_BEFORE -> {
                view.cetBindAccount.visibility = View.VISIBLE
                view.cetPassword.visibility = View.VISIBLE
            }

            TYPE_LOGIN_AFTER -> {
                view.cetBindAccount.visibility = View.GONE
                view.cetPassword.visibility = View.GONE
            }
        }

        view.tvGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeKeybord()
                getVerifyCode()
            }
        })

        view.tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeKeybord()
                when (type) {
                    TYPE_LOGIN_BEFORE -> bindMobileBeforeLogin()
                    TYPE_LOGIN_AFTER -> bindMobileAfterLogin()
                }
            }
        })

        view.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeKeybord()
                dismiss()
            }
        })

        //手机号
        view.etMobile.addTextChangedListener(object : TextWatcher {
            // Shows the clear button whenever the mobile field has text, and hides it after the
            // clear button empties the field.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    view.flDeleteMobile?.visibility = View.VISIBLE
                } else {
                    view.flDeleteMobile?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        view.etMobile.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            // Losing focus hides the clear button even if text remains; gaining focus shows it
            // only when the text is non-empty.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val editable = view.etMobile?.text
                if (hasFocus) {
                    if (editable != null && editable.isNotEmpty()) {
                        view.flDeleteMobile?.visibility = View.VISIBLE
                    } else {
                        view.flDeleteMobile?.visibility = View.GONE
                    }
                } else {
                    view.flDeleteMobile?.visibility = View.GONE
                }
            }

        })
        view.flDeleteMobile?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.etMobile?.setText("")
            }
        })
    }

    /**
     * 收起键盘
     */
    private fun closeKeybord() {
        // Called before each button action, so the keyboard is closed whichever input holds focus.
        KeyBoardUtils.closeKeybord(view.cetBindAccount?.getEditText(), activity)
        KeyBoardUtils.closeKeybord(view.cetPassword?.getEditText(), activity)
        KeyBoardUtils.closeKeybord(view.cetVerifyCode?.getEditText(), activity)
        KeyBoardUtils.closeKeybord(view.etMobile, activity)
    }

    /**
     * 登录前绑定
     */
    private fun bindMobileBeforeLogin() {
        // Fields are checked in the order account, password, mobile, code; the first empty one
        // shows a toast and stops, so at most one message appears.
        val account = view.cetBindAccount.getEditContent()
        if (TextUtils.isEmpty(account)) {
            showToast(this, "请输入绑定的账号")
            return
        }

        val password = view.cetPassword.getEditContent()
        if (TextUtils.isEmpty(password)) {
            showToast(this, "请输入密码")
            return
        }

        val mobile = view.etMobile?.text?.toString()
        if (TextUtils.isEmpty(mobile)) {
            showToast(this, "请输入手机号")
            return
        }

        val verifyCode = view.cetVerifyCode.getEditContent()
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(this, "请输入验证码")
            return
        }

        // The progress dialog stays up until onVerifyCodeSuccess, onBindMobileSuccess or onFailed
        // dismisses it.
        MyProgressDialog.show(context)
        // TextUtils.isEmpty is true for null, so each !! here only sees values that passed the
        // checks above.
        presenter.bindMobileBeforeLogin(account!!, password!!, mobile!!, verifyCode!!)
    }

    /**
     * 登录后绑定
     */
    private fun bindMobileAfterLogin() {
        // The account and password fields are hidden in this mode and are not read.
        val mobile = view.etMobile.text?.toString()
        if (TextUtils.isEmpty(mobile)) {
            showToast(this, "请输入手机号")
            return
        }

        val verifyCode = view.cetVerifyCode.getEditContent()
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(this, "请输入验证码")
            return
        }

        MyProgressDialog.show(context)
        presenter.bindMobileAfterLogin(mobile!!, verifyCode!!)
    }

    /**
     * 获取验证码
     */
    private fun getVerifyCode() {
        // Only the mobile number is needed to request a code.
        val mobile = view.etMobile.text?.toString()
        if (TextUtils.isEmpty(mobile)) {
            showToast(this, "请输入手机号")
            return
        }
        MyProgressDialog.show(context)
        presenter.getVerifyCode(mobile!!)
    }

    override fun onVerifyCodeSuccess() {
        MyProgressDialog.dismiss()
        // tvGetCode is started only after the presenter reports success, not on the click itself.
        view.tvGetCode.start()
        showToast(this, "验证码发送成功")
    }

    /**
     * Closes the progress dialog and then this dialog; the dismiss override below also stops
     * tvGetCode.
     */
    override fun onBindMobileSuccess() {
        showToast(this, "手机号绑定成功")
        MyProgressDialog.dismiss()
        dismiss()
    }

    /**
     * Only the progress dialog closes, so the user can correct the input and retry.
     */
    override fun onFailed(msg: String?) {
        MyProgressDialog.dismiss()
        T.showShort(context, msg)
    }

    override fun dismiss() {
        // Cancel and successful binding both pass through here, so tvGetCode is stopped whenever
        // this dialog is closed through dismiss.
        super.dismiss()
        view.tvGetCode?.stop()
    }
}
