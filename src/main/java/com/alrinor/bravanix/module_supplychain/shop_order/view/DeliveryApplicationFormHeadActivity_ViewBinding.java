/*
 * Looks up the header views of DeliveryApplicationFormHeadActivity by id and stores each one in
 * the matching activity field, then clears them again under ButterKnife's Unbinder contract. The
 * constructor searches under a root view, which is the window decor view unless the caller passes
 * another root. unbind nulls the same fields. The two lists must stay in step, or a field keeps
 * its view after unbind. The binding holds the activity until unbind, which may run only once.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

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

public class DeliveryApplicationFormHeadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DeliveryApplicationFormHeadActivity target;

  @UiThread
  public DeliveryApplicationFormHeadActivity_ViewBinding(
      DeliveryApplicationFormHeadActivity target) {
    // The decor view lets any view in the whole window be found by id, provided the activity's
    // content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryApplicationFormHeadActivity_ViewBinding(DeliveryApplicationFormHeadActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class, so a layout that drops one of these ids fails here instead of leaving a null
    // field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.ssFormSls = Utils.findRequiredViewAsType(source, R.id.form_sls, "field 'ssFormSls'", SingleSelectView.class);
    target.tvAlsName = Utils.findRequiredViewAsType(source, R.id.tv_als_name, "field 'tvAlsName'", TextView.class);
    target.tvAitotal = Utils.findRequiredViewAsType(source, R.id.tv_aitotal, "field 'tvAitotal'", TextView.class);
    target.tvTldt = Utils.findRequiredViewAsType(source, R.id.tv_tldt, "field 'tvTldt'", TextView.class);
    target.ssFormUser = Utils.findRequiredViewAsType(source, R.id.form_user, "field 'ssFormUser'", SingleSelectView.class);
    target.ssFormReasonRemark = Utils.findRequiredViewAsType(source, R.id.form_reason_remark, "field 'ssFormReasonRemark'", SingleSelectView.class);
    target.ssFormArrivedate = Utils.findRequiredViewAsType(source, R.id.form_arrivedate, "field 'ssFormArrivedate'", SingleSelectView.class);
    target.ssFormArrivetime = Utils.findRequiredViewAsType(source, R.id.form_arrivetime, "field 'ssFormArrivetime'", SingleSelectView.class);
    target.etCommtent = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etCommtent'", EditText.class);
    // The LinearLayout rows are bound next to the text fields they hold, for example
    // root_check_people_root with tv_check_people and tv_check_time.
    target.takeBillPeople = Utils.findRequiredViewAsType(source, R.id.root_take_bill_people_root, "field 'takeBillPeople'", LinearLayout.class);
    target.tvTakeBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_people, "field 'tvTakeBillPeople'", TextView.class);
    target.tvTakeBillTime = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_time, "field 'tvTakeBillTime'", TextView.class);
    target.checkBillPeople = Utils.findRequiredViewAsType(source, R.id.root_check_people_root, "field 'checkBillPeople'", LinearLayout.class);
    target.tvCheckBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckBillPeople'", TextView.class);
    target.tvCheckBillTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckBillTime'", TextView.class);
    target.invalidBillPeople = Utils.findRequiredViewAsType(source, R.id.root_invalid_people_root, "field 'invalidBillPeople'", LinearLayout.class);
    target.tvInvalidBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_invalid_people, "field 'tvInvalidBillPeople'", TextView.class);
    target.tvInvalidBillTime = Utils.findRequiredViewAsType(source, R.id.tv_invalid_time, "field 'tvInvalidBillTime'", TextView.class);
    target.layout_aitotal = Utils.findRequiredViewAsType(source, R.id.layout_aitotal, "field 'layout_aitotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryApplicationFormHeadActivity target = this.target;
    // Clearing the reference first makes a repeated call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding line needs a matching
    // line here.
    target.tvStatus = null;
    target.tvBillNum = null;
    target.ssFormSls = null;
    target.tvAlsName = null;
    target.tvAitotal = null;
    target.tvTldt = null;
    target.ssFormUser = null;
    target.ssFormReasonRemark = null;
    target.ssFormArrivedate = null;
    target.ssFormArrivetime = null;
    target.etCommtent = null;
    target.takeBillPeople = null;
    target.tvTakeBillPeople = null;
    target.tvTakeBillTime = null;
    target.checkBillPeople = null;
    target.tvCheckBillPeople = null;
    target.tvCheckBillTime = null;
    target.invalidBillPeople = null;
    target.tvInvalidBillPeople = null;
    target.tvInvalidBillTime = null;
    target.layout_aitotal = null;
  }
}
