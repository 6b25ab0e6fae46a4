/*
 * Toggles whether an activity's window is translucent. On Android 11 (API 30) and above it calls
 * the public Activity.setTranslucent; below that it reaches hidden convert methods by reflection,
 * and any failure there is logged and ignored, leaving the window as it was.
 */
package cn.zalsafen.alrinor.core.base.swipeback;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

import timber.log.Timber;

/**
 * Switches an activity window between translucent (the previous activity shows through while the
 * page is dragged) and opaque.
 */
public class SwipeBackUtils {

    private SwipeBackUtils() {
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(false);
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            Timber.w(t, "convertFromTranslucent failed");
        }
    }

    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        try {
            Class<?> listener = null;
            // Keeps the last nested Activity class whose simple name contains the listener name;
            // that class is the parameter type used to look the hidden method up.
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listener = c;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listener, android.app.ActivityOptions.class);
                method.setAccessible(true);
                // Both arguments are null: no conversion listener and no activity options.
                method.invoke(activity, null, null);
            } else {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listener);
                method.setAccessible(true);
                // Wrapped in an array so invoke gets one null argument; a bare null would be taken
                // as no arguments at all.
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable t) {
            Timber.w(t, "convertToTranslucent failed");
        }
    }
}
