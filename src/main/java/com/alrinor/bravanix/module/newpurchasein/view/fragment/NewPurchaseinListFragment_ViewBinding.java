/*
 * Attaches the four view fields of NewPurchaseinListFragment to views under a root view, checking
 * each against its type. unbind nulls the same four, once. target holds the fragment in between,
 * and null marks a cleared binding.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class NewPurchaseinListFragment_ViewBinding implements Unbinder {
  private NewPurchaseinListFragment target;

  @UiThread
  public NewPurchaseinListFragment_ViewBinding(NewPurchaseinListFragment target, View source) {
    this.target = target;

    // mRecyclerView is filled from rv_receive; a missing id or a non-RecyclerView there makes the
    // call throw with the field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_receive, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.tvAccordingGoodsReceiving = Utils.findRequiredViewAsType(source, R.id.tv_according_goods_receiving, "field 'tvAccordingGoodsReceiving'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinListFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
    target.tvAccordingGoodsReceiving = null;
  }
}
