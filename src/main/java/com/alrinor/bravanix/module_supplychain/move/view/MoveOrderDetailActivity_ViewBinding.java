/*
 * Binds forty-three views of the order detail screen by resource id. They fall into groups: status
 * and code; total price; the outgoing and incoming shop, depot and person; the cuser, auser and
 * iuser entries with their times; remarks; the get and return rows; confirmation; signing; and
 * rejection. Each view must exist in the layout with the declared type. unbind clears every one of
 * those fields in the same order, so the activity holds no views once it is released.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class MoveOrderDetailActivity_ViewBinding implements Unbinder {
  private MoveOrderDetailActivity target;

  /**
   * Uses the activity's decor view as the search root, so this works only after the content view
   * has been set.
   */
  @UiThread
  public MoveOrderDetailActivity_ViewBinding(MoveOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, and every lookup below searches within it.
   */
  @UiThread
  public MoveOrderDetailActivity_ViewBinding(MoveOrderDetailActivity target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing id aborts binding and leaves the later fields
    // unset.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    // The total price row's layout is bound apart from its text, which gives the activity a handle
    // on the whole row.
    target.totalPriceRoot = Utils.findRequiredViewAsType(source, R.id.total_price_root, "field 'totalPriceRoot'", LinearLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvOutshop = Utils.findRequiredViewAsType(source, R.id.tv_outshop, "field 'mTvOutshop'", TextView.class);
    // On the outgoing side, depot and person are SingleSelectView widgets while the shop is a
    // plain TextView, and the layout_out container is bound with them.
    target.mSsOutdepot = Utils.findRequiredViewAsType(source, R.id.ss_outdepot, "field 'mSsOutdepot'", SingleSelectView.class);
    target.mSsOutman = Utils.findRequiredViewAsType(source, R.id.ss_outman, "field 'mSsOutman'", SingleSelectView.class);
    target.mLayoutOut = Utils.findRequiredViewAsType(source, R.id.layout_out, "field 'mLayoutOut'", LinearLayout.class);
    target.mTvInshop = Utils.findRequiredViewAsType(source, R.id.tv_inshop, "field 'mTvInshop'", TextView.class);
    // The incoming side mirrors the outgoing group field for field, ending with layout_in.
    target.mSsIndepot = Utils.findRequiredViewAsType(source, R.id.ss_indepot, "field 'mSsIndepot'", SingleSelectView.class);
    target.mSsInman = Utils.findRequiredViewAsType(source, R.id.ss_inman, "field 'mSsInman'", SingleSelectView.class);
    target.mLayoutIn = Utils.findRequiredViewAsType(source, R.id.layout_in, "field 'mLayoutIn'", LinearLayout.class);
    // The cuser/ctime pair comes first. Next is the auser/atime pair followed by the audit info
    // layout, then the iuser/itime pair followed by the cancel info layout.
    target.mTvCuser = Utils.findRequiredViewAsType(source, R.id.tv_cuser, "field 'mTvCuser'", TextView.class);
    target.mTvCtime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'mTvCtime'", TextView.class);
    target.mTvAuser = Utils.findRequiredViewAsType(source, R.id.tv_auser, "field 'mTvAuser'", TextView.class);
    target.mTvAtime = Utils.findRequiredViewAsType(source, R.id.tv_atime, "field 'mTvAtime'", TextView.class);
    target.mLayoutAuditinfo = Utils.findRequiredViewAsType(source, R.id.layout_auditinfo, "field 'mLayoutAuditinfo'", LinearLayout.class);
    target.mTvIuser = Utils.findRequiredViewAsType(source, R.id.tv_iuser, "field 'mTvIuser'", TextView.class);
    target.mTvItime = Utils.findRequiredViewAsType(source, R.id.tv_itime, "field 'mTvItime'", TextView.class);
    target.mLayoutCancelinfo = Utils.findRequiredViewAsType(source, R.id.layout_cancelinfo, "field 'mLayoutCancelinfo'", LinearLayout.class);
    // Remarks are bound twice, once as an editable EditText and once as a read-only TextView. Both
    // ids are always required in the layout.
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    // The get group holds a person selector, a time row with its text and an arrow ImageView, and
    // then the return layout with its time and its ruser text.
    target.mLayoutGet = Utils.findRequiredViewAsType(source, R.id.layout_get, "field 'mLayoutGet'", LinearLayout.class);
    target.mSsGetman = Utils.findRequiredViewAsType(source, R.id.ss_getman, "field 'mSsGetman'", SingleSelectView.class);
    target.mLayoutGettime = Utils.findRequiredViewAsType(source, R.id.layout_gettime, "field 'mLayoutGettime'", LinearLayout.class);
    target.mTvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'mTvGettime'", TextView.class);
    target.iv_gettime_arrow = Utils.findRequiredViewAsType(source, R.id.iv_gettime_arrow, "field 'iv_gettime_arrow'", ImageView.class);
    target.mLayoutReturn = Utils.findRequiredViewAsType(source, R.id.layout_return, "field 'mLayoutReturn'", LinearLayout.class);
    target.mTvReturntime = Utils.findRequiredViewAsType(source, R.id.tv_returntime, "field 'mTvReturntime'", TextView.class);
    target.mTvRuser = Utils.findRequiredViewAsType(source, R.id.tv_ruser, "field 'mTvRuser'", TextView.class);
    // Confirmation person and time, followed by their container layout.
    target.tvConfirmor = Utils.findRequiredViewAsType(source, R.id.tv_confirmor, "field 'tvConfirmor'", TextView.class);
    target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    target.layoutConfirm = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'layoutConfirm'", LinearLayout.class);
    // The sign section is a RecyclerView list, a confirm text and its root layout.
    target.signRecyclerView = Utils.findRequiredViewAsType(source, R.id.sign_recycler_view, "field 'signRecyclerView'", RecyclerView.class);
    target.signConfirm = Utils.findRequiredViewAsType(source, R.id.sign_confirm, "field 'signConfirm'", TextView.class);
    target.rootSign = Utils.findRequiredViewAsType(source, R.id.root_sign, "field 'rootSign'", LinearLayout.class);
    // The rejection reason, name and time, each followed by its own row layout.
    target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
    target.layoutReject = Utils.findRequiredViewAsType(source, R.id.layout_reject, "field 'layoutReject'", LinearLayout.class);
    target.tvRejectName = Utils.findRequiredViewAsType(source, R.id.tv_reject_name, "field 'tvRejectName'", TextView.class);
    target.layoutRejectName = Utils.findRequiredViewAsType(source, R.id.layout_reject_name, "field 'layoutRejectName'", LinearLayout.class);
    target.tvRejectTime = Utils.findRequiredViewAsType(source, R.id.tv_reject_time, "field 'tvRejectTime'", TextView.class);
    target.layoutRejectTime = Utils.findRequiredViewAsType(source, R.id.layout_reject_time, "field 'layoutRejectTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveOrderDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A new field has to be added to both
    // lists, or the activity keeps that view after release.
    target.mTvStatus = null;
    target.mTvCode = null;
    target.totalPriceRoot = null;
    target.mTvTotalPrice = null;
    target.mTvOutshop = null;
    target.mSsOutdepot = null;
    target.mSsOutman = null;
    target.mLayoutOut = null;
    target.mTvInshop = null;
    target.mSsIndepot = null;
    target.mSsInman = null;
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
    target.tvConfirmor = null;
    target.tvConfirmTime = null;
    target.layoutConfirm = null;
    target.signRecyclerView = null;
    target.signConfirm = null;
    target.rootSign = null;
    target.tvReject = null;
    target.layoutReject = null;
    target.tvRejectName = null;
    target.layoutRejectName = null;
    target.tvRejectTime = null;
    target.layoutRejectTime = null;
  }
}
