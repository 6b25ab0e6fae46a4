/*
 * Static wrappers around android.util.Log, one per level. Each passes the tag and text straight
 * through while LOG_ENABLE is true.
 */
package com.alrinor.bravanix.jpush;

import android.util.Log;

public class Logger {
    /**
     * Compile-time constant; setting it to false silences all five methods.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String TAG, String content) {
        if (LOG_ENABLE) Log.i(TAG, content);
    }

    public static void v(String TAG, String content) {
        if (LOG_ENABLE) Log.v(TAG, content);
    }

    public static void d(String TAG, String content) {
        if (LOG_ENABLE) Log.d(TAG, content);
    }

    public static void w(String TAG, String content) {
        if (LOG_ENABLE) Log.w(TAG, content);
    }

    public static void e(String TAG, String content) {
        if (LOG_ENABLE) Log.e(TAG, content);
    }
}
