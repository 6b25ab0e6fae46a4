/*
 * Checks whether text is a signed integer or decimal using regular expressions, and formats
 * numbers without trailing zeros. isNumber tries the integer pattern first, then the decimal
 * pattern, both through isMatch. The String form of deletZeroAndDot uses isNumber as a guard
 * before parsing, then hands the double to the other overload.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字判断
 */
public class NumberUtils {
    /**
     * Matches a nonzero integer with an optional minus sign and no leading zero. So "-12" passes,
     * but "0" and "012" fail; plain zero is accepted only by the decimal pattern.
     */
    public static final String num01Regex = "^-?[1-9]\\d*$";
    public static final String num02Regex = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$";

    /**
     * 包含正负的整数和小数
     *
     * @param str
     * @return false为不属于
     */
    public static boolean isNumber(CharSequence str) {
        if (isMatch(num01Regex, str)) {
            return true;
        }
        if (isMatch(num02Regex, str)) {
            return true;
        }
        return false;
    }

    /**
     * The pattern is compiled on every call, and the whole input must match. Null or empty input
     * returns false before any regex work.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        if(TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        return m.matches();
    }


    //金额float数值，保留两位小数，超出两位只能输入两位，非数字忽略，首位输入0后，后面不可在输入任何数字
    public static final String ndRegex  ="^(?!(0[0-9]{0,}$))[0-9]{0,}[.]{0,}[0-9]{1,2}$";



    /**
     * 删除小数点后面多余的0
     * 0.7000->0.7
     * 1.00->1
     * 1.23456->1.23456
     * @param value "0.01"
     * @return 0.01
     */
    public static String deletZeroAndDot(String value) {
        // Empty or non-numeric input gives "0" instead of reaching parseDouble, which would throw
        // NumberFormatException on it.
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        if(!NumberUtils.isNumber(value)) {
            return "0";
        }
        double valueDouble = Double.parseDouble(value);
        return deletZeroAndDot(valueDouble);
    }

    /**
     * 删除小数点后面多余的0
     * 0.7000->0.7
     * 1.00->1
     * 1.23456->1.23456
     * @param value 0.1
     * @return 0.1
     */
    public static String deletZeroAndDot(double value) {
        // BigDecimal.valueOf works from the double's shortest string. So 1.00 is read as "1.0" and
        // strips to "1", and 1000.0 strips to 1E+3, which toPlainString writes as "1000".
        String result = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        // The dot check keeps integers such as "100" away from the zero-trimming regex, which
        // would otherwise cut them down to "1".
        if(result.indexOf(".") > 0){
            result = result.replaceAll("0+?$", "");
            result = result.replaceAll("[.]$", "");
        }
        return result;
    }



}
