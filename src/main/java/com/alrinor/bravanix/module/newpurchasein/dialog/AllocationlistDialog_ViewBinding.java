package com.alrinor.bravanix.module.newpurchasein.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

/**
 * Looks up the dialog's two checkboxes and two buttons by id under a root view and nulls them on
 * unbind. ButterKnife.bind in the dialog's onCreate creates it, and the returned Unbinder is not
 * kept there.
 */
public class AllocationlistDialog_ViewBinding implements Unbinder {
  private AllocationlistDialog target;

  @UiThread
  public AllocationlistDialog_ViewBinding(AllocationlistDialog target) {
    // Uses the dialog window's decor view as root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationlistDialog_ViewBinding(AllocationlistDialog target, View source) {
    this.target = target;

    target.text_collar = Utils.findRequiredViewAsType(source, R.id.dialog_collar, "field 'text_collar'", CheckBox.class);
    target.text_allocation = Utils.findRequiredViewAsType(source, R.id.dialog_allocation, "field 'text_allocation'", CheckBox.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'btn_cancel'", Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.dialog_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationlistDialog target = this.target;
    // Unbinding a second time throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_collar = null;
    target.text_allocation = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
  }
}
