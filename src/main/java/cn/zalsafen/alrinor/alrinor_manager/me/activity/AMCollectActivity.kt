/*
 * Shows the current user's favorited news items as a paged list with pull-to-refresh and
 * load-more. initView wires the adapter and listeners and asks the presenter for page 1. The
 * presenter answers through requestCollectListSuccess, which replaces or appends items based on
 * pageIndex and then sets the load-more and empty states. pageIndex is the shared state: refresh
 * and a CollectEvent from EventBus reset it to 1, and load-more raises it. Tapping an item opens
 * it in WebViewActivity.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.content.Intent
import android.view.View

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.me.adapter.CollectAdapter
import cn.zalsafen.alrinor.alrinor_manager.me.event.CollectEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.CollectContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.CollectPresenter
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleRefreshRecyclerView
import cn.zalsafen.alrinor.alrinor_manager.widgets.WhiteTitleBarView

import com.chad.library.adapter.base.BaseQuickAdapter

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

class AMCollectActivity : AMBaseMvpActivity<CollectContract.View, CollectContract.Presenter>(), CollectContract.View {

    private val collectList = ArrayList<NewsInfoBean>()
    private val collectAdapter by lazy { CollectAdapter(this, collectList) }
    /**
     * Page sent with the next request; starts at 1 and is read again in the success callback to
     * choose between replacing and appending.
     */
    internal var pageIndex = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_am_collect
    }

    override fun getNeedOffsetView(): View? {
        val titleView = findViewById<WhiteTitleBarView>(R.id.wTitleBarView)
        return titleView?.offsetView
    }

    override fun createPresenter(): CollectContract.Presenter {
        return CollectPresenter()
    }

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        val mRecyclerView = findViewById<MultipleRefreshRecyclerView>(R.id.mRecyclerView)
        mRecyclerView?.let {
            it.setAdapter(collectAdapter)
            it.setOnRefreshAndLoadMoreListener(object : MultipleRefreshRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onRefresh() {
                    pageIndex = 1
                    requestCollectList(false)
                }

                override fun onLoadMore(adapter: BaseQuickAdapter<*, *>?) {
                    // Raised before the request, so the callback sees a page above 1 and appends
                    // rather than replaces.
                    pageIndex++
                    mRecyclerView.setRefreshing(false)
                    requestCollectList(false)
                }
            })
        }
        collectAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("from", "collect")
            // The cast throws ClassCastException unless the tapped item is Serializable.
            intent.putExtra("bean", collectAdapter.data[position] as Serializable)
            intent.putExtra("title", resources.getString(R.string.alrinor_manager))
            startActivity(intent)
        }
        // Only this first load asks for a loading indicator; refresh, load-more and events pass
        // false.
        requestCollectList(true)
    }

    internal fun requestCollectList(isShowLoading: Boolean) {
        mPresenter?.requestCollectList(getUserId(this), pageIndex, isShowLoading)

    }

    override fun requestCollectListSuccess(collectBean: CollectBean?) {
        val mRecyclerView = findViewById<MultipleRefreshRecyclerView>(R.id.mRecyclerView)
        mRecyclerView?.setRefreshing(false)

        if (pageIndex == 1) {
            // A null bean or a null infoList throws here; the elvis also smart-casts collectBean
            // to non-null for the isLastPage check below.
            collectAdapter.replaceData(collectBean?.infoList ?: throw NullPointerException())
        } else {
            collectAdapter.addData(collectBean?.infoList ?: throw NullPointerException())
        }
        // Only the exact string YES ends paging; null or any other value keeps load-more open.
        // Example: page 3 returns YES, pageIndex drops to 2, so the next onLoadMore asks for page
        // 3 again.
        if ("YES" == collectBean.isLastPage) {
            collectAdapter.loadMoreEnd()
            // no further page: step back from the page just requested
            pageIndex--
        } else {
            collectAdapter.loadMoreComplete()
        }
        val collectList: List<NewsInfoBean>? = collectAdapter.data
        // True when the data is null or empty, so both cases show the empty view.
        if (collectList?.isEmpty() != false) {
            val multipleRefreshRecyclerView = findViewById<MultipleRefreshRecyclerView>(R.id.mRecyclerView)
            multipleRefreshRecyclerView?.showEmpty()
        } else {
            val multipleRefreshRecyclerView1 = findViewById<MultipleRefreshRecyclerView>(R.id.mRecyclerView)
            multipleRefreshRecyclerView1?.showContent()
        }

    }

    /**
     * Runs on the main thread and reloads from page 1 without a loading indicator, so the success
     * callback replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCollectEvent(collectEvent: CollectEvent) {
        pageIndex = 1
        requestCollectList(false)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
