/*
 * Binds MoveActivity's top tabs, add button, red and blue buttons and bottom bar from a source
 * view, and routes clicks on the three buttons to onViewClicked. unbind reverses this: it nulls
 * the target's view fields, removes the listeners and drops its own references. A second unbind
 * throws IllegalStateException.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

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
import com.alrinor.bravanix.view.SwitchTabLayout;

public class MoveActivity_ViewBinding implements Unbinder {
  private MoveActivity target;

  private View ivAddView;
  private View tvRedView;
  private View tvBlueView;

  @UiThread
  public MoveActivity_ViewBinding(MoveActivity target) {
    // Without an explicit source, views are looked up in the activity's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveActivity_ViewBinding(final MoveActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled, which
    // prevents double-tap actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    tvRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvblue' and method 'onViewClicked'");
    target.tvblue = Utils.castView(view, R.id.tv_blue, "field 'tvblue'", TextView.class);
    tvBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTabLayout = null;
    target.ivAdd = null;
    target.tvRed = null;
    target.tvblue = null;
    target.layoutBottom = null;

    // The click views are kept separately because the target's fields are cleared above.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvRedView.setOnClickListener(null);
    tvRedView = null;
    tvBlueView.setOnClickListener(null);
    tvBlueView = null;
  }
}
