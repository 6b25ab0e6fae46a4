/*
 * Input filter that allows an edit only if the whole resulting text is digits with at most one
 * point, within the integer and decimal digit limits.
 */
package com.alrinor.bravanix.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入的整数位数和小数位数
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int integerDigits;
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        // Without an integer limit, only the number of decimal places is restricted.
        this(Integer.MAX_VALUE, decimalDigits);
    }

    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: the part of dest before the change, then
        // the inserted source, then the rest of dest.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        // Returning null keeps the edit unchanged; returning "" discards the inserted characters.
        return isValid(result) ? null : "";
    }

    boolean isValid(String text) {
        if (text.isEmpty()) {
            return true;
        }
        int dot = text.indexOf('.');
        // A second point makes the first and last index differ, so "1.2.3" is rejected.
        if (dot != text.lastIndexOf('.')) {
            return false;
        }
        String integerPart = dot < 0 ? text : text.substring(0, dot);
        String decimalPart = dot < 0 ? "" : text.substring(dot + 1);
        // When decimalDigits is 0, any point is rejected, even a trailing one such as "5.".
        if (decimalDigits == 0 && dot >= 0) {
            return false;
        }
        // Signs and other characters fail here. With limits 3 and 2, "12.34" passes, "1234" and
        // "1.234" fail, and "12." passes because an empty decimal part is allowed.
        for (char c : (integerPart + decimalPart).toCharArray()) {
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return integerPart.length() <= integerDigits && decimalPart.length() <= decimalDigits;
    }
}
