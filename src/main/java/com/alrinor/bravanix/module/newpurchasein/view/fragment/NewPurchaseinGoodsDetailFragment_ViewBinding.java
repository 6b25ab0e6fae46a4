/*
 * Binds forty-two view fields of NewPurchaseinGoodsDetailFragment to views under a root view and
 * releases them again. The constructor looks up each id under source and checks the view against
 * the field's type (TextView, EditText, CheckBox, ImageView, LinearLayout, RelativeLayout or
 * RecyclerView). It then stores the view on the fragment. unbind nulls the same forty-two fields
 * in the same order. The fragment reference kept in target is the only state, and a null target is
 * how a repeat unbind is detected.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * One instance serves one binding of the fragment: only the constructor sets target, so after
 * unbind a new instance is needed to bind again.
 */
public class NewPurchaseinGoodsDetailFragment_ViewBinding implements Unbinder {
  private NewPurchaseinGoodsDetailFragment target;

  /**
   * source must be the root that contains all forty-two ids, because each lookup is scoped to it;
   * annotated for the main thread.
   */
  @UiThread
  public NewPurchaseinGoodsDetailFragment_ViewBinding(NewPurchaseinGoodsDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing under source or the view is of another class,
    // naming the field in the message; with no rollback, a throw partway leaves a mix of set and
    // unset fields.
    target.tvAccordingOrderReceiving = Utils.findRequiredViewAsType(source, R.id.tv_according_order_receiving, "field 'tvAccordingOrderReceiving'", TextView.class);
    target.tvPeel = Utils.findRequiredViewAsType(source, R.id.tv_peel, "field 'tvPeel'", TextView.class);
    target.imgBlueStable = Utils.findRequiredViewAsType(source, R.id.img_blue_stable, "field 'imgBlueStable'", ImageView.class);
    target.tvPeelSign = Utils.findRequiredViewAsType(source, R.id.tv_peel_sign, "field 'tvPeelSign'", TextView.class);
    // edtWeight is typed EditText, so a plain TextView at edt_weight would fail the type check
    // even though EditText extends TextView.
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvRemovePeel = Utils.findRequiredViewAsType(source, R.id.tv_remove_peel, "field 'tvRemovePeel'", TextView.class);
    target.tvRounding = Utils.findRequiredViewAsType(source, R.id.tv_rounding, "field 'tvRounding'", TextView.class);
    target.tvMatching = Utils.findRequiredViewAsType(source, R.id.tv_matching, "field 'tvMatching'", TextView.class);
    target.tvConfirmReceiving = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receiving, "field 'tvConfirmReceiving'", TextView.class);
    target.tvOneKeyAllCheck = Utils.findRequiredViewAsType(source, R.id.tv_one_key_all_check, "field 'tvOneKeyAllCheck'", TextView.class);
    target.llLessJacket = Utils.findRequiredViewAsType(source, R.id.ll_less_jacket, "field 'llLessJacket'", LinearLayout.class);
    target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.llSuppler = Utils.findRequiredViewAsType(source, R.id.ll_suppler, "field 'llSuppler'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // checkAllReceiving and the later checkbox field are both CheckBox fields bound from different
    // ids; swapping the two ids would still bind without error because the types match.
    target.checkAllReceiving = Utils.findRequiredViewAsType(source, R.id.check_all_receiving, "field 'checkAllReceiving'", CheckBox.class);
    target.tvAllReceiving = Utils.findRequiredViewAsType(source, R.id.tv_all_receiving, "field 'tvAllReceiving'", TextView.class);
    target.tvOrderGoodsAllNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_all_num, "field 'tvOrderGoodsAllNum'", TextView.class);
    target.tvDeliverGoodsAllNum = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_all_num, "field 'tvDeliverGoodsAllNum'", TextView.class);
    target.hasInStorageGoodsAllNum = Utils.findRequiredViewAsType(source, R.id.has_in_storage_goods_all_num, "field 'hasInStorageGoodsAllNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvDepot = Utils.findRequiredViewAsType(source, R.id.tv_depot, "field 'tvDepot'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsInAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_in_amount, "field 'tvGoodsInAmount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.imgPhotograph = Utils.findRequiredViewAsType(source, R.id.img_photograph, "field 'imgPhotograph'", ImageView.class);
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    target.llDepotListRoot = Utils.findRequiredViewAsType(source, R.id.ll_depot_list_root, "field 'llDepotListRoot'", LinearLayout.class);
    target.tvOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_num, "field 'tvOrderGoodsNum'", TextView.class);
    target.tvDeliverGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_deliver_goods_num, "field 'tvDeliverGoodsNum'", TextView.class);
    target.tvNewPurchaseinShopDepot = Utils.findRequiredViewAsType(source, R.id.tv_new_purchasein_shop_depot, "field 'tvNewPurchaseinShopDepot'", TextView.class);
    // tvEmptyRoot is checked as a TextView, so the view at tv_empty_root has to be a TextView or
    // subclass rather than a layout container.
    target.tvEmptyRoot = Utils.findRequiredViewAsType(source, R.id.tv_empty_root, "field 'tvEmptyRoot'", TextView.class);
    target.tvNumPeeling = Utils.findRequiredViewAsType(source, R.id.tv_num_peeling, "field 'tvNumPeeling'", TextView.class);
    target.tvPeelName = Utils.findRequiredViewAsType(source, R.id.tv_peel_name, "field 'tvPeelName'", TextView.class);
    target.rlNumPeeling = Utils.findRequiredViewAsType(source, R.id.rl_num_peeling, "field 'rlNumPeeling'", RelativeLayout.class);
    target.tvRoundWay = Utils.findRequiredViewAsType(source, R.id.tv_round_way, "field 'tvRoundWay'", TextView.class);
    target.imgRoundLock = Utils.findRequiredViewAsType(source, R.id.img_round_lock, "field 'imgRoundLock'", ImageView.class);
    // Last field bound; once this line completes, every field that unbind clears has been
    // assigned.
    target.rlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rlRound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinGoodsDetailFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any later call; the local copy keeps the
    // fragment reachable for the clearing below.
    this.target = null;

    // Nulling drops the fragment's references to the bound views; fragment code reading these
    // fields afterwards gets null.
    target.tvAccordingOrderReceiving = null;
    target.tvPeel = null;
    target.imgBlueStable = null;
    target.tvPeelSign = null;
    target.edtWeight = null;
    target.tvWeightUnit = null;
    target.tvRemovePeel = null;
    target.tvRounding = null;
    target.tvMatching = null;
    target.tvConfirmReceiving = null;
    target.tvOneKeyAllCheck = null;
    target.llLessJacket = null;
    target.rlWeight = null;
    target.tvGoodsName = null;
    target.tvSupplier = null;
    target.llSuppler = null;
    target.rvGoods = null;
    target.checkAllReceiving = null;
    target.tvAllReceiving = null;
    target.tvOrderGoodsAllNum = null;
    target.tvDeliverGoodsAllNum = null;
    target.hasInStorageGoodsAllNum = null;
    target.tvTip = null;
    target.checkbox = null;
    target.tvOrderCode = null;
    target.tvDepot = null;
    target.tvGoodsPrice = null;
    target.tvGoodsInAmount = null;
    target.tvCheck = null;
    target.imgPhotograph = null;
    target.imgPicture = null;
    target.llDepotListRoot = null;
    target.tvOrderGoodsNum = null;
    target.tvDeliverGoodsNum = null;
    target.tvNewPurchaseinShopDepot = null;
    target.tvEmptyRoot = null;
    target.tvNumPeeling = null;
    target.tvPeelName = null;
    target.rlNumPeeling = null;
    target.tvRoundWay = null;
    target.imgRoundLock = null;
    // rlRound is the last field cleared, matching the last one set in the constructor.
    target.rlRound = null;
  }
}
