/*
 * Binds the views of a PreCheckPointDetailActivity to its fields. There are two entry points: one
 * takes the activity alone and uses its window's decor view as the root, and the other takes an
 * explicit root view. Ten required views are looked up by id and stored on the target. Three of
 * them are wired to the target's onViewClicked: the generate, add and synchronization text views.
 * Those three are kept in fields so that unbind can remove their listeners. unbind nulls every
 * bound field and listener; calling it a second time throws.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.ImageView;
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

public class PreCheckPointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private PreCheckPointDetailActivity target;

  /**
   * Held so unbind can detach the listener; the same applies to viewAdd and viewSynchronization.
   */
  private View viewGenerate;

  private View viewAdd;

  private View viewSynchronization;

  @UiThread
  public PreCheckPointDetailActivity_ViewBinding(PreCheckPointDetailActivity target) {
    // The decor view is the activity window's root, so lookups search the whole content set by
    // setContentView; that must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreCheckPointDetailActivity_ViewBinding(final PreCheckPointDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mLayoutTotal'", TotalDataLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    // The view is fetched untyped first because it serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_generate, "field 'mTvGenerate' and method 'onViewClicked'");
    target.mTvGenerate = Utils.castView(view, R.id.tv_generate, "field 'mTvGenerate'", TextView.class);
    viewGenerate = view;
    // Debouncing drops rapid repeat clicks, so onViewClicked runs once per quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler; v identifies which was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups are plain field bindings with no listener; any missing id makes the
    // constructor throw.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.llOfflineTips = Utils.findRequiredViewAsType(source, R.id.ll_offline_tips, "field 'llOfflineTips'", LinearLayout.class);
    target.imgCaution = Utils.findRequiredViewAsType(source, R.id.img_caution, "field 'imgCaution'", ImageView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_synchronization, "field 'tvSynchronization' and method 'onViewClicked'");
    target.tvSynchronization = Utils.castView(view, R.id.tv_synchronization, "field 'tvSynchronization'", TextView.class);
    viewSynchronization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreCheckPointDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTotal = null;
    target.mRvRecord = null;
    target.mTvGenerate = null;
    target.mTvAdd = null;
    target.mLayoutBottom = null;
    target.swipeContainer = null;
    target.llOfflineTips = null;
    target.imgCaution = null;
    target.tvOffline = null;
    target.tvSynchronization = null;

    // Clearing listeners releases the anonymous classes that hold the activity as target.
    viewGenerate.setOnClickListener(null);
    viewGenerate = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSynchronization.setOnClickListener(null);
    viewSynchronization = null;
  }
}
