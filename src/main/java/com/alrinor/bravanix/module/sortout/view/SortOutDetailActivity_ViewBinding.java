/*
 * Connects the views of the sort-out detail screen to the fields of SortOutDetailActivity and
 * later detaches them. A binding serves one activity: it fills eleven TextView fields by view id
 * from a root view and holds the activity until unbind. unbind nulls the same fields and drops the
 * reference, and a second unbind throws.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;

public class SortOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private SortOutDetailActivity target;

  @UiThread
  public SortOutDetailActivity_ViewBinding(SortOutDetailActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortOutDetailActivity_ViewBinding(SortOutDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception whose text names the field if the id is missing from the
    // layout or the view is not a TextView.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
    target.ldbname = Utils.findRequiredViewAsType(source, R.id.ldbname, "field 'ldbname'", TextView.class);
    target.ldtName = Utils.findRequiredViewAsType(source, R.id.ldtname, "field 'ldtName'", TextView.class);
    target.lsgname = Utils.findRequiredViewAsType(source, R.id.lsgname, "field 'lsgname'", TextView.class);
    target.sortUid = Utils.findRequiredViewAsType(source, R.id.sortuid, "field 'sortUid'", TextView.class);
    target.arrivedDate = Utils.findRequiredViewAsType(source, R.id.arriveddate, "field 'arrivedDate'", TextView.class);
    target.cuid = Utils.findRequiredViewAsType(source, R.id.cuid, "field 'cuid'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    // The field tvCommtent is filled from the view with id tv_remarks; the field and id names
    // differ here.
    target.tvCommtent = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvCommtent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortOutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.code = null;
    target.tvStatus2 = null;
    target.ldbname = null;
    target.ldtName = null;
    target.lsgname = null;
    target.sortUid = null;
    target.arrivedDate = null;
    target.cuid = null;
    target.ctime = null;
    target.tvCommtent = null;
  }
}
