/*
 * Assigns the fragment's three bound view fields by looking up their ids in the given root view,
 * failing if a view is missing or of the wrong type. unbind nulls those fields and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

public class GodownEntryBillFragment_ViewBinding implements Unbinder {
  private GodownEntryBillFragment target;

  @UiThread
  public GodownEntryBillFragment_ViewBinding(GodownEntryBillFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GodownEntryBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.lv = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
