/*
 * Fills each cell of the news picture grid by loading one URL string into its image view with
 * Glide, showing the placeholder while loading and again on failure.
 */
package cn.zalsafen.alrinor.alrinor_manager.news.adapter

import android.content.Context
import android.widget.ImageView
import cn.zalsafen.alrinor.alrinor_manager.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewsListImageAdapter(private val context: Context, urlList: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_news_list_image, urlList) {
    /**
     * A null holder throws at the !! before Glide binds anything.
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        Glide.with(context)
                .load(item)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_img_no)
                        .error(R.mipmap.icon_img_no))
                .into(helper?.getView<ImageView>(R.id.ivNewsImage)!!)
    }

}
