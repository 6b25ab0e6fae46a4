package cn.zalsafen.alrinor.alrinor_manager.base

import io.reactivex.disposables.Disposable

/**
 * Holds the subscriptions of its requests, so they end when the screen goes.
 */
interface IModel {

    /**
     * BaseModel ignores a null.
     */
    fun addDisposable(disposable: Disposable?)

    /**
     * Ends every subscription added so far.
     */
    fun onDetach()
}
