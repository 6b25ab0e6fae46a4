/*
 * String and number helpers: regex checks for numeric text, half-up rounding through BigDecimal,
 * trimming of trailing decimal zeros, and joining of string arrays and lists.
 */
package common.utils;

import android.widget.EditText;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 常用字符串与数字处理
 */
public class CommonUtils {

    /**
     * Optional sign, then digits with an optional fraction, or a bare fraction; "3." and ".5"
     * match, while "." and "" do not.
     */
    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");

    private CommonUtils() {
    }

    /**
     * 输入框是否为空 (blank counts as empty)
     */
    public static boolean isEmptyEditText(EditText editText) {
        return editText == null || editText.getText() == null
                || editText.getText().toString().trim().length() == 0;
    }

    /**
     * 是否数字, e.g. "12", "-0.5", "3."
     */
    public static boolean isNumber(String str) {
        // The text is trimmed first, so " 7 " counts as a number; null is false.
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    /**
     * 是否整数, e.g. "3", "-12"
     */
    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str.trim()).matches();
    }

    /**
     * 四舍五入保留scale位小数, e.g. round("1.005", 2) is "1.01" and round("0", 2) is "0.00"; text
     * that is no number counts as 0.
     */
    public static String round(String value, int scale) {
        // Only trimmed numeric text reaches BigDecimal, so "abc" or null becomes 0 and round(null,
        // 1) gives "0.0".
        BigDecimal decimal = isNumber(value) ? new BigDecimal(value.trim()) : BigDecimal.ZERO;
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            // NaN and infinities have no BigDecimal form, so they round as 0, e.g. "0.00" for
            // scale 2.
            return round("0", scale);
        }
        // valueOf uses the double's shortest decimal text, so 1.005 rounds from "1.005" to "1.01"
        // rather than from its binary value.
        return round(BigDecimal.valueOf(value).toPlainString(), scale);
    }

    /**
     * 去掉小数末尾的0和小数点, e.g. "12.50" is "12.5" and "12.00" is "12"; null gives "".
     */
    public static String deletZeroAndDot(String value) {
        if (value == null) {
            return "";
        }
        String s = value.trim();
        // Only text with a dot is stripped, so "100" keeps its zeros; "12." loses just the dot.
        if (s.indexOf('.') >= 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Joins the pieces without separator, e.g. {"1", "+", "2"} gives "1+2".
     */
    public static String array2String(String[] array) {
        StringBuilder sb = new StringBuilder();
        if (array != null) {
            for (String s : array) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    public static String[] parseList2Array(List<String> list) {
        // The array is sized to the list, and a null list gives an empty array.
        return list == null ? new String[0] : list.toArray(new String[list.size()]);
    }

    /**
     * Joins the list with commas, e.g. [a, b] gives "a,b"; null or empty gives "".
     */
    public static String parseList2String(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
