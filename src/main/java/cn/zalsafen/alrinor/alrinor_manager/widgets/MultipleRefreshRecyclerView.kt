/*
 * Combines a pull-to-refresh layout, a RecyclerView and a MultipleStatusView, all inflated from
 * refresh_list_layout, into one widget that a screen drives with a few calls. XML attributes
 * choose the empty, error and loading layouts and turn refresh and load-more on or off, and they
 * are read only once, at construction. Callers set the adapter first and then the listener, so the
 * load-more hook can attach to that adapter. They then report results with showContent, showEmpty
 * or showError and with setRefreshing. Child views are looked up by id on every call instead of
 * being cached.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.zalsafen.alrinor.alrinor_manager.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @describe 多状态[加载成功 加载失败 暂无数据 等], 下拉刷新, 上拉加载更多的RecyclerView
 */
class MultipleRefreshRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val mEmptyViewResId: Int
    private val mErrorViewResId: Int
    private val mLoadingViewResId: Int
    private val mContentViewResId: Int

    /**
     * Read before initView runs, because initRefreshLayout uses it to enable or disable the swipe
     * gesture.
     */
    private val enableRefresh: Boolean
    private val enableLoadMore: Boolean

    init {
        // The layout is inflated before anything else, because initView and every public method
        // find their children by id in it.
        LayoutInflater.from(context).inflate(R.layout.refresh_list_layout, this)

        val array = context.obtainStyledAttributes(attributeSet, R.styleable.MultipleRefreshRecyclerView, defStyleAttr, 0)
        mEmptyViewResId = array.getResourceId(R.styleable.MultipleRefreshRecyclerView_rvEmptyView, R.layout.empty_view)
        mErrorViewResId = array.getResourceId(R.styleable.MultipleRefreshRecyclerView_rvErrorView, R.layout.error_view)
        mLoadingViewResId = array.getResourceId(R.styleable.MultipleRefreshRecyclerView_rvLoadingView, R.layout.loading_view)
        // If the attribute is absent this holds NULL_RESOURCE_ID, which is -1, not a real layout.
        mContentViewResId = array.getResourceId(R.styleable.MultipleRefreshRecyclerView_rvContentView, NULL_RESOURCE_ID)
        enableRefresh = array.getBoolean(R.styleable.MultipleRefreshRecyclerView_rvEnableRefresh, true)
        enableLoadMore = array.getBoolean(R.styleable.MultipleRefreshRecyclerView_rvEnableLoadMore, true)

        // Every value is copied out before recycle, since the TypedArray must not be read after it
        // is recycled.
        array.recycle()
        initView()
    }

    private fun initView() {
        initRefreshLayout()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Marks the list as fixed in size, so adapter changes are assumed not to resize the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private var mAdapter: BaseQuickAdapter<*, *>? = null

    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        mAdapter = adapter
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        // The refresh callback is registered even when enableRefresh is false, but a disabled
        // SwipeRefreshLayout does not start the gesture.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { listener.onRefresh() }
        if (enableLoadMore) {
            // Load-more is only wired when an adapter has already been set
            mAdapter?.setOnLoadMoreListener({ listener.onLoadMore(mAdapter) }, findViewById(R.id.recyclerView))
        }
    }

    private fun initRefreshLayout() {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.isEnabled = enableRefresh
    }

    fun showError() {
        findViewById<MultipleStatusView>(R.id.multipleStatusView).showError(mErrorViewResId)
    }

    fun showEmpty() {
        findViewById<MultipleStatusView>(R.id.multipleStatusView).showEmpty(mEmptyViewResId)
    }

    fun showContent() {
        findViewById<MultipleStatusView>(R.id.multipleStatusView).showContent()
    }

    /**
     * The spinner stays visible until this is called with false, so callers should pass false once
     * the refresh finishes.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.isRefreshing = isRefreshing
    }


    interface OnRefreshAndLoadMoreListener {
        fun onRefresh()
        fun onLoadMore(mAdapter: BaseQuickAdapter<*, *>?)
    }


    companion object {
        /**
         * The status codes run 0 to 4 in order, each one the previous plus one.
         */
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = STATUS_CONTENT + 1
        const val STATUS_EMPTY = STATUS_LOADING + 1
        const val STATUS_ERROR = STATUS_EMPTY + 1
        const val STATUS_NO_NETWORK = STATUS_ERROR + 1

        private val DEFAULT_LAYOUT_PARAMS = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        private const val NULL_RESOURCE_ID = -1
    }


}
