/*
 * Tells field names in a space-separated form formula apart from operators, brackets and numbers.
 */
package com.alrinor.bravanix.utils;

import java.util.regex.Pattern;

/**
 * 表单计算公式的辅助方法；公式各部分以空格分开，如 "price * amount + grid.total"
 */
public class FormCalculateUtils {

    /**
     * Matches an identifier with at most one dotted part. "price" and "grid.total" match; "a.b.c",
     * "12" and "*" do not.
     */
    private static final Pattern FIELD = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?");

    private FormCalculateUtils() {
    }

    /**
     * 是否为控件字段（不是运算符、括号或数字）
     */
    public static boolean isField(String token) {
        return token != null && FIELD.matcher(token).matches();
    }
}
