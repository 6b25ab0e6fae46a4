/*
 * Converts check-point goods between offline row beans, which hold the counted flag as the strings
 * "1" and "0", and the screen's GoodItem, which holds a boolean. Conversions run in both
 * directions for regular and pre-count rows, and a stored template part becomes a pre-count list
 * row.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;

import org.junit.Test;

/**
 * The offline rows keep the counted flag as "1"/"0" while the screens read a boolean; the
 * pre-count list shows a part's goods number and how many of them were counted.
 */
public class CheckPointOrderMapperTest {

    @Test
    public void countedFlagCrossesBetweenRowAndScreen() {
        GoodsBean row = new GoodsBean();
        row.setLcpid("9401");
        row.setLgid("40001");
        row.setAamount("28");
        row.setIfcheck("1");
        GoodItem item = CheckPointOrderMapper.checkPointGoodsBean2GoodsItem(row);
        assertTrue(item.getIfcheck());
        assertEquals("28", item.getAamount());

        // A null flag reads as not counted rather than failing.
        row.setIfcheck(null);
        assertFalse(CheckPointOrderMapper.checkPointGoodsBean2GoodsItem(row).getIfcheck());

        // Going back, false is written as "0" and true as "1", while other fields such as lcpid
        // carry over unchanged.
        item.setIfcheck(false);
        assertEquals("0", CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(item).getIfcheck());
        item.setIfcheck(true);
        GoodsBean back = CheckPointOrderMapper.checkPointGoodsItem2GoodsBean(item);
        assertEquals("1", back.getIfcheck());
        assertEquals("9401", back.getLcpid());

        // The pre-count bean uses the same "1"/"0" convention, so a true flag survives the round
        // trip from item to bean and back to item.
        GoodsBeforhandBean preRow = CheckPointOrderMapper.checkPointGoodsBeforhandGoodsItem2Bean(item);
        assertEquals("1", preRow.getIfcheck());
        assertTrue(CheckPointOrderMapper.checkPointGoodsBeforhandBean2GoodsItem(preRow).getIfcheck());
    }

    @Test
    public void preCountPartShowsGoodsNumberAndCounted() {
        CheckPointTemplateBean part = new CheckPointTemplateBean();
        part.setPcid("9501");
        part.setModeid("9301");
        part.setModename("蔬菜日盘");
        part.setOuname("王管理");
        // With total 2 and 1 already counted, the row shows totalcount "2" and count "1"; modeid
        // and ouname pass straight through.
        part.setTotal("2");
        part.setAlreadyCheckTotal("1");
        part.setNotCheckTotal("1");

        PreCheckPointDetailResponse row = CheckPointOrderMapper.checkPointDatabaesTemplate2Response(part);
        assertEquals("9301", row.getModeid());
        assertEquals("2", row.getTotalcount());
        assertEquals("1", row.getCount());
        assertEquals("王管理", row.getOuname());
    }
}
