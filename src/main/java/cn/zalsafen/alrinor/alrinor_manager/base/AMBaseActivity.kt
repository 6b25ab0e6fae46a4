package cn.zalsafen.alrinor.alrinor_manager.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.jaeger.library.StatusBarUtil

import org.greenrobot.eventbus.EventBus

/**
 * Base screen of the manager module: lays out getLayoutId(), lets the content run under a
 * transparent status bar (getNeedOffsetView() is moved below it), registers on EventBus when
 * useEventBus() says so, then calls initView().
 */
abstract class AMBaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * The view that is pushed down by the status bar's height; null offsets nothing.
     */
    open fun getNeedOffsetView(): View? = null

    /**
     * A screen returning true must have at least one @Subscribe method.
     */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first, because getNeedOffsetView() looks up a view of that layout.
        setContentView(getLayoutId())
        setStatusBar()
        // Registered before initView(), so subscribers can already receive events that are posted
        // while the views are set up.
        if (useEventBus()) EventBus.getDefault().register(this)
        initView()
    }

    open fun setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, getNeedOffsetView())
    }

    /**
     * Dark status bar icons for light title bars, light icons otherwise.
     */
    fun setStatusBarLightMode(isLightMode: Boolean) {
        val decorView = window.decorView
        // Only the light-icon bit changes; every other system UI flag on the decor view is kept.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLightMode) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun onDestroy() {
        // Checked first, so a screen that never got registered is not unregistered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
