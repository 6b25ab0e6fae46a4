/*
 * Connects the views of the edit-detail list screen to the fields of SortOutEditDetailListActivity
 * and detaches them again. The constructor fills ten fields by id from a root view: a
 * SwitchTabLayout, two FrameLayout containers, a LinearLayout input row, its EditText and five
 * TextViews. unbind nulls the same ten fields in the same order and clears the held activity, so
 * the activity must not use these fields after unbinding.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SwitchTabLayout;

public class SortOutEditDetailListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private SortOutEditDetailListActivity target;

  @UiThread
  public SortOutEditDetailListActivity_ViewBinding(SortOutEditDetailListActivity target) {
    // Uses the window's decor view as root, which covers every view in the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortOutEditDetailListActivity_ViewBinding(SortOutEditDetailListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is absent or the
    // view has another type, so the layout must contain all ten ids.
    target.mSwitchTabLayout = Utils.findRequiredViewAsType(source, R.id.switch_tab_layout, "field 'mSwitchTabLayout'", SwitchTabLayout.class);
    target.leftControlLayout = Utils.findRequiredViewAsType(source, R.id.left_control_layout, "field 'leftControlLayout'", FrameLayout.class);
    target.weightControlLayout = Utils.findRequiredViewAsType(source, R.id.weight_control_layout, "field 'weightControlLayout'", FrameLayout.class);
    target.softwareInputLayout = Utils.findRequiredViewAsType(source, R.id.software_input_layout, "field 'softwareInputLayout'", LinearLayout.class);
    target.softwareInputEdit = Utils.findRequiredViewAsType(source, R.id.software_input_edit, "field 'softwareInputEdit'", EditText.class);
    target.softwareInputName = Utils.findRequiredViewAsType(source, R.id.software_input_name, "field 'softwareInputName'", TextView.class);
    target.softwareInputClear = Utils.findRequiredViewAsType(source, R.id.software_input_clear, "field 'softwareInputClear'", TextView.class);
    target.softwareInputOption = Utils.findRequiredViewAsType(source, R.id.software_input_option, "field 'softwareInputOption'", TextView.class);
    target.softwarePeels = Utils.findRequiredViewAsType(source, R.id.software_peels, "field 'softwarePeels'", TextView.class);
    target.softwareInputOptionAccordingOrder = Utils.findRequiredViewAsType(source, R.id.software_input_option_according_order, "field 'softwareInputOptionAccordingOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutEditDetailListActivity target = this.target;
    // Checking before clearing makes unbind one-shot: the second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchTabLayout = null;
    target.leftControlLayout = null;
    target.weightControlLayout = null;
    target.softwareInputLayout = null;
    target.softwareInputEdit = null;
    target.softwareInputName = null;
    target.softwareInputClear = null;
    target.softwareInputOption = null;
    target.softwarePeels = null;
    target.softwareInputOptionAccordingOrder = null;
  }
}
