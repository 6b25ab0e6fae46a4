/*
 * Binds a MeFragment's views into its fields and sends clicks on eleven of those views to the
 * fragment's handlers, then undoes all of it on unbind. The constructor looks up each view by
 * resource id under the given source root, casts it to the field's type and stores it on the
 * target. Each clickable view is also kept in a field of this object so that unbind can detach its
 * listener later. Every click passes through a DebouncingOnClickListener and reaches
 * target.onClick(View), except the check-version view, which calls target.onViewClicked(). Each
 * instance may be unbound once.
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

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null on unbind, and that null marks the
   * bindings as cleared.
   */
  private MeFragment target;

  /**
   * Each view field holds one view that has a click listener, so unbind can remove that listener.
   * For btn_bind_devices and btn_reset_password these fields are the only references, because the
   * fragment keeps no field for them.
   */
  private View view2131296662;

  private View view2131298332;

  private View view2131298791;

  private View view2131297005;

  private View view2131297114;

  private View view2131365309;

  private View view2131296615;

  private View view2131296645;

  private View view2131297395;

  private View view2131297371;

  private View view2131296640;

  /**
   * Each findRequiredView or findRequiredViewAsType call fails if the id is absent from source.
   * The quoted description names the field or method that wanted the view, so the failure shows
   * which binding broke.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // aiv only fills a field and gets no listener, so unbind only needs to null it and no view
    // field tracks it.
    target.aiv = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'aiv'", AvatarImageView.class);
    // One lookup serves three purposes: the fragment field, the stored reference for unbind, and
    // the listener. All three therefore point to the same View instance.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view2131296662 = view;
    // The debouncing listener filters out rapid repeated clicks before it calls doClick, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick has to tell its sources apart
        // by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aclog_s, "field 'tvAclogS' and method 'onClick'");
    target.tvAclogS = Utils.castView(view, R.id.tv_aclog_s, "field 'tvAclogS'", TextView.class);
    view2131298791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrganization = Utils.findRequiredViewAsType(source, R.id.ll_organization, "field 'llOrganization'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_organization, "field 'ivOrganization' and method 'onClick'");
    target.ivOrganization = Utils.castView(view, R.id.iv_organization, "field 'ivOrganization'", ImageView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only binding that calls onViewClicked(). That handler takes no argument, so the
    // clicked view is dropped here.
    view = Utils.findRequiredView(source, R.id.tv_checkversion, "field 'mTvCheckversion' and method 'onViewClicked'");
    target.mTvCheckversion = Utils.castView(view, R.id.tv_checkversion, "field 'mTvCheckversion'", TextView.class);
    view2131365309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_setting, "field 'btnSortSetting' and method 'onClick'");
    target.btnSortSetting = Utils.castView(view, R.id.btn_sort_setting, "field 'btnSortSetting'", TextView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.btn_pay, "field 'mTvPay'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_print_devices, "field 'isOpenBluetoothPrinter' and method 'onClick'");
    target.isOpenBluetoothPrinter = Utils.castView(view, R.id.btn_bind_print_devices, "field 'isOpenBluetoothPrinter'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a handler but no fragment field. The description string therefore names only
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_bind_devices, "method 'onClick'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onClick'");
    view2131296640 = view;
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
    MeFragment target = this.target;
    // A second call finds target already null and throws, so each binding instance can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first makes any later unbind call fail at the check above,
    // even if the clearing below throws part way.
    this.target = null;

    // Nulling every bound field leaves the fragment holding none of the bound views after unbind.
    // Code in the fragment must not read these fields after that point.
    target.aiv = null;
    target.llAvatar = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvPosition = null;
    target.tvLogout = null;
    target.tvAclogS = null;
    target.llOrganization = null;
    target.tvVersion = null;
    target.ivSex = null;
    target.tvOrganization = null;
    target.ivOrganization = null;
    target.rlSex = null;
    target.mTvCheckversion = null;
    target.btnSortSetting = null;
    target.mTvPay = null;
    target.isOpenBluetoothPrinter = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the fragment reachable, and nulling the field drops this object's own reference to the view.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131298791.setOnClickListener(null);
    view2131298791 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131365309.setOnClickListener(null);
    view2131365309 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
