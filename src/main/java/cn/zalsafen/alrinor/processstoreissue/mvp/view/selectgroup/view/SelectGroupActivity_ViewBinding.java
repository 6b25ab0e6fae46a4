/*
 * Connects SelectGroupActivity to its layout: the constructor looks up the two RecyclerViews by id
 * and writes them into the activity's fields, and it routes clicks on the back and search icons to
 * onViewClick through debouncing listeners. unbind undoes all of this, and it can run only once.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.processstoreissue.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  private View viewLeftBack;

  private View viewSearch;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout mismatch
    // fails here rather than at first use.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    // The view is kept so that unbind can remove its listener.
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mValueRecycler = null;

    // Removing the listeners drops their hold on the activity.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
