/*
 * Binds the activity's four view fields to their layout ids and clears them again on unbind.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

public class CheckPointModeListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null marks the binding as cleared.
   */
  private CheckPointModeListActivity target;

  @UiThread
  public CheckPointModeListActivity_ViewBinding(CheckPointModeListActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPointModeListActivity_ViewBinding(CheckPointModeListActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the field's type; the quoted
    // field name goes into the error raised when a required view is missing or has another type.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPointModeListActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.lvData = null;
    target.quickIndexBar = null;
    target.tvTip = null;
  }
}
