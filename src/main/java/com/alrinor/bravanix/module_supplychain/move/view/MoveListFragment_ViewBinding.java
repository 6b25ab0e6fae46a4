/*
 * Looks up the list fragment's views from the supplied root view and clears them on unbind. These
 * are the data list, the totals layout, the root layout, the swipe refresh container, the global
 * frame and the menu list. Each field is assigned by the exact name the fragment declares,
 * including layout_root and lv_menu, so renaming a field in the fragment needs the same change
 * here.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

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

public class MoveListFragment_ViewBinding implements Unbinder {
  private MoveListFragment target;

  @UiThread
  public MoveListFragment_ViewBinding(MoveListFragment target, View source) {
    this.target = target;

    // Each call casts to the stated class. A view with a matching id but a different type throws
    // rather than binding.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", RecyclerView.class);
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", TotalDataLayout.class);
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mGlobalFrameLayout = Utils.findRequiredViewAsType(source, R.id.globalFrameLayout, "field 'mGlobalFrameLayout'", GlobalFrameLayout.class);
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", MoveMenuListVew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveListFragment target = this.target;
    // The binding can be released only once, because target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.mLayoutTotal = null;
    target.layout_root = null;
    target.mSwipeContainer = null;
    target.mGlobalFrameLayout = null;
    target.lv_menu = null;
  }
}
