package common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 设备相关
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 是否平板: a large or extra-large screen counts as a pad.
     */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The mask keeps only the size bits; undefined (0), small and normal sizes all count as
        // not a pad.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
