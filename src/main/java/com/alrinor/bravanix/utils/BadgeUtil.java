/*
 * Keeps an app icon badge counter and pushes it through ShortcutBadger. On devices whose
 * manufacturer is xiaomi, the count travels with a notification and the local counter is left
 * alone. On other devices, the counter is incremented or reduced, clamped to 0 to 99 and applied
 * directly.
 */
package com.alrinor.bravanix.utils;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import common.utils.SpUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 设置应用图标角标
 */

public final class BadgeUtil {
    private int badgeNum = 0;
    private static BadgeUtil bUtil;

    public static BadgeUtil getInstance() {
        if (bUtil == null) {
            // Double-checked creation locks on the SpUtils class object rather than on this class.
            synchronized (SpUtils.class) {
                if (bUtil == null) {
                    bUtil = new BadgeUtil();
                }
            }
        }
        return bUtil;
    }

    public int getBadgeNum() {
        return this.badgeNum;
    }

    public void setBadgeNum(int num) {
        this.badgeNum = num;
    }

    public void cleanBadgeNum() {
        this.badgeNum = 0;
    }

    /**
     * @param context
     * @param notification
     * @param num          为MIUI设置内容
     */
    public void setBadgeCount(Context context, Notification notification, int num) {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            if (num >= 0) {
                setBadgeOfMIUI(context, notification, num);
            }
        } else {
            // Outside xiaomi the num argument is ignored and each call adds exactly one; from 99
            // the count goes to 100 and is clamped back to 99.
            this.badgeNum++;
            if (this.badgeNum <= 0) {
                this.badgeNum = 0;
            } else {
                this.badgeNum = Math.max(0, Math.min(this.badgeNum, 99));
            }
            setBadgeOfOtherRom(context);
        }
    }

    public void subBadgeCount(Context context, int num) {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return;
        } else {
            // Subtracting below zero clamps to 0, so 3 minus 5 shows no badge.
            this.badgeNum -= num;
            if (this.badgeNum <= 0) {
                this.badgeNum = 0;
            } else {
                this.badgeNum = Math.max(0, Math.min(this.badgeNum, 99));
            }
            setBadgeOfOtherRom(context);
        }
    }

    private void setBadgeOfMIUI(Context context, Notification notification, int badgeNum) {
        ShortcutBadger.applyNotification(context,
                notification,
                badgeNum);
    }

    private void setBadgeOfOtherRom(Context context) {
        ShortcutBadger.applyCount(context, this.badgeNum);
    }
}
