/*
 * Binds CreateCSActivity's views by id, using the window's decor view as the root when none is
 * given, and sets a debouncing click listener on tv_add that calls onViewClicked. unbind throws if
 * it was already called, nulls every bound field and removes that click listener.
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
import com.alrinor.bravanix.view.SCM.JiagongcangkuView;
import com.alrinor.bravanix.view.SCM.JiagongriqiView;

public class CreateCSActivity_ViewBinding implements Unbinder {
  private CreateCSActivity target;

  /**
   * Kept so unbind can still detach the listener after the tvAdd field has been nulled.
   */
  private View tvAddView;

  @UiThread
  public CreateCSActivity_ViewBinding(CreateCSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCSActivity_ViewBinding(final CreateCSActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_add is missing, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one's frame
    // has finished, so a fast double tap adds only one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.layoutJiagongriqi = Utils.findRequiredViewAsType(source, R.id.layout_jiagongriqi, "field 'layoutJiagongriqi'", JiagongriqiView.class);
    target.layoutJiagongcangku = Utils.findRequiredViewAsType(source, R.id.layout_jiagongcangku, "field 'layoutJiagongcangku'", JiagongcangkuView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.tvAdd = null;
    target.layoutJiagongriqi = null;
    target.layoutJiagongcangku = null;
    target.mRecyclerView = null;

    // Removing the listener stops further clicks from calling into an activity whose views are
    // gone.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
