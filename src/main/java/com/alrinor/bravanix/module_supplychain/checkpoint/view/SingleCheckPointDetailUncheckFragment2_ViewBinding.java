/*
 * Attaches SingleCheckPointDetailUncheckFragment2's left and right text buttons, bottom layout,
 * swipe container and goods RecyclerView. Clicks on both buttons go to the fragment's single
 * onViewClicked method, which receives the clicked view to tell them apart. There is only the
 * two-argument constructor, so the caller supplies the fragment's root view. unbind nulls the
 * fields, detaches both click listeners through saved view references, and throws
 * IllegalStateException if called again.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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

public class SingleCheckPointDetailUncheckFragment2_ViewBinding implements Unbinder {
  private SingleCheckPointDetailUncheckFragment2 target;

  /**
   * Kept apart from target.tv_left because unbind nulls that field but must still remove the
   * listener.
   */
  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public SingleCheckPointDetailUncheckFragment2_ViewBinding(final SingleCheckPointDetailUncheckFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View for the listener, and castView then checks that it is
    // a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another
    // debounced click has just been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleCheckPointDetailUncheckFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.layout_bottom = null;
    target.swipeContainer = null;
    target.mRvGood = null;

    // The saved references are used here because the target fields were already nulled above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
