/*
 * Binds the SwitchTabLayout with id dischasein_top_tab into
 * NewPurchaseinDetailActivity.mSwitchTabLayout, using the window's decor view as the search root.
 * ButterKnife's findRequiredViewAsType fails if the view is missing or has another type, and
 * unbind clears the field.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class NewPurchaseinDetailActivity_ViewBinding implements Unbinder {
    private NewPurchaseinDetailActivity target;

    @UiThread
    public NewPurchaseinDetailActivity_ViewBinding(NewPurchaseinDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPurchaseinDetailActivity_ViewBinding(NewPurchaseinDetailActivity target, View source) {
        this.target = target;

        target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPurchaseinDetailActivity target = this.target;
        // A second unbind on the same binding throws, because the target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchTabLayout = null;
    }
}
