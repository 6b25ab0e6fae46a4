/*
 * Abstract base screen for creating or viewing an order. It has a collapsing app-bar header with
 * two header lists and an expandable section, a goods list, and bottom action bars, all bound
 * through ButterKnife from one fixed layout. initData wires these parts in a fixed order and then
 * picks create or detail mode. Subclasses supply the adapter, order code, title and header-list
 * setup. They may override hooks for mode, review status and button clicks, which default to
 * create mode and no-ops. Shared helpers render the goods summary text and open single-choice and
 * date pickers.
 */
package cn.zalsafen.alrinor.widget.order.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.widget.DragFloatActionButton;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.list.layout.StatusBarUtils;
import cn.zalsafen.alrinor.widget.picker.common.util.ConvertUtils;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * T is the goods item type and VH its view holder, both used by orderAdapter; P is the presenter
 * type passed up to DaggerBaseActivity.
 */
public abstract class AbsNewOrderDetailActivity<T, VH extends BaseViewHolder, P extends IPresenter> extends DaggerBaseActivity<P> {

    @BindView(R2.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R2.id.search_view)
    protected SimpleSearchView searchView;
    @BindView(R2.id.up_head_recyclerView)
    protected RecyclerView upHeadRecyclerView;
    @BindView(R2.id.iv_expand_handle)
    protected ImageView ivExpandHandle;
    @BindView(R2.id.expand_layout)
    protected ExpandableLayout expandLayout;
    @BindView(R2.id.order_item_recyclerView)
    protected RecyclerView orderItemRecyclerView;
    @BindView(R2.id.quick_index_bar)
    protected SCMQuickIndexBar quickIndexBar;
    @BindView(R2.id.quick_index_bar_show)
    protected TextView quickIndexBarShow;
    @BindView(R2.id.floatingActionButton)
    protected DragFloatActionButton floatingActionButton;
    @BindView(R2.id.option_button_left)
    protected TextView optionButtonLeft;
    @BindView(R2.id.option_button_right)
    protected TextView optionButtonRight;
    @BindView(R2.id.appbar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R2.id.coordinator_layout)
    protected CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.headCardView)
    protected CardView headCardView;
    @BindView(R2.id.collapsingToolbarLayout)
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.head_order_show_bar)
    protected ConstraintLayout headOrderShowBar;
    @BindView(R2.id.order_code)
    protected TextView orderCode;
    @BindView(R2.id.wait_input_goods_number_text)
    protected TextView orderMessageShowText;
    @BindView(R2.id.btnEditOrder)
    protected ImageView btnEditOrder;
    @BindView(R2.id.down_head_recyclerView)
    protected RecyclerView downHeadRecyclerView;
    @BindView(R2.id.btnSubmit)
    protected TextView btnSubmit;
    @BindView(R2.id.btnAddGoods)
    protected TextView btnAddGoods;
    @BindView(R2.id.bottom_navigation_view_add_goods)
    protected BottomNavigationView bottomNavigationViewAddGoods;
    @BindView(R2.id.bottom_navigation_view_submit)
    protected BottomNavigationView bottomNavigationViewSubmit;
    @BindView(R2.id.bottom_navigation_view_option)
    protected BottomNavigationView bottomNavigationViewOption;

    /**
     * Assigned in initRecyclerView from initAdapter(), so it stays unset until initData has
     * reached that step.
     */
    protected BaseQuickAdapter<T, VH> orderAdapter;

    /**
     * Called on every initRecyclerView call; the returned adapter is attached to the goods list
     * and becomes orderAdapter.
     */
    protected abstract BaseQuickAdapter<T, VH> initAdapter();

    /**
     * Its result is written into the order_code text view during initData.
     */
    protected abstract String orderCode();

    protected abstract String pageTitle();

    /**
     * Called from initData after the goods list and its adapter are set up, so implementations may
     * use orderAdapter.
     */
    protected abstract void settingUpHeadRecycler(RecyclerView recyclerView);

    protected abstract void settingDownHeadRecycler(RecyclerView recyclerView);

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        // Every @BindView id above must exist in this layout, because the views are bound from it.
        return R.layout.activity_abs_new_order_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The header scrim is set, then the views are prepared, and the subclass header hooks run
        // only after initRecyclerView. The mode switch runs last, so it sees fully set-up views.
        collapsingToolbarLayout.setContentScrimResource(R.drawable.gradient_toolbar_shape_core_widget);
        toolbarTitle.setText(pageTitle());
        initSearchView();
        initExpand();
        initRecyclerView();
        settingUpHeadRecycler(upHeadRecyclerView);
        settingDownHeadRecycler(downHeadRecyclerView);

        // isCreateOrderPage returns true unless overridden, so create mode is the default.
        if (isCreateOrderPage()) {
            showCreateOptionButton();
        } else {
            showDetailOptionButton();
        }
    }

    private void initSearchView() {
        // The cast requires the search view's parent to be a FrameLayout. A top margin equal to
        // the status-bar height keeps the view below the status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getApplicationContext());
        searchView.setLayoutParams(layoutParams);
    }

    private void initExpand() {
        orderCode.setText(orderCode());

        ivExpandHandle.setOnClickListener(
                v -> expandLayout.toggle()
        );
        // The arrow rotates only when the layout reaches fully expanded or fully collapsed, not
        // during the fractions in between.
        expandLayout.setOnExpansionUpdateListener((fraction, state) -> {
            if (state == ExpandableLayout.State.EXPANDED)
                ivExpandHandle.animate().rotation(180f).start();
            else if (state == ExpandableLayout.State.COLLAPSED)
                ivExpandHandle.animate().rotation(0f).start();
        });
    }

    protected void toggleExpand() {
        // The null check avoids a crash when this is called while the view is not bound.
        if (expandLayout != null)
            expandLayout.toggle();
    }

    public void initRecyclerView() {

        orderAdapter = initAdapter();

        // The goods list is a vertical list that uses the recycler's own context.
        orderItemRecyclerView.setLayoutManager(new LinearLayoutManager(orderItemRecyclerView.getContext()));
        orderItemRecyclerView.setAdapter(orderAdapter);

        RecyclerView.ItemAnimator itemAnimator = orderItemRecyclerView.getItemAnimator();
        // Turning off change animations makes item updates redraw in place instead of
        // cross-fading; other animator types are left alone.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // This runs after setAdapter so the adapter also keeps a reference to this recycler.
        orderAdapter.bindToRecyclerView(orderItemRecyclerView);
    }

    @OnClick({R2.id.btnAddGoods, R2.id.btnSubmit, R2.id.btnEditOrder, R2.id.option_button_left, R2.id.option_button_right, R2.id.floatingActionButton})
    public void onViewClicked(View view) {
        // The annotation must use R2 ids, while the runtime comparison uses R ids, which hold the
        // actual values. Each clicked id is routed to one overridable hook; the floating button
        // goes to jumpToAppendGoods.
        int i = view.getId();
        if (i == R.id.btnSubmit) {
            jumpToSubmit();
        } else if (i == R.id.btnAddGoods) {
            jumpToAddGoods();
        } else if (i == R.id.btnEditOrder) {
            jumpToEditOrder();
        } else if (i == R.id.option_button_left) {
            onOptionBtnLeftClick();
        } else if (i == R.id.option_button_right) {
            onOptionBtnRightClick();
        } else if (i == R.id.floatingActionButton) {
            jumpToAppendGoods();
        }
    }

    protected boolean isCreateOrderPage() {
        return true;
    }

    /**
     * Create mode hides the order header bar, the option bar and the floating button, and shows
     * the add-goods bar; the submit bar is not touched.
     */
    public void showCreateOptionButton() {
        headOrderShowBar.setVisibility(View.GONE);
        bottomNavigationViewAddGoods.setVisibility(View.VISIBLE);
        bottomNavigationViewOption.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.GONE);
    }

    public void showDetailOptionButton() {
        headOrderShowBar.setVisibility(View.VISIBLE);
        bottomNavigationViewAddGoods.setVisibility(View.GONE);
        // In detail mode the option bar and floating button appear only while
        // isPendingReviewStatus returns true. It returns false unless overridden, so they stay
        // hidden by default.
        bottomNavigationViewOption.setVisibility(isPendingReviewStatus() ? View.VISIBLE : View.GONE);
        floatingActionButton.setVisibility(isPendingReviewStatus() ? View.VISIBLE : View.GONE);
    }

    protected boolean isPendingReviewStatus() {
        return false;
    }

    /**
     * These click hooks do nothing here; subclasses override the ones whose buttons they use.
     */
    protected void jumpToAppendGoods() {
    }

    protected void onOptionBtnLeftClick() {
    }

    protected void onOptionBtnRightClick() {
    }

    protected void jumpToAddGoods() {

    }

    protected void jumpToEditOrder() {

    }

    protected void jumpToSubmit() {

    }

    /**
     * Builds one styled string in this order: allWaitText in small dark blue, count in large
     * black, a 24dp gap, then text in small dark blue and money in large black. When text is null,
     * both text and money are replaced by empty strings. For example, ("Waiting ", 2, null, 9.0)
     * shows only "Waiting 2" and the gap. The money string comes from NumberUtils.deletZeroAndDot.
     */
    public void updateGoodsMessage(String allWaitText, int count, String text, double money) {
        if (orderMessageShowText != null)
            SpanUtils.with(orderMessageShowText)
                    .append(allWaitText)
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textDarkBlue))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_12sp), false)
                    .append(String.valueOf(count))
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_20sp), false)
                    .appendSpace(getResources().getDimensionPixelOffset(R.dimen.dimen_24dp))
                    .append(text == null ? "" : text)
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textDarkBlue))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_12sp), false)
                    .append(text != null ? String.valueOf(NumberUtils.deletZeroAndDot(money)) : "")
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_20sp), false).create();
        // After each update the goods list is scrolled by one pixel.
        if (orderItemRecyclerView != null) {
            orderItemRecyclerView.scrollBy(0, 1);
        }
    }

    /**
     * Opens a single-choice picker with an empty submit label. The picker reads its rows through
     * the lambda from the given adapter and reports the chosen row through onItemPickListener.
     */
    public <TT> void showSingleSelectDialog(final String message, BaseQuickAdapter adapter, SingleCachePicker.OnItemPickListener<TT> onItemPickListener) {
        SingleCachePicker picker = new SingleCachePicker<>(this);
        picker.setTitleText(message);
        picker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        picker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        picker.setSubmitText("");
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        picker.setPickerAdapterListener(() -> adapter);
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }

    public void showYearMonthDayPicker(final String message, DatePicker.OnYearMonthDayPickListener onDatePickListener) {
        // Opens the date picker with today's year, month and day from TimeUtil pre-selected.
        showYearMonthDayPicker(message, onDatePickListener, TimeUtil.getCurrentYear(), TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay());
    }

    public void showYearMonthDayPicker(final String message, DatePicker.OnYearMonthDayPickListener onDatePickListener, int year, int month, int day) {
        DatePicker picker = new DatePicker(this);
        picker.setTitleText(message);
        picker.setDividerColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        picker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        picker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        picker.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        picker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        // 10 is converted to pixels for this activity's display.
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Selectable dates run from 2000-01-01 to 2100-01-01.
        picker.setRangeEnd(2100, 1, 1);//年份范围
        picker.setRangeStart(2000, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(onDatePickListener);
        // The selection is set after the range, so it is applied within the bounds just
        // configured.
        picker.setSelectedItem(year, month, day);
        picker.show();
    }

    @Override
    protected void onToolBarBackPressed() {
        onBackPressed();
    }
}
