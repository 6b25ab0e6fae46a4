/*
 * Works out a goods item's new order quantity after a plus step, a minus step or a typed entry. It
 * uses the item's maximum, minimum, step multiple and current amount, all read as strings through
 * Double.parseDouble. Each result goes through deletZeroAndDot for display. When an entry is
 * rejected or adjusted, the item's message is posted on RxBus as "event_scm_so_goodsamount_error".
 * The maximum is checked only when getBlimitmaxordnum returns "1", and a max of 0 or -1 means no
 * limit.
 */
package com.alrinor.bravanix.module.changedelivery.utils;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.google.gson.Gson;

import common.utils.RxBus;
import common.utils.SpUtils;

import java.math.BigDecimal;

public class CalculateAmountUtil {
    /**
     * 加  数量。
     *
     * @return
     */
    public static AddResult calculateAmountByAdd(final GoodsBean item) {
        // Adds one step, then keeps adding steps until the result reaches min. Example: amount 0,
        // step 2, min 5 gives 2, then 4, then 6, so the result is "6".
        double max = Double.parseDouble(item.getMaxamount());
        //最小订货量
        double min = Double.parseDouble(item.getMinamount());
        //起定量
        double beginamount = Double.parseDouble(item.getApplymultiple());
        double amount = Double.parseDouble(item.getAmount());
        // A step of zero or less is treated as 1, so the loop below always moves forward and ends.
        if (beginamount <= 0) {
            beginamount = 1;
        }
        double result = MathUtil.add(amount, beginamount);
        while (result < min) {
            result = MathUtil.add(result, beginamount);
        }
        //(max    0:表示不限制订货量,每天补货是一样的订货量)
        //(max   -1:表示不限制订货量,有具体时间或日期限制)
        //$max$ <> 0 and $max$ <> -1
        if (getBlimitmaxordnum().equals("1")) {//订货限量双限系统(1:开启，0：关闭)
            if (max != 0 && max != -1) {
                // If the stepped result passes an enforced max, the increment is refused and the
                // old amount is returned with isLimitMax set. Starting from zero, this returns
                // "0".
                if (result > max) {
                    if (amount == 0) {
                        RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getOutOfMaxMessage());
                        return new AddResult("0", true);
                    }
                    RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getOutOfMaxMessage());
                    return new AddResult(deletZeroAndDot(amount), true);
                }
            }
        }
        return new AddResult(deletZeroAndDot(result));
    }


    /**
     * 减 数量
     *
     * @return
     */
    public static String calculateAmountBySub(final GoodsBean item) {
        double max = Double.parseDouble(item.getMaxamount());
        //最小订货量
        double min = Double.parseDouble(item.getMinamount());
        //起定量
        double beginamount = Double.parseDouble(item.getApplymultiple());
        double amount = Double.parseDouble(item.getAmount());
        if (beginamount <= 0) {
            beginamount = 1;
        }
        // Takes off one step. Any result below min falls to "0" rather than stopping at min.
        // Example: amount 6, step 2, min 5 gives 4, so the result is "0".
        amount = MathUtil.sub(amount, beginamount);
        if (amount >= min) {
            return deletZeroAndDot(amount);
        } else {
            return "0";
        }
    }


    /**
     * 通过编辑框直接输入 修改数量。
     */
    public static String calculateAmountByEdit(final String editInputAmount, final GoodsBean item) {
        // Empty input or a lone "." during typing counts as zero, so parseDouble is not reached.
        if (TextUtil.isEmpty(editInputAmount) || ".".equals(editInputAmount)) {
            return "0";
        }
        double amount = Double.parseDouble(editInputAmount);
        //过滤其他的无效输入
        if (amount <= 0) {
            return "0";
        }
        double max = Double.parseDouble(item.getMaxamount());
        //最小订货量
        double min = Double.parseDouble(item.getMinamount());
        //起定量
        double beginamount = Double.parseDouble(item.getApplymultiple());
        //之前的数量。
        double amount_ = Double.parseDouble(item.getAmount());
        // Input below min is replaced by min rounded up to a whole number of steps. Example: min
        // 5, step 2 gives ceil(2.5) = 3, and 3 × 2 = "6". A zero step skips the division.
        if (amount < min) {
            RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getAmountErrorMessage());
            return beginamount == 0 ? deletZeroAndDot((min)) : deletZeroAndDot(MathUtil.mul(Math.ceil((min) / beginamount), beginamount));
        }

        if (getBlimitmaxordnum().equals("1")) {//订货限量双限系统(1:开启，0：关闭)
            if (max != 0 && max != -1) {
                if (amount > max) {
                    // Going over max resets to "0" when the previous amount was zero. Otherwise
                    // the input is clamped to max.
                    if (amount_ == 0) {
                        RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getOutOfMaxMessage());
                        return "0";
                    }
                    RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getOutOfMaxMessage());
                    return deletZeroAndDot(max);
                }
            }
        }

        if (beginamount == 0) {
            return deletZeroAndDot(amount);
        }
        //判断输入是否为起定量的整数倍
        BigDecimal bigDecimal = new BigDecimal(((amount * 10000)) % ((beginamount * 10000)));
        float value = bigDecimal.floatValue();
        if (value != 0) {
            //取比输入多一位的数字
            int temp = (int) MathUtil.div(amount, beginamount);
            int endamount = temp + 1;
            RxBus.getInstance().send("event_scm_so_goodsamount_error", item.getAmountErrorMessage());
            return deletZeroAndDot(MathUtil.mul(endamount, beginamount));
        } else {
            return deletZeroAndDot(amount);
        }
    }

    public static String deletZeroAndDot(final String str) {
        if (TextUtil.isEmpty(str)) {
            return "";
        }
        // Non-empty text that is not numeric makes parseDouble throw.
        double d = Double.parseDouble(str);
        return deletZeroAndDot(d);
    }

    //去掉小数点后面多余的0和.
    public static String deletZeroAndDot(final double d) {
        // BigDecimal.valueOf with stripTrailingZeros and toPlainString gives plain notation
        // without trailing zeros: 2.50 becomes "2.5" and 3.0 becomes "3".
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        String string = bigDecimal.stripTrailingZeros().toPlainString();
        if (string.indexOf(".") > 0) {
            string = string.replaceAll("0+?$", "");//去掉多余的0
            string = string.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return string;
    }

    /**
     * 订货限量双限系统是否开启。
     *
     * @return
     */
    public static Object getBlimitmaxordnum() {
        // Reads the parameter JSON saved under "scm_param". Gson returns null for the empty
        // default, which leads to "0", meaning the limit is off.
        String jsonString = SpUtils.getInstance().get("scm_param", "");
        Gson gson = new Gson();
        SCMLoginParam paramData = gson.fromJson(jsonString, SCMLoginParam.class);
        if (paramData != null) {
            return paramData.getBlimitmaxordnum(); //订货限量双限系统(1:开启，0：关闭)
        }
        return "0";
    }

    /**
     * Holds the amount string and whether the maximum stopped an increment. The one-argument
     * constructor leaves the flag false.
     */
    public static class AddResult {
        /**
         * 当前加减的amount
         */
        private String amount;
        /**
         * 是否是超过了最大值。
         * true，则表示超过最大值了 显示和输入框中的数值可能相等。
         * 注意amount 要和编辑框的值相等才行。
         */
        private boolean isLimitMax;

        public AddResult(final String amount, final boolean isLimitMax) {
            this.amount = amount;
            this.isLimitMax = isLimitMax;
        }

        public AddResult(final String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(final String amount) {
            this.amount = amount;
        }

        public boolean isLimitMax() {
            return isLimitMax;
        }

        public void setLimitMax(final boolean limitMax) {
            isLimitMax = limitMax;
        }
    }
}
