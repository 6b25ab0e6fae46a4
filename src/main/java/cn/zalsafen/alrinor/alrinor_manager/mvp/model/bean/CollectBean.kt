/*
 * Holds one page of collected news items, with its paging values kept as nullable strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class CollectBean(
        val total: String?,
        val userId: String?,
        val isLastPage: String?,
        val infoList: List<NewsInfoBean>?
)
