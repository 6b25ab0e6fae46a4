/*
 * Looks up the tab bar and the pager in the fragment's inflated view and assigns them to its
 * fields, clearing them on unbind. The lookup fails if either view is missing or of another type,
 * and a second unbind throws because target is already null.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TabLayout;

public class WithinShopRefundFragment_ViewBinding implements Unbinder {
  private WithinShopRefundFragment target;

  @UiThread
  public WithinShopRefundFragment_ViewBinding(WithinShopRefundFragment target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.vp_withinshop = Utils.findRequiredViewAsType(source, R.id.vp_withinshop, "field 'vp_withinshop'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithinShopRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.vp_withinshop = null;
  }
}
