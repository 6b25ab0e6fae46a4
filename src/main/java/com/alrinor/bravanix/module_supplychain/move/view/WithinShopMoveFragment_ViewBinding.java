/*
 * Looks up the fragment's tab strip and view pager in the given root view and assigns them to its
 * two fields. unbind nulls those fields and the target reference, so a second call throws instead
 * of clearing twice.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TabLayout;

/**
 * Binds WithinShopMoveFragment's views by id, and clears them on unbind.
 */
public class WithinShopMoveFragment_ViewBinding implements Unbinder {
  private WithinShopMoveFragment target;

  @UiThread
  public WithinShopMoveFragment_ViewBinding(final WithinShopMoveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.vp_withinshop = Utils.findRequiredViewAsType(source, R.id.vp_withinshop, "field 'vp_withinshop'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithinShopMoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.vp_withinshop = null;
  }
}
