package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;

import common.utils.CommonUtils;

import java.math.BigDecimal;

/**
 * Formats goods quantities for the move screens: results are plain decimal strings with no
 * trailing zeros, clamped at zero where the code checks for negatives.
 */
public class MoveCalculateAmountUtil {

    public static String calculateAmountByAdd(Goods goods){
        // A null or non-numeric amount throws here; no fallback is applied.
        double amount = Double.parseDouble(shownAmount(goods));
        return deletZeroAndDot(MathUtil.add(amount, 1));
    }
    public static String calculateAmountBySub(Goods goods){
        double amount = Double.parseDouble(shownAmount(goods));
        double result = MathUtil.sub(amount, 1);
        // Decrementing below zero is clamped, so 0.5 minus 1 yields "0" rather than "-0.5".
        if (result>=0){
            return deletZeroAndDot(result);
        }else {
            return "0";
        }
    }
    /**
     * The amount a goods row shows and steps from: storeamount with double units (empty counts as
     * 0), amount otherwise.
     */
    private static String shownAmount(Goods goods) {
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            return TextUtil.isEmpty(goods.getStoreamount()) ? "0" : goods.getStoreamount();
        }
        return goods.getAmount();
    }

    /**
     * Writes an amount to the field a goods row shows and steps from: storeamount with double
     * units, amount otherwise.
     */
    public static void setShownAmount(Goods goods, String amount) {
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            goods.setStoreamount(amount);
        } else {
            goods.setAmount(amount);
        }
    }

    /**
     * The goods argument is unused; only newAmount decides the result, and empty or non-numeric
     * input becomes "0".
     */
    public static String calculateAmountByEdit(String newAmount,Goods goods){
        if (TextUtil.isEmpty(newAmount)){
            return "0";
        }

        double amount;
        try {
            amount = Double.parseDouble(newAmount);
        } catch (NumberFormatException e) {
            return "0";
        }
        if (amount<0){
            return "0";
        }else {
            return deletZeroAndDot(amount);
        }
    }

    /**
     * The same rule as the move goods overload above; the goods argument is unused here too.
     */
    public static String calculateAmountByEdit(String newAmount,com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods goods){
        return calculateAmountByEdit(newAmount, (Goods) null);
    }

    /**
     * 去掉字符串中的0和去小数中末尾的点
     */
    public static String deletZeroAndDot(String str) {
        if (TextUtil.isEmpty(str)) {
            return "";
        }
        // Non-numeric text is passed through unchanged rather than rejected.
        if (!CommonUtils.isNumber(str)){
            return str;
        }
        double v = Double.parseDouble(str);
        return deletZeroAndDot(v);
    }

    public static String deletZeroAndDot(double v) {

        // BigDecimal.valueOf uses the shortest double text, so 2.50 becomes "2.5" and 3.0 becomes
        // "3", and toPlainString avoids exponent notation like "1E+2".
        String value = BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();

        // Zeros are only trimmed after a decimal point, so integers such as "100" keep their
        // zeros.
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return value;
    }
}
