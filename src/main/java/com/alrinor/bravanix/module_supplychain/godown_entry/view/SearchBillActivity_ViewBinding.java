/*
 * Binds the search layout, the list and the swipe container to SearchBillActivity by id when
 * ButterKnife.bind runs. unbind nulls the three fields and refuses a second call.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.socks.autoload.AutoLoadListView;

public class SearchBillActivity_ViewBinding implements Unbinder {
  private SearchBillActivity target;

  @UiThread
  public SearchBillActivity_ViewBinding(SearchBillActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBillActivity_ViewBinding(SearchBillActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so binding fails at once rather than leaving a null
    // field.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'searchLayout'", SCMSearchLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", AutoLoadListView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBillActivity target = this.target;
    // target is cleared by the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.lvData = null;
    target.swipeContainer = null;
  }
}
