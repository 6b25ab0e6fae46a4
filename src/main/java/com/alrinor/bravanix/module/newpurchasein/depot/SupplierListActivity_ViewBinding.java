package com.alrinor.bravanix.module.newpurchasein.depot;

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

/**
 * Looks up the activity's four view fields by id under a root view and clears them again on
 * unbind. ButterKnife.bind in initViews creates it, and releaseOnDestory unbinds it; after that
 * the fields are null, which the delayed tip runnable checks for.
 */
public class SupplierListActivity_ViewBinding implements Unbinder {
  private SupplierListActivity target;

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    // The one-argument form uses the window's decor view as root, so setContentView must already
    // have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierListActivity_ViewBinding(SupplierListActivity target, View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierListActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.lvData = null;
    target.quickIndexBar = null;
    target.tvTip = null;
  }
}
