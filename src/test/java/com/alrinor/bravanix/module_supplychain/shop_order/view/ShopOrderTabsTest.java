/*
 * Signs in through FromTheStart and opens 行政订货. It then compares the labels of the tabs on screen
 * with ShopOrderActivity.tabStringArr, and their count with the pager's page count.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.FromTheStart;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.module_supplychain.move.util.MoveSlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 行政订货 from the start: its list's tabs are the shop orders' own, one over each page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTabsTest extends FromTheStart {

    @Test
    public void theListShowsTheShopOrdersLabelsOverItsPages() {
        MainActivity main = signInAsAdmin();
        ShopOrderActivity orders = (ShopOrderActivity) show(openFeature(main, "行政订货"));

        MoveSlidingTabLayout tabs = orders.findViewById(R.id.tablayout);
        List<String> labels = new ArrayList<>();
        // Walks the tab views from index 0 until getTabView returns null, so the tab count is
        // never needed up front; each label is read from tv_tabtext.
        for (int i = 0; tabs.getTabView(i) != null; i++) {
            labels.add(((TextView) tabs.getTabView(i).findViewById(R.id.tv_tabtext)).getText().toString());
        }
        assertEquals(Arrays.asList(ShopOrderActivity.tabStringArr), labels);
        // Exactly one pager page per tab.
        assertEquals(labels.size(), ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
