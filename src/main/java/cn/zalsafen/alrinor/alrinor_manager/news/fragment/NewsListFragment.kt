/*
 * One page counter is shared by refresh, load-more and the answer handlers. Refresh resets it to 1
 * and load-more raises it. requestNewsListSuccess replaces the list for page 1 and appends for
 * later pages. After a last page or a failed later page the counter goes down again. The type id
 * comes from the arguments set by getInstance. lazyLoad makes the first request with the loading
 * dialog; later requests run without it.
 */
package cn.zalsafen.alrinor.alrinor_manager.news.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsListContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.NewsListPresenter
import cn.zalsafen.alrinor.alrinor_manager.news.adapter.NewsListAdapter
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleRefreshRecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.fragment_news_list.*

import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * 商情列表：一个资讯类型的分页列表，下拉刷新、上拉加载，点击进入资讯详情
 */
class NewsListFragment : AMBaseMvpFragment<NewsListContract.View, NewsListContract.Presenter>(), NewsListContract.View {

    companion object {
        private const val KEY_TYPE_ID = "typeId"

        fun getInstance(typeId: String): NewsListFragment {
            val fragment = NewsListFragment()
            fragment.arguments = Bundle().apply { putString(KEY_TYPE_ID, typeId) }
            return fragment
        }
    }

    private val newsList = ArrayList<NewsInfoBean>()

    /**
     * Lazy, so requireContext runs only in initView, once the fragment is attached.
     */
    private val newsListAdapter by lazy { NewsListAdapter(requireContext(), newsList) }

    /**
     * Counts from 1 and holds the page of the latest request.
     */
    private var pageIndex = 1

    override fun createPresenter(): NewsListContract.Presenter = NewsListPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_news_list

    override fun initView(view: View) {
        super.initView(view)
        mRecyclerView.setAdapter(newsListAdapter)
        mRecyclerView.setOnRefreshAndLoadMoreListener(object : MultipleRefreshRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                pageIndex = 1
                requestNewsList(false)
            }

            override fun onLoadMore(mAdapter: BaseQuickAdapter<*, *>?) {
                pageIndex++
                mRecyclerView.setRefreshing(false)
                requestNewsList(false)
            }
        })
        newsListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("from", "news")
            // The bean goes into the intent as an extra, so NewsInfoBean has to be Serializable or
            // Parcelable for this call to compile.
            intent.putExtra("bean", newsListAdapter.data[position])
            intent.putExtra("title", resources.getString(R.string.alrinor_manager))
            startActivity(intent)
        }
    }

    override fun lazyLoad() {
        requestNewsList(true)
    }

    private fun requestNewsList(isShowLoading: Boolean) {
        // Without a type id, which means the fragment was not made by getInstance, no request is
        // sent.
        val typeId = arguments?.getString(KEY_TYPE_ID) ?: return
        mPresenter?.requestNewsListData(getUserId(), typeId, pageIndex.toString(), isShowLoading)
    }

    override fun requestNewsListSuccess(newsBean: NewsBean) {
        // Uses safe calls because the synthetic view lookup yields null when the fragment has no
        // view.
        mRecyclerView?.setRefreshing(false)
        val infoList = newsBean.infoList ?: emptyList()
        // For example, page 1 with 10 items replaces the list, and page 2 with 10 more appends
        // them, giving 20.
        if (pageIndex == 1) newsListAdapter.replaceData(infoList) else newsListAdapter.addData(infoList)
        if ("YES" == newsBean.isLastPage) {
            newsListAdapter.loadMoreEnd()
            // no further page: the next load-more asks for the last page again
            pageIndex--
        } else {
            newsListAdapter.loadMoreComplete()
        }
        // Checks the adapter's whole data, so an empty later page keeps the content shown.
        if (newsListAdapter.data.isEmpty()) mRecyclerView?.showEmpty() else mRecyclerView?.showContent()
    }

    /**
     * Shows the toast through the base class, then undoes the page step.
     */
    override fun showError(errorMsg: String?) {
        super.showError(errorMsg)
        mRecyclerView?.setRefreshing(false)
        // A failed first page or refresh leaves pageIndex at 1 and the list as it was.
        if (pageIndex > 1) {
            // the page that failed is asked for again by the next load-more
            pageIndex--
            newsListAdapter.loadMoreFail()
        }
    }
}
