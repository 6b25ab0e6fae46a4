/*
 * Binds the activity's RecyclerView and ListView fields to their layout views by id, and unbind
 * clears them again. Both lookups are required: a missing or mistyped view makes construction
 * fail.
 */
package com.alrinor.bravanix.module.bi.bi_set.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class BISelectDepartmentActivity_ViewBinding implements Unbinder {
  private BISelectDepartmentActivity target;

  @UiThread
  public BISelectDepartmentActivity_ViewBinding(BISelectDepartmentActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BISelectDepartmentActivity_ViewBinding(BISelectDepartmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
    // quoted name appears in that error.
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.lvDepartment = Utils.findRequiredViewAsType(source, R.id.lv_department, "field 'lvDepartment'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BISelectDepartmentActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.rvDepartment = null;
    target.lvDepartment = null;
  }
}
