/*
 * Three flags decide when the fragment counts as seen. onViewCreated sets isViewCreated after
 * initView, and onResume, setUserVisibleHint and onHiddenChanged all lead to checkVisible, which
 * calls lazyLoad or visibleToUser only when the state turns from not visible to visible. Loading
 * and errors go through the shared AMLoadingDialog and a toast. onDestroyView unregisters from
 * EventBus, detaches the presenter and clears every flag, so a view made again later starts over
 * with lazyLoad.
 */
package cn.zalsafen.alrinor.alrinor_manager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.zalsafen.alrinor.alrinor_manager.dialog.AMLoadingDialog

import org.greenrobot.eventbus.EventBus

import cn.zalsafen.alrinor.alrinor_manager.utils.showToast

/**
 * A tab or page with a presenter. Its data is loaded lazily: lazyLoad() runs the first time the
 * fragment is seen (shown by a transaction, or the current page of a pager), visibleToUser() each
 * later time it becomes visible again.
 */
abstract class AMBaseMvpFragment<V : IView?, P : IPresenter<*>?> : Fragment(), IView {

    /**
     * Set in initView and cleared in onDestroyView, so it is null before the view exists and after
     * it is destroyed.
     */
    protected var mPresenter: P? = null

    /**
     * Guards checkVisible, because setUserVisibleHint can be called before any view exists.
     */
    private var isViewCreated = false

    /**
     * True once lazyLoad has run for the current view; it decides between lazyLoad and
     * visibleToUser.
     */
    private var isLoaded = false

    /**
     * The visibility found by the last check, so that only a change to visible fires a callback
     * and repeated checks while visible do nothing.
     */
    private var isVisibleNow = false

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    abstract fun lazyLoad()

    open fun useEventBus(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    open fun initView(view: View) {
        mPresenter = createPresenter()
        (mPresenter as IPresenter<IView>?)?.attachView(this)
    }

    /**
     * Called each time the fragment becomes visible after its first load.
     */
    open fun visibleToUser() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops EventBus from throwing on a second register when the view
        // is created again while still registered.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView(view)
        isViewCreated = true
    }

    override fun onResume() {
        super.onResume()
        checkVisible()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        checkVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        checkVisible()
    }

    @Suppress("DEPRECATION")
    private fun checkVisible() {
        // All four must hold. For example, a pager page that is resumed but not current has
        // userVisibleHint false, and a fragment hidden by a transaction has isHidden true.
        val visible = isViewCreated && isResumed && userVisibleHint && !isHidden
        if (visible && !isVisibleNow) {
            if (isLoaded) {
                visibleToUser()
            } else {
                isLoaded = true
                lazyLoad()
            }
        }
        // Updated on every call, also when it turns false, so hiding and showing the fragment
        // again fires visibleToUser once more.
        isVisibleNow = visible
    }

    override fun showLoading() {
        AMLoadingDialog.show(activity)
    }

    override fun hideLoading() {
        AMLoadingDialog.dismiss()
    }

    override fun showError(errorMsg: String?) {
        hideLoading()
        showToast(this, errorMsg)
    }

    override fun onDestroyView() {
        // Unregisters without asking useEventBus, so any registration of this fragment ends with
        // its view.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mPresenter?.detachView()
        mPresenter = null
        isViewCreated = false
        isVisibleNow = false
        // Reset so that a view created again loads its data through lazyLoad.
        isLoaded = false
        super.onDestroyView()
    }
}
