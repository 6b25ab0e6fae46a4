/*
 * Attaches SingleCheckPointDetailActivity's nine @BindView fields to views in its layout and later
 * clears them. The one-argument constructor searches from the activity window's decor view, and
 * the two-argument constructor searches from any given root. Each lookup uses
 * Utils.findRequiredViewAsType, which fails at bind time if an id is missing or the view has
 * another type. unbind nulls every field, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class SingleCheckPointDetailActivity_ViewBinding implements Unbinder {
  private SingleCheckPointDetailActivity target;

  @UiThread
  public SingleCheckPointDetailActivity_ViewBinding(SingleCheckPointDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleCheckPointDetailActivity_ViewBinding(SingleCheckPointDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when this id is missing or has the wrong
    // type.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    target.mTvCheckednum = Utils.findRequiredViewAsType(source, R.id.tv_checkednum, "field 'mTvCheckednum'", TextView.class);
    target.mTvUnchecknum = Utils.findRequiredViewAsType(source, R.id.tv_unchecknum, "field 'mTvUnchecknum'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.llOfflineTips = Utils.findRequiredViewAsType(source, R.id.ll_offline_tips, "field 'llOfflineTips'", LinearLayout.class);
    target.imgCaution = Utils.findRequiredViewAsType(source, R.id.img_caution, "field 'imgCaution'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvSynchronization = Utils.findRequiredViewAsType(source, R.id.tv_synchronization, "field 'tvSynchronization'", TextView.class);
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinner_unit, "field 'spinnerUnit'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCheckPointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a repeated unbind be detected by the check above.
    this.target = null;

    target.mSwitchTabLayout = null;
    target.mTvCheckednum = null;
    target.mTvUnchecknum = null;
    target.mPager = null;
    target.llOfflineTips = null;
    target.imgCaution = null;
    target.tvOffline = null;
    target.tvSynchronization = null;
    target.spinnerUnit = null;
  }
}
