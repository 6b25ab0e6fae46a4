/*
 * Connects the activity's view fields to the views with matching ids under a root view and routes
 * clicks on tv_submit to onViewClicked. Constructing it fills every field, and unbind reverses
 * this by nulling each field and removing the click listener. The single-argument constructor uses
 * the window's decor view as the root, and unbind may run only once per instance.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class SearchCheckPointGoodActivity_ViewBinding implements Unbinder {
  private SearchCheckPointGoodActivity target;

  private View tvSubmitView;

  @UiThread
  public SearchCheckPointGoodActivity_ViewBinding(SearchCheckPointGoodActivity target) {
    // The decor view is the window's root, so every id in the activity layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCheckPointGoodActivity_ViewBinding(final SearchCheckPointGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // names the field.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", TotalDataLayout.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    tvSubmitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.llOfflineTips = Utils.findRequiredViewAsType(source, R.id.ll_offline_tips, "field 'llOfflineTips'", LinearLayout.class);
    target.imgCaution = Utils.findRequiredViewAsType(source, R.id.img_caution, "field 'imgCaution'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvSynchronization = Utils.findRequiredViewAsType(source, R.id.tv_synchronization, "field 'tvSynchronization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCheckPointGoodActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.mLayoutTotal = null;
    target.mRvGood = null;
    target.swipeContainer = null;
    target.mTvSubmit = null;
    target.mLayoutRoot = null;
    target.llOfflineTips = null;
    target.imgCaution = null;
    target.tvOffline = null;
    target.tvSynchronization = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
