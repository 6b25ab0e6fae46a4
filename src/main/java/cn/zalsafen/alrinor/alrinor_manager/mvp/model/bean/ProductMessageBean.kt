/*
 * Wraps the per-product message entries in a list that may itself be null.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

data class ProductMessageBean(val product: List<ProductMessageListBean>?)
