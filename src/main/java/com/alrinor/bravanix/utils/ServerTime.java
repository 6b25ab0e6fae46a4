/*
 * Estimates the server's current time by adding a stored difference, read from SpUtils under
 * DIFFERENT_TIME, to SystemClock.elapsedRealtime(). When the stored value is 0, both methods fall
 * back to the device wall clock. getTime returns the result formatted by TimeUtils, and
 * getTimeLong returns raw milliseconds.
 */
package com.alrinor.bravanix.utils;

import android.os.SystemClock;
import android.util.Log;

import common.utils.SpUtils;
import common.utils.TimeUtils;

/**
 * @describe: 获取服务器系统时间,差值时间
 */
public class ServerTime {

    /**
     * 获取服务器系统当前时间
     *
     * @return
     */
    public static String getTime() {
        long diff = SpUtils.getInstance().getLong("DIFFERENT_TIME", 0);
        Log.e("sp取出差值時間戳", "" + diff);
        // Exactly 0 is read as "no difference stored", since 0 is also the default passed to
        // getLong.
        if (diff == 0) {
            Log.e("ServerTime ,  用的是系统时间", TimeUtils.parseLongToString(System.currentTimeMillis()));
            return TimeUtils.parseLongToString(System.currentTimeMillis());
        } else {
            // elapsedRealtime counts from boot, deep sleep included, so the stored difference must
            // have been worked out against it.
            long temp = SystemClock.elapsedRealtime();
            Log.e("ServerTime ,  系统运行时间=", TimeUtils.parseLongToString(temp));
            temp = temp + diff;
            Log.e("ServerTime ,  系统运行时间+差值", TimeUtils.parseLongToString(temp));
            return TimeUtils.parseLongToString(temp);
        }
    }

    /**
     * 获取服务器系统当前时间
     *
     * @return
     */
    public static long getTimeLong() {
        long diff = SpUtils.getInstance().getLong("DIFFERENT_TIME", 0);
        if (diff == 0) {
            Log.e("ServerTime", "用的是系统时间");
            return System.currentTimeMillis();
        } else {
            Log.e("ServerTime", "用的是差值+系統運行時間");
            // Same sum as in getTime, but returned as milliseconds instead of a formatted string.
            long temp = SystemClock.elapsedRealtime();
            temp = temp + diff;
            return temp;
        }
    }
}
