package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics and unit conversion.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = getDisplayMetrics(context).density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
