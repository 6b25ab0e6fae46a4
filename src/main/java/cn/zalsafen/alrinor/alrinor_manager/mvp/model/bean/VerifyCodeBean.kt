/*
 * Data class wrapping a single nullable string field, timstr.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class VerifyCodeBean(val timstr: String?)
