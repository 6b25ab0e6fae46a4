/*
 * Thin wrappers over android.util.Log at the debug, info, warn and error levels; each one-argument
 * form passes the BLog tag to its two-argument form.
 */
package common.utils;

import android.util.Log;

/**
 * 日志工具: one-argument forms log under the default tag.
 */
public class BLog {

    private static final String TAG = "BLog";

    private BLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
