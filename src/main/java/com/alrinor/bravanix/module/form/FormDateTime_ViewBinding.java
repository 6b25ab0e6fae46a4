/*
 * Connects FormDateTime's annotated view fields to views in its view tree and routes header taps
 * to its onClick, then undoes both in unbind. The one-argument constructor uses the form itself as
 * the view root, which is the form ButterKnife.bind(this) uses. unbind may be called once; a
 * second call throws.
 */
package com.alrinor.bravanix.module.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class FormDateTime_ViewBinding implements Unbinder {
  private FormDateTime target;

  private View formHeaderView;

  @UiThread
  public FormDateTime_ViewBinding(FormDateTime target) {
    this(target, target);
  }

  @UiThread
  public FormDateTime_ViewBinding(final FormDateTime target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the view tree, so every id bound here
    // must exist in the form's layout.
    view = Utils.findRequiredView(source, R.id.tv_formHeader, "field 'tvFormHeader' and method 'onClick'");
    target.tvFormHeader = Utils.castView(view, R.id.tv_formHeader, "field 'tvFormHeader'", LinearLayout.class);
    formHeaderView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFieldValue = Utils.findRequiredViewAsType(source, R.id.tv_fieldValue, "field 'tvFieldValue'", TextView.class);
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_fieldName, "field 'tvFieldName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDateTime target = this.target;
    // The check works because target is set to null right after it on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormHeader = null;
    target.tvFieldValue = null;
    target.tvFieldName = null;
    target.ivIcon = null;
    target.ivArrow = null;

    // Detaching the listener stops the header from calling back into a form whose views have been
    // released.
    formHeaderView.setOnClickListener(null);
    formHeaderView = null;
  }
}
