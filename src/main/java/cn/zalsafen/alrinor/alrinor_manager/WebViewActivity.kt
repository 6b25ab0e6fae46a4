/*
 * Shows a web page in an AgentWeb WebView and picks the address from the "from" intent extra. News
 * and collect pages load the bean's link at once and show collect and share icons, with the
 * collect state fetched through the presenter. The growth, work_platform and data routes first ask
 * the presenter for a ticket, and the page loads only in the success callback, with the ticket
 * appended to the URL. Collect toggles go through the presenter and flip local state only on
 * success. Pause, resume and destroy are passed on to whichever AgentWeb was created last.
 */
package cn.zalsafen.alrinor.alrinor_manager

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.me.event.CollectEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WebViewContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AppTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckNewsCollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthMenuBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.TrainMenuTicketBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.WebViewPresenter
import cn.zalsafen.alrinor.alrinor_manager.utils.NetWorkUtil
import cn.zalsafen.alrinor.alrinor_manager.widgets.BlueTitleBarView
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleStatusView
import cn.zalsafen.alrinor.core.utils.LogUtils
import cn.zalsafen.alrinor.share.ShareBean
import cn.zalsafen.alrinor.share.SharePlatform
import cn.zalsafen.alrinor.share.ShareUtils
import com.just.agentweb.AgentWeb
import org.greenrobot.eventbus.EventBus
import cn.zalsafen.alrinor.alrinor_manager.utils.getAgentWeb
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * webview加载类
 *
 */
class WebViewActivity : AMBaseMvpActivity<WebViewContract.View, WebViewContract.Presenter>(), WebViewContract.View, View.OnClickListener {

    /**
     * Stays null until initWebView runs, and on ticket routes that happens only after the
     * presenter callback, so every use checks for null.
     */
    private var mAgentWeb: AgentWeb? = null
    private var newsInfoBean: NewsInfoBean? = null
    /**
     * Set from the server by checkNewsCollectSuccess and flipped only in
     * requestCollectNewsSuccess; collectNews sends "2" when true and "1" when false.
     */
    private var isCollected: Boolean = false
    /**
     * Defaults to "" when the extra is absent, so the when in initData falls through to its else
     * branch.
     */
    private var from = ""

    override fun createPresenter(): WebViewContract.Presenter = WebViewPresenter()

    override fun getLayoutId(): Int = R.layout.activity_base_webview

    override fun initView() {
        super.initView()
        initListener()
        initData()
    }

    /**
     * Also used as the retry handler, so it re-reads every extra and repeats the presenter
     * requests on each retry.
     */
    private fun initData() {
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        from = intent.getStringExtra("from") ?: ""
        val bTitleBarView = findViewById<BlueTitleBarView>(R.id.bTitleBarView)
        bTitleBarView.setTitle(title)
        // Offline, nothing is loaded or requested; the error view's retry button calls this method
        // again.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            val multipleStatusView = findViewById<MultipleStatusView>(R.id.multipleStatusView)
            multipleStatusView.showError()
            return
        }
        when (from) {
            "news", "collect" -> {
                //跳转到内页以后，需要设置收藏和分享的图标
                val bean = intent.getSerializableExtra("bean") as NewsInfoBean
                // Expects the news bean to carry a non-null link.
                initWebView(bean.link!!)
                initTitleBarIcon(bean)
            }
            "growth" -> {
                // 跳转到晋升的webView
                val growthMenuBean = intent.getSerializableExtra("bean") as GrowthMenuBean
                // A null url means no request is made, so mAgentWeb stays null and back presses go
                // straight to the activity.
                growthMenuBean.url?.let { mPresenter?.requestTrainMenuTicket(it) }
            }
            "work_platform" -> {
                //跳转到工作平台的webView
                val productBean = intent.getSerializableExtra("bean") as ProductBean
                productBean.productLink?.let { mPresenter?.requestAppTicket(it) }
            }
            "data" -> {
                val productBean = intent.getSerializableExtra("bean") as ProductBean
                productBean.dataReportLink?.let { mPresenter?.requestAppTicket(it) }
            }
            "user_protocol" -> {
                // initWebView returns Unit, so this return only ends the method early and loads
                // the bundled agreement page.
                return initWebView("file:////android_asset/user_agreement.html")
            }
            else -> initWebView(url)
        }
    }

    /**
     * 设置收藏和分享按钮
     * @param bean NewsInfoBean
     */
    private fun initTitleBarIcon(bean: NewsInfoBean) {
        // Kept for collectNews, isYiOu and the share payload, all of which read this field later.
        newsInfoBean = bean
        mPresenter?.checkNewsCollect(getUserId(this), bean.id!!)
        val bTitleBarView = findViewById<BlueTitleBarView>(R.id.bTitleBarView)
        bTitleBarView.setCollectVisible(true)
        bTitleBarView.setShareVisible(true)
    }

    private fun initListener() {
        val fLback = findViewById<FrameLayout>(R.id.flBack)
        fLback.setOnClickListener(this)
        val fCollect = findViewById<FrameLayout>(R.id.flCollect)
        fCollect.setOnClickListener(this)
        val fShare = findViewById<FrameLayout>(R.id.flShare)
        fShare.setOnClickListener(this)
        // Registered before initData runs, so a failed first attempt can be retried.
        findViewById<MultipleStatusView>(R.id.multipleStatusView).setOnRetryClickListener { initData() }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        val multipleStatusView = findViewById<MultipleStatusView>(R.id.multipleStatusView)
        // Clears an error view left by an earlier offline attempt before the new page is attached.
        multipleStatusView.showContent()
        LogUtils.debugInfo("come here -->$url")
        // Each call builds a new AgentWeb and replaces the previous reference; lifecycle calls
        // then go to the new one.
        mAgentWeb = url.getAgentWeb(this, findViewById<MultipleStatusView>(R.id.multipleStatusView))

        mAgentWeb?.webCreator?.webView?.run {
            overScrollMode = WebView.OVER_SCROLL_NEVER
            val webSettings = this.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadsImagesAutomatically = true
            // A value of 100 percent keeps page text at its own size whatever the system font
            // scale is.
            webSettings.textZoom = 100
            webSettings.defaultZoom = getZoomDensity()
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Blocks http sub-resources on https pages; the setting exists only from API 21.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
    }

    /**
     * 设置微网页缩放比例
     * @return ZoomDensity
     */
    private fun getZoomDensity(): WebSettings.ZoomDensity {
        // For example, 240 dpi (DENSITY_HIGH) gives FAR, while 320 dpi matches no case and gives
        // MEDIUM.
        val density = resources.displayMetrics.densityDpi
        return when (density) {
            DisplayMetrics.DENSITY_HIGH -> WebSettings.ZoomDensity.FAR
            DisplayMetrics.DENSITY_MEDIUM -> WebSettings.ZoomDensity.MEDIUM
            DisplayMetrics.DENSITY_LOW -> WebSettings.ZoomDensity.CLOSE
            else -> WebSettings.ZoomDensity.MEDIUM
        }
    }

    override fun checkNewsCollectSuccess(checkNewsCollectBean: CheckNewsCollectBean?) {
        // Only the exact string "YES" counts as collected; a null bean or field gives false.
        isCollected = checkNewsCollectBean?.yesNo == "YES"
        findViewById<BlueTitleBarView>(R.id.bTitleBarView).setIsCollect(isCollected)
    }

    override fun requestCollectNewsSuccess() {
        // CollectEvent is posted only when the page was opened from the collect route.
        if ("collect" == from) EventBus.getDefault().post(CollectEvent())
        // The tip is chosen from the state before the flip, so a collected item shows the cancel
        // tip.
        showToast(this, resources.getString(if (isCollected) R.string.cancel_collect_tips else R.string.add_collect_tips))
        isCollected = !isCollected
        findViewById<BlueTitleBarView>(R.id.bTitleBarView).setIsCollect(isCollected)
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause.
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

    /**
     * need offset target view
     *
     * @return view
     */
    override fun getNeedOffsetView(): View? = findViewById<BlueTitleBarView>(R.id.bTitleBarView)?.offsetView

    override fun onBackPressed() {
        // Before any AgentWeb exists, back behaves normally.
        if (mAgentWeb == null) return super.onBackPressed()
        // back() returns false when the WebView has no history left, and only then does the
        // activity handle back.
        if (!mAgentWeb!!.back()) super.onBackPressed()
    }

    override fun requestTrainMenuTicketSuccess(targetUrl: String, trainMenuTicketBean: TrainMenuTicketBean?) {
        val separator = if (targetUrl.contains("?")) "&" else "?"
        val url = "$targetUrl${separator}ticket=${trainMenuTicketBean?.serviceTicket}"
        initWebView(url)
    }

    override fun requestAppTicketSuccess(targetUrl: String, appTicketBean: AppTicketBean?) {
        val separator = if (targetUrl.contains("?")) "&" else "?"
        // Uses the same separator rule as the train-menu callback, but takes the ticket from
        // restCasSt.
        val url = "$targetUrl${separator}ticket=${appTicketBean?.restCasSt}"
        initWebView(url)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> onBackPressed()
            R.id.flCollect -> collectNews()
            R.id.flShare -> {
                // isYiOu true gives three platforms; otherwise moments and WX are added in front,
                // for five.
                val platform =
                        if (isYiOu()) ShareUtils.setSharePlatforms(SharePlatform.PLATFORM_SINA, SharePlatform.PLATFORM_QQ, SharePlatform.PLATFORM_COPY_LINK)
                        else ShareUtils.setSharePlatforms(SharePlatform.PLATFORM_MOMENTS, SharePlatform.PLATFORM_WX, SharePlatform.PLATFORM_SINA, SharePlatform.PLATFORM_QQ, SharePlatform.PLATFORM_COPY_LINK)

                // The title is passed twice; the share text and the share URL both wrap the news
                // link as a url query parameter on a fixed page. isYiOu is passed on as well.
                platform.showShare(this as FragmentActivity, ShareBean(newsInfoBean?.title, newsInfoBean?.title,
                        "“智慧管家”是示例集团推出的一款餐饮全链路管理工具，旨在帮助餐饮管理人员用扁平化运营提升管理效率、用流程化管理降低经营风险。",
                        "分享自智慧管家：${newsInfoBean?.title}http://news-host.example/news.html?url=${newsInfoBean?.link} @示例账号",
                        newsInfoBean?.thumb, "http://news-host.example/news.html?url=${newsInfoBean?.link}"), isYiOu())
            }
        }
    }

    private fun collectNews() {
        // Needs newsInfoBean and its id to be non-null, which holds only after initTitleBarIcon,
        // the one place that shows the collect button.
        mPresenter?.requestCollectNews(getUserId(this), newsInfoBean?.id!!, if (isCollected) "2" else "1")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to ShareUtils after super, so share platforms that start other
        // activities get their answers.
        ShareUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    private fun isYiOu(): Boolean {
        // A missing bean or income gives false, which selects the five-platform share list.
        return newsInfoBean?.income?.contains("亿欧") ?: false
    }


}
