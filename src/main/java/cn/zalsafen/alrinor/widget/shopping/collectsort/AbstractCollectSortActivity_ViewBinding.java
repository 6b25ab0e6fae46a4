/*
 * Wires the two SwipeRecyclerViews and the two click targets of the layout onto an
 * AbstractCollectSortActivity, and unbind undoes it; it must be built after the content view is
 * set and unbound at most once.
 */
package cn.zalsafen.alrinor.widget.shopping.collectsort;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AbstractCollectSortActivity_ViewBinding implements Unbinder {
  private AbstractCollectSortActivity target;

  private View viewBtnLeftBack;

  private View viewMIvSave;

  @UiThread
  public AbstractCollectSortActivity_ViewBinding(AbstractCollectSortActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractCollectSortActivity_ViewBinding(final AbstractCollectSortActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type, naming the field in the message.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewType, "field 'mRecyclerViewType'", SwipeRecyclerView.class);
    target.mRecyclerViewValue = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewValue, "field 'mRecyclerViewValue'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLeftBack, "method 'onClick'");
    viewBtnLeftBack = view;
    // Debounced: a second click arriving before this one is handled is dropped, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSave, "method 'onClick'");
    viewMIvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractCollectSortActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mRecyclerViewValue = null;

    viewBtnLeftBack.setOnClickListener(null);
    viewBtnLeftBack = null;
    viewMIvSave.setOnClickListener(null);
    viewMIvSave = null;
  }
}
