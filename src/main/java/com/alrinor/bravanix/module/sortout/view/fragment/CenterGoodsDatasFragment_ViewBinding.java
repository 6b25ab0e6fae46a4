/*
 * Binds the six view fields of a CenterGoodsDatasFragment to views in a layout root and clears
 * them again on unbind. The constructor looks up every view at once against the given source view.
 * unbind nulls the same fields and can run only once, because the first call releases the target
 * reference that later calls check.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class CenterGoodsDatasFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks this binding as released.
   */
  private CenterGoodsDatasFragment target;

  @UiThread
  public CenterGoodsDatasFragment_ViewBinding(CenterGoodsDatasFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; a missing view fails
    // here with the quoted field name in its message.
    target.tvSortShopSelect = Utils.findRequiredViewAsType(source, R.id.tv_sort_shop_select, "field 'tvSortShopSelect'", TextView.class);
    target.ivSortShopSelectClear = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_select_clear, "field 'ivSortShopSelectClear'", ImageView.class);
    target.ivSortShopSelect = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_select, "field 'ivSortShopSelect'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterGoodsDatasFragment target = this.target;
    // Guards against a second unbind. this.target is cleared before the fields, so a repeated call
    // fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortShopSelect = null;
    target.ivSortShopSelectClear = null;
    target.ivSortShopSelect = null;
    target.recyclerView = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
