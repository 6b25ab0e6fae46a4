/*
 * Connects a FilterPop to the views in its layout. The constructor looks up each view by id from
 * source and stores most of them in the popup's fields. It also sends clicks on seven views to the
 * popup's single onViewClicked method, which tells them apart by the view it is given. unbind
 * undoes all of this and may run only once per binding.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class FilterPop_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private FilterPop target;
  /**
   * Each of these seven views is kept only so unbind can remove its click listener. Three of them,
   * flPopBack, tvReset and tvConfirm, have no field on the popup at all.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvMealPeriodView;
  private View tvOrderMakerView;
  private View flPopBackView;
  private View tvResetView;
  private View tvConfirmView;

  /**
   * If an id is missing from source, the lookup throws at once, and the quoted text names the
   * field or method that needed it. The layout and the popup's fields must therefore stay in step.
   */
  @UiThread
  public FilterPop_ViewBinding(final FilterPop target, View source) {
    this.target = target;

    View view;
    target.rgTimeType = Utils.findRequiredViewAsType(source, R.id.rgTimeType, "field 'rgTimeType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", AppCompatTextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, across all these views, so a quick double tap does not reach onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", AppCompatTextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMealPeriod, "field 'tvMealPeriod' and method 'onViewClicked'");
    target.tvMealPeriod = Utils.castView(view, R.id.tvMealPeriod, "field 'tvMealPeriod'", AppCompatTextView.class);
    tvMealPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderMaker, "field 'tvOrderMaker' and method 'onViewClicked'");
    target.tvOrderMaker = Utils.castView(view, R.id.tvOrderMaker, "field 'tvOrderMaker'", AppCompatTextView.class);
    tvOrderMakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFoodName = Utils.findRequiredViewAsType(source, R.id.etFoodName, "field 'etFoodName'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // flPopBack, tvReset and tvConfirm are looked up only for their clicks, and their views are
    // not stored on the popup.
    view = Utils.findRequiredView(source, R.id.flPopBack, "method 'onViewClicked'");
    flPopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterPop target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTimeType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMealPeriod = null;
    target.tvOrderMaker = null;
    target.etFoodName = null;
    target.recyclerView = null;

    // Removing each listener drops the popup reference that the listener captured, so these views
    // no longer keep the popup alive.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvMealPeriodView.setOnClickListener(null);
    tvMealPeriodView = null;
    tvOrderMakerView.setOnClickListener(null);
    tvOrderMakerView = null;
    flPopBackView.setOnClickListener(null);
    flPopBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
