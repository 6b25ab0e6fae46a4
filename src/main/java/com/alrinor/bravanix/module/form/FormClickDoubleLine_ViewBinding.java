/*
 * Connects a FormClickDoubleLine to its header and two text views and sends header clicks to its
 * onClick. The constructor finds each view by id in source, and Utils throws if one is missing;
 * unbind releases them. The header view is kept in its own field so unbind can remove its click
 * listener.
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

public class FormClickDoubleLine_ViewBinding implements Unbinder {
  private FormClickDoubleLine target;

  private View view7f0a0a27;

  @UiThread
  public FormClickDoubleLine_ViewBinding(FormClickDoubleLine target) {
    this(target, target);
  }

  @UiThread
  public FormClickDoubleLine_ViewBinding(final FormClickDoubleLine target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_formHeader, "field 'tvFormHeader' and method 'onClick'");
    target.tvFormHeader = Utils.castView(view, R.id.tv_formHeader, "field 'tvFormHeader'", LinearLayout.class);
    view7f0a0a27 = view;
    // Wraps onClick in ButterKnife's debouncing listener, so quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFieldValue1 = Utils.findRequiredViewAsType(source, R.id.tv_fieldValue1, "field 'tvFieldValue1'", TextView.class);
    target.tvFieldValue2 = Utils.findRequiredViewAsType(source, R.id.tv_fieldValue2, "field 'tvFieldValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormClickDoubleLine target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFormHeader = null;
    target.tvFieldValue1 = null;
    target.tvFieldValue2 = null;

    view7f0a0a27.setOnClickListener(null);
    view7f0a0a27 = null;
  }
}
