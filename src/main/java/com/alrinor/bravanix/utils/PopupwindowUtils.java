/*
 * Shows a PopupWindow right under an anchor view. Also converts between dip and pixels using the
 * display density from the application context.
 */
package com.alrinor.bravanix.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.alrinor.bravanix.base.BaseApplication;

public class PopupwindowUtils {

    /**
     * 在锚点View下方显示PopupWindow
     *
     * @param parent      用于显示的父容器,得到它的windowToken供PopupWindow使用
     * @param anchorView  锚点View,用于选定PopupWindow的显示位置
     * @param popupWindow PopupWindow实例
     */
    public static void showCompatible(PopupWindow popupWindow, View parent, View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // x is fixed at 0, and y is the anchor's top on screen plus its height. With NO_GRAVITY,
        // this puts the popup at the left edge, flush under the anchor.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1] + anchorView.getHeight());
    }


    /**
     * dip转为PX
     */
    public static int dip2px(float dipValue) {
        final float scale = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
        // example, 3 dip at density 1.5 is 4.5, plus 0.5 gives 5, not 4.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * PX转dip
     */
    public static int px2dip(float pxValue) {
        final float scale = BaseApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
