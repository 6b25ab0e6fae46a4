/*
 * Connects a FormCheckbox to its option list. The constructor finds lv_select in the source view
 * and assigns it to lvSelect, and unbind clears it. The one-argument constructor searches the form
 * itself.
 */
package com.alrinor.bravanix.module.form;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.ReMeasureListView;

public class FormCheckbox_ViewBinding implements Unbinder {
  private FormCheckbox target;

  @UiThread
  public FormCheckbox_ViewBinding(FormCheckbox target) {
    this(target, target);
  }

  @UiThread
  public FormCheckbox_ViewBinding(FormCheckbox target, View source) {
    this.target = target;

    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", ReMeasureListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormCheckbox target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelect = null;
  }
}
