/*
 * A custom button that inflates a layout holding a CardView and a TextView, then sets their
 * background colour, text colour and text from XML attributes. The one- and two-argument
 * constructors both pass through to the three-argument one. That constructor reads the styled
 * attributes once and recycles them. The public setters look the child views up again by id to
 * change text, text colour, background or click handling later.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.zalsafen.alrinor.alrinor_manager.R

class AMCommonButton : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        LayoutInflater.from(context).inflate(R.layout.view_common_button, this)

        var typeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AMCommonButton
        )
        //button的背景
        var buttonBgColor = typeArray.getColor(
            R.styleable.AMCommonButton_buttonBgColor,
            Color.WHITE
        )
        // If the attribute is missing it defaults to white. A white value, whether set or
        // defaulted, uses the gray outlined drawable, and any other colour fills the card.
        if (buttonBgColor == Color.WHITE) {
            findViewById<CardView>(R.id.cvView).setBackgroundResource(R.drawable.gray_line_circle_bg)
        } else {
            findViewById<CardView>(R.id.cvView).setCardBackgroundColor(
                buttonBgColor
            )
        }
        //button的字体颜色
        var buttonTextColor = typeArray.getColor(
            R.styleable.AMCommonButton_buttonTextColor,
            context.resources.getColor(R.color.text_main_blue)
        )
        findViewById<TextView>(R.id.tvText).setTextColor(
            buttonTextColor
        )
        var buttonText = typeArray.getString(
            R.styleable.AMCommonButton_buttonText
        )
        findViewById<TextView>(R.id.tvText).text = buttonText
        // Recycled after the last read; the TypedArray must not be read after this call.
        typeArray.recycle()

    }

    fun setButtonText(text: String) {
        findViewById<TextView>(R.id.tvText)?.let {
            it.text = text
        }
    }

    /**
     * colorId is a colour resource id, not a colour value; it is resolved through the resources
     * before use.
     */
    fun setButtonTextColor(colorId: Int) {
        findViewById<TextView>(R.id.tvText)?.let {
            it.setTextColor(context.resources.getColor(colorId))
        }
    }

    /**
     * colorId is a resource id, and the resolved colour is set as the text view's background.
     */
    fun setButtonBgColor(colorId: Int) {
        findViewById<TextView>(R.id.tvText).setBackgroundColor(context.resources.getColor(colorId))
    }

    /**
     * The listener goes on the card, so the whole card area takes clicks; passing null clears it.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        findViewById<CardView>(R.id.cvView).setOnClickListener(listener)
    }

}
