/*
 * Shows the ProductBean list given at construction, one row per product with its name and a
 * Glide-loaded icon. The context passed in is only used to start the Glide request, which ties
 * image loading to that context.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ThirdAppListAdapter(private val context: Context, dataList: List<ProductBean>) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_third_app_list, dataList) {
    override fun convert(helper: BaseViewHolder?, item: ProductBean?) {
        Glide.with(context).load(item?.productLogo).into(helper?.getView(R.id.ivAppIcon)!!)
        helper.setText(R.id.tvAppName, item?.productName)
    }

}
