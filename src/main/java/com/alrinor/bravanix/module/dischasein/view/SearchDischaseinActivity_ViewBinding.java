/*
 * Looks up six views of the search activity by resource ID, stores each one in the matching field
 * of the activity, and sets those fields back to null on unbind. Every lookup goes through
 * Utils.findRequiredViewAsType, so the layout must contain each listed ID with a matching view
 * type, or binding throws.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.socks.autoload.AutoLoadListView;

/**
 * Holds the activity only between construction and unbind. A null target marks the binding as
 * already released.
 */
public class SearchDischaseinActivity_ViewBinding implements Unbinder {
  private SearchDischaseinActivity target;

  @UiThread
  public SearchDischaseinActivity_ViewBinding(SearchDischaseinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs. If it is not, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDischaseinActivity_ViewBinding(SearchDischaseinActivity target, View source) {
    this.target = target;

    target.llRealListRoot = Utils.findRequiredViewAsType(source, R.id.real_list_root, "field 'llRealListRoot'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.lvFilterList = Utils.findRequiredViewAsType(source, R.id.lv_filter_list, "field 'lvFilterList'", AutoLoadListView.class);
    target.lvRealList = Utils.findRequiredViewAsType(source, R.id.lv_real_list, "field 'lvRealList'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.totalDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalDataLayout'", TotalDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDischaseinActivity target = this.target;
    // A second call throws instead of silently doing nothing, so repeated unbinds show up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.llRealListRoot = null;
    target.searchLayout = null;
    target.lvFilterList = null;
    target.lvRealList = null;
    target.swipeContainer = null;
    target.totalDataLayout = null;
  }
}
