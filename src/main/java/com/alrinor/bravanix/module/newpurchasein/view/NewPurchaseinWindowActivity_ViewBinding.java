/*
 * Binds the sliding tab layout, tab arrow and view pager of NewPurchaseinWindowActivity to its
 * fields. Each view is found under a root view, and binding fails if any is missing. No click
 * listeners are attached, so unbind only clears the three fields and may run once.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class NewPurchaseinWindowActivity_ViewBinding implements Unbinder {
  private NewPurchaseinWindowActivity target;

  @UiThread
  public NewPurchaseinWindowActivity_ViewBinding(NewPurchaseinWindowActivity target) {
    // Searches the whole activity view tree through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseinWindowActivity_ViewBinding(NewPurchaseinWindowActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.tabArrow = Utils.findRequiredViewAsType(source, R.id.tab_arrow, "field 'tabArrow'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinWindowActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.tabArrow = null;
    target.mPager = null;
  }
}
