/*
 * Looks up the four views the search screen needs by id and stores them in the activity's fields,
 * then clears them on unbind. A missing view, or one of another type, makes the lookup fail.
 * unbind may run only once: a second call throws because target has already been set to null.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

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

public class SearchRefundActivity_ViewBinding implements Unbinder {
  private SearchRefundActivity target;

  @UiThread
  public SearchRefundActivity_ViewBinding(SearchRefundActivity target) {
    // Searches the decor view, so setContentView must already have run, as initViews does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRefundActivity_ViewBinding(SearchRefundActivity target, View source) {
    this.target = target;

    // Each id must be present in the layout that initViews sets.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.rvData = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
