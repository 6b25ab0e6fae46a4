/*
 * Wires SearchGoodsActivity to its layout. The constructor finds each required view by id and
 * assigns it to the matching field. For six views it also installs a debouncing click listener
 * that forwards to target.onViewClicked. Those six views are kept in their own fields, so unbind
 * can detach their listeners after the activity's fields are nulled. The one-argument constructor
 * searches the window's decor view, so binding must come after the layout is set. unbind can run
 * once, and a second call throws.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import common.ui.datacontent.GlobalFrameLayout;

/**
 * Connects SearchGoodsActivity's annotated fields and its onViewClicked handler to the views in
 * its layout; the click ids are the ones onViewClicked handles.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null in unbind, and that null is the marker that the bindings were
   * cleared.
   */
  private SearchGoodsActivity target;

  /**
   * References to the six clickable views, held only so unbind can remove their listeners.
   */
  private View layoutMygoodsView;
  private View tvSubmitView;
  private View ivSubView;
  private View ivAddView;
  private View ivMarkerView;
  private View ivStarView;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it holds the untyped view for the listener and
    // the saved reference, while castView produces the typed field value.
    View view;
    // Throws IllegalStateException naming the field if lv_data is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.globalFrameLayout = Utils.findRequiredViewAsType(source, R.id.globalFrameLayout, "field 'globalFrameLayout'", GlobalFrameLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", TotalDataLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvMygoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_mygoodsnum, "field 'tvMygoodsNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'tvTotalMoney'", TextView.class);
    target.layoutGoodsitem = Utils.findRequiredViewAsType(source, R.id.layout_goodsitem, "field 'layoutGoodsitem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeliveryRemain = Utils.findRequiredViewAsType(source, R.id.tv_deliveryRemain, "field 'tvDeliveryRemain'", TextView.class);
    target.tvShopRemain = Utils.findRequiredViewAsType(source, R.id.tv_shopRemain, "field 'tvShopRemain'", TextView.class);
    target.goodsImages = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImages'", ImageView.class);
    target.tvIcomment = Utils.findRequiredViewAsType(source, R.id.tv_icomment, "field 'tvIcomment'", TextView.class);
    // The error text names both the field and onViewClicked, so a missing iv_star reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onViewClicked'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ImageView.class);
    ivStarView = view;
    // Debounced, so a rapid double tap reaches onViewClicked once; the handler gets the clicked
    // view and tells the views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is installed on the edit box here.
    target.etEditnum = Utils.findRequiredViewAsType(source, R.id.et_editnum, "field 'etEditnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_marker, "field 'ivMarker' and method 'onViewClicked'");
    target.ivMarker = Utils.castView(view, R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    ivMarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
    target.tvMygoods = Utils.findRequiredViewAsType(source, R.id.tv_mygoods, "field 'tvMygoods'", TextView.class);
    // layout_mygoods is bound as a plain View into the field LayoutMygoods, and it is also a click
    // source.
    view = Utils.findRequiredView(source, R.id.layout_mygoods, "field 'LayoutMygoods' and method 'onViewClicked'");
    target.LayoutMygoods = Utils.castView(view, R.id.layout_mygoods, "field 'LayoutMygoods'", View.class);
    layoutMygoodsView = view;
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
    SearchGoodsActivity target = this.target;
    // The check comes before target is cleared, so a repeated unbind throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them in the activity would fail.
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.globalFrameLayout = null;
    target.searchLayout = null;
    target.layoutTotal = null;
    target.layoutBottom = null;
    target.tvMygoodsNum = null;
    target.tvTotalMoney = null;
    target.layoutGoodsitem = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvDeliveryRemain = null;
    target.tvShopRemain = null;
    target.goodsImages = null;
    target.tvIcomment = null;
    target.ivStar = null;
    target.ivSub = null;
    target.etEditnum = null;
    target.ivAdd = null;
    target.ivMarker = null;
    target.tvSubmit = null;
    target.layout_root = null;
    target.tvMygoods = null;
    target.LayoutMygoods = null;

    // Each listener captured the activity when it was made, so it is detached here; otherwise a
    // click after unbind would still call onViewClicked.
    layoutMygoodsView.setOnClickListener(null);
    layoutMygoodsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivMarkerView.setOnClickListener(null);
    ivMarkerView = null;
    ivStarView.setOnClickListener(null);
    ivStarView = null;
  }
}
