/*
 * Builds display strings. It joins collections with a separator, using either each element's
 * string form or its JoinListener value. It also replaces null with defaults and returns
 * SpannableStrings with part of the text coloured red.
 */
package com.alrinor.bravanix.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;
import java.util.Iterator;

public class StringUtils {


    /**
     * 用分隔符拼接集合中的元素
     *
     * @param m 分隔符
     * @param s 拼接串
     * @return 拼接后的字符串
     */
    public static <T> String join(CharSequence m, Collection<T> s) {

        if (s == null || s.isEmpty()) {
            return "";
        }
        Iterator<T> iter = s.iterator();
        StringBuilder buffer = new StringBuilder();
        while (iter.hasNext()) {
            // The separator is added only once the buffer has text, so empty leading items add
            // none. For example, ["", "a"] gives "a".
            if (buffer.length() > 0) {
                buffer.append(m);
            }
            // StringBuilder writes a null element as "null".
            buffer.append(iter.next());
        }
        return buffer.toString();
    }


    /**
     * 用分隔符拼接集合中各元素的getJoinValue()
     *
     * @param m 分隔符
     * @param s 拼接串
     * @return 拼接后的字符串
     */
    public static String joinWithObj(CharSequence m, Collection<JoinListener> s) {

        if (s == null || s.isEmpty()) {
            return "";
        }
        Iterator<JoinListener> iter = s.iterator();
        StringBuilder buffer = new StringBuilder();
        while (iter.hasNext()) {
            if (buffer.length() > 0) {
                buffer.append(m);
            }
            buffer.append(iter.next().getJoinValue());
        }
        return buffer.toString();
    }

    /**
     * Comma is the default separator.
     */
    public static <T> String join(Collection<T> m) {
        return join(",", m);
    }

    public static String joinWithObj(Collection<JoinListener> m) {
        return joinWithObj(",", m);
    }


    /**
     * Only null becomes "0"; an empty string is returned as is.
     */
    public static String numValueOf(String num) {
        return num != null ? num : "0";
    }

    public static String strValueOf(String str) {
        return str != null ? str : "";
    }

    public interface JoinListener {

        String getJoinValue();

    }


    /**
     * 在末尾添加红色的*号
     */
    public static SpannableString getRequiredString(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("*");

        SpannableString spanString = new SpannableString(sb.toString());
        // The span covers only the last character, the added asterisk.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), spanString.length() - 1, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * 将bString颜色修改为红色
     */
    public static SpannableString blackAndRed(String aString, String bString) {
        StringBuilder sb = new StringBuilder();
        sb.append(aString).append(bString);

        SpannableString spanString = new SpannableString(sb.toString());
        // The span runs from aString.length() to the end. For example, "Qty:" plus "5" colours
        // index 4 to 5.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), aString.length(), spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }
}
