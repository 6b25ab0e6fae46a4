/*
 * Holds one serializable message-list entry whose operateType, read as a number, picks its view
 * type in a multi-item adapter.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 消息列表
 * */
data class MessageListBean(
    val msg: String?,
    val msgLink: String?,
    val sendDate: String?,
    val title: String?,
    val sendName: String?,
    val isRead: Boolean?,
    val id: String?,
    val operateType: String?,
    var appState: String?,
    var isOpened: Boolean?
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return try {
            // A null operateType yields 0, and text that isn't an integer, such as "a", throws and
            // also falls back to 0.
            operateType?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
