/*
 * Binds views from the NewPurchaseinTabActivity layout to the activity's fields and sends clicks
 * on four of them to its onViewClicked method. The constructor finds each view under a root view,
 * casts it to the field's type and stores it on the target. unbind later clears those fields and
 * detaches the click listeners. unbind may run only once after construction, because a second call
 * finds target null and throws.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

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

public class NewPurchaseinTabActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private NewPurchaseinTabActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other three view fields below
   * serve the same purpose.
   */
  private View view7f0a0095;

  private View view7f0a09b1;

  private View view7f0a09af;

  private View view7f0a039b;

  @UiThread
  public NewPurchaseinTabActivity_ViewBinding(NewPurchaseinTabActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseinTabActivity_ViewBinding(final NewPurchaseinTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message includes the given description.
    // A layout missing any of these ids stops the whole bind.
    view = Utils.findRequiredView(source, R.id.blue_status, "field 'blueStatus' and method 'onViewClicked'");
    target.blueStatus = Utils.castView(view, R.id.blue_status, "field 'blueStatus'", ImageView.class);
    view7f0a0095 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap reaches onViewClicked once. Each listener passes the
    // clicked view, so the activity can tell the four apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomOptionRoot, slidingTabLayout and mPager get no listener, so unbind keeps no view field
    // for them.
    target.bottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'bottomOptionRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_option_red, "field 'tvBottomOptionRed' and method 'onViewClicked'");
    target.tvBottomOptionRed = Utils.castView(view, R.id.tv_bottom_option_red, "field 'tvBottomOptionRed'", TextView.class);
    view7f0a09b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_option_blue, "field 'tvBottomOptionBlue' and method 'onViewClicked'");
    target.tvBottomOptionBlue = Utils.castView(view, R.id.tv_bottom_option_blue, "field 'tvBottomOptionBlue'", TextView.class);
    view7f0a09af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0a039b = view;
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
    NewPurchaseinTabActivity target = this.target;
    // Guards against a second unbind on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blueStatus = null;
    target.bottomOptionRoot = null;
    target.tvBottomOptionRed = null;
    target.tvBottomOptionBlue = null;
    target.slidingTabLayout = null;
    target.mPager = null;
    target.ivAdd = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target activity.
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a09af.setOnClickListener(null);
    view7f0a09af = null;
    view7f0a039b.setOnClickListener(null);
    view7f0a039b = null;
  }
}
