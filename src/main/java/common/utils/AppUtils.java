/*
 * Reads app package info, opens the system installer for an apk, and tells whether an activity is
 * in front; each static method stands alone and they share no state.
 */
package common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.List;

/**
 * 应用信息与安装
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Version name of this app's own package from the package manager; "" when the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the system installer for the apk at the path.
     */
    public static void installApkFile(Context context, String apkPath) {
        if (apkPath == null) {
            return;
        }
        // The Uri comes from UriUtils for the apk file; the read-grant flag below lets the
        // installer open it.
        Uri uri = UriUtils.getUriCompatibleN(context, new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a context that is not an activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Whether the activity is the one in front: resumed, for lifecycle-aware activities, else the
     * top of the running task.
     */
    @SuppressWarnings("deprecation")
    public static boolean isTopActivity(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        // Fallback for other activities: compares class names with the top activity of the first
        // running task; a missing service or an empty task list gives false.
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && activity.getClass().getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
