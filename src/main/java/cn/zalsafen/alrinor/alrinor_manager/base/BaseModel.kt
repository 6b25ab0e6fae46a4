package cn.zalsafen.alrinor.alrinor_manager.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseModel : IModel {

    private val compositeDisposable = CompositeDisposable()

    override fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored.
        disposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Cancels every request still running; their callbacks no longer reach the view.
     */
    override fun onDetach() {
        // clear() keeps the composite open, so requests added after a detach are still tracked.
        compositeDisposable.clear()
    }
}
