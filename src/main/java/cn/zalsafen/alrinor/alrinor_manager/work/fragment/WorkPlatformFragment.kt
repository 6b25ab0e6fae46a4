/*
 * Work tab screen with a user greeting, two product lists (a vertical list and a four-column grid)
 * and message tabs in a ViewPager. lazyLoad asks the presenter for user info, products and the
 * unread count. The count is requested again each time the tab becomes visible and whenever a
 * RequestMessageNumEvent arrives, and its callback switches the red dot on AMMainActivity. An
 * UpdateUserInfoEvent reloads only the greeting, and both lists open the tapped product in
 * WebViewActivity through one shared click listener.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalsafen.alrinor.alrinor_manager.AMMainActivity
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.me.event.UpdateUserInfoEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WorkPlatFormContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.WorkPlatformPresenter
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.AppListAdapter1
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.MessageViewPagerAdapter
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.ThirdAppListAdapter
import cn.zalsafen.alrinor.alrinor_manager.work.event.RequestMessageNumEvent
import cn.zalsafen.alrinor.widget.order.list.layout.StatusBarUtils

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.fragment_work_platform.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * 工作台：我的应用、第三方应用，以及应用消息和企业通知；有未读消息时底部工作标签显示红点
 */
class WorkPlatformFragment : AMBaseMvpFragment<WorkPlatFormContract.View, WorkPlatFormContract.Presenter>(), WorkPlatFormContract.View {

    companion object {
        fun getInstance(): WorkPlatformFragment {
            return WorkPlatformFragment()
        }
    }

    private val applicationList = ArrayList<ProductBean>()

    private val thirdAppList = ArrayList<ProductBean>()

    /**
     * Both adapters are built on first use with requireContext(), so they may only be touched
     * while the fragment is attached; initView is where they are first used.
     */
    private val appListAdapter by lazy { AppListAdapter1(requireContext(), applicationList) }

    private val thirdAppListAdapter by lazy { ThirdAppListAdapter(requireContext(), thirdAppList) }

    override fun createPresenter(): WorkPlatFormContract.Presenter = WorkPlatformPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_work_platform

    override fun initView(view: View) {
        super.initView(view)
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        clHeader.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0)
        rvApplication.layoutManager = LinearLayoutManager(requireContext())
        rvApplication.adapter = appListAdapter
        rvThirdApp.layoutManager = GridLayoutManager(requireContext(), 4)
        rvThirdApp.adapter = thirdAppListAdapter
        // A single listener serves both adapters. It reads the tapped ProductBean from whichever
        // adapter raised the click, so each list resolves positions against its own data.
        val openProduct = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ProductBean
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("from", "work_platform")
            intent.putExtra("bean", bean)
            intent.putExtra("title", bean.productName)
            startActivity(intent)
        }
        appListAdapter.onItemClickListener = openProduct
        thirdAppListAdapter.onItemClickListener = openProduct
        viewPager.adapter = MessageViewPagerAdapter(childFragmentManager)
        // The tabs take their titles from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun lazyLoad() {
        mPresenter?.requestUserInfo(getUserId(this))
        mPresenter?.requestUserProducts(getUserId(this))
        mPresenter?.requestMessageNum(getUserId(this))
    }

    /**
     * The count is refreshed each time the tab is shown, so the red dot follows messages read on
     * other screens.
     */
    override fun visibleToUser() {
        mPresenter?.requestMessageNum(getUserId(this))
    }

    @SuppressLint("SetTextI18n")
    override fun requestUserInfoSuccess(userInfoBean: UserInfoBean?) {
        if (userInfoBean != null) {
            tvUserName.text = "您好，" + userInfoBean.name
            tvCompanyName.text = userInfoBean.companyName + "(${userInfoBean.companyCode})"
        }
    }

    override fun requestUserProductsSuccess(userProductsBean: UserProductsBean?) {
        // A null response leaves the lists and section titles as they were.
        if (userProductsBean == null) return
        appListAdapter.replaceData(userProductsBean.applicationList ?: emptyList())
        thirdAppListAdapter.replaceData(userProductsBean.thirdPermidList ?: emptyList())
        // Each section title is hidden while its adapter holds no rows after the replacement.
        tvApplicationTitle.visibility = if (appListAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        tvThirdAppTitle.visibility = if (thirdAppListAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun requestMessageNumSuccess(messageNumBean: MessageNumBean?) {
        // unread arrives as a string. A missing or non-numeric value counts as 0, which hides the
        // red dot; in any host other than AMMainActivity the count is dropped.
        val unread = messageNumBean?.unread?.toIntOrNull() ?: 0
        (activity as? AMMainActivity)?.setRedDotVisible(unread > 0)
    }

    /**
     * Posted by MessageAppActivity after a product's messages are marked read, and handled on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveRequestMessageNumEvent(event: RequestMessageNumEvent) {
        mPresenter?.requestMessageNum(getUserId(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        mPresenter?.requestUserInfo(getUserId(this))
    }

    override fun useEventBus(): Boolean = true
}
