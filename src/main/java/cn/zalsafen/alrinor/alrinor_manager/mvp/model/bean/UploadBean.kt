/*
 * Holds an upload reply: status, message and image URL, each nullable and fixed once built.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import cn.zalsafen.alrinor.alrinor_manager.base.BaseBean

open class UploadBean(val status: String?, val message: String?, val imgUrl: String?) : BaseBean()
