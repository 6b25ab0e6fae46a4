/*
 * Fills the five view fields of LeftShopsFragment from an inflated layout and clears them again
 * later. The constructor looks up each id, checking that it exists and has the expected view type,
 * and unbind sets the fields back to null, throwing if it runs a second time.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class LeftShopsFragment_ViewBinding implements Unbinder {
    private LeftShopsFragment target;

    @UiThread
    public LeftShopsFragment_ViewBinding(LeftShopsFragment target, View source) {
        this.target = target;

        // Each required lookup fails here at bind time when an id is missing from the layout or
        // has another view type.
        target.ivSortShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_select, "field 'ivSortShopSelect'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
        target.mTvMergeOrderName = Utils.findRequiredViewAsType(source, R.id.mTvMergeOrderName, "field 'mTvMergeOrderName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeftShopsFragment target = this.target;
        // target also marks whether binding is live: it is set to null here, so a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSortShopSelect = null;
        target.mRecyclerView = null;
        target.swipeContainer = null;
        target.totalDataLayout = null;
        target.mTvMergeOrderName = null;
    }
}
