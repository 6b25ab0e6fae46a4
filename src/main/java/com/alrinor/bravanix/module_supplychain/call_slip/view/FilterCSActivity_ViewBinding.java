/*
 * Binds nine FilterCSActivity fields to views of its window and sends clicks on seven of them to
 * onViewClicked; unbind clears the fields and listeners again. FilterCSActivity keeps the instance
 * as the Unbinder returned by ButterKnife.bind and calls unbind in releaseOnDestory.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class FilterCSActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FilterCSActivity target;

  /**
   * Kept only so unbind can remove the click listeners these views were given.
   */
  private View view7f090359;
  private View view7f09035a;
  private View view7f09035b;
  private View view7f0908a6;
  private View view7f090378;
  private View view7f0908cb;
  private View view7f0908d5;

  /**
   * Searches from the decor view, so the layout must already be set; FilterCSActivity calls
   * setContentView before binding.
   */
  @UiThread
  public FilterCSActivity_ViewBinding(FilterCSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterCSActivity_ViewBinding(final FilterCSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is not
    // in the layout, and castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.btn_state_all, "field 'btnStateAll' and method 'onViewClicked'");
    target.btnStateAll = Utils.castView(view, R.id.btn_state_all, "field 'btnStateAll'", Button.class);
    view7f090359 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_state_weiruku, "field 'btnStateWeiruku' and method 'onViewClicked'");
    target.btnStateWeiruku = Utils.castView(view, R.id.btn_state_weiruku, "field 'btnStateWeiruku'", Button.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_state_yiruku, "field 'btnStateYiruku' and method 'onViewClicked'");
    target.btnStateYiruku = Utils.castView(view, R.id.btn_state_yiruku, "field 'btnStateYiruku'", Button.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text views get no listener; FilterCSActivity only writes names into them, while taps
    // land on the surrounding layouts.
    target.tvLingliaoxiaozu = Utils.findRequiredViewAsType(source, R.id.tv_lingliaoxiaozu, "field 'tvLingliaoxiaozu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_lingliaoxiaozu, "field 'layoutLingliaoxiaozu' and method 'onViewClicked'");
    target.layoutLingliaoxiaozu = Utils.castView(view, R.id.layout_lingliaoxiaozu, "field 'layoutLingliaoxiaozu'", LinearLayout.class);
    view7f0908a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiagongchupin = Utils.findRequiredViewAsType(source, R.id.tv_jiagongchupin, "field 'tvJiagongchupin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_jiagongchupin, "field 'layoutJiagongchupin' and method 'onViewClicked'");
    target.layoutJiagongchupin = Utils.castView(view, R.id.layout_jiagongchupin, "field 'layoutJiagongchupin'", LinearLayout.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0908cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0908d5 = view;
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
    FilterCSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.btnStateAll = null;
    target.btnStateWeiruku = null;
    target.btnStateYiruku = null;
    target.tvLingliaoxiaozu = null;
    target.layoutLingliaoxiaozu = null;
    target.tvJiagongchupin = null;
    target.layoutJiagongchupin = null;
    target.tvReset = null;
    target.tvSearch = null;

    // The listeners capture the target parameter directly, so they have to be removed for the
    // views to stop referencing the activity.
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0908a6.setOnClickListener(null);
    view7f0908a6 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f0908cb.setOnClickListener(null);
    view7f0908cb = null;
    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
  }
}
