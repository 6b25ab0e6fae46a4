/*
 * Fills the two annotated view fields of BetweenShopMoveFragment from its inflated layout and
 * clears them again later. ButterKnife.bind in that fragment creates this class, and the Unbinder
 * it returns is what releaseOnDestory calls.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.move.util.MoveSlidingTabLayout;

public class BetweenShopMoveFragment_ViewBinding implements Unbinder {
  private BetweenShopMoveFragment target;

  @UiThread
  public BetweenShopMoveFragment_ViewBinding(BetweenShopMoveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails at bind time.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", MoveSlidingTabLayout.class);
    target.vp_betweenshop = Utils.findRequiredViewAsType(source, R.id.vp_betweenshop, "field 'vp_betweenshop'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetweenShopMoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind hit the exception above instead of
    // running twice.
    this.target = null;

    target.mSlidingTabLayout = null;
    target.vp_betweenshop = null;
  }
}
