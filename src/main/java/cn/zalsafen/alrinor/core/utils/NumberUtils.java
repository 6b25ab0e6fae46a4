package cn.zalsafen.alrinor.core.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Checks for numeric input and the display form of numbers (no trailing zeros).
 */
public class NumberUtils {

    /** Signed integers without leading zeros. */
    private static final Pattern INTEGER = Pattern.compile("^-?[1-9]\\d*$");
    /** Signed decimals such as "1.", "0.5", ".00", and zero. */
    private static final Pattern DECIMAL = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");

    private NumberUtils() {
    }

    /**
     * 包含正负的整数和小数; null or empty is not a number.
     */
    public static boolean isNumber(CharSequence str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // "0" and "-0" pass only through DECIMAL; "007", "+1", "1e3" and ".5" match neither
        // pattern.
        return INTEGER.matcher(str).matches() || DECIMAL.matcher(str).matches();
    }

    public static boolean isStartWithDot(String str) {
        // Null gives false instead of throwing.
        return str != null && str.startsWith(".");
    }

    /**
     * 删除小数点后面多余的0: "0.7000" gives "0.7", "1.00" gives "1"; text that is not a number gives
     * "0".
     */
    public static String deletZeroAndDot(String value) {
        if (!isNumber(value)) {
            return "0";
        }
        // Goes through double, so digits beyond double precision are lost before the zeros are
        // stripped.
        return deletZeroAndDot(Double.parseDouble(value));
    }

    /**
     * 100.0 gives "100" (never "1E+2"), 0.50 gives "0.5".
     */
    public static String deletZeroAndDot(double value) {
        // valueOf uses the double's shortest text, so 0.1 gives "0.1"; toPlainString avoids
        // exponent form.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
