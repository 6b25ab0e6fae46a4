package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * A full-screen pop whose panel sits on the right: the layout of layoutId fills the window, its
 * views are bound to the subclass's fields before the subclass constructor goes on.
 */
public abstract class BaseRightPop {
    protected Activity mActivity;
    protected PopupWindow mPopupWindow;

    public BaseRightPop(Activity activity, View view) {
        mActivity = activity;
        // The layout is inflated without a parent, so its root's layout params are dropped and the
        // window size applies.
        View contentView = LayoutInflater.from(activity).inflate(layoutId(), null);
        // Subclass fields are bound here, before the subclass constructor body runs, so that body
        // can already use them.
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background is needed for outside touches to dismiss the window on older platforms.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    protected abstract int layoutId();

    public void show(View parent) {
        // A second show while the pop is open is ignored.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(parent, Gravity.END | Gravity.TOP, 0, 0);
        }
    }
}
