/*
 * Plain JUnit checks of the static helpers in PriceUtil, MathUtil and MD5Util, run without
 * Robolectric.
 */
package com.alrinor.bravanix.utils.bi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The amount and price rules that quantities and totals on every order screen rest on.
 */
public class PriceAndMathUtilTest {

    @Test
    public void pricesRoundHalfUpToTheConfiguredDigits() {
        // The double nearest 1.005 lies just below it, so "1.01" shows rounding from the decimal
        // form. 2.5 with 0 digits gives "3" (half-up; half-even would give "2"), and 0.123 with 4
        // digits is padded to "0.1230".
        assertEquals("1.01", PriceUtil.getPriceConvert(1.005, 2));
        assertEquals("3", PriceUtil.getPriceConvert(2.5, 0));
        assertEquals("0.1230", PriceUtil.getPriceConvert(0.123, 4));
    }

    @Test
    public void amountsDropTrailingZeros() {
        // 2.50 prints as "2.5" and 3.0 as "3", while 100 keeps its significant zeros as "100".
        assertEquals("2.5", PriceUtil.getAmount(2.50));
        assertEquals("3", PriceUtil.getAmount(3.0));
        assertEquals("100", PriceUtil.getAmount(100));
    }

    @Test
    public void arithmeticHasNoBinaryFloatingError() {
        // Plain double addition of 0.1 and 0.2 gives 0.30000000000000004; the delta of 0 demands
        // exact results.
        assertEquals(0.3, MathUtil.add(0.1, 0.2), 0);
        assertEquals(0.1, MathUtil.sub(0.3, 0.2), 0);
        assertEquals(3.3, MathUtil.mul(1.1, 3), 0);
        // div rounds to the given scale, 1/3 → 0.3333; round takes 2.345 up to 2.35.
        assertEquals(0.3333, MathUtil.div(1.0, 3.0, 4), 0);
        assertEquals(2.35, MathUtil.round(2.345, 2), 0);
    }

    @Test
    public void passwordDigestIsStandardMd5() {
        // The same digest as hex, in lowercase from encode and in uppercase from encodeUpperStr.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.encode("123456"));
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", MD5Util.encodeUpperStr("123456"));
    }
}
