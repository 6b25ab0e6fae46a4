package cn.zalsafen.alrinor.alrinor_manager.work.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppFragmentContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageListBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageAppFragmentPresenter
import cn.zalsafen.alrinor.alrinor_manager.work.activity.MessageAppActivity
import cn.zalsafen.alrinor.alrinor_manager.work.adapter.ProductAdapter
import cn.zalsafen.alrinor.alrinor_manager.work.event.ProductMessageReadEvent
import kotlinx.android.synthetic.main.fragment_message_app.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId
import java.io.Serializable

/**
 * description：APP消息fragment
 * 获取工单的List信息；点击每一行进入到该工单的处理流程信息界面
 */
class MessageAppFragment : AMBaseMvpFragment<MessageAppFragmentContract.View, MessageAppFragmentContract.Presenter>(), MessageAppFragmentContract.View {

    companion object {
        fun getInstance(): MessageAppFragment {
            return MessageAppFragment()
        }
    }

    private val productAdapter: ProductAdapter by lazy { ProductAdapter(context!!) }

    override fun createPresenter(): MessageAppFragmentContract.Presenter {
        return MessageAppFragmentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_app
    }

    override fun initView(view: View) {
        super.initView(view)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = productAdapter

        productAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(recyclerView.context, MessageAppActivity::class.java)
            // The whole bean goes as a Serializable extra, so the detail screen gets a copy;
            // changes made there reach this list only through ProductMessageReadEvent.
            intent.putExtra("bean", productAdapter.data[i] as Serializable)
            // The row index travels with the intent so the detail screen can post it back in
            // ProductMessageReadEvent.
            intent.putExtra("position",i)
            startActivity(intent)
        }
    }

    override fun lazyLoad() {
        mPresenter?.requestAppList(getUserId(this))
    }

    override fun requestAppListSuccess(productMessageBean:ProductMessageBean?){
        val product = productMessageBean?.product
        // An empty or null product list leaves the old rows in place rather than clearing them.
        if (product != null && product!!.isNotEmpty()) {
            productAdapter.replaceData(product!!)
        }

        // The empty state follows the adapter's data, not the response, so a failed or empty
        // reload still shows the earlier rows.
        if (productAdapter.data == null || productAdapter.data.isEmpty()) {
            multipleStatusView.showEmpty()
        } else {
            multipleStatusView.showContent()
        }
    }

    /**
     * 该类中，仅有一个类型事件，参数为position
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveProductMessageReadEvent(eventProduct: ProductMessageReadEvent){
        // The position is the index sent when the row was opened; if the list was replaced in
        // between, it may point at a different row or past the end.
        val position = eventProduct.position
        (productAdapter.data[position] as ProductMessageListBean).unreadNum = "0"
        productAdapter.notifyItemChanged(position)
    }

    override fun useEventBus(): Boolean {
        return true
    }


}
