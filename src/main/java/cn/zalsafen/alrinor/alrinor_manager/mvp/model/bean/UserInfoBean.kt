/*
 * Holds one user's company, contact and notice settings as eleven nullable strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

/**
 * Company name, company code and duty are val; the other eight fields are var and can be
 * reassigned after construction, which changes equals and hashCode.
 */
data class UserInfoBean(val companyName: String?,
                        val companyCode: String?,
                        var name: String?,
                        var headPic: String?,
                        var mobile: String?,
                        val duty: String?,
                        var gender: String?,
                        var msgNotice: String?,
                        var companyNotice: String?,
                        var urgentNotice: String?,
                        var commonNotice: String?)
