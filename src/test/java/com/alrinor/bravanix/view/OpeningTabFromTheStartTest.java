/*
 * Two flows that start from sign-in through FromTheStart. One opens an order from 行政验收 and waits
 * for the detail's tab content to appear. The other taps add on 行政退货 and checks the screen and
 * extra that the dialog's middle option starts.
 */
package com.alrinor.bravanix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinDetailActivity;
import com.alrinor.bravanix.module.purchaserefund.view.CreateWithinShopRefundActivity;
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens that open on a tab chosen in code, with the tab layouts' listeners building the page.
 */
@RunWith(RobolectricTestRunner.class)
public class OpeningTabFromTheStartTest extends FromTheStart {

    @Test
    public void aPurchaseinOrderOpensOnItsUncheckedGoods() {
        Activity orders = show(openFeature(signInAsAdmin(), "行政验收"));
        // Taps the list row showing that order number; waitForStart then returns the Intent the
        // list starts.
        tapRow(orders, "单号：RK20240305001");
        Intent open = waitForStart(orders);
        assertEquals(NewPurchaseinDetailActivity.class.getName(), open.getComponent().getClassName());

        // One of its two lines is not checked yet: the 未核对 tab opens, with that line.
        View detail = show(open).getWindow().getDecorView();
        // Waiting is needed because the line only appears once the tab's listener has built its
        // page.
        waitFor(() -> showsText(detail, "西红柿(散装)(斤)"));
    }

    @Test
    public void theRefundListAddsAnOrderFromThePageItOpensOn() {
        Activity refunds = show(openFeature(signInAsAdmin(), "行政退货"));
        // The add button opens an SCMCreateOrderDialog, which must be showing before one of its
        // options is tapped.
        refunds.findViewById(R.id.iv_add).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof SCMCreateOrderDialog && choice.isShowing());

        // The middle option starts CreateWithinShopRefundActivity with "1" in intent_refund_order.
        choice.findViewById(R.id.layout_middle).performClick();
        Intent create = waitForStart(refunds);
        assertEquals(CreateWithinShopRefundActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("1", create.getStringExtra("intent_refund_order"));
    }
}
