/*
 * Binds the views of CreateFoodRecordActivity into its fields and sends clicks on four of them to
 * the activity's onViewClicked. The constructor looks up each id under a source view and fails,
 * naming the field, when an id is missing or has the wrong type. It also keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears the activity's fields, removes
 * the listeners and drops its own references; after the first call, unbind throws
 * IllegalStateException.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.TitleBarView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.tabs.TabLayout;

public class CreateFoodRecordActivity_ViewBinding implements Unbinder {
  private CreateFoodRecordActivity target;

  /**
   * The four clickable views are held in this binding, apart from the activity's fields, so unbind
   * can still reach them after those fields are cleared.
   */
  private View dateView;

  private View remarkValueView;

  private View auditView;

  private View shoppingCartView;

  @UiThread
  public CreateFoodRecordActivity_ViewBinding(CreateFoodRecordActivity target) {
    // Uses the window's decor view, so every id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFoodRecordActivity_ViewBinding(final CreateFoodRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    // findRequiredView throws when tvDate is absent, and castView then checks that it is an
    // AppCompatTextView. Both error messages name the field.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    dateView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a quick
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell the views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", AppCompatTextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tvRecordCount, "field 'tvRecordCount'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRemarkValue, "field 'tvRemarkValue' and method 'onViewClicked'");
    target.tvRemarkValue = Utils.castView(view, R.id.tvRemarkValue, "field 'tvRemarkValue'", AppCompatTextView.class);
    remarkValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tvSelectGoodsNumber, "field 'mTvSelectGoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAudit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = Utils.castView(view, R.id.tvAudit, "field 'tvAudit'", TextView.class);
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShoppingCart, "field 'ivShoppingCart' and method 'onViewClicked'");
    target.ivShoppingCart = Utils.castView(view, R.id.ivShoppingCart, "field 'ivShoppingCart'", ImageView.class);
    shoppingCartView = view;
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
    CreateFoodRecordActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvDate = null;
    target.tvRecord = null;
    target.tvRecordCount = null;
    target.recyclerView = null;
    target.mViewPager = null;
    target.mBottomSheetLayout = null;
    target.mTabLayout = null;
    target.tvRemark = null;
    target.tvRemarkValue = null;
    target.mTvSelectGoodsNumber = null;
    target.tvAudit = null;
    target.ivShoppingCart = null;

    // Removing the listeners means the anonymous listeners, which hold the activity, can no longer
    // be called or keep the activity reachable through these views.
    dateView.setOnClickListener(null);
    dateView = null;
    remarkValueView.setOnClickListener(null);
    remarkValueView = null;
    auditView.setOnClickListener(null);
    auditView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
