/*
 * Binds the activity's tab bar and fragment container by id and clears both on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class MoveDetailConfirmActivity_ViewBinding implements Unbinder {
  private MoveDetailConfirmActivity target;

  @UiThread
  public MoveDetailConfirmActivity_ViewBinding(MoveDetailConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveDetailConfirmActivity_ViewBinding(MoveDetailConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.dischasein_top_tab, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveDetailConfirmActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTabLayout = null;
    target.fragmentContainer = null;
  }
}
