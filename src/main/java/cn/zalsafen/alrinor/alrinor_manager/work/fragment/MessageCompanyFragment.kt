package cn.zalsafen.alrinor.alrinor_manager.work.fragment

import android.content.Intent
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageListBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageCompanyFragmentPresenter
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleRefreshRecyclerView
import cn.zalsafen.alrinor.alrinor_manager.work.activity.MessageCompanyDetailActivity
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.MessageCompanyAdapter
import cn.zalsafen.alrinor.alrinor_manager.work.event.MessageOperateEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_message_company.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * description：公司侧消息fragment
 * 请求消息列表
 * 不可进行删除、标记
 */
class MessageCompanyFragment : AMBaseMvpFragment<MessageCompanyFragmentContract.View, MessageCompanyFragmentContract.Presenter>(), MessageCompanyFragmentContract.View {

    companion object {
        fun getInstance(): MessageCompanyFragment {
            return MessageCompanyFragment()
        }
    }


    private val messageCompanyAdapter: MessageCompanyAdapter by lazy { MessageCompanyAdapter(context!!, ArrayList()) }

    private var pageIndex = 1
    private var isShowLoading = true


    override fun createPresenter(): MessageCompanyFragmentContract.Presenter {
        return MessageCompanyFragmentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_company
    }

    override fun initView(view: View) {
        super.initView(view)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mRecyclerView?.let {
            it.setAdapter(messageCompanyAdapter)
            it.setOnRefreshAndLoadMoreListener(object : MultipleRefreshRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onRefresh() {
                    pageIndex = 1
                    // Pull-to-refresh has its own spinner, so the presenter's loading view is
                    // switched off; it stays off for all later requests.
                    isShowLoading = false
                    lazyLoad()
                }

                override fun onLoadMore(mAdapter: BaseQuickAdapter<*, *>?) {
                    // The page counter moves before the request, so a failed load leaves it one
                    // ahead until a refresh resets it to 1.
                    pageIndex++
                    isShowLoading = false
                    // Stops any refresh spinner so refresh and load-more don't both show as
                    // running.
                    it.setRefreshing(false)
                    lazyLoad()
                }
            })
        }

        messageCompanyAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = messageCompanyAdapter.data[i] as MessageListBean
            when (view.id) {
                R.id.cvMessage -> {
                    val intent = Intent(context, MessageCompanyDetailActivity::class.java)
                    // The intent carries the bean and its row index; the detail screen reports
                    // state changes back through MessageOperateEvent with that index.
                    intent.putExtra("bean", bean)
                    intent.putExtra("position",i)
                    startActivity(intent)
                }
            }
        }
    }

    override fun lazyLoad() {
        // "2" selects which message list the presenter requests; the page is sent as a string
        // starting at 1.
        mPresenter?.requestMessageList(getUserId(this), "2",pageIndex.toString(),isShowLoading)
    }

    override fun requestMessageListSuccess(messageBean: MessageBean?){
        mRecyclerView?.setRefreshing(false)

        messageCompanyAdapter.apply {
            val list = messageBean?.msgList
            if (pageIndex == 1) {
                // A null msgList throws here; on page 1 the list replaces all rows, on later pages
                // it is appended.
                this.replaceData(list!!)
            } else {
                this.addData(list!!)
            }

            if ("YES" == messageBean?.isLastPage) {
                this.loadMoreEnd()
                // On the last page the counter steps back, so a repeated load-more asks for the
                // same last page again instead of one past it.
                pageIndex--
            } else {
                this.loadMoreComplete()
            }
        }

        // Empty state is decided after merging, so a blank later page keeps the rows already
        // loaded.
        if (messageCompanyAdapter.data == null || messageCompanyAdapter.data.isEmpty()) {
            mRecyclerView?.showEmpty()
        } else {
            mRecyclerView?.showContent()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessageOperateEvent(event: MessageOperateEvent){
        val position = event.position
        val appState = event.appState
        (messageCompanyAdapter.data[position] as MessageListBean).appState = appState
        messageCompanyAdapter.notifyItemChanged(position)
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
