/*
 * ButterKnife view binding for SearchNewPurchaseinActivity. It looks up each view by id and
 * assigns it to the matching activity field, and unbind clears the fields and its own target.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class SearchNewPurchaseinActivity_ViewBinding implements Unbinder {
  private SearchNewPurchaseinActivity target;

  @UiThread
  public SearchNewPurchaseinActivity_ViewBinding(SearchNewPurchaseinActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewPurchaseinActivity_ViewBinding(SearchNewPurchaseinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.llRealListRoot = Utils.findRequiredViewAsType(source, R.id.real_list_root, "field 'llRealListRoot'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNewPurchaseinActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealListRoot = null;
    target.searchLayout = null;
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
