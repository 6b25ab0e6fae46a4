/*
 * Binds thirty-four views of the goods-list activity's layout to the activity's fields. Seven of
 * them also get click handling that forwards to the activity's onViewClicked. The constructor
 * resolves each id under a root view, casts the view to the field's type and assigns it, so the
 * activity can use its fields only after construction returns. The seven clickable views are also
 * kept in this object's own fields, because unbind still needs them to detach their listeners
 * after the activity's fields are cleared. unbind releases everything and may be called once; a
 * second call throws.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;

public class NewPurchaseinGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private NewPurchaseinGoodsListActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. Each points at the same
   * view as the matching activity field, but it is still available after that field has been
   * nulled.
   */
  private View blueStatusClickable;
  private View tvMatchingClickable;
  private View tvOneKeyAllCheckClickable;
  private View tvAccordingOrderReceivingClickable;
  private View tvNoReceivingClickable;
  private View tvInReceivingClickable;
  private View tvHasReceivingClickable;

  @UiThread
  public NewPurchaseinGoodsListActivity_ViewBinding(NewPurchaseinGoodsListActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view. Otherwise the first required lookup, blue_status, fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it. Each listener therefore
   * holds the activity for as long as its view keeps that listener.
   */
  @UiThread
  public NewPurchaseinGoodsListActivity_ViewBinding(final NewPurchaseinGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // For clickable views, lookup and cast are split because the raw view is needed three times:
    // for the cast into the field, for the listener and for the kept reference. The description
    // string names both the field and the method, and it only appears in the error raised when the
    // id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.blue_status, "field 'blueStatus' and method 'onViewClicked'");
    target.blueStatus = Utils.castView(view, R.id.blue_status, "field 'blueStatus'", ImageView.class);
    blueStatusClickable = view;
    // ButterKnife's DebouncingOnClickListener gates calls to doClick, so a second tap that follows
    // too quickly is dropped instead of reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call this one method with the tapped view, so onViewClicked has to
        // tell them apart by the view or its id.
        target.onViewClicked(v);
      }
    });
    // Fields without a handler use findRequiredViewAsType, which finds and casts in one step. It
    // throws if the id is absent or the view has another type.
    target.tvPeel = Utils.findRequiredViewAsType(source, R.id.tv_peel, "field 'tvPeel'", TextView.class);
    target.imgBlueStable = Utils.findRequiredViewAsType(source, R.id.img_blue_stable, "field 'imgBlueStable'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_matching, "field 'tvMatching' and method 'onViewClicked'");
    target.tvMatching = Utils.castView(view, R.id.tv_matching, "field 'tvMatching'", TextView.class);
    tvMatchingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLessJacket = Utils.findRequiredViewAsType(source, R.id.ll_less_jacket, "field 'llLessJacket'", LinearLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", RelativeLayout.class);
    target.tvPeelSign = Utils.findRequiredViewAsType(source, R.id.tv_peel_sign, "field 'tvPeelSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one_key_all_check, "field 'tvOneKeyAllCheck' and method 'onViewClicked'");
    target.tvOneKeyAllCheck = Utils.castView(view, R.id.tv_one_key_all_check, "field 'tvOneKeyAllCheck'", TextView.class);
    tvOneKeyAllCheckClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_according_order_receiving, "field 'tvAccordingOrderReceiving' and method 'onViewClicked'");
    target.tvAccordingOrderReceiving = Utils.castView(view, R.id.tv_according_order_receiving, "field 'tvAccordingOrderReceiving'", TextView.class);
    tvAccordingOrderReceivingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvAllReceiving = Utils.findRequiredViewAsType(source, R.id.tv_all_receiving, "field 'tvAllReceiving'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_receiving, "field 'tvNoReceiving' and method 'onViewClicked'");
    target.tvNoReceiving = Utils.castView(view, R.id.tv_no_receiving, "field 'tvNoReceiving'", TextView.class);
    tvNoReceivingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_receiving, "field 'tvInReceiving' and method 'onViewClicked'");
    target.tvInReceiving = Utils.castView(view, R.id.tv_in_receiving, "field 'tvInReceiving'", TextView.class);
    tvInReceivingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_receiving, "field 'tvHasReceiving' and method 'onViewClicked'");
    target.tvHasReceiving = Utils.castView(view, R.id.tv_has_receiving, "field 'tvHasReceiving'", TextView.class);
    tvHasReceivingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.receivingStatusSign = Utils.findRequiredView(source, R.id.receiving_status_sign, "field 'receivingStatusSign'");
    target.tvSequenceNumber = Utils.findRequiredViewAsType(source, R.id.tv_sequence_number, "field 'tvSequenceNumber'", TextView.class);
    target.tvReceivingScale = Utils.findRequiredViewAsType(source, R.id.tv_receiving_scale, "field 'tvReceivingScale'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsStd = Utils.findRequiredViewAsType(source, R.id.tv_goods_std, "field 'tvGoodsStd'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
    target.tvGoodsOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_amount, "field 'tvGoodsOrderAmount'", TextView.class);
    target.tvGoodsStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock_amount, "field 'tvGoodsStockAmount'", TextView.class);
    target.tvGoodsInAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_in_amount, "field 'tvGoodsInAmount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llGoodsListRoot = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_root, "field 'llGoodsListRoot'", LinearLayout.class);
    target.checkNoReceiving = Utils.findRequiredViewAsType(source, R.id.check_no_receiving, "field 'checkNoReceiving'", CheckBox.class);
    target.checkInReceiving = Utils.findRequiredViewAsType(source, R.id.check_in_receiving, "field 'checkInReceiving'", CheckBox.class);
    target.checkHasReceiving = Utils.findRequiredViewAsType(source, R.id.check_has_receiving, "field 'checkHasReceiving'", CheckBox.class);
    target.tvEmptyRoot = Utils.findRequiredViewAsType(source, R.id.tv_empty_root, "field 'tvEmptyRoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinGoodsListActivity target = this.target;
    // The first call nulls target, so a repeat call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field means the activity no longer holds these views after unbind; the
    // order matches the constructor.
    target.blueStatus = null;
    target.tvPeel = null;
    target.imgBlueStable = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvMatching = null;
    target.llLessJacket = null;
    target.llWeight = null;
    target.tvPeelSign = null;
    target.tvOneKeyAllCheck = null;
    target.tvAccordingOrderReceiving = null;
    target.rvGoods = null;
    target.tvAllReceiving = null;
    target.tvNoReceiving = null;
    target.tvInReceiving = null;
    target.tvHasReceiving = null;
    target.receivingStatusSign = null;
    target.tvSequenceNumber = null;
    target.tvReceivingScale = null;
    target.tvGoodsName = null;
    target.tvGoodsStd = null;
    target.tvGoodsUnit = null;
    target.tvGoodsOrderAmount = null;
    target.tvGoodsStockAmount = null;
    target.tvGoodsInAmount = null;
    target.tvCheck = null;
    target.tvAdjust = null;
    target.quickIndexBar = null;
    target.tvTip = null;
    target.llGoodsListRoot = null;
    target.checkNoReceiving = null;
    target.checkInReceiving = null;
    target.checkHasReceiving = null;
    target.tvEmptyRoot = null;

    // Listeners are removed through the kept references, since the activity's fields have just
    // been nulled. This also breaks the link from each view to the listener that captured the
    // activity.
    blueStatusClickable.setOnClickListener(null);
    blueStatusClickable = null;
    tvMatchingClickable.setOnClickListener(null);
    tvMatchingClickable = null;
    tvOneKeyAllCheckClickable.setOnClickListener(null);
    tvOneKeyAllCheckClickable = null;
    tvAccordingOrderReceivingClickable.setOnClickListener(null);
    tvAccordingOrderReceivingClickable = null;
    tvNoReceivingClickable.setOnClickListener(null);
    tvNoReceivingClickable = null;
    tvInReceivingClickable.setOnClickListener(null);
    tvInReceivingClickable = null;
    tvHasReceivingClickable.setOnClickListener(null);
    tvHasReceivingClickable = null;
  }
}
