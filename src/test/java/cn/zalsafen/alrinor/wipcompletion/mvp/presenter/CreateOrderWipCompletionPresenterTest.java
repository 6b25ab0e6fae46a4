/*
 * Checks two helpers of the completion-order presenter that need neither view nor model. One turns
 * stored header rows and goods back into the bean passed between screens; the other decides
 * whether a cart line counts as verified.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.room.bean.CreateOrderManagerInfoRoomBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The local draft of an order: its header goes into the database and comes back from it (the last
 * stored header wins), and only goods with both goods and group count as verified.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderWipCompletionPresenterTest {
    /**
     * No view or model is given, so only methods that use neither are called.
     */
    private final CreateOrderWipCompletionPresenter presenter = new CreateOrderWipCompletionPresenter(null, null);

    @Test
    public void draftOfAnAppendComesBackWithItsOrder() {
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLpcoid("100001");
        bean.setLdid("3101");
        bean.setLpldid("3201");
        bean.setDepotintime("2024-05-06");
        bean.setComment("早班");
        // A stale header row sits before the converted one; getting 3101 back, not 3001, shows
        // that the later row is used.
        CreateOrderManagerInfoRoomBean stale = new CreateOrderManagerInfoRoomBean();
        stale.setLdid("3001");
        SelectGoodsAndGroupBean goods = new SelectGoodsAndGroupBean();

        // The header goes through convertCreateManagerInfoBean and back again, so lpcoid, ldid and
        // comment must survive both conversions.
        CreateOrderWipCompletBean back = presenter.convertIntentPassBean(
                Arrays.asList(stale, presenter.convertCreateManagerInfoBean(bean)), Collections.singletonList(goods));
        assertEquals("100001", back.getLpcoid());
        assertEquals("3101", back.getLdid());
        assertEquals("早班", back.getComment());
        assertEquals(1, back.getSelectGoodsAndGroupBeans().size());
        // No header rows and a null goods list still give a bean, with an empty goods list rather
        // than null.
        assertTrue(presenter.convertIntentPassBean(new ArrayList<>(), null).getSelectGoodsAndGroupBeans().isEmpty());
    }

    @Test
    public void goodsCountsAsVerifiedOnlyWithGoodsAndGroup() {
        SelectGoodsAndGroupBean goods = new SelectGoodsAndGroupBean();
        goods.setGoodsId("40001");
        goods.setGoodsName("土豆");
        // Goods id and name alone are not enough.
        assertFalse(presenter.isCompleteGoodsInfo(goods));
        goods.setGroupId("301");
        // A group id without its group name still fails.
        assertFalse(presenter.isCompleteGoodsInfo(goods));
        goods.setGroupName("炒锅一组");
        assertTrue(presenter.isCompleteGoodsInfo(goods));
        // A null line is not complete, and the call does not throw.
        assertFalse(presenter.isCompleteGoodsInfo(null));
    }
}
