package cn.zalsafen.alrinor.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The rule the goods, weighing and order screens rest on: quantities and weights are added,
 * subtracted, divided and rounded as decimals, and shown without trailing zeros.
 */
public class QuantityArithmeticTest {

    @Test
    public void stepsAndSumsAreExactDecimals() {
        // The +/- buttons of the order detail adapters: count "1.1" minus one is 0.1, not
        // 0.10000000000000009, and "1" plus one is shown as "2".
        assertEquals(0.1, BigDecimalUtils.sub("1.1", "1"), 0);
        assertEquals("2", NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.add("1", "1"))));
        assertEquals("3.5", NumberUtils.deletZeroAndDot(String.valueOf(BigDecimalUtils.add("2.5", "1"))));
        // Accumulated weights and the 0.1 weight step.
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0);
        // The weight step goes down by adding a negative amount: 1.3 + (-0.1) gives exactly 1.2.
        assertEquals(1.2, BigDecimalUtils.add(1.3, -0.1), 0);
        assertEquals(0.2, BigDecimalUtils.sub(0.3, 0.1), 0);
    }

    @Test
    public void divisionAndRoundingFollowTheGivenMode() {
        // Jin to scale units: halved and rounded half up to two decimals.
        assertEquals(1.5, BigDecimalUtils.div("3", "2", 2), 0);
        assertEquals(0.67, BigDecimalUtils.div("2", "3", 2), 0);
        // No double is exactly 1.005; its binary value lies just below it and would round to 1.00,
        // so expecting 1.01 pins that it is rounded as its decimal text.
        assertEquals(1.01, BigDecimalUtils.round(1.005, 2), 0);
        // Weight rounding settings: down, up, half up, to whole units or tenths.
        assertEquals("12", BigDecimalUtils.round("12.56", 0, BigDecimal.ROUND_DOWN));
        assertEquals("13", BigDecimalUtils.round("12.56", 0, BigDecimal.ROUND_UP));
        assertEquals("12.5", BigDecimalUtils.round("12.56", 1, BigDecimal.ROUND_DOWN));
        // Given as text, 12.55 is exact, so half up gives 12.6.
        assertEquals("12.6", BigDecimalUtils.round("12.55", 1, BigDecimal.ROUND_HALF_UP));
        // 12.04 rounded to tenths is "12.0", and dropping the trailing zero and dot leaves "12".
        assertEquals("12", NumberUtils.deletZeroAndDot(BigDecimalUtils.round("12.04", 1, BigDecimal.ROUND_HALF_UP)));
    }

    @Test
    public void onlyNumbersPassAndAreShownWithoutTrailingZeros() {
        assertTrue(NumberUtils.isNumber("12"));
        assertTrue(NumberUtils.isNumber("-3"));
        assertTrue(NumberUtils.isNumber("0.5"));
        assertTrue(NumberUtils.isNumber("0"));
        assertFalse(NumberUtils.isNumber(""));
        assertFalse(NumberUtils.isNumber(null));
        assertFalse(NumberUtils.isNumber("abc"));
        // A leading zero before other digits is refused, while "0" and "0.5" pass.
        assertFalse(NumberUtils.isNumber("007"));
        assertFalse(NumberUtils.isNumber("1.2.3"));
        // A leading dot is told apart by its own check.
        assertTrue(NumberUtils.isStartWithDot(".5"));

        assertEquals("0.7", NumberUtils.deletZeroAndDot("0.7000"));
        // A double with no fraction loses both its ".0" and its dot.
        assertEquals("100", NumberUtils.deletZeroAndDot(100.0));
        // Text that is not a number counts as zero.
        assertEquals("0", NumberUtils.deletZeroAndDot("abc"));
    }
}
