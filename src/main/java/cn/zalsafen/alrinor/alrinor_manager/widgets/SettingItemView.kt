/*
 * A settings row that inflates view_setting_item into itself and then sets itself up once from its
 * XML attributes: whether the divider and arrow show, which value widget is visible, and the name
 * label. After it is built, callers fill the row with setTextValue, setImageValue or setSwitch and
 * watch the switch through setOnSwitchChangeListener. Each of these looks up its child by id on
 * every call, so they rely on the inflate done in the constructor.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.widget.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SettingItemView : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why plain findViewById calls here and in the setters find them.
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SettingItemView)

        // The divider shows by default and the arrow below stays hidden by default when the
        // attribute is not set.
        val isShowDivider = typedArray.getBoolean(R.styleable.SettingItemView_sivShowDivider, true)
        findViewById<View>(R.id.divideLine).visibility = if (isShowDivider) View.VISIBLE else View.GONE

        val isShowArrow = typedArray.getBoolean(R.styleable.SettingItemView_sivShowArrow, false)
        findViewById<AppCompatImageView>(R.id.ivArrow).visibility = if (isShowArrow) View.VISIBLE else View.GONE

        // A missing attribute gives type 1, a text value row; a value outside 0 to 3 matches no
        // branch, so the children keep the visibility the layout file gives them.
        val type = typedArray.getInt(R.styleable.SettingItemView_sivType, 1)
        when (type) {
            // switch only
            0 -> {
                findViewById<LinearLayout>(R.id.llTextAndArrow).visibility = View.GONE
                findViewById<Switch>(R.id.switchView).visibility = View.VISIBLE
            }
            // text value
            1 -> {
                findViewById<LinearLayout>(R.id.llTextAndArrow).visibility = View.VISIBLE
                findViewById<Switch>(R.id.switchView).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tvValue).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.civAvatar).visibility = View.GONE
            }
            // avatar image
            2 -> {
                findViewById<LinearLayout>(R.id.llTextAndArrow).visibility = View.VISIBLE
                findViewById<Switch>(R.id.switchView).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tvValue).visibility = View.GONE
                findViewById<CircleImageView>(R.id.civAvatar).visibility = View.VISIBLE
            }
            // neither value nor avatar
            3 -> {
                findViewById<LinearLayout>(R.id.llTextAndArrow).visibility = View.VISIBLE
                findViewById<Switch>(R.id.switchView).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tvValue).visibility = View.GONE
                findViewById<CircleImageView>(R.id.civAvatar).visibility = View.GONE
            }
        }

        // With no sivName attribute, getString returns null and the label shows no text.
        findViewById<AppCompatTextView>(R.id.tvName).text = typedArray.getString(R.styleable.SettingItemView_sivName)

        // Recycling must come after the last attribute read, because the array cannot be used once
        // it is recycled.
        typedArray.recycle()
    }

    fun setTextValue(value: String?) {
        findViewById<AppCompatTextView>(R.id.tvValue)?.run {
            text = value
        }
    }

    fun setImageValue(value: String?) {
        // If the image load fails, the circle view shows icon_default_avatar instead.
        Glide.with(context)
            .applyDefaultRequestOptions(RequestOptions.errorOf(R.mipmap.icon_default_avatar))
            .load(value)
            .into(findViewById<CircleImageView>(R.id.civAvatar))
    }

    fun setSwitch(isChecked: Boolean) {
        findViewById<Switch>(R.id.switchView).apply {
            // The this@apply label is needed because the parameter isChecked shadows the Switch
            // property of the same name; changing the state this way also fires any listener set
            // through setOnSwitchChangeListener.
            this@apply.isChecked = isChecked
        }
    }

    fun setOnSwitchChangeListener(listener: (CompoundButton?, Boolean) -> Unit) {
        findViewById<Switch>(R.id.switchView)?.run {
            // Each call replaces the previous listener, and the listener receives the switch and
            // its new checked state.
            setOnCheckedChangeListener { buttonView, isChecked ->  listener(buttonView, isChecked) }
        }
    }
}
