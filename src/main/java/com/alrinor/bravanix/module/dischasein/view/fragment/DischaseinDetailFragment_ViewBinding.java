/*
 * Binds eight views of the detail fragment's inflated layout into the fragment's fields and nulls
 * them again on unbind. Unlike the activity binding, it needs the root view passed in explicitly.
 * Every lookup is required, so a missing ID or a wrong view type throws during binding rather than
 * leaving a null field behind.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.OrderSortView;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class DischaseinDetailFragment_ViewBinding implements Unbinder {
  /**
   * This reference is the only state here. Unbind uses it to tell whether the fields were already
   * cleared.
   */
  private DischaseinDetailFragment target;

  @UiThread
  public DischaseinDetailFragment_ViewBinding(DischaseinDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.deschasein_bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
    target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.deschasein_bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
    target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.deschasein_bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
    target.osvSort = Utils.findRequiredViewAsType(source, R.id.osvSort, "field 'osvSort'", OrderSortView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischaseinDetailFragment target = this.target;
    // Throwing on a repeat call keeps unbind from running twice. The target reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment must not use these fields until a new binding is made against a
    // fresh view.
    target.mRecyclerView = null;
    target.quickIndexBar = null;
    target.tvTip = null;
    target.totalDataLayout = null;
    target.mBottomOptionRoot = null;
    target.mBottomOptionRed = null;
    target.mBottomOptionBlue = null;
    target.osvSort = null;
  }
}
