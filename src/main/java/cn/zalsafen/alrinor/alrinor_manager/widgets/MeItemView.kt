/*
 * A row view for a list of entries that inflates its layout and sets it up once from XML
 * attributes: a divider, two optional images and a name. There are no setters, so the row can't be
 * changed after the constructor runs. The TypedArray is read in order and then recycled.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.zalsafen.alrinor.alrinor_manager.R

class MeItemView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        LayoutInflater.from(context).inflate(R.layout.view_me_item, this)

        var typeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MeItemView
        )
        //分割线
        var isShowDivider = typeArray.getBoolean(
            R.styleable.MeItemView_mivShowDivider,
            true
        )

        // The divider shows unless turned off. When hidden it is INVISIBLE, not GONE, so the row
        // keeps the same layout space.
        findViewById<View>(R.id.divideLine).visibility = if (isShowDivider) VISIBLE else INVISIBLE

        //item 图片1
        var image1Id = typeArray.getResourceId(
            R.styleable.MeItemView_mivImage1,
            -1
        )
        // -1 marks a missing image attribute; the view is then GONE and takes no space. Otherwise
        // it is made visible and given the resource.
        if (image1Id == -1) {
            findViewById<AppCompatImageView>(R.id.ivImage1).visibility = GONE
        } else {
            findViewById<AppCompatImageView>(R.id.ivImage1).visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.ivImage1).setImageResource(
                image1Id
            )
        }

        //item 图片2
        var image2Id = typeArray.getResourceId(
            R.styleable.MeItemView_mivImage2,
            -1
        )
        // Same rule as the first image: with no mivImage2 the second image is removed from the
        // layout.
        if (image2Id == -1) {
            findViewById<AppCompatImageView>(R.id.ivImage2).visibility = GONE
        } else {
            findViewById<AppCompatImageView>(R.id.ivImage2).visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.ivImage2).setImageResource(
                image2Id
            )
        }

        //item name
        findViewById<AppCompatTextView>(R.id.tvName).text = typeArray.getString(R.styleable.MeItemView_mivName)

        // Recycled once all attributes have been read; no reads may follow.
        typeArray.recycle()
    }
}
