/*
 * Connects CreatePreCPActivity's annotated fields and click methods to views found by id under a
 * source view. The constructor looks up each required view and casts it to its field's type. For
 * the save text and the three radio buttons it also sets a DebouncingOnClickListener that calls
 * save or onViewClicked. Those four clickable views are kept so that unbind can detach their
 * listeners and null every bound field, and unbind can run only once.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SingleSelectView;

public class CreatePreCPActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CreatePreCPActivity target;

  /**
   * These four fields hold the tv_save, rb_daycheck, rb_checkpoint and rb_weekcheck views, in
   * declaration order, so that unbind can remove their click listeners.
   */
  private View view2131364701;

  private View view2131363586;

  private View view2131363585;

  private View view2131363588;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public CreatePreCPActivity_ViewBinding(CreatePreCPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePreCPActivity_ViewBinding(final CreatePreCPActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type, instead of leaving the field null.
    target.mViewCheckpointmodel = Utils.findRequiredViewAsType(source, R.id.view_checkpointmodel, "field 'mViewCheckpointmodel'", SingleSelectView.class);
    target.mViewDepot = Utils.findRequiredViewAsType(source, R.id.view_depot, "field 'mViewDepot'", SingleSelectView.class);
    target.mViewUnittype = Utils.findRequiredViewAsType(source, R.id.view_unittype, "field 'mViewUnittype'", SingleSelectView.class);
    target.mViewDepotusetime = Utils.findRequiredViewAsType(source, R.id.view_depotusetime, "field 'mViewDepotusetime'", SelectDateView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'save'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131364701 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so one tap starts only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_daycheck, "field 'mRbDaycheck' and method 'onViewClicked'");
    target.mRbDaycheck = Utils.castView(view, R.id.rb_daycheck, "field 'mRbDaycheck'", RadioButton.class);
    view2131363586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weekcheck, "field 'mRbWeekcheck' and method 'onViewClicked'");
    target.mRbWeekcheck = Utils.castView(view, R.id.rb_weekcheck, "field 'mRbWeekcheck'", RadioButton.class);
    view2131363588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_checkpoint, "field 'mRbCheckpoint' and method 'onViewClicked'");
    target.mRbCheckpoint = Utils.castView(view, R.id.rb_checkpoint, "field 'mRbCheckpoint'", RadioButton.class);
    view2131363585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePreCPActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewCheckpointmodel = null;
    target.mViewDepot = null;
    target.mViewUnittype = null;
    target.mViewDepotusetime = null;
    target.mEtRemark = null;
    target.mTvSave = null;
    target.mRbDaycheck = null;
    target.mRbWeekcheck = null;
    target.mRbCheckpoint = null;

    view2131364701.setOnClickListener(null);
    view2131364701 = null;
    view2131363586.setOnClickListener(null);
    view2131363586 = null;
    view2131363588.setOnClickListener(null);
    view2131363588 = null;
    view2131363585.setOnClickListener(null);
    view2131363585 = null;
  }
}
