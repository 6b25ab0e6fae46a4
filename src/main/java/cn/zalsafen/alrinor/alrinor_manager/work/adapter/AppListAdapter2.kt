/*
 * Binds ProductBean items into item_app_list2 rows, showing only a logo loaded with Glide and the
 * product name, with no description or divider. The holder is force-unwrapped, so the list library
 * must supply a non-null one.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context
import android.widget.ImageView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AppListAdapter2(private val context: Context, dataList: MutableList<ProductBean>) :
        BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_app_list2, dataList) {
    override fun convert(helper: BaseViewHolder?, item: ProductBean?) {
        Glide.with(context).load(item?.productLogo).into(helper!!.getView<ImageView>(R.id.ivAppIcon))
        helper.setText(R.id.tvAppName, item?.productName)
    }
}
