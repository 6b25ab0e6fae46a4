/*
 * Runs the screen for creating a new processing issue order. The user picks a processing depot and
 * a production date, gathers goods into a header list, assigns them to a work group, and submits
 * the grouped list through the presenter. Depots arrive in setProductionDepots, which selects the
 * first one and loads a production date. Goods come back from SelectGoodsActivity (request 3) into
 * the header list, then pass through a group screen (request 4) into the main adapter as one group
 * row followed by goods rows that share a scan timestamp. The right option button opens goods
 * selection until grouped rows and an order bean exist, and after that it submits them.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderCreatePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.OrderDetailAdapter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.widget.CustomDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.order.detail.AbsOrderDetailActivity;
import cn.zalsafen.alrinor.widget.picker.common.util.ConvertUtils;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DateTimePicker;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity built on the order-detail base screen in create mode. It listens to row buttons of both
 * the main order adapter and the header goods adapter through one onItemChildClick, and to the
 * header's clear and confirm buttons through onClick.
 */
@Route(path = "/processstoreissue/mvp/view/OrderCreateActivity")
public class OrderCreateActivity extends AbsOrderDetailActivity<MultiItemEntity, OrderDetailAdapter.CustomViweHolder, OrderCreatePresenter> implements OrderCreateContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Date picker for the production date. showYearMonthDayPicker builds a new one on each call,
     * so the field always holds the most recent picker.
     */
    private DatePicker yearMonthDayPicker;

    /**
     * Created lazily on the first call to onYearMonthDayTimePicker and reused after that.
     */
    private DateTimePicker yearMonthDayTimePicker;

    /**
     * Read from the stored login info in initData; check() closes the screen when it or suid is
     * null.
     */
    private String lsid;

    private String suid;

    /**
     * Depot list delivered by the presenter; it is cleared and dropped in onDestroy.
     */
    private List<DepotBean> productionDepots;

    /**
     * Index of the chosen depot in productionDepots, or -1 while none is chosen. It is passed to
     * showDepot so the picker can mark the current row.
     */
    private int processDepotPosition = -1;
    /**
     * Id of the chosen depot; checkAddGoods refuses to continue while it is empty.
     */
    private String processDepotId;
    /**
     * Header added to the order adapter, holding the confirmed goods list and its clear and
     * confirm buttons. It is hidden whenever that list is empty.
     */
    private View headerView;
    private TextView tvClear;
    private RecyclerView rlConfirmed;
    private TextView tvPickingWorkSure;
    List<MultiItemEntity> mGoodsAndGroupBeans = new ArrayList<>();
    private SelectGoodsAdapter mGoodsAdapter;
    /**
     * Order bean taken from the request-4 result. onOptionBtnRightClick submits only when this is
     * non-null and grouped rows exist; until then the button opens goods selection.
     */
    private CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;
    /**
     * Backing list of the header's goods adapter. It is refilled from request 3 results or by
     * copying a group, and emptied by the clear button.
     */
    private List<GoodsBean> confirmedGoodsList = new ArrayList<>();
    private TextToSpeech mTextToSpeech;
    /**
     * Data index of the row whose amount edit is waiting on a request-5 result, or -1 when none is
     * waiting.
     */
    private int editPostion= -1;
    /**
     * Group id the edited row had before it was blanked for the group screen. It is compared
     * against the request-5 result and written back in both outcomes.
     */
    private String editGoodsGroupId;
    /**
     * Scan timestamp of the edited row. The request-5 result must carry the same value for the
     * edit to be accepted.
     */
    private String editGoodsScantim;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Speech engine used to announce added goods and group mismatch warnings. The language is
        // set only once initialisation reports success.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置使用中文读取
                    mTextToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });

        // lsid and suid stay null when no basic info is stored, which makes check() close the
        // screen.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null){
            lsid = basicInfo.getLsid();
            suid = basicInfo.getSuid();
        }
        super.initData(savedInstanceState);
        // finish() does not return from this method, so the remaining setup still runs on a screen
        // that is closing.
        check();
        createInDepotValue.setVisibility(View.GONE);
        createInDepotName.setVisibility(View.GONE);
        createInUserName.setVisibility(View.GONE);
        createInUserValue.setVisibility(View.GONE);
        ivExpandHandle.setVisibility(View.GONE);
        optionButtonLeft.setVisibility(View.GONE);
        createUpInclude.setPadding(0,0,0,DeviceUtils.dip2px(this,38));
        // Starts the depot load. The presenter's answer comes back in setProductionDepots, which
        // then fills in the depot and production date.
        toLoadDefaultValues();
        layout_3.setVisibility(View.GONE);
        // Registration is needed for onReceiveEvent; onDestroy unregisters it.
        EventBusUtil.register(this);
        orderAdapter.setOnItemChildClickListener(this);
        // The header becomes layout position 0 of the order adapter, so data rows sit one position
        // below their data index.
        orderAdapter.addHeaderView(createHeaderView());
        floatingActionButton.setText(getString(R.string.add));
        floatingActionButton.setVisibility(View.GONE);
    }

    @Override
    protected void viewLimitsSetting() {
        // Each option button is shown only when the user holds the matching function code under
        // the same permission group.
        optionButtonLeft.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104",
                "104") ? View.VISIBLE : View.GONE);

        optionButtonRight.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104",
                "105") ? View.VISIBLE : View.GONE);

        detailBtnEditOrder.setVisibility(CheckFcodes.isFcode(getApplicationContext(), "902106104",
                "102") ? View.VISIBLE : View.GONE);

        // 是否开启产能设计小组扫码模式
        boolean openProcessingGroupManagerModeEnableM = SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext()) && CheckFcodes.isFcode(getApplicationContext(),
                "902106104", "102");

        // The floating button needs both the group manager mode setting and the edit permission.
        // Request 4 can later show it again once the adapter has rows.
        floatingActionButton.setVisibility(openProcessingGroupManagerModeEnableM ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the header once. Its goods adapter is bound to confirmedGoodsList, and its child
     * clicks are routed to onItemChildClick, which tells them apart by view id.
     */
    private View createHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.order_detail_goods_hearder_process_store_issue, null);
        headerView.setVisibility(View.GONE);
        tvClear = headerView.findViewById(R.id.tv_clear);
        rlConfirmed = headerView.findViewById(R.id.rl_confirmed);
        tvPickingWorkSure = headerView.findViewById(R.id.tv_picking_work_sure);

        tvClear.setOnClickListener(this);
        tvPickingWorkSure.setOnClickListener(this);
        mGoodsAdapter = new SelectGoodsAdapter(this, confirmedGoodsList, false, true);
        // 是否展示采集小程所需的 采集状态 以及 采集按钮
        mGoodsAdapter.setShowCollect(false);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.bindToRecyclerView(rlConfirmed);
        rlConfirmed.setLayoutManager(new LinearLayoutManager(this));
        rlConfirmed.setAdapter(mGoodsAdapter);
        return headerView;
    }

    /**
     * Collects every goods row (item type 2) that shares the scan timestamp of the row at pos and
     * converts each to a GoodsBean. The row at pos must be a SelectGoodsAndGroupBean. Because the
     * group header row carries the same timestamp, passing either the header or one of its goods
     * returns the whole group's goods.
     */
    private List<GoodsBean> getGoodsListHeader(List<MultiItemEntity> data, int pos) {
        List<SelectGoodsAndGroupBean> groupGoodsBeans = new ArrayList<>();
        SelectGoodsAndGroupBean mGroupBean = (SelectGoodsAndGroupBean) data.get(pos);
        String scantime = mGroupBean.getScantime();
        for (MultiItemEntity entity : data) {
            if (entity instanceof SelectGoodsAndGroupBean && ((SelectGoodsAndGroupBean) entity).getItemType() == 2
                    && scantime.equals(((SelectGoodsAndGroupBean) entity).getScantime())) {
                groupGoodsBeans.add((SelectGoodsAndGroupBean) entity);
            }
        }

        List<GoodsBean> goodsBeans = new ArrayList<>();
        for (SelectGoodsAndGroupBean groupGoodsBean : groupGoodsBeans) {
            goodsBeans.add(goodsAndGroup2Goods(groupGoodsBean));
        }

        return goodsBeans;
    }

    /**
     * Converts a grouped row into the header-list form. The selected amount becomes the goods
     * number, and the view type is fixed at 1.
     */
    private GoodsBean goodsAndGroup2Goods(SelectGoodsAndGroupBean groupGoodsBean) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsName(groupGoodsBean.getGoodsName());
        goodsBean.setGoodsId(groupGoodsBean.getGoodsId());
        goodsBean.setGoodsUnit(groupGoodsBean.getGoodsUnit());
        goodsBean.setGoodsNorm(groupGoodsBean.getGoodsNorm());
        goodsBean.setGoodsNumber(groupGoodsBean.getSelectGoodsNumber());
        goodsBean.setViewType(1);
        return goodsBean;
    }

    /**
     * Reverse of goodsAndGroup2Goods, used when header goods are sent to the group or goods
     * screens. It sets item type 1 on the result.
     */
    private SelectGoodsAndGroupBean goods2GoodsGroup(GoodsBean goodsBean) {
        SelectGoodsAndGroupBean groupGoodsBean = new SelectGoodsAndGroupBean();
        groupGoodsBean.setGoodsName(goodsBean.getGoodsName());
        groupGoodsBean.setGoodsId(goodsBean.getGoodsId());
        groupGoodsBean.setGoodsUnit(goodsBean.getGoodsUnit());
        groupGoodsBean.setGoodsNorm(goodsBean.getGoodsNorm());
        groupGoodsBean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        groupGoodsBean.setItemType(1);

        return groupGoodsBean;
    }

    private void check() {
        if (lsid == null || suid == null){
            T.showWraning(this,"请重新登录");
            finish();
        }
    }

    /**
     * Sets up the main list in create mode. Change animations are turned off, so updating a row's
     * amount redraws it without a crossfade.
     */
    @Override
    public void showCreateButton() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(orderAdapter);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        optionButtonRight.setText("+添加货品");

        orderAdapter.bindToRecyclerView(mRecyclerView);
        if (null != pageStateLayout) {
            pageStateLayout.setVisibility(View.VISIBLE);
        }
        bottomNavigationView.setVisibility(View.VISIBLE);
        createUpInclude.setVisibility(View.VISIBLE);
        detailUpInclude.setVisibility(View.GONE);
        createDownInclude.setVisibility(View.VISIBLE);
        mGridLayout.setVisibility(View.GONE);
    }

    /**
     * Guard used before adding or submitting goods. It warns and returns false when no depot is
     * chosen or the production date is empty, checking the depot first.
     */
    private boolean checkAddGoods() {
        if (TextUtils.isEmpty(processDepotId)) {
            T.showWraning(this, R.string.toast_create_order_process_depot_empty);
            return false;
        }
        if (TextUtils.isEmpty(createProductionTimeValue.getText())) {
            T.showWraning(this, R.string.toast_create_order_production_time_empty);
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStartWithPresenter() {

    }

    /**
     * Called when a presenter request finishes. It re-enables the right button that
     * onOptionBtnRightClick disabled before submitting.
     */
    @Override
    public void onCompleteWithPresenter() {
        optionButtonRight.setEnabled(true);
    }

    /**
     * The second argument is "1" when the depot control setting is on and "0" otherwise; the first
     * is passed as a fixed "2".
     */
    private void toLoadDefaultValues() {
        boolean isOnlineCollect = SettingParamUtils.isOpenDepootControl(this);
        presenter.toLoadProductionDepots("2", isOnlineCollect ? "1" : "0");
    }

    /**
     * On a pick, the depot name, id and index are stored, then the production date is reloaded for
     * the new depot.
     */
    @Override
    protected void showProcessDepotsPop() {
        showDepot(getString(R.string.pop_title_process_depot), processDepotPosition, productionDepots,
                (index, item) -> {
                    createProcessDepotValue.setText(item.getLdname());
                    processDepotId = item.getLdid();
                    processDepotPosition = index;
                    toLoadProductionTime(processDepotId);
                });
    }

    @Override
    protected void showInDepotsPop() {

    }

    @Override
    protected void showInUserPop() {

    }


    @Override
    protected void showProductionTimePop(CharSequence targetTime) {
        // When the order time check is on, the date comes only from the presenter and cannot be
        // edited here.
        if (SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            // 开启工单时间校验，不允许修改生产时间
            return;
        }
        // A non-empty current value is parsed as yyyy-MM-dd so the picker opens on it; otherwise
        // the picker opens on today.
        Calendar targetCalendar = null;
        if (!TextUtils.isEmpty(targetTime)) {
            Date date = DateUtils.parseDate(targetTime.toString(), "yyyy-MM-dd");
            targetCalendar = Calendar.getInstance();
            targetCalendar.setTime(date);
        }

        if (targetCalendar != null) {
            // Calendar months count from zero, so one is added before handing the month to the
            // picker.
            showYearMonthDayPicker(getString(R.string.pop_title_production_time),
                    (year, month, day) -> {
                        createProductionTimeValue.setText((String.format("%s-%s-%s", year,
                                month, day)));
                        // The bean exists only after a request-4 result. Before that, the chosen
                        // date is read from the text view when a bean is built.
                        if (mCreateOrderProcessStoreIssueBean != null) {
                            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
                        }
                    },
                    targetCalendar.get(Calendar.YEAR), targetCalendar.get(Calendar.MONTH) + 1,
                    targetCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            showYearMonthDayPicker(getString(R.string.pop_title_production_time),
                    (year, month, day) -> {
                        createProductionTimeValue.setText(String.format("%s-%s-%s", year,
                                month, day));
                        if (mCreateOrderProcessStoreIssueBean != null) {
                            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
                        }

                    });
        }
    }

    @Override
    protected void showProductionTimePop(CharSequence targetTime, int index) {

    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new OrderDetailAdapter(this, null, true);
    }

    /**
     * Selects the first depot by default and loads its production date. With an empty list nothing
     * is selected, so processDepotId stays empty and checkAddGoods blocks adding goods.
     */
    @Override
    public void setProductionDepots(List<DepotBean> productionDepots) {
        this.productionDepots = productionDepots;
        if (productionDepots.size() > 0) {
            DepotBean depotBean = productionDepots.get(0);
            createProcessDepotValue.setText(depotBean.getLdname());
            processDepotId = depotBean.getLdid();
            processDepotPosition = 0;
            toLoadProductionTime(processDepotId);
            if (mCreateOrderProcessStoreIssueBean != null) {
                mCreateOrderProcessStoreIssueBean.setLdid(processDepotId);
            }
        }
    }

    /**
     * Writes the date shown to the user and keeps the order bean's depot-in time in step with it.
     */
    @Override
    public void setMinProductionTime(MinProductionTimeBean minProductionTime) {
        createProductionTimeValue.setText(minProductionTime.getMinProductionTime());
        if (mCreateOrderProcessStoreIssueBean != null) {
            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
        }
    }

    @Override
    public void onSubmitSuccess(CreateOrderResponseBean createOrderResponseBean) {
        T.show(this, "新建成功");
        finish();
    }

    /**
     * With the time check on, the presenter supplies the minimum date for the depot and answers in
     * setMinProductionTime. Otherwise today's date, formatted as yyyy-MM-dd in the device locale,
     * is fed through the same method.
     */
    private void toLoadProductionTime(String processDepotId) {
        if (SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            // 开启工单时间校验，不允许修改生产时间
            presenter.toLoadProductionTime(processDepotId);
        } else {
            MinProductionTimeBean minProductionTimeBean = new MinProductionTimeBean();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            minProductionTimeBean.setMinProductionTime(TimeUtils.getNowString(sdf));
            setMinProductionTime(minProductionTimeBean);
        }
    }

    /**
     * 起始 生产日期
     *
     * @param yearMonthDayPicker 日期回调
     */
    public void showYearMonthDayPicker(String pickerTitle
            , DatePicker.OnYearMonthDayPickListener yearMonthDayPicker) {
        // Opens the picker on the current year, month and day from TimeUtil.
        showYearMonthDayPicker(pickerTitle, yearMonthDayPicker, TimeUtil.getCurrentYear(),
                TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay());
    }

    /**
     * Builds and shows a fresh picker each call, limited to a fixed year range and opened on the
     * given day. The month here counts from 1, which is why showProductionTimePop adds one to
     * Calendar.MONTH.
     */
    public void showYearMonthDayPicker(String pickerTitle
            , DatePicker.OnYearMonthDayPickListener yearMonthDayPicker, int sYear, int sMonth, int sDay) {
        this.yearMonthDayPicker = new DatePicker(this);
        this.yearMonthDayPicker.setTitleText(pickerTitle);
        this.yearMonthDayPicker.setDividerColor(ContextCompat.getColor(getApplicationContext()
                , R.color.divideGray));
        this.yearMonthDayPicker.setTopLineColor(ContextCompat.getColor(getApplicationContext()
                , R.color.divideGray));
        this.yearMonthDayPicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext()
                , R.color.textGray));
        this.yearMonthDayPicker.setTextColor(ContextCompat.getColor(getApplicationContext()
                , R.color.textBlackMain));
        this.yearMonthDayPicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext()
                , R.color.textBlackMain));
        this.yearMonthDayPicker.setAnimationStyle(R.style.Animation_CustomPopup);
        this.yearMonthDayPicker.setCanceledOnTouchOutside(true);
        this.yearMonthDayPicker.setUseWeight(true);
        this.yearMonthDayPicker.setTopPadding(ConvertUtils.toPx(this, 10));
        this.yearMonthDayPicker.setRangeEnd(2100, 1, 1);
        this.yearMonthDayPicker.setRangeStart(2000, 1, 1);
        this.yearMonthDayPicker.setResetWhileWheel(false);
        this.yearMonthDayPicker.setOnDatePickListener(yearMonthDayPicker);
        this.yearMonthDayPicker.setSelectedItem(sYear, sMonth, sDay);
        this.yearMonthDayPicker.show();
    }


    /**
     * The speech engine is stopped and shut down before the base class is destroyed so it does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
        if (this.productionDepots != null) {
            this.productionDepots.clear();
            this.productionDepots = null;
        }
    }


    /**
     * Sticky delivery means an add-goods-succeeded event posted before this screen registered
     * still reaches it, and the screen then closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event != null) {
            final int type = event.getEventType();
            if (type == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
                finish();
            }
        }
    }

    /**
     * Only the first call configures the picker, including its title and listener. Later calls
     * show the same picker with the original title and listener, and ignore the arguments passed.
     */
    public void onYearMonthDayTimePicker(String pickerTitle, DateTimePicker.OnYearMonthDayTimePickListener dateTimePickListener) {
        if (yearMonthDayTimePicker == null) {
            yearMonthDayTimePicker = new DateTimePicker(this, 3);
            yearMonthDayTimePicker.setTitleText(pickerTitle);
            yearMonthDayTimePicker.setDividerColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.divideGray));
            yearMonthDayTimePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.divideGray));
            yearMonthDayTimePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.textGray));
            yearMonthDayTimePicker.setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.textBlackMain));
            yearMonthDayTimePicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.textBlackMain));
            yearMonthDayTimePicker.setAnimationStyle(R.style.Animation_CustomPopup);
            yearMonthDayTimePicker.setDateRangeStart(2017, 1, 1);
            yearMonthDayTimePicker.setDateRangeEnd(2025, 11, 11);
            yearMonthDayTimePicker.setTimeRangeStart(0, 0);
            yearMonthDayTimePicker.setTimeRangeEnd(23, 59);
            yearMonthDayTimePicker.setSelectedItem(2019, 4, 18, 15, 48);
            yearMonthDayTimePicker.setOnDateTimePickListener(dateTimePickListener);
        }
        yearMonthDayTimePicker.show();
    }

    /**
     * 生产厨房、加工厨房
     *
     * @param title            标题
     * @param selectedPosition 已选中的index
     * @param depotList        数据源
     * @param itemPickListener 选择回调
     */
    public void showDepot(String title, int selectedPosition, List<DepotBean> depotList, SingleCachePicker.OnItemPickListener<DepotBean> itemPickListener) {
        // Single-choice depot list. The submit text is blanked, and the pick listener delivers the
        // chosen index and item.
        SingleCachePicker<DepotBean> singleCachePicker = new SingleCachePicker<>(this);
        singleCachePicker.setTitleText(title);
        singleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        singleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        singleCachePicker.setSubmitText("");
        singleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        singleCachePicker.setPickerAdapterListener(() -> {
            return new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, depotList) {
                @Override
                protected void convert(BaseViewHolder helper, DepotBean item) {
                    helper.setText(R.id.checkedTextView, item.getLdname());
                    // Only the row whose adapter position equals selectedPosition is checked; with
                    // -1 no row is checked.
                    helper.setChecked(R.id.checkedTextView, selectedPosition == helper.getAdapterPosition());
                }
            };
        });
        singleCachePicker.setOnItemPickListener(itemPickListener);
        singleCachePicker.show();
    }

    @Override
    protected String pageTitle() {
        return "新建加工发料单";
    }

    @Override
    protected void onOptionBtnRightClick() {
        // 添加货品按钮
        LogUtils.debugInfo("12345678click 1enabled" + optionButtonRight.isEnabled());
        // Disabled at once to stop repeat taps. Every path re-enables it: the early return, the
        // goods-selection branch, and onCompleteWithPresenter after a submit.
        optionButtonRight.setEnabled(false);
        LogUtils.debugInfo("12345678click 2enabled" + optionButtonRight.isEnabled());
        if (!checkAddGoods()) {
            optionButtonRight.setEnabled(true);
            return;
        }
        // Only SelectGoodsAndGroupBean rows are kept, both group headers and goods. The order
        // adapter's header view is not part of getData.
        List<MultiItemEntity> mGroupGoodsBeans = orderAdapter.getData();
        List<SelectGoodsAndGroupBean> oldGroupGoodsBeans = new ArrayList<>();
        for (MultiItemEntity entity : mGroupGoodsBeans) {
            if (entity instanceof SelectGoodsAndGroupBean) {
                oldGroupGoodsBeans.add((SelectGoodsAndGroupBean) entity);
            }
        }
        // Submits only when a request-4 result has set the order bean and the list has rows. Depot
        // and date are refreshed from the screen first, because the user may have changed them
        // after grouping.
        if (mCreateOrderProcessStoreIssueBean != null && oldGroupGoodsBeans.size() > 0) {
            mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(oldGroupGoodsBeans);
            mCreateOrderProcessStoreIssueBean.setLdid(processDepotId);
            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
            presenter.submit(mCreateOrderProcessStoreIssueBean);
        } else {
            // Before any grouping exists, the button acts as "add goods" and opens the goods
            // selection screen.
            startSelectGoodsActiviyt();
            optionButtonRight.setEnabled(true);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is a data index. The order adapter's header view shifts rows by one, so
        // toggleEdit receives position + 1 to address the row.
        int goodsEditInfoPos = position + 1;
        int viewId = view.getId();
        if (viewId == R.id.btnEdit) {
            ((OrderDetailAdapter) orderAdapter).toggleEdit(goodsEditInfoPos,
                    (SelectGoodsAndGroupBean) ((OrderDetailAdapter) orderAdapter).getData().get(position));
        } else if (viewId == R.id.btnDelete) {
            // Deleting asks for confirmation first; removeOrderAdapterItem then decides whether
            // the whole group goes.
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.delete_goods_verify));
            dialog.setNegativeButton((view1) -> {
                dialog.dismiss();
            });
            dialog.setPositiveButton((view1) -> {
                removeOrderAdapterItem(position);
            });

            dialog.show();
        } else if (viewId == R.id.btnAdd) {
            ((OrderDetailAdapter) orderAdapter).addAmount(position);
        } else if (viewId == R.id.btnSub) {
            ((OrderDetailAdapter) orderAdapter).subAmount(position);
        } else if (viewId == R.id.tv_copy) {
            // 复制
            confirmedGoodsList.clear();
            // Copying fills the header list with every goods row of the tapped row's scan group,
            // replacing what was there, and shows the header.
            confirmedGoodsList.addAll(getGoodsListHeader(orderAdapter.getData(), position));
            mGoodsAdapter.setNewData(confirmedGoodsList);
            headerView.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.btnSave) {
            // 本地确认
            SelectGoodsAndGroupBean bean = (SelectGoodsAndGroupBean) orderAdapter.getData().get(position);
            // In group manager mode a changed amount must be re-confirmed by the group screen
            // (request 5). The group id is saved and blanked before the launch, and the position
            // and timestamp are remembered so onActivityResult can check the answer.
            if (bean.isModifyAmount() && SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
                editGoodsGroupId = bean.getGroupId();
                bean.setGroupId("");
                List<SelectGoodsAndGroupBean> editGoodsBeans = new ArrayList<>();
                editGoodsBeans.add(bean);
                startSelectGroupActivity(editGoodsBeans, 5);
                editPostion = position;
                editGoodsScantim = bean.getScantime();
            } else {
                ((OrderDetailAdapter) orderAdapter).toggleEdit(goodsEditInfoPos,
                        (SelectGoodsAndGroupBean) ((OrderDetailAdapter) orderAdapter).getData().get(position));
            }
        } else if (viewId == cn.zalsafen.alrinor.widget.R.id.tvMinus) {
            // 编辑货品--列表
            mGoodsAdapter.subAmount(position);
        } else if (viewId == cn.zalsafen.alrinor.widget.R.id.tvAdd) {
            // 编辑货品--列表
            mGoodsAdapter.addAmount(position);
        } else if (viewId == R.id.btnDelete_goodsItem) {
            // 删除货品--列表
            mGoodsAdapter.remove(position);
            // Removing the last header goods hides the header, matching the clear button.
            if (mGoodsAdapter.getData().size() == 0) {
                headerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 获取 list 中 某个item所在的组
     *
     * @param position item -> 所在的索引
     * @return list
     */
    private List<SelectGoodsAndGroupBean> getGroupGoodsByPos(int position) {
        // Returns the goods rows (item type 2) in the same scan group as the row at position,
        // matched by scan timestamp. Row order is kept.
        List<MultiItemEntity> mGroupGoodsBeans = ((OrderDetailAdapter) orderAdapter).getData();
        List<SelectGoodsAndGroupBean> oldGroupGoodsBeans = new ArrayList<>();
        SelectGoodsAndGroupBean mGroupBean = (SelectGoodsAndGroupBean) mGroupGoodsBeans.get(position);
        String scantime = mGroupBean.getScantime();
        for (MultiItemEntity entity : mGroupGoodsBeans) {
            if (entity instanceof SelectGoodsAndGroupBean && ((SelectGoodsAndGroupBean) entity).getItemType() == 2
                    && scantime.equals(((SelectGoodsAndGroupBean) entity).getScantime())) {
                oldGroupGoodsBeans.add((SelectGoodsAndGroupBean) entity);
            }
        }

        return oldGroupGoodsBeans;
    }

    /**
     * Adapter删除
     *
     * @param position item -> 所在的索引
     */
    private void removeOrderAdapterItem(int position) {
        // Every row of a group, the header included, carries the group's scan timestamp, so
        // counting matching rows gives the goods count plus one.
        List<MultiItemEntity> mGroupGoodsBeans = orderAdapter.getData();
        List<SelectGoodsAndGroupBean> groupGoodsBeans = new ArrayList<SelectGoodsAndGroupBean>();
        SelectGoodsAndGroupBean mGroupBean = (SelectGoodsAndGroupBean) mGroupGoodsBeans.get(position);
        String scantime = mGroupBean.getScantime();
        for (MultiItemEntity entity : mGroupGoodsBeans) {
            if (entity instanceof SelectGoodsAndGroupBean) {
                groupGoodsBeans.add((SelectGoodsAndGroupBean) entity);
            }
        }

        // 同一小组的条目数（含小组标题）
        int groupSize = 0;
        for (SelectGoodsAndGroupBean bean : groupGoodsBeans) {
            if (scantime.equals(bean.getScantime())) {
                groupSize++;
            }
        }

        // A count above 2 means the group still has goods after this one. For example, a header
        // with two goods gives 3, and only the tapped row is removed.
        if (2 < groupSize) {
            // 如果一个小组下有多于1个货品就 只删除 这个商品
            orderAdapter.remove(position);
        } else {
            // 如果一个小组下有1个货品就 删除 小组
            orderAdapter.remove(position - 1);
            // The single-goods case relies on the group header sitting directly above the goods
            // row. The first remove(position - 1) deletes the header, the goods row then moves up
            // into that index, and this second call deletes it.
            orderAdapter.remove(position - 1);

        }
    }

    @Override
    public void onClick(View v) {
        // Clearing asks for confirmation, then empties the header list, hides the header and
        // scrolls the main list to the top.
        if (v.getId() == R.id.tv_clear) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.clear_goods_verify));
            dialog.setNegativeButton((view1) -> {
                dialog.dismiss();
            });
            dialog.setPositiveButton((view1) -> {
                confirmedGoodsList.clear();
                mGoodsAdapter.setNewData(confirmedGoodsList);
                headerView.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
            });

            dialog.show();
        } else if (v.getId() == R.id.tv_picking_work_sure) {
            // Confirming the header goods converts them to grouped rows and sends them to the
            // group screen. The result returns as request 4.
            List<SelectGoodsAndGroupBean> tempSelectGoodsAndGroupBeans = new ArrayList<>();
            for (GoodsBean tempGoodsBean : mGoodsAdapter.getData()) {
                tempSelectGoodsAndGroupBeans.add(goods2GoodsGroup(tempGoodsBean));
            }
            startSelectGroupActivity(tempSelectGoodsAndGroupBeans, 4);
        }
    }

    /**
     * Packs depot, production date, comment and goods into a new order bean. The manual
     * completed-storage setting picks the screen: SelectGroupActivity with the bean in a bundle,
     * or ScanningWorkGroupActivity with the bean as an extra under another key. Either screen
     * answers through onActivityResult with requestCode.
     */
    private void startSelectGroupActivity(List<SelectGoodsAndGroupBean> tempSelectGoodsAndGroupBeans, int requestCode) {
        Intent intent;
        CreateOrderProcessStoreIssueBean createOrderBean = new CreateOrderProcessStoreIssueBean();
        createOrderBean.setLdid(processDepotId);
        createOrderBean.setDepotintime(createProductionTimeValue.getText().toString());
        createOrderBean.setComment(createCommentValue.getText().toString());
        createOrderBean.setSelectGoodsAndGroupBeans(tempSelectGoodsAndGroupBeans);
        if (SettingParamUtils.isManualWorkGroupCompletedStorage(this)) {
            intent = new Intent(this, SelectGroupActivity.class);
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderBean", createOrderBean);
            bundle.putBoolean("isAppend", true);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(this, ScanningWorkGroupActivity.class);
            intent.putExtra("scm_intent_from", this.getClass());
            intent.putExtra("create_order_bean", createOrderBean);
            intent.putExtra("is_add_order", false);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens goods selection pre-filled with the current header goods, so the user edits the
     * pending list instead of starting over. The result returns as request 3.
     */
    private void startSelectGoodsActiviyt() {
        CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean = new CreateOrderProcessStoreIssueBean();
        createOrderProcessStoreIssueBean.setLdid(processDepotId);
        createOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
        createOrderProcessStoreIssueBean.setComment(createCommentValue.getText().toString());
        List<SelectGoodsAndGroupBean> tempSelectGoodsAndGroupBeans = new ArrayList<>();
        for (GoodsBean tempGoodsBean : mGoodsAdapter.getData()) {
            SelectGoodsAndGroupBean tempSelectGoodsAndGroupBean = goods2GoodsGroup(tempGoodsBean);
            tempSelectGoodsAndGroupBeans.add(tempSelectGoodsAndGroupBean);
        }
        createOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(tempSelectGoodsAndGroupBeans);
        Intent intent = new Intent(this, SelectGoodsActivity.class);
        intent.putExtra("isAppend", false);
        intent.putExtra("createOrderBean", createOrderProcessStoreIssueBean);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 3: the returned goods replace the header list wholesale, and the header is shown
        // and scrolled into view.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            CreateOrderProcessStoreIssueBean orderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) data.getSerializableExtra("createOrderBean");
            List<SelectGoodsAndGroupBean> tempSelectGoodsAndGroupBeans = orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans();
            confirmedGoodsList.clear();
            for (SelectGoodsAndGroupBean selectGoodsAndGroupBean : tempSelectGoodsAndGroupBeans) {
                confirmedGoodsList.add(goodsAndGroup2Goods(selectGoodsAndGroupBean));
            }
            mGoodsAdapter.setNewData(confirmedGoodsList);
            headerView.setVisibility(View.VISIBLE);
            mRecyclerView.scrollToPosition(0);
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            CreateOrderProcessStoreIssueBean orderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) data.getSerializableExtra("createOrderBean");
            // 显示添加成功
            showAddSuccessToast(orderProcessStoreIssueBean);
            List<SelectGoodsAndGroupBean> tempSelectGoodsAndGroupBeans = new ArrayList<>();
            // 时间缀
            long scantimeNumber = System.currentTimeMillis();
            for (int i = 0; i < orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().size(); i++) {
                SelectGoodsAndGroupBean selectGoodsAndGroupBean = orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().get(i);
                // The header row (item type 1) takes its group id and name from the first returned
                // goods and is added before it. An empty result adds no header and no goods.
                if (i == 0) {
                    // 创建 小组
                    SelectGoodsAndGroupBean groupBean = new SelectGoodsAndGroupBean();
                    groupBean.setGroupId(selectGoodsAndGroupBean.getGroupId());
                    groupBean.setGroupName(selectGoodsAndGroupBean.getGroupName());
                    groupBean.setItemType(1);
                    groupBean.setScantime(String.valueOf(scantimeNumber));
                    tempSelectGoodsAndGroupBeans.add(groupBean);
                }

                selectGoodsAndGroupBean.setScantime(String.valueOf(scantimeNumber));
                selectGoodsAndGroupBean.setItemType(2);
                tempSelectGoodsAndGroupBeans.add(selectGoodsAndGroupBean);
            }

            List<SelectGoodsAndGroupBean> temp = new ArrayList<>();
            for (MultiItemEntity entity : orderAdapter.getData()) {
                if (entity instanceof SelectGoodsAndGroupBean) {
                    temp.add((SelectGoodsAndGroupBean) entity);
                }
            }

            // The new group goes ahead of the existing rows. For example, existing [H1, g1] plus
            // returned [a, b] becomes [Hnew, a, b, H1, g1], with Hnew, a and b sharing the new
            // timestamp.
            tempSelectGoodsAndGroupBeans.addAll(temp);
            orderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(tempSelectGoodsAndGroupBeans);
            // From here on the returned bean, now holding every row, is what onOptionBtnRightClick
            // submits. That is why the button text switches to submit.
            mCreateOrderProcessStoreIssueBean = orderProcessStoreIssueBean;
            orderAdapter.replaceData(tempSelectGoodsAndGroupBeans);
            optionButtonRight.setText(getString(R.string.submit));
            if (orderAdapter.getData().size() > 0) floatingActionButton.setVisibility(View.VISIBLE);
            mRecyclerView.scrollToPosition(0);
        } else if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            CreateOrderProcessStoreIssueBean orderProcessStoreIssueBean = (CreateOrderProcessStoreIssueBean) data.getSerializableExtra("createOrderBean");

            // editPostion was saved when the save button opened request 5. If no item is there,
            // the method ends, and searchView handling below is skipped too.
            SelectGoodsAndGroupBean resultBean = (SelectGoodsAndGroupBean) orderAdapter.getItem(editPostion);
            if(resultBean == null)return;
            // The edit is accepted only when the first returned row has the same scan timestamp
            // and group id as the edited row had before. The group id is restored, edit mode is
            // toggled off, and the list is refreshed.
            if (editGoodsScantim.equals(orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().get(0).getScantime()) &&
                    editGoodsGroupId.equals(orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().get(0).getGroupId())){
                resultBean.setGroupId(editGoodsGroupId);
                ((OrderDetailAdapter) orderAdapter).toggleEdit(editPostion+1,
                        (SelectGoodsAndGroupBean) orderAdapter.getData().get(editPostion));
                ((OrderDetailAdapter) orderAdapter).notifyDatasetChanged();
                showAddSuccessToast(orderProcessStoreIssueBean);

            }else {
                // On a mismatch the row keeps its modified flag and original group id, so it stays
                // pending. The warning is both spoken and shown.
                resultBean.setModifyAmount(true);
                resultBean.setGroupId(editGoodsGroupId);
                mTextToSpeech.speak("产能小组要和原纪录小组保持一致", TextToSpeech.QUEUE_FLUSH, null);
                T.show(this, "产能小组要和原纪录小组保持一致");
            }

        }

        // Results not handled above still pass to the search view. Its return value only decides
        // whether the method ends here.
        if (searchView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        }
    }


    /**
     * Builds the message from the first row's group name followed by one line per goods with its
     * name, selected amount and unit, then speaks it and shows it. A null bean produces nothing.
     */
    protected void showAddSuccessToast(CreateOrderProcessStoreIssueBean orderProcessStoreIssueBean) {
        StringBuilder msg = new StringBuilder();
        if (orderProcessStoreIssueBean != null) {
            for (int i = 0; i < orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().size(); i++) {
                SelectGoodsAndGroupBean selectGoodsAndGroupBean = orderProcessStoreIssueBean.getSelectGoodsAndGroupBeans().get(i);
                if (i == 0) {
                    // 领用人
                    msg.append("领料人：").append(selectGoodsAndGroupBean.getGroupName()).append("，");
                }
                msg.append("\n").append(selectGoodsAndGroupBean.getGoodsName()).append("：").append(selectGoodsAndGroupBean.getSelectGoodsNumber()).append(selectGoodsAndGroupBean.getGoodsUnit()).append("。");
            }
            mTextToSpeech.speak(msg.toString(), TextToSpeech.QUEUE_FLUSH, null);
            T.show(this, msg);
        }
    }

    @Override
    protected void jumpToAppendGoods() {
        // Appending goods reuses the goods selection flow, so the result lands in request 3.
        startSelectGoodsActiviyt();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced; the screen closes only through
        // showSaveDataDialog.
        showSaveDataDialog();
    }

    private void showSaveDataDialog() {
        // With rows in the order list, leaving needs confirmation. Either way a cancel-goods event
        // is sent before finishing.
        if (orderAdapter != null && orderAdapter.getData().size() > 0) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.back_alert));
            dialog.setNegativeButton((view) -> {
                dialog.dismiss();
            });
            dialog.setPositiveButton((view) -> {
                // 清空缓存
                EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
                finish();
            });
            dialog.show();
        } else {
            // 清空缓存
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
            finish();
        }
    }

}
