/*
 * Shows news categories as tabs over a ViewPager. lazyLoad asks the presenter for the category
 * list using the current user id. On success, the list shared with NewsPagerAdapter is refilled,
 * the adapter is attached, and the status view switches to content or empty. An error shows the
 * status view's error state, and its retry button calls lazyLoad again.
 */
package cn.zalsafen.alrinor.alrinor_manager.news.fragment

import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.NewsContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsTypeBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.NewsPresenter
import cn.zalsafen.alrinor.alrinor_manager.news.adapter.NewsPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_news.*
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * 商情
 */
class NewsFragment : AMBaseMvpFragment<NewsContract.View, NewsContract.Presenter>(), NewsContract.View {

    companion object {
        fun getInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    /**
     * Shared by reference with newsTypeAdapter, so clearing and refilling it here changes what the
     * pager shows.
     */
    private val newsTypeList = mutableListOf<NewsTypeBean>()
    private val newsTypeAdapter: NewsPagerAdapter by lazy {
        NewsPagerAdapter(childFragmentManager, newsTypeList)
    }

    override fun createPresenter(): NewsContract.Presenter {
        return NewsPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    override fun initView(view: View) {
        super.initView(view)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Linking the tabs before any adapter exists lets the tab row be built later, when
        // requestNewsListSuccess sets the adapter.
        tabLayout.setupWithViewPager(viewPager)
        multipleStatusView.setOnRetryClickListener { lazyLoad() }
    }

    override fun lazyLoad() {
        mPresenter?.requestNewsList(getUserId())
    }

    override fun requestNewsListSuccess(newsBean: NewsBean?) {
        // let runs even when typeList is null, so a null list or null newsBean is treated as
        // empty.
        newsBean?.typeList.let {
            //1设置数据
            newsTypeList.clear()
            newsTypeList.addAll(it.orEmpty())
            //2 布置适配器
            viewPager.adapter = newsTypeAdapter
            // Keeps every type's page alive once built: with four types, pages 1 to 3 are within
            // the limit from page 0, so no list fragment is destroyed while swiping.
            viewPager.offscreenPageLimit = newsTypeList.size
            //3 隐藏刷新控件
            if (newsTypeList.isEmpty()) {
                multipleStatusView?.showEmpty()
            } else {
                multipleStatusView?.showContent()
            }
        }
    }

    override fun showError(errorMsg: String?) {
        super.showError(errorMsg)
        multipleStatusView.showError()
    }
}
