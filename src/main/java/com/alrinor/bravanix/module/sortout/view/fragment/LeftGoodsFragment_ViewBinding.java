/*
 * Binds LeftGoodsFragment's six view fields to views found by id under the fragment's inflated
 * layout, and nulls them in unbind. The fragment keeps the Unbinder returned by ButterKnife.bind
 * and calls unbind from releaseOnDestory.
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

public class LeftGoodsFragment_ViewBinding implements Unbinder {
  private LeftGoodsFragment target;

  @UiThread
  public LeftGoodsFragment_ViewBinding(LeftGoodsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time with the field name. The layout must
    // therefore contain all six ids with these view classes.
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mTopTitleWithSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_title_with_search, "field 'mTopTitleWithSearchLayout'", TopTitleWithSearchLayout.class);
    target.mTvMergeOrderName = Utils.findRequiredViewAsType(source, R.id.mTvMergeOrderName, "field 'mTvMergeOrderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftGoodsFragment target = this.target;
    // target is cleared on the first call, so unbinding a second time throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickIndexBar = null;
    target.tvTip = null;
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.mTopTitleWithSearchLayout = null;
    target.mTvMergeOrderName = null;
  }
}
