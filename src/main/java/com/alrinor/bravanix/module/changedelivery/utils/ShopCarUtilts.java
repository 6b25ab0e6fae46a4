/*
 * Cart display helpers: one writes a number with an explicit sign, the other reads a quantity
 * field and treats blank as "0".
 */
package com.alrinor.bravanix.module.changedelivery.utils;

import android.widget.EditText;

public class ShopCarUtilts {
    /**
     * 带正负号的数字
     *
     * @param Num
     * @return
     */
    public static String getHaveSignNum(String Num) {
        // Null or empty gives "0", and unparseable text gives "". Other values are printed from a
        // double, so "5" becomes "+5.0".
        if (Num == null || "".equals(Num)) {
            return "0";
        }
        double newNum = 0;
        try {
            newNum = Double.parseDouble(Num);
        } catch (Exception e) {
            return "";
        }
        if (newNum > 0) {
            return "+" + Math.abs(newNum);
        } else if (newNum == 0) {
            return "0";
        } else {
            return "-" + Math.abs(newNum);
        }
    }

    /**
     * 获取输入框内数字
     *
     * @param edtGoodNum 数字输入框
     */
    public static String getEdtGoodNum(EditText edtGoodNum) {
        // Blank text and "0" both give "0". Any other text, numeric or not, is returned unchanged.
        if (edtGoodNum == null || "".equals(edtGoodNum.getText().toString()) || "0".equals(edtGoodNum.getText().toString()))
            return "0";
        else {
            return edtGoodNum.getText().toString();
        }
    }
}
