/*
 * Looks up the platform's status bar height dimension for a context.
 */
package cn.zalsafen.alrinor.widget.order.list.layout;

import android.content.Context;

/**
 * 状态栏相关工具.
 */
public class StatusBarUtils {

    /**
     * 状态栏高度(像素); 系统没有提供时为 0.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so only positive ids are read.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
