/*
 * Binds the six @BindView fields of DeliveryChangeListFragment to views in the inflated layout and
 * clears them again on unbind.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.MoveMenuListVew;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

import common.ui.datacontent.GlobalFrameLayout;

public class DeliveryChangeListFragment_ViewBinding implements Unbinder {
  private DeliveryChangeListFragment target;

  @UiThread
  public DeliveryChangeListFragment_ViewBinding(DeliveryChangeListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // has another view type, so a layout change fails at bind time.
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", TotalDataLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", AutoLoadListView.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mGlobalFrameLayout = Utils.findRequiredViewAsType(source, R.id.globalFrameLayout, "field 'mGlobalFrameLayout'", GlobalFrameLayout.class);
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", MoveMenuListVew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryChangeListFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, which is why the fragment checks mSwipeContainer,
    // mGlobalFrameLayout and lv_menu before using them from late callbacks.
    target.mLayoutTotal = null;
    target.lvData = null;
    target.layout_root = null;
    target.mSwipeContainer = null;
    target.mGlobalFrameLayout = null;
    target.lv_menu = null;
  }
}
