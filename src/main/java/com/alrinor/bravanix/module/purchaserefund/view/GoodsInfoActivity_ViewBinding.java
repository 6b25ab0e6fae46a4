/*
 * Binds GoodsInfoActivity's eight annotated view fields to views looked up by id and clears them
 * again on unbind. ButterKnife.bind(this) in initViews returns an instance of this class as the
 * Unbinder that releaseOnDestory later calls.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run, as
    // it does in initViews.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRemainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'mTvRemainamount'", TextView.class);
    target.mTvRemainamountBatch = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_batch, "field 'mTvRemainamountBatch'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    target.mEtIcomment = Utils.findRequiredViewAsType(source, R.id.et_icomment, "field 'mEtIcomment'", EditText.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mEtOutboundPrice = Utils.findRequiredViewAsType(source, R.id.et_outbound_price, "field 'mEtOutboundPrice'", EditText.class);
    target.mEtSubtotal = Utils.findRequiredViewAsType(source, R.id.et_subtotal, "field 'mEtSubtotal'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRemainamount = null;
    target.mTvRemainamountBatch = null;
    target.mEtAmount = null;
    target.mEtIcomment = null;
    target.mTvAmount = null;
    target.mEtOutboundPrice = null;
    target.mEtSubtotal = null;
  }
}
