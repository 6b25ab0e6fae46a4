/*
 * Builds the view binding for SearchSOActivity in the Butter Knife style. The constructor looks up
 * each required view by id under a root view and stores it in the activity's fields. unbind later
 * drops those references, so the activity stops holding them. Build it once on the UI thread,
 * after the layout is inflated, and call unbind at most once.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

/**
 * Binds the four views of SearchSOActivity, including the swipe container and total layout, to its
 * fields and clears them again on unbind.
 */
public class SearchSOActivity_ViewBinding implements Unbinder {
  private SearchSOActivity target;

  @UiThread
  public SearchSOActivity_ViewBinding(SearchSOActivity target) {
    // The window's decor view is the root, so any view in the activity's window can be found; the
    // content view must already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSOActivity_ViewBinding(SearchSOActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the error that is thrown when the id is missing from
    // the layout or the view has a different type.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSOActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.lvData = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
