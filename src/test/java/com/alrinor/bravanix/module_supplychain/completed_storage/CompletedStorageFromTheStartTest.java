package com.alrinor.bravanix.module_supplychain.completed_storage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.adpter.GoodsListAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.SelectGoodsActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.view.CompletedStorageListActivity;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The completed-storage screens after signing in: an order of the list opens its detail, which
 * shows its goods, and a pending order's amount that is not a number is refused on save; in the
 * goods picker a goods collected is handed on with its unit, and one that the server refuses to
 * collect stays uncollected. (No screen of the program starts the list; it is started here as
 * Android would.)
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedStorageFromTheStartTest extends FromTheStart {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrdersDetailShowsItsGoods() {
        MainActivity main = signInAsAdmin();
        Activity list = show(new Intent(main, CompletedStorageListActivity.class));
        waitFor(() -> showsText(list.getWindow().getDecorView(), "单号：WG20240301001"));
        tapRow(list, "单号：WG20240301001");

        Activity detail = show(waitForStart(list));
        waitFor(() -> showsText(detail.getWindow().getDecorView(), "土豆(散装)(斤)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLoneDecimalPointAsAnAmountIsRefusedOnSave() {
        // A pending order of a company without processing groups, whose amounts are typed in.
        synchronized (server.data()) {
            server.data().find("completionOrders", "lpcoid", "5001").addProperty("status", 1);
            server.data().object("params").addProperty("bOpenProcessingGroup", "0");
        }
        MainActivity main = signInAsAdmin();
        Activity list = show(new Intent(main, CompletedStorageListActivity.class));
        tapRow(list, "单号：WG20240301001");
        Activity detail = show(waitForStart(list));
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> showsText(screen, "土豆(散装)(斤)"));

        findText(rowOf(findText(screen, "土豆(散装)(斤)")), "编辑").performClick();
        waitFor(() -> layOutAsPhone(detail) && showsText(rowOf(findText(screen, "土豆(散装)(斤)")), "保存"));
        View row = rowOf(findText(screen, "土豆(散装)(斤)"));
        ((EditText) row.findViewById(R.id.tv_amount)).setText(".");
        findText(row, "保存").performClick();
        waitFor(() -> "请输入正确数量".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGoodsTheServerRefusesToCollectStaysUncollected() {
        View screen = goodsPicker();
        // The goods is taken off the server before its star is tapped.
        synchronized (server.data()) {
            server.data().table("goods").remove(server.data().find("goods", "lgid", "40001"));
        }
        View row = rowOf(findText(screen, "土豆"));
        GoodsListAdapter goods = (GoodsListAdapter) ((RecyclerView) row.getParent()).getAdapter();
        int position = ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
        row.findViewById(R.id.iv_goods_fav).performClick();
        waitFor(() -> "货品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(goods.getItem(position).isLiked());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCollectedGoodsIsHandedOnWithItsUnit() {
        Collected collected = new Collected();
        EventBus.getDefault().register(collected);
        try {
            View screen = goodsPicker();
            rowOf(findText(screen, "土豆")).findViewById(R.id.iv_goods_fav).performClick();
            waitFor(() -> collected.goods != null);
            assertEquals("斤", collected.goods.getGoodsUnit());
            assertEquals("散装", collected.goods.getGoodsNorm());
        } finally {
            EventBus.getDefault().unregister(collected);
        }
    }

    /** The goods picker of the processing depot, showing its first type's goods. */
    private View goodsPicker() {
        MainActivity main = signInAsAdmin();
        Activity picker = show(new Intent(main, SelectGoodsActivity.class).putExtra(SelectGoodsActivity.INTENT_LPLDID, "3201"));
        View screen = picker.getWindow().getDecorView();
        waitFor(() -> layOutAsPhone(picker) && showsText(screen, "土豆"));
        return screen;
    }

    /** Stands for the add screen, which takes the goods collected in the picker. */
    public static class Collected {
        GoodsBean goods;

        @Subscribe
        public void onEvent(Event<?> event) {
            if (event.getEventType() == CommonEventType.EVENT_TYPE_COLLECT_GOODS) {
                goods = (GoodsBean) event.getData();
            }
        }
    }
}
