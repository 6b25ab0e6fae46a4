package cn.zalsafen.alrinor.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

/**
 * Key-value settings of the core layer (base URL, user, permissions, login parameters) and the
 * cache directory.
 */
public class DataHelper {

    private static final String SP_NAME = "alrinor_core_data";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when the key was never stored.
     */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Removes every stored value (used when the user switches company).
     */
    public static void clearShareprefrence(Context context) {
        preferences(context).edit().clear().apply();
    }

    /**
     * The external cache directory when storage is mounted, else the internal one.
     */
    public static File getCacheFile(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
