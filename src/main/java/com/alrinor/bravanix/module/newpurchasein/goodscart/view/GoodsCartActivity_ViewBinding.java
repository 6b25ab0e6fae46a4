/*
 * Wires GoodsCartActivity's annotated fields to views found under a root view, and routes clicks
 * on the cart bar, search box and submit button to onViewClicked. unbind undoes this by nulling
 * the activity's fields and detaching the click listeners. An instance can unbind only once.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

public class GoodsCartActivity_ViewBinding implements Unbinder {
  private GoodsCartActivity target;

  private View layoutMyGoodsView;
  private View searchGoodsView;
  private View tvSubmitView;

  @UiThread
  public GoodsCartActivity_ViewBinding(GoodsCartActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCartActivity_ViewBinding(final GoodsCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, with the quoted field description, when the id is missing or
    // its view has the wrong type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_mygoods, "field 'layoutMyGoods' and method 'onViewClicked'");
    target.layoutMyGoods = view;
    // Click views are also kept in this object so unbind can detach their listeners after the
    // activity fields are nulled.
    layoutMyGoodsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_card_search, "field 'searchGoods' and method 'onViewClicked'");
    target.searchGoods = Utils.castView(view, R.id.goods_card_search, "field 'searchGoods'", TextView.class);
    searchGoodsView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.layoutRoot = null;
    target.layoutMyGoods = null;
    target.searchGoods = null;
    target.tvMygoodsNum = null;
    target.tvTotalMoney = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from keeping references that reach the activity.
    layoutMyGoodsView.setOnClickListener(null);
    layoutMyGoodsView = null;
    searchGoodsView.setOnClickListener(null);
    searchGoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
