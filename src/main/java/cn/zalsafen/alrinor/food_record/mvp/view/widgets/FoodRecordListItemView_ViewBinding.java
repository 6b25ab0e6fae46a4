/*
 * Wires the two text-view fields of FoodRecordListItemView to their child views by id, and clears
 * them again later. Construction looks up both views under the given source view and fails if
 * either is missing or has another type. unbind nulls the fields and may run only once.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class FoodRecordListItemView_ViewBinding implements Unbinder {
  private FoodRecordListItemView target;

  @UiThread
  public FoodRecordListItemView_ViewBinding(FoodRecordListItemView target) {
    this(target, target);
  }

  @UiThread
  public FoodRecordListItemView_ViewBinding(FoodRecordListItemView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRecordListItemView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
