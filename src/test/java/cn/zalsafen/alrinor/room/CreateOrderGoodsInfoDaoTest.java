/*
 * Checks the goods draft table through its DAO on an in-memory Room database that is built before
 * each test and closed after it. Rows are inserted, read back by creation time and by primary key,
 * updated, and then all deleted.
 */
package cn.zalsafen.alrinor.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;


import cn.zalsafen.alrinor.room.dao.CreateOrderGoodsInfoDao;
import cn.zalsafen.alrinor.room.database.CreateOrderGoodsInfoDatabase;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The goods cart kept in Room: rows come back as stored, a new row gets its own key, and the
 * cart can be emptied.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderGoodsInfoDaoTest {

    private CreateOrderGoodsInfoDatabase db;
    private CreateOrderGoodsInfoDao dao;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless they are allowed, and the test calls the
        // DAO directly on its own thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CreateOrderGoodsInfoDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.getCreateOrderGoodsDao();
    }

    @After
    public void close() {
        // Closing drops the in-memory database, so no rows carry over into the next test.
        db.close();
    }

    @Test
    public void cartRowsRoundTripAndClear() {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsId("40001");
        bean.setSelectGoodsNumber("2.5");
        bean.setGroupId("301");
        bean.setAddOrder(true);
        bean.setCreateTime(42L);
        bean.setItemType(1);
        // Both beans are inserted in one call, the empty one included, so the table then holds two
        // rows.
        dao.insertGoods(bean, new SelectGoodsAndGroupBean());

        List<SelectGoodsAndGroupBean> all = dao.getAll();
        assertEquals(2, all.size());
        SelectGoodsAndGroupBean stored = dao.selectGoodsByCreateTime(42L);
        assertEquals("2.5", stored.getSelectGoodsNumber());
        assertEquals("301", stored.getGroupId());
        assertTrue(stored.isAddOrder());
        // The key is generated on insert, since the bean was never given one.
        assertTrue(stored.getPrimaryKey() > 0);

        stored.setSelectGoodsNumber("3");
        dao.updateGoods(stored);
        // The lookup by primary key takes the key as a string.
        assertEquals("3", dao.selectGoodsByPrimaryKey(String.valueOf(stored.getPrimaryKey())).getSelectGoodsNumber());

        dao.deletAll();
        assertTrue(dao.getAll().isEmpty());
        // Once the table is empty, the lookup by creation time gives null rather than throwing.
        assertNull(dao.selectGoodsByCreateTime(42L));
    }
}
