/*
 * Parses two OutGoodsDataNetBean rows from JSON with Gson and maps them through
 * DataBeanConvert.dtoConvertDoSweepList. The first row is complete and checked; the second has
 * only lgid, name and a zero sortamount.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.OutGoodsDataNetBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.bean.SweepListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The out-of-area rows: goods keyed rows, missing numbers read as 0, a zero sorted amount shows
 * blank, and only "1" marks a row done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBeanConvertTest {

    @Test
    public void outGoodsRowsAreMappedForTheList() {
        Gson gson = new Gson();
        OutGoodsDataNetBean done = gson.fromJson("{\"lgid\":\"40001\",\"lgname\":\"土豆\",\"amount\":\"35\","
                + "\"unitlguname\":\"斤\",\"sortamount\":\"35\",\"isCheck\":\"1\",\"lstid\":\"21\"}", OutGoodsDataNetBean.class);
        OutGoodsDataNetBean open = gson.fromJson("{\"lgid\":\"40002\",\"lgname\":\"西红柿\",\"sortamount\":\"0\"}",
                OutGoodsDataNetBean.class);

        // The assertions index the result by position, so the rows must come back in input order.
        List<SweepListBean> rows = DataBeanConvert.dtoConvertDoSweepList(Arrays.asList(done, open));

        assertEquals("40001", rows.get(0).getId());
        // Amount "35" and unit "斤" are joined with no space into "35斤".
        assertEquals("35斤", rows.get(0).getRightTopText());
        assertEquals("35", rows.get(0).getSortAmount());
        assertTrue(rows.get(0).isCheck());
        // The tray id comes from the JSON field lstid.
        assertEquals("21", rows.get(0).getTrayId());

        // The second row has no amount or box fields in its JSON, and both read as "0".
        assertEquals("0", rows.get(1).getNumber());
        assertEquals("0", rows.get(1).getBoxCode());
        // sortamount "0" becomes "", while the nonzero "35" above passes through unchanged.
        assertEquals("", rows.get(1).getSortAmount());
        // isCheck is absent here, so the row is not done.
        assertFalse(rows.get(1).isCheck());
    }
}
