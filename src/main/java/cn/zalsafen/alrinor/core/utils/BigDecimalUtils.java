package cn.zalsafen.alrinor.core.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic for quantities, weights and money: operands are taken as decimal text, so
 * 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * @throws NumberFormatException when either value is not a number
     */
    public static double add(String v1, String v2) {
        // The exact sum is turned back into a double, as close as a double can hold it.
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    public static double add(double v1, double v2) {
        // Double.toString gives the shortest text of the double, so 0.1 becomes "0.1" and not its
        // exact binary value.
        return add(Double.toString(v1), Double.toString(v2));
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return sub(Double.toString(v1), Double.toString(v2));
    }

    /**
     * Quotient rounded half up to scale decimals, e.g. div("11", "3", 2) gives 3.67.
     */
    public static double div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero divisor throws ArithmeticException; with the scale given, a repeating quotient
        // such as 1 / 3 does not.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to scale decimals, e.g. round(1.235, 2) gives 1.24.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Goes through text, so 1.235 rounds to 1.24; the exact binary value of 1.235 lies just
        // below it and would give 1.23.
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rounds with the given BigDecimal rounding mode and returns plain text with exactly scale
     * decimals, e.g. round("12.56", 1, ROUND_DOWN) gives "12.5" and round("12.56", 0, ROUND_UP)
     * gives "13".
     */
    public static String round(String value, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // An unknown roundingMode throws IllegalArgumentException; ROUND_UNNECESSARY throws
        // ArithmeticException when digits would be lost.
        return new BigDecimal(value).setScale(scale, roundingMode).toPlainString();
    }
}
