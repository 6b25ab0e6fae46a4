/*
 * Binds the search controls, list, refresh container, totals and bottom action views of a
 * SortOutListFragment layout into that fragment's fields, then clears them on unbind. Construction
 * must find every view by id with the stated type, and unbind may run once and nulls each field it
 * set.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

/**
 * Same Unbinder contract as the weighing fragment's binding: the target reference is the only
 * state and also serves as the already-unbound flag.
 */
public class SortOutListFragment_ViewBinding implements Unbinder {
  private SortOutListFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing under source or the view is of
   * another class, so the layout must contain all of these views with these types.
   */
  @UiThread
  public SortOutListFragment_ViewBinding(SortOutListFragment target, View source) {
    this.target = target;

    target.searchToday = Utils.findRequiredViewAsType(source, R.id.search_today, "field 'searchToday'", CheckedTextView.class);
    target.searchYesterday = Utils.findRequiredViewAsType(source, R.id.search_yesterday, "field 'searchYesterday'", CheckedTextView.class);
    target.searchSpinner = Utils.findRequiredViewAsType(source, R.id.search_spinner, "field 'searchSpinner'", AppCompatSpinner.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_top_search, "field 'ivSearch'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // TotalDataLayout is the app's own view, and the element at layout_total must be that class or
    // a subclass.
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
    target.bottomOptionRoot = Utils.findRequiredViewAsType(source, R.id.bottom_option_root, "field 'bottomOptionRoot'", LinearLayout.class);
    target.tvBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_red, "field 'tvBottomOptionRed'", TextView.class);
    target.tvBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_blue, "field 'tvBottomOptionBlue'", TextView.class);
    // The id mTvMerge follows the field naming instead of the snake_case used by the neighbouring
    // ids.
    target.mTvMerge = Utils.findRequiredViewAsType(source, R.id.mTvMerge, "field 'mTvMerge'", TextView.class);
    target.checkHasTemporarilyNo = Utils.findRequiredViewAsType(source, R.id.check_has_temporarily_no, "field 'checkHasTemporarilyNo'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutListFragment target = this.target;
    // Throws on a second call because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are null from here on, so fragment code running after unbind must not read them
    // unchecked.
    target.searchToday = null;
    target.searchYesterday = null;
    target.searchSpinner = null;
    target.ivSearch = null;
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
    target.bottomOptionRoot = null;
    target.tvBottomOptionRed = null;
    target.tvBottomOptionBlue = null;
    target.mTvMerge = null;
    target.checkHasTemporarilyNo = null;
  }
}
