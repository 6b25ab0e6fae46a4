/*
 * Groups a user's ProductBean items into three separate lists, each one nullable.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class UserProductsBean(
        val applicationList: List<ProductBean>?,
        val dataReportList: List<ProductBean>?,
        val thirdPermidList: List<ProductBean>?)
