/*
 * ButterKnife binding for ChangePasswordActivity. The constructor looks up each annotated view
 * under the source root, assigns it to the activity's field, and attaches a debouncing click
 * listener that forwards to onViewClicked for the five clickable views. unbind reverses this: it
 * clears the activity's fields and removes the listeners, and it may run only once.
 */
package com.alrinor.bravanix.module.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

import common.ui.Topbar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f0a03f5;

  private View view7f0a03b8;

  private View view7f0a03f3;

  private View view7f0a00d9;

  private View view7f0a00dd;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root given, the activity's window decor view is used, so every bound id is searched
    // in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onViewClicked'");
    target.ivPhoneDel = Utils.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'", ImageView.class);
    // The view is kept so unbind can later remove its click listener.
    view7f0a03f5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code_del, "field 'ivCodeDel' and method 'onViewClicked'");
    target.ivCodeDel = Utils.castView(view, R.id.iv_code_del, "field 'ivCodeDel'", ImageView.class);
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_del, "field 'ivPasswordDel' and method 'onViewClicked'");
    target.ivPasswordDel = Utils.castView(view, R.id.iv_password_del, "field 'ivPasswordDel'", ImageView.class);
    view7f0a03f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chanage, "field 'btnChanage' and method 'onViewClicked'");
    target.btnChanage = Utils.castView(view, R.id.btn_chanage, "field 'btnChanage'", Button.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbind.
    target.topbar = null;
    target.etPhone = null;
    target.ivPhoneDel = null;
    target.etCode = null;
    target.ivCodeDel = null;
    target.etPassword = null;
    target.ivPasswordDel = null;
    target.btnChanage = null;
    target.btnGetCode = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which holds
    // the target.
    view7f0a03f5.setOnClickListener(null);
    view7f0a03f5 = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
    view7f0a03f3.setOnClickListener(null);
    view7f0a03f3 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
