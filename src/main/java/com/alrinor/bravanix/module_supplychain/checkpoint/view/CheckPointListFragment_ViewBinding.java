/*
 * Finds CheckPointListFragment's list view and swipe-refresh container under a given root by id,
 * and clears both fields on unbind. Unlike the activity binding it sets no listeners, and unbind
 * may run only once, since a second call throws.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.socks.autoload.AutoLoadListView;

public class CheckPointListFragment_ViewBinding implements Unbinder {
  private CheckPointListFragment target;

  @UiThread
  public CheckPointListFragment_ViewBinding(CheckPointListFragment target, View source) {
    this.target = target;

    // The fragment's fields are filled from the given root, which must already contain both ids or
    // the lookup fails.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPointListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.swipeContainer = null;
  }
}
