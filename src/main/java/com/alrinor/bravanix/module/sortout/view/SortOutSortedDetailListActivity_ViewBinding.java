/*
 * Connects three views of SortOutSortedDetailListActivity to its fields: the tab layout, the input
 * row and the weight control container. unbind clears them again. The activity hides two of them
 * after binding, and all three ids must be present in its layout or the constructor throws.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class SortOutSortedDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private SortOutSortedDetailListActivity target;

  @UiThread
  public SortOutSortedDetailListActivity_ViewBinding(SortOutSortedDetailListActivity target) {
    // Searches from the decor view, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortOutSortedDetailListActivity_ViewBinding(SortOutSortedDetailListActivity target,
      View source) {
    this.target = target;

    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.switch_tab_layout, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    target.softwareInputLayout = Utils.findRequiredViewAsType(source, R.id.software_input_layout, "field 'softwareInputLayout'", LinearLayout.class);
    target.weightControlLayout = Utils.findRequiredViewAsType(source, R.id.weight_control_layout, "field 'weightControlLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutSortedDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTabLayout = null;
    target.softwareInputLayout = null;
    target.weightControlLayout = null;
  }
}
