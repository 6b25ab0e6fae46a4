/*
 * Binds SearchActivity's four view fields to the views in its layout and later clears them. The
 * constructor looks up each view by id under the given root and fails if a view is missing or has
 * another type. unbind nulls the same fields and may run only once.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

import bravanix.alrinor.com.ask_price.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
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
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.layoutRoot = null;
    target.etSearchWord = null;
    target.mRecyclerView = null;
  }
}
