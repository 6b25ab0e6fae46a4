/*
 * Fills SearchProduceGroupActivity's three view fields by id from a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails when a view is missing or has
 * another type.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

public class SearchProduceGroupActivity_ViewBinding implements Unbinder {
  private SearchProduceGroupActivity target;

  @UiThread
  public SearchProduceGroupActivity_ViewBinding(SearchProduceGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProduceGroupActivity_ViewBinding(SearchProduceGroupActivity target, View source) {
    this.target = target;

    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", SCMSearchLayout.class);
    // The id mRecyclerViewGoodsName is bound to the field mRecyclerViewGroupName, so the layout
    // must keep that id.
    target.mRecyclerViewGroupName = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewGoodsName, "field 'mRecyclerViewGroupName'", RecyclerView.class);
    target.mTvSearchIsEmpty = Utils.findRequiredViewAsType(source, R.id.mTvSearchIsEmpty, "field 'mTvSearchIsEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProduceGroupActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mLayoutSearch = null;
    target.mRecyclerViewGroupName = null;
    target.mTvSearchIsEmpty = null;
  }
}
