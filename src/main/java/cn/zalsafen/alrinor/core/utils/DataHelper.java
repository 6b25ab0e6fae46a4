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

    private static Context application;
    private static SharedPreferences preferences;

    /**
     * The store of the application that the context belongs to. It is kept, so that a caller whose
     * context is not set yet (an adapter built before its first view holder) reads the same store.
     */
    private static synchronized SharedPreferences preferences(Context context) {
        // The store is replaced only when another application context arrives; a null context
        // reuses the last store.
        if (context != null && context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            preferences = application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // Null until a non-null context has been passed once, so the first call must bring a
        // context.
        return preferences;
    }

    /**
     * Null when the key was never stored.
     */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply writes to disk in the background; the new value reads back at once from memory.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * Removes every stored value (used when the user switches company).
     */
    public static void clearShareprefrence(Context context) {
        // The base URL, user and permissions go too, along with everything else in this store.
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
        // The external cache directory can be null even when storage is mounted, hence the
        // fallback.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // Creates missing parent directories as well.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
