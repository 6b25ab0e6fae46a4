/*
 * Shows a greeting, the company line and a non-scrolling list of data report products for the
 * current user. Each time the fragment becomes visible, lazyLoad asks the presenter for user info
 * and products. The presenter answers through the two success callbacks, which fill the views.
 * Tapping a product opens WebViewActivity. An UpdateUserInfoEvent on the EventBus re-requests only
 * the user info.
 */
package cn.zalsafen.alrinor.alrinor_manager.data.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseMvpFragment
import cn.zalsafen.alrinor.alrinor_manager.data.adapter.DataAdapter
import cn.zalsafen.alrinor.alrinor_manager.me.event.UpdateUserInfoEvent
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.DataContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.DataPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_data.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.zalsafen.alrinor.alrinor_manager.utils.getUserId

class DataFragment : AMBaseMvpFragment<DataContract.View, DataContract.Presenter>(), DataContract.View {

    companion object {
        fun getInstance(): DataFragment {
            return DataFragment()
        }
    }

    /**
     * The adapter is lazy, so context!! is read on first use in initRecyclerView, during initView,
     * when the fragment already has a context.
     */
    private val dataAdapter by lazy {
        DataAdapter(context!!)
    }

    override fun createPresenter(): DataContract.Presenter {
        return DataPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data
    }

    override fun initView(view: View) {
        super.initView(view)
        initRecyclerView()
    }

    override fun visibleToUser() {
        super.visibleToUser()
        lazyLoad()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        recyclerView.setHasFixedSize(true)
        // The layout manager refuses vertical scrolling, so the list never scrolls itself.
        val linearLayoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = linearLayoutManager
        dataAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val itemBean = dataAdapter.data[position]
                // Passes the tapped product as "bean". The "from" value "data" sets this caller
                // apart from TrainMenuPop, which sends "growth". The title is the product name.
                val intent = Intent(recyclerView.context, WebViewActivity::class.java)
                intent.putExtra("bean", itemBean)
                intent.putExtra("from", "data")
                intent.putExtra("title", itemBean.productName)
                startActivity(intent)
            }
        recyclerView.adapter = dataAdapter
    }

    override fun lazyLoad() {
        // Both requests use the same user id from getUserId(this).
        mPresenter?.requestUserInfo(getUserId(this))
        mPresenter?.requestDataProducts(getUserId(this))
    }

    @SuppressLint("SetTextI18n")
    override fun requestUserInfoSuccess(userInfoBean: UserInfoBean?) {
        // A null result leaves the previous text on screen.
        if (userInfoBean != null) {
            tvUserName.text = "您好，" + userInfoBean.name
            // Name "A" with company code "12" in company "B" shows "B(12)".
            tvCompanyName.text = userInfoBean.companyName + "(${userInfoBean.companyCode})"
        }
    }

    override fun requestDataProductsSuccess(userProductsBean: UserProductsBean?) {
        // A null bean changes nothing.
        if (userProductsBean != null) {
            // A null or empty dataReportList hides the list and shows the empty card. The adapter
            // keeps whatever data it held before.
            if (userProductsBean.dataReportList != null && !userProductsBean.dataReportList.isEmpty()) {
                recyclerView.visibility = View.VISIBLE
                cvEmptyView.visibility = View.GONE
                // replaceData swaps the whole list, so repeated loads do not append duplicates.
                dataAdapter.replaceData(userProductsBean.dataReportList)
            } else {
                recyclerView.visibility = View.GONE
                cvEmptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        // Only the user info is refreshed here. The product list is left as it is.
        mPresenter?.requestUserInfo(getUserId(this))
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
