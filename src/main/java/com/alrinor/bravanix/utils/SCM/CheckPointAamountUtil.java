/*
 * Fills in a stock-count item's counted amount from its two assist amounts when the count sheet's
 * unit type is "4". For any other unit type the item is left untouched.
 */
package com.alrinor.bravanix.utils.SCM;

import android.text.TextUtils;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.utils.bi.MathUtil;

/**
 * 处理实盘数量：
 * 如果是协议类型单位（unittype 为 4），实盘数量 = assist_aamount_1*assist_code + assist_aamount_2
 */
public class CheckPointAamountUtil {




    /**
     * 实盘数量计算处理
     * @param goodItem
     */
    public static void calculateCheckPointAamount(GoodItem goodItem, CheckPointListBean checkPointListBean) {
        String unittype = checkPointListBean.getUnittype();
        if (unittype != null && unittype.equals("4")) {
            //如果是协议单位
            String assist_aamount_1 = goodItem.getAssist_aamount_1();
            if (TextUtils.isEmpty(assist_aamount_1)) {
                assist_aamount_1 = "0";
            }
            String assist_aamount_2 = goodItem.getAssist_aamount_2();
            if (TextUtils.isEmpty(assist_aamount_2)) {
                assist_aamount_2 = "0";
            }
            //进行计算
            String assist_code = goodItem.getAssist_code();
            // Counted amount = first assist amount × assist_code + second assist amount. Empty
            // assist amounts count as 0, while assist_code is parsed as is and must hold a number.
            // Example: 2 × 12 + 3 = 27.0, stored as "27".
            Double aDouble1 = MathUtil.add(MathUtil.mul(Double.parseDouble(assist_aamount_1), Double.parseDouble(assist_code)), Double.parseDouble(assist_aamount_2));
            goodItem.setAamount(deletZeroAndDot(aDouble1));
        }

    }

    public static String deletZeroAndDot(double result) {
        // Example: 27.0 prints as "27.0", the trailing zero is stripped to give "27.", and then
        // the dot is removed, giving "27".
        String s = String.valueOf(result);
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
