/*
 * Binds OrderListSearchActivity's annotated fields and click handlers to views found under a root
 * view, and undoes this in unbind. Both clickable views route to onViewClicked through
 * DebouncingOnClickListener. They are kept in fields so unbind can detach their listeners.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.search_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

public class OrderListSearchActivity_ViewBinding implements Unbinder {
  private OrderListSearchActivity target;

  private View view7f0a04a2;
  private View view7f0a04a0;

  @UiThread
  public OrderListSearchActivity_ViewBinding(OrderListSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, as initViews does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListSearchActivity_ViewBinding(final OrderListSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'mLlSearchLayout' and method 'onViewClicked'");
    target.mLlSearchLayout = Utils.castView(view, R.id.layout_search, "field 'mLlSearchLayout'", SCMSearchLayout.class);
    view7f0a04a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSearchIsEmpty = Utils.findRequiredViewAsType(source, R.id.mTvSearchIsEmpty, "field 'mTvSearchIsEmpty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.alrinor.bravanix.beta.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // layout_root is bound only for its click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onViewClicked'");
    view7f0a04a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSearchLayout = null;
    target.mTvSearchIsEmpty = null;
    target.mRecyclerView = null;

    // Listeners are removed so these views no longer call back into the cleared activity.
    view7f0a04a2.setOnClickListener(null);
    view7f0a04a2 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
  }
}
