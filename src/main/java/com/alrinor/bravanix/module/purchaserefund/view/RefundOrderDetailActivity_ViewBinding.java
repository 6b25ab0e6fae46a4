/*
 * Binds the views of the refund order detail layout into fields of RefundOrderDetailActivity:
 * status and code, several user and time text views with their container layouts, remarks, select
 * views, an attachment view and a signature list. The one-argument constructor uses the activity's
 * decor view as root; the other accepts any root. All lookups are required, so a missing id or a
 * view of another type throws during binding. unbind clears every field and can run only once.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;

public class RefundOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private RefundOrderDetailActivity target;

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Decor view as root means the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target, View source) {
    this.target = target;

    // Only field assignments follow; no click listeners are attached in this constructor, so
    // unbind has none to remove.
    target.mTvStatus = Utils
        .findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCode = Utils
        .findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLayoutProvider = Utils
        .findRequiredViewAsType(source, R.id.layout_provider, "field 'mLayoutProvider'",
            LinearLayout.class);
    target.mLayoutIn = Utils
        .findRequiredViewAsType(source, R.id.layout_in, "field 'mLayoutIn'", LinearLayout.class);
    // Each user and time text view is bound separately from the layout that contains it, so the
    // text and its container are distinct fields.
    target.mTvCuser = Utils
        .findRequiredViewAsType(source, R.id.tv_cuser, "field 'mTvCuser'", TextView.class);
    target.mTvCtime = Utils
        .findRequiredViewAsType(source, R.id.tv_ctime, "field 'mTvCtime'", TextView.class);
    target.mTvAuser = Utils
        .findRequiredViewAsType(source, R.id.tv_auser, "field 'mTvAuser'", TextView.class);
    target.mTvAtime = Utils
        .findRequiredViewAsType(source, R.id.tv_atime, "field 'mTvAtime'", TextView.class);
    target.mLayoutAuditinfo = Utils
        .findRequiredViewAsType(source, R.id.layout_auditinfo, "field 'mLayoutAuditinfo'",
            LinearLayout.class);
    target.mTvIuser = Utils
        .findRequiredViewAsType(source, R.id.tv_iuser, "field 'mTvIuser'", TextView.class);
    target.mTvItime = Utils
        .findRequiredViewAsType(source, R.id.tv_itime, "field 'mTvItime'", TextView.class);
    target.mLayoutCancelinfo = Utils
        .findRequiredViewAsType(source, R.id.layout_cancelinfo, "field 'mLayoutCancelinfo'",
            LinearLayout.class);
    // Both an EditText and a TextView for remarks are required, so the layout must declare both
    // ids.
    target.mEtRemarks = Utils
        .findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvRemarks = Utils
        .findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    // mScrollview is bound as a plain ScrollView, so the id must not point to a different
    // scrolling container type.
    target.mScrollview = Utils
        .findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mLayoutGet = Utils
        .findRequiredViewAsType(source, R.id.layout_get, "field 'mLayoutGet'", LinearLayout.class);
    // ss_getman is cast to the custom SingleSelectView, so the layout must declare that class at
    // this id or the type check throws.
    target.mSsGetman = Utils
        .findRequiredViewAsType(source, R.id.ss_getman, "field 'mSsGetman'",
            SingleSelectView.class);
    target.mLayoutGettime = Utils
        .findRequiredViewAsType(source, R.id.layout_gettime, "field 'mLayoutGettime'",
            LinearLayout.class);
    target.mTvGettime = Utils
        .findRequiredViewAsType(source, R.id.tv_gettime, "field 'mTvGettime'", TextView.class);
    target.iv_gettime_arrow = Utils
        .findRequiredViewAsType(source, R.id.iv_gettime_arrow, "field 'iv_gettime_arrow'",
            ImageView.class);
    target.mLayoutReturn = Utils
        .findRequiredViewAsType(source, R.id.layout_return, "field 'mLayoutReturn'",
            LinearLayout.class);
    target.mTvReturntime = Utils
        .findRequiredViewAsType(source, R.id.tv_returntime, "field 'mTvReturntime'",
            TextView.class);
    target.mTvRuser = Utils
        .findRequiredViewAsType(source, R.id.tv_ruser, "field 'mTvRuser'", TextView.class);
    target.mTvProvider = Utils
        .findRequiredViewAsType(source, R.id.tv_provider, "field 'mTvProvider'", TextView.class);
    target.mTvDepot = Utils
        .findRequiredViewAsType(source, R.id.tv_depot, "field 'mTvDepot'", TextView.class);
    target.mTvRefundType = Utils
        .findRequiredViewAsType(source, R.id.tv_refund_type, "field 'mTvRefundType'",
            TextView.class);
    // Despite the Tv prefix, mTvStoreKeeper is bound as a SingleSelectView, like mSsGetman above
    // and mSelectCause below.
    target.mTvStoreKeeper = Utils.findRequiredViewAsType(source, R.id.tv_store_keeper,
        "field 'mTvStoreKeeper'", SingleSelectView.class);
    target.mSelectCause = Utils.findRequiredViewAsType(source, R.id.select_cause,
        "field 'mSelectCause'", SingleSelectView.class);
    target.tvArriveTime = Utils
        .findRequiredViewAsType(source, R.id.tv_arrivetime, "field 'tvArriveTime'",
            TextView.class);
    target.tvArriveTimeRoot = Utils
        .findRequiredViewAsType(source, R.id.tv_arrivetime_root, "field 'tvArriveTimeRoot'",
            LinearLayout.class);
    target.llReturnStorageCode = Utils
        .findRequiredViewAsType(source, R.id.ll_return_storage_code, "field 'llReturnStorageCode'",
            LinearLayout.class);
    // The quoted name, here spelled tvReturnStorgeCode, is used only in the exception message when
    // the lookup fails.
    target.tvReturnStorgeCode = Utils
        .findRequiredViewAsType(source, R.id.tv_return_storage_code, "field 'tvReturnStorgeCode'",
            TextView.class);
    // layout_att must hold a VoucherAttachment, a custom view type imported from this app.
    target.mVoucherAttachmentLayout = Utils
        .findRequiredViewAsType(source, R.id.layout_att, "field 'mVoucherAttachmentLayout'",
            VoucherAttachment.class);
    // The signature list and its RelativeLayout root are separate fields, so the list and its
    // container are addressed independently.
    target.signatureRv = Utils
        .findRequiredViewAsType(source, R.id.signature_rv, "field 'signatureRv'",
            RecyclerView.class);
    target.signatureRvRoot = Utils
        .findRequiredViewAsType(source, R.id.signature_rv_root, "field 'signatureRvRoot'",
            RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    // Calling unbind twice fails fast here instead of nulling fields of an already released
    // activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // This list mirrors the constructor one for one; a field added there must be nulled here too,
    // or the activity keeps that view after unbind.
    target.mTvStatus = null;
    target.mTvCode = null;
    target.mLayoutProvider = null;
    target.mLayoutIn = null;
    target.mTvCuser = null;
    target.mTvCtime = null;
    target.mTvAuser = null;
    target.mTvAtime = null;
    target.mLayoutAuditinfo = null;
    target.mTvIuser = null;
    target.mTvItime = null;
    target.mLayoutCancelinfo = null;
    target.mEtRemarks = null;
    target.mTvRemarks = null;
    target.mScrollview = null;
    target.mLayoutGet = null;
    target.mSsGetman = null;
    target.mLayoutGettime = null;
    target.mTvGettime = null;
    target.iv_gettime_arrow = null;
    target.mLayoutReturn = null;
    target.mTvReturntime = null;
    target.mTvRuser = null;
    target.mTvProvider = null;
    target.mTvDepot = null;
    target.mTvRefundType = null;
    target.mTvStoreKeeper = null;
    target.mSelectCause = null;
    target.tvArriveTime = null;
    target.tvArriveTimeRoot = null;
    target.llReturnStorageCode = null;
    target.tvReturnStorgeCode = null;
    target.mVoucherAttachmentLayout = null;
    target.signatureRv = null;
    target.signatureRvRoot = null;
  }
}
