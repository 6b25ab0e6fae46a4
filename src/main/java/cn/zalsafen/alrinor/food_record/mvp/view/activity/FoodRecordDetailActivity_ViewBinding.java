/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, stores it on the activity and routes clicks on the toggle, audit and cart
 * views to onViewClicked; unbind reverses all of this. Because every lookup is required, the
 * binding only works after the activity's content view is in place, and it can be released only
 * once.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.TitleBarView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FoodRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private FoodRecordDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View toggleView;

  private View auditView;

  private View shoppingCartView;

  @UiThread
  public FoodRecordDetailActivity_ViewBinding(FoodRecordDetailActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodRecordDetailActivity_ViewBinding(final FoodRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws an error naming the quoted field, so the layout and
    // the fields must stay in step.
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'mExpandableLayout'", ExpandableLayout.class);
    // Found as a plain View first and then cast, because this view is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.ivToggle, "field 'mIvToggle' and method 'onViewClicked'");
    target.mIvToggle = Utils.castView(view, R.id.ivToggle, "field 'mIvToggle'", ImageView.class);
    toggleView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.mBottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.tvProduceDate = Utils.findRequiredViewAsType(source, R.id.tvProduceDate, "field 'tvProduceDate'", TextView.class);
    target.tvMealPeriod = Utils.findRequiredViewAsType(source, R.id.tvMealPeriod, "field 'tvMealPeriod'", TextView.class);
    target.tvOrderMaker = Utils.findRequiredViewAsType(source, R.id.tvOrderMaker, "field 'tvOrderMaker'", TextView.class);
    target.tvOrderMakeDate = Utils.findRequiredViewAsType(source, R.id.tvOrderMakeDate, "field 'tvOrderMakeDate'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tvAuditor, "field 'tvAuditor'", TextView.class);
    target.tvAuditDate = Utils.findRequiredViewAsType(source, R.id.tvAuditDate, "field 'tvAuditDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.mTvSelectGoodsNumber = Utils.findRequiredViewAsType(source, R.id.mTvSelectGoodsNumber, "field 'mTvSelectGoodsNumber'", TextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tvRecordCount, "field 'tvRecordCount'", AppCompatTextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.tvAudit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tvAudit, "field 'tvAudit'", TextView.class);
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cart icon has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ivShoppingCart, "method 'onViewClicked'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRecordDetailActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.mExpandableLayout = null;
    target.mIvToggle = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mBottomSheetLayout = null;
    target.tvProduceDate = null;
    target.tvMealPeriod = null;
    target.tvOrderMaker = null;
    target.tvOrderMakeDate = null;
    target.tvAuditor = null;
    target.tvAuditDate = null;
    target.tvRemark = null;
    target.mTvSelectGoodsNumber = null;
    target.tvRecordCount = null;
    target.titleBarView = null;
    target.tvAudit = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    toggleView.setOnClickListener(null);
    toggleView = null;
    auditView.setOnClickListener(null);
    auditView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
