/*
 * Connects GodownEntryActivity's annotated fields to its layout, and forwards clicks on the
 * cancel, audit and add views to onViewClicked. References to those three views are kept, so that
 * unbind can detach their listeners after clearing the fields; it may run once.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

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
import com.alrinor.bravanix.view.SCM.TabLayout;

public class GodownEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private GodownEntryActivity target;

  private View tvCancelView;
  private View tvAuditView;
  private View ivAddView;

  @UiThread
  public GodownEntryActivity_ViewBinding(GodownEntryActivity target) {
    // Searches the window's decor view, so the content view must already be set, as initViews does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodownEntryActivity_ViewBinding(final GodownEntryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an error whose message names both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debounced listener ignores a repeated click in the same frame before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    tvAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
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
    GodownEntryActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvAudit = null;
    target.layoutBottom = null;
    target.tablayout = null;
    target.mPager = null;
    target.ivAdd = null;

    // Removing the listeners stops these views from calling back into the released activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAuditView.setOnClickListener(null);
    tvAuditView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
