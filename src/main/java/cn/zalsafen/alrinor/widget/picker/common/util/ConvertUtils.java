/*
 * Turns dp into pixels by scaling with screen density and adding 0.5 before truncating: 10dp at
 * density 2.75 gives 28.
 */
package cn.zalsafen.alrinor.widget.picker.common.util;

import android.content.Context;

/**
 * 单位换算.
 */
public class ConvertUtils {

    /**
     * dp 转像素, 四舍五入.
     */
    public static int toPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
