/*
 * Assigns PayDepartmentActivity's two annotated view fields from the views with matching ids. It
 * searches the window's decor view by default, or a given root. unbind clears both fields and
 * works once; a second call throws IllegalStateException.
 */
package com.alrinor.bravanix.module.reimburse.pay_department.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class PayDepartmentActivity_ViewBinding implements Unbinder {
  private PayDepartmentActivity target;

  @UiThread
  public PayDepartmentActivity_ViewBinding(PayDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDepartmentActivity_ViewBinding(PayDepartmentActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, naming the quoted field in the
    // message.
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.lvDepartment = Utils.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDepartment = null;
    target.lvDepartment = null;
  }
}
