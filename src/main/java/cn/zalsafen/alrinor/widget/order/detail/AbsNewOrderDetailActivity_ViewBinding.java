/*
 * Binds the views of an order-detail activity's layout to that activity's fields and connects its
 * clickable views to one handler, following ButterKnife's Unbinder contract. The two-argument
 * constructor looks up each view by resource id under a root view and assigns it to the matching
 * field on the activity. For six of those views it also installs a debouncing click listener that
 * forwards to the activity's onViewClicked. The binder keeps its own references to those six views
 * so that unbind can later detach their listeners. unbind may run only once, and afterwards the
 * activity's bound fields are null.
 */
package cn.zalsafen.alrinor.widget.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalsafen.alrinor.widget.DragFloatActionButton;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each instance serves one activity and one view hierarchy, and is created only after the layout
 * exists so that the required lookups can succeed.
 */
public class AbsNewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already released, which unbind checks before doing
   * anything.
   */
  private AbsNewOrderDetailActivity target;

  /**
   * These six fields hold the views that received click listeners, kept only so that unbind can
   * remove those listeners.
   */
  private View btnEditOrderView;
  private View btnAddGoodsView;
  private View btnSubmitView;
  private View optionButtonLeftView;
  private View optionButtonRightView;
  private View floatingActionButtonView;

  @UiThread
  public AbsNewOrderDetailActivity_ViewBinding(AbsNewOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsNewOrderDetailActivity_ViewBinding(final AbsNewOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, and the quoted description only feeds that error message. Field names
    // and ids differ in places, for example upHeadRecyclerView comes from recyclerViewUpHead and
    // quickIndexBarShow from tv_back, so renaming a layout id means editing the id here.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headCardView = Utils.findRequiredViewAsType(source, R.id.headCardView, "field 'headCardView'", CardView.class);
    target.headOrderShowBar = Utils.findRequiredViewAsType(source, R.id.headOrderShowBar, "field 'headOrderShowBar'", ConstraintLayout.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.orderCode, "field 'orderCode'", TextView.class);
    // A clickable view is found first as a plain View and then cast for the field, so one instance
    // receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btnEditOrder, "field 'btnEditOrder' and method 'onViewClicked'");
    target.btnEditOrder = Utils.castView(view, R.id.btnEditOrder, "field 'btnEditOrder'", ImageView.class);
    btnEditOrderView = view;
    // The debouncing listener drops further clicks until the main thread runs a re-enable step
    // that it posts, which stops rapid repeated taps from invoking the handler twice. Every such
    // button forwards the clicked view to the same onViewClicked, so that method must tell the
    // buttons apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.upHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUpHead, "field 'upHeadRecyclerView'", RecyclerView.class);
    target.downHeadRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewDownHead, "field 'downHeadRecyclerView'", RecyclerView.class);
    target.ivExpandHandle = Utils.findRequiredViewAsType(source, R.id.iv_expand_handle, "field 'ivExpandHandle'", ImageView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandableLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SimpleSearchView.class);
    target.orderMessageShowText = Utils.findRequiredViewAsType(source, R.id.orderMessageShowText, "field 'orderMessageShowText'", TextView.class);
    target.orderItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderItem, "field 'orderItemRecyclerView'", RecyclerView.class);
    target.bottomNavigationViewOption = Utils.findRequiredViewAsType(source, R.id.bottomNavigationViewOption, "field 'bottomNavigationViewOption'", BottomNavigationView.class);
    target.bottomNavigationViewAddGoods = Utils.findRequiredViewAsType(source, R.id.bottomNavigationViewAddGoods, "field 'bottomNavigationViewAddGoods'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.btnAddGoods, "field 'btnAddGoods' and method 'onViewClicked'");
    target.btnAddGoods = Utils.castView(view, R.id.btnAddGoods, "field 'btnAddGoods'", TextView.class);
    btnAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomNavigationViewSubmit = Utils.findRequiredViewAsType(source, R.id.bottomNavigationViewSubmit, "field 'bottomNavigationViewSubmit'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_button_left, "field 'optionButtonLeft' and method 'onViewClicked'");
    target.optionButtonLeft = Utils.castView(view, R.id.option_button_left, "field 'optionButtonLeft'", TextView.class);
    optionButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_button_right, "field 'optionButtonRight' and method 'onViewClicked'");
    target.optionButtonRight = Utils.castView(view, R.id.option_button_right, "field 'optionButtonRight'", TextView.class);
    optionButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'quickIndexBar'", SCMQuickIndexBar.class);
    target.quickIndexBarShow = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'quickIndexBarShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked'");
    // castView throws if the view at this id is not a DragFloatActionButton.
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", DragFloatActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * cleared here stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // call hits the null check and throws instead of clearing everything twice.
    AbsNewOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's hold on the view hierarchy, and any activity
    // code that reads them after unbind will see null.
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.headCardView = null;
    target.headOrderShowBar = null;
    target.orderCode = null;
    target.btnEditOrder = null;
    target.upHeadRecyclerView = null;
    target.downHeadRecyclerView = null;
    target.ivExpandHandle = null;
    target.expandLayout = null;
    target.toolbarTitle = null;
    target.searchView = null;
    target.orderMessageShowText = null;
    target.orderItemRecyclerView = null;
    target.bottomNavigationViewOption = null;
    target.bottomNavigationViewAddGoods = null;
    target.btnAddGoods = null;
    target.bottomNavigationViewSubmit = null;
    target.btnSubmit = null;
    target.optionButtonLeft = null;
    target.optionButtonRight = null;
    target.quickIndexBar = null;
    target.quickIndexBarShow = null;
    target.floatingActionButton = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // the activity reachable, and the stored view references are then dropped as well.
    btnEditOrderView.setOnClickListener(null);
    btnEditOrderView = null;
    btnAddGoodsView.setOnClickListener(null);
    btnAddGoodsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    optionButtonLeftView.setOnClickListener(null);
    optionButtonLeftView = null;
    optionButtonRightView.setOnClickListener(null);
    optionButtonRightView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
