/*
 * Immutable holder for one push message, with every field a nullable String.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class AliPushBean(
        val msgType: String?,
        val logo: String?,
        val link: String?,
        val msg: String?,
        val msgTitle: String?,
        val sendDate: String?,
        val level: String?
)
