/*
 * Static helper that reports whether the named activity is the top activity of the most recent
 * running task.
 */
package com.alrinor.bravanix.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class CommonUtil {

    private CommonUtil() {
    }

    /**
     * 判断某个界面是否在前台（任务栈顶）
     */
    public static boolean isForeground(Context context, String className) {
        // A null context, or a null or empty class name, yields false without querying the system.
        if (context == null || className == null || className.isEmpty()) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns at most the most recent one, whose top activity is compared
        // below.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            ComponentName cpn = list.get(0).topActivity;
            // The comparison uses the fully qualified class name, so a simple name like
            // "MainActivity" never matches.
            return cpn != null && className.equals(cpn.getClassName());
        }
        return false;
    }
}
