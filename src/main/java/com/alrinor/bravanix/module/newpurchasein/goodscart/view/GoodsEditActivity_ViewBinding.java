/*
 * Attaches GoodsEditActivity's view fields to their views and later sets them back to null. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * only the given view.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.Topbar;

public class GoodsEditActivity_ViewBinding implements Unbinder {
  private GoodsEditActivity target;

  @UiThread
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    // The window's decor view is used as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target, View source) {
    this.target = target;

    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
    target.rvBatches = Utils.findRequiredViewAsType(source, R.id.rv_batches, "field 'rvBatches'", RecyclerView.class);
    target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
    target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
    target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
    // This field is looked up as a plain View, with no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEditActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_root = null;
    target.mTopbar = null;
    target.rvBatches = null;
    target.mBottomOptionRoot = null;
    target.mBottomOptionBlue = null;
    target.mBottomOptionRed = null;
    target.view = null;
  }
}
