/*
 * Paged list of one product's application messages, built from the "bean" and "position" extras.
 * initView connects pull-to-refresh and load-more to requestMessageList, which sends the current
 * pageIndex to the presenter. requestMessageListSuccess replaces the rows on page 1 and appends
 * them on later pages, and showError rolls pageIndex back when a later page fails. If the product
 * has unread messages, the presenter is also asked to mark them read. On success, events tell the
 * originating list row and the work tab to refresh.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.activity

import android.content.Intent
import android.view.View

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpActivity
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageListBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageAppPresenter
import cn.zalsafen.alrinor.alrinor_manager.widgets.MultipleRefreshRecyclerView
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.MessageAppAdapter
import cn.zalsafen.alrinor.alrinor_manager.work.event.ProductMessageReadEvent
import cn.zalsafen.alrinor.alrinor_manager.work.event.RequestMessageNumEvent

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.activity_message_app.*

import org.greenrobot.eventbus.EventBus

import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

/**
 * 应用消息：一个产品的消息分页列表；打开即把该产品的消息标为已读
 */
class MessageAppActivity : AMBaseMvpActivity<MessageAppContract.View, MessageAppContract.Presenter>(), MessageAppContract.View {

    companion object {
        /** msgType of the product (application) messages; company notices are "2" */
        const val MSG_TYPE_APP = "1"
    }

    private var productMessageBean: ProductMessageListBean? = null

    /**
     * Index of the row in the list that opened this screen. It is -1 when the extra is absent, and
     * then no ProductMessageReadEvent is posted.
     */
    private var position = -1

    /**
     * One-based page number sent to the server. It rises before each load-more request and falls
     * again when the server reports the last page or a later page fails.
     */
    private var pageIndex = 1

    private val messageAppAdapter by lazy { MessageAppAdapter(this) }

    override fun createPresenter(): MessageAppContract.Presenter = MessageAppPresenter()

    override fun getLayoutId(): Int = R.layout.activity_message_app

    override fun getNeedOffsetView(): View? = wTitleBarView?.offsetView

    override fun initView() {
        super.initView()
        setStatusBarLightMode(true)
        productMessageBean = intent.getSerializableExtra("bean") as ProductMessageListBean?
        position = intent.getIntExtra("position", -1)
        wTitleBarView.setTitleName(productMessageBean?.productName ?: "")
        mRecyclerView.setAdapter(messageAppAdapter)
        mRecyclerView.setOnRefreshAndLoadMoreListener(object : MultipleRefreshRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                pageIndex = 1
                requestMessageList(false)
            }

            override fun onLoadMore(mAdapter: BaseQuickAdapter<*, *>?) {
                // The page is advanced before the request, so requestMessageListSuccess sees
                // pageIndex above 1 and appends the rows instead of replacing them.
                pageIndex++
                mRecyclerView.setRefreshing(false)
                requestMessageList(false)
            }
        })
        messageAppAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.llMessageDetail) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("from", "message")
                intent.putExtra("url", messageAppAdapter.data[i].msgLink)
                intent.putExtra("title", productMessageBean?.productName)
                startActivity(intent)
            }
        }
        // Only the first load shows the loading indicator; refresh and load-more pass false.
        requestMessageList(true)
        // opening the product's messages reads them all
        val productCode = productMessageBean?.productCode
        // unreadNum is a string. A missing or non-numeric value counts as 0, and then no read
        // request is sent.
        if (productCode != null && (productMessageBean?.unreadNum?.toIntOrNull() ?: 0) > 0) {
            mPresenter?.requestReadMsg(getUserId(this), position, productCode)
        }
    }

    private fun requestMessageList(isShowLoading: Boolean) {
        // Without a product code, nothing is requested and the list stays as it is.
        val productCode = productMessageBean?.productCode ?: return
        mPresenter?.requestMessageList(getUserId(this), MSG_TYPE_APP, pageIndex.toString(), productCode, isShowLoading)
    }

    override fun requestMessageListSuccess(messageBean: MessageBean?) {
        mRecyclerView?.setRefreshing(false)
        val list = messageBean?.msgList ?: emptyList()
        if (pageIndex == 1) messageAppAdapter.replaceData(list) else messageAppAdapter.addData(list)
        if ("YES" == messageBean?.isLastPage) {
            messageAppAdapter.loadMoreEnd()
            // Example: if page 3 comes back with isLastPage "YES", pageIndex drops to 2, so a
            // further load-more would ask for page 3 again rather than page 4.
            pageIndex--
        } else {
            messageAppAdapter.loadMoreComplete()
        }
        // The empty state is judged on all adapter data, so an empty later page keeps the rows
        // already shown.
        if (messageAppAdapter.data.isEmpty()) mRecyclerView?.showEmpty() else mRecyclerView?.showContent()
    }

    /**
     * The list row that opened this screen shows no unread count any more, and the work tab asks
     * for the counts again.
     */
    override fun requestReadMsgSuccess(position: Int, commonBean: CommonBean?) {
        if ("SUCCESS" == commonBean?.status) {
            // position is the value this screen passed to requestReadMsg.
            if (position >= 0) EventBus.getDefault().post(ProductMessageReadEvent(position))
            EventBus.getDefault().post(RequestMessageNumEvent())
        }
    }

    override fun showError(errorMsg: String?) {
        super.showError(errorMsg)
        mRecyclerView?.setRefreshing(false)
        // Only a failed load-more is undone. The page is stepped back so the next load-more
        // retries the same page; a failed first page leaves pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex--
            messageAppAdapter.loadMoreFail()
        }
    }
}
