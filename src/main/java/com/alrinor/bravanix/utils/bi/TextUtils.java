/*
 * A blank check that, unlike Android's TextUtils.isEmpty, also treats whitespace-only text as
 * empty.
 */
package com.alrinor.bravanix.utils.bi;

public class TextUtils {

    private TextUtils() {
    }

    /**
     * 为null、空串或只有空白时为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
