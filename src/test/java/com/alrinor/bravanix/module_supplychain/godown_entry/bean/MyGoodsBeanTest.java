package com.alrinor.bravanix.module_supplychain.godown_entry.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * A scanned entry line takes the bill header and the goods of the scanned plan barcode; a scan
 * with no goods found keeps the line as it was.
 */
public class MyGoodsBeanTest {

    @Test
    public void scannedGoodsAndGroupFillTheLine() {
        GodownBaseInfoBean header = new GodownBaseInfoBean();
        header.setOutdepot("3201");
        header.setIndepot("3101");
        header.setOuid("501");
        header.setComment("早班");
        // The line takes the bill header and the id 7801.
        MyGoodsBean line = new MyGoodsBean(header, "7801");

        GodownGoodsBean goods = new GodownGoodsBean();
        goods.setLgid("40003");
        goods.setName("猪五花肉");
        goods.setBarcode("P40003301");
        goods.setUnitname("公斤");
        goods.setLppid("7901");
        // G301 is the group code the line is tagged with.
        line.mergeAttr(goods, "G301");

        // The incoming warehouse comes from the header, not from the goods.
        assertEquals("3101", line.getIndepot());
        assertEquals("7801", line.getLnpiid());
        assertEquals("40003", line.getData().getLgid());
        assertEquals("P40003301", line.getData().getBarcode());
        assertEquals("公斤", line.getData().getUnitname());
        assertEquals("G301", line.getData().getGroupsno());

        MyGoodsItem before = line.getData();
        // With no goods, the line keeps the same item object, and group G302 is not applied.
        line.mergeAttr(null, "G302");
        assertSame(before, line.getData());
    }
}
