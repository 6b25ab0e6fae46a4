/*
 * Builds feature groups whose children carry a bcommon flag, hands them to a GroupAdapter through
 * setList, and checks both the number of groups the adapter keeps and the JSON array of codes that
 * getSelectListIdStr returns for saving.
 */
package com.alrinor.bravanix.module.main.feature.view.adapter;

import android.app.Application;

import com.alrinor.bravanix.module.main.feature.data.bean.FeatureListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Saving the feature list's edit: the codes of the modules marked common, and no sort-out group
 * on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupAdapterTest {

    /**
     * Children go into a resizable ArrayList rather than the fixed-size view Arrays.asList
     * returns.
     */
    private static FeatureListBean group(String code, FeatureListBean.ChildBean... children) {
        FeatureListBean bean = new FeatureListBean();
        bean.setCode(code);
        bean.setChild(new ArrayList<>(Arrays.asList(children)));
        return bean;
    }

    /**
     * bcommon 1 marks the module common; 902101102 with 0 is left out of the saved string.
     */
    private static FeatureListBean.ChildBean child(String code, int bcommon) {
        FeatureListBean.ChildBean child = new FeatureListBean.ChildBean();
        child.setCode(code);
        child.setBcommon(bcommon);
        return child;
    }

    @Test
    public void savesCommonCodesAndDropsSortOutOnPhone() {
        GroupAdapter adapter = new GroupAdapter(RuntimeEnvironment.getApplication());
        List<FeatureListBean> groups = new ArrayList<>(Arrays.asList(
                group("902101", child("902101101", 1), child("902101102", 0)),
                group("902109101", child("902109101", 1)),
                group("902104", child("902104101", 1))));

        adapter.setList(groups);

        // Three groups go in and two are counted: the group 902109101 is the one dropped, and its
        // child's code is missing from the string although its bcommon is 1.
        assertEquals(2, adapter.getItemCount());
        // Codes come out in group order as one JSON array of quoted strings.
        assertEquals("[\"902101101\",\"902104101\"]", adapter.getSelectListIdStr());
    }

    @Test
    public void savingSkipsAGroupWithNoChildList() {
        GroupAdapter adapter = new GroupAdapter(RuntimeEnvironment.getApplication());
        FeatureListBean empty = new FeatureListBean();
        empty.setCode("902103");
        // The second group never gets setChild, yet setList and getSelectListIdStr run through it
        // and only the first group's code is saved.
        adapter.setList(new ArrayList<>(Arrays.asList(group("902101", child("902101101", 1)), empty)));

        assertEquals("[\"902101101\"]", adapter.getSelectListIdStr());
    }
}
