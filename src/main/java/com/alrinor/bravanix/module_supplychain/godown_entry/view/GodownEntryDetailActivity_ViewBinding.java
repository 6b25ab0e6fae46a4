/*
 * Connects GodownEntryDetailActivity's bound fields to the views in its layout and routes taps on
 * the scrap and audit buttons to onViewClicked; unbind undoes all of this. Every lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

public class GodownEntryDetailActivity_ViewBinding implements Unbinder {
    private GodownEntryDetailActivity target;

    private View view2131364703;
    private View view2131364247;

    @UiThread
    public GodownEntryDetailActivity_ViewBinding(GodownEntryDetailActivity target) {
        // Searches for the views from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GodownEntryDetailActivity_ViewBinding(final GodownEntryDetailActivity target, View source) {
        this.target = target;

        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", AutoLoadListView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
        View view;
        // The scrap button is stored in tvScrap and also kept in view2131364703, so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_scrap, "field 'tvScrap' and method 'onViewClicked'");
        target.tvScrap = Utils.castView(view, R.id.tv_scrap, "field 'tvScrap'", TextView.class);
        view2131364703 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
        // confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auditing, "field 'tvAuditing' and method 'onViewClicked'");
        target.tvAuditing = Utils.castView(view, R.id.tv_auditing, "field 'tvAuditing'", TextView.class);
        view2131364247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GodownEntryDetailActivity target = this.target;
        // A second unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.swipeContainer = null;
        target.totalDataLayout = null;
        target.tvScrap = null;
        target.tvAuditing = null;
        target.layoutBottom = null;

        // The listeners are removed so the released views no longer call into the activity.
        view2131364703.setOnClickListener(null);
        view2131364703 = null;
        view2131364247.setOnClickListener(null);
        view2131364247 = null;
    }
}
