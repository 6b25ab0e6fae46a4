/*
 * Puts the RecyclerView found under the source view into the fragment's recyclerView field, and
 * unbind sets that field to null once. A repeated unbind fails with IllegalStateException.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class FoodRecordListFragment_ViewBinding implements Unbinder {
  private FoodRecordListFragment target;

  @UiThread
  public FoodRecordListFragment_ViewBinding(FoodRecordListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with 'recyclerView' in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
