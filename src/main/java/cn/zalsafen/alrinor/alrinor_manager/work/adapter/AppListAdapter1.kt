/*
 * Binds ProductBean items into item_app_list1 rows, showing a logo loaded with Glide plus the
 * product name and description.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context
import android.widget.ImageView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AppListAdapter1(private val context: Context, dataList: MutableList<ProductBean>) :
        BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_app_list1, dataList) {
    override fun convert(helper: BaseViewHolder?, item: ProductBean?) {
        // Hides the divider only on the last row, comparing adapterPosition with the current
        // itemCount; for 4 items, only position 3 has no line.
        helper?.setVisible(R.id.divideLine, helper.adapterPosition != itemCount - 1)
        Glide.with(context).load(item?.productLogo).into(helper!!.getView<ImageView>(R.id.ivAppIcon))
        helper.setText(R.id.tvAppName, item?.productName)
        helper.setText(R.id.tvAppDesc, item?.productDesc)
    }
}
