package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

/**
 * 新闻公告
 * */
data class NewsBean(
    val total: String?,
    val typeId: String?,
    val isLastPage: String?,
    val infoList: List<NewsInfoBean>?,
    val typeList: List<NewsTypeBean>?
)
