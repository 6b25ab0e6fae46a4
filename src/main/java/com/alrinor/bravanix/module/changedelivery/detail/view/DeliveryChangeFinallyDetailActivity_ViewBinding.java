/*
 * ButterKnife binder that looks up the detail page's views and stores them in the activity's
 * annotated fields, then clears them on unbind. A binder is made for one activity and unbind may
 * be called only once.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class DeliveryChangeFinallyDetailActivity_ViewBinding implements Unbinder {
  private DeliveryChangeFinallyDetailActivity target;

  @UiThread
  public DeliveryChangeFinallyDetailActivity_ViewBinding(
      DeliveryChangeFinallyDetailActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryChangeFinallyDetailActivity_ViewBinding(DeliveryChangeFinallyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout change
    // without matching ids fails at bind time rather than later.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.mTvOrderId, "field 'mTvOrderId'", TextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.mTvOrderType, "field 'mTvOrderType'", TextView.class);
    target.tvCode02Root = Utils.findRequiredViewAsType(source, R.id.tv_code_02_root, "field 'tvCode02Root'", LinearLayout.class);
    target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.mTvDelivery, "field 'mTvDelivery'", TextView.class);
    target.tvStorageText = Utils.findRequiredViewAsType(source, R.id.tv_storage_text, "field 'tvStorageText'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.mTvStore, "field 'mTvStore'", TextView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.mTvMode, "field 'mTvMode'", TextView.class);
    // The storekeeper picker is bound from the id mTvPeople, not from a name matching the field.
    target.mSelectStoreKeeper = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mSelectStoreKeeper'", SingleSelectView.class);
    target.mTvCreateOrderPerson = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrderPerson, "field 'mTvCreateOrderPerson'", TextView.class);
    target.mTvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrderTime, "field 'mTvCreateOrderTime'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvDiscardPerson = Utils.findRequiredViewAsType(source, R.id.mTvDiscardPerson, "field 'mTvDiscardPerson'", TextView.class);
    target.mTvDiscardTime = Utils.findRequiredViewAsType(source, R.id.mTvDiscardTime, "field 'mTvDiscardTime'", TextView.class);
    target.mLLDiscardLayout = Utils.findRequiredViewAsType(source, R.id.mLLDiscardLayout, "field 'mLLDiscardLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryChangeFinallyDetailActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields so the binder no longer holds the
    // activity.
    this.target = null;

    // Each bound view field is nulled so the activity no longer points at its views after
    // unbinding.
    target.tvStatus = null;
    target.mTvOrderId = null;
    target.mTvOrderType = null;
    target.tvCode02Root = null;
    target.mTvDelivery = null;
    target.tvStorageText = null;
    target.mTvStore = null;
    target.mTvMode = null;
    target.mSelectStoreKeeper = null;
    target.mTvCreateOrderPerson = null;
    target.mTvCreateOrderTime = null;
    target.mTvDesc = null;
    target.mTvDate = null;
    target.mTvDiscardPerson = null;
    target.mTvDiscardTime = null;
    target.mLLDiscardLayout = null;
  }
}
