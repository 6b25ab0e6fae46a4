/*
 * Binds the four views that CheckPointUserListActivity uses, namely the search layout, the list,
 * the index bar and the tip text, from a root view into its fields. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. unbind nulls the
 * fields again.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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

public class CheckPointUserListActivity_ViewBinding implements Unbinder {
    private CheckPointUserListActivity target;

    @UiThread
    public CheckPointUserListActivity_ViewBinding(CheckPointUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPointUserListActivity_ViewBinding(CheckPointUserListActivity target, View source) {
        this.target = target;

        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPointUserListActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchLayout = null;
        target.lvData = null;
        target.quickIndexBar = null;
        target.tvTip = null;
    }


}
