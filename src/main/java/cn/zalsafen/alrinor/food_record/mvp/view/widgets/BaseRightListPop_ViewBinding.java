/*
 * Finds the back area, title and list views of a BaseRightListPop's layout in the given root view
 * and stores them in the pop's fields, and routes clicks on the back area to onViewClicked. unbind
 * clears those fields and removes the click listener, so the pop no longer holds the views; it may
 * run only once.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class BaseRightListPop_ViewBinding implements Unbinder {
  private BaseRightListPop target;

  private View flPopBackView;

  @UiThread
  public BaseRightListPop_ViewBinding(final BaseRightListPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id, and the description names
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.flPopBack, "field 'flPopBack' and method 'onViewClicked'");
    target.flPopBack = Utils.castView(view, R.id.flPopBack, "field 'flPopBack'", FrameLayout.class);
    // Kept so that unbind can take the click listener off this same view.
    flPopBackView = view;
    // A debouncing listener, so a quick double tap on the back area calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tvPopTitle, "field 'tvPopTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRightListPop target = this.target;
    // A second unbind stops here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flPopBack = null;
    target.tvPopTitle = null;
    target.recyclerView = null;

    flPopBackView.setOnClickListener(null);
    flPopBackView = null;
  }
}
