/*
 * Runs OfflineUtils against an in-memory Room database. Each test points the static
 * OfflineUtils.checkPointDao at that database, clears the NeedSynchroniza flag and seeds order
 * 9401 with three goods before calling OfflineUtils directly. The assertions cover three things:
 * per-column counts for each tab, the synchronisation flag after an offline edit, and the
 * frozen-uncounted check before and after counting everything. close() drops the database, so
 * every test starts from the same seed.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.alrinor.bravanix.base.AppDatabase;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Counting offline: the 货位 column counts the goods of the chosen tab, a count made offline marks
 * its order as waiting to be synchronised, and a frozen goods still uncounted is named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OfflineUtilsTest {

    /**
     * A fresh in-memory database for each test; it is built in open() and closed in close().
     */
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        // OfflineUtils works through this static DAO field, so it has to be set before any
        // OfflineUtils call.
        OfflineUtils.checkPointDao = db.checkPointDao();
        // The flag is static and outlives a test, so it is reset here; otherwise a value left by
        // an earlier test would decide isNeedSynchronization.
        OfflineUtils.NeedSynchroniza.reset();
        CheckPointOrderBean order = new CheckPointOrderBean();
        order.setLcpid("9401");
        order.setStatus("1");
        OfflineUtils.checkPointDao.insertAll(order);
        // Seed: 40001 is counted in A and liked, 40002 is uncounted in A, and 40003 is uncounted
        // in B, liked and frozen at 2.
        OfflineUtils.checkPointDao.insertAll(goods("40001", "土豆", "A", true, "1", "0"),
                goods("40002", "西红柿", "A", false, "0", "0"),
                goods("40003", "猪五花肉", "B", true, "0", "2"));
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a goods row of order 9401 whose storage name is built from its storage id.
     */
    private static GoodsBean goods(String lgid, String name, String lsaid, boolean liked, String ifcheck, String freeze) {
        GoodsBean goods = new GoodsBean();
        goods.setLcpid("9401");
        goods.setLgid(lgid);
        goods.setLgname(name);
        goods.setLsaid(lsaid);
        goods.setLsgname("货位" + lsaid);
        goods.setLiked(liked);
        goods.setIfcheck(ifcheck);
        goods.setFreezeamount(freeze);
        return goods;
    }

    @Test
    public void storeageColumnCountsTheTabsGoods() {
        // With the seed, the uncounted goods are 40002 (A) and 40003 (B). So A and B each count 1,
        // the -1 column counts both (2), and the -2 column's 1 matches 40003, the only liked
        // uncounted goods.
        List<StoreageStore> notChecked = OfflineUtils.getStoreageStoreList("9401", "notcheck");
        assertEquals(4, notChecked.size());
        assertEquals("-2", notChecked.get(0).getLsaid());
        assertEquals("1", notChecked.get(0).getAmount());
        assertEquals("-1", notChecked.get(1).getLsaid());
        assertEquals("2", notChecked.get(1).getAmount());
        assertEquals("A", notChecked.get(2).getLsaid());
        assertEquals("1", notChecked.get(2).getAmount());
        assertEquals("1", notChecked.get(3).getAmount());

        // In the counted tab only 40001 remains, so the -2 and -1 columns each count 1.
        List<StoreageStore> checked = OfflineUtils.getStoreageStoreList("9401", "alreadycheck");
        assertEquals(3, checked.size());
        assertEquals("1", checked.get(0).getAmount());
        assertEquals("1", checked.get(1).getAmount());
    }

    @Test
    public void offlineCountWaitsForSynchronisation() {
        assertFalse(OfflineUtils.isNeedSynchronization("9401"));
        assertFalse(OfflineUtils.isNeedSynchronization());

        // loadGoodsBean returns a list, so the single row for the goods is taken from it.
        GoodsBean counted = OfflineUtils.checkPointDao.loadGoodsBean("9401", "40002").get(0);
        counted.setAamount("18");
        counted.setIfcheck("1");
        counted.setUpdataTime("1710000000000");
        OfflineUtils.updataGoodsBean(counted);

        assertTrue(OfflineUtils.isNeedSynchronization("9401"));
        // Clearing the flag forces the no-argument check to work out its answer again; it still
        // finds the counted row stored below.
        OfflineUtils.NeedSynchroniza.reset();
        assertTrue("recomputed from the stored rows", OfflineUtils.isNeedSynchronization());
        assertEquals("18", OfflineUtils.checkPointDao.loadGoodsBean("9401", "40002").get(0).getAamount());
    }

    @Test
    public void frozenUncountedGoodsIsNamedUntilCounted() {
        assertEquals("猪五花肉", OfflineUtils.freezeGreaterThanZeroAndUnChecked("9401"));
        // Counting every goods of the order also counts the frozen 40003, so it is no longer named
        // and the uncounted tab is empty.
        OfflineUtils.oneClickCheckPointAll("9401");
        assertNull(OfflineUtils.freezeGreaterThanZeroAndUnChecked("9401"));
        assertEquals(0, OfflineUtils.getGoodItemListByType("9401", "notcheck").size());

        // Deleting the order removes its goods rows as well as the order row.
        OfflineUtils.deleteCheckPointOrder("9401");
        assertNull(OfflineUtils.checkPointDao.loadAllCheckPointOrderBeanByLcpid("9401"));
        assertTrue(OfflineUtils.checkPointDao.loadGoodsBean("9401").isEmpty());
    }
}
