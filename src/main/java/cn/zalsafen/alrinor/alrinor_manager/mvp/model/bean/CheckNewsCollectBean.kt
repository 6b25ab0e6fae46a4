/*
 * Result of WebViewModel.checkNewsCollect, holding a single nullable yesNo string.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class CheckNewsCollectBean(
    val yesNo: String?
)
