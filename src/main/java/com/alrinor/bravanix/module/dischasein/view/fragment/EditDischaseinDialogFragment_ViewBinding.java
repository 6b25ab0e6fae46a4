/*
 * Fills the edit dialog's thirteen view fields from its inflated layout and nulls them again on
 * unbind. The dialog binds in onCreateView and unbinds in onDismiss. Every lookup is required, so
 * the layout must hold all thirteen IDs with matching view types, or binding throws before
 * initView can fill the form.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.CheckTagGroupView;

import common.ui.Topbar;

public class EditDischaseinDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which lets unbind detect a repeat call.
   */
  private EditDischaseinDialogFragment target;

  @UiThread
  public EditDischaseinDialogFragment_ViewBinding(EditDischaseinDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup is independent, so the order of these lines does not matter. The top bar is
    // simply found last.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ScrollView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_good_name, "field 'goodName'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_unit_price, "field 'unitPrice'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_order, "field 'order'", TextView.class);
    target.transferred = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_transferred, "field 'transferred'", TextView.class);
    target.mRevenueCountEt = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_revenue_count, "field 'mRevenueCountEt'", EditText.class);
    // The two row containers are bound apart from their edit fields because the dialog hides whole
    // rows when the delivery evaluation setting is off.
    target.checkeCountRoot = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_spot_checks_count_root, "field 'checkeCountRoot'", LinearLayout.class);
    target.mSpotChecksCountEt = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_spot_checks_count, "field 'mSpotChecksCountEt'", EditText.class);
    target.qualifiedCountRoot = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_qualified_count_root, "field 'qualifiedCountRoot'", LinearLayout.class);
    target.mQualifiedCountEt = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_qualified_count, "field 'mQualifiedCountEt'", EditText.class);
    target.mCommentEt = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_comment, "field 'mCommentEt'", EditText.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.dialog_edit_dischasein_tagGroup, "field 'tagGroup'", CheckTagGroupView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", Topbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDischaseinDialogFragment target = this.target;
    // A second unbind throws. The dialog nulls its unbinder after the first call, so its own
    // onDismiss does not reach this twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code that touches these fields, such as a late listener, would meet
    // null.
    target.rootLayout = null;
    target.goodName = null;
    target.unitPrice = null;
    target.order = null;
    target.transferred = null;
    target.mRevenueCountEt = null;
    target.checkeCountRoot = null;
    target.mSpotChecksCountEt = null;
    target.qualifiedCountRoot = null;
    target.mQualifiedCountEt = null;
    target.mCommentEt = null;
    target.tagGroup = null;
    target.mTopbar = null;
  }
}
