/*
 * Binds CollectActivity's five view fields and the tv_red click to onViewClicked, and undoes both
 * in unbind. The one-argument constructor binds against the window's decor view, which is the case
 * ButterKnife.bind(this) in the activity uses.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SingleSelectView;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept so that unbind can detach the click listener after target is released.
   */
  private View tvRedView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.mSsGetman = Utils.findRequiredViewAsType(source, R.id.ss_getman, "field 'mSsGetman'", SingleSelectView.class);
    target.mTvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'mTvGettime'", TextView.class);
    target.mIvGettimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_gettime_arrow, "field 'mIvGettimeArrow'", ImageView.class);
    target.mLayoutGettime = Utils.findRequiredViewAsType(source, R.id.layout_gettime, "field 'mLayoutGettime'", LinearLayout.class);
    // tv_red is looked up once and serves both as the mTvRed field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'mTvRed' and method 'onViewClicked'");
    target.mTvRed = Utils.castView(view, R.id.tv_red, "field 'mTvRed'", TextView.class);
    tvRedView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
    // quick double taps send fewer lock requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mSsGetman = null;
    target.mTvGettime = null;
    target.mIvGettimeArrow = null;
    target.mLayoutGettime = null;
    target.mTvRed = null;

    // Removing the listener lets the view drop the anonymous listener, which holds a reference to
    // target.
    tvRedView.setOnClickListener(null);
    tvRedView = null;
  }
}
