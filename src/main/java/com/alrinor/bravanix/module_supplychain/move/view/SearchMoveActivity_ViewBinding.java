/*
 * Looks up SearchMoveActivity's four @BindView fields by id under a root view and assigns them
 * into the activity. unbind() clears them and may run only once.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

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

/**
 * Binds SearchMoveActivity's views by id, and clears them on unbind.
 */
public class SearchMoveActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which is how a second call is detected.
   */
  private SearchMoveActivity target;

  @UiThread
  public SearchMoveActivity_ViewBinding(SearchMoveActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoveActivity_ViewBinding(final SearchMoveActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, at bind time.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since this binding attached no listeners.
    target.searchLayout = null;
    target.rvData = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
