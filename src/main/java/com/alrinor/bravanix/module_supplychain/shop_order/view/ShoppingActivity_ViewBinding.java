/*
 * Binds ShoppingActivity's layout views to its fields and wires five of them to the activity's
 * single onViewClicked handler. Each clickable view is found once, cast to its field's type,
 * remembered in a private field and given a debouncing listener. The listener forwards the clicked
 * view to the activity. unbind nulls the activity's fields, then removes the listeners from the
 * remembered views. It must run exactly once, after construction, on the UI thread.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Connects ShoppingActivity's annotated fields and its onViewClicked handler to the views in its
 * layout.
 */
public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  /**
   * These five views are kept only so that unbind can detach their click listeners after the
   * activity's own fields have been nulled.
   */
  private View layoutBackView;
  private View layoutSearchgoodsView;
  private View tvSubmitView;
  private View layoutMygoodsView;
  private View ivShowGoodsImageView;

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split from the cast so that the same view object is used both for the field
    // and for the listener; the description names both, for the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    // Debouncing drops rapid repeated clicks. The anonymous listener captures the final target
    // parameter, and the clicked view it passes is all onViewClicked gets to tell the five sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_searchgoods, "field 'layoutSearchgoods' and method 'onViewClicked'");
    target.layoutSearchgoods = Utils.castView(view, R.id.layout_searchgoods, "field 'layoutSearchgoods'", LinearLayout.class);
    layoutSearchgoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager takes no click handler, so it is bound by type in a single step.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_mygoods, "field 'LayoutMygoods' and method 'onViewClicked'");
    // The field is typed as a plain View, so any widget with this id passes the cast.
    target.LayoutMygoods = Utils.castView(view, R.id.layout_mygoods, "field 'LayoutMygoods'", View.class);
    layoutMygoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMygoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_mygoodsnum, "field 'tvMygoodsNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.layoutTabbar = Utils.findRequiredViewAsType(source, R.id.layout_tabbar, "field 'layoutTabbar'", LinearLayout.class);
    // This id is camel case rather than underscored; the field and listener follow the same
    // pattern as the other clickable views.
    view = Utils.findRequiredView(source, R.id.ivShowGoodsImage, "field 'mIvShowGoodsImage' and method 'onViewClicked'");
    target.mIvShowGoodsImage = Utils.castView(view, R.id.ivShowGoodsImage, "field 'mIvShowGoodsImage'", ImageView.class);
    ivShowGoodsImageView = view;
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
    ShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above instead of touching views
    // that are already released.
    this.target = null;

    target.layoutBack = null;
    target.layoutSearchgoods = null;
    target.viewpager = null;
    target.LayoutMygoods = null;
    target.tvMygoodsNum = null;
    target.tvTotalMoney = null;
    target.tvSubmit = null;
    target.layout_root = null;
    target.layoutBottom = null;
    target.tvTotalAmount = null;
    target.layoutTabbar = null;
    target.mIvShowGoodsImage = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it the
    // captured activity; the remembered views are nulled afterwards.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSearchgoodsView.setOnClickListener(null);
    layoutSearchgoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    layoutMygoodsView.setOnClickListener(null);
    layoutMygoodsView = null;
    ivShowGoodsImageView.setOnClickListener(null);
    ivShowGoodsImageView = null;
  }
}
