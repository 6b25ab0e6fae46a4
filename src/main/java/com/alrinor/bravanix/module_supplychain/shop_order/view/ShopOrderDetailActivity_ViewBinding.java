/*
 * Connects ShopOrderDetailActivity to its layout. The constructor finds nine views by id under the
 * given root, assigns them to the activity's fields, and gives five of them a debouncing click
 * listener that calls the activity's onViewClicked. unbind clears all nine fields and removes the
 * five listeners, and it throws if the binding was already cleared.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ShopOrderDetailActivity target;

  /**
   * References to the five clickable views, kept so unbind can detach their listeners.
   */
  private View tvAddgoodsView;
  private View tvFilterView;
  private View tvCancelView;
  private View tvAuditView;
  private View ivShowGoodsImageView;

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // swipeContainer, layoutTotal, rvGoods and layoutBottom are only looked up and cast, with no
    // click handling.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", TotalDataLayout.class);
    // A missing id makes findRequiredView fail with the quoted field and method description.
    view = Utils.findRequiredView(source, R.id.tv_addgoods, "field 'tvAddgoods' and method 'onViewClicked'");
    target.tvAddgoods = Utils.castView(view, R.id.tv_addgoods, "field 'tvAddgoods'", TextView.class);
    tvAddgoodsView = view;
    // Each clickable view gets its own listener instance, but all of them route to the same
    // onViewClicked, so the view argument is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    tvAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The id and the field name differ here: the view ivShowGoodsImage is stored in
    // mIvShowGoodsImage.
    view = Utils.findRequiredView(source, R.id.ivShowGoodsImage, "field 'mIvShowGoodsImage' and method 'onViewClicked'");
    target.mIvShowGoodsImage = Utils.castView(view, R.id.ivShowGoodsImage, "field 'mIvShowGoodsImage'", ImageView.class);
    ivShowGoodsImageView = view;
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
    ShopOrderDetailActivity target = this.target;
    // Clearing target first means a second call fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.swipeContainer = null;
    target.layoutTotal = null;
    target.tvAddgoods = null;
    target.tvFilter = null;
    target.rvGoods = null;
    target.tvCancel = null;
    target.tvAudit = null;
    target.layoutBottom = null;
    target.mIvShowGoodsImage = null;

    // Listeners call into the activity through target, so each is detached before its view
    // reference is dropped.
    tvAddgoodsView.setOnClickListener(null);
    tvAddgoodsView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAuditView.setOnClickListener(null);
    tvAuditView = null;
    ivShowGoodsImageView.setOnClickListener(null);
    ivShowGoodsImageView = null;
  }

}
