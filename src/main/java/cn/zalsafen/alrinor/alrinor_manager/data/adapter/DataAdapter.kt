/*
 * Binds each ProductBean to an item_data row. It loads the logo into the image view with Glide,
 * fills in the name and description, and tints the card with the item's background colour.
 */
package cn.zalsafen.alrinor.alrinor_manager.data.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.ProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DataAdapter(private val context: Context) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_data) {
    override fun convert(helper: BaseViewHolder?, item: ProductBean?) {
        Glide.with(context).load(item?.productLogo).into(helper!!.getView<ImageView>(R.id.ivProductLogo))
        helper.setText(R.id.tvProductName, item?.productName)
        helper.setText(R.id.tvProductDesc, item?.productDesc)
        try {
            // bgColor is stored without the hash, so "3A7BD5" becomes "#3A7BD5". A null item or a
            // malformed value gives a string that parseColor rejects, and the catch then applies a
            // fixed default colour.
            val color = Color.parseColor("#" + item?.bgColor)
            helper.getView<CardView>(R.id.cvBg).setCardBackgroundColor(color)
        } catch (e: Exception) {
            helper.getView<CardView>(R.id.cvBg).setCardBackgroundColor(Color.parseColor("#F1FAFF"))
        }
    }
}
