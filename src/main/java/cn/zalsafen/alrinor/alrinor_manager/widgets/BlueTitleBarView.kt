/*
 * A title bar view that inflates its layout and sets itself up from XML attributes. These give the
 * title text, whether the back, share and collect containers show, and whether the bar fits system
 * windows. Each boolean attribute defaults to false, so a plain instance shows only the title.
 * After construction, the setters change the title, the share and collect visibility and the
 * collect icon. Each setter looks its child view up again by id.
 */
package cn.zalsafen.alrinor.alrinor_manager.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.zalsafen.alrinor.alrinor_manager.R

class BlueTitleBarView: RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_blue_title_bar, this)

        var typeArray:TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BlueTitleBarView
        )
        findViewById<AppCompatTextView>(R.id.tvTitleName).text = typeArray.getString(R.styleable.BlueTitleBarView_bTitleName)
        // Disabled containers are GONE, so they take no space in the bar.
        findViewById<FrameLayout>(R.id.flBack).visibility = if(typeArray.getBoolean(R.styleable.BlueTitleBarView_bShowBack,false)) VISIBLE else GONE
        findViewById<FrameLayout>(R.id.flShare).visibility = if(typeArray.getBoolean(R.styleable.BlueTitleBarView_bShowShare,false)) VISIBLE else GONE
        findViewById<FrameLayout>(R.id.flCollect).visibility = if(typeArray.getBoolean(R.styleable.BlueTitleBarView_bShowCollect,false)) VISIBLE else GONE
        findViewById<ConstraintLayout>(R.id.clTitleBar).fitsSystemWindows = typeArray.getBoolean(R.styleable.BlueTitleBarView_bFitsSystemWindows,false)
        typeArray.recycle()
    }

    /**
     * Looks up the title text view each time it is read; it is null if that id is not in the
     * inflated layout.
     */
    val offsetView: View? get() = findViewById<AppCompatTextView>(R.id.tvTitleName)

    fun setTitle(title: String?){
        findViewById<AppCompatTextView>(R.id.tvTitleName)?.let {
            it.text = title
        }
    }

    fun setShareVisible(visible: Boolean) {
        findViewById<FrameLayout>(R.id.flShare).visibility = if (visible)VISIBLE else GONE
    }

    fun setCollectVisible(visible: Boolean){
         findViewById<FrameLayout>(R.id.flCollect).visibility = if (visible)VISIBLE else GONE
    }

    /**
     * Only swaps the icon between the checked and normal images. Whether the collect container
     * shows is set apart from this, by the bShowCollect attribute or setCollectVisible.
     */
    fun setIsCollect(isCollect: Boolean){
        val ivCollect = findViewById<AppCompatImageView>(R.id.ivCollect)
        ivCollect.setImageResource(if (isCollect)R.mipmap.icon_collect_checked else R.mipmap.icon_collect_normal )
    }

}
