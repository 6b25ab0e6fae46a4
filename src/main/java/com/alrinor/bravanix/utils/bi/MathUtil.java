/*
 * Wraps double arithmetic in BigDecimal, building each value from its shortest decimal string, and
 * converts the result back to double.
 */
package com.alrinor.bravanix.utils.bi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘除，避免double直接运算的误差
 */
public class MathUtil {

    private static final int DEF_DIV_SCALE = 10;

    private MathUtil() {
    }

    public static double add(double v1, double v2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 plus 0.2 gives 0.3 rather than
        // 0.30000000000000004; NaN or infinite inputs throw NumberFormatException.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Uses ten decimal places by default: div(1, 3) gives 0.3333333333.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，保留scale位小数（四舍五入）
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // A zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 用于尺寸、缩放比例的除法，保留scale位小数
     */
    public static float div(float v1, float v2, int scale) {
        // Widening a float keeps its binary value, so 0.1f enters as 0.10000000149011612 and the
        // result follows that value.
        return (float) div((double) v1, (double) v2, scale);
    }

    /**
     * 四舍五入保留scale位小数
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Example: 2.345 with scale 2 becomes 2.35.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
