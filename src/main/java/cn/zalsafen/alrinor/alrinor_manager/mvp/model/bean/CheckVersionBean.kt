/*
 * Result of VersionInfoModel.requestCheckVersion; every field, including apkSize and force, is a
 * nullable String.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class CheckVersionBean(
        val version: String?,
        val updateUrl: String?,
        val memo: String?,
        val force: String?,
        val id: String?,
        val apkSize: String?
)
