package cn.zalsafen.alrinor.alrinor_manager.base

import cn.zalsafen.alrinor.alrinor_manager.dialog.AMLoadingDialog

import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * A screen with a presenter: createPresenter() is called in initView(), which subclasses call
 * first through super.initView(), and the presenter is detached when the screen is destroyed.
 */
abstract class AMBaseMvpActivity<V : IView?, P : IPresenter<*>?> : AMBaseActivity(), IView {

    protected var mPresenter: P? = null

    abstract fun createPresenter(): P

    /**
     * A star-projected IPresenter accepts no view in attachView, so the presenter is cast to take
     * this screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        mPresenter = createPresenter()
        (mPresenter as IPresenter<IView>?)?.attachView(this)
    }

    override fun showLoading() {
        AMLoadingDialog.show(this)
    }

    override fun hideLoading() {
        AMLoadingDialog.dismiss()
    }

    override fun showError(errorMsg: String?) {
        // The loading dialog goes first, so it does not stay over the error.
        hideLoading()
        showToast(errorMsg)
    }

    override fun onDestroy() {
        // Detaching cancels the model's pending requests, so none of them answers this screen
        // after it is gone.
        mPresenter?.detachView()
        mPresenter = null
        super.onDestroy()
    }
}
