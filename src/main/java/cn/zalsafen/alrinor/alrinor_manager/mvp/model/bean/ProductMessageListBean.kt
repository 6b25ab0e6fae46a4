/*
 * Holds one product's message summary, all fields nullable strings.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import java.io.Serializable

data class ProductMessageListBean(
        val productName: String?,
        val productCode: String?,
        val logo: String?,
        val sendDate: String?,
        val msg: String?,
        var unreadNum: String?,
        val lastDate: String?
): Serializable
