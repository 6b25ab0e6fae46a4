/*
 * Binds a presenter to one view between attachView and detachView.
 */
package cn.zalsafen.alrinor.alrinor_manager.base

interface IPresenter<in V : IView> {

    fun attachView(view: V)

    fun detachView()
}
