/*
 * Connects the order detail activity's view fields to views found by id under a root view, and
 * sets them back to null on unbind. The constructor fills the fields in one pass and unbind clears
 * the same fields, so a field added to one list must also be added to the other. Each lookup
 * throws if the id is missing from the layout or the view has a different type, so the layout must
 * contain every id used here.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;

public class DischaseinOrderDetailActivity_ViewBinding implements Unbinder {
  private DischaseinOrderDetailActivity target;

  @UiThread
  public DischaseinOrderDetailActivity_ViewBinding(DischaseinOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DischaseinOrderDetailActivity_ViewBinding(DischaseinOrderDetailActivity target,
      View source) {
    this.target = target;

    // Status text and the three bill code texts.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBillCode01 = Utils.findRequiredViewAsType(source, R.id.tv_code_01, "field 'tvBillCode01'", TextView.class);
    target.tvBillCode02 = Utils.findRequiredViewAsType(source, R.id.tv_code_02, "field 'tvBillCode02'", TextView.class);
    target.tvBillCode03 = Utils.findRequiredViewAsType(source, R.id.tv_code_03, "field 'tvBillCode03'", TextView.class);
    // The fields named Ldname and Lsname read the ids tv_ldname and tv_lsname.
    target.tvLdname = Utils.findRequiredViewAsType(source, R.id.tv_ldname, "field 'tvLdname'", TextView.class);
    target.tvLsname = Utils.findRequiredViewAsType(source, R.id.tv_lsname, "field 'tvLsname'", TextView.class);
    // layoutTotal reads the LinearLayout with id layout_aitotal, not a layout_total id, and is
    // paired with the tvTotal text.
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_aitotal, "field 'layoutTotal'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Delivery, plan and arrive times. Plan and arrive each also have a LinearLayout from a
    // matching _root id, so both the whole row and its text are reachable.
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliverytime, "field 'tvDeliveryTime'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tvPlanTime'", TextView.class);
    target.planTimeRoot = Utils.findRequiredViewAsType(source, R.id.tv_plantime_root, "field 'planTimeRoot'", LinearLayout.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime, "field 'tvArriveTime'", TextView.class);
    target.arriveTimeRoot = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime_root, "field 'arriveTimeRoot'", LinearLayout.class);
    // ssFormUser is a SingleSelectView, not a TextView.
    target.ssFormUser = Utils.findRequiredViewAsType(source, R.id.form_user, "field 'ssFormUser'", SingleSelectView.class);
    // takeBillPeople, confirmBillPeople and checkBillPeople are LinearLayouts despite their names.
    // The person and time texts for each row are the tv-prefixed fields that follow them.
    target.takeBillPeople = Utils.findRequiredViewAsType(source, R.id.root_take_bill_people_root, "field 'takeBillPeople'", LinearLayout.class);
    target.tvTakeBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_people, "field 'tvTakeBillPeople'", TextView.class);
    target.tvTakeBillTime = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_time, "field 'tvTakeBillTime'", TextView.class);
    target.confirmBillPeople = Utils.findRequiredViewAsType(source, R.id.root_confirm_people_root, "field 'confirmBillPeople'", LinearLayout.class);
    target.tvConfirmBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_confirm_people, "field 'tvConfirmBillPeople'", TextView.class);
    target.tvConfirmBillTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmBillTime'", TextView.class);
    target.checkBillPeople = Utils.findRequiredViewAsType(source, R.id.root_check_people_root, "field 'checkBillPeople'", LinearLayout.class);
    target.tvCheckBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckBillPeople'", TextView.class);
    target.tvCheckBillTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckBillTime'", TextView.class);
    // tvRlrsMessageRoot, tvRlrsNameRoot and tvRlrsTimeRoot are LinearLayouts despite the tv
    // prefix. Each is paired with the TextView of the same name without Root.
    target.tvRlrsMessageRoot = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_message_root, "field 'tvRlrsMessageRoot'", LinearLayout.class);
    target.tvRlrsMessage = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_message, "field 'tvRlrsMessage'", TextView.class);
    target.tvRlrsNameRoot = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_name_root, "field 'tvRlrsNameRoot'", LinearLayout.class);
    target.tvRlrsName = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_name, "field 'tvRlrsName'", TextView.class);
    target.tvRlrsTimeRoot = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_time_root, "field 'tvRlrsTimeRoot'", LinearLayout.class);
    target.tvRlrsTime = Utils.findRequiredViewAsType(source, R.id.tv_rlrs_time, "field 'tvRlrsTime'", TextView.class);
    // etCommtent is the editable remarks field (et_remarks) and evCommtent is the TextView
    // tv_remarks; both names are spelled this way in the activity.
    target.etCommtent = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etCommtent'", EditText.class);
    target.evCommtent = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'evCommtent'", TextView.class);
    // Attachment view and arrow image.
    target.mVoucherAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.layout_att, "field 'mVoucherAttachmentLayout'", VoucherAttachment.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mImgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischaseinOrderDetailActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views; reading one after unbind
    // gives null.
    target.tvStatus = null;
    target.tvBillCode01 = null;
    target.tvBillCode02 = null;
    target.tvBillCode03 = null;
    target.tvLdname = null;
    target.tvLsname = null;
    target.layoutTotal = null;
    target.tvTotal = null;
    target.tvDeliveryTime = null;
    target.tvPlanTime = null;
    target.planTimeRoot = null;
    target.tvArriveTime = null;
    target.arriveTimeRoot = null;
    target.ssFormUser = null;
    target.takeBillPeople = null;
    target.tvTakeBillPeople = null;
    target.tvTakeBillTime = null;
    target.confirmBillPeople = null;
    target.tvConfirmBillPeople = null;
    target.tvConfirmBillTime = null;
    target.checkBillPeople = null;
    target.tvCheckBillPeople = null;
    target.tvCheckBillTime = null;
    target.tvRlrsMessageRoot = null;
    target.tvRlrsMessage = null;
    target.tvRlrsNameRoot = null;
    target.tvRlrsName = null;
    target.tvRlrsTimeRoot = null;
    target.tvRlrsTime = null;
    target.etCommtent = null;
    target.evCommtent = null;
    target.mVoucherAttachmentLayout = null;
    target.mImgArrow = null;
  }
}
