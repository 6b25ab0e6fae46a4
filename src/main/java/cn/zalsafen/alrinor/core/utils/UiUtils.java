package cn.zalsafen.alrinor.core.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Android 8.0 refuses a fixed screen orientation on translucent or floating windows (it throws
 * "Only fullscreen opaque activities can request orientation"); these helpers detect such windows
 * and drop the requested orientation.
 */
public class UiUtils {

    private UiUtils() {
    }

    public static boolean isTranslucentOrFloating(Activity activity) {
        // The attribute order fixes the indices read below: 0 translucent, 1 floating.
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } finally {
            // Recycled even when reading throws.
            ta.recycle();
        }
    }

    /**
     * Resets the orientation the manifest asked for to unspecified.
     */
    public static boolean fixOrientation(Activity activity) {
        try {
            // A private framework field read by reflection; any failure is logged and gives false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info == null) {
                return false;
            }
            // Changes the activity's own ActivityInfo in place; true only when this line ran.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            Timber.w(e, "fixOrientation failed");
            return false;
        }
    }
}
