/*
 * Centered dialog that shows the given tip text with two actions. Cancel only closes it. The bind
 * action closes it and then calls the caller's OnOkButtonClickListener.
 */
package com.alrinor.bravanix.module.login.dialog

import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.alrinor.bravanix.R

class BindMobileTipsDialog(
        private val tips: String,
        private val listener: OnOkButtonClickListener):
        BaseDialog() {

    override fun getLayoutId() = R.layout.dialog_bind_mobile_tips

    override fun getGravity() = Gravity.CENTER

    override fun initView() {

        val tvTips = view.findViewById<AppCompatTextView>(R.id.tvDialogTips)
        tvTips.text = tips

        val tvCancel = view.findViewById<AppCompatTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        val tvBindMobile = view.findViewById<AppCompatTextView>(R.id.tvBindMobile)
        tvBindMobile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismissal comes before the callback, so the listener runs while this dialog is
                // already closing.
                this@BindMobileTipsDialog.dismiss()
                listener.onOkClick()
            }
        })
    }

    /**
     * Implemented by the caller; fired only by the bind action, never by Cancel.
     */
    interface OnOkButtonClickListener {
        fun onOkClick()
    }
}
