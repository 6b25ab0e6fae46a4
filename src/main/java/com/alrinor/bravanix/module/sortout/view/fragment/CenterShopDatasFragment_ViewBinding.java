/*
 * Binds six views from a layout root onto CenterShopDatasFragment's fields when constructed, and
 * sets them back to null on unbind. Each lookup is required, so a root that lacks one of these
 * ids, or holds a view of another type there, fails at construction with the field named in the
 * message.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TopTitleWithSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class CenterShopDatasFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private CenterShopDatasFragment target;

  @UiThread
  public CenterShopDatasFragment_ViewBinding(CenterShopDatasFragment target, View source) {
    this.target = target;

    target.mTopTitleWithSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_title_with_search, "field 'mTopTitleWithSearchLayout'", TopTitleWithSearchLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'mRecyclerView'", RecyclerView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterShopDatasFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so any later call sees the cleared state.
    this.target = null;

    target.mTopTitleWithSearchLayout = null;
    target.tvTip = null;
    target.quickIndexBar = null;
    target.swipeContainer = null;
    target.mRecyclerView = null;
    target.totalDataLayout = null;
  }
}
