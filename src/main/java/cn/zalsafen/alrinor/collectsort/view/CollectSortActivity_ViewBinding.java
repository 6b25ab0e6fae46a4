/*
 * Binds the views of CollectSortActivity. The constructor looks up both swipe lists and the back
 * and save buttons inside the given root view, assigns the lists to the activity's fields and
 * routes both button clicks to the activity's onClick. unbind reverses this and may run only once.
 */
package cn.zalsafen.alrinor.collectsort.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alrinor.alrinor.shoppingcart.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectSortActivity_ViewBinding implements Unbinder {
  private CollectSortActivity target;

  private View mIvLeftBackView;

  private View mIvSaveView;

  @UiThread
  public CollectSortActivity_ViewBinding(CollectSortActivity target) {
    // With no explicit root, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSortActivity_ViewBinding(final CollectSortActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, if the id is absent or the view has another
    // type.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.mSwipeRecyclerViewType, "field 'mRecyclerViewType'", SwipeRecyclerView.class);
    target.mRecyclerViewValue = Utils.findRequiredViewAsType(source, R.id.mSwipeRecyclerViewValue, "field 'mRecyclerViewValue'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onClick'");
    mIvLeftBackView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSave, "method 'onClick'");
    mIvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSortActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mRecyclerViewValue = null;

    // The listeners are removed so the buttons no longer reference the activity.
    mIvLeftBackView.setOnClickListener(null);
    mIvLeftBackView = null;
    mIvSaveView.setOnClickListener(null);
    mIvSaveView = null;
  }
}
