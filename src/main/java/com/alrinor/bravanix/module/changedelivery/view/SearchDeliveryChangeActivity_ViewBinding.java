/*
 * Fills SearchDeliveryChangeActivity's search layout, recycler view, swipe container and total
 * layout fields with views found by id under a root view, and sets them back to null on unbind.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class SearchDeliveryChangeActivity_ViewBinding implements Unbinder {
  private SearchDeliveryChangeActivity target;

  @UiThread
  public SearchDeliveryChangeActivity_ViewBinding(SearchDeliveryChangeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDeliveryChangeActivity_ViewBinding(SearchDeliveryChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeliveryChangeActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call finds null and throws.
    this.target = null;

    target.searchLayout = null;
    target.rvData = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
