/*
 * Connects CreateCPActivity's view fields to the views in its layout and wires the save button to
 * the activity's save method, then undoes both on unbind(). Each required lookup throws if the id
 * is absent or the view has a different type, and the quoted field text is used in that error
 * message. The activity's fields are valid only between construction and unbind(), and unbind()
 * may run only once.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SingleSelectView;

public class CreateCPActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here means the bindings are already cleared.
   */
  private CreateCPActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the save view.
   */
  private View viewTvSave;

  @UiThread
  public CreateCPActivity_ViewBinding(CreateCPActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCPActivity_ViewBinding(final CreateCPActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'mTvOrdertype'", TextView.class);
    target.mViewDepot = Utils.findRequiredViewAsType(source, R.id.view_depot, "field 'mViewDepot'", SingleSelectView.class);
    target.mViewTemplate = Utils.findRequiredViewAsType(source, R.id.view_template, "field 'mViewTemplate'", SingleSelectView.class);
    target.mSsOuser = Utils.findRequiredViewAsType(source, R.id.ss_ouser, "field 'mSsOuser'", SingleSelectView.class);
    target.mViewUnittype = Utils.findRequiredViewAsType(source, R.id.view_unittype, "field 'mViewUnittype'", SingleSelectView.class);
    target.mViewDepotusetime = Utils.findRequiredViewAsType(source, R.id.view_depotusetime, "field 'mViewDepotusetime'", SelectDateView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The save view is looked up once as a plain View because it feeds both the mTvSave field and
    // the save click handler.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'save'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    // The debouncing listener drops repeated taps in quick succession, so one burst of taps calls
    // save() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCPActivity target = this.target;
    // A second unbind() fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrdertype = null;
    target.mViewDepot = null;
    target.mViewTemplate = null;
    target.mSsOuser = null;
    target.mViewUnittype = null;
    target.mViewDepotusetime = null;
    target.mEtRemark = null;
    target.mTvSave = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
