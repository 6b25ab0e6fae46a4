/*
 * Binds three views of an OrderSearchActivity by id into its searchView, etSearchWord and
 * mRecyclerView fields, and clears them again on unbind. The one-argument constructor looks them
 * up in the activity's window decor view, so it must run after the content view is set. The
 * two-argument form takes any root view that holds these ids.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SCMSearchLayout.class);
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_searchword, "field 'etSearchWord'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.etSearchWord = null;
    target.mRecyclerView = null;
  }
}
