/*
 * Both tests sign in as admin through FromTheStart, open a feature from the main screen's grid,
 * walk to its goods picker and check that the picker's first row shows the name of the first goods
 * item its adapter holds. Each screen is built from the intent the previous one started, and
 * server answers are awaited with waitFor, which idles the main looper between checks. On the
 * refund path, the test hands the supplier list's result back to the create screen itself before
 * tapping add goods.
 */
package com.alrinor.bravanix.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module.proreceive.bean.ProReceiveGoodBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The goods pickers (添加货品) of 调拨收货 and of 行政退货's 无订单退货, from the start: each lists the
 * goods the server offers.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPickersTest extends FromTheStart {

    @Test
    public void theReceivingOrdersPickerListsTheGoods() {
        MainActivity main = signInAsAdmin();
        Activity tabs = show(openFeature(main, "调拨收货"));
        tabs.findViewById(R.id.iv_add).performClick();
        Activity create = show(shadowOf(tabs).getNextStartedActivity());
        RecyclerView form = create.findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only when laid out, so the depot spinner and the
        // add-goods button inside the form exist only after this 1080 by 4000 layout.
        layOut(form);
        // 添加货品 lists the goods of the 调出仓库 shown, once the server's depots are in.
        waitFor(() -> showsText(create.findViewById(R.id.spinner_depot_move_out), "配送中心总仓"));
        create.findViewById(R.id.tv_addgoods).performClick();

        Activity picker = show(shadowOf(create).getNextStartedActivity());
        ListView goods = picker.findViewById(R.id.lv_data);
        waitFor(() -> goods.getAdapter().getCount() > 0);
        // The ListView builds its row views only on layout; without this, getChildAt(0) below
        // would be null.
        layOut(goods);
        // This compares the adapter's item 0 with the child view at index 0, which match only
        // while the list sits at its top, as it does after this fresh layout.
        assertEquals(((ProReceiveGoodBean) goods.getAdapter().getItem(0)).getLgname(),
                ((TextView) goods.getChildAt(0).findViewById(R.id.tv_dischasein_search)).getText().toString());
    }

    @Test
    public void theNoOrderRefundsPickerListsTheSuppliersGoods() {
        MainActivity main = signInAsAdmin();
        Activity refunds = show(openFeature(main, "行政退货"));
        // The list's + acts once a tab was tapped (it opens on 待审核 without one).
        ((SlidingTabLayout) refunds.findViewById(R.id.sliding_tab_layout)).getTabView(1).performClick();
        refunds.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_right).performClick();
        Activity create = show(shadowOf(refunds).getNextStartedActivity());
        SingleSelectView depot = create.findViewById(R.id.view_procurement_depot);
        // This waits for the depot to be shown and for the private supplierList field, read by
        // reflection, to be set.
        waitFor(() -> !depot.getValue().isEmpty() && ReflectionHelpers.getField(create, "supplierList") != null);

        // The supplier is picked from its list, which hands it back.
        create.findViewById(R.id.layout_provider).performClick();
        Intent toSuppliers = shadowOf(create).getNextStartedActivity();
        Activity suppliers = show(toSuppliers);
        ((ListView) suppliers.findViewById(R.id.lv_data)).performItemClick(null, 0, 0);
        // receiveResult is passed the same intent that started the list, so the create screen
        // takes this result as the answer to that request.
        shadowOf(create).receiveResult(toSuppliers, shadowOf(suppliers).getResultCode(), shadowOf(suppliers).getResultIntent());
        create.findViewById(R.id.layout_addgoods).performClick();

        Activity picker = show(shadowOf(create).getNextStartedActivity());
        ListView goods = picker.findViewById(R.id.lv_data);
        waitFor(() -> goods.getAdapter().getCount() > 0);
        layOut(goods);
        assertEquals(((RefundGoodsBean.DataBean) goods.getAdapter().getItem(0)).getLgname(),
                ((TextView) goods.getChildAt(0).findViewById(R.id.tv_dischasein_search)).getText().toString());
    }
}
