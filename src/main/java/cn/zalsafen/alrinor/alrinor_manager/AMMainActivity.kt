/*
 * Hosts five tabs under a bottom navigation bar and switches between their fragments. At startup
 * it stores the login token, user id and company code from the launching intent, shows the current
 * tab, attaches a red-dot view to the third nav item, and binds the push account; it unbinds the
 * push account on destroy. Every tab switch goes through showFragment, which first recovers
 * fragments the FragmentManager already holds by tag, then hides all known fragments and adds or
 * shows the chosen one in a single transaction.
 */
package cn.zalsafen.alrinor.alrinor_manager

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction

import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseActivity
import cn.zalsafen.alrinor.alrinor_manager.data.fragment.DataFragment
import cn.zalsafen.alrinor.alrinor_manager.growth.fragment.GrowthFragment
import cn.zalsafen.alrinor.alrinor_manager.me.fragment.MeFragment
import cn.zalsafen.alrinor.alrinor_manager.news.fragment.NewsFragment
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils
import cn.zalsafen.alrinor.alrinor_manager.work.fragment.WorkPlatformFragment
import cn.zalsafen.alrinor.share.ShareUtils
import cn.zalsafen.alrinor.core.utils.LogUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.jaeger.library.StatusBarUtil

import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

@Route(path = "/alrinor_manager/main/activity/AMMainActivity")
class AMMainActivity : AMBaseActivity() {

    /**
     * Tab indexes that showFragment matches on; the navigation listener maps each menu item id to
     * one of them.
     */
    companion object {
        private const val FRAGMENT_NEWS = 1
        private const val FRAGMENT_GROWTH = 2
        private const val FRAGMENT_WORK = 3
        private const val FRAGMENT_DATA = 4
        private const val FRAGMENT_ME = 5
    }
    /**
     * Each fragment field stays uninitialized until its tab is first shown or it is found by tag;
     * isInitialized checks decide between add and show.
     */
    private lateinit var mNewsFragment: NewsFragment
    private lateinit var mGrowthFragment: GrowthFragment

    private lateinit var mWorkFragment: WorkPlatformFragment

    private lateinit var mDataFragment: DataFragment

    private lateinit var mMeFragment: MeFragment

    /**
     * Index of the tab last passed to showFragment; it starts at FRAGMENT_NEWS, so the news tab
     * opens first.
     */
    private var mIndex: Int = 1

    override fun getLayoutId(): Int = R.layout.activity_am_main

    override fun initView() {
        // Runs first, so the intent extras are saved to preferences before the rest of this method
        // runs.
        initData()
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Shows labels on every item whatever the item count, and a null tint list lets icons draw
        // in their own colours.
        bottomNavigationView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        bottomNavigationView.itemIconTintList = null
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        showFragment(mIndex)
        addRedDot()
        bindAccount()
    }

    /**
     * 绑定推送账号
     */
    private fun bindAccount() {
        // The outcome is only logged; a failed bind is not retried.
        PushServiceFactory.getCloudPushService()
                .bindAccount(getUserId(this), object : CommonCallback {
                    override fun onSuccess(p0: String?) {
                        LogUtils.debugInfo("绑定账号成功")
                    }

                    override fun onFailed(p0: String?, p1: String?) {
                        LogUtils.debugInfo("绑定账号失败---->$p0 ---->$p1")
                    }
                })
    }

    /**
     * 解绑推送账号
     */
    private fun unbindAccount() {
        // Both callbacks are empty, so the unbind result is ignored.
        PushServiceFactory.getCloudPushService().unbindAccount(object : CommonCallback {
            override fun onSuccess(p0: String?) {
            }

            override fun onFailed(p0: String?, p1: String?) {
            }

        })
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
    }

    private fun initData() {
        // getStringExtra returns null when an extra is absent, and that null is passed to
        // AMSPUtils.setString unchanged.
        val loginToken = intent.getStringExtra("loginToken")
        val userId = intent.getStringExtra("userId")
        val companyCode = intent.getStringExtra("companyCode")
        AMSPUtils.setString(this@AMMainActivity, "am_login_token", loginToken)
        AMSPUtils.setString(this@AMMainActivity, "am_user_id", userId)
        AMSPUtils.setString(this@AMMainActivity, "am_company_code", companyCode)
    }

    /**
     * 红点状态改变
     */
    fun setRedDotVisible(isVisible: Boolean) {
        // If no view with this id is found, the safe call skips the change.
        findViewById<ConstraintLayout>(R.id.clRedDot)?.run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun addRedDot() {
        // Takes the first child of the navigation view as its menu view, then that menu view's
        // third child (index 2), with casts that assume this view layout.
        val itemBottomNavigationView: BottomNavigationItemView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .getChildAt(0).run {
                    (this as BottomNavigationMenuView)
                }.getChildAt(2).run { this as BottomNavigationItemView }
        // Inflated with attachToRoot false so the item view supplies the layout parameters, then
        // added to the item explicitly.
        LayoutInflater.from(this).inflate(R.layout.bottom_nav_red_dot, itemBottomNavigationView as ViewGroup?, false)
                .let { itemBottomNavigationView.addView(it) }
    }

    /**
     * For example, the first selection of index 3 adds a new WorkPlatformFragment tagged "work";
     * later selections only show that instance. An index outside 1 to 5 still commits a
     * transaction that hides every known fragment.
     */
    private fun showFragment(index: Int) {
        // Must run before the isInitialized checks below, so that fragments the FragmentManager
        // already holds are reused instead of added a second time under the same tag.
        restoreFragments()
        val ft = supportFragmentManager.beginTransaction()
        // Hides every known fragment first, so only the one shown below stays visible.
        hideFragments(ft)
        mIndex = index
        when (index) {
            FRAGMENT_NEWS -> if (!::mNewsFragment.isInitialized) {
                mNewsFragment = NewsFragment.getInstance()
                ft.add(R.id.container, mNewsFragment, "news")
            } else {
                ft.show(mNewsFragment)
            }

            FRAGMENT_GROWTH -> if (!::mGrowthFragment.isInitialized) {
                mGrowthFragment = GrowthFragment.instance
                ft.add(R.id.container, mGrowthFragment, "growth")
            } else {
                ft.show(mGrowthFragment)
            }

            FRAGMENT_WORK -> if (!::mWorkFragment.isInitialized) {
                mWorkFragment = WorkPlatformFragment.getInstance()
                ft.add(R.id.container, mWorkFragment, "work")
            } else {
                ft.show(mWorkFragment)
            }

            FRAGMENT_DATA -> if (!::mDataFragment.isInitialized) {
                mDataFragment = DataFragment.getInstance()
                ft.add(R.id.container, mDataFragment, "data")
            } else {
                ft.show(mDataFragment)
            }

            FRAGMENT_ME -> if (!::mMeFragment.isInitialized) {
                mMeFragment = MeFragment.instance
                ft.add(R.id.container, mMeFragment, "me")
            } else {
                ft.show(mMeFragment)
            }
            else -> {
            }
        }
        // commit schedules the transaction and does not run it right away.
        ft.commit()
    }

    /**
     * Fills only fields that are still uninitialized, using the same tags showFragment adds with;
     * a tag that is missing or holds another type leaves its field untouched.
     */
    private fun restoreFragments() {
        val fm = supportFragmentManager
        if (!::mNewsFragment.isInitialized) (fm.findFragmentByTag("news") as? NewsFragment)?.let { mNewsFragment = it }
        if (!::mGrowthFragment.isInitialized) (fm.findFragmentByTag("growth") as? GrowthFragment)?.let { mGrowthFragment = it }
        if (!::mWorkFragment.isInitialized) (fm.findFragmentByTag("work") as? WorkPlatformFragment)?.let { mWorkFragment = it }
        if (!::mDataFragment.isInitialized) (fm.findFragmentByTag("data") as? DataFragment)?.let { mDataFragment = it }
        if (!::mMeFragment.isInitialized) (fm.findFragmentByTag("me") as? MeFragment)?.let { mMeFragment = it }
    }

    /**
     * Skips tabs never shown, because reading an uninitialized lateinit field throws.
     */
    private fun hideFragments(ft: FragmentTransaction) {
        if (::mNewsFragment.isInitialized) {
            ft.hide(mNewsFragment)
        }
        if (::mGrowthFragment.isInitialized) {
            ft.hide(mGrowthFragment)
        }
        if (::mWorkFragment.isInitialized) {
            ft.hide(mWorkFragment)
        }
        if (::mDataFragment.isInitialized) {
            ft.hide(mDataFragment)
        }
        if (::mMeFragment.isInitialized) {
            ft.hide(mMeFragment)
        }
    }

    /**
     * Returning true makes the bar mark the tapped item as selected.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
        when (menuItem.itemId) {
            R.id.nav_news -> {
                showFragment(FRAGMENT_NEWS)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_growth -> {
                showFragment(FRAGMENT_GROWTH)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_work -> {
                showFragment(FRAGMENT_WORK)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_data -> {
                showFragment(FRAGMENT_DATA)
                return@OnNavigationItemSelectedListener true
            }
            R.id.nav_me -> {
                showFragment(FRAGMENT_ME)
                return@OnNavigationItemSelectedListener true
            }
        }
        // Ids not listed above return false, so the selection does not change.
        false
    }

    /**
     * 将结果转发给分享模块
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the same request, result and data to the share module after the base class has
        // handled them.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    override fun onDestroy() {
        // Unbinds the push account before the base class tears the activity down.
        unbindAccount()
        super.onDestroy()
    }
}
