/*
 * Formats a weight for display: when the balance setting is JIN and the value is numeric, the
 * weight is doubled and trimmed, otherwise it is returned unchanged.
 */
package com.alrinor.bravanix.module.newpurchasein;

import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;

/**
 * 说明：带单位的重量显示
 */

public class ScmWeightValueWithUnitUtils {
    public static final String KG = "1";
    public static final String JIN = "2";

    /**
     * @param weightValue 原始值
     * @return 按斤配置时换算后的重量，否则原值
     */
    public static String getWeightValueWithUnit(String weightValue) {
        if (JIN.equals(SCMSettingParamUtils.getBalanceConfigValue()) && NumberUtils.isNumber(weightValue)) {
            // Doubles with 2 as the scale argument, then strips trailing zeros and the dot; for
            // example, "3" gives 6.0 and then "6".
            return NumberUtils.deletZeroAndDot(Double.toString(BigDecimalUtils.mul(weightValue, 2.0, 2)));
        }
        return weightValue;
    }
}
