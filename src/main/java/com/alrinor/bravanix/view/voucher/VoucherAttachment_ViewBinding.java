/*
 * Binds VoucherAttachment's rvPhoto to the view with id rv_photo, looked up in source, which is
 * the target itself for the one-argument constructor; unbind clears the field.
 */
package com.alrinor.bravanix.view.voucher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class VoucherAttachment_ViewBinding implements Unbinder {
  private VoucherAttachment target;

  @UiThread
  public VoucherAttachment_ViewBinding(VoucherAttachment target) {
    this(target, target);
  }

  @UiThread
  public VoucherAttachment_ViewBinding(VoucherAttachment target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherAttachment target = this.target;
    // A second unbind throws, since the target is released after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
  }
}
