/*
 * Checks the row type that a news item and a company message each report for the list adapters.
 */
package cn.zalsafen.alrinor.alrinor_manager;

import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageListBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Which row layout a news item and a company message get. */
public class ItemTypeRulesTest {

    private static NewsInfoBean news(String picNums) {
        // picNums is the tenth constructor argument; the other arguments are fixed filler.
        return new NewsInfoBean("1", "t", null, "0", null, "0", "l", null, null, picNums, "", null, null);
    }

    private static MessageListBean message(String operateType) {
        return new MessageListBean("m", null, "0", "t", "s", false, "1", operateType, null, null);
    }

    @Test
    public void newsRowFollowsItsPictureCount() {
        // The row type follows the picture count: none gives 0, one or two give 1, three gives 2.
        assertEquals(0, news("0").getItemType());
        assertEquals(1, news("1").getItemType());
        assertEquals(1, news("2").getItemType());
        assertEquals(2, news("3").getItemType());
    }

    @Test
    public void messageRowIsAnApplicationOnlyForOperateType1() {
        // Only operateType "1" gives row type 1; "0", null and non-numeric text all fall back to 0
        // without an exception.
        assertEquals(1, message("1").getItemType());
        assertEquals(0, message("0").getItemType());
        assertEquals(0, message(null).getItemType());
        assertEquals(0, message("x").getItemType());
    }
}
