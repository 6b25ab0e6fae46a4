/*
 * Connects a FormDate's header and icon fields to its view tree and forwards debounced header taps
 * to its onClick. Only these two views are looked up, so FormDate's layout must contain the
 * tv_formHeader and iv_icon ids. unbind clears both fields and the header's listener and may be
 * called only once.
 */
package com.alrinor.bravanix.module.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class FormDate_ViewBinding implements Unbinder {
  private FormDate target;

  private View formHeaderView;

  @UiThread
  public FormDate_ViewBinding(FormDate target) {
    this(target, target);
  }

  @UiThread
  public FormDate_ViewBinding(final FormDate target, View source) {
    this.target = target;

    View view;
    // The header is also kept in formHeaderView so unbind can remove its click listener after the
    // target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_formHeader, "field 'tvFormHeader' and method 'onClick'");
    target.tvFormHeader = Utils.castView(view, R.id.tv_formHeader, "field 'tvFormHeader'", LinearLayout.class);
    formHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDate target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormHeader = null;
    target.ivIcon = null;

    formHeaderView.setOnClickListener(null);
    formHeaderView = null;
  }
}
