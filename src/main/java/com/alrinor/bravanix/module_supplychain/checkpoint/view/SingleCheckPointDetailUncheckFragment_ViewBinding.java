/*
 * Attaches SingleCheckPointDetailUncheckFragment's type ListView, left and right text buttons,
 * bottom layout, swipe container and goods RecyclerView. Clicks on both buttons go to one
 * onViewClicked method, which gets the clicked view so it can tell them apart. The caller passes
 * the fragment's root view, and every lookup is required, so a missing id or wrong view type fails
 * when binding. unbind clears the fields, removes both listeners through saved views, and throws
 * IllegalStateException on a second call.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SingleCheckPointDetailUncheckFragment_ViewBinding implements Unbinder {
  private SingleCheckPointDetailUncheckFragment target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public SingleCheckPointDetailUncheckFragment_ViewBinding(final SingleCheckPointDetailUncheckFragment target,
      View source) {
    this.target = target;

    View view;
    // lv_type is bound without a listener; only the two text buttons get click handling here.
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // The debounced listener ignores a click that follows another before the earlier one has been
    // fully handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same onViewClicked method serves both buttons, so it must branch on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCheckPointDetailUncheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_type = null;
    target.tv_left = null;
    target.tv_right = null;
    target.mLayoutBottom = null;
    target.swipeContainer = null;
    target.mRvGood = null;

    // The saved views are used because target.tv_left and target.tv_right were nulled just above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
