/*
 * Binds the RecyclerView with id recycler_view to TemplateCreateSOActivity's mRecyclerView field
 * and clears that field on unbind. Construct it after the layout is set and unbind it only once.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds the goods list of the create screen; the header views are looked up by the activity
 * itself.
 */
public class TemplateCreateSOActivity_ViewBinding implements Unbinder {
  private TemplateCreateSOActivity target;

  @UiThread
  public TemplateCreateSOActivity_ViewBinding(TemplateCreateSOActivity target) {
    // Searches the whole window through its decor view, so the recycler must already be inflated
    // into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateCreateSOActivity_ViewBinding(TemplateCreateSOActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateCreateSOActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind throws at the null check instead of silently succeeding.
    this.target = null;

    target.mRecyclerView = null;
  }
}
