/*
 * Binds the views of the multi-checkpoint detail screen onto fields of the activity and clears
 * them again. The one-argument constructor takes the window's decor view as the root and passes it
 * to the two-argument constructor, which fills every field. unbind() may run only once per
 * binding, because a second call finds target already null and throws.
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
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class MultiCheckPointDetailActivity_ViewBinding implements Unbinder {
  private MultiCheckPointDetailActivity target;

  @UiThread
  public MultiCheckPointDetailActivity_ViewBinding(MultiCheckPointDetailActivity target) {
    // The decor view contains the whole activity layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiCheckPointDetailActivity_ViewBinding(MultiCheckPointDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later on a null field.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    target.mTvCheckednum = Utils.findRequiredViewAsType(source, R.id.tv_checkednum, "field 'mTvCheckednum'", TextView.class);
    target.mTvUnchecknum = Utils.findRequiredViewAsType(source, R.id.tv_unchecknum, "field 'mTvUnchecknum'", TextView.class);
    target.llOfflineTips = Utils.findRequiredViewAsType(source, R.id.ll_offline_tips, "field 'llOfflineTips'", LinearLayout.class);
    target.imgCaution = Utils.findRequiredViewAsType(source, R.id.img_caution, "field 'imgCaution'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvSynchronization = Utils.findRequiredViewAsType(source, R.id.tv_synchronization, "field 'tvSynchronization'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCheckPointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind() always hits the
    // exception above.
    this.target = null;

    target.mSwitchTabLayout = null;
    target.mTvCheckednum = null;
    target.mTvUnchecknum = null;
    target.llOfflineTips = null;
    target.imgCaution = null;
    target.tvOffline = null;
    target.tvSynchronization = null;
    target.mPager = null;
  }
}
