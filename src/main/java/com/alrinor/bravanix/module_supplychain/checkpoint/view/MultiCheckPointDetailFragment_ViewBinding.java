/*
 * Binds the views of a MultiCheckPointDetailFragment to its fields, starting from a given root
 * view. The constructor looks up five required views by id and stores them on the target. The
 * scanning and one-key text views also get click listeners that call the target's onViewClicked.
 * Those two views are kept here so that unbind can detach their listeners again. unbind clears
 * everything and may succeed only once; a second call throws.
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

public class MultiCheckPointDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null here means the bindings were already cleared.
   */
  private MultiCheckPointDetailFragment target;

  /**
   * Held only so unbind can remove the click listener it set on this view.
   */
  private View viewScanning;

  private View viewOnekey;

  @UiThread
  public MultiCheckPointDetailFragment_ViewBinding(final MultiCheckPointDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // Butter Knife's findRequiredView throws if the id is absent from source; the description
    // string appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onViewClicked'");
    target.mTvScanning = Utils.castView(view, R.id.tv_scanning, "field 'mTvScanning'", TextView.class);
    viewScanning = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views route to the same handler; the view passed in tells it which one
        // was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onekey, "field 'mTvOnekey' and method 'onViewClicked'");
    target.mTvOnekey = Utils.castView(view, R.id.tv_onekey, "field 'mTvOnekey'", TextView.class);
    viewOnekey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCheckPointDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise null already-cleared fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGood = null;
    target.swipeContainer = null;
    target.mTvScanning = null;
    target.mTvOnekey = null;
    target.mLayoutBottom = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment captured as
    // target.
    viewScanning.setOnClickListener(null);
    viewScanning = null;
    viewOnekey.setOnClickListener(null);
    viewOnekey = null;
  }
}
