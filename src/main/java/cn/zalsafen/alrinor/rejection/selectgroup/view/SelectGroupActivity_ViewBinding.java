/*
 * Binds SelectGroupActivity's two recycler views and routes clicks on the back and search icons to
 * onViewClick, undoing all of it on unbind.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  /**
   * The clicked views are kept so unbind can still remove their listeners after the target fields
   * are cleared.
   */
  private View mIvLeftBackView;

  private View mIvSearchView;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // The decor view is the lookup root, so binding must follow setting the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    View view;
    // Ids here resolve through the widget module's R class. Each lookup throws, naming the field
    // or method, if the id is missing from the layout or the view has a different type.
    target.mViewTypeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mViewTypeRecycler'", RecyclerView.class);
    target.mItemRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mItemRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    mIvLeftBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on back or search
    // normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    mIvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupActivity target = this.target;
    // Throws on a second unbind. The listeners are also cleared below so the views no longer call
    // into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTypeRecycler = null;
    target.mItemRecycler = null;

    mIvLeftBackView.setOnClickListener(null);
    mIvLeftBackView = null;
    mIvSearchView.setOnClickListener(null);
    mIvSearchView = null;
  }
}
