/*
 * Models the detail of one message: personal fields such as name, mobile and avatar, alongside the
 * message's own title, text, type and status.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

/**
 * Every field is a nullable String, status and type included, so readers must handle each value
 * being absent.
 */
data class MessageDetailBean(val inviteName: String?,
                             val companyCode: String?,
                             val name: String?,
                             val mobile: String?,
                             val reason: String?,
                             val status: String?,
                             val title: String?,
                             val msg: String?,
                             val msgType: String?,
                             val operateType: String?,
                             val avatar: String?
)
