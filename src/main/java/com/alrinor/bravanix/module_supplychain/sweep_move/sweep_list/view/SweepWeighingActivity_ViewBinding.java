/*
 * Binds the activity's annotated fields to views found by id and clears them again in unbind. The
 * single-argument constructor uses the window's decor view as the search root, so the layout must
 * already be set. The required-view lookups from ButterKnife fail when an id is absent or has the
 * wrong type.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SweepWeighingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private SweepWeighingActivity target;

  @UiThread
  public SweepWeighingActivity_ViewBinding(SweepWeighingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepWeighingActivity_ViewBinding(SweepWeighingActivity target, View source) {
    this.target = target;

    target.mTitleLeftBack = Utils.findRequiredView(source, R.id.title_left_back, "field 'mTitleLeftBack'");
    // This id comes from the beta R class, unlike the other ids, which come from the main R class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.alrinor.bravanix.beta.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'mBtnComplete'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvCargo = Utils.findRequiredViewAsType(source, R.id.mTvCargo, "field 'mTvCargo'", TextView.class);
    target.mTvPartition = Utils.findRequiredViewAsType(source, R.id.mTvPartition, "field 'mTvPartition'", TextView.class);
    target.mBtnCompleteNumber = Utils.findRequiredView(source, R.id.btnCompleteNumber, "field 'mBtnCompleteNumber'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTvTitle'", TextView.class);
    target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    target.mTvInTray = Utils.findRequiredViewAsType(source, R.id.inTray, "field 'mTvInTray'", TextView.class);
    target.mLlCargoInfo = Utils.findRequiredViewAsType(source, R.id.mLlCargoInfo, "field 'mLlCargoInfo'", LinearLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mTvAmount'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'mTvTotal'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the target is nulled on the first call.
   * Each bound field is then set back to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SweepWeighingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftBack = null;
    target.mRecyclerView = null;
    target.mBtnComplete = null;
    target.mTvDate = null;
    target.mTvCargo = null;
    target.mTvPartition = null;
    target.mBtnCompleteNumber = null;
    target.mTvTitle = null;
    target.mTvWarehouse = null;
    target.mTvInTray = null;
    target.mLlCargoInfo = null;
    target.mTvAmount = null;
    target.mTvTotal = null;
  }
}
