/*
 * Small helpers for dp-to-pixel conversion, the app's version name and a blank-string check.
 */
package com.alrinor.bravanix.utils.bi;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommentUtils {

    private CommentUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 应用版本名，取不到时为空串
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNotEmpty(String str) {
        // Whitespace-only strings count as empty here.
        return str != null && str.trim().length() > 0;
    }
}
