/*
 * Exercises SingleCheckPointDetailUncheckPresenter with no active network, so its list and edit
 * calls work on an in-memory Room database seeded with order 9401 and three goods. A proxy view
 * appends every callback, in order, to calls; last() returns the argument of the most recent call
 * of a given callback. Every presenter call here completes and calls back before it returns, so
 * the assertions read the result straight away. The tests cover the list of one tab with both tab
 * totals, and the checks an offline count must pass before it is stored.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.alrinor.bravanix.base.AppDatabase;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.mapper.CheckPointOrderMapper;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.ISingleCheckPointDetailUncheckView;

import common.bean.ErrorMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Without a network a count is checked and kept on the device: the list shows the tab's goods with
 * both tab totals, a count that is no number or below the frozen stock is refused, and an accepted
 * one is stored as counted and waits for synchronisation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SingleCheckPointDetailUncheckPresenterTest {

    private AppDatabase db;
    /**
     * Each entry holds a callback name and its first argument, or null when there is none. The
     * list keeps every call in order, so a later failure does not hide an earlier one.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private SingleCheckPointDetailUncheckPresenter presenter;

    @Before
    public void setUp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the presenter has to use the stored rows.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        OfflineUtils.checkPointDao = db.checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        CheckPointOrderBean order = new CheckPointOrderBean();
        order.setLcpid("9401");
        OfflineUtils.checkPointDao.insertAll(order);
        // 40001 is counted; 40002 and 40003 are uncounted; 40003 is liked and has 2 frozen.
        OfflineUtils.checkPointDao.insertAll(goods("40001", "1", false, "0"), goods("40002", "0", false, "0"), goods("40003", "0", true, "2"));
        ISingleCheckPointDetailUncheckView view = (ISingleCheckPointDetailUncheckView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ISingleCheckPointDetailUncheckView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                });
        presenter = new SingleCheckPointDetailUncheckPresenter(view);
    }

    @After
    public void close() {
        db.close();
    }

    private static GoodsBean goods(String lgid, String ifcheck, boolean liked, String freeze) {
        GoodsBean goods = new GoodsBean();
        goods.setLcpid("9401");
        goods.setLgid(lgid);
        goods.setLgname("猪五花肉");
        goods.setLsaid("A");
        goods.setIfcheck(ifcheck);
        goods.setLiked(liked);
        goods.setFreezeamount(freeze);
        return goods;
    }

    /**
     * Scans backwards, so a repeated callback gives its newest argument. Returns null if the
     * callback was never made.
     */
    private Object last(String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (method.equals(calls.get(i)[0])) {
                return calls.get(i)[1];
            }
        }
        return null;
    }

    @Test
    public void offlineListKeepsBothTabTotals() {
        // Lists the uncounted tab for the -2 column.
        presenter.listcheckpointitem("2001", "9401", "-2", "notcheck", "", 0, 10);
        ListGoodItemResponse response = (ListGoodItemResponse) last("onlistcheckpointitemSuccessed");
        assertNotNull(response);
        // Totals cover the whole order: 3 goods, of which 2 are uncounted (40002, 40003) and 1 is
        // counted (40001). Only the data list is narrowed to the column.
        assertEquals("3", response.getTotal());
        assertEquals("2", response.getNotCheckTotal());
        assertEquals("1", response.getAlreadyCheckTotal());
        assertEquals("only the collected goods of the tab", 1, response.getData().size());
        // 40003 is the only goods that is both liked and uncounted.
        assertEquals("40003", response.getData().get(0).getLgid());
    }

    @Test
    public void offlineCountIsCheckedThenKept() {
        // The edit starts from the stored row of 40003, converted to the item the presenter takes.
        GoodItem item = CheckPointOrderMapper.checkPointGoodsBean2GoodsItem(OfflineUtils.checkPointDao.loadGoodsBean("9401", "40003").get(0));

        // Text that is not a number is refused before the frozen amount is looked at.
        item.setAamount("十");
        presenter.editItem("9401", item, false);
        assertEquals("请输入正确的数字", ((ErrorMsg) last("oneditItemFailed")).getMsg());

        // 1 is below the frozen amount of 2, so it is refused, and the row stays uncounted.
        item.setAamount("1");
        presenter.editItem("9401", item, false);
        assertEquals("货品猪五花肉的实盘数量1不能小于库存冻结数量2", ((ErrorMsg) last("oneditItemFailed")).getMsg());
        assertEquals("0", OfflineUtils.checkPointDao.loadGoodsBean("9401", "40003").get(0).getIfcheck());

        // 2.5 is at least 2, so it is accepted; decimals are allowed.
        item.setAamount("2.5");
        presenter.editItem("9401", item, false);
        // The success callback hands back the same item instance that was edited.
        assertEquals(item, last("oneditItemSuccess"));
        GoodsBean stored = OfflineUtils.checkPointDao.loadGoodsBean("9401", "40003").get(0);
        assertEquals("1", stored.getIfcheck());
        assertEquals("2.5", stored.getAamount());
        assertTrue(OfflineUtils.isNeedSynchronization("9401"));
    }
}
