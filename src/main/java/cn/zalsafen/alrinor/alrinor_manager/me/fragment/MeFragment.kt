/*
 * Shows the signed-in user's profile page. It fetches user info through a MeContract presenter,
 * draws avatar, name and company from the result, and sends taps to share dialogs or other
 * screens. The fetch runs in lazyLoad and again whenever an UpdateUserInfoEvent arrives on the
 * main thread, so the page refreshes after profile changes made elsewhere. The last UserInfoBean
 * received is kept in a field because the invite-share action reads name and company from it
 * later.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.me.event.UpdateUserInfoEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_me.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * Serves as both the MVP view and the click listener for its own rows, so every clickable view
 * registers this fragment and onClick tells them apart by view id.
 */
class MeFragment : cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment<cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract.View, cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract.Presenter>(), cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract.View, View.OnClickListener {

    /**
     * Stays null until requestUserInfoSuccess first runs, and afterwards holds whatever bean the
     * latest success delivered, which can itself be null.
     */
    private var userInfoBean: cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean? = null

    override fun getLayoutId(): Int = cn.zalsafen.alrinor.alrinor_manager.R.layout.fragment_me

    override fun createPresenter(): cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract.Presenter = cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MePresenter()

    /**
     * Pads the share header down by the status bar height so its content is not drawn under the
     * status bar, then wires all six clickable views to onClick.
     */
    override fun initView(view: View) {
        super.initView(view)
        flShare?.setPadding(0, cn.zalsafen.alrinor.widget.order.list.layout.StatusBarUtils.getStatusBarHeight(activity), 0, 0)
        flShare.setOnClickListener(this)
        mivInviteNewCoworker.setOnClickListener(this)
        mivFavorite.setOnClickListener(this)
        mivSuggestion.setOnClickListener(this)
        mivSetting.setOnClickListener(this)
        mivVersionInfo.setOnClickListener(this)
    }

    /**
     * Starts the user-info fetch for the current user id; because mPresenter is null-checked,
     * nothing happens if no presenter is attached.
     */
    override fun lazyLoad() {
        mPresenter?.requestUserInfo(getUserId())
    }

    /**
     * Matches on the view id; a null view or an id not listed here matches no branch and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            cn.zalsafen.alrinor.alrinor_manager.R.id.flShare -> {
                // Offers five share targets with a fixed title, description, text and link for
                // recommending the app; nothing in this branch depends on the loaded user.
                cn.zalsafen.alrinor.share.ShareUtils.setSharePlatforms(cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_MOMENTS, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_WX, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_SINA, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_QQ, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_COPY_LINK)
                        .showShare(activity!!, cn.zalsafen.alrinor.share.ShareBean("餐饮行业数字化办公，我推荐智慧管家", "餐饮行业数字化办公，我推荐智慧管家",
                                "“智慧管家”是示例集团推出的一款餐饮全链路管理工具，旨在帮助餐饮管理人员用扁平化运营提升管理效率、用流程化管理降低经营风险。",
                                "餐饮行业数字化办公，我推荐智慧管家，邀请您免费申请试用【智慧管家】餐饮行业全链路管理工具https://a.app.qq.com/o/simple.jsp?pkgname=cn.alrinor.acewillmanager @示例账号", "", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.alrinor.acewillmanager"))
            }

            cn.zalsafen.alrinor.alrinor_manager.R.id.mivInviteNewCoworker -> {
                // The title fills the invite_title format with the user's name and company, so a
                // tap before user info has loaded passes null for both; the link carries the
                // current user id as a query parameter.
                cn.zalsafen.alrinor.share.ShareUtils.setSharePlatforms(cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_WX, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_QQ, cn.zalsafen.alrinor.share.SharePlatform.PLATFORM_COPY_LINK)
                        .showShare(activity!!, cn.zalsafen.alrinor.share.ShareBean(String.format(resources.getString(cn.zalsafen.alrinor.alrinor_manager.R.string.invite_title), userInfoBean?.name, userInfoBean?.companyName), "",
                                resources.getString(cn.zalsafen.alrinor.alrinor_manager.R.string.invite_content),
                                "", "", "http://oss.vendor.example/invite.html?userId=${getUserId()}"))
            }

            cn.zalsafen.alrinor.alrinor_manager.R.id.mivFavorite -> {
                // Each of the remaining rows opens its own activity with a plain Intent and passes
                // no extras.
                startActivity(Intent(context, cn.zalsafen.alrinor.alrinor_manager.me.activity.AMCollectActivity::class.java))
            }
            cn.zalsafen.alrinor.alrinor_manager.R.id.mivSuggestion -> {
                startActivity(Intent(context, cn.zalsafen.alrinor.alrinor_manager.me.activity.SuggestionActivity::class.java))
            }
            cn.zalsafen.alrinor.alrinor_manager.R.id.mivSetting -> {
                startActivity(Intent(context, cn.zalsafen.alrinor.alrinor_manager.me.activity.SettingActivity::class.java))
            }
            cn.zalsafen.alrinor.alrinor_manager.R.id.mivVersionInfo -> {
                startActivity(Intent(context, cn.zalsafen.alrinor.alrinor_manager.me.activity.VersionInfoActivity::class.java))
            }
        }
    }

    /**
     * Stores the bean for later invite shares, then draws it; Glide shows the default avatar while
     * loading, when the load fails, and when headPic is null.
     */
    @SuppressLint("SetTextI18n")
    override fun requestUserInfoSuccess(userInfoBean: cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean?) {
        this.userInfoBean = userInfoBean
        Glide.with(context!!).load(userInfoBean?.headPic)
                .apply(RequestOptions.errorOf(cn.zalsafen.alrinor.alrinor_manager.R.mipmap.icon_default_avatar))
                .apply(RequestOptions.placeholderOf(cn.zalsafen.alrinor.alrinor_manager.R.mipmap.icon_default_avatar))
                .into(civAvatar)
        tvName.text = userInfoBean?.name
        // Shows the company name followed by the company code in parentheses, so name Foo with
        // code 12 appears as Foo(12).
        tvCompanyName.text = "${userInfoBean?.companyName}(${userInfoBean?.companyCode})"
    }

    /**
     * Runs on the main thread; it ignores the event's contents and simply fetches the user info
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mPresenter?.requestUserInfo(getUserId())
    }

    /**
     * Turns on the base class's EventBus switch, which updateUserInfo needs in order to receive
     * events.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Each read of instance builds a new MeFragment, so this works as a factory and does not share
     * a single object.
     */
    companion object {
        val instance: MeFragment
            get() = MeFragment()
    }
}
