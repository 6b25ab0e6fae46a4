/*
 * Stand-in for AndroidPicker's LogUtils (cn.qqtheme.framework.util), which no registry serves: the
 * error log call this app makes.
 */
package cn.qqtheme.framework.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "qqtheme";

    private LogUtils() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
