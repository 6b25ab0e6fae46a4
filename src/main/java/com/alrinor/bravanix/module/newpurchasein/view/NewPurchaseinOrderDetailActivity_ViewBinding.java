/*
 * Binds forty-one views of the purchase-in order detail layout to the activity's fields and clears
 * them again in unbind; no click handling is attached here. The constructor resolves each id under
 * a root view, checks the view's type against the field and assigns it. A missing id or a view of
 * the wrong type therefore makes construction throw. unbind nulls the same fields in the same
 * order and may run only once.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;

public class NewPurchaseinOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it first so that a repeat call is
   * detected.
   */
  private NewPurchaseinOrderDetailActivity target;

  @UiThread
  public NewPurchaseinOrderDetailActivity_ViewBinding(NewPurchaseinOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so this must follow setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseinOrderDetailActivity_ViewBinding(NewPurchaseinOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the field, when its id
    // is absent. All forty-one ids must therefore exist in the layout under source.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Field names and ids do not always match: tvBillCode01 through tvBillCode03 read tv_code_01
    // through tv_code_03. Renaming an id in the layout needs the matching change here, not a
    // search by field name.
    target.tvBillCode01 = Utils.findRequiredViewAsType(source, R.id.tv_code_01, "field 'tvBillCode01'", TextView.class);
    target.tvBillCode02 = Utils.findRequiredViewAsType(source, R.id.tv_code_02, "field 'tvBillCode02'", TextView.class);
    target.tvBillCode02Root = Utils.findRequiredViewAsType(source, R.id.tv_code_02_root, "field 'tvBillCode02Root'", LinearLayout.class);
    target.tvBillCode03 = Utils.findRequiredViewAsType(source, R.id.tv_code_03, "field 'tvBillCode03'", TextView.class);
    // SingleSelectView fields are typed to that custom view, so the element under ssv_order_type
    // must be that class or a subclass.
    target.ssvOrderType = Utils.findRequiredViewAsType(source, R.id.ssv_order_type, "field 'ssvOrderType'", SingleSelectView.class);
    target.consumableRoot = Utils.findRequiredViewAsType(source, R.id.consumable_root, "field 'consumableRoot'", LinearLayout.class);
    target.tvConsumable = Utils.findRequiredViewAsType(source, R.id.tv_consumable, "field 'tvConsumable'", TextView.class);
    target.tvLspname = Utils.findRequiredViewAsType(source, R.id.tv_lspname, "field 'tvLspname'", TextView.class);
    // layoutTotal is bound to layout_aitotal; the id, not the field name, decides which view is
    // found.
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_aitotal, "field 'layoutTotal'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ssFormUser = Utils.findRequiredViewAsType(source, R.id.form_user, "field 'ssFormUser'", SingleSelectView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tvPlanTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime, "field 'tvArriveTime'", TextView.class);
    target.tvArriveTimeRoot = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime_root, "field 'tvArriveTimeRoot'", LinearLayout.class);
    target.tvDepotinTime = Utils.findRequiredViewAsType(source, R.id.tv_depotintime, "field 'tvDepotinTime'", TextView.class);
    target.tvDepotinTimeRoot = Utils.findRequiredViewAsType(source, R.id.tv_depotintime_root, "field 'tvDepotinTimeRoot'", LinearLayout.class);
    target.ssFormReason = Utils.findRequiredViewAsType(source, R.id.form_reason, "field 'ssFormReason'", SingleSelectView.class);
    target.rootAnameRoot = Utils.findRequiredViewAsType(source, R.id.root_aname_root, "field 'rootAnameRoot'", LinearLayout.class);
    target.tvAname = Utils.findRequiredViewAsType(source, R.id.tv_aname, "field 'tvAname'", TextView.class);
    target.tvAtime = Utils.findRequiredViewAsType(source, R.id.tv_atime, "field 'tvAtime'", TextView.class);
    target.rootFnameRoot = Utils.findRequiredViewAsType(source, R.id.root_fname_root, "field 'rootFnameRoot'", LinearLayout.class);
    target.tvFname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tvFname'", TextView.class);
    target.tvFtime = Utils.findRequiredViewAsType(source, R.id.tv_ftime, "field 'tvFtime'", TextView.class);
    target.rootAniNameRoot = Utils.findRequiredViewAsType(source, R.id.root_aniname_root, "field 'rootAniNameRoot'", LinearLayout.class);
    target.tvAniName = Utils.findRequiredViewAsType(source, R.id.tv_aniname, "field 'tvAniName'", TextView.class);
    target.tvAniTime = Utils.findRequiredViewAsType(source, R.id.tv_anitime, "field 'tvAniTime'", TextView.class);
    // takeBillPeople and rootLikeAname are LinearLayouts taken from ids ending in _root, so they
    // hold layouts, not text.
    target.takeBillPeople = Utils.findRequiredViewAsType(source, R.id.root_take_bill_people_root, "field 'takeBillPeople'", LinearLayout.class);
    target.tvTakeBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_people, "field 'tvTakeBillPeople'", TextView.class);
    target.tvTakeBillTime = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_time, "field 'tvTakeBillTime'", TextView.class);
    target.rootLikeAname = Utils.findRequiredViewAsType(source, R.id.root_like_aname_root, "field 'rootLikeAname'", LinearLayout.class);
    target.tvLikeAname = Utils.findRequiredViewAsType(source, R.id.tv_like_aname, "field 'tvLikeAname'", TextView.class);
    target.tvLikeAtime = Utils.findRequiredViewAsType(source, R.id.tv_like_atime, "field 'tvLikeAtime'", TextView.class);
    target.rootInameRoot = Utils.findRequiredViewAsType(source, R.id.root_iname_root, "field 'rootInameRoot'", LinearLayout.class);
    target.tvIname = Utils.findRequiredViewAsType(source, R.id.tv_iname, "field 'tvIname'", TextView.class);
    target.tvItime = Utils.findRequiredViewAsType(source, R.id.tv_itime, "field 'tvItime'", TextView.class);
    // etCommtent takes the EditText under et_remarks, while evCommtent on the next line takes the
    // TextView under tv_remarks; the two names differ by one letter.
    target.etCommtent = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etCommtent'", EditText.class);
    target.evCommtent = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'evCommtent'", TextView.class);
    // The element under layout_att must be a VoucherAttachment or a subclass, or the typed lookup
    // throws.
    target.mVoucherAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.layout_att, "field 'mVoucherAttachmentLayout'", VoucherAttachment.class);
    target.signatureRv = Utils.findRequiredViewAsType(source, R.id.signature_rv, "field 'signatureRv'", RecyclerView.class);
    target.signatureRvRoot = Utils.findRequiredViewAsType(source, R.id.signature_rv_root, "field 'signatureRvRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseinOrderDetailActivity target = this.target;
    // The first unbind nulls target, so any later call throws here before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are bound in this class, so clearing these fields is all unbind has to release.
    target.tvStatus = null;
    target.tvBillCode01 = null;
    target.tvBillCode02 = null;
    target.tvBillCode02Root = null;
    target.tvBillCode03 = null;
    target.ssvOrderType = null;
    target.consumableRoot = null;
    target.tvConsumable = null;
    target.tvLspname = null;
    target.layoutTotal = null;
    target.tvTotal = null;
    target.ssFormUser = null;
    target.tvPlanTime = null;
    target.tvArriveTime = null;
    target.tvArriveTimeRoot = null;
    target.tvDepotinTime = null;
    target.tvDepotinTimeRoot = null;
    target.ssFormReason = null;
    target.rootAnameRoot = null;
    target.tvAname = null;
    target.tvAtime = null;
    target.rootFnameRoot = null;
    target.tvFname = null;
    target.tvFtime = null;
    target.rootAniNameRoot = null;
    target.tvAniName = null;
    target.tvAniTime = null;
    target.takeBillPeople = null;
    target.tvTakeBillPeople = null;
    target.tvTakeBillTime = null;
    target.rootLikeAname = null;
    target.tvLikeAname = null;
    target.tvLikeAtime = null;
    target.rootInameRoot = null;
    target.tvIname = null;
    target.tvItime = null;
    target.etCommtent = null;
    target.evCommtent = null;
    target.mVoucherAttachmentLayout = null;
    target.signatureRv = null;
    target.signatureRvRoot = null;
  }
}
