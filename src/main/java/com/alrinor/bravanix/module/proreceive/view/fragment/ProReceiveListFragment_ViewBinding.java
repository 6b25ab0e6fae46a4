/*
 * Finds the fragment's four bound views by id and assigns them to its fields, then nulls them
 * again on unbind.
 */
package com.alrinor.bravanix.module.proreceive.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class ProReceiveListFragment_ViewBinding implements Unbinder {
  private ProReceiveListFragment target;

  @UiThread
  public ProReceiveListFragment_ViewBinding(ProReceiveListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.depotSpinner = Utils.findRequiredViewAsType(source, R.id.depot_spinner, "field 'depotSpinner'", AppCompatSpinner.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProReceiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.depotSpinner = null;
    target.totalDataLayout = null;
  }
}
