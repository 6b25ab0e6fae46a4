package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

/**
 *消息统计
 **/
data class MessageNumBean(
    val total: String?,
    val unread: String?,
    val read: String?,
    val applicationTotal: String?,
    val applicationUnread: String?,
    val applicationRead: String?,
    val businessTotal: String?,
    var businessUnread: String?,
    val businessRead: String?
)
