/*
 * Pairs an optional URL with a mutable, never-null list of growth menu entries.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class GrowthBean(
        val url: String?,
        val menuList: MutableList<GrowthMenuBean>

)
