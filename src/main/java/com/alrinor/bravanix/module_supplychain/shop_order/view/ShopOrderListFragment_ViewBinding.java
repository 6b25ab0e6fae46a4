/*
 * Binds ShopOrderListFragment's list, swipe container and total layout to its fields, and releases
 * them on unbind. The fragment must pass the root of its own inflated view, because a fragment has
 * no window to search.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

/**
 * There is only the two-argument constructor, so the caller must supply the source view; each id
 * below has to exist under it.
 */
public class ShopOrderListFragment_ViewBinding implements Unbinder {
  private ShopOrderListFragment target;

  @UiThread
  public ShopOrderListFragment_ViewBinding(ShopOrderListFragment target, View source) {
    this.target = target;

    target.lvShoporder = Utils.findRequiredViewAsType(source, R.id.lv_shoporder, "field 'lvShoporder'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderListFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShoporder = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
