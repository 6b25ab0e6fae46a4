/*
 * Binds views of the refund detail layout into fields of RefundDetailActivity and routes clicks on
 * the tv_red and tv_blue views to its onViewClicked, then reverses both in unbind. Each required
 * lookup throws if its id is absent or the view has another type, so the layout must contain all
 * of them. After unbind the activity's fields are null, and a second unbind throws.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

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
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class RefundDetailActivity_ViewBinding implements Unbinder {

  private RefundDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the tv_red view; view2131886484 does
   * the same for tv_blue.
   */
  private View view2131886479;

  private View view2131886484;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.swipeContainer = Utils
        .findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'",
            SwipeRefreshLayout.class);
    target.totalDataLayout = Utils
        .findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'",
            TotalDataLayout.class);
    target.rvGoods = Utils
        .findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // Fetched as a plain View first because the same instance is both cast into tvRed and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    view2131886479 = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, passing the clicked view as the only clue to which
        // one was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils
        .findRequiredView(source, R.id.tv_blue, "field 'tvBlue' and method 'onViewClicked'");
    target.tvBlue = Utils.castView(view, R.id.tv_blue, "field 'tvBlue'", TextView.class);
    view2131886484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils
        .findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'",
            LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeContainer = null;
    target.totalDataLayout = null;
    target.rvGoods = null;
    target.tvRed = null;
    target.tvBlue = null;
    target.layoutBottom = null;

    // Listeners are detached because each anonymous listener captures the activity; leaving them
    // would keep it reachable from the views.
    view2131886479.setOnClickListener(null);
    view2131886479 = null;
    view2131886484.setOnClickListener(null);
    view2131886484 = null;
  }
}
