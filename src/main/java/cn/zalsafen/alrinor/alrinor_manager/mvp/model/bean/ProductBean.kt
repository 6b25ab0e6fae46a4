/*
 * Carries one product's display and link data, all as nullable strings, counts such as pageView
 * included.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import java.io.Serializable

/**
 * Implements Serializable, so any added field must also be serializable.
 */
data class ProductBean(
        val productLogo: String?,
        val productName: String?,
        val productCode: String?,
        val productLink: String?,
        val dataReportLink: String?,
        val pageView: String?,
        val bgColor: String?,
        val productDesc: String?
): Serializable
