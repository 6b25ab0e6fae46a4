/*
 * Connects SelectGroupActivity to its layout by looking up both recycler views and the back and
 * search icons under a root view. It stores the lists in the activity's fields and routes both
 * icon clicks to onViewClick. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package cn.zalsafen.alrinor.selectgroup.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alrinor.alrinor.shoppingcart.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  private View viewLeftBack;

  private View viewSearch;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field or method involved.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    viewLeftBack = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so one
    // tap produces one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mValueRecycler = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
