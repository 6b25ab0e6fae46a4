/*
 * Connects twenty-seven view fields of NewPurchaseinWindowFragment to views under a given root,
 * and unbind later drops them. The constructor runs one required, type-checked lookup per field in
 * a fixed order, assigning each result straight onto the fragment. unbind nulls the same
 * twenty-seven. target holds the fragment between the two calls, and once it is null a repeat
 * unbind is blocked.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.view.View;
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
import com.alrinor.bravanix.view.OrderSortView;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class NewPurchaseinWindowFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and emptied only by unbind, so it is non-null exactly while the binding
   * is live.
   */
  private NewPurchaseinWindowFragment target;

  /**
   * source must be the root holding every id below; ids are resolved within it alone, so identical
   * ids in other layouts do not matter; annotated for the main thread.
   */
  @UiThread
  public NewPurchaseinWindowFragment_ViewBinding(NewPurchaseinWindowFragment target, View source) {
    this.target = target;

    // If any lookup throws, fields assigned before it stay set and those after it stay untouched,
    // since nothing is undone.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvPeel = Utils.findRequiredViewAsType(source, R.id.tv_peel, "field 'tvPeel'", TextView.class);
    target.tvPeelUnit = Utils.findRequiredViewAsType(source, R.id.tv_peel_unit, "field 'tvPeelUnit'", TextView.class);
    target.imgBlueStable = Utils.findRequiredViewAsType(source, R.id.img_blue_stable, "field 'imgBlueStable'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvRounding = Utils.findRequiredViewAsType(source, R.id.tv_rounding, "field 'tvRounding'", TextView.class);
    target.tvPeelName = Utils.findRequiredViewAsType(source, R.id.tv_peel_name, "field 'tvPeelName'", TextView.class);
    target.tvPeelTv = Utils.findRequiredViewAsType(source, R.id.tv_peel_tv, "field 'tvPeelTv'", TextView.class);
    target.llLessJacket = Utils.findRequiredViewAsType(source, R.id.ll_less_jacket, "field 'llLessJacket'", LinearLayout.class);
    target.tvMatching = Utils.findRequiredViewAsType(source, R.id.tv_matching, "field 'tvMatching'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view at quickIndexBar must be a QuickIndexBar or subclass; any other class fails the
    // type check with this field named.
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
    target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
    target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
    target.tvRoundWay = Utils.findRequiredViewAsType(source, R.id.tv_round_way, "field 'tvRoundWay'", TextView.class);
    target.imgRoundLock = Utils.findRequiredViewAsType(source, R.id.img_round_lock, "field 'imgRoundLock'", ImageView.class);
    target.rlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rlRound'", RelativeLayout.class);
    target.tvN = Utils.findRequiredViewAsType(source, R.id.tv_N, "field 'tvN'", TextView.class);
    target.tvLessJacketValue = Utils.findRequiredViewAsType(source, R.id.tv_less_jacket_value, "field 'tvLessJacketValue'", TextView.class);
    target.llWeightOperating = Utils.findRequiredViewAsType(source, R.id.ll_weight_operating, "field 'llWeightOperating'", LinearLayout.class);
    // bottom_save fills a field called bottomSave here, while the detail binding stores the same
    // id in mBottomSave; the name must match the field declared in this fragment.
    target.bottomSave = Utils.findRequiredViewAsType(source, R.id.bottom_save, "field 'bottomSave'", TextView.class);
    target.osvSort = Utils.findRequiredViewAsType(source, R.id.osvSort, "field 'osvSort'", OrderSortView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinWindowFragment target = this.target;
    // Throws on a second call, when target has already been emptied.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later call hits the guard; the local variable
    // carries the fragment into the lines below.
    this.target = null;

    target.llRoot = null;
    target.tvPeel = null;
    target.tvPeelUnit = null;
    target.imgBlueStable = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvRounding = null;
    target.tvPeelName = null;
    target.tvPeelTv = null;
    target.llLessJacket = null;
    target.tvMatching = null;
    target.llWeight = null;
    target.mRecyclerView = null;
    target.quickIndexBar = null;
    target.tvTip = null;
    target.totalDataLayout = null;
    target.mBottomOptionRoot = null;
    target.mBottomOptionBlue = null;
    target.mBottomOptionRed = null;
    target.tvRoundWay = null;
    target.imgRoundLock = null;
    target.rlRound = null;
    target.tvN = null;
    target.tvLessJacketValue = null;
    target.llWeightOperating = null;
    target.bottomSave = null;
    // After this line the fragment holds none of the views bound above.
    target.osvSort = null;
  }
}
