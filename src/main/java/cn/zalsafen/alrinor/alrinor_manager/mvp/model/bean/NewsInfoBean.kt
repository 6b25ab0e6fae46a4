package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * Every field is a nullable string, so a missing value stays null. Being Serializable, every field
 * must stay serializable too.
 */
data class NewsInfoBean(
        val id: String?,
        val title: String?,
        val typeName: String?,
        val releaseTime: String?,
        val thumb: String?,
        val isDel: String?,
        val link: String?,
        val createTime: String?,
        val author: String?,
        val picNums: String?,
        val picUrls: String?,
        val income: String?,
        val userId: String?
) : MultiItemEntity, Serializable {
    // Item layout type by picture count: none -> 0, one or two -> 1, otherwise 2
    override fun getItemType(): Int {
        // A null count falls to type 2. Text that is not an integer also falls to type 2. Negative
        // counts also give type 2.
        return when (picNums?.toIntOrNull()) {
            0 -> 0
            1, 2 -> 1
            else -> 2
        }
    }
}
