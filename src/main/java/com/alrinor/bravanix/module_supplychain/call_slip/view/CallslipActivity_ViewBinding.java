/*
 * Connects CallslipActivity's annotated fields to views found under a root view and routes clicks
 * on the cancel and audit views to onViewClicked and on the add view to add. Every lookup is
 * required, so a layout without one of these ids fails in the constructor. unbind nulls the fields
 * and detaches the listeners, and may only be called once.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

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

public class CallslipActivity_ViewBinding implements Unbinder {
  private CallslipActivity target;

  private View tvCancelView;
  private View tvAuditView;
  private View ivAddView;

  @UiThread
  public CallslipActivity_ViewBinding(CallslipActivity target) {
    // Searches the activity's window decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallslipActivity_ViewBinding(final CallslipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove this view's listener.
    tvCancelView = view;
    // The clicked view is passed through, which lets onViewClicked tell cancel from audit by id.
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
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'add'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallslipActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvAudit = null;
    target.layoutBottom = null;
    target.tablayout = null;
    target.mPager = null;
    target.ivAdd = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAuditView.setOnClickListener(null);
    tvAuditView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
