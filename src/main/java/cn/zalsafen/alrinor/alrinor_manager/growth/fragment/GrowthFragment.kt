/*
 * Hosts the growth page as a web view in a fragment. lazyLoad asks the presenter for growth data
 * using the user id and login token. On success, the returned URL is loaded through AgentWeb and
 * the returned menu list is kept for the train menu popup. MultipleStatusView switches among
 * error, retry and content states, and the fragment's pause, resume and destroy calls are
 * forwarded to the web view.
 */
package cn.zalsafen.alrinor.alrinor_manager.growth.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.dialog.TrainMenuPop
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.GrowthContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthMenuBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.GrowthPresenter
import cn.zalsafen.alrinor.alrinor_manager.utils.AMSPUtils
import cn.zalsafen.alrinor.alrinor_manager.utils.NetWorkUtil
import cn.zalsafen.alrinor.alrinor_manager.widgets.BlueTitleBarView
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleStatusView
import cn.zalsafen.alrinor.widget.order.list.layout.StatusBarUtils
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup
import cn.zalsafen.alrinor.alrinor_manager.utils.getAgentWeb
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

class GrowthFragment : AMBaseMvpFragment<GrowthContract.View, GrowthContract.Presenter>(), GrowthContract.View {

    private var mAgentWeb: AgentWeb? = null

    /**
     * Stays null until the first successful response, and is then replaced by each response's
     * menuList, which may itself be null.
     */
    private var trainMenuList: MutableList<GrowthMenuBean>? = null

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: GrowthFragment
            get() = GrowthFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_growth;
    }

    override fun initView(view: View) {
        super.initView(view)

        //为TitleBar增加状态栏空间
        requireView().findViewById<BlueTitleBarView>(R.id.bTitleBarView).setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0)

        requireView().findViewById<FrameLayout>(R.id.flTrainMore).setOnClickListener {
            showTrainMenu()
        }

        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView).setOnRetryClickListener {
            lazyLoad()
        }

        // Being offline at start only shows the error view. This method sends no request itself,
        // so loading waits for lazyLoad or the retry button.
        if (!NetWorkUtil.isNetworkConnected(context!!)) {
            requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)?.showError()
        }
    }

    /**
     * 显示培训菜单
     */
    private fun showTrainMenu() {
        // A null or empty menu means no usable data has arrived yet, so the tap sends a new
        // request instead of opening an empty popup. The user must tap again after the data
        // arrives.
        if (trainMenuList == null || trainMenuList?.isEmpty()!!) {
            lazyLoad()
        } else {
            XPopup.Builder(context)
                    .atView(requireView().findViewById<AppCompatImageView>(R.id.ivMore))
                    .hasShadowBg(false)
                    .asCustom(TrainMenuPop(context!!, trainMenuList))
                    .show()
        }
    }

    /**
     * 初始化WebView
     */
    private fun initWebView(url: String?) {
        requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)?.showContent()
        // A null URL skips AgentWeb creation and leaves mAgentWeb null, even though the status
        // view has already switched to content.
        mAgentWeb = url?.getAgentWeb(activity!!, requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView))
    }

    override fun lazyLoad() {
        mPresenter?.requestGrowthData(getUserId(this), AMSPUtils.getLoginToken(activity!!))
    }

    override fun requestGrowthDataSuccess(growthBean: GrowthBean?) {
        initWebView(growthBean?.url)
        // The menu is stored after the web view starts loading, so a later tap on flTrainMore
        // opens the popup with these entries.
        trainMenuList = growthBean?.menuList
    }

    override fun createPresenter(): GrowthContract.Presenter = GrowthPresenter()


    /**
     * Before the first success mAgentWeb is null, so these forwards do nothing. The web view is
     * paused and destroyed before the fragment's own teardown runs.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
