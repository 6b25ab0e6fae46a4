package cn.zalsafen.alrinor.processstoreissue;

import android.app.Application;

import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.OrderDetailAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The amount steps of a goods row: one up or down with trailing zeros dropped, never below 1, and
 * the edit cache kept for the adapter row behind the header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailAdapterAmountTest {

    private static SelectGoodsAndGroupBean goods(String amount) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setItemType(OrderDetailAdapter.TYPE_BEAN);
        bean.setSelectGoodsNumber(amount);
        return bean;
    }

    @Test
    public void amountStepsByOneAndStopsAtOne() {
        SelectGoodsAndGroupBean half = goods("2.50");
        SelectGoodsAndGroupBean one = goods("1");
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(half);
        rows.add(one);
        OrderDetailAdapter adapter = new OrderDetailAdapter(RuntimeEnvironment.getApplication(), rows, true);

        adapter.addAmount(0);
        assertEquals("3.5", half.getSelectGoodsNumber());
        assertTrue(half.isModifyAmount());
        assertEquals("3.5", adapter.getEtAmountAry().get(1));

        adapter.subAmount(0);
        assertEquals("2.5", half.getSelectGoodsNumber());

        adapter.subAmount(1);
        assertEquals("1", one.getSelectGoodsNumber());
        assertFalse(one.isModifyAmount());
    }
}
