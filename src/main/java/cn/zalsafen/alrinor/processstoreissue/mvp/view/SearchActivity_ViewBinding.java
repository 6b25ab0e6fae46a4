/*
 * Looks up the four views SearchActivity needs by id, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout mismatch fails here rather than later.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView_wipSearch, "field 'searchView'", SCMSearchLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_searchword, "field 'etSearchWord'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the stored target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are null after unbinding, so activity code must not touch them afterwards.
    target.searchView = null;
    target.layoutRoot = null;
    target.etSearchWord = null;
    target.mRecyclerView = null;
  }
}
