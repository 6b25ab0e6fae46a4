// Stand-in for the Umeng SDK (com.umeng.analytics): plain stand-in for page-time analytics; it
// counts the time each screen is in front and sends it nowhere.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Long> resumedAt = new HashMap<>();
    private static long sessionMillis;

    public static synchronized void onResume(Context context) {
        resumedAt.put(context.getClass().getName(), SystemClock.elapsedRealtime());
    }

    public static synchronized void onPause(Context context) {
        Long start = resumedAt.remove(context.getClass().getName());
        if (start != null) sessionMillis += SystemClock.elapsedRealtime() - start;
    }

    public static synchronized void onKillProcess(Context context) {
        Log.d("MobclickAgent", "session ends after " + sessionMillis + " ms in front");
        resumedAt.clear();
        sessionMillis = 0;
    }
}
