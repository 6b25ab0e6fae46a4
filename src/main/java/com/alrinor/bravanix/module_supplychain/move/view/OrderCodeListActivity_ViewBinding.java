/*
 * Looks up OrderCodeListActivity's four @BindView fields by id under a root view and assigns them.
 * unbind() nulls them again and may run only once.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

/**
 * This binding holds no listeners, so unbinding only clears fields.
 */
public class OrderCodeListActivity_ViewBinding implements Unbinder {
    private OrderCodeListActivity target;

    @UiThread
    public OrderCodeListActivity_ViewBinding(OrderCodeListActivity target) {
        // Without a given root, lookups search the window's decor view, so the layout must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCodeListActivity_ViewBinding(OrderCodeListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCodeListActivity target = this.target;
        // A repeated unbind() fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchLayout = null;
        target.lvData = null;
        target.quickIndexBar = null;
        target.tvTip = null;
    }
}
