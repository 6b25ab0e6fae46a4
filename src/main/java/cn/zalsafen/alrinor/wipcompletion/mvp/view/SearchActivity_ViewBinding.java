/*
 * Links SearchActivity's four view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time. unbind nulls the fields once and throws if it
 * is called again.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;
import cn.zalsafen.alrinor.wipcompletion.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView_wipSearch, "field 'searchView'", SCMSearchLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_searchword, "field 'etSearchWord'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled right after this check, which is how a repeated unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.layoutRoot = null;
    target.etSearchWord = null;
    target.mRecyclerView = null;
  }
}
