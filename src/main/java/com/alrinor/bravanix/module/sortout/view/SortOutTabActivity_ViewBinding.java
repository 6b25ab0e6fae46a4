/*
 * Finds the activity's tab strip, pager and box button by id under a root view and stores them in
 * its fields; unbind sets those fields back to null, and only once.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class SortOutTabActivity_ViewBinding implements Unbinder {
  private SortOutTabActivity target;

  @UiThread
  public SortOutTabActivity_ViewBinding(SortOutTabActivity target) {
    // With no root view given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortOutTabActivity_ViewBinding(SortOutTabActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.tvSortForBox = Utils.findRequiredViewAsType(source, R.id.tv_sort_for_box, "field 'tvSortForBox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutTabActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.mPager = null;
    target.tvSortForBox = null;
  }
}
