/*
 * Finds the list fragment's total layout, swipe-refresh container and recycler view in a given
 * root view and assigns them to the fragment's fields. unbind later sets those fields to null
 * again. The constructor needs the inflated root view, and each binding can be unbound only once.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

/**
 * Binds CompletedStorageListFragment's views by id, and clears them on unbind.
 */
public class CompletedStorageListFragment_ViewBinding implements Unbinder {
  private CompletedStorageListFragment target;

  @UiThread
  public CompletedStorageListFragment_ViewBinding(final CompletedStorageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted field name is used only in that error message.
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mTotalLayout'", TotalDataLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedStorageListFragment target = this.target;
    // A second unbind fails at once with an exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer holds the
    // fragment once unbind has run.
    this.target = null;

    target.mTotalLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
