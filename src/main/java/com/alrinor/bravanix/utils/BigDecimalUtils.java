package com.alrinor.bravanix.utils;

import java.math.BigDecimal;

/**
 * Static helpers that run double arithmetic through BigDecimal and return double, so every result
 * is rounded once more when converted back.
 */
public class BigDecimalUtils {
    // 默认4位小数
    private static final int DEF_SCALE = 4;

    private BigDecimalUtils() {
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数            如： BigDecimalUtils.add("12345555", "12345556")
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(String v1, String v2) {
        // Strings are parsed exactly, so "0.1" stays 0.1; a null or non-numeric string throws
        // here.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes "0.1" rather than the
        // binary expansion new BigDecimal(0.1) would yield.
        return add(Double.toString(v1), Double.toString(v2));
    }

    public static double sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return sub(Double.toString(v1), Double.toString(v2));
    }

    /**
     * 提供（相对）精确的乘法运算，保留4位小数（四舍五入）
     */
    public static double mul(double v1, double v2) {
        return mul(v1, v2, DEF_SCALE);
    }

    /**
     * 提供（相对）精确的乘法运算。<br>
     * 比如 mul(12.345, 2.6, 2) 返回 32.10<br>
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 返回结果精度保留位数
     * @return 两个参数的乘积
     */
    public static double mul(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product goes to double before rounding, so round() sees the binary value; for
        // example 12.345 * 2.6 = 32.097 rounds to 32.1 at scale 2.
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 提供一个string类型的v1和double类型的v2进行乘法运算
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 返回结果精度保留位数
     * @return 两个参数的乘积
     */
    public static double mul(String v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        // Unlike v1, this takes the exact binary value of v2, so 0.1 enters as
        // 0.1000000000000000055..., which can tip a half-up rounding.
        BigDecimal b2 = new BigDecimal(v2);
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的时候，精确到小数点以后4位，以后的数字四舍五入。
     * 比如 BigDecimalUtils.div(102.00,34,2)
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商, 保留4位小数
     */

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_SCALE);
    }

    public static double div(String v1, String v2) {
        return div(v1, v2, DEF_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的时候，由scale参数指 定精度，以后的数字四舍五入。
     * 比如除不尽11/3, BigDecimalUtils.div(11.00, 3, 2) 返回：3.67
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor throws ArithmeticException. HALF_UP at the given scale: 11 / 3 at scale 2
        // gives 3.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的四舍五入运算。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one is used only to apply the scale and rounding mode; 2.34565 at scale 4
        // gives 2.3457.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理<br>
     * BigDecimal.ROUND_UP表示直接进位 1.34---1.4<br>
     * BigDecimal.ROUND_DOWN表示直接舍去 1.34---1.3<br>
     * BigDecimal.ROUND_HALF_UP表示四舍五入 1.34---1.3 1.350--1.4<br>
     * BigDecimal.ROUND_HALF_DOWN 表示五舍六入 1.350---1.3 1.351---1.4<br>
     *
     * @param value        表示需要四舍五入的数字
     * @param scale        小数点后保留几位
     * @param roundingMode 表示四舍五入的方式
     * @return 处理后的结果
     */
    public static double round(String value, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Only negative values are rejected here; an out-of-range mode still throws from divide.
        if (roundingMode < 0) {
            throw new IllegalArgumentException("The roundingMode must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(value);
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, roundingMode).doubleValue();
    }

    /**
     * 默认四舍五入，保留4位小数点
     */
    public static double round(double v) {
        return round(v, DEF_SCALE);
    }
}
