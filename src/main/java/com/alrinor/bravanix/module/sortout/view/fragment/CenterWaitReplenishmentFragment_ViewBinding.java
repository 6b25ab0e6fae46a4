/*
 * Binds the views of CenterWaitReplenishmentFragment's layout into that fragment's fields with
 * ButterKnife, and clears them again. The constructor looks up each required view by id under the
 * given root and assigns it to the matching field. unbind nulls the same eight fields and works
 * only once per binding.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.TopTitleWithSearchLayout;

/**
 * One instance serves one fragment instance and the root view it was built with.
 */
public class CenterWaitReplenishmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which marks this binding as used
   * up.
   */
  private CenterWaitReplenishmentFragment target;

  @UiThread
  public CenterWaitReplenishmentFragment_ViewBinding(CenterWaitReplenishmentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type. The layout must therefore contain all eight ids with matching view
    // classes.
    target.mTopTitleWithSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_title_with_search, "field 'mTopTitleWithSearchLayout'", TopTitleWithSearchLayout.class);
    target.rvProReceive = Utils.findRequiredViewAsType(source, R.id.rv_pro_receive, "field 'rvProReceive'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // The ImageView with id iv_sort_shop_edit is stored in optionToWeighing. The field name and
    // the id differ, so a rename of either must keep this pairing.
    target.optionToWeighing = Utils.findRequiredViewAsType(source, R.id.iv_sort_shop_edit, "field 'optionToWeighing'", ImageView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.tvBottomOptionRed = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_red, "field 'tvBottomOptionRed'", TextView.class);
    target.tvBottomOptionCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_center, "field 'tvBottomOptionCenter'", TextView.class);
    target.tvBottomOptionBlue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_option_blue, "field 'tvBottomOptionBlue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterWaitReplenishmentFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.mTopTitleWithSearchLayout = null;
    target.rvProReceive = null;
    target.swipeContainer = null;
    target.optionToWeighing = null;
    target.mLlBottom = null;
    target.tvBottomOptionRed = null;
    target.tvBottomOptionCenter = null;
    target.tvBottomOptionBlue = null;
  }
}
