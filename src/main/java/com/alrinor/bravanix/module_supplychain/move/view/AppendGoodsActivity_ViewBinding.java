/*
 * Connects AppendGoodsActivity's annotated view fields and its click handler to the layout, and
 * undoes this on unbind. The constructor looks up six views by id and wires two clickable views to
 * onViewClicked through debouncing listeners. It keeps those two views so unbind can detach their
 * listeners. unbind then nulls every field and may run only once.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds AppendGoodsActivity's views by id, routes its clicks to onViewClicked(), and clears them on unbind.
 */
public class AppendGoodsActivity_ViewBinding implements Unbinder {
  private AppendGoodsActivity target;

  private View tvSearchView;
  private View tvContinueView;

  @UiThread
  public AppendGoodsActivity_ViewBinding(AppendGoodsActivity target) {
    // The one-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendGoodsActivity_ViewBinding(final AppendGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name if the id is missing or has another type,
    // so layout mismatches surface at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
    target.layoutSelected = Utils.findRequiredViewAsType(source, R.id.layout_selected, "field 'layoutSelected'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // The debouncing listener ignores taps that follow each other too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    tvContinueView = view;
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
    AppendGoodsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvGoods = null;
    target.layoutSelected = null;
    target.tvTitle = null;
    target.etAmount = null;
    target.tvUnit = null;

    // Click listeners are removed so these views no longer reference the activity after unbinding.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
