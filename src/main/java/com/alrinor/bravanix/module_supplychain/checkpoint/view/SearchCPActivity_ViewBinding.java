/*
 * Binds SearchCPActivity's four view fields by id, using either the activity's decor view or a
 * given root. These are the search bar, list, swipe container and total layout. There are no click
 * listeners. unbind nulls the fields once; a repeated call throws.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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

public class SearchCPActivity_ViewBinding implements Unbinder {
  private SearchCPActivity target;

  @UiThread
  public SearchCPActivity_ViewBinding(SearchCPActivity target) {
    // The decor view holds the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCPActivity_ViewBinding(SearchCPActivity target, View source) {
    this.target = target;

    // Any missing id makes Butter Knife throw, naming the field in the error message.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCPActivity target = this.target;
    // target being null marks an earlier unbind, so a repeat fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.rvData = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
