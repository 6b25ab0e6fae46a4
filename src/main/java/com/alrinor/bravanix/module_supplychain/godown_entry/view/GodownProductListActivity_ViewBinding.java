/*
 * Looks up the list, quick index bar and letter tip in GodownProductListActivity's layout and
 * assigns them to its fields; unbind sets them back to null. Each lookup is required, so a missing
 * id throws during binding.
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

public class GodownProductListActivity_ViewBinding implements Unbinder {
    private GodownProductListActivity target;

    @UiThread
    public GodownProductListActivity_ViewBinding(GodownProductListActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GodownProductListActivity_ViewBinding(GodownProductListActivity target, View source) {
        this.target = target;

        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GodownProductListActivity target = this.target;
        // Unbinding twice throws IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.quickIndexBar = null;
        target.tvTip = null;
    }
}
