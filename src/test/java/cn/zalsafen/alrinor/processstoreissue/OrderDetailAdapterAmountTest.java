/*
 * Tests OrderDetailAdapter on its own, with beans built directly. The second test creates and
 * binds a view holder by hand on a bare RecyclerView, with no activity.
 */
package cn.zalsafen.alrinor.processstoreissue;

import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.processstoreissue.R;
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
 * the edit cache kept for the adapter row behind the header; an amount typed into a row view that
 * was shown for another goods before goes to the goods it shows now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailAdapterAmountTest {

    /**
     * The item type TYPE_BEAN makes the adapter treat the bean as a goods row; the amount is kept
     * as text.
     */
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

        // "2.50" plus one gives "3.5": the trailing zero is dropped, and the bean is flagged as
        // modified.
        adapter.addAmount(0);
        assertEquals("3.5", half.getSelectGoodsNumber());
        assertTrue(half.isModifyAmount());
        // The cache key is 1 for data index 0, one past the index because of the header row.
        assertEquals("3.5", adapter.getEtAmountAry().get(1));

        adapter.subAmount(0);
        assertEquals("2.5", half.getSelectGoodsNumber());

        // "1" minus one would be 0, so the amount stays "1" and the bean is not flagged as
        // modified.
        adapter.subAmount(1);
        assertEquals("1", one.getSelectGoodsNumber());
        assertFalse(one.isModifyAmount());
    }

    @Test
    public void anAmountTypedIntoARecycledRowGoesToTheGoodsItShows() {
        SelectGoodsAndGroupBean first = goods("2");
        SelectGoodsAndGroupBean second = goods("3");
        List<MultiItemEntity> rows = new ArrayList<>();
        for (SelectGoodsAndGroupBean each : new SelectGoodsAndGroupBean[]{first, second}) {
            each.setGoodsName("土豆");
            each.setGoodsUnit("斤");
            rows.add(each);
        }
        OrderDetailAdapter adapter = new OrderDetailAdapter(RuntimeEnvironment.getApplication(), rows, true);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The RecyclerView only serves as the parent passed to createViewHolder.
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        OrderDetailAdapter.CustomViweHolder row = adapter.createViewHolder(list, OrderDetailAdapter.TYPE_BEAN);
        // Binds the same holder to the first goods and then to the second, as a recycled row would
        // be.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        ((EditText) row.getView(R.id.editGoodsAmount)).setText("7");
        assertEquals("7", second.getSelectGoodsNumber());
        assertEquals("2", first.getSelectGoodsNumber());
    }
}
