/*
 * Wires NewPurchaseinDetailFragment's view fields to views found by id under a given root view,
 * and later releases them. The constructor fills twenty-six fields in one pass. Each view is
 * looked up under source and checked against the field's declared type. unbind sets the same
 * fields back to null. The fragment held in target is the only state, and a null target means the
 * bindings were already cleared, so unbind works once per instance.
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

public class NewPurchaseinDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; it stays referenced until unbind empties it, and that
   * null doubles as the already-unbound flag.
   */
  private NewPurchaseinDetailFragment target;

  /**
   * Annotated for the main thread. Ids are searched only under source, so ids shared with sibling
   * fragments' layouts do not collide here.
   */
  @UiThread
  public NewPurchaseinDetailFragment_ViewBinding(NewPurchaseinDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, putting the
    // quoted field text into the message; since nothing is undone, a throw leaves earlier fields
    // set and later ones untouched.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgBlueStable = Utils.findRequiredViewAsType(source, R.id.img_blue_stable, "field 'imgBlueStable'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvMatching = Utils.findRequiredViewAsType(source, R.id.tv_matching, "field 'tvMatching'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", RelativeLayout.class);
    target.tvPeelTv = Utils.findRequiredViewAsType(source, R.id.tv_peel_tv, "field 'tvPeelTv'", TextView.class);
    target.tvPeel = Utils.findRequiredViewAsType(source, R.id.tv_peel, "field 'tvPeel'", TextView.class);
    target.tvPeelUnit = Utils.findRequiredViewAsType(source, R.id.tv_peel_unit, "field 'tvPeelUnit'", TextView.class);
    target.tvPeelName = Utils.findRequiredViewAsType(source, R.id.tv_peel_name, "field 'tvPeelName'", TextView.class);
    target.tvN = Utils.findRequiredViewAsType(source, R.id.tv_N, "field 'tvN'", TextView.class);
    target.tvRoundWay = Utils.findRequiredViewAsType(source, R.id.tv_round_way, "field 'tvRoundWay'", TextView.class);
    target.imgRoundLock = Utils.findRequiredViewAsType(source, R.id.img_round_lock, "field 'imgRoundLock'", ImageView.class);
    target.rlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rlRound'", RelativeLayout.class);
    target.tvLessJacketValue = Utils.findRequiredViewAsType(source, R.id.tv_less_jacket_value, "field 'tvLessJacketValue'", TextView.class);
    target.llWeightOperating = Utils.findRequiredViewAsType(source, R.id.ll_weight_operating, "field 'llWeightOperating'", LinearLayout.class);
    target.llLessJacket = Utils.findRequiredViewAsType(source, R.id.ll_less_jacket, "field 'llLessJacket'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.mBottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'mBottomOptionRoot'", LinearLayout.class);
    target.mBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'mBottomOptionBlue'", TextView.class);
    target.mBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.bottom_option_red, "field 'mBottomOptionRed'", TextView.class);
    target.mBottomSave = Utils.findRequiredViewAsType(source, R.id.bottom_save, "field 'mBottomSave'", TextView.class);
    // The view under osvSort must be an OrderSortView or a subclass of it, otherwise the type
    // check throws.
    target.osvSort = Utils.findRequiredViewAsType(source, R.id.osvSort, "field 'osvSort'", OrderSortView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinDetailFragment target = this.target;
    // A second call arrives with target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is emptied before the fields so the guard trips on any later call; the local copy is
    // what the following lines clear.
    this.target = null;

    target.llRoot = null;
    target.imgBlueStable = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvMatching = null;
    target.llWeight = null;
    target.tvPeelTv = null;
    target.tvPeel = null;
    target.tvPeelUnit = null;
    target.tvPeelName = null;
    target.tvN = null;
    target.tvRoundWay = null;
    target.imgRoundLock = null;
    target.rlRound = null;
    target.tvLessJacketValue = null;
    target.llWeightOperating = null;
    target.llLessJacket = null;
    target.mRecyclerView = null;
    target.quickIndexBar = null;
    target.tvTip = null;
    target.totalDataLayout = null;
    target.mBottomOptionRoot = null;
    target.mBottomOptionBlue = null;
    target.mBottomOptionRed = null;
    target.mBottomSave = null;
    target.osvSort = null;
  }
}
