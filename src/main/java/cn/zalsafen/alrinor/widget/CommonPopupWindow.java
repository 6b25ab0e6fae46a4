package cn.zalsafen.alrinor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout: subclasses look up their views in initView, wire them in
 * initEvent and may change the window itself in initWindow, all during construction.
 */
public abstract class CommonPopupWindow {

    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // initView and initEvent run before mInstance exists, so they must not touch it. Subclass
        // field initialisers run only after this constructor returns, and they overwrite any value
        // those fields received in initView.
        initView();
        initEvent();
        // The window is created focusable.
        mInstance = new PopupWindow(contentView, width, height, true);
        initWindow();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * A transparent background lets a touch outside the window dismiss it.
     */
    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mInstance.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Safe to call at any time: it does nothing when the window is not showing.
     */
    public void dismiss() {
        if (mInstance != null && mInstance.isShowing()) {
            mInstance.dismiss();
        }
    }
}
