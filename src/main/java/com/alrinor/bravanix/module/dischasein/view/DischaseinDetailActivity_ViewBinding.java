/*
 * Connects the activity's mSwitchTabLayout field to the view with id dischasein_top_tab and sets
 * it back to null on unbind; the one-argument constructor searches the window's decor view.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class DischaseinDetailActivity_ViewBinding implements Unbinder {
  private DischaseinDetailActivity target;

  @UiThread
  public DischaseinDetailActivity_ViewBinding(DischaseinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DischaseinDetailActivity_ViewBinding(DischaseinDetailActivity target, View source) {
    this.target = target;

    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischaseinDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTabLayout = null;
  }
}
