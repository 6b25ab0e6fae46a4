/*
 * Connects the four annotated views of SortOutSearchActivity to its fields: the search bar, both
 * RecyclerViews and the total bar. ButterKnife.bind in that activity returns an instance of this
 * class, which releaseOnDestory later unbinds. After unbind the four fields are null, and a
 * repeated call throws.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class SortOutSearchActivity_ViewBinding implements Unbinder {
  private SortOutSearchActivity target;

  @UiThread
  public SortOutSearchActivity_ViewBinding(SortOutSearchActivity target) {
    // With the decor view as root, the lookups only succeed after the activity has set
    // sort_search_activity as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortOutSearchActivity_ViewBinding(SortOutSearchActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws with the quoted field name.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.mFirstRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_first, "field 'mFirstRecyclerView'", RecyclerView.class);
    target.mRealRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_real, "field 'mRealRecyclerView'", RecyclerView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.mFirstRecyclerView = null;
    target.mRealRecyclerView = null;
    target.totalDataLayout = null;
  }
}
