/*
 * Binds FormGrid's value label and header views and forwards debounced header taps to its onClick.
 * unbind clears both fields and the header's listener. The value label is looked up first, so a
 * missing tv_fieldValue is reported before a missing header.
 */
package com.alrinor.bravanix.module.form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class FormGrid_ViewBinding implements Unbinder {
  private FormGrid target;

  private View formHeaderView;

  @UiThread
  public FormGrid_ViewBinding(FormGrid target) {
    this(target, target);
  }

  @UiThread
  public FormGrid_ViewBinding(final FormGrid target, View source) {
    this.target = target;

    View view;
    target.tvFieldValue = Utils.findRequiredViewAsType(source, R.id.tv_fieldValue, "field 'tvFieldValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_formHeader, "field 'tvFormHeader' and method 'onClick'");
    target.tvFormHeader = Utils.castView(view, R.id.tv_formHeader, "field 'tvFormHeader'", LinearLayout.class);
    // The header view is kept so unbind can detach its listener after the target's field is
    // nulled.
    formHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormGrid target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFieldValue = null;
    target.tvFormHeader = null;

    // Removing the listener keeps header taps from reaching the released form.
    formHeaderView.setOnClickListener(null);
    formHeaderView = null;
  }
}
