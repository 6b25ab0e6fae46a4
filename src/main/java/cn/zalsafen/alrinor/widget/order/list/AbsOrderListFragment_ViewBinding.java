/*
 * Binds the list, refresh layout and header of AbsOrderListFragment by id under the given root
 * view, and nulls them again in unbind.
 */
package cn.zalsafen.alrinor.widget.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class AbsOrderListFragment_ViewBinding implements Unbinder {
  private AbsOrderListFragment target;

  @UiThread
  public AbsOrderListFragment_ViewBinding(AbsOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has another view type, and names the field in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsOrderListFragment target = this.target;
    // Clearing the target first makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.classicsHeader = null;
  }
}
