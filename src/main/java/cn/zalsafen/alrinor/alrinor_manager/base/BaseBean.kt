package cn.zalsafen.alrinor.alrinor_manager.base

/**
 * The envelope every answer of the manager server carries: code "0" is a served request, any
 * other code a refused one, with msg telling why.
 */
open class BaseBean {

    val code: String? = null

    val msg: String? = null

    /**
     * A null code is not "0", so a missing code counts as refused.
     */
    fun isSuccess(): Boolean = "0" == code
}
