/*
 * Binds the activity's view fields to views found under a root view and routes clicks on six of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up every view
 * by id, failing if any is missing or of the wrong type, and keeps its own reference to each
 * clickable view. unbind reverses this: it nulls every field on the activity, detaches each click
 * listener and forgets the activity, and it may be called only once.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.wipcompletion.R;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class CreateOrderWipCompletionActivity_ViewBinding implements Unbinder {
  private CreateOrderWipCompletionActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, so unbind can still
   * detach their listeners after the activity's fields are nulled.
   */
  private View tvTitleRightView;

  private View mTvSubmitView;

  private View rlVerifyGoodsView;

  private View rlScanningView;

  private View rlSearchView;

  private View rlManualView;

  @UiThread
  public CreateOrderWipCompletionActivity_ViewBinding(CreateOrderWipCompletionActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderWipCompletionActivity_ViewBinding(final CreateOrderWipCompletionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view is not of the given class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tv_title_right view backs the field tvSubmit and is kept as tvTitleRightView; the
    // description string names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_title_right, "field 'tvSubmit'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvSubmit and tv_title_right lead to the same handler, so onViewClicked must tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGoodsSelected = Utils.findRequiredViewAsType(source, R.id.img_goods_selected, "field 'imgGoodsSelected'", ImageView.class);
    target.rlGoodsSelected = Utils.findRequiredViewAsType(source, R.id.rl_goods_selected, "field 'rlGoodsSelected'", RelativeLayout.class);
    target.tvVerifyGoods = Utils.findRequiredViewAsType(source, R.id.tv_verify_goods, "field 'tvVerifyGoods'", TextView.class);
    // Only the verify-goods row is clickable; the other views of that group (image, layout, text,
    // count) are bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_verify_goods, "field 'rlVerifyGoods' and method 'onViewClicked'");
    target.rlVerifyGoods = Utils.castView(view, R.id.rl_verify_goods, "field 'rlVerifyGoods'", RelativeLayout.class);
    rlVerifyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConfirmedGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_goods_num, "field 'tvConfirmedGoodsNum'", TextView.class);
    target.mTvSelectGoodsNumber = Utils.findRequiredViewAsType(source, R.id.mTvSelectGoodsNumber, "field 'mTvSelectGoodsNumber'", TextView.class);
    target.imgScanning = Utils.findRequiredViewAsType(source, R.id.img_scanning, "field 'imgScanning'", ImageView.class);
    target.tvScanning = Utils.findRequiredViewAsType(source, R.id.tv_scanning, "field 'tvScanning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_scanning, "field 'rlScanning' and method 'onViewClicked'");
    target.rlScanning = Utils.castView(view, R.id.rl_scanning, "field 'rlScanning'", RelativeLayout.class);
    rlScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHandWrite = Utils.findRequiredViewAsType(source, R.id.img_hand_write, "field 'imgHandWrite'", ImageView.class);
    target.tvHandWrite = Utils.findRequiredViewAsType(source, R.id.tv_hand_write, "field 'tvHandWrite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_manual, "field 'rlManual' and method 'onViewClicked'");
    target.rlManual = Utils.castView(view, R.id.rl_manual, "field 'rlManual'", RelativeLayout.class);
    rlManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newWipBottom = Utils.findRequiredViewAsType(source, R.id.new_wip_bottom, "field 'newWipBottom'", RelativeLayout.class);
    // The bottom sheet's id comes from the cn.alrinor.alrinor.shoppingcart R class, not from this
    // module's R.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, cn.alrinor.alrinor.shoppingcart.R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    // The field mShopBottom is bound to the view with id mBottomLayout; the field name and the id
    // differ.
    target.mShopBottom = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mShopBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderWipCompletionActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree once it is unbound.
    target.viewPager = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.mTvSubmit = null;
    target.imgGoodsSelected = null;
    target.rlGoodsSelected = null;
    target.tvVerifyGoods = null;
    target.rlVerifyGoods = null;
    target.tvConfirmedGoodsNum = null;
    target.mTvSelectGoodsNumber = null;
    target.imgScanning = null;
    target.tvScanning = null;
    target.rlScanning = null;
    target.imgSearch = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.imgHandWrite = null;
    target.tvHandWrite = null;
    target.rlManual = null;
    target.newWipBottom = null;
    target.mBottomSheetLayout = null;
    target.mShopBottom = null;

    // Each listener captured target, so detaching it stops the views from holding the activity
    // after unbinding.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    rlVerifyGoodsView.setOnClickListener(null);
    rlVerifyGoodsView = null;
    rlScanningView.setOnClickListener(null);
    rlScanningView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlManualView.setOnClickListener(null);
    rlManualView = null;
  }
}
