/*
 * Looks up eight views of AppendNewPurchaseinBatchesActivity by resource id and writes them into
 * its fields, then nulls those same fields in unbind. The binder keeps the activity in target
 * between the two steps, and unbind can only run once, since target is cleared as it runs.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.Topbar;

public class AppendNewPurchaseinBatchesActivity_ViewBinding implements Unbinder {
    private AppendNewPurchaseinBatchesActivity target;

    @UiThread
    public AppendNewPurchaseinBatchesActivity_ViewBinding(AppendNewPurchaseinBatchesActivity target) {
        // With no explicit root, the search starts at the activity window's decor view, so the
        // activity's content view has to be set before this binder is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppendNewPurchaseinBatchesActivity_ViewBinding(AppendNewPurchaseinBatchesActivity target, View source) {
        this.target = target;

        // Each lookup is a required one: ButterKnife throws if the id is missing from the layout
        // or the view is not of the given class, and the quoted field name goes into that error
        // message.
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
        target.rvBatches = Utils.findRequiredViewAsType(source, R.id.rv_batches, "field 'rvBatches'", RecyclerView.class);
        target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
        target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
        target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
        target.editGoodsRoot = Utils.findRequiredViewAsType(source, R.id.edit_goods_search_root, "field 'editGoodsRoot'", LinearLayout.class);
        target.etEditGoods = Utils.findRequiredViewAsType(source, R.id.et_edit_goods_search, "field 'etEditGoods'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppendNewPurchaseinBatchesActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the activity's view tree be released while this
        // binder object may still be held elsewhere.
        target.layout_root = null;
        target.mTopbar = null;
        target.rvBatches = null;
        target.mBottomOptionRoot = null;
        target.mBottomOptionBlue = null;
        target.mBottomOptionRed = null;
        target.editGoodsRoot = null;
        target.etEditGoods = null;
    }
}
