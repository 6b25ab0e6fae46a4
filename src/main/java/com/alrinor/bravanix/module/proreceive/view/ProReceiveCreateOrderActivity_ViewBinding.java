/*
 * Binds the activity's RecyclerView to its mRecyclerView field when the binding is built, and sets
 * that field back to null on unbind.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class ProReceiveCreateOrderActivity_ViewBinding implements Unbinder {
  private ProReceiveCreateOrderActivity target;

  @UiThread
  public ProReceiveCreateOrderActivity_ViewBinding(ProReceiveCreateOrderActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProReceiveCreateOrderActivity_ViewBinding(ProReceiveCreateOrderActivity target, View source) {
    this.target = target;

    // Throws if no recycler_view view of type RecyclerView is found under source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProReceiveCreateOrderActivity target = this.target;
    // Nulling target makes any later unbind call throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
