/*
 * Exercises the static lookups of ContainsValidCode over a list of trays, under Robolectric with a
 * plain Application: a hit found by lowercase input, a miss and a null list.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * A scanned code is found in its list whatever its case; a miss gives an empty record, not null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainsValidCodeTest {

    /**
     * Sets only id and code; the other fields of the tray stay at their defaults.
     */
    private static CodeData.TraydataBean tray(String id, String code) {
        CodeData.TraydataBean tray = new CodeData.TraydataBean();
        tray.setId(id);
        tray.setCode(code);
        return tray;
    }

    @Test
    public void trayCodeMatchesIgnoringCaseAndMissGivesEmptyRecord() {
        List<CodeData.TraydataBean> trays = Arrays.asList(tray("21", "TP01"), tray("22", "TP02"));

        // The lowercase input "tp02" matches the stored "TP02", and the lookup returns that tray,
        // whose id is 22.
        assertTrue(ContainsValidCode.isContainsTrayCode(trays, "tp02"));
        assertEquals("22", ContainsValidCode.getContainsTrayCode(trays, "tp02").getId());

        assertFalse(ContainsValidCode.isContainsTrayCode(trays, "TP03"));
        // A miss still returns a TraydataBean, but one with no id set.
        CodeData.TraydataBean miss = ContainsValidCode.getContainsTrayCode(trays, "TP03");
        assertNotNull(miss);
        assertNull(miss.getId());
        // A null list gives false rather than throwing.
        assertFalse(ContainsValidCode.isContainsTrayCode(null, "TP01"));
    }
}
