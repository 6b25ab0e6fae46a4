/*
 * Feedback image entry whose type is returned as the item type that selects the adapter's layout.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 意见反馈的Bean
 */
data class SuggestionImageBean(val type: Int, val imageUrl: String?): MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
