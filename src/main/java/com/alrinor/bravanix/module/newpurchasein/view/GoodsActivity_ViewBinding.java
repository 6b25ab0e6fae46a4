/*
 * Binds GoodsActivity's annotated view fields and its click handler to views found in a layout,
 * ButterKnife style. The constructor looks up each required view by id, casts it to the field's
 * type, and routes clicks on tv_red and tv_blue through a debouncing listener to onViewClicked.
 * unbind undoes all of this.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class GoodsActivity_ViewBinding implements Unbinder {
    private GoodsActivity target;
    private View tvRedView;
    private View tvBlueView;

    @UiThread
    public GoodsActivity_ViewBinding(GoodsActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
        this.target = target;

        target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
        target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
        // The raw views are kept only so that unbind can remove their listeners.
        tvRedView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on submit
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvBlue' and method 'onViewClicked'");
        target.tvBlue = Utils.castView(view, R.id.tv_blue, "field 'tvBlue'", TextView.class);
        tvBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity's view fields become null, so code that runs later, such as the delayed tip
        // hide, must check for null.
        this.target = null;

        target.totalDataLayout = null;
        target.rvGoods = null;
        target.tvRed = null;
        target.tvBlue = null;
        target.layoutBottom = null;
        target.quickIndexBar = null;
        target.tvTip = null;

        tvRedView.setOnClickListener(null);
        tvRedView = null;
        tvBlueView.setOnClickListener(null);
        tvBlueView = null;
    }
}
