/*
 * Builds the stock-in amount label. A null unit adds nothing, and an empty amount shows 0.
 */
package com.alrinor.bravanix.utils;

import android.text.TextUtils;

/**
 * 货品数量显示
 */
public class GoodsNameUtils {

    private GoodsNameUtils() {
    }

    /**
     * 入库数量加单位，如 "入库数量：12公斤"；数量为空时显示0
     */
    public static String getGoodName(String amount, String unit) {
        String value = TextUtils.isEmpty(amount) ? "0" : amount;
        return "入库数量：" + value + (unit == null ? "" : unit);
    }
}
