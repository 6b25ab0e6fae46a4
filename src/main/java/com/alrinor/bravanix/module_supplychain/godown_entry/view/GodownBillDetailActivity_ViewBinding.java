/*
 * Connects GodownBillDetailActivity's annotated fields to the views in its layout, and routes
 * clicks on the scrap and audit views to onViewClicked. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any root it is given. unbind clears the
 * fields and the click listeners, and it may be called only once.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.FormSingleSelect;

public class GodownBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private GodownBillDetailActivity target;

  /**
   * These are kept only so that unbind can remove their click listeners.
   */
  private View tvScrapView;
  private View tvAuditingView;

  @UiThread
  public GodownBillDetailActivity_ViewBinding(GodownBillDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must run before binding, as
    // initViews does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodownBillDetailActivity_ViewBinding(final GodownBillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout, and names the field in
    // the message. The AsType and castView variants also check the view's class.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.tvWorkingGodown = Utils.findRequiredViewAsType(source, R.id.tv_working_godown, "field 'tvWorkingGodown'", TextView.class);
    target.tvTakeBillPeople = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_people, "field 'tvTakeBillPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scrap, "field 'tvScrap' and method 'onViewClicked'");
    target.tvScrap = Utils.castView(view, R.id.tv_scrap, "field 'tvScrap'", TextView.class);
    tvScrapView = view;
    // DebouncingOnClickListener ignores a repeated click in the same frame, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auditing, "field 'tvAuditing' and method 'onViewClicked'");
    target.tvAuditing = Utils.castView(view, R.id.tv_auditing, "field 'tvAuditing'", TextView.class);
    tvAuditingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBillGetDataNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_get_data_num, "field 'tvBillGetDataNum'", TextView.class);
    target.formEntryGodown = Utils.findRequiredViewAsType(source, R.id.form_entry_godown, "field 'formEntryGodown'", FormSingleSelect.class);
    target.formEntryGodownManager = Utils.findRequiredViewAsType(source, R.id.form_entry_godown_manager, "field 'formEntryGodownManager'", FormSingleSelect.class);
    target.tvTakeBillTime = Utils.findRequiredViewAsType(source, R.id.tv_take_bill_time, "field 'tvTakeBillTime'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GodownBillDetailActivity target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvBillNum = null;
    target.tvWorkingGodown = null;
    target.tvTakeBillPeople = null;
    target.tvScrap = null;
    target.tvAuditing = null;
    target.tvBillGetDataNum = null;
    target.formEntryGodown = null;
    target.formEntryGodownManager = null;
    target.tvTakeBillTime = null;
    target.etRemarks = null;
    target.tvRemarks = null;
    target.layoutBottom = null;

    // The listeners are detached so that these views no longer call into the released activity.
    tvScrapView.setOnClickListener(null);
    tvScrapView = null;
    tvAuditingView.setOnClickListener(null);
    tvAuditingView = null;
  }
}
