/*
 * Assigns the review screen's tab bar, detail list and fragment container from a root view, and
 * sets them to null again on unbind. ReviewGoodsActivity creates it through ButterKnife.bind in
 * initViews, after setContentView. A binding can be unbound only once.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

/**
 * Binds ReviewGoodsActivity's views by id, and clears them on unbind.
 */
public class ReviewGoodsActivity_ViewBinding implements Unbinder {
  private ReviewGoodsActivity target;

  @UiThread
  public ReviewGoodsActivity_ViewBinding(ReviewGoodsActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the whole activity
    // layout. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewGoodsActivity_ViewBinding(final ReviewGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted name
    // appears only in that message.
    target.switchTab = Utils.findRequiredViewAsType(source, R.id.switch_tab, "field 'switchTab'", SwitchTabLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewGoodsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.switchTab = null;
    target.rvDetail = null;
    target.fragmentContainer = null;
  }
}
