/*
 * Static-only helper with a private constructor that tests strings for blank content.
 */
package com.alrinor.bravanix.jpush;

public class ExampleUtil {

    private ExampleUtil() {
    }

    /**
     * 为null、空串或只有空白时为空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
