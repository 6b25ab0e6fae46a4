/*
 * Carries the two nullable strings returned by WebViewModel.requestAppTicket.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class AppTicketBean(
        val restCasSt: String?,
        val loginToken: String?
)
