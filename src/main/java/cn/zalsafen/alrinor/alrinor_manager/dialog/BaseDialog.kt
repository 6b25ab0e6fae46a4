/*
 * The window is styled in onStart, each time the dialog starts. Its background is made transparent
 * so that the layout's own background shows, and getGravity can be overridden to place the dialog
 * elsewhere. Items chosen in a subclass reach the caller through the listener given to
 * setOnItemClickListener.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.zalsafen.alrinor.alrinor_manager.dialog.bean.BottomSelectDialogBean

/**
 * Dialog of the manager module: lays out getLayoutId() at the window's bottom, full width, and
 * calls initView() once its views exist.
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * Receives the chosen item, which may be null.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: BottomSelectDialogBean?)
    }

    /**
     * Null until setOnItemClickListener is called, so subclasses must check it before they call
     * it.
     */
    protected var itemClickListener: OnItemClickListener? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun getGravity(): Int = Gravity.BOTTOM

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the dialog's content is set; it removes the title strip so that the
        // layout fills the window.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(getGravity())
            // Full screen width, with the height of the content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show(manager: FragmentManager) {
        // Tags the dialog with its subclass's simple name, so findFragmentByTag with that name
        // finds it.
        show(manager, javaClass.simpleName)
    }
}
