/*
 * Binds the annotated fields of ExpenseAccountAdjustActivity to views found by id and routes
 * btn_affirm clicks to onViewClicked. The constructor assigns every field and keeps the button so
 * that unbind can remove its listener later. unbind clears the fields and may run only once per
 * binding.
 */
package com.alrinor.bravanix.module.reimburse.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class ExpenseAccountAdjustActivity_ViewBinding implements Unbinder {
  private ExpenseAccountAdjustActivity target;

  private View btnAffirmClickView;

  @UiThread
  public ExpenseAccountAdjustActivity_ViewBinding(ExpenseAccountAdjustActivity target) {
    // The one-argument form looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseAccountAdjustActivity_ViewBinding(final ExpenseAccountAdjustActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_verification_money, "field 'tvVerificationMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    // The button is looked up once, then assigned to the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    btnAffirmClickView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseAccountAdjustActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvLabel = null;
    target.tvVerificationMoney = null;
    target.tvSumMoney = null;
    target.btnAffirm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnAffirmClickView.setOnClickListener(null);
    btnAffirmClickView = null;
  }
}
