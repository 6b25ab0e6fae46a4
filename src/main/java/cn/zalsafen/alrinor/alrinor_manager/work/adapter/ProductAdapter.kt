/*
 * Binds product message rows. The logo is loaded through Glide, the date falls back to "刚刚" and
 * the message falls back to "----" when null. Both red dots depend on unreadNum, which is
 * converted with toInt and compared against zero.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductMessageListBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProductAdapter(private val context: Context) : BaseQuickAdapter<ProductMessageListBean, BaseViewHolder>(R.layout.item_product) {


    override fun convert(helper: BaseViewHolder?, item: ProductMessageListBean?) {
        Glide.with(context).load(item?.logo).into(helper!!.getView(R.id.ivProductLogo))
        helper?.setText(R.id.tvDate, item?.lastDate ?: "刚刚")
        helper?.setText(R.id.tvProductName, item?.productName)
        helper?.setText(R.id.tvMessage, item?.msg ?: "----")

        // setVisible uses INVISIBLE when false, so the dot keeps its space and the row layout does
        // not shift.
        helper?.setVisible(R.id.ivRedDot1, item?.unreadNum?.toInt()!! > 0)
        helper?.setVisible(R.id.ivRedDot2, item?.unreadNum?.toInt()!! > 0)
    }

}
