/*
 * Writes debug and warning messages to logcat, using the default tag when the given tag is null or
 * empty. The one-argument forms pass DEFAULT_TAG to the tagged forms, and debugLongInfo cuts its
 * text into pieces and logs each one through debugInfo.
 */
package cn.zalsafen.alrinor.core.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug and warning logs under a default tag; long messages are split so that logcat does not cut
 * them.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "AlrinorCore";
    private static final int MAX_LENGTH = 3000;

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        debugInfo(DEFAULT_TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log.d is never handed null.
        Log.d(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, String.valueOf(message));
    }

    public static void debugLongInfo(String message) {
        debugLongInfo(DEFAULT_TAG, message);
    }

    public static void debugLongInfo(String tag, String message) {
        String text = String.valueOf(message);
        // A 7000-character text logs as pieces 0-2999, 3000-5999 and 6000-6999. An empty string
        // logs nothing, while null logs "null".
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            debugInfo(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }

    public static void warnInfo(String message) {
        warnInfo(DEFAULT_TAG, message);
    }

    public static void warnInfo(String tag, String message) {
        Log.w(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, String.valueOf(message));
    }
}
