/*
 * Binds the views of an AbsOrderDetailActivity layout to the activity's fields, wires thirteen of
 * them to the activity's single onViewClicked handler, and undoes both in unbind. The two-argument
 * constructor looks up each view by resource id inside a source view, checks or casts it to the
 * field's type and assigns it to the activity. The one-argument form uses the activity window's
 * decor view as that source. Each clickable view is also kept in a private field here so unbind
 * can later detach its listener. Construct it only once the layout is in place. Each instance may
 * be unbound only once, after which every bound field on the activity is null.
 */
package cn.zalsafen.alrinor.widget.order.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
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

public class AbsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets this to null, and that null is the only
   * marker that the bindings were already cleared.
   */
  private AbsOrderDetailActivity target;

  /**
   * Each ...ClickView field holds the exact view that got a listener in the constructor, kept
   * apart from the activity's own field. unbind nulls the activity fields first and then still
   * needs these references to remove the listeners.
   */
  private View btBottomClickView;

  private View createProcessDepotValueClickView;

  private View createInDepotValueClickView;

  private View createProductionTimeValueClickView;

  private View createInquirerValueClickView;

  private View createInUserValueClickView;

  private View detailBtnEditOrderClickView;

  private View createStartTimeValueClickView;

  private View createEndTimeValueClickView;

  private View modeDataClickView;

  private View optionButtonLeftClickView;

  private View optionButtonRightClickView;

  private View floatingActionButtonClickView;

  /**
   * Convenience form for an activity: it binds against the decor view, so setContentView must
   * already have run or the first required lookup throws.
   */
  @UiThread
  public AbsOrderDetailActivity_ViewBinding(AbsOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsOrderDetailActivity_ViewBinding(final AbsOrderDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, the cast for the activity
    // field, storage for unbind and listener setup.
    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headCardView = Utils.findRequiredViewAsType(source, R.id.headCardView, "field 'headCardView'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandableLayout.class);
    target.ivExpandHandle = Utils.findRequiredViewAsType(source, R.id.iv_expand_handle, "field 'ivExpandHandle'", ImageView.class);
    // Clickable views are found untyped first, because the same raw View is then cast for the
    // activity field, stored in btBottomClickView and given a listener. Plain fields need only the
    // one-step findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.bt_bottom, "field 'bt_bottom' and method 'onViewClicked'");
    target.bt_bottom = Utils.castView(view, R.id.bt_bottom, "field 'bt_bottom'", FrameLayout.class);
    btBottomClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap reaches onViewClicked once. The
    // anonymous listener captures the final target, so the view keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onViewClicked with the tapped view, so the activity
        // has to tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // tv_bottom is bound without a listener. Only bt_bottom, its FrameLayout neighbour here,
    // forwards clicks.
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createProcessDepotValue, "field 'createProcessDepotValue' and method 'onViewClicked'");
    target.createProcessDepotValue = Utils.castView(view, R.id.createProcessDepotValue, "field 'createProcessDepotValue'", TextView.class);
    createProcessDepotValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createInDepotName = Utils.findRequiredViewAsType(source, R.id.createInDepotName, "field 'createInDepotName'", TextView.class);
    target.createInUserName = Utils.findRequiredViewAsType(source, R.id.createInUserName, "field 'createInUserName'", TextView.class);
    // Same pattern as above: untyped lookup, cast to TextView, keep the raw view for unbind,
    // attach the shared debounced handler.
    view = Utils.findRequiredView(source, R.id.createInDepotValue, "field 'createInDepotValue' and method 'onViewClicked'");
    target.createInDepotValue = Utils.castView(view, R.id.createInDepotValue, "field 'createInDepotValue'", TextView.class);
    createInDepotValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createProductionTimeValue, "field 'createProductionTimeValue' and method 'onViewClicked'");
    target.createProductionTimeValue = Utils.castView(view, R.id.createProductionTimeValue, "field 'createProductionTimeValue'", TextView.class);
    createProductionTimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createInquirerValue, "field 'createInquirerValue' and method 'onViewClicked'");
    target.createInquirerValue = Utils.castView(view, R.id.createInquirerValue, "field 'createInquirerValue'", TextView.class);
    createInquirerValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createInUserValue, "field 'createInUserValue' and method 'onViewClicked'");
    target.createInUserValue = Utils.castView(view, R.id.createInUserValue, "field 'createInUserValue'", TextView.class);
    createInUserValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailOrderId = Utils.findRequiredViewAsType(source, R.id.detailOrderId, "field 'detailOrderId'", TextView.class);
    // The edit button is cast to ImageView, not TextView. If the layout changes this view's class,
    // castView throws during binding.
    view = Utils.findRequiredView(source, R.id.detailBtnEditOrder, "field 'detailBtnEditOrder' and method 'onViewClicked'");
    target.detailBtnEditOrder = Utils.castView(view, R.id.detailBtnEditOrder, "field 'detailBtnEditOrder'", ImageView.class);
    detailBtnEditOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail... fields are bound for display only; none of them gets a click listener here.
    target.detailProcessDepotValue = Utils.findRequiredViewAsType(source, R.id.detailProcessDepotValue, "field 'detailProcessDepotValue'", TextView.class);
    target.detailInDepotName = Utils.findRequiredViewAsType(source, R.id.detailInDepotName, "field 'detailInDepotName'", TextView.class);
    target.detailInDepotValue = Utils.findRequiredViewAsType(source, R.id.detailInDepotValue, "field 'detailInDepotValue'", TextView.class);
    target.detailProductionTimeValue = Utils.findRequiredViewAsType(source, R.id.detailProductionTimeValue, "field 'detailProductionTimeValue'", TextView.class);
    target.detailInUserName = Utils.findRequiredViewAsType(source, R.id.detailInUserName, "field 'detailInUserName'", TextView.class);
    target.detailInUserValue = Utils.findRequiredViewAsType(source, R.id.detailInUserValue, "field 'detailInUserValue'", TextView.class);
    target.createProcessPlanOrdersValue = Utils.findRequiredViewAsType(source, R.id.createProcessPlanOrdersValue, "field 'createProcessPlanOrdersValue'", TextView.class);
    target.createCommentValue = Utils.findRequiredViewAsType(source, R.id.createCommentValue, "field 'createCommentValue'", EditText.class);
    // The three include containers are bound as plain View with no cast, so any view class at
    // these ids is accepted. Their contents are not bound here, so children inside them are
    // reached only through the ids listed in this constructor.
    target.createUpInclude = Utils.findRequiredView(source, R.id.createUpInclude, "field 'createUpInclude'");
    target.detailUpInclude = Utils.findRequiredView(source, R.id.detailUpInclude, "field 'detailUpInclude'");
    target.createDownInclude = Utils.findRequiredView(source, R.id.createDownInclude, "field 'createDownInclude'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SimpleSearchView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    // Start and end time values each get their own listener, but both go to onViewClicked like
    // every other clickable view in this class.
    view = Utils.findRequiredView(source, R.id.createStartTimeValue, "field 'createStartTimeValue' and method 'onViewClicked'");
    target.createStartTimeValue = Utils.castView(view, R.id.createStartTimeValue, "field 'createStartTimeValue'", TextView.class);
    createStartTimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailProcessDepotName = Utils.findRequiredViewAsType(source, R.id.detailProcessDepotName, "field 'detailProcessDepotName'", TextView.class);
    target.detailProductionTimeName = Utils.findRequiredViewAsType(source, R.id.detailProductionTimeName, "field 'detailProductionTimeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createEndTimeValue, "field 'createEndTimeValue' and method 'onViewClicked'");
    target.createEndTimeValue = Utils.castView(view, R.id.createEndTimeValue, "field 'createEndTimeValue'", TextView.class);
    createEndTimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mode_data keeps the field name and the ids as they stand. Its stored click view is named
    // modeDataClickView, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.mode_data, "field 'mode_data' and method 'onViewClicked'");
    target.mode_data = Utils.castView(view, R.id.mode_data, "field 'mode_data'", TextView.class);
    modeDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right option buttons are looked up at option_button_left and
    // option_button_right, while their fields are camel-cased.
    view = Utils.findRequiredView(source, R.id.option_button_left, "field 'optionButtonLeft' and method 'onViewClicked'");
    target.optionButtonLeft = Utils.castView(view, R.id.option_button_left, "field 'optionButtonLeft'", TextView.class);
    optionButtonLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.option_button_right, "field 'optionButtonRight' and method 'onViewClicked'");
    target.optionButtonRight = Utils.castView(view, R.id.option_button_right, "field 'optionButtonRight'", TextView.class);
    optionButtonRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mGridLayout comes from grid_detail_order_header_down, and the cast checks that the view
    // there really is a GridLayout.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_detail_order_header_down, "field 'mGridLayout'", GridLayout.class);
    target.ask_price_title_layout = Utils.findRequiredView(source, R.id.ask_price_title_layout, "field 'ask_price_title_layout'");
    target.createUpAskPrice = Utils.findRequiredView(source, R.id.createUpAskPrice, "field 'createUpAskPrice'");
    // The field layout_3 is filled from R.id.layout. Its failure message names it 'layout'.
    target.layout_3 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.totalText, "field 'totalText'", TextView.class);
    target.createAppendGoods = Utils.findRequiredView(source, R.id.createAppendGoods, "field 'createAppendGoods'");
    // index_bar must be an SCMQuickIndexBar from this module's widget package, or the typed lookup
    // throws.
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", SCMQuickIndexBar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // The floating button must be a DragFloatActionButton, not only any View. castView rejects any
    // other class before the listener is attached.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'onViewClicked'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", DragFloatActionButton.class);
    floatingActionButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining edit texts, check box, radio buttons and layouts get no listeners here. Any
    // text, check or selection changes on them are not routed through this class.
    target.editMarket = Utils.findRequiredViewAsType(source, R.id.editMarket, "field 'editMarket'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.mRlAppend = Utils.findRequiredViewAsType(source, R.id.rlAppend, "field 'mRlAppend'", RelativeLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", TextView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", EditText.class);
    target.radioBtnShoppingCart = Utils.findRequiredViewAsType(source, R.id.radioBtnShoppingCart, "field 'radioBtnShoppingCart'", RadioButton.class);
    target.radioBtnGoodsCollect = Utils.findRequiredViewAsType(source, R.id.radioBtnGoodsCollect, "field 'radioBtnGoodsCollect'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else. A second call then finds
    // null and throws IllegalStateException instead of nulling fields again or calling
    // setOnClickListener on click views that are already null.
    AbsOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its view references, for example after its
    // layout is gone. Any code that reads these fields after unbind sees null, so it must check or
    // avoid them.
    target.collapsingToolbarLayout = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.headCardView = null;
    target.mRecyclerView = null;
    target.toolbarTitle = null;
    target.expandLayout = null;
    target.ivExpandHandle = null;
    target.bt_bottom = null;
    target.tv_bottom = null;
    target.createProcessDepotValue = null;
    target.createInDepotName = null;
    target.createInUserName = null;
    target.createInDepotValue = null;
    target.createProductionTimeValue = null;
    target.createInquirerValue = null;
    target.createInUserValue = null;
    target.detailOrderId = null;
    target.detailBtnEditOrder = null;
    target.detailProcessDepotValue = null;
    target.detailInDepotName = null;
    target.detailInDepotValue = null;
    target.detailProductionTimeValue = null;
    target.detailInUserName = null;
    target.detailInUserValue = null;
    target.createProcessPlanOrdersValue = null;
    target.createCommentValue = null;
    target.createUpInclude = null;
    target.detailUpInclude = null;
    target.createDownInclude = null;
    target.searchView = null;
    target.bottomNavigationView = null;
    target.createStartTimeValue = null;
    target.detailProcessDepotName = null;
    target.detailProductionTimeName = null;
    target.createEndTimeValue = null;
    target.mode_data = null;
    target.optionButtonLeft = null;
    target.optionButtonRight = null;
    target.mRadioGroup = null;
    target.mGridLayout = null;
    target.ask_price_title_layout = null;
    target.createUpAskPrice = null;
    target.layout_3 = null;
    target.totalText = null;
    target.createAppendGoods = null;
    target.index_bar = null;
    target.tvTip = null;
    target.floatingActionButton = null;
    target.editMarket = null;
    target.checkBox = null;
    target.mRlAppend = null;
    target.filter = null;
    target.editDesc = null;
    target.radioBtnShoppingCart = null;
    target.radioBtnGoodsCollect = null;

    // Listeners are removed through the stored click views, since the activity's fields were
    // nulled above. Clearing each listener also releases the activity that the anonymous listener
    // captured. Each stored view is then nulled as well, so this binding object keeps no view
    // references.
    btBottomClickView.setOnClickListener(null);
    btBottomClickView = null;
    createProcessDepotValueClickView.setOnClickListener(null);
    createProcessDepotValueClickView = null;
    createInDepotValueClickView.setOnClickListener(null);
    createInDepotValueClickView = null;
    createProductionTimeValueClickView.setOnClickListener(null);
    createProductionTimeValueClickView = null;
    createInquirerValueClickView.setOnClickListener(null);
    createInquirerValueClickView = null;
    createInUserValueClickView.setOnClickListener(null);
    createInUserValueClickView = null;
    detailBtnEditOrderClickView.setOnClickListener(null);
    detailBtnEditOrderClickView = null;
    createStartTimeValueClickView.setOnClickListener(null);
    createStartTimeValueClickView = null;
    createEndTimeValueClickView.setOnClickListener(null);
    createEndTimeValueClickView = null;
    modeDataClickView.setOnClickListener(null);
    modeDataClickView = null;
    optionButtonLeftClickView.setOnClickListener(null);
    optionButtonLeftClickView = null;
    optionButtonRightClickView.setOnClickListener(null);
    optionButtonRightClickView = null;
    // The floating button is the last of the thirteen listener views. After this line the binding
    // holds neither the target nor any view.
    floatingActionButtonClickView.setOnClickListener(null);
    floatingActionButtonClickView = null;
  }
}
