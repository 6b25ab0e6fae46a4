/*
 * Connects CheckPointActivity's view fields to views found by id, and routes clicks on the add,
 * cancel, audit and sync views to its onViewClicked. The one-argument constructor searches from
 * the window's decor view, while the two-argument one accepts any root. unbind undoes both steps
 * once, and the four clickable views are kept so their listeners can be removed then.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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

public class CheckPointActivity_ViewBinding implements Unbinder {
  private CheckPointActivity target;

  private View ivAddView;
  private View tvCancelView;
  private View tvAuditView;
  private View tvSynchronizationView;

  @UiThread
  public CheckPointActivity_ViewBinding(CheckPointActivity target) {
    // Uses the whole window as the root, so setContentView must already have run, as initViews
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPointActivity_ViewBinding(final CheckPointActivity target, View source) {
    this.target = target;

    // Required lookups fail when the id is missing from the layout or the view has another type,
    // instead of leaving the field null.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the activity's field is nulled.
    ivAddView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, then forwards to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    tvAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOfflineTips = Utils.findRequiredViewAsType(source, R.id.ll_offline_tips, "field 'llOfflineTips'", LinearLayout.class);
    target.imgCaution = Utils.findRequiredViewAsType(source, R.id.img_caution, "field 'imgCaution'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_synchronization, "field 'tvSynchronization' and method 'onViewClicked'");
    target.tvSynchronization = Utils.castView(view, R.id.tv_synchronization, "field 'tvSynchronization'", TextView.class);
    tvSynchronizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPointActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so this binding no longer refers
    // to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBottom = null;
    target.tablayout = null;
    target.mPager = null;
    target.ivAdd = null;
    target.tvCancel = null;
    target.tvAudit = null;
    target.llOfflineTips = null;
    target.imgCaution = null;
    target.tvOffline = null;
    target.tvSynchronization = null;
    target.imgDownload = null;

    // Listeners are removed so the views stop calling back into the activity once its fields are
    // null.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAuditView.setOnClickListener(null);
    tvAuditView = null;
    tvSynchronizationView.setOnClickListener(null);
    tvSynchronizationView = null;
  }
}
