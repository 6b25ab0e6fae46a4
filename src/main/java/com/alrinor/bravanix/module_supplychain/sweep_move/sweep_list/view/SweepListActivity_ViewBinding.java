/*
 * Looks up each widget of the sweep-list activity by its resource id and stores it in the matching
 * activity field, then clears those fields again on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view is set. Each lookup
 * throws if its view is missing, and each typed lookup also throws if the view is of the wrong
 * type.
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

public class SweepListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private SweepListActivity target;

  @UiThread
  public SweepListActivity_ViewBinding(SweepListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepListActivity_ViewBinding(SweepListActivity target, View source) {
    this.target = target;

    target.mTitleLeftBack = Utils.findRequiredView(source, R.id.title_left_back, "field 'mTitleLeftBack'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.alrinor.bravanix.beta.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'mBtnComplete'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvCargo = Utils.findRequiredViewAsType(source, R.id.mTvCargo, "field 'mTvCargo'", TextView.class);
    target.mTvPartition = Utils.findRequiredViewAsType(source, R.id.mTvPartition, "field 'mTvPartition'", TextView.class);
    // mTitleLeftBack and mBtnCompleteNumber are fetched as plain View with no type check, unlike
    // the typed lookups around them.
    target.mBtnCompleteNumber = Utils.findRequiredView(source, R.id.btnCompleteNumber, "field 'mBtnCompleteNumber'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTvTitle'", TextView.class);
    target.mLlTray = Utils.findRequiredViewAsType(source, R.id.mLlTray, "field 'mLlTray'", LinearLayout.class);
    target.mTvTray = Utils.findRequiredViewAsType(source, R.id.mTvTray, "field 'mTvTray'", TextView.class);
    target.mInTrayLayout = Utils.findRequiredViewAsType(source, R.id.inTrayLayout, "field 'mInTrayLayout'", LinearLayout.class);
    target.mTvInTray = Utils.findRequiredViewAsType(source, R.id.inTray, "field 'mTvInTray'", TextView.class);
    target.mLlCargoInfo = Utils.findRequiredViewAsType(source, R.id.mLlCargoInfo, "field 'mLlCargoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepListActivity target = this.target;
    // A second unbind fails fast with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared here, so the activity holds no view references
    // after unbinding.
    target.mTitleLeftBack = null;
    target.mRecyclerView = null;
    target.mBtnComplete = null;
    target.mTvDate = null;
    target.mTvCargo = null;
    target.mTvPartition = null;
    target.mBtnCompleteNumber = null;
    target.mTvTitle = null;
    target.mLlTray = null;
    target.mTvTray = null;
    target.mInTrayLayout = null;
    target.mTvInTray = null;
    target.mLlCargoInfo = null;
  }
}
