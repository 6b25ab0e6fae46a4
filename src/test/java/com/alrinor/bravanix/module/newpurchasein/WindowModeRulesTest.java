package com.alrinor.bravanix.module.newpurchasein;

import com.alrinor.bravanix.base.BaseApplication;

import common.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Receiving by depot window: an order is in window mode only when it may be used by depot, it is
 * switched to depots and the company runs depot-level stock with depot-level goods requests; the
 * switch button shows only on such an order still received as a whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WindowModeRulesTest {

    /**
     * Settings are reset after every write. This test writes twice and expects the second values
     * to take effect.
     */
    private static void params(String depotControl, String applyInType) {
        SpUtils.getInstance().put("scm_param",
                "{\"BOpenDepotControl\":\"" + depotControl + "\",\"Applygood_In_type\":\"" + applyInType + "\"}");
        SCMSettingParamUtils.reset();
    }

    @Test
    public void windowModeNeedsTheOrderAndTheCompanySettings() {
        params("1", "1");
        // Both order flags are 1 and both company settings are 1: this is the only case that gives
        // window mode.
        assertTrue(SCMSettingParamUtils.isWindowModeForNewPurschasein("1", "1"));
        assertEquals("按档口模式", SCMSettingParamUtils.windowModeForNewPurschasein("1", "1"));
        assertEquals("整单模式", SCMSettingParamUtils.windowModeForNewPurschasein("1", "0"));
        // The button shows only while the order is still received as a whole, which is a second
        // argument of 0.
        assertTrue(SCMSettingParamUtils.isShowNewPurschaseinwindowModeBtn("1", "0"));
        assertFalse(SCMSettingParamUtils.isShowNewPurschaseinwindowModeBtn("1", "1"));
        // A first argument of 0 rules out window mode even when the company settings allow it.
        assertFalse(SCMSettingParamUtils.isWindowModeForNewPurschasein("0", "1"));

        params("1", "0");
        assertFalse(SCMSettingParamUtils.isWindowModeForNewPurschasein("1", "1"));
        // Once the goods-request setting is 0, the label is null rather than the whole-order
        // label.
        assertNull(SCMSettingParamUtils.windowModeForNewPurschasein("1", "1"));
    }
}
