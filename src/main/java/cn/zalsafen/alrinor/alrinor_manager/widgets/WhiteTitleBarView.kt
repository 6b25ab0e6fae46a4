/*
 * A white title bar that inflates view_white_title_bar and reads its XML attributes for the title,
 * an optional right-hand text and that text's color. Its back area closes the hosting Activity.
 * Afterwards callers can change the title, enable or disable the right text, which also swaps its
 * color, and attach a click handler to that text.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import cn.zalsafen.alrinor.alrinor_manager.R

class WhiteTitleBarView : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_white_title_bar, this)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WhiteTitleBarView)

        // The right text stays hidden unless wIsShowRightText is true.
        val isShowRight = typedArray.getBoolean(R.styleable.WhiteTitleBarView_wIsShowRightText, false)

        if (isShowRight) {
            findViewById<AppCompatTextView>(R.id.tvTitleRightName).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tvTitleRightName).visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tvTitleRightName).text = typedArray.getString(R.styleable.WhiteTitleBarView_wRightText)

        // When wRightTextColor is not set, title_color_blue is used; the first setRightTextEnable
        // call replaces this color with its own pair.
        findViewById<AppCompatTextView>(R.id.tvTitleRightName).setTextColor(
            typedArray.getColor(R.styleable.WhiteTitleBarView_wRightTextColor, context.resources.getColor(R.color.title_color_blue))
        )

        findViewById<AppCompatTextView>(R.id.tvTitleName).text = typedArray.getString(R.styleable.WhiteTitleBarView_wTitleName)
        typedArray.recycle()

        findViewById<FrameLayout>(R.id.flBack).setOnClickListener {
            // When the context is not an Activity, such as a wrapped context, tapping back does
            // nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    fun setTitleName(titleName: String) {
        findViewById<AppCompatTextView>(R.id.tvTitleName)?.run {
            text = titleName
        }
    }

    /**
     * The title label is looked up again on each access and returned as a plain View.
     */
    val offsetView: View?
        get() = findViewById<AppCompatTextView>(R.id.tvTitleName)

    fun setRightTextEnable(isEnable: Boolean) {
        findViewById<AppCompatTextView>(R.id.tvTitleRightName).let {
            it.isEnabled = isEnable
        }
        // Enabled text turns text_main_blue and disabled text turns text_main_22222250, so the XML
        // color is not restored.
        findViewById<AppCompatTextView>(R.id.tvTitleRightName).setTextColor(context.resources.getColor(if (isEnable) R.color.text_main_blue else R.color.text_main_22222250))
    }

    fun setRightTextOnClickListener(listener: (View) -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvTitleRightName)?.apply {
            // Each call replaces any earlier click listener on the right text, and the clicked
            // view is passed to the listener.
            setOnClickListener { listener(it) }
        }
    }
}
