/*
 * Binds each SharePlatform to one row of a list, choosing an icon and label for the platform and
 * giving every row one shared width. The width starts as WRAP_CONTENT until setItemWidth replaces
 * it and redraws every row.
 */
package cn.zalsafen.alrinor.share

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareAdapter(dataList: List<SharePlatform>) :
    BaseQuickAdapter<SharePlatform, BaseViewHolder>(R.layout.item_share, dataList) {

    private var itemWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun convert(helper: BaseViewHolder?, item: SharePlatform?) {
        // helper is forced non-null, and the row's existing layout params are changed in place, so
        // the new width applies on the next layout.
        val params = helper!!.convertView.layoutParams
        params.width = itemWidth
        var name = ""
        // A null item matches no branch, so its row keeps an empty label and the PLATFORM_WX icon.
        var icon = R.mipmap.icon_share_wx
        when (item) {
            SharePlatform.PLATFORM_MOMENTS -> {
                icon = R.mipmap.icon_share_moments
                name = "朋友圈"
            }
            SharePlatform.PLATFORM_QQ -> {
                icon = R.mipmap.icon_share_qq
                name = "QQ"
            }
            SharePlatform.PLATFORM_SINA -> {
                icon = R.mipmap.icon_share_sina
                name = "微博"
            }
            SharePlatform.PLATFORM_WX -> {
                icon = R.mipmap.icon_share_wx
                name = "微信"
            }
            SharePlatform.PLATFORM_COPY_LINK -> {
                icon = R.mipmap.icon_share_copy_link
                name = "复制链接"
            }
        }
        helper?.setText(R.id.tvPlatformName, name)
        helper?.setImageResource(R.id.ivSharePlatform, icon)
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
        notifyDataSetChanged()
    }
}
