/*
 * Wraps a payload of any type T in `data`, and inherits whatever BaseBean declares.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean

import cn.zalsafen.alrinor.alrinor_manager.base.BaseBean

data class HttpResult<T>(val data: T) : BaseBean()
