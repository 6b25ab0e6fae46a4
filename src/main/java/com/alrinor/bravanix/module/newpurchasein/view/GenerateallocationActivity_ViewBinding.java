/*
 * Binds GenerateallocationActivity's two @BindView fields and releases them. The one-argument
 * constructor searches the window's decor view. unbind nulls both fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class GenerateallocationActivity_ViewBinding implements Unbinder {
  private GenerateallocationActivity target;

  @UiThread
  public GenerateallocationActivity_ViewBinding(GenerateallocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateallocationActivity_ViewBinding(GenerateallocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or its view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.text_confirm = Utils.findRequiredViewAsType(source, R.id.bottom_option_blue, "field 'text_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateallocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.text_confirm = null;
  }
}
