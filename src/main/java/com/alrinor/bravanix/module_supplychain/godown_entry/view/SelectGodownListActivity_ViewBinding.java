/*
 * Finds the four views of SelectGodownListActivity by id and assigns them to its fields, then
 * nulls those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view. findRequiredViewAsType fails when a view is absent or has the wrong type, and its
 * message names the quoted field.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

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

public class SelectGodownListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private SelectGodownListActivity target;

    @UiThread
    public SelectGodownListActivity_ViewBinding(SelectGodownListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGodownListActivity_ViewBinding(SelectGodownListActivity target, View source) {
        this.target = target;

        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectGodownListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which is what the delayed tip-hiding
        // Runnable checks.
        target.searchLayout = null;
        target.lvData = null;
        target.quickIndexBar = null;
        target.tvTip = null;
    }
}
