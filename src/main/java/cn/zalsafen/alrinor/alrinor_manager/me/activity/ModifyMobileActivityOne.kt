/*
 * First step of changing the account's phone number: it shows the current number from the "mobile"
 * extra, sends a "CHECK" verification code to that number, and asks the presenter to check the
 * code the user types. The send-code response supplies timstr, which is sent along with the later
 * check request. A successful check opens ModifyMobileActivityTwo, but this screen stays open
 * underneath. It closes only when a ModifyMobileEvent arrives over EventBus, which useEventBus
 * returning true enables.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.content.Intent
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
import kotlinx.android.synthetic.main.activity_modify_mobile_one.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.dealMobile
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * 修改手机号码
 */
class ModifyMobileActivityOne : AMBaseMvpActivity<ModifyMobileContract.View, ModifyMobileContract.Presenter>(), ModifyMobileContract.View{


    /**
     * Number from the "mobile" extra, used for both sending and checking the code; it is null if
     * the extra is missing.
     */
    private var mobile: String? = ""
    /**
     * Holds timstr from the latest send-code response; it stays empty until a code has been sent,
     * and each new send replaces it.
     */
    private var timeStr: String? = ""

    override fun requestModifyMobileSuccess(bean: CommonBean?) {
        super.requestModifyMobileSuccess(bean)
    }

    override fun createPresenter(): ModifyMobileContract.Presenter =ModifyMobilePresenter()

    override fun getLayoutId(): Int = R.layout.activity_modify_mobile_one

    override fun getNeedOffsetView(): View? = wTitleBarView?.offsetView

    override fun initView() {
        super.initView()

        setStatusBarLightMode(true)

        initData()

        initListener()
    }

    private fun initData() {

        // The right title text works as the submit button; it starts disabled and the watcher
        // below enables it only while the code field has text.
        wTitleBarView.setRightTextEnable(false)

        mobile= intent.getStringExtra("mobile")

        tvMobileValue.text=mobile.dealMobile()
    }

    private fun initListener() {

        wTitleBarView?.setRightTextOnClickListener {

            val code=etVerifyCodeValue.text

            // Checked here as well as through the button's enabled state, so an empty code never
            // reaches the presenter.
            if (code.isNullOrEmpty()) {

                showToast(resources.getString(R.string.input_verify_code))

            } else {

                // Passes the same "CHECK" type used when sending, together with the timeStr saved
                // from the send response.
                mPresenter?.requestCheckVerifyCode(mobile,"CHECK",timeStr,code.toString())

            }
        }

        etVerifyCodeValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                wTitleBarView.setRightTextEnable(!TextUtils.isEmpty(s))

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The countdown is started before the request goes out; finish stops it when the screen
        // closes.
        tvGetVerifyCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                //开始计时
                tvGetVerifyCode?.start()

                //发送验证码
                mPresenter?.requestVerifyCode(mobile,"CHECK")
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

    override fun requestCheckVerifyCodeSuccess(commonBean: CommonBean?) {
        // Only opens the next step and does not finish this screen, which waits for
        // ModifyMobileEvent instead.
        startActivity(Intent(this, ModifyMobileActivityTwo::class.java))
    }

    /**
     * Activity关闭时的清除操作
     */
    override fun finish() {
        super.finish()

        //停止倒计时
        tvGetVerifyCode?.stop()
    }

    /**
     * 修改手机号码成功后关掉界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveModifyMobileEvent(event: ModifyMobileEvent){
        // Goes through the finish override above, so the countdown is stopped here too.
        finish()
    }

    override fun useEventBus(): Boolean =true
}
