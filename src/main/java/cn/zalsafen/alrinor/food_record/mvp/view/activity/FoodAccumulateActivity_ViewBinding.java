/*
 * Connects a FoodAccumulateActivity to its layout. The constructor looks up each view by id under
 * a root view, stores it in the matching activity field, and gives nine clickable views a listener
 * that forwards to the activity's single onViewClicked handler. The handler can tell the clicks
 * apart only by the View it receives. unbind reverses all of this and must be called at most once
 * per binding, after which the activity's view fields are null.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;

public class FoodAccumulateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FoodAccumulateActivity target;

  /**
   * Each of these nine fields holds a clickable view only so that unbind can remove its listener;
   * some, such as ivBack, have no field on the activity.
   */
  private View cvIntegerClick;
  private View llAddImageClick;
  private View ivBackClick;
  private View llBackOutClick;
  private View llClearClick;
  private View cvRemovePeelClick;
  private View cvMinusPeelValueClick;
  private View cvCompleteClick;
  private View cvConfirmAccumulateClick;

  @UiThread
  public FoodAccumulateActivity_ViewBinding(FoodAccumulateActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodAccumulateActivity_ViewBinding(final FoodAccumulateActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws when the id is missing from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", AppCompatTextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tvFoodName, "field 'tvFoodName'", AppCompatTextView.class);
    target.tvFoodNorms = Utils.findRequiredViewAsType(source, R.id.tvFoodNorms, "field 'tvFoodNorms'", AppCompatTextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvWeightUnit, "field 'tvWeightUnit'", AppCompatTextView.class);
    target.tvPeelWeight = Utils.findRequiredViewAsType(source, R.id.tvPeelWeight, "field 'tvPeelWeight'", AppCompatTextView.class);
    target.tvTotalAccumulate = Utils.findRequiredViewAsType(source, R.id.tvTotalAccumulate, "field 'tvTotalAccumulate'", AppCompatTextView.class);
    target.tvTotalAccumulateValue = Utils.findRequiredViewAsType(source, R.id.tvTotalAccumulateValue, "field 'tvTotalAccumulateValue'", AppCompatTextView.class);
    target.tvFoodPractice = Utils.findRequiredViewAsType(source, R.id.tvFoodPractice, "field 'tvFoodPractice'", AppCompatTextView.class);
    // For views that are both stored and clickable, the view is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cvInteger, "field 'cvInteger' and method 'onViewClicked'");
    target.cvInteger = Utils.castView(view, R.id.cvInteger, "field 'cvInteger'", CardView.class);
    cvIntegerClick = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegerWay = Utils.findRequiredViewAsType(source, R.id.tvIntegerWay, "field 'tvIntegerWay'", AppCompatTextView.class);
    target.ivIntegerLock = Utils.findRequiredViewAsType(source, R.id.ivIntegerLock, "field 'ivIntegerLock'", AppCompatImageView.class);
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tvCurrentWeight, "field 'tvCurrentWeight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llAddImage, "field 'llAddImage' and method 'onViewClicked'");
    target.llAddImage = Utils.castView(view, R.id.llAddImage, "field 'llAddImage'", LinearLayout.class);
    llAddImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeelValue = Utils.findRequiredViewAsType(source, R.id.tvPeelValue, "field 'tvPeelValue'", AppCompatTextView.class);
    target.ivBlueTooth = Utils.findRequiredViewAsType(source, R.id.ivBlueTooth, "field 'ivBlueTooth'", AppCompatImageView.class);
    // Stored as a plain View, so no cast or class check is made for this field.
    target.clParent = Utils.findRequiredView(source, R.id.clParent, "field 'clParent'");
    // Views bound only for clicks are still required; a layout without ivBack makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBackOut, "method 'onViewClicked'");
    llBackOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
    llClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvRemovePeel, "method 'onViewClicked'");
    cvRemovePeelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMinusPeelValue, "method 'onViewClicked'");
    cvMinusPeelValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvComplete, "method 'onViewClicked'");
    cvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvConfirmAccumulate, "method 'onViewClicked'");
    cvConfirmAccumulateClick = view;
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
    FoodAccumulateActivity target = this.target;
    // A second unbind call fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call takes the failure path above.
    this.target = null;

    target.recyclerView = null;
    target.tvTitleName = null;
    target.tvFoodName = null;
    target.tvFoodNorms = null;
    target.tvWeightUnit = null;
    target.tvPeelWeight = null;
    target.tvTotalAccumulate = null;
    target.tvTotalAccumulateValue = null;
    target.tvFoodPractice = null;
    target.cvInteger = null;
    target.tvIntegerWay = null;
    target.ivIntegerLock = null;
    target.tvCurrentWeight = null;
    target.llAddImage = null;
    target.tvPeelValue = null;
    target.ivBlueTooth = null;
    target.clParent = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable. This also means any click after unbind does nothing instead of calling
    // onViewClicked.
    cvIntegerClick.setOnClickListener(null);
    cvIntegerClick = null;
    llAddImageClick.setOnClickListener(null);
    llAddImageClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llBackOutClick.setOnClickListener(null);
    llBackOutClick = null;
    llClearClick.setOnClickListener(null);
    llClearClick = null;
    cvRemovePeelClick.setOnClickListener(null);
    cvRemovePeelClick = null;
    cvMinusPeelValueClick.setOnClickListener(null);
    cvMinusPeelValueClick = null;
    cvCompleteClick.setOnClickListener(null);
    cvCompleteClick = null;
    cvConfirmAccumulateClick.setOnClickListener(null);
    cvConfirmAccumulateClick = null;
  }
}
