/*
 * Binds the tab screen's sliding tab layout, pager and add button, and hooks a debounced click
 * listener on the add button that calls onViewClicked. unbind() clears the fields, detaches that
 * listener and drops the target, and it throws if called twice.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class ProReceiveTabActivity_ViewBinding implements Unbinder {
  private ProReceiveTabActivity target;

  /**
   * Kept separately so unbind can detach the listener even after target.ivAdd is nulled.
   */
  private View ivAddView;

  @UiThread
  public ProReceiveTabActivity_ViewBinding(ProReceiveTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProReceiveTabActivity_ViewBinding(final ProReceiveTabActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    View view;
    // The view is fetched once and then cast, so the same instance gets both the field and the
    // click listener; the text names both in any error.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, which prevents
    // a double tap from opening two create screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProReceiveTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.mPager = null;
    target.ivAdd = null;

    // Removing the listener leaves the view no longer holding an object that references the
    // activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
