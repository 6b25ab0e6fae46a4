/*
 * Shared screen for creating or viewing an order, with a collapsing header, create-mode input
 * fields or a two-column detail grid, a goods list and bottom actions. Subclasses supply the
 * title, the list adapter, permission rules and the pickers, and may override the empty hooks for
 * clicks and navigation. initData places the search view and wires the expand handle. It then
 * builds the list through initListView, which chooses the create or detail layout from
 * isCreateOrderPage, fills the header grid, and calls viewLimitsSetting last. In detail mode,
 * createStickyHeader inflates a sticky header whose count views are later filled by
 * updateGoodsMessage. The ask-price flag set by showAskPriceTitle decides which controls initData
 * shows.
 */
package cn.zalsafen.alrinor.widget.order.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.widget.DragFloatActionButton;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.SCMQuickIndexBar;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHearderBean;
import cn.zalsafen.alrinor.widget.order.list.layout.StatusBarUtils;
import cn.zalsafen.alrinor.widget.search.simple.SimpleSearchView;
import cn.zalsafen.alrinor.widget.sticky.StickyHeaderItem;
import cn.zalsafen.alrinor.widget.sticky.StickyHeaderItemDecoration;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * T is the list item type and VH its view holder, both handed to the adapter from initAdapter; P
 * is the presenter type passed up to DaggerBaseActivity.
 */
public abstract class AbsOrderDetailActivity<T, VH extends BaseViewHolder, P extends IPresenter> extends DaggerBaseActivity<P> {


    @BindView(R2.id.toolbar_title)
    protected TextView toolbarTitle;
    @BindView(R2.id.collapsingToolbarLayout)
    protected CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.coordinatorLayout)
    protected CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.appBarLayout)
    protected AppBarLayout appBarLayout;
    @BindView(R2.id.mGridLayout)
    protected GridLayout mGridLayout;
    @BindView(R2.id.headCardView)
    protected CardView headCardView;


    /**
     * Label and value pairs drawn into mGridLayout by updateHearderLayout; initData draws whatever
     * this list holds at that moment, so an empty list gives an empty grid.
     */
    protected List<OrderDetailHearderBean> mHearderBeans = new ArrayList<>();

    //手动调起刷线视图
    protected TextView showGoodsTypeCount;
    /**
     * These three header views are filled only by createStickyHeader, which runs only in detail
     * mode, so they stay null on the create page and the code that uses them checks for null
     * first.
     */
    protected TextView showGoodsTotal;
    protected FrameLayout btnAppendGoods;

    @BindView(R2.id.expandLayout)
    protected ExpandableLayout expandLayout;
    @BindView(R2.id.ivExpandHandle)
    protected ImageView ivExpandHandle;
    @BindView(R2.id.createProcessDepotValue)
    protected TextView createProcessDepotValue;
    @BindView(R2.id.detailProcessDepotName)
    protected TextView detailProcessDepotName;
    @BindView(R2.id.detailProcessDepotValue)
    protected TextView detailProcessDepotValue;
    @BindView(R2.id.createProductionTimeValue)
    protected TextView createProductionTimeValue;
    @BindView(R2.id.detailProductionTimeName)
    protected TextView detailProductionTimeName;
    @BindView(R2.id.detailProductionTimeValue)
    protected TextView detailProductionTimeValue;
    @BindView(R2.id.createInUserName)
    protected TextView createInUserName;
    @BindView(R2.id.createInUserValue)
    protected TextView createInUserValue;
    @BindView(R2.id.createInquirerValue)
    protected TextView createInquirerValue;
    @BindView(R2.id.detailInUserName)
    protected TextView detailInUserName;
    @BindView(R2.id.detailInUserValue)
    protected TextView detailInUserValue;
    @BindView(R2.id.createInDepotName)
    protected TextView createInDepotName;
    @BindView(R2.id.createInDepotValue)
    protected TextView createInDepotValue;
    @BindView(R2.id.detailInDepotName)
    protected TextView detailInDepotName;
    @BindView(R2.id.detailInDepotValue)
    protected TextView detailInDepotValue;
    @BindView(R2.id.bt_bottom)
    protected FrameLayout bt_bottom;
    @BindView(R2.id.tv_bottom)
    protected TextView tv_bottom;
    @BindView(R2.id.option_button_left)
    protected TextView optionButtonLeft;
    @BindView(R2.id.option_button_right)
    protected TextView optionButtonRight;
    @BindView(R2.id.totalText)
    protected TextView totalText;
    @BindView(R2.id.floatingActionButton)
    protected DragFloatActionButton floatingActionButton;
    @BindView(R2.id.searchView)
    protected SimpleSearchView searchView;
    @BindView(R2.id.detailOrderId)
    protected TextView detailOrderId;
    @BindView(R2.id.detailBtnEditOrder)
    protected ImageView detailBtnEditOrder;
    @BindView(R2.id.bottomNavigationView)
    protected BottomNavigationView bottomNavigationView;

    @BindView(R2.id.editDesc)
    protected EditText editDesc;
    @BindView(R2.id.checkBox)
    protected CheckBox checkBox;
    @BindView(R2.id.editMarket)
    protected EditText editMarket;
    @BindView(R2.id.detailUpInclude)
    protected View detailUpInclude;
    @BindView(R2.id.filter)
    protected TextView filter;

    @BindView(R2.id.mode_data)
    protected TextView mode_data;
    @BindView(R2.id.layout_3)
    protected RelativeLayout layout_3;
    @BindView(R2.id.rlAppend)
    protected RelativeLayout mRlAppend;


    //加菜
    @BindView(R2.id.createAppendGoods)
    protected View createAppendGoods;
    @BindView(R2.id.createUpInclude)
    protected View createUpInclude;
    @BindView(R2.id.createDownInclude)
    protected View createDownInclude;
    @BindView(R2.id.createUpAskPrice)
    protected View createUpAskPrice;
    @BindView(R2.id.ask_price_title_layout)
    protected View ask_price_title_layout;
    @BindView(R2.id.createStartTimeValue)
    protected TextView createStartTimeValue;
    @BindView(R2.id.createEndTimeValue)
    protected TextView createEndTimeValue;
    @BindView(R2.id.createProcessPlanOrdersValue)
    protected TextView createProcessPlanOrdersValue;
    @BindView(R2.id.createCommentValue)
    protected EditText createCommentValue;

    @BindView(R2.id.index_bar)
    protected SCMQuickIndexBar index_bar;
    @BindView(R2.id.recyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R2.id.tvTip)
    protected TextView tvTip;
    @BindView(R2.id.radioGroup)
    protected RadioGroup mRadioGroup;
    @BindView(R2.id.radioBtnGoodsCollect)
    protected RadioButton radioBtnGoodsCollect;
    @BindView(R2.id.radioBtnShoppingCart)
    protected RadioButton radioBtnShoppingCart;


    /**
     * Set by initListView from initAdapter on both pages, but attached to mRecyclerView only on
     * the detail page.
     */
    protected BaseQuickAdapter<T, VH> orderAdapter;
    /**==============================================================================================
     **界面获取状态的区域
     *===============================================================================================
     */
    private boolean mIsAskPrice; // 是否是询价

    /**
     * Defaults to the create layout; a subclass returns false to get the detail layout, the list
     * and the sticky header from initListView.
     */
    protected boolean isCreateOrderPage() {
        return true;
    }

    /**
     * 选择加工站点
     */
    protected abstract void showProcessDepotsPop();

    protected void jumpToAddGoods() {

    }

    /**
     * 选择生产时间
     */
    protected abstract void showProductionTimePop(CharSequence text);

    /**
     * 选择开始或结束时间
     *
     * @param type 0 为开始时间, 1 为结束时间
     */
    protected abstract void showProductionTimePop(CharSequence text, int type);

    /**
     * 选择开始时间
     */
    protected void selectStartTime() {
    }

    /**
     * 选择结束时间
     */
    protected void selectEndTime() {
    }

    /**
     * 选择模式数据
     */
    protected void selectModelData() {
    }

    /**
     * 选择订货人
     */
    protected abstract void showInUserPop();


    /**
     * 选择入库仓库
     */
    protected abstract void showInDepotsPop();

    /**==============================================================================================
     **布局一开始就有的按钮控制
     *===============================================================================================
     */


    /**
     * 左侧操作按钮点击
     */
    protected void onOptionBtnLeftClick() {
    }

    /**
     * 右侧操作按钮点击
     */
    protected void onOptionBtnRightClick() {
    }


    /**==============================================================================================
     **布局数据的处理逻辑
     *===============================================================================================
     */

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.abs_order_detail_activity_layout;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        // Pushes the search view down by the status bar height so it sits below the status bar;
        // the cast needs a FrameLayout parent.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getApplicationContext());
        searchView.setLayoutParams(layoutParams);

        collapsingToolbarLayout.setContentScrimResource(R.drawable.gradient_toolbar_shape_core_widget);

        ivExpandHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandLayout.toggle();
            }
        });


        // Only the settled COLLAPSED and EXPANDED states turn the handle, to 0 and 180 degrees, so
        // intermediate fractions during the animation are ignored.
        expandLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                if (state == ExpandableLayout.State.COLLAPSED) {
                    ivExpandHandle
                            .animate()
                            .rotation(0f)
                            .start();
                } else if (state == ExpandableLayout.State.EXPANDED) {
                    ivExpandHandle
                            .animate()
                            .rotation(180f)
                            .start();
                }
            }
        });
        toolbarTitle.setText(pageTitle());
        // The list is built before the ask-price visibility lines, and viewLimitsSetting runs
        // after them, so a subclass's permission rules can override any visibility set here.
        initListView();

        // mIsAskPrice is read here, so showAskPriceTitle must run before initData for these three
        // views to follow it; if it runs later it hides its own views directly.
        optionButtonLeft.setVisibility(mIsAskPrice ? View.GONE : View.VISIBLE);
        ask_price_title_layout.setVisibility(mIsAskPrice ? View.VISIBLE : View.GONE);
        floatingActionButton.setVisibility(mIsAskPrice ? View.GONE : View.VISIBLE);
        // When the processing time check setting is off, a down arrow is shown at the end of the
        // production time value.
        if (!SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_spinner_arrow_down_core_widget);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set first or
            // the arrow would draw with empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            createProductionTimeValue.setCompoundDrawables(null, null, drawable, null);
        }

        updateHearderLayout(mHearderBeans);
        viewLimitsSetting();

    }


    /**
     * Lays the beans out two per row, filling each row left to right; with 5 beans, ceil(5 / 2.0)
     * gives 3 rows, and the loop returns at r = 2, c = 1 once index reaches 5, leaving that cell
     * empty.
     */
    protected void updateHearderLayout(List<OrderDetailHearderBean> hearderBeans) {
        int size = hearderBeans.size();
        double ceil = Math.ceil(size / 2d);
        int row = (int) ceil;
        int col = 2;
        // Clearing first lets the method be called again with new data without piling up old
        // cells; with an empty list the row count is 0 and nothing is added.
        mGridLayout.removeAllViews();
        mGridLayout.setRowCount(row);
        mGridLayout.setColumnCount(col);
        int index = 0;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int r = 0; r < row; r++) {
            for (int c = 0; c < col; c++) {
                if (size <= index) {
                    return;
                }
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                layoutParams.setGravity(Gravity.START);
                View conver = layoutInflater.inflate(R.layout.abs_detail_order_header_down_item_layout, null, false);
                OrderDetailHearderBean data = hearderBeans.get(index);

                String value = data.getValue();
                StringBuilder builder = new StringBuilder();

                // A comma-separated value is shown one part per line, for example "a,b,c" becomes
                // "a,\r\nb,\r\nc"; a null value leaves the cell's value text empty.
                if (value != null) {
                    String[] split = value.split(",");
                    for (int i = 0; i < split.length; i++) {
                        builder.append(split[i]);
                        if (split.length - 1 != i) {
                            builder.append(",\r\n");
                        }
                    }
                }

                TextView detailValue = conver.findViewById(R.id.detailValue);
                detailValue.setWidth(mGridLayout.getWidth() / 2);

                TextView tvView = conver.findViewById(R.id.detailValue);
                tvView.setText(builder);
                TextView tvName = conver.findViewById(R.id.detailName);
                tvName.setText(data.getName());

                // Values whose name contains this label get a separate text size.
                if (data.getName().contains("定价时间")) {
                    tvView.setTextSize(DensityUtil.px2dp(27));
                }

                index++;
                DisplayMetrics metric = getResources().getDisplayMetrics();
                int width = metric.widthPixels;     // 屏幕宽度（像素）
                int height = metric.heightPixels;   // 屏幕高度（像素）
                // Measuring against the screen size with AT_MOST gives the cell its natural
                // height, which becomes the fixed row height in the layout params.
                int width1 = View.MeasureSpec.makeMeasureSpec(width,
                        View.MeasureSpec.AT_MOST);
                int height1 = View.MeasureSpec.makeMeasureSpec(height,
                        View.MeasureSpec.AT_MOST);
                conver.measure(width1, height1);    // 测量条目以获取高度
                layoutParams.height = conver.getMeasuredHeight();
                // Each cell takes half the grid's current width, matching the two columns.
                layoutParams.width = mGridLayout.getWidth() / 2;

                mGridLayout.addView(conver, layoutParams);
            }
        }

    }


    /**
     * 设置权限
     */

    protected abstract void viewLimitsSetting();


    /**
     * On the create page only the create layout is switched in and the adapter stays detached; on
     * the detail page the list is set up, the adapter bound, the sticky header built, and the
     * detail layout shown.
     */
    public void initListView() {
        orderAdapter = initAdapter();
        if (isCreateOrderPage()) {
            showCreateButton();
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
            mRecyclerView.setAdapter(orderAdapter);
            // Turning off change animations stops changed rows from cross-fading when they are
            // updated.
            RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
            if (itemAnimator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            orderAdapter.bindToRecyclerView(mRecyclerView);
            createStickyHeader();
            hideCreateButton();
        }
    }

    /**
     * 点击事件分发
     */
    @OnClick({R2.id.createProcessDepotValue, R2.id.createInDepotValue, R2.id.createProductionTimeValue,
            R2.id.createInUserValue, R2.id.detailBtnEditOrder, R2.id.option_button_left, R2.id.option_button_right,
            R2.id.bt_bottom, R2.id.floatingActionButton, R2.id.createInquirerValue, R2.id.createStartTimeValue,
            R2.id.createEndTimeValue, R2.id.mode_data})
    public void onViewClicked(View view) {
        // Maps each bound view id to its hook; the start and end time views pass type 0 and 1,
        // matching showProductionTimePop's documented codes, and mode_data opens the same depot
        // picker as createInDepotValue.
        int id = view.getId();
        if (id == R.id.createProcessDepotValue) {
            showProcessDepotsPop();
        } else if (id == R.id.createInDepotValue) {
            showInDepotsPop();
        } else if (id == R.id.createProductionTimeValue) {
            showProductionTimePop(createProductionTimeValue.getText());
        } else if (id == R.id.createInUserValue) {
            showInUserPop();
        } else if (id == R.id.bt_bottom) {
            jumpToAddGoods();
        } else if (id == R.id.detailBtnEditOrder) {
            jumpToEditOrder();
        } else if (id == R.id.option_button_left) {
            onOptionBtnLeftClick();
        } else if (id == R.id.option_button_right) {
            onOptionBtnRightClick();
        } else if (id == R.id.floatingActionButton) {
            jumpToAppendGoods();
        } else if (id == R.id.createStartTimeValue) {
            showProductionTimePop(createStartTimeValue.getText(), 0);
        } else if (id == R.id.createEndTimeValue) {
            showProductionTimePop(createEndTimeValue.getText(), 1);
        } else if (id == R.id.mode_data) {
            showInDepotsPop();
        } else if (id == R.id.createInquirerValue) {
            showInUserPop();
        } else if (id == R.id.rlAppend) {
            showProductionTimePop(createEndTimeValue.getText());
        }
    }

    protected abstract String pageTitle();

    protected abstract BaseQuickAdapter<T, VH> initAdapter();

    /**
     * 隐藏编辑相关的按钮
     */
    protected void closeEdit() {
        // Each view is checked for null; the floating button is hidden only together with
        // btnAppendGoods, which exists only on the detail page.
        if (detailBtnEditOrder != null) {
            detailBtnEditOrder.setVisibility(View.GONE);
        }

        if (btnAppendGoods != null) {
            btnAppendGoods.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
        }


        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(View.GONE);
        }

    }

    /**
     * 切换创建订单类型的布局
     */
    public void showCreateButton() {
        // Create layout: the add goods bar and the create header sections are shown, and the
        // detail sections, grid and bottom navigation are hidden; hideCreateButton does the exact
        // reverse.
        bt_bottom.setVisibility(View.VISIBLE);
        if (pageStateLayout != null) {
            pageStateLayout.setVisibility(View.GONE);
        }

        bottomNavigationView.setVisibility(View.GONE);

        createUpInclude.setVisibility(View.VISIBLE);
        detailUpInclude.setVisibility(View.GONE);
        createDownInclude.setVisibility(View.VISIBLE);
        mGridLayout.setVisibility(View.GONE);
    }

    /**
     * 切换详情类型的布局
     */
    public void hideCreateButton() {
        bt_bottom.setVisibility(View.GONE);
        if (pageStateLayout != null) {
            pageStateLayout.setVisibility(View.VISIBLE);
        }
        bottomNavigationView.setVisibility(View.VISIBLE);

        createUpInclude.setVisibility(View.GONE);
        detailUpInclude.setVisibility(View.VISIBLE);
        createDownInclude.setVisibility(View.GONE);
        mGridLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 加菜按钮
     */
    protected void jumpToAppendGoods() {
    }

    /**
     * 跳转到编辑界面
     */
    protected void jumpToEditOrder() {
    }

    /**
     * Does nothing until createStickyHeader has set showGoodsTypeCount, so it has an effect only
     * on the detail page; the total line is rewritten only when countTip is not empty.
     */
    public void updateGoodsMessage(String typeCountTip, int typeCount, String countTip, double countValue) {
        if (mRecyclerView != null && showGoodsTypeCount != null) {
            SpanUtils.with(showGoodsTypeCount)
                    .append(typeCountTip)
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textDarkBlue))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_12sp), false)
                    .append(String.valueOf(typeCount))
                    .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_20sp), false)
                    .create();
            if (!TextUtils.isEmpty(countTip)) {
                SpanUtils.with(showGoodsTotal)
                        .append(countTip)
                        .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textDarkBlue))
                        .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_12sp), false)
                        .append(String.valueOf(NumberUtils.deletZeroAndDot(countValue)))
                        .setForegroundColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain))
                        .setFontSize(getResources().getDimensionPixelSize(R.dimen.font_size_20sp), false)
                        .create();
            }
            // The header is drawn by an item decoration rather than being a list child, so the
            // list is moved by one pixel to make it redraw and show the new spans.
            mRecyclerView.scrollBy(0, 1);
        }
    }

    /**
     * 构建粘性布局处理的逻辑
     */
    private void createStickyHeader() {
        // The header view is owned by the decoration, so its children are looked up once here and
        // kept in the fields that updateGoodsMessage and closeEdit use.
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.abs_order_detail_header_option_layout, null);
        showGoodsTypeCount = headerView.findViewById(R.id.showGoodsTypeCount);
        showGoodsTotal = headerView.findViewById(R.id.showGoodsTotal);
        btnAppendGoods = headerView.findViewById(R.id.toAppendGoods);
        // This is the header's own filter view, not the bound filter field, so its click goes to
        // onFilterGoodsClick.
        TextView filter = headerView.findViewById(R.id.filter);

        StickyHeaderItemDecoration itemDecoration = new StickyHeaderItemDecoration(getApplicationContext(), headerView, new StickyHeaderItemDecoration.DecorationCallback() {
            @Override
            public void setStickyHeaderList(List<StickyHeaderItem> stickyHeaderList) {

                // Registers a single sticky header item, built with 0.
                stickyHeaderList.add(new StickyHeaderItem(0));

            }

            @Override
            public void buildStickyHeader(View headerView, StickyHeaderItem stickyHeaderItem) {
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                });

            }

        });
        btnAppendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppendGoodsCkick();
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterGoodsClick();
            }
        });
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Hook for the header's add goods button; empty unless a subclass overrides it.
     */
    protected void onAppendGoodsCkick() {
    }

    /**
     * Hook for the header's filter view; empty unless a subclass overrides it.
     */
    protected void onFilterGoodsClick() {
    }

    /**
     * 标题栏返回按钮
     */
    @Override
    protected void onToolBarBackPressed() {
        onBackPressed();
    }


    /**
     * Sets the flag that initData reads and hides the title, search view, left action button and
     * floating button at once, so it works whether it is called before or after initData.
     */
    public void showAskPriceTitle() {
        mIsAskPrice = true;
        toolbarTitle.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        optionButtonLeft.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.GONE);
    }
}
