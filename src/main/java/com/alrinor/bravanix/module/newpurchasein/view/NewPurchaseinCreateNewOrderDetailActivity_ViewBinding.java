/*
 * Binds the activity's RecyclerView to its mRecyclerView field when the binding is built, and sets
 * that field back to null on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds the goods list of the new purchase-in order screen to its field.
 */
public class NewPurchaseinCreateNewOrderDetailActivity_ViewBinding implements Unbinder {
  private NewPurchaseinCreateNewOrderDetailActivity target;

  @UiThread
  public NewPurchaseinCreateNewOrderDetailActivity_ViewBinding(NewPurchaseinCreateNewOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseinCreateNewOrderDetailActivity_ViewBinding(final NewPurchaseinCreateNewOrderDetailActivity target, View source) {
    this.target = target;

    // Throws if no view with the recycler_view id exists under source, or if that view is not a
    // RecyclerView. The quoted field name is used only in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinCreateNewOrderDetailActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
