/*
 * Holds one news type's id and name, both nullable strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class NewsTypeBean(val id: String?, val name: String?)
