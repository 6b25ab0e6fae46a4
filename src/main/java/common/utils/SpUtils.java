package common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zalsafen.alrinor.core.base.BaseApplication;

import java.util.Set;

/**
 * SharedPreferences封装: one preferences file for the whole app, keyed by name, values typed by
 * what is put (String, Integer, Boolean, Long, Float or a String set).
 */
public class SpUtils {

    private static final String FILE_NAME = "common_sp";

    private static volatile SpUtils instance;

    private final Context context;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        this.context = context;
        // The application context is used so the instance holds no activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The store of the running application; a new application (a test's) gets its own. */
    public static SpUtils getInstance() {
        // This runs on every call, so the volatile read sees a store built by another thread.
        Context context = BaseApplication.getAppContext();
        if (instance == null || instance.context != context) {
            synchronized (SpUtils.class) {
                if (instance == null || instance.context != context) {
                    instance = new SpUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stores the value under its own type; null removes the key.
     */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // Only a set of Strings may be put here; the cast does not check the elements.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Other types are stored as their toString. For example, put(key, 2.5d) reads back
            // through get(key, "") as "2.5".
            editor.putString(key, value.toString());
        }
        // apply writes to disk later, but get sees the new value at once.
        editor.apply();
    }

    /**
     * Reads the key as the type of the default; a missing key, or one stored under another type,
     * gives the default.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        try {
            // A null default reads the key as a String.
            if (defaultValue == null || defaultValue instanceof String) {
                return (T) sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
            } else if (defaultValue instanceof Set) {
                return (T) sp.getStringSet(key, (Set<String>) defaultValue);
            }
        } catch (ClassCastException e) {
            return defaultValue;
        }
        // A default of any other type, a Double say, is returned as it is without reading the key.
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        // The long is boxed, so get reads the key as a Long.
        return get(key, defaultValue);
    }

    public void clear() {
        // This removes every key in the app's one file, not only the caller's.
        sp.edit().clear().apply();
    }
}
