/*
 * Keeps a user id, login token and company code, all nullable, in a Serializable object.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import java.io.Serializable

data class LoginBean(val userId: String?, val loginToken: String?, val companyCode: String?) : Serializable
