/*
 * Binds six views of the refund list layout into fields of RefundListFragment from a root view the
 * caller supplies, and nulls them again in unbind. No click listeners are set, so unbinding only
 * clears fields. Every lookup throws if its id is missing or the view is of a different type.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.MoveMenuListVew;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

import common.ui.datacontent.GlobalFrameLayout;

public class RefundListFragment_ViewBinding implements Unbinder {

  private RefundListFragment target;

  /**
   * Only an explicit root is accepted; pass the inflated layout view, since every id is searched
   * beneath it.
   */
  @UiThread
  public RefundListFragment_ViewBinding(RefundListFragment target, View source) {
    this.target = target;

    target.mLayoutTotal = Utils
        .findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'",
            TotalDataLayout.class);
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.rv_receive, "field 'mRecyclerView'",
            RecyclerView.class);
    target.layout_root = Utils
        .findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'",
            LinearLayout.class);
    target.mSwipeContainer = Utils
        .findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'",
            SwipeRefreshLayout.class);
    target.mGlobalFrameLayout = Utils
        .findRequiredViewAsType(source, R.id.globalFrameLayout, "field 'mGlobalFrameLayout'",
            GlobalFrameLayout.class);
    target.lv_menu = Utils
        .findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", MoveMenuListVew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each field set in the constructor must be cleared here too, or the fragment keeps holding
    // that view after unbind.
    target.mLayoutTotal = null;
    target.mRecyclerView = null;
    target.layout_root = null;
    target.mSwipeContainer = null;
    target.mGlobalFrameLayout = null;
    target.lv_menu = null;
  }
}
