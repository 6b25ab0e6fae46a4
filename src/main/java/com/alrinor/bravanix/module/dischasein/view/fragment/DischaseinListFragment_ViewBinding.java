/*
 * Binds the list fragment's auto-loading list, its swipe-refresh container and its totals layout
 * from the given root view, and nulls the three fields on unbind. Any missing ID or wrong view
 * type throws while binding.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

public class DischaseinListFragment_ViewBinding implements Unbinder {
  private DischaseinListFragment target;

  @UiThread
  public DischaseinListFragment_ViewBinding(DischaseinListFragment target, View source) {
    this.target = target;

    target.lvShoporder = Utils.findRequiredViewAsType(source, R.id.lv_shoporder, "field 'lvShoporder'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischaseinListFragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvShoporder = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
