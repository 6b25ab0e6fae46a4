/*
 * Reports a click as too fast when it comes within 500 ms of the last accepted one; the timestamp
 * is static and the method synchronized, so all callers share one window.
 */
package com.alrinor.bravanix.view.scrolltv;

/**
 * 防连续点击工具类
 */
public class ZTextViewClickUtil {

    //上次有效点击时间
    private static long lastClickTime;

    /**
     * @description 防抖操作
     *              防抖间隔500ms
     */
    public synchronized static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // Rejected clicks keep the old baseline: after acceptance at 1000, a click at 1300 returns
        // true, and one at 1600 is accepted.
        if ((currentClickTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
