/*
 * Connects ResetPasswordActivity's four annotated fields to views in its layout and later
 * disconnects them. The constructor finds each view by id and expected type under the given root
 * view and assigns it to the activity's field. unbind sets those fields to null and drops the
 * reference to the activity, so it can run only once.
 */
package com.alrinor.bravanix.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.ResetPasswordEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'oldPassword'", ResetPasswordEditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPassword'", ResetPasswordEditText.class);
    target.renewPassword = Utils.findRequiredViewAsType(source, R.id.et_renew_password, "field 'renewPassword'", ResetPasswordEditText.class);
    target.btnSavePassword = Utils.findRequiredViewAsType(source, R.id.btn_save_password, "field 'btnSavePassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.renewPassword = null;
    target.btnSavePassword = null;
  }
}
