/*
 * Checks offline counting of a pre-count that is split into parts, with no active network. An
 * in-memory Room database holds pre-count 9501 with parts 9301 and 9302. Goods 40001 sits in both
 * parts, so an edit made in one part can be seen to leave the other alone. One test calls two
 * presenters in turn. First, MultiCheckPointDetailPresenter stores a count for part 9301. Then
 * PreCheckPointDetailPresenter lists the parts, and that list must reflect the count.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import com.alrinor.bravanix.base.AppDatabase;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.IMultiCheckPointDetailView;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.IPreCheckPointDetailView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pre-count counted by several people offline: a line counted in one part is kept for that
 * part only, marks just that part for synchronisation, and the parts list counts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MultiCheckPointDetailPresenterTest {

    private AppDatabase db;
    /**
     * Callback name to first argument (or "" when there is none), shared by every view proxy that
     * view() builds.
     */
    private final Map<String, Object> seen = new HashMap<>();

    @Before
    public void setUp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        OfflineUtils.checkPointDao = db.checkPointDao();
        OfflineUtils.NeedSynchroniza.reset();
        CheckPointBeforehandOrderBean order = new CheckPointBeforehandOrderBean();
        order.setPcid("9501");
        OfflineUtils.checkPointDao.insertAll(order);
        // The totals match the line counts seeded next: 9301 holds two lines and 9302 holds one.
        OfflineUtils.checkPointDao.insertAll(part("9301"), part("9302"));
        // 40001 appears in both parts; only its 9301 row is edited below.
        OfflineUtils.checkPointDao.insertAll(line("9301", "40001"), line("9301", "40002"), line("9302", "40001"));
    }

    @After
    public void close() {
        db.close();
    }

    private static CheckPointTemplateBean part(String modeid) {
        CheckPointTemplateBean part = new CheckPointTemplateBean();
        part.setPcid("9501");
        part.setModeid(modeid);
        part.setModename("分项" + modeid);
        // Any part id other than 9301 gets a total of 1.
        part.setTotal(modeid.equals("9301") ? "2" : "1");
        return part;
    }

    private static GoodsBeforhandBean line(String modeid, String lgid) {
        GoodsBeforhandBean line = new GoodsBeforhandBean();
        line.setPcid("9501");
        line.setModeid(modeid);
        line.setLgid(lgid);
        line.setLgname("土豆");
        line.setIfcheck("0");
        line.setFreezeamount("0");
        return line;
    }

    /**
     * Builds a recording proxy for any view interface. Each call returns null, so the presenters
     * only ever use these views for their callbacks.
     */
    private <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            seen.put(method.getName(), args == null ? "" : args[0]);
            return null;
        }));
    }

    @Test
    public void partCountedOfflineIsKeptAndCounted() {
        // The first item of part 9301; the assertions below treat it as 40001.
        GoodItem item = OfflineUtils.getGoodItemList("9501", "9301").get(0);
        item.setAamount("6");
        new MultiCheckPointDetailPresenter(view(IMultiCheckPointDetailView.class)).editItem("9501", "9301", item, true);
        // The success callback receives true as its first argument.
        assertEquals(true, seen.get("oneditItemSuccess"));

        // Only the edited part is marked for synchronisation.
        assertTrue(OfflineUtils.isNeedSynchronizationFoMode("9501", "9301"));
        assertFalse(OfflineUtils.isNeedSynchronizationFoMode("9501", "9302"));
        assertEquals("6", OfflineUtils.checkPointDao.loadGoodsBeforhandBean("9501", "9301", "40001").getAamount());
        // 40001's row in part 9302 is still uncounted, so the count was stored for 9301 only.
        assertEquals("0", OfflineUtils.checkPointDao.loadGoodsBeforhandBean("9501", "9302", "40001").getIfcheck());

        new PreCheckPointDetailPresenter(view(IPreCheckPointDetailView.class)).listItemN("1001", "9501", 1, 10);
        @SuppressWarnings("unchecked")
        List<PreCheckPointDetailResponse> parts = (List<PreCheckPointDetailResponse>) seen.get("onlistItemNSuccess");
        Map<String, String> counted = new HashMap<>();
        for (PreCheckPointDetailResponse part : parts) {
            // Each part is recorded as "total/count" so both parts can be checked by id.
            counted.put(part.getModeid(), part.getTotalcount() + "/" + part.getCount());
        }
        // 9301 has 2 lines and the one edited above is counted, which gives 2/1; 9302 has 1 line
        // and none counted, which gives 1/0.
        assertEquals("2/1", counted.get("9301"));
        assertEquals("1/0", counted.get("9302"));
    }
}
