/*
 * Checks whether a string is an 11-digit mobile number whose first digit is 1 and whose second
 * digit is 3 to 9.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class UserUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private UserUtils() {
    }

    /**
     * 是否为11位手机号
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
