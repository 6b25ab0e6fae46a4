/*
 * Binds CreateWithinShopMoveActivity's single RecyclerView field to R.id.recycler_view in the
 * given view tree and clears it again on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds CreateWithinShopMoveActivity's views by id, and clears them on unbind.
 */
public class CreateWithinShopMoveActivity_ViewBinding implements Unbinder {
  private CreateWithinShopMoveActivity target;

  @UiThread
  public CreateWithinShopMoveActivity_ViewBinding(CreateWithinShopMoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWithinShopMoveActivity_ViewBinding(final CreateWithinShopMoveActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks a RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWithinShopMoveActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
