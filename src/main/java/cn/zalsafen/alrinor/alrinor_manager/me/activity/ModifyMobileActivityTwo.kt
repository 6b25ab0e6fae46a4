/*
 * Second step of the phone change: it collects a new number and a verification code for that
 * number, then submits both with the user id from getUserId. Sending a code needs a non-empty
 * number and stores the returned timstr, which goes along with the modify request. On success it
 * saves the returned loginToken under "am_login_token" and posts ModifyMobileEvent so the
 * first-step screen closes. It then finishes itself.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.me.event.ModifyMobileEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.ModifyMobileContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.VerifyCodeBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.ModifyMobilePresenter
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils
import kotlinx.android.synthetic.main.activity_modify_mobile_two.*
import org.greenrobot.eventbus.EventBus
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * 修改新手机号码
 */
class ModifyMobileActivityTwo : AMBaseMvpActivity<ModifyMobileContract.View, ModifyMobileContract.Presenter>(), ModifyMobileContract.View {

    /**
     * Set from the send-code response and sent with requestModifyMobile; it stays empty until a
     * code has been sent.
     */
    private var timeStr: String? = ""

    override fun requestCheckVerifyCodeSuccess(bean: CommonBean?) {
        super.requestCheckVerifyCodeSuccess(bean)
    }

    override fun createPresenter(): ModifyMobileContract.Presenter =ModifyMobilePresenter()

    override fun getLayoutId(): Int = R.layout.activity_modify_mobile_two

    override fun getNeedOffsetView(): View? = wTitleBarView?.offsetView

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        initData()
        initListener()
    }

    private fun initData() {

        // Submit stays disabled until a code is typed; the number field has no effect on the
        // enabled state.
        wTitleBarView.setRightTextEnable(false)
    }

    private fun initListener() {

        wTitleBarView?.setRightTextOnClickListener {

            // The number is read at click time, so it is whatever the field holds now, not
            // necessarily the number the code was sent to.
            val mobile= getMobile()
            if(TextUtils.isEmpty(mobile)){

                showToast(resources.getString(R.string.input_mobile))

                // The labeled return leaves only this click lambda, not the activity method.
                return@setRightTextOnClickListener

            }

            val code=etVerifyCodeValue.text?.toString()

            // isNullOrEmpty smart-casts code to a non-null String, so it can be passed to the
            // presenter as is.
            if (code.isNullOrEmpty()) {

                showToast(resources.getString(R.string.input_verify_code))

            } else {

                mPresenter?.requestModifyMobile(getUserId(this),mobile,timeStr,code)

            }
        }

        etVerifyCodeValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                wTitleBarView.setRightTextEnable(!TextUtils.isEmpty(s))

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        tvGetVerifyCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // For an empty number, neither the countdown nor the send request is started.
                if(TextUtils.isEmpty(getMobile())){

                    showToast(resources.getString(R.string.input_mobile))

                    // A plain return works here because this is an anonymous object's onClick, not
                    // a lambda.
                    return

                }

                //开始计时
                tvGetVerifyCode?.start()

                //发送验证码
                mPresenter?.requestVerifyCode(getMobile(),"CHECK")
            }
        })
    }

    /**
     * 获取验证码回调
     */
    override fun requestVerifyCodeSuccess(verifyCodeBean: VerifyCodeBean?) {

        showToast(resources.getString(R.string.send_verify_code_success))

        timeStr=verifyCodeBean?.timstr

    }

    override fun requestModifyMobileSuccess(commonBean: CommonBean?) {

        //重保存新的登录信息
        AMSPUtils.setString(this,"am_login_token",commonBean?.loginToken)

        //通知上级停止界面
        EventBus.getDefault().post(ModifyMobileEvent())

        showToast("修改成功")

        //关闭当前界面
        finish()

    }

    private fun getMobile(): String {
       // Returns "" when the view or its text is null, so callers only need the emptiness check.
       return etMobile?.text?.toString()?:""
    }
}
