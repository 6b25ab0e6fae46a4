/*
 * Assigns the summary fragment's recycler view from the fragment's root view and clears it on
 * unbind. The lookup throws if R.id.mRecyclerView is missing or is not a RecyclerView.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds TotalFragment's views by id, and clears them on unbind.
 */
public class TotalFragment_ViewBinding implements Unbinder {
  private TotalFragment target;

  @UiThread
  public TotalFragment_ViewBinding(final TotalFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFragment target = this.target;
    // Calling unbind twice throws. The target is released before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
