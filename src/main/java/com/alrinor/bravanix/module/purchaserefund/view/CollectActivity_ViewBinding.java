/*
 * Connects CollectActivity's annotated fields to views in a layout and routes taps on tv_red to
 * onViewClicked, in the form ButterKnife.bind expects. The constructor looks up each required view
 * and keeps the tv_red view so unbind can detach its listener; unbind clears the activity's fields
 * and can run only once.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View view7f0a0b38;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that error.
    target.mSsGetman = Utils.findRequiredViewAsType(source, R.id.ss_getman, "field 'mSsGetman'", SingleSelectView.class);
    target.mTvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'mTvGettime'", TextView.class);
    target.mIvGettimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_gettime_arrow, "field 'mIvGettimeArrow'", ImageView.class);
    target.mLayoutGettime = Utils.findRequiredViewAsType(source, R.id.layout_gettime, "field 'mLayoutGettime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'mTvRed' and method 'onViewClicked'");
    target.mTvRed = Utils.castView(view, R.id.tv_red, "field 'mTvRed'", TextView.class);
    view7f0a0b38 = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps starts one lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsGetman = null;
    target.mTvGettime = null;
    target.mIvGettimeArrow = null;
    target.mLayoutGettime = null;
    target.mTvRed = null;

    // Removing the listener drops its reference to the activity.
    view7f0a0b38.setOnClickListener(null);
    view7f0a0b38 = null;
  }
}
