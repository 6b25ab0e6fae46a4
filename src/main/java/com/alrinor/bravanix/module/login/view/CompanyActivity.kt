/*
 * Screen where the user enters a company id and asks CompanyPresenter for a server address for it.
 * The OK button starts disabled and is enabled only while the field holds text. Pressing it, or
 * the keyboard's done action, sends the field's current content to presenter.getServerUrl. The
 * presenter answers through the ICompanyView callbacks. On failure the progress dialog is
 * dismissed and the message is shown. On success the dialog is dismissed, the application flag is
 * cleared and NewLoginActivity replaces this screen.
 */
package com.alrinor.bravanix.module.login.view

import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.alrinor.bravanix.R
import com.alrinor.bravanix.base.BaseApplication
import com.alrinor.bravanix.base.BaseOAActivity
import com.alrinor.bravanix.module.login.presenter.CompanyPresenter
import com.alrinor.bravanix.utils.xutils.MyProgressDialog
import com.alrinor.bravanix.view.new_version.CustomEditText
import com.jaeger.library.StatusBarUtil
import common.bean.ErrorMsg
import common.utils.T

/**
 * 输入企业号并获取服务器地址
 */
open class CompanyActivity : BaseOAActivity(), ICompanyView {

    /**
     * Built on first use, so the presenter is created only when a click or the done action first
     * needs it.
     */
    private val presenter: CompanyPresenter by lazy {
        CompanyPresenter(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_company_new)

        StatusBarUtil.setTransparentForImageView(this, null)
        findViewById<AppCompatTextView>(R.id.tvOk)?.isEnabled = false
        findViewById<AppCompatTextView>(R.id.tvOk)?.setOnClickListener(this)
    }

    override fun initParmers() {
    }

    override fun initValues() {
        findViewById<CustomEditText>(R.id.etCompanyId)?.setEditTextListener(object : CustomEditText.EditTextListener {
            override fun onEditorAction(actionId: Int) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.getServerUrl(context, findViewById<CustomEditText>(R.id.etCompanyId)?.editContent)
                }
            }

            override fun afterTextChange(text: String?) {
                findViewById<AppCompatTextView>(R.id.tvOk)?.isEnabled = text != null && !TextUtils.isEmpty(text)
            }
        })
    }

    override fun releaseOnDestory() {
    }

    override fun onClickable(@IdRes viewId: Int) {
        when (viewId) {
            cn.zalsafen.alrinor.login.R.id.tvOk -> {
                presenter.getServerUrl(context, findViewById<CustomEditText>(R.id.etCompanyId)?.editContent)
            }
        }
    }

    override fun onGetServerUrlFail(errorMsg: ErrorMsg) {
        MyProgressDialog.dismiss()
        T.showShortCenter(this, errorMsg.msg)
    }

    override fun onGetServerUrlSuccess() {
        MyProgressDialog.dismiss()
        (application as BaseApplication).setFirstSuggest(false)
        go2NewLoginActivity()
        // Finishing after startActivity takes this screen off the back stack, so pressing back on
        // the login screen does not return here.
        finish()
    }

    private fun go2NewLoginActivity() {
        val intent = Intent(context, NewLoginActivity::class.java)
        startActivity(intent)
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }
}
