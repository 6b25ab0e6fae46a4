/*
 * Binds the views of BindDevicesActivity: the constructor looks up the device list, the refresh
 * layout and the refresh row by id under a root view, stores them in the activity's fields and
 * sends clicks on the row to its onClick. unbind undoes all of this and may run only once.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class BindDevicesActivity_ViewBinding implements Unbinder {
  private BindDevicesActivity target;

  private View sortDeviceLlFreshView;

  @UiThread
  public BindDevicesActivity_ViewBinding(BindDevicesActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDevicesActivity_ViewBinding(final BindDevicesActivity target, View source) {
    this.target = target;

    View view;
    target.mSortDeviceRecv = Utils.findRequiredViewAsType(source, R.id.sort_device_recv, "field 'mSortDeviceRecv'", RecyclerView.class);
    target.mSortDeviceRefresh = Utils.findRequiredViewAsType(source, R.id.sort_device_refresh, "field 'mSortDeviceRefresh'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click listener; if the view is missing, the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.sort_device_ll_fresh, "field 'mSortDeviceLlFresh' and method 'onClick'");
    target.mSortDeviceLlFresh = Utils.castView(view, R.id.sort_device_ll_fresh, "field 'mSortDeviceLlFresh'", LinearLayout.class);
    sortDeviceLlFreshView = view;
    // The debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindDevicesActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortDeviceRecv = null;
    target.mSortDeviceRefresh = null;
    target.mSortDeviceLlFresh = null;

    // Removing the listener means the row no longer holds the activity through it.
    sortDeviceLlFreshView.setOnClickListener(null);
    sortDeviceLlFreshView = null;
  }
}
