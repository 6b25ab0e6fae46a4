/*
 * Runs StatsDbUtil against the app's database under Robolectric with BaseApplication. The calls
 * depend on their order: the first check records the install, which stays pending until
 * updateDownload.
 */
package com.alrinor.bravanix.statistics.db;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.greendao.bean.AppDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The first install is recorded once and uploaded once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StatsDbUtilTest {

    @Test
    public void firstDownloadIsPendingUntilTheServerTakesIt() {
        // The first call reports a first download; the second call finds it already recorded.
        assertTrue(StatsDbUtil.isFirstDownload());
        assertFalse(StatsDbUtil.isFirstDownload());

        // The two checks leave exactly one pending record.
        List<AppDownload> pending = StatsDbUtil.getAppDownload();
        assertEquals(1, pending.size());

        StatsDbUtil.updateDownload();
        // Once uploaded, nothing is pending, and getAppDownload returns null rather than an empty
        // list.
        assertNull(StatsDbUtil.getAppDownload());
    }
}
