/*
 * Plain unit tests of the rejection module's goods beans, mapper and presenter, with no server.
 * Robolectric only provides the Android classes the beans touch.
 */
package cn.zalsafen.alrinor.rejection;

import android.app.Application;

import cn.zalsafen.alrinor.rejection.mvp.model.entity.GoodEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper_MembersInjector;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.SelectGoodsPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the goods cart rests on: goods mapped from the server keep their stock and work group,
 * a line is keyed by goods and work group, a type counts only goods picked above zero, and a
 * picked goods becomes the cart line that is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShoppingCartRulesTest {

    /**
     * Amount is text and may be null, as the type-count test uses it.
     */
    private static GoodsBean goods(String lgid, String lpgid, String number) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId(lgid);
        bean.setGroupId(lpgid);
        bean.setGoodsNumber(number);
        return bean;
    }

    @Test
    public void mappedGoodsKeepStockBatchAndWorkGroup() {
        GoodEntity entity = new GoodEntity();
        entity.setLgid("40001");
        entity.setLgname("土豆");
        entity.setLpgid("301");
        entity.setRemainamount("50");
        entity.setBatchamount("45");
        SelectGoodsListEntity type = new SelectGoodsListEntity();
        type.setLgtid("11");
        type.setLgtname("蔬菜");
        type.setGoodList(Collections.singletonList(entity));
        SelectGoodsMapper mapper = new SelectGoodsMapper();
        SelectGoodsMapper_MembersInjector.injectGoodsBeanMapper(mapper, new GoodsBeanMapper());

        // The mapper copies the type name, stock, batch amount and work group. A mapped goods
        // starts with a picked number of "0" and is not collected.
        SelectGoodsListBean bean = mapper.transform(type);
        GoodsBean mapped = bean.getList().get(0);
        assertEquals("蔬菜", bean.getTypeName());
        assertEquals("50", mapped.getRemainamount());
        assertEquals("45", mapped.getBatchamount());
        assertEquals("301", mapped.getGroupId());
        assertEquals("0", mapped.getGoodsNumber());
        assertFalse(mapped.isCollect());
    }

    @Test
    public void aLineIsKeyedByGoodsAndWorkGroup() {
        SelectGoodsAndGroupBean line = new SelectGoodsAndGroupBean();
        line.setGoodsId("40001");
        line.setGroupId("301");
        // The same goods and group give the same key whether the object is a GoodsBean or a cart
        // line; a different group gives a different key.
        assertEquals(goods("40001", "301", "1").getGoodAndGroupKey(), line.getGoodAndGroupKey());
        assertNotEquals(goods("40001", "302", "1").getGoodAndGroupKey(), line.getGoodAndGroupKey());
    }

    @Test
    public void aTypeCountsOnlyGoodsPickedAboveZero() {
        SelectGoodsListBean type = new SelectGoodsListBean();
        // Of three goods, only "2.50" counts: "0" is left out, and so is the one with null number
        // and group. Its key "1_301" joins goods id and group id with an underscore, and its value
        // is normalised to "2.5".
        type.setList(Arrays.asList(goods("1", "301", "2.50"), goods("1", "302", "0"), goods("2", null, null)));
        assertEquals(1, type.getmSelectGoodsMap().size());
        assertEquals("2.5", type.getmSelectGoodsMap().get("1_301"));
    }

    @Test
    public void aPickedGoodsBecomesTheSubmittedLine() {
        GoodsBean picked = goods("40001", "301", "3.0");
        picked.setBatchamount("45");
        picked.setComment("破损");
        picked.setLpriiid("9");
        // Both constructor arguments are null; convertSelectBean runs without them.
        SelectGoodsPresenter presenter = new SelectGoodsPresenter(null, null);

        // "3.0" becomes "3", and the comment becomes the line's description. lpriiid comes from
        // the third argument rather than the goods, so "" gives null and "9" gives "9".
        SelectGoodsAndGroupBean line = presenter.convertSelectBean(picked, true, "");
        assertEquals("3", line.getSelectGoodsNumber());
        assertEquals("301", line.getGroupId());
        assertEquals("45", line.getBatchamount());
        assertEquals("破损", line.getGoodsDesc());
        assertNull(line.getLpriiid());
        assertEquals("9", presenter.convertSelectBean(picked, true, "9").getLpriiid());
    }
}
