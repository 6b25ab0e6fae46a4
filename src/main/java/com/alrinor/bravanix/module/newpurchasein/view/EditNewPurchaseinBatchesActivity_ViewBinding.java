/*
 * Looks up seven views of EditNewPurchaseinBatchesActivity by resource id and writes them into its
 * fields, then nulls them in unbind. It follows the same lifecycle as the other batch binder: bind
 * once, unbind once, with target cleared during unbind so a repeat call throws.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.Topbar;

public class EditNewPurchaseinBatchesActivity_ViewBinding implements Unbinder {
    private EditNewPurchaseinBatchesActivity target;

    @UiThread
    public EditNewPurchaseinBatchesActivity_ViewBinding(EditNewPurchaseinBatchesActivity target) {
        // With no explicit root, the search starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditNewPurchaseinBatchesActivity_ViewBinding(EditNewPurchaseinBatchesActivity target, View source) {
        this.target = target;

        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
        target.rvBatches = Utils.findRequiredViewAsType(source, R.id.rv_batches, "field 'rvBatches'", RecyclerView.class);
        target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
        target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
        target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
        // This field is bound as a plain View with no type check, unlike the others, which must
        // match their declared class or the lookup throws.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNewPurchaseinBatchesActivity target = this.target;
        // Guards against a second unbind, which would otherwise pass silently over a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the two lists must be kept in
        // step when a view is added or removed.
        target.layout_root = null;
        target.mTopbar = null;
        target.rvBatches = null;
        target.mBottomOptionRoot = null;
        target.mBottomOptionBlue = null;
        target.mBottomOptionRed = null;
        target.view = null;
    }
}
