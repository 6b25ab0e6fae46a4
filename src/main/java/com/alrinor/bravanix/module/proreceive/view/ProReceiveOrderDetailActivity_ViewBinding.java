/*
 * Looks up the order detail screen's views and assigns them to the activity's fields, then clears
 * them again on release. The constructor searches under a root view for each required id, casts
 * the result to the declared widget class and stores it on the target. unbind() nulls the same
 * fields in the same order and drops its reference to the target, so only the first call succeeds
 * and any later call throws. No click listeners are attached here, so unbinding has only fields to
 * clear.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class ProReceiveOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null means the bindings were already cleared.
   */
  private ProReceiveOrderDetailActivity target;

  @UiThread
  public ProReceiveOrderDetailActivity_ViewBinding(ProReceiveOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProReceiveOrderDetailActivity_ViewBinding(ProReceiveOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOutDepot = Utils.findRequiredViewAsType(source, R.id.tv_out_depot, "field 'tvOutDepot'", TextView.class);
    target.tvInDepot = Utils.findRequiredViewAsType(source, R.id.tv_in_depot, "field 'tvInDepot'", TextView.class);
    target.formOutUser = Utils.findRequiredViewAsType(source, R.id.form_out_user, "field 'formOutUser'", SingleSelectView.class);
    target.formInUser = Utils.findRequiredViewAsType(source, R.id.form_in_user, "field 'formInUser'", SingleSelectView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The layout must declare root_c_root as a LinearLayout or a subclass, and the same applies to
    // the other two root layouts and root_sign.
    target.rootCLayout = Utils.findRequiredViewAsType(source, R.id.root_c_root, "field 'rootCLayout'", LinearLayout.class);
    target.tvCName = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCName'", TextView.class);
    target.tvCTime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'tvCTime'", TextView.class);
    target.rootALayout = Utils.findRequiredViewAsType(source, R.id.root_a_root, "field 'rootALayout'", LinearLayout.class);
    target.tvAName = Utils.findRequiredViewAsType(source, R.id.tv_aname, "field 'tvAName'", TextView.class);
    target.tvATime = Utils.findRequiredViewAsType(source, R.id.tv_atime, "field 'tvATime'", TextView.class);
    target.rootILayout = Utils.findRequiredViewAsType(source, R.id.root_i_root, "field 'rootILayout'", LinearLayout.class);
    target.tvIName = Utils.findRequiredViewAsType(source, R.id.tv_iname, "field 'tvIName'", TextView.class);
    target.tvITime = Utils.findRequiredViewAsType(source, R.id.tv_itime, "field 'tvITime'", TextView.class);
    // Two remarks views are bound, an EditText from et_remarks and a TextView from tv_remarks,
    // each to its own field.
    target.etCommtent = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etCommtent'", EditText.class);
    target.evCommtent = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'evCommtent'", TextView.class);
    target.rootSignLayout = Utils.findRequiredViewAsType(source, R.id.root_sign, "field 'rootSignLayout'", LinearLayout.class);
    target.signRecycler = Utils.findRequiredViewAsType(source, R.id.sign_recycler_view, "field 'signRecycler'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.sign_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProReceiveOrderDetailActivity target = this.target;
    // Guards against a second release, which would otherwise silently null already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to the views.
    target.tvStatus = null;
    target.tvCode = null;
    target.tvOutDepot = null;
    target.tvInDepot = null;
    target.formOutUser = null;
    target.formInUser = null;
    target.tvTotalPrice = null;
    target.rootCLayout = null;
    target.tvCName = null;
    target.tvCTime = null;
    target.rootALayout = null;
    target.tvAName = null;
    target.tvATime = null;
    target.rootILayout = null;
    target.tvIName = null;
    target.tvITime = null;
    target.etCommtent = null;
    target.evCommtent = null;
    target.rootSignLayout = null;
    target.signRecycler = null;
    target.tvConfirm = null;
  }
}
