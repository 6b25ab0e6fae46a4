/*
 * Attaches GoodsCartActivity's view fields to views found under a source view and sends clicks on
 * the cart layout, search field and submit button to onViewClicked. The constructor finds each id
 * and throws if one is missing. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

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

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View layoutMyGoodsView;
  private View searchGoodsView;
  private View tvSubmitView;

  @UiThread
  public GoodsCartActivity_ViewBinding(GoodsCartActivity target) {
    // The window's decor view is used as the source for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCartActivity_ViewBinding(final GoodsCartActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.layout_mygoods, "field 'layoutMyGoods' and method 'onViewClicked'");
    target.layoutMyGoods = view;
    // The same view is held both in the activity field and here for unbind.
    layoutMyGoodsView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_card_search, "field 'searchGoods' and method 'onViewClicked'");
    target.searchGoods = Utils.castView(view, R.id.goods_card_search, "field 'searchGoods'", TextView.class);
    searchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMygoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_mygoodsnum, "field 'tvMygoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartActivity target = this.target;
    // Clearing the target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.layoutRoot = null;
    target.layoutMyGoods = null;
    target.searchGoods = null;
    target.tvMygoodsNum = null;
    target.tvSubmit = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    layoutMyGoodsView.setOnClickListener(null);
    layoutMyGoodsView = null;
    searchGoodsView.setOnClickListener(null);
    searchGoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
