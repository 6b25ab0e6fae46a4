/*
 * Finds the fragment's three bound views by id on its root view, casts each one to its field type
 * and stores it in the fragment. unbind nulls those fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

public class CallslipListFragment_ViewBinding implements Unbinder {
  private CallslipListFragment target;

  @UiThread
  public CallslipListFragment_ViewBinding(CallslipListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.lvCallslip = Utils.findRequiredViewAsType(source, R.id.lv_callslip, "field 'lvCallslip'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallslipListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.lvCallslip = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
