/*
 * Round-trips a completed-storage goods draft through CompletedStorageGoodsConvert.
 * goodsConvertDbList packs the lines, the order id, the append flag and the storage process id
 * into one CompletedStorageGoodsBean, and dbBeanConvertGoodsBean unpacks the lines again. Plain
 * JUnit is enough here, with no Android runtime.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The goods draft of a completed-storage entry is kept in the database as one row and comes back
 * with every line, its group, amount and append flag.
 */
public class CompletedStorageGoodsConvertTest {

    /**
     * Every line shares the same goods and group names; they differ only in id, group, amount and
     * append flag.
     */
    private static GoodsBean line(String goodsId, String groupId, double amount, boolean append) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId(goodsId);
        bean.setGoodsName("土豆");
        bean.setGroupId(groupId);
        bean.setGroupName("炒锅一组");
        bean.setGoodsNum(amount);
        bean.setAppend(append);
        return bean;
    }

    @Test
    public void draftRoundTripsThroughTheDatabaseRow() {
        List<GoodsBean> lines = Arrays.asList(line("40001", "301", 2.5, true), line("40003", "302", 4, false));

        // The arguments are the lines, the order id, the entry-level append flag and the storage
        // process id.
        CompletedStorageGoodsBean row = CompletedStorageGoodsConvert.goodsConvertDbList(lines, "5001", true, "3201");
        assertEquals("5001", row.getOrderId());
        assertEquals("3201", row.getStorageProcessId());
        assertTrue(row.getIsAppend());

        // The lines come back in the order they were stored, so index 1 is the 40003 line of group
        // 302.
        List<GoodsBean> back = CompletedStorageGoodsConvert.dbBeanConvertGoodsBean(row);
        assertEquals(2, back.size());
        assertEquals("302", back.get(1).getGroupId());
        // An amount set as 4 is read back as the double 4.0.
        assertEquals(4.0, back.get(1).getGoodsNum(), 0.0);
        assertTrue(back.get(0).isAppend());
        // A row that was never filled gives an empty list rather than null.
        assertTrue(CompletedStorageGoodsConvert.dbBeanConvertGoodsBean(new CompletedStorageGoodsBean()).isEmpty());
    }
}
