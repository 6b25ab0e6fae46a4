/*
 * Holds one menu entry's icon, name and URL, and is Serializable for Java serialization.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import java.io.Serializable

data class GrowthMenuBean(
        val icon: String?,
        val name: String?,
        val url: String?
) : Serializable
