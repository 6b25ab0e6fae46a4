/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the add, scrap and review views to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the six fields and the three
 * click listeners and throws if the bindings were already cleared.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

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

public class CompletedStorageListActivity_ViewBinding implements Unbinder {
  private CompletedStorageListActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view2131362715;
  private View view2131364275;
  private View view2131364274;

  @UiThread
  public CompletedStorageListActivity_ViewBinding(CompletedStorageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedStorageListActivity_ViewBinding(final CompletedStorageListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The add view is looked up once, then cast, stored and given a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131362715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_scrap, "field 'mTvBottomScrap' and method 'onViewClicked'");
    target.mTvBottomScrap = Utils.castView(view, R.id.tv_bottom_scrap, "field 'mTvBottomScrap'", TextView.class);
    view2131364275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_review, "field 'mTvBottomReview' and method 'onViewClicked'");
    target.mTvBottomReview = Utils.castView(view, R.id.tv_bottom_review, "field 'mTvBottomReview'", TextView.class);
    view2131364274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedStorageListActivity target = this.target;
    // target is cleared at the start, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.mViewpager = null;
    target.mIvAdd = null;
    target.mTvBottomScrap = null;
    target.mTvBottomReview = null;
    target.mLlBottomLayout = null;

    // Removing the listeners stops later clicks from reaching the activity whose fields are now
    // null.
    view2131362715.setOnClickListener(null);
    view2131362715 = null;
    view2131364275.setOnClickListener(null);
    view2131364275 = null;
    view2131364274.setOnClickListener(null);
    view2131364274 = null;
  }
}
