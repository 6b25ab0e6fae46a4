/*
 * Fills the activity's four view fields by finding each id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws when a view is missing or has another type, and names the field in
 * its message. Three ids come from the widget module's R, while layout_root comes from the
 * rejection module's R.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  private GoodsSearchActivity target;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SCMSearchLayout.class);
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_searchword, "field 'etSearchWord'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, cn.zalsafen.alrinor.rejection.R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // The target is set to null on the first call, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.etSearchWord = null;
    target.mRecyclerView = null;
    target.mLayoutRoot = null;
  }
}
