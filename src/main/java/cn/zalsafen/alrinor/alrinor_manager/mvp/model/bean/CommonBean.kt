/*
 * Carries a status, a message and an optional login token, all as nullable strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class CommonBean(
        val status: String?,
        val message: String?,
        val loginToken: String?
)
