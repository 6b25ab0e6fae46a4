package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import cn.zalsafen.alrinor.alrinor_manager.R

/**
 * Shows one of its states over the same area: the content (the children given in the layout, and
 * views added later such as a web page), empty or error. The state views are inflated on
 * first use; tapping the error view calls the retry listener.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds the state views by layout id. Each one is inflated and added as a child only once,
     * then reused on later calls.
     */
    private val statusViews = HashMap<Int, View>()

    private var onRetryClickListener: OnClickListener? = null

    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showContent() {
        show(null)
    }

    fun showEmpty(layoutId: Int = R.layout.empty_view) {
        show(statusView(layoutId))
    }

    fun showError(layoutId: Int = R.layout.error_view) {
        val errorView = statusView(layoutId)
        errorView.setOnClickListener { onRetryClickListener?.onClick(it) }
        show(errorView)
    }

    private fun statusView(layoutId: Int): View =
        statusViews.getOrPut(layoutId) {
            // The view is not attached while it is inflated. It is then added with match-parent
            // size, so it covers the same area as the content.
            LayoutInflater.from(context).inflate(layoutId, this, false).also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }

    private fun show(shown: View?) {
        val states = statusViews.values
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The shown state view is visible and every other state view is hidden. Other children
            // are visible only when the content is shown (shown is null).
            child.visibility = when {
                child === shown -> View.VISIBLE
                child in states -> View.GONE
                shown == null -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
