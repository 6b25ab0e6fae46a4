/*
 * Shows the detail of a company-join message and lets the user answer it. The list item and its
 * list position arrive as intent extras in initView. loadData fills the sender line and asks the
 * presenter for the full detail, which comes back through requestMessageDetailSuccess. The agree
 * and reject buttons send operation "1" or "2" for the same message id. requestOperateMessage then
 * posts a MessageOperateEvent carrying the position and reloads the detail, so the status block is
 * redrawn from the server's answer.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.activity

import android.annotation.SuppressLint
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyDetailContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageDetailBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageListBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageCompanyDetailPresenter
import cn.zalsafen.alrinor.alrinor_manager.work.event.MessageOperateEvent
import cn.zalsafen.alrinor.core.utils.TimeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.activity_message_company_detail.*
import org.greenrobot.eventbus.EventBus
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * 消息详情-加入公司
 */
class MessageCompanyDetailActivity : AMBaseMvpActivity<MessageCompanyDetailContract.View, MessageCompanyDetailContract.Presenter>(), MessageCompanyDetailContract.View {

    /**
     * Stays null when the intent has no "bean" extra; loadData and both button handlers then skip
     * their requests, so the screen shows only the layout.
     */
    private var messageListBean: MessageListBean? = null
    /**
     * Position passed in by the caller, -1 when absent; it is only echoed back inside
     * MessageOperateEvent.
     */
    private var position = -1

    override fun createPresenter(): MessageCompanyDetailContract.Presenter {
        return MessageCompanyDetailPresenter()
    }

    override fun getLayoutId(): Int = R.layout.activity_message_company_detail

    override fun getNeedOffsetView(): View? = wTitleBarView.offsetView

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        // Must run before loadData, which reads this field; the nullable cast yields null when the
        // extra is missing.
        messageListBean = intent.getSerializableExtra("bean") as MessageListBean?
        position = intent.getIntExtra("position", -1)
        loadData()
        tvAgree.setClickListener(View.OnClickListener {
            if (messageListBean != null) {
                // The agree button sends operate "1"; the !! unwrap requires the message id to be
                // non-null.
                mPresenter?.requestOperateMessage(getUserId(this), operate = "1", msgId = messageListBean!!.id!!)
            }
        })

        tvReject.setClickListener(View.OnClickListener {
            if (messageListBean != null) {
                // The reject button sends operate "2"; otherwise it matches the agree handler.
                mPresenter?.requestOperateMessage(getUserId(this), operate = "2", msgId = messageListBean!!.id!!)
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        if (messageListBean != null) {
            // The line is the sender name, two spaces, then the formatted send time; sendDate must
            // be a non-null numeric string, because it goes through toLong first.
            tvDate.text = "${messageListBean!!.sendName}  ${TimeUtil.longParseYMDHMString(messageListBean!!.sendDate!!.toLong())}"
            mPresenter?.requestMessageDetail(messageListBean!!.id!!)
        }
    }

    override fun requestMessageDetailSuccess(messageDetailBean: MessageDetailBean?) {
        if (messageDetailBean != null) {
            tvName.text = messageDetailBean.name
            tvMessage.text = messageDetailBean.msg
            tvMobile.text = messageDetailBean.mobile
            tvInviter.text = messageDetailBean.inviteName
            tvApplyReason.text = messageDetailBean.reason

            Glide.with(this)
                    .load(messageDetailBean.avatar)
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_default_avatar))
                    .apply(RequestOptions.errorOf(R.mipmap.icon_default_avatar))
                    .into(civAvatar)

            // A status of "0" shows the agree/reject group. "1" and "2" hide the group and show a
            // badge with the passed or rejected text and colours. Any other value leaves
            // visibility as the layout or the previous load set it.
            when (messageDetailBean.status) {
                "0" -> {
                    groupAgree.visibility = View.VISIBLE
                    tvStatus.visibility = View.GONE
                }
                "1" -> {
                    groupAgree.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setButtonText(resources.getString(R.string.passed))
                    tvStatus.setButtonTextColor(R.color.text_main_green)
                    tvStatus.setButtonBgColor(R.color.text_main_green90)
                }

                "2" -> {
                    groupAgree.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setButtonText(resources.getString(R.string.rejected))
                    tvStatus.setButtonTextColor(R.color.text_main_red)
                    tvStatus.setButtonBgColor(R.color.text_main_red90)
                }
            }
        }
    }

    /**
     * operate is the code the button sent. The event carries a different code: "1" becomes "2",
     * "2" becomes "3", and anything else becomes an empty string. A null response shows a generic
     * failure toast, and a status other than "SUCCESS" shows the server's message.
     */
    override fun requestOperateMessage(operate: String, commonBean: CommonBean?) {
        if (commonBean != null) {
            if ("SUCCESS" == commonBean.status) {
                showToast(this, "操作成功")
                //发送EventBus消息
                EventBus.getDefault().post(MessageOperateEvent(position, when (operate) {
                    "1" -> "2"
                    "2" -> "3"
                    else -> ""
                }))
                // Re-requesting the detail lets requestMessageDetailSuccess swap the buttons for
                // the badge that matches the server's new status.
                loadData()
            } else {
                showToast(this, commonBean.message)
            }
        } else {
            showToast(this, "操作失败")
        }
    }

}
