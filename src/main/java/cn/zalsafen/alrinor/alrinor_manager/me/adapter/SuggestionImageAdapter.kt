/*
 * Shows feedback images as picked pictures plus an add tile, choosing each row's layout from the
 * bean's type. Add rows only register a click on the add area. Normal rows load the bean's image
 * URL and register a click on the delete icon. Handling of both clicks is left to whoever sets the
 * adapter's child click listener.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.adapter

import android.content.Context
import android.widget.ImageView

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 意见反馈的图片添加
 */
class SuggestionImageAdapter(val context: Context, val dataList: MutableList<SuggestionImageBean>) : BaseMultiItemQuickAdapter<SuggestionImageBean, BaseViewHolder>(dataList) {

    /**
     * A bean's type must be one of these two values; any other value matches no convert branch, so
     * nothing gets bound for that row.
     */
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_NORMAL = 2
    }

    init {
        addItemType(TYPE_ADD, R.layout.item_suggestion_image_add)
        addItemType(TYPE_NORMAL, R.layout.item_suggestion_image_normal)
    }

    override fun convert(helper: BaseViewHolder?, item: SuggestionImageBean?) {
        when (helper?.itemViewType) {
            TYPE_ADD -> {
                helper.addOnClickListener(R.id.flAdd)
            }

            TYPE_NORMAL -> {
                Glide.with(context).load(item?.imageUrl).into(helper.getView<ImageView>(R.id.ivSuggestionImg))
                helper.addOnClickListener(R.id.ivDelete)
            }
        }

    }

}
