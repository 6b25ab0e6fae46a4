/*
 * Formats doubles as plain decimal strings for prices and quantities, using BigDecimal so that
 * rounding follows the decimal text.
 */
package com.alrinor.bravanix.utils.bi;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数量的显示格式
 */
public class PriceUtil {

    private PriceUtil() {
    }

    /**
     * 保留digit位小数（四舍五入），如 getPriceConvert(1.005, 2) 为 "1.01"
     */
    public static String getPriceConvert(double value, int digit) {
        // A negative digit is clamped to 0, so 2.5 with digit -1 gives "3".
        return BigDecimal.valueOf(value).setScale(Math.max(digit, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 数量去掉末尾多余的0，如 2.50 显示为 "2.5"，3.0 显示为 "3"
     */
    public static String getAmount(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        // Stripping the zeros from 100.0 leaves 1E+2 with scale -2, and resetting the scale to 0
        // gives 100 again.
        if (decimal.scale() < 0) {
            decimal = decimal.setScale(0);
        }
        return decimal.toPlainString();
    }
}
