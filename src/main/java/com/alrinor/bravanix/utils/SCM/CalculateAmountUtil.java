/*
 * Computes a goods line's new order quantity for the plus button, the minus button and typed
 * input. It applies the minimum order amount, the order step and, when the stored SCM setting is
 * "1", a maximum amount. Each path reads the goods' string fields as doubles and returns a string
 * trimmed of needless zeros. Rule breaks are reported by sending the goods' error message on the
 * "event_scm_so_goodsamount_error" RxBus event. getBlimitmaxordnum reads the saved parameters on
 * every check, so the maximum rule follows the latest settings.
 */
package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.google.gson.Gson;

import common.utils.RxBus;
import common.utils.SpUtils;

import java.math.BigDecimal;

/**
 * 计算注意事项：确保数值精度不会乱
 * 1、加 （加按钮）：和起订量、步长相关
 * 2、减 （减按钮）：和起订量、步长相关
 * 3、直接输入：和0、起订量、步长、超量设置有关
 */
public class CalculateAmountUtil {
    /**
     * 加计算
     * @param goods
     * @return
     */
    public static AddResult calculateAmountByAdd(Goods goods) {
        // All four goods fields must hold numbers, because Double.parseDouble throws on null or
        // unparsable text.
        double max= Double.parseDouble(goods.getMaxamount());
        double minAmount= Double.parseDouble(goods.getMinamount());
        double applyMultiple = Double.parseDouble(goods.getApplymultiple());
        double aDouble = Double.parseDouble(goods.getAmount());
        // A step of zero or less counts as 1. Example: amount 0, step 2 and minimum 5 give 2, then
        // 4, then 6, so the first press jumps past the minimum to 6.
        double step = applyMultiple > 0 ? applyMultiple : 1;
        double added = MathUtil.add(aDouble,step);
        while (added < minAmount) {
            added = MathUtil.add(added,step);
        }
        //有超量设置,并且最大数量不为0、-1---->点击"+"号，数量为超量
        if (getBlimitmaxordnum().equals("1") && max!=0 && max != -1 && added > max) {
            if(aDouble==0){
                //提醒超量
                RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getOutOfMaxMessage());
                return new AddResult("0",true);
            }else {
                //提醒超量
                RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getOutOfMaxMessage());
                return new AddResult(deletZeroAndDot(aDouble),true);
            }
        }
        return new AddResult(deletZeroAndDot(added));
    }

    /**
     * 减计算
     * @param goods
     * @return
     */
    public static String calculateAmountBySub(Goods goods) {
        double max= Double.parseDouble(goods.getMaxamount());
        double minAmount= Double.parseDouble(goods.getMinamount());
        double applyMultiple = Double.parseDouble(goods.getApplymultiple());
        double aDouble = Double.parseDouble(goods.getAmount());
        double step = applyMultiple > 0 ? applyMultiple : 1;
        // Example: amount 6, step 2 and minimum 5 give 4, which is below the minimum, so the line
        // drops to 0 rather than holding a quantity under the minimum order.
        aDouble = MathUtil.sub(aDouble,step);
        if (aDouble >= minAmount) {
        }else{
            aDouble = 0;
        }
        if (aDouble == 0) {
            return "0";
        }else {
            return deletZeroAndDot(aDouble);
        }
    }

    /**
     * 手工输入计算
     * @param s
     * @param goods
     * @return
     */
    public static String calculateAmountByEdit(String s, Goods goods) {
        // Empty, unparsable, zero and negative input all give "0" without any message.
        if (TextUtil.isEmpty(s)) {
            return "0";
        }
        //输入值
        double aDouble;
        try {
            aDouble = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return "0";
        }
        //数量小于等于0过滤<=0情况
        if (aDouble <= 0) {
            return "0";
        }
        //最大量、最小值、步长、赋值前数量
        double max= Double.parseDouble(goods.getMaxamount());
        double minAmount= Double.parseDouble(goods.getMinamount());
        double applyMultiple = Double.parseDouble(goods.getApplymultiple());
        double original_aDouble = Double.parseDouble(goods.getAmount());
        //输入值小于起订量
        if (aDouble < minAmount) {
            //提醒不满足起订量
            RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getAmountErrorMessage());
            if (applyMultiple == 0) {
                return deletZeroAndDot(minAmount);
            }else {
                return deletZeroAndDot(MathUtil.mul(Math.ceil(minAmount/applyMultiple),applyMultiple));
            }
        }
        //若超量设置为1，并且输入的值大于最大量就直接赋值原值
        if (getBlimitmaxordnum().equals("1") && max != 0 && max != -1 && aDouble > max) {
            // An entry above an active maximum restores the quantity held before editing, or "0"
            // when there was none.
            if (original_aDouble==0) {
                //提醒超量
                RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getOutOfMaxMessage());
                return "0";
            }else {
                //提醒超量
                RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getOutOfMaxMessage());
                return deletZeroAndDot(original_aDouble);
            }
        }
        //步长为0不作步长计算
        if (applyMultiple == 0) {
            return deletZeroAndDot(aDouble);
        }
        // 放大10000倍进行模计算，避免余数精度错误问题
        boolean extra = new BigDecimal(aDouble*10000%(applyMultiple*10000)).floatValue()!= 0;
        //满足步长直接返回
        if (!extra) {
            return deletZeroAndDot(aDouble);
        }
        //大于最小值，不满足步长--->向上+步长
        RxBus.getInstance().send("event_scm_so_goodsamount_error", goods.getAmountErrorMessage());
        // Off-step input is rounded up to the next multiple: input 7 with step 2 gives (int)3.5 +
        // 1 = 4 steps, so 8. If that passes an active maximum, the previous quantity is kept.
        double res = MathUtil.mul((int)MathUtil.div(aDouble,applyMultiple)+1,applyMultiple);
        if (getBlimitmaxordnum().equals("1") && max != 0 && max != -1 &&  res > max) {
            return deletZeroAndDot(original_aDouble);
        }
        return deletZeroAndDot(res);
    }

    /**
     * Result of a plus press: the new quantity text and whether the maximum stopped it. The
     * one-argument constructor leaves isLimitMax false.
     */
    public static class AddResult {
        private String amount;
        private boolean isLimitMax;

        public AddResult(String amount,boolean isLimitMax) {
            this.amount = amount;
            this.isLimitMax=isLimitMax;
        }

        public AddResult(String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isLimitMax() {
            return isLimitMax;
        }

        public void setLimitMax(boolean limitMax) {
            isLimitMax = limitMax;
        }
    }

    /**
     * 去掉多余的0和小数点
     *
     * @param value
     * @return
     */
    public static String deletZeroAndDot(String value) {
        // Null or empty text gives an empty string; any other text must parse as a double.
        if (value == null || TextUtil.isEmpty(value)) {
            return "";
        }
        Double aDouble = Double.parseDouble(value);
        return deletZeroAndDot(aDouble);
    }

    /**
     * 去掉多余的0和小数点
     *
     * @param result
     * @return
     */
    public static String deletZeroAndDot(double result) {
        // BigDecimal.valueOf uses the double's shortest decimal text, and toPlainString avoids
        // exponent form. So 100.0 becomes "100" rather than "1E+2", and 1.50 becomes "1.5"; the
        // regex steps then drop any zeros and a trailing dot that remain.
        String s = BigDecimal.valueOf(result).stripTrailingZeros().toPlainString();

        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 获取最大量设置
     * @return
     */
    public static Object getBlimitmaxordnum() {
        // Reads the SCM parameters saved as JSON under "scm_param". When parsing gives null, the
        // maximum rule is off ("0"); callers compare the result with "1" by equals.
        String scm_param = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(scm_param, SCMLoginParam.class);
        return scmLoginParam != null ? scmLoginParam.getBlimitmaxordnum() : "0";
    }
}
