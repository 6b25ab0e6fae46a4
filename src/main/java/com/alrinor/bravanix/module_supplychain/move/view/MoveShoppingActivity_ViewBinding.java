/*
 * Connects MoveShoppingActivity to its layout. Five view fields are looked up by id under a root
 * view and assigned into the activity, and three clickable views are wired to the activity's
 * single onViewClicked handler. unbind() reverses this by nulling the activity's fields and
 * detaching the listeners, and it may be called only once.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds MoveShoppingActivity's views by id, routes its clicks to onViewClicked(), and clears them on unbind.
 */
public class MoveShoppingActivity_ViewBinding implements Unbinder {
  private MoveShoppingActivity target;

  /**
   * These three views are held only so unbind() can detach their click listeners; the activity
   * gets no field for them.
   */
  private View tvSearchView;
  private View layoutMygoodsView;
  private View tvSubmitView;

  @UiThread
  public MoveShoppingActivity_ViewBinding(MoveShoppingActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveShoppingActivity_ViewBinding(final MoveShoppingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested type, so a layout
    // change shows up here at bind time rather than later as a null field.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvGoodstype = Utils.findRequiredViewAsType(source, R.id.lv_goodstype, "field 'lvGoodstype'", ListView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvMygoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_mygoodsnum, "field 'tvMygoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // All three views share onViewClicked, which must tell them apart by view id. The debouncing
    // listener drops a repeat tap that arrives before the main thread has re-enabled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mygoods, "method 'onViewClicked'");
    layoutMygoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveShoppingActivity target = this.target;
    // A second unbind() fails fast here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.etSearch = null;
    target.lvGoodstype = null;
    target.rvGoods = null;
    target.tvMygoodsNum = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    layoutMygoodsView.setOnClickListener(null);
    layoutMygoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
