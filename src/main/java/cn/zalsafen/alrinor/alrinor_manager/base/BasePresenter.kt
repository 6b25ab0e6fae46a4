package cn.zalsafen.alrinor.alrinor_manager.base

/**
 * The model is made when a view attaches and dropped with it; both are null outside that span.
 */
abstract class BasePresenter<M : IModel, V : IView> : IPresenter<V> {

    protected var mModel: M? = null

    protected var mView: V? = null

    abstract fun createModel(): M?

    override fun attachView(view: V) {
        mView = view
        // Each attach makes a fresh model.
        mModel = createModel()
    }

    override fun detachView() {
        // Pending requests are cancelled before the model and view are dropped.
        mModel?.onDetach()
        mModel = null
        mView = null
    }
}
