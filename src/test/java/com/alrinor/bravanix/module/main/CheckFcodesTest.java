package com.alrinor.bravanix.module.main;

import com.alrinor.bravanix.base.BaseApplication;

import common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The permission checks read the function codes saved at sign-in: a module is open when it has
 * codes, a function when its code is among the module's, and each granted code is noted once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckFcodesTest {

    @Test
    public void grantsOnlySavedCodesAndNotesEachOnce() {
        // Saved codes map each module code to its granted function codes.
        SpUtils.getInstance().put("scm_fcodes", "{\"902101101\":[\"101\",\"104\"]}");
        StringBuilder granted = new StringBuilder();

        assertTrue(CheckFcodes.isFcode("902101101"));
        assertFalse(CheckFcodes.isFcode("902104101"));
        assertTrue(CheckFcodes.isFcode("902101101", "104", granted));
        // Asking again still grants 104, but it is noted only once.
        assertTrue(CheckFcodes.isFcode("902101101", "104", granted));
        assertFalse(CheckFcodes.isFcode("902101101", "105", granted));
        assertEquals("104,", granted.toString());

        // With nothing saved, no module is open.
        SpUtils.getInstance().put("scm_fcodes", "");
        assertFalse(CheckFcodes.isFcode("902101101"));
    }
}
