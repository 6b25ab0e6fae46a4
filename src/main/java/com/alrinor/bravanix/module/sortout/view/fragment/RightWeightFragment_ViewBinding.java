/*
 * Binds the views of a weighing and sorting layout into fields of a RightWeightFragment, and later
 * clears them. The constructor looks up each view by resource id under the given root view and
 * writes it straight into the fragment's fields. Those fields must therefore be non-private and
 * declared with compatible types. unbind reverses the work by setting each field it filled back to
 * null. The binding holds the fragment reference only between construction and the single unbind
 * call that may follow, because a second unbind throws.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.view.BatteryView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and release all its views
 * through one unbind call.
 */
public class RightWeightFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RightWeightFragment target;

  /**
   * Must run on the main thread because it touches views. Every lookup is required: if an id is
   * absent under source, or the view found is not of the requested class, ButterKnife's Utils
   * throws IllegalStateException. So a layout change that drops or retypes one of these views
   * fails here at bind time instead of leaving a null field. Fields are assigned in the listed
   * order, so a failure part way through leaves earlier fields set and later ones untouched.
   */
  @UiThread
  public RightWeightFragment_ViewBinding(RightWeightFragment target, View source) {
    this.target = target;

    // The quoted description appears in the exception message on failure, so keep it matching the
    // field name when renaming.
    target.weighingRoot = Utils.findRequiredViewAsType(source, R.id.ll_weighing_root, "field 'weighingRoot'", LinearLayout.class);
    target.weightToggle = Utils.findRequiredViewAsType(source, R.id.iv_weight_toggle_sort, "field 'weightToggle'", ImageView.class);
    target.tvPeelingShow = Utils.findRequiredViewAsType(source, R.id.tv_peeling_show, "field 'tvPeelingShow'", TextView.class);
    target.ivBlueIndicate = Utils.findRequiredViewAsType(source, R.id.iv_blue_indicate, "field 'ivBlueIndicate'", ImageView.class);
    target.ivBlueStable = Utils.findRequiredViewAsType(source, R.id.iv_blue_stable, "field 'ivBlueStable'", ImageView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.sortWeightRoot = Utils.findRequiredViewAsType(source, R.id.ll_sort_weight, "field 'sortWeightRoot'", LinearLayout.class);
    target.cvWeightButtonRoot = Utils.findRequiredViewAsType(source, R.id.cv_weight_button_root, "field 'cvWeightButtonRoot'", CardView.class);
    target.tvWeightFinallyValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_finally_value, "field 'tvWeightFinallyValue'", TextView.class);
    target.btnPeeling = Utils.findRequiredViewAsType(source, R.id.tv_peeling, "field 'btnPeeling'", TextView.class);
    target.btnNumPeeling = Utils.findRequiredViewAsType(source, R.id.tv_num_peeling, "field 'btnNumPeeling'", TextView.class);
    target.rlNumPeeling = Utils.findRequiredViewAsType(source, R.id.rl_num_peeling, "field 'rlNumPeeling'", RelativeLayout.class);
    target.btnNumPeelingHeap = Utils.findRequiredViewAsType(source, R.id.tv_num_peeling_forheap, "field 'btnNumPeelingHeap'", TextView.class);
    // The heap variants use separate ids ending in _forheap, so each plain/heap pair is two
    // distinct views and both must exist in the layout.
    target.mRlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'mRlRound'", RelativeLayout.class);
    target.tvRoundWay = Utils.findRequiredViewAsType(source, R.id.tv_round_way, "field 'tvRoundWay'", TextView.class);
    target.imgRoundLock = Utils.findRequiredViewAsType(source, R.id.img_round_lock, "field 'imgRoundLock'", ImageView.class);
    target.mRlRoundForHeap = Utils.findRequiredViewAsType(source, R.id.rl_round_forheap, "field 'mRlRoundForHeap'", RelativeLayout.class);
    target.tvRoundWayForHeap = Utils.findRequiredViewAsType(source, R.id.tv_round_way_forheap, "field 'tvRoundWayForHeap'", TextView.class);
    target.imgRoundLockForHeap = Utils.findRequiredViewAsType(source, R.id.img_round_lock_forheap, "field 'imgRoundLockForHeap'", ImageView.class);
    target.btnRounding = Utils.findRequiredViewAsType(source, R.id.tv_rounding, "field 'btnRounding'", TextView.class);
    target.btnRoundingHeap = Utils.findRequiredViewAsType(source, R.id.tv_rounding_forheap, "field 'btnRoundingHeap'", TextView.class);
    target.btnAdjustedZero = Utils.findRequiredViewAsType(source, R.id.tv_adjusted_zero, "field 'btnAdjustedZero'", TextView.class);
    target.btnHeapUp = Utils.findRequiredViewAsType(source, R.id.tv_heap_up, "field 'btnHeapUp'", TextView.class);
    target.btnSortingAccordingOrder = Utils.findRequiredViewAsType(source, R.id.tv_sorting_according_order, "field 'btnSortingAccordingOrder'", TextView.class);
    target.btnSorting = Utils.findRequiredViewAsType(source, R.id.tv_sorting, "field 'btnSorting'", TextView.class);
    target.sortHeapUpRoot = Utils.findRequiredViewAsType(source, R.id.ll_sort_heap_up, "field 'sortHeapUpRoot'", LinearLayout.class);
    target.tvHeapUpTotal = Utils.findRequiredViewAsType(source, R.id.tv_heap_up_total, "field 'tvHeapUpTotal'", TextView.class);
    target.tvAllPeel = Utils.findRequiredViewAsType(source, R.id.tv_allpeel, "field 'tvAllPeel'", TextView.class);
    // This only finds the view; no adapter or layout manager is attached here.
    target.recyclerViewForHeapUp = Utils.findRequiredViewAsType(source, R.id.rv_heap_up, "field 'recyclerViewForHeapUp'", RecyclerView.class);
    target.btnHeapUpNext = Utils.findRequiredViewAsType(source, R.id.tv_heap_up_next, "field 'btnHeapUpNext'", TextView.class);
    target.btnHeapUpComplete = Utils.findRequiredViewAsType(source, R.id.tv_heap_up_complete, "field 'btnHeapUpComplete'", TextView.class);
    target.btnHeapUpCancel = Utils.findRequiredViewAsType(source, R.id.tv_heap_up_cancel, "field 'btnHeapUpCancel'", TextView.class);
    // BatteryView is the app's own view class, and the type check passes only if the layout
    // declares that class or a subclass at battery_img.
    target.mBatteryView = Utils.findRequiredViewAsType(source, R.id.battery_img, "field 'mBatteryView'", BatteryView.class);
    target.mTvBatter = Utils.findRequiredViewAsType(source, R.id.tv_batter, "field 'mTvBatter'", TextView.class);
    target.mTvWeightRecommended = Utils.findRequiredViewAsType(source, R.id.tv_weight_recommended, "field 'mTvWeightRecommended'", TextView.class);
    target.mTvPeelName = Utils.findRequiredViewAsType(source, R.id.tv_peel_name, "field 'mTvPeelName'", TextView.class);
    target.mTvPeelNameHeap = Utils.findRequiredViewAsType(source, R.id.tv_peel_name_forheap, "field 'mTvPeelNameHeap'", TextView.class);
    // The id btnPrinter is camelCase unlike the snake_case ids around it, and renaming it in the
    // layout requires the same change here.
    target.mTvPrinter = Utils.findRequiredViewAsType(source, R.id.btnPrinter, "field 'mTvPrinter'", TextView.class);
    target.tvSortingReplenishment = Utils.findRequiredViewAsType(source, R.id.tv_sorting_replenishment, "field 'tvSortingReplenishment'", TextView.class);
    // FlexboxLayout comes from the Google flexbox library, and the element at flex_quick_peel must
    // be of that class.
    target.mFlexQuickPeel = Utils.findRequiredViewAsType(source, R.id.flex_quick_peel, "field 'mFlexQuickPeel'", FlexboxLayout.class);
    // Uses findRequiredView without a class, so the field receives a plain View and no type check
    // is made; any view type at this id is accepted, but a missing id still throws.
    target.leftTriangleBlue = Utils.findRequiredView(source, R.id.left_triangle_blue, "field 'leftTriangleBlue'");
    target.tvPeel1 = Utils.findRequiredViewAsType(source, R.id.tv_peel_1, "field 'tvPeel1'", TextView.class);
    target.tvPeel2 = Utils.findRequiredViewAsType(source, R.id.tv_peel_2, "field 'tvPeel2'", TextView.class);
    target.tvPeel3 = Utils.findRequiredViewAsType(source, R.id.tv_peel_3, "field 'tvPeel3'", TextView.class);
    target.llQuickPeel = Utils.findRequiredViewAsType(source, R.id.ll_quick_peel, "field 'llQuickPeel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment's fields can still be cleared after the instance field
    // is nulled.
    RightWeightFragment target = this.target;
    // A second unbind throws instead of doing nothing, so callers must call it at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that this binding drops its own reference to the
    // fragment as well.
    this.target = null;

    // From here on any fragment code reading these fields gets null, so such reads must be guarded
    // or stop once unbind has run.
    target.weighingRoot = null;
    target.weightToggle = null;
    target.tvPeelingShow = null;
    target.ivBlueIndicate = null;
    target.ivBlueStable = null;
    target.tvWeightUnit = null;
    target.sortWeightRoot = null;
    target.cvWeightButtonRoot = null;
    target.tvWeightFinallyValue = null;
    target.btnPeeling = null;
    target.btnNumPeeling = null;
    target.rlNumPeeling = null;
    target.btnNumPeelingHeap = null;
    target.mRlRound = null;
    target.tvRoundWay = null;
    target.imgRoundLock = null;
    target.mRlRoundForHeap = null;
    target.tvRoundWayForHeap = null;
    target.imgRoundLockForHeap = null;
    target.btnRounding = null;
    target.btnRoundingHeap = null;
    target.btnAdjustedZero = null;
    target.btnHeapUp = null;
    target.btnSortingAccordingOrder = null;
    target.btnSorting = null;
    target.sortHeapUpRoot = null;
    target.tvHeapUpTotal = null;
    target.tvAllPeel = null;
    target.recyclerViewForHeapUp = null;
    target.btnHeapUpNext = null;
    target.btnHeapUpComplete = null;
    target.btnHeapUpCancel = null;
    target.mBatteryView = null;
    target.mTvBatter = null;
    target.mTvWeightRecommended = null;
    target.mTvPeelName = null;
    target.mTvPeelNameHeap = null;
    target.mTvPrinter = null;
    target.tvSortingReplenishment = null;
    target.mFlexQuickPeel = null;
    target.leftTriangleBlue = null;
    target.tvPeel1 = null;
    target.tvPeel2 = null;
    target.tvPeel3 = null;
    target.llQuickPeel = null;
  }
}
