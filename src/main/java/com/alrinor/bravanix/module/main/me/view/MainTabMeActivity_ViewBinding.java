/*
 * Each view is looked up in the root by id and stored in the activity field of the same role. For
 * clickable views, a reference is also kept in one of the view7f0e fields here, so that unbind can
 * detach the listener later. unbind clears the activity fields first, then detaches and clears
 * those references.
 */
package com.alrinor.bravanix.module.main.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.AvatarImageView;

/**
 * Binds the me screen's views to the activity's fields and routes their clicks to onClick (the
 * version check to onViewClicked).
 */
public class MainTabMeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone.
   */
  private MainTabMeActivity target;

  /**
   * Each view7f0e field holds one clickable view only so that unbind can remove its listener; none
   * is used for anything else.
   */
  private View view7f0e0825;

  private View view7f0e082d;

  private View view7f0e082a;

  private View view7f0e0823;

  private View view7f0e0834;

  private View view7f0e0833;

  private View view7f0e0831;

  private View view7f0e082f;

  private View view7f0e082c;

  private View view7f0e082e;

  private View view7f0e082b;

  private View view7f0e0596;

  @UiThread
  public MainTabMeActivity_ViewBinding(MainTabMeActivity target) {
    // Without a root, binds against the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabMeActivity_ViewBinding(final MainTabMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so every
    // view bound here must exist in the layout.
    target.aiv = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'aiv'", AvatarImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A view that is both a field and a click target is found once, then cast into the field and
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view7f0e0825 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so the shared onClick handler can tell which view was
        // tapped.
        target.onClick(p0);
      }
    });
    // ivSex gets no listener; the sex click is wired on rl_sex.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_setting, "field 'btnSortSetting' and method 'onClick'");
    target.btnSortSetting = Utils.castView(view, R.id.btn_sort_setting, "field 'btnSortSetting'", TextView.class);
    view7f0e082d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_organization, "field 'ivOrganization' and method 'onClick'");
    target.ivOrganization = Utils.castView(view, R.id.iv_organization, "field 'ivOrganization'", ImageView.class);
    view7f0e082a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOrganization only gets a field; the organization click is wired on ivOrganization.
    target.llOrganization = Utils.findRequiredViewAsType(source, R.id.ll_organization, "field 'llOrganization'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view7f0e0823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view7f0e0834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view7f0e0833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only view routed to onViewClicked, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_checkversion, "field 'mTvCheckversion' and method 'onViewClicked'");
    target.mTvCheckversion = Utils.castView(view, R.id.tv_checkversion, "field 'mTvCheckversion'", TextView.class);
    view7f0e0831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aclog_s, "field 'tvAclogS' and method 'onClick'");
    target.tvAclogS = Utils.castView(view, R.id.tv_aclog_s, "field 'tvAclogS'", TextView.class);
    view7f0e082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id; the binding goes only by R.id.btn_bind_print_devices.
    view = Utils.findRequiredView(source, R.id.btn_bind_print_devices, "field 'isOpenBluetoothPrinter' and method 'onClick'");
    target.isOpenBluetoothPrinter = Utils.castView(view, R.id.btn_bind_print_devices, "field 'isOpenBluetoothPrinter'", TextView.class);
    view7f0e082c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.btn_pay, "field 'mTvPay'", TextView.class);
    view7f0e082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_reset_password and btn_bind_devices get a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onClick'");
    view7f0e082b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_devices, "method 'onClick'");
    view7f0e0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabMeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; the activity must not use them
    // after unbinding.
    target.aiv = null;
    target.tvName = null;
    target.rlSex = null;
    target.ivSex = null;
    target.tvPhoneNumber = null;
    target.tvOrganization = null;
    target.tvPosition = null;
    target.btnSortSetting = null;
    target.ivOrganization = null;
    target.llOrganization = null;
    target.llAvatar = null;
    target.tvLogout = null;
    target.tvVersion = null;
    target.mTvCheckversion = null;
    target.tvAclogS = null;
    target.isOpenBluetoothPrinter = null;
    target.mTvPay = null;

    // Listeners are detached before the stored views are cleared. The constructor only completes
    // once every view7f0e field is set, so none is null here on the first unbind.
    view7f0e0825.setOnClickListener(null);
    view7f0e0825 = null;
    view7f0e082d.setOnClickListener(null);
    view7f0e082d = null;
    view7f0e082a.setOnClickListener(null);
    view7f0e082a = null;
    view7f0e0823.setOnClickListener(null);
    view7f0e0823 = null;
    view7f0e0834.setOnClickListener(null);
    view7f0e0834 = null;
    view7f0e0833.setOnClickListener(null);
    view7f0e0833 = null;
    view7f0e0831.setOnClickListener(null);
    view7f0e0831 = null;
    view7f0e082f.setOnClickListener(null);
    view7f0e082f = null;
    view7f0e082c.setOnClickListener(null);
    view7f0e082c = null;
    view7f0e082e.setOnClickListener(null);
    view7f0e082e = null;
    view7f0e082b.setOnClickListener(null);
    view7f0e082b = null;
    view7f0e0596.setOnClickListener(null);
    view7f0e0596 = null;
  }
}
