package cn.zalsafen.alrinor.share

/**
微信/QQ title
微信朋友圈 title
微信/QQ 描述
新浪 描述
分享图标
分享链接
 */
data class ShareBean(
    val wxAndQQTitle: String?,
    val wxMomentsTitle: String?,
    val wxAndQQDesc: String?,
    val sinaDesc: String?,
    val imageUrl: String?,
    val url: String?
) : java.io.Serializable
