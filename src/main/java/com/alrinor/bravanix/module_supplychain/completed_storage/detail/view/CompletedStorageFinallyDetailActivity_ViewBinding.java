/*
 * Connects CompletedStorageFinallyDetailActivity to its layout. The constructor finds each view by
 * id in a source view, by default the window's decor view, casts it and stores it in the
 * activity's protected fields. It also routes clicks on the production-date layout to
 * onViewClicked. unbind releases all of these and may be called only once.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class CompletedStorageFinallyDetailActivity_ViewBinding implements Unbinder {
  private CompletedStorageFinallyDetailActivity target;

  private View mLlProduceLayoutView;

  @UiThread
  public CompletedStorageFinallyDetailActivity_ViewBinding(
      CompletedStorageFinallyDetailActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedStorageFinallyDetailActivity_ViewBinding(final CompletedStorageFinallyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name is only used
    // in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.mTvOrderId, "field 'mTvOrderId'", TextView.class);
    target.mTvGetId = Utils.findRequiredViewAsType(source, R.id.mTvGetId, "field 'mTvGetId'", TextView.class);
    target.tvCode02Root = Utils.findRequiredViewAsType(source, R.id.tv_code_02_root, "field 'tvCode02Root'", LinearLayout.class);
    target.mTvProcessStorage = Utils.findRequiredViewAsType(source, R.id.mTvProcessStorage, "field 'mTvProcessStorage'", TextView.class);
    target.mSpinnerStorage = Utils.findRequiredViewAsType(source, R.id.spinner_storage, "field 'mSpinnerStorage'", SingleSelectView.class);
    target.mTvManagerUser = Utils.findRequiredViewAsType(source, R.id.mTvManagerUser, "field 'mTvManagerUser'", SingleSelectView.class);
    target.mTvProduceText = Utils.findRequiredViewAsType(source, R.id.tv_produce_text, "field 'mTvProduceText'", TextView.class);
    target.mTvProduceTime = Utils.findRequiredViewAsType(source, R.id.tv_produce_time, "field 'mTvProduceTime'", TextView.class);
    // The date layout is both a bound field and a click source, so the message names both the
    // field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.mLlProduceLayout, "field 'mLlProduceLayout' and method 'onViewClicked'");
    target.mLlProduceLayout = Utils.castView(view, R.id.mLlProduceLayout, "field 'mLlProduceLayout'", LinearLayout.class);
    // Kept separately so unbind can still remove the listener after the target's field has been
    // nulled.
    mLlProduceLayoutView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after an accepted one, so a
    // fast double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCreateOrderPerson = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrderPerson, "field 'mTvCreateOrderPerson'", TextView.class);
    target.mTvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateOrderTime, "field 'mTvCreateOrderTime'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", EditText.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.mIvRightArrow, "field 'mIvRightArrow'", ImageView.class);
    target.mTvDiscardPerson = Utils.findRequiredViewAsType(source, R.id.mTvDiscardPerson, "field 'mTvDiscardPerson'", TextView.class);
    target.mTvDiscardTime = Utils.findRequiredViewAsType(source, R.id.mTvDiscardTime, "field 'mTvDiscardTime'", TextView.class);
    target.mLLDiscardLayout = Utils.findRequiredViewAsType(source, R.id.mLLDiscardLayout, "field 'mLLDiscardLayout'", LinearLayout.class);
    target.mTvReviewPerson = Utils.findRequiredViewAsType(source, R.id.mTvReviewPerson, "field 'mTvReviewPerson'", TextView.class);
    target.mTvReviewTime = Utils.findRequiredViewAsType(source, R.id.mTvReviewTime, "field 'mTvReviewTime'", TextView.class);
    target.mLLReviewLayout = Utils.findRequiredViewAsType(source, R.id.mLLReviewLayout, "field 'mLLReviewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedStorageFinallyDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.mTvOrderId = null;
    target.mTvGetId = null;
    target.tvCode02Root = null;
    target.mTvProcessStorage = null;
    target.mSpinnerStorage = null;
    target.mTvManagerUser = null;
    target.mTvProduceText = null;
    target.mTvProduceTime = null;
    target.mLlProduceLayout = null;
    target.mTvCreateOrderPerson = null;
    target.mTvCreateOrderTime = null;
    target.mTvDesc = null;
    target.mIvRightArrow = null;
    target.mTvDiscardPerson = null;
    target.mTvDiscardTime = null;
    target.mLLDiscardLayout = null;
    target.mTvReviewPerson = null;
    target.mTvReviewTime = null;
    target.mLLReviewLayout = null;

    // Removing the listener stops a later click from reaching the activity after its fields are
    // gone.
    mLlProduceLayoutView.setOnClickListener(null);
    mLlProduceLayoutView = null;
  }
}
