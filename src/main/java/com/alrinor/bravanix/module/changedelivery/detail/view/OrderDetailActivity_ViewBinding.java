/*
 * Connects OrderDetailActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the two bottom buttons to its onViewClicked. The constructor does every lookup
 * at once, and unbind clears the fields and listeners again, allowed only once per instance.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View tvBottomScrapView;
  private View tvBottomReviewView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is absent or the view has another type.
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mTotalLayout'", TotalDataLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_scrap, "field 'tvBottomScrap' and method 'onViewClicked'");
    target.tvBottomScrap = Utils.castView(view, R.id.tv_bottom_scrap, "field 'tvBottomScrap'", TextView.class);
    // Kept so that unbind can detach this button's click listener.
    tvBottomScrapView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one fast double tap does not open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_review, "field 'tvBottomReview' and method 'onViewClicked'");
    target.tvBottomReview = Utils.castView(view, R.id.tv_bottom_review, "field 'tvBottomReview'", TextView.class);
    tvBottomReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalLayout = null;
    target.mRecyclerView = null;
    target.tvBottomScrap = null;
    target.tvBottomReview = null;
    target.llBottomLayout = null;

    // Removing the listeners stops the buttons from keeping the finished activity reachable.
    tvBottomScrapView.setOnClickListener(null);
    tvBottomScrapView = null;
    tvBottomReviewView.setOnClickListener(null);
    tvBottomReviewView = null;
  }
}
