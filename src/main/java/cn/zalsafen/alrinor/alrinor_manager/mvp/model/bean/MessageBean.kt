/*
 * Holds one page of messages of a single type, with its paging values kept as strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class MessageBean(
        val msgType: String?,
        val total: String?,
        val isLastPage: String?,
        val msgList: List<MessageListBean>?
)
