/*
 * Calls static helpers of SortOutListFragment directly, without creating the fragment. buildLdtid
 * turns the category list, the chosen id and the tick box into the comma-separated ldtid string;
 * checkMergeOrders returns an error message, or null when the selected orders may merge;
 * getMergeOrderName joins the category names of orders that passed.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The sort order list's filters and merging: the category ids sent for a spinner choice and the
 * "暂无类别" box, and which selected orders may be sorted as one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SortOutListFragmentRulesTest {

    private static SortOutLdtNameBean type(String id) {
        SortOutLdtNameBean bean = new SortOutLdtNameBean();
        bean.setLdtid(id);
        return bean;
    }

    private static SortOutListBean order(String code, String stype, String ldtName) {
        SortOutListBean bean = new SortOutListBean();
        bean.setCode(code);
        bean.setStype(stype);
        bean.setLdtName(ldtName);
        return bean;
    }

    @Test
    public void categoryFilterSendsTheChosenOrEveryListedIdAndNoneOnlyWhenTicked() {
        // By these cases, choosing -1 sends every other listed id, and ticking the box appends
        // 9999; a specific choice sends only that id, plus 9999 when ticked; a null list gives an
        // empty string.
        List<SortOutLdtNameBean> types = Arrays.asList(type("-1"), type("2101"), type("2102"));
        assertEquals("2101,2102", SortOutListFragment.buildLdtid(types, "-1", false));
        assertEquals("2101,2102,9999", SortOutListFragment.buildLdtid(types, "-1", true));
        assertEquals("2102,9999", SortOutListFragment.buildLdtid(types, "2102", true));
        assertEquals("2101", SortOutListFragment.buildLdtid(types, "2101", false));
        assertEquals("", SortOutListFragment.buildLdtid(null, "-1", false));
    }

    @Test
    public void onlyOrdersOfOneChosenWayOfSortingMerge() {
        // An empty selection returns a prompt rather than null.
        assertEquals("请选择分拣单", SortOutListFragment.checkMergeOrders(Arrays.<SortOutListBean>asList()));
        // Mixing way 1 with way 0 gives a message naming order B, the one on way 0.
        assertTrue(SortOutListFragment.checkMergeOrders(Arrays.asList(order("A", "1", ""), order("B", "0", "")))
                .contains("B"));
        // Two different ways, 1 and 2, give the fixed mismatch message.
        assertEquals("所选分拣单的分拣方式不一致，不能合并",
                SortOutListFragment.checkMergeOrders(Arrays.asList(order("A", "1", ""), order("B", "2", ""))));
        // All on way 2, so the check returns null; the joined name lists each distinct category
        // once, in first-seen order, separated by 、, even though C repeats A's category.
        List<SortOutListBean> same = Arrays.asList(order("A", "2", "果蔬类"), order("B", "2", "肉禽类"), order("C", "2", "果蔬类"));
        assertNull(SortOutListFragment.checkMergeOrders(same));
        assertEquals("果蔬类、肉禽类", SortOutListFragment.getMergeOrderName(same));
    }
}
