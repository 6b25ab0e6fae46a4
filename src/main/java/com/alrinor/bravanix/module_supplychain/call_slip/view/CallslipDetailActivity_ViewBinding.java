/*
 * Connects CallslipDetailActivity's fields to the record list, the add button and the total layout
 * found under a root view, and routes add-button clicks to onViewClicked. Each lookup is required,
 * so a layout without one of these ids fails during construction. unbind nulls the fields and
 * detaches the click listener, and may run only once.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class CallslipDetailActivity_ViewBinding implements Unbinder {
  private CallslipDetailActivity target;

  private View tvAddView;

  @UiThread
  public CallslipDetailActivity_ViewBinding(CallslipDetailActivity target) {
    // Uses the window's decor view, so it only finds views after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallslipDetailActivity_ViewBinding(final CallslipDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Kept so unbind can detach this view's listener.
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallslipDetailActivity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAdd = null;
    target.totalDataLayout = null;

    // Detaching the listener drops its reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
