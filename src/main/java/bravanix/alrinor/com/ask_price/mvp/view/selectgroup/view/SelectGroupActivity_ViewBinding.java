/*
 * Connects SelectGroupActivity's views. The constructor finds two RecyclerViews and two clickable
 * views under a root view, assigns the lists to the activity's fields and sends clicks on the back
 * and search views to onViewClick. unbind clears the fields and listeners and may run only once; a
 * second call throws IllegalStateException.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bravanix.alrinor.com.ask_price.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  /**
   * Held so unbind can remove the back view's click listener.
   */
  private View view7f0b0184;

  private View view7f0b0187;

  @UiThread
  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted text names the
    // field in the error.
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mValueRecycler = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mValueRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvLeftBack, "method 'onViewClick'");
    view7f0b0184 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot, for example,
    // finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClick'");
    view7f0b0187 = view;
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
    // target is nulled below, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewType = null;
    target.mValueRecycler = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f0b0184.setOnClickListener(null);
    view7f0b0184 = null;
    view7f0b0187.setOnClickListener(null);
    view7f0b0187 = null;
  }
}
