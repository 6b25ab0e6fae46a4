/*
 * An attached popup listing growth menu entries. Tapping an entry opens WebViewActivity for that
 * entry, marked as coming from "growth" and titled with the growth tab name, and then closes the
 * popup. The list is set up in initPopupContent after the base content is ready, so recyclerView
 * is available.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.WebViewActivity
import cn.zalsafen.alrinor.alrinor_manager.dialog.adapter.TrainMenuPopAdapter
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.AttachPopupView
import kotlinx.android.synthetic.main.pop_train_menu_list.view.*

@SuppressLint("ViewConstructor")
class TrainMenuPop(context: Context, private val dataList: List<GrowthMenuBean>?) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_train_menu_list
    }

    override fun initPopupContent() {
        super.initPopupContent()
        recyclerView.setHasFixedSize(true) //是固定大小的
        recyclerView.layoutManager = LinearLayoutManager(context)
        // dataList may be null here, and it is passed on to the adapter as is.
        val adapter = TrainMenuPopAdapter(context, dataList)
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val intent = Intent(context, WebViewActivity::class.java)
                // dataList!! assumes the list is non-null whenever a row can be tapped. position
                // indexes that same list.
                intent.putExtra("bean", dataList!![position])
                intent.putExtra("from", "growth")
                // The title comes from the tab_growth string resource for every entry, unlike
                // DataFragment, which uses each product's name.
                intent.putExtra("title", context.resources.getString(R.string.tab_growth))
                context.startActivity(intent)
                // The popup closes only after the activity has been started.
                dismiss()
            }
        recyclerView.adapter = adapter
    }

}
