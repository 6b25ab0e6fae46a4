/*
 * Looks up the tab activity's bottom option text, tab layout and view pager under a root view and
 * stores them in the activity's fields. Clicks on the text are debounced and routed to the
 * activity's onViewClicked. unbind clears those fields and the click listener, and it may be
 * called only once per binding.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TabLayout;

public class DischaseinTabActivity_ViewBinding implements Unbinder {
    private DischaseinTabActivity target;

    private View view7f0a09ae;

    @UiThread
    public DischaseinTabActivity_ViewBinding(DischaseinTabActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DischaseinTabActivity_ViewBinding(final DischaseinTabActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bottom_option, "field 'tvBottomOption' and method 'onViewClicked'");
        target.tvBottomOption = Utils.castView(view, R.id.tv_bottom_option, "field 'tvBottomOption'", TextView.class);
        // Kept so unbind can detach the click listener from this same view.
        view7f0a09ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout,
                "field 'tablayout'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'mPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DischaseinTabActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBottomOption = null;
        target.tablayout = null;
        target.mPager = null;

        view7f0a09ae.setOnClickListener(null);
        view7f0a09ae = null;
    }
}
