/*
 * Each of the three clickable views gets its own debouncing listener that forwards the clicked
 * view, so onViewClicked() tells them apart by id. The clickable views are kept in fields only so
 * unbind() can detach their listeners. After unbind() the activity's view fields are null, and
 * calling unbind() again throws.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Binds CompletedStorageDetailActivity's views by id, routes its clicks to onViewClicked(), and clears them on unbind.
 */
public class CompletedStorageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null means the bindings were already cleared.
   */
  private CompletedStorageDetailActivity target;

  private View layoutHeaderView;
  private View tvDiscardView;
  private View tvReviewView;

  @UiThread
  public CompletedStorageDetailActivity_ViewBinding(CompletedStorageDetailActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletedStorageDetailActivity_ViewBinding(final CompletedStorageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLdname = Utils.findRequiredViewAsType(source, R.id.tv_ldname, "field 'tvLdname'", TextView.class);
    target.tvDepotintime = Utils.findRequiredViewAsType(source, R.id.tv_depotintime, "field 'tvDepotintime'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", View.class);
    // The header has no field, only a click binding, so the view is kept here just for unbind().
    view = Utils.findRequiredView(source, R.id.layout_header, "method 'onViewClicked'");
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discard, "method 'onViewClicked'");
    tvDiscardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "method 'onViewClicked'");
    tvReviewView = view;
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
    CompletedStorageDetailActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvStatus = null;
    target.tvLdname = null;
    target.tvDepotintime = null;
    target.rvDetail = null;
    target.layoutBottom = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    tvDiscardView.setOnClickListener(null);
    tvDiscardView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
  }
}
