/*
 * Binds MoveDetailActivity's refresh container, totals layout, goods list, red and blue buttons,
 * bottom bar, quick index bar and tip text from a source view. Clicks on the two buttons go to the
 * activity's onViewClicked through debouncing listeners. unbind nulls every bound field, detaches
 * both listeners and clears its own target, so a second call throws IllegalStateException.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class MoveDetailActivity_ViewBinding implements Unbinder {
  private MoveDetailActivity target;

  private View tvRedView;
  private View tvBlueView;

  @UiThread
  public MoveDetailActivity_ViewBinding(MoveDetailActivity target) {
    // The one-argument form uses the activity's decor view, which exists only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveDetailActivity_ViewBinding(final MoveDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, with the
    // field name in the message.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    tvRedView = view;
    // Repeated clicks are ignored until the pending click has run, so one tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blue, "field 'tvBlue' and method 'onViewClicked'");
    target.tvBlue = Utils.castView(view, R.id.tv_blue, "field 'tvBlue'", TextView.class);
    tvBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveDetailActivity target = this.target;
    // A null target means the bindings were already cleared; the check stops a second cleanup from
    // running on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.totalDataLayout = null;
    target.rvGoods = null;
    target.tvRed = null;
    target.tvBlue = null;
    target.layoutBottom = null;
    target.quickIndexBar = null;
    target.tvTip = null;

    // The click views were kept in this class's own fields because the activity's fields are
    // already null at this point; clearing the listeners releases their references to the
    // activity.
    tvRedView.setOnClickListener(null);
    tvRedView = null;
    tvBlueView.setOnClickListener(null);
    tvBlueView = null;
  }
}
