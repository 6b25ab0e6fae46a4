/*
 * Checks the picker date helpers. comparisonDifference is true when the start is after the end,
 * and false for equal dates and for an empty start; getLongFromDate returns 0 for text that does
 * not match its pattern.
 */
package cn.zalsafen.alrinor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;

import org.junit.Test;

public class PickerDateUtilsTest {

    @Test
    public void startAfterEndIsRefusedAndUnreadableDatesPass() {
        assertTrue(DateUtils.comparisonDifference("2024-05-02", "2024-05-01"));
        assertFalse(DateUtils.comparisonDifference("2024-05-01", "2024-05-01"));
        assertFalse(DateUtils.comparisonDifference("", "2024-05-01"));
    }

    @Test
    public void longFromDateIsInSeconds() {
        long start = DateUtils.getLongFromDate("2024-05-01 10:00", "yyyy-MM-dd HH:mm");
        long later = DateUtils.getLongFromDate("2024-05-01 10:01", "yyyy-MM-dd HH:mm");
        // Times one minute apart differ by 60, not 60000, so the value is in seconds.
        assertEquals(60, later - start);
        assertEquals(0, DateUtils.getLongFromDate("x", "yyyy-MM-dd"));
    }
}
