/*
 * Finds the refund screen's tab strip, pager, bottom layout and three clickable views under a root
 * view, stores them in the activity's fields, and sends clicks on the three clickable views to the
 * activity's onViewClicked. A later unbind call clears those fields and removes the listeners.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the binding has already been cleared.
   */
  private RefundActivity target;

  /**
   * These references let unbind remove the click listeners.
   */
  private View ivAddClickView;
  private View tvRedClickView;
  private View tvBlueClickView;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the source view or the view has the
    // wrong type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share this handler, which receives the clicked view to tell
        // them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    tvRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvblue' and method 'onViewClicked'");
    target.tvblue = Utils.castView(view, R.id.tv_blue, "field 'tvblue'", TextView.class);
    tvBlueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind call fails here instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.mPager = null;
    target.ivAdd = null;
    target.tvRed = null;
    target.tvblue = null;
    target.layoutBottom = null;

    // Removing the listeners stops the views from keeping references to the activity.
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    tvRedClickView.setOnClickListener(null);
    tvRedClickView = null;
    tvBlueClickView.setOnClickListener(null);
    tvBlueClickView = null;
  }
}
