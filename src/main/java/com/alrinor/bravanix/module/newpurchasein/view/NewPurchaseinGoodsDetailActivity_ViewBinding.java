/*
 * Looks up three views in the goods-detail activity's layout (an ImageView, a FrameLayout
 * container and a SwitchTabLayout) and writes them into the activity's fields. unbind clears those
 * fields again. The constructor must run after the layout is in place, and unbind may run only
 * once.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class NewPurchaseinGoodsDetailActivity_ViewBinding implements Unbinder {
  private NewPurchaseinGoodsDetailActivity target;

  @UiThread
  public NewPurchaseinGoodsDetailActivity_ViewBinding(NewPurchaseinGoodsDetailActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window. This only works once the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseinGoodsDetailActivity_ViewBinding(NewPurchaseinGoodsDetailActivity target,
      View source) {
    this.target = target;

    target.blueStatus = Utils.findRequiredViewAsType(source, R.id.blue_status, "field 'blueStatus'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinGoodsDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blueStatus = null;
    target.fragmentContainer = null;
    target.mSwitchTabLayout = null;
  }
}
