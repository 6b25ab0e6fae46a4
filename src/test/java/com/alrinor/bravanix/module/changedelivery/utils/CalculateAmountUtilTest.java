package com.alrinor.bravanix.module.changedelivery.utils;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.google.gson.Gson;

import common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The goods cart's quantity rules for a delivery change: steps of the order multiple up to the
 * minimum, clearing below the minimum, rounding typed amounts up to a multiple, and the maximum
 * when the company's order-limit setting is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CalculateAmountUtilTest {

    /**
     * Amounts, minimum, maximum and multiple are strings, as the bean holds them.
     */
    private static GoodsBean goods(String amount, String min, String max, String multiple) {
        // The cart gets its goods from the server's JSON; the bean has no other public constructor.
        GoodsBean goods = new Gson().fromJson("{}", GoodsBean.class);
        goods.setLgname("土豆");
        goods.setAmount(amount);
        goods.setMinamount(min);
        goods.setMaxamount(max);
        goods.setApplymultiple(multiple);
        return goods;
    }

    @Test
    public void addStepsByTheMultipleUntilTheMinimum() {
        // From 0 with minimum 5 and multiple 2, one add jumps to 6, the first multiple of 2 not
        // below 5.
        assertEquals("6", CalculateAmountUtil.calculateAmountByAdd(goods("0", "5", "0", "2")).getAmount());
        // A multiple of 0 steps by 1.
        assertEquals("4", CalculateAmountUtil.calculateAmountByAdd(goods("3", "0", "0", "0")).getAmount());
    }

    @Test
    public void subBelowTheMinimumClearsTheLine() {
        // 6 − 2 = 4 falls below the minimum 5, so the line is cleared. 8 − 2 = 6 stays.
        assertEquals("0", CalculateAmountUtil.calculateAmountBySub(goods("6", "5", "0", "2")));
        assertEquals("6", CalculateAmountUtil.calculateAmountBySub(goods("8", "5", "0", "2")));
    }

    @Test
    public void typedAmountsRoundUpToTheMultipleAndTheMinimum() {
        // Typed 5 rounds up to 6. Typed 1 with minimum 5 rounds to 6. A negative amount becomes 0.
        assertEquals("6", CalculateAmountUtil.calculateAmountByEdit("5", goods("0", "0", "0", "2")));
        assertEquals("6", CalculateAmountUtil.calculateAmountByEdit("1", goods("0", "5", "0", "2")));
        assertEquals("0", CalculateAmountUtil.calculateAmountByEdit("-3", goods("0", "0", "0", "2")));
    }

    @Test
    public void theMaximumHoldsOnlyWhileTheLimitIsOn() {
        // The order-limit setting is read from the saved "scm_param".
        SpUtils.getInstance().put("scm_param", "{\"blimitmaxordnum\":\"1\"}");
        // 12 over the maximum 10 is cut to 10 while the line holds 4.
        assertEquals("10", CalculateAmountUtil.calculateAmountByEdit("12", goods("4", "0", "10", "1")));
        assertEquals("0", CalculateAmountUtil.calculateAmountByEdit("12", goods("0", "0", "10", "1")));
        // An add at the maximum stays at 10 and reports that it hit the limit.
        CalculateAmountUtil.AddResult add = CalculateAmountUtil.calculateAmountByAdd(goods("10", "0", "10", "1"));
        assertEquals("10", add.getAmount());
        assertTrue(add.isLimitMax());
        SpUtils.getInstance().put("scm_param", "{\"blimitmaxordnum\":\"0\"}");
        // With the setting off, the same 12 stays 12.
        assertEquals("12", CalculateAmountUtil.calculateAmountByEdit("12", goods("4", "0", "10", "1")));
    }
}
