/*
 * Screen for building an inquiry order. The user picks an inquirer and a date range, enters a
 * market and a description, and fills a goods list, either by choosing goods in
 * SelectGoodsActivity or by loading a template, then submits it through the presenter. initData
 * wires the views and asks the presenter for inquirers and templates. The presenter answers
 * through showInquirerList, showModeList and showModelType, which fill the picker lists and the
 * order adapter. Goods returned to onActivityResult are grouped under a header row that shares a
 * time-based scantime with its goods, and deletion and grouping rely on that shared scantime. The
 * shared CreateOrderProcessStoreIssueBean collects the form values for presenter.submit, and
 * onSubmitSuccess or an EventBus event closes the screen.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderCreateContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderResponseBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.MinProductionTimeBean;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderCreatePresenter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.OrderDetailAdapter;
import bravanix.alrinor.com.ask_price.mvp.view.selectgroup.view.SelectGroupActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string.
 */
@Route(path = "/ask_price/mvp/view/OrderCreateActivity")
public class OrderCreateActivity extends AbsOrderDetailActivity<MultiItemEntity, OrderDetailAdapter.CustomViweHolder, OrderCreatePresenter>
        implements OrderCreateContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Login identifiers read from the stored basic info; check() closes the screen when either is
     * missing.
     */
    private String lsid;
    private String suid;
    /**
     * Inquirer list handed over by the presenter in showInquirerList; onDestroy clears this same
     * list object, so any other holder of it sees it emptied too.
     */
    private List<DepotBean> productionDepots;
    /**
     * Template list handed over by showModeList and shown by showModelDepot; null until the
     * presenter answers.
     */
    private List<DepotBean> modelDepots;
    /**
     * ldid of the chosen inquirer. It stays null until showInquirerList preselects the first entry
     * or the user picks one, and checkAddGoods refuses to go on while it is empty. It is sent as
     * uid on save and as ldid when opening the goods or group screens.
     */
    private String processDepotId = null;
    /**
     * ldid of the chosen template, sent as lgmtid and used to reload template goods; null before
     * any pick and reset to "" when the template checkbox is unchecked.
     */
    private String modelDepotId;
    /**
     * Index of the selected entry in each picker list, -1 meaning none; showDepot and
     * showModelDepot draw the row whose adapter position equals it as checked.
     */
    private int processDepotPosition = -1;
    private int modelDepotPosition = -1;
    /**
     * Request bean shared across the screen. It is created on first save or replaced by the bean
     * returned from the goods screen, and its presence decides in gotoSelectGoodsActivity whether
     * the append button submits or opens goods selection.
     */
    private CreateOrderProcessStoreIssueBean mCreateOrderProcessStoreIssueBean;
    /**
     * Template-mode flag kept in step with the checkbox; it drives the bottom navigation and
     * whether the template field is enabled.
     */
    private boolean isUseModel;
    private DatePicker yearMonthDayPicker;
    private DateTimePicker yearMonthDayTimePicker;
    private RecyclerView rlConfirmed;
    private TextView tvClear;
    private TextView tvPickingWorkSure;
    /**
     * Adapter for the header list, backed by confirmedGoodsList; tvMinus, tvAdd and
     * btnDelete_goodsItem in onItemChildClick act on it.
     */
    private SelectGoodsAdapter mGoodsAdapter;
    private View headerView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The identifiers must be read before check() runs below, because check() tests them.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(OrderCreateActivity.this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
            suid = basicInfo.getSuid();
        }

        super.initData(savedInstanceState);

        check();

        //向上整理
        createInDepotValue.setVisibility(View.GONE);
        createInDepotName.setVisibility(View.GONE);
        createInUserName.setVisibility(View.GONE); // 加工询价员
        createInUserValue.setVisibility(View.GONE);
        ivExpandHandle.setVisibility(View.GONE);
        optionButtonLeft.setVisibility(View.GONE);
        createUpInclude.setVisibility(View.GONE);
        createUpAskPrice.setVisibility(View.VISIBLE);

        // The answers arrive through showInquirerList and showModeList; until then
        // productionDepots and modelDepots are null.
        presenter.fetchInquirer();  // 询价员
        presenter.fetchModel();

        // 添加header
        EventBusUtil.register(this);
        // Child clicks on order rows (btnDelete, btnAdd) go to onItemChildClick, which the header
        // adapter shares.
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.addHeaderView(createHeaderView());


        floatingActionButton.setText(getString(R.string.add));
        floatingActionButton.setVisibility(View.GONE);
        mRlAppend.setVisibility(View.VISIBLE);
        // The list is normally empty here, so the totals row starts hidden; onActivityResult shows
        // it after goods are merged.
        layout_3.setVisibility(orderAdapter != null && orderAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        filter.setVisibility(View.GONE);
        // The goods list stays hidden until showModelType or showCreateButton makes it visible.
        mRecyclerView.setVisibility(View.GONE);
        // Both the add-goods button and the append row lead to gotoSelectGoodsActivity, which
        // submits instead of opening selection once a bean and rows exist.
        createAppendGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSelectGoodsActivity();
            }
        });
        mRlAppend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSelectGoodsActivity();
            }
        });

        /*设置初始的时间为当前天*/
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Start and end both default to today in yyyy-MM-dd, the same pattern
        // showProductionTimePop parses back.
        String startTime = simpleDateFormat.format(new Date());
        createStartTimeValue.setText(startTime);
        createEndTimeValue.setText(startTime);
        // The template field stays disabled until the checkbox turns template mode on.
        mode_data.setEnabled(false);
        // isUseModel is still false here, so bottom navigation starts hidden.
        bottomNavigationView.setVisibility(isUseModel ? View.VISIBLE : View.GONE);
        // Checking the box switches to template mode: manual adding is hidden, and the save button
        // and template field become available. Unchecking forgets the chosen template (text, id,
        // index) and empties the goods list whatever its source.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isUseModel = isChecked;
                createAppendGoods.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mRlAppend.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                optionButtonRight.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mode_data.setEnabled(isChecked);
                /*如果未勾选自定义模板，需要清空模板的数据*/
                if (!isChecked) {
                    mode_data.setText("");
                    modelDepotId = "";
                    modelDepotPosition = -1;

                    if (orderAdapter != null && !orderAdapter.getData().isEmpty()) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                    }
                }
                mode_data.setEnabled(isUseModel);
                bottomNavigationView.setVisibility(isUseModel ? View.VISIBLE : View.GONE);
            }
        });
        // The save button starts hidden; only template mode shows it.
        optionButtonRight.setVisibility(View.GONE);
    }

    /**
     * 权限控制
     */
    @Override
    protected void viewLimitsSetting() {
        // The floating button is shown only when the processing-group manager mode setting is on
        // and the user holds the privilege code checked here.
        boolean approvalPassingPermissions = SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())
                && CheckFcodes.isFcode(getApplicationContext(), "902106104", "102");
        floatingActionButton.setVisibility(approvalPassingPermissions ? View.VISIBLE : View.GONE);
    }

    /**
     * 正在拣货区域
     */
    private View createHeaderView() {
        // The header starts hidden; removing its last goods or clearing it hides it again.
        headerView = getLayoutInflater().inflate(R.layout.order_detail_goods_hearder_process_store_issue, null);
        headerView.setVisibility(View.GONE);
        tvClear = headerView.findViewById(R.id.tv_clear);
        rlConfirmed = headerView.findViewById(R.id.rl_confirmed);
        tvPickingWorkSure = headerView.findViewById(R.id.tv_picking_work_sure);

        tvClear.setOnClickListener(this);
        tvPickingWorkSure.setOnClickListener(this);
        // The adapter works on confirmedGoodsList, so clearing that list and calling setNewData in
        // onClick empties the header; its clicks and child clicks route back to this activity.
        mGoodsAdapter = new SelectGoodsAdapter(OrderCreateActivity.this, confirmedGoodsList, false, true);
        mGoodsAdapter.setShowCollect(false);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.bindToRecyclerView(rlConfirmed);
        rlConfirmed.setLayoutManager(new LinearLayoutManager(OrderCreateActivity.this));
        rlConfirmed.setAdapter(mGoodsAdapter);
        return headerView;
    }

    List<MultiItemEntity> mGoodsAndGroupBeans = new ArrayList<>();

    /**
     * 获取分组商品
     */
    private List<GoodsBean> getGoodsListHeader(List<MultiItemEntity> multiItemEntities, int position) {
        List<SelectGoodsAndGroupBean> beans = new ArrayList<>();
        String scantime = ((SelectGoodsAndGroupBean) multiItemEntities.get(position)).getScantime();
        for (MultiItemEntity entity : multiItemEntities) {
            if (entity instanceof SelectGoodsAndGroupBean) {
                SelectGoodsAndGroupBean bean = (SelectGoodsAndGroupBean) entity;
                if (bean.getItemType() == 2 &&
                        scantime.equals(bean.getScantime())) {
                    beans.add(bean);
                }
            }
        }

        List<GoodsBean> goodsBeanList = new ArrayList<>();
        for (SelectGoodsAndGroupBean bean : beans) {
            GoodsBean goodsBean = goodsAndGroup2Goods(bean);
            goodsBeanList.add(goodsBean);
        }

        return goodsBeanList;
    }


    /**
     * Copies only name, id, unit, norm and selected quantity; group, scantime and item type are
     * not carried over, and every result gets viewType 1.
     */
    private GoodsBean goodsAndGroup2Goods(SelectGoodsAndGroupBean selectGoodsAndGroupBean) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsName(selectGoodsAndGroupBean.getGoodsName());
        goodsBean.setGoodsId(selectGoodsAndGroupBean.getGoodsId());
        goodsBean.setGoodsUnit(selectGoodsAndGroupBean.getGoodsUnit());
        goodsBean.setGoodsNorm(selectGoodsAndGroupBean.getGoodsNorm());
        goodsBean.setGoodsNumber(selectGoodsAndGroupBean.getSelectGoodsNumber());
        goodsBean.setViewType(1);
        return goodsBean;
    }

    /**
     * Reverse mapping used to send header goods to other screens; every result gets item type 1,
     * the value onActivityResult gives group header rows, and carries no scantime.
     */
    private SelectGoodsAndGroupBean goods2GoodsGroup(GoodsBean goodsBean) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsName(goodsBean.getGoodsName());
        bean.setGoodsId(goodsBean.getGoodsId());
        bean.setGoodsUnit(goodsBean.getGoodsUnit());
        bean.setGoodsNorm(goodsBean.getGoodsNorm());
        bean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        bean.setItemType(1);
        return bean;
    }

    // 未登录时提示并关闭页面
    private void check() {
        // Either missing identifier counts as logged out: a re-login warning is shown and the
        // screen closes.
        if (lsid == null || suid == null) {
            T.showWraning(this, "请重新登录");
            finish();
        }
    }

    @Override
    public void showCreateButton() {
        // Sets up mRecyclerView with a vertical layout and the order adapter, then switches the
        // page from the detail sections to the create sections.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(orderAdapter);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // With change animations off, a row that changes in place, such as a quantity update,
        // redraws without a cross-fade.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        optionButtonRight.setText("保存");
        orderAdapter.bindToRecyclerView(mRecyclerView);
        if (pageStateLayout != null) {
            pageStateLayout.setVisibility(View.VISIBLE);
        }
        bottomNavigationView.setVisibility(View.VISIBLE);
        createUpInclude.setVisibility(View.VISIBLE);
        detailUpInclude.setVisibility(View.GONE);
        createDownInclude.setVisibility(View.VISIBLE);
        mGridLayout.setVisibility(View.GONE);
    }

    @Override
    protected void showInDepotsPop() {
        // Picking a template stores its ldid and index and asks the presenter for that template's
        // goods, passing the current start and end date text; they come back in showModelType and
        // replace the list.
        showModelDepot(getString(R.string.pop_title_process_depot_model), modelDepotPosition, modelDepots, new SingleCachePicker.OnItemPickListener<DepotBean>() {
            @Override
            public void onItemPicked(int index, DepotBean item) {
                mode_data.setText(item.getLdname());
                modelDepotId = item.getLdid();
                modelDepotPosition = index;
                presenter.fetchModelTypeById(modelDepotId, createStartTimeValue.getText().toString(), createEndTimeValue.getText().toString());
            }
        });

    }

    @Override
    protected void showProcessDepotsPop() {
        //不需要、
    }

    @Override
    protected void showProductionTimePop(CharSequence text) {
        // The production-time hook is reused as another way into gotoSelectGoodsActivity.
        gotoSelectGoodsActivity();
    }

    private void gotoSelectGoodsActivity() {
        // The same validation as saving runs first. If a request bean exists and the list holds
        // rows, the bean gets the rows, the inquirer id as ldid and the production time, and is
        // submitted at once; otherwise the goods screen opens. So the first tap opens selection,
        // and after onActivityResult has set the bean and rows the next tap submits.
        if (!checkAddGoods()) {
            return;
        }

        List<MultiItemEntity> multiItemEntities = orderAdapter.getData();
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = listConvert(multiItemEntities);

        if (mCreateOrderProcessStoreIssueBean != null && selectGoodsAndGroupBeans.size() > 0) {
            mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);
            mCreateOrderProcessStoreIssueBean.setLdid(processDepotId);
            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
            presenter.submit(mCreateOrderProcessStoreIssueBean);

        } else {
            startSelectGoodsActivity();
        }
    }

    /**
     * Keeps only SelectGoodsAndGroupBean rows, headers (item type 1) and goods (item type 2)
     * alike, in list order; a null list gives an empty result.
     */
    private List<SelectGoodsAndGroupBean> listConvert(List<MultiItemEntity> multiItemEntities) {
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = new ArrayList<>();
        if (multiItemEntities != null) {
            for (MultiItemEntity entity : multiItemEntities) {
                if (entity instanceof SelectGoodsAndGroupBean) {
                    selectGoodsAndGroupBeans.add(((SelectGoodsAndGroupBean) entity));
                }
            }
        }
        return selectGoodsAndGroupBeans;
    }

    @Override
    protected void showProductionTimePop(CharSequence text, int type) {
        // Date picker for the start field (type 0) or the end field (type 1); nothing happens when
        // the check-time setting is on.
        if (!SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            Calendar calendar = null;
            // Empty text means no default: the picker opens on today and the chosen date is only
            // written back. Otherwise the text is parsed as yyyy-MM-dd, used as the picker
            // default, and after a pick the template goods are reloaded for the new range.
            if (!TextUtils.isEmpty(text)) {
                Date defaultDate = DateUtils.parseDate(text.toString(), "yyyy-MM-dd");
                calendar = Calendar.getInstance();
                calendar.setTime(defaultDate);
            }

            // Any type other than 0 or 1 gives a null target, so callers pass only 0 or 1.
            final TextView textView =
                    type == 0 ? createStartTimeValue : type == 1 ? createEndTimeValue : null;
            if (calendar == null) {
                showYearMonthDayPicker(getString(R.string.ask_pop_title_production_time), (year, month, day) -> {
                    // The picked parts are joined with dashes, the shape that checkAddGoods and
                    // the later parse work on.
                    textView.setText(String.format("%s-%s-%s", year, month, day));

                    // The bean also gets the current production-time text, if a bean exists.
                    if (mCreateOrderProcessStoreIssueBean != null) {
                        mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
                    }
                });

            } else {
                showYearMonthDayPicker(getString(R.string.ask_pop_title_production_time), (year, month, day) -> {
                    textView.setText(String.format("%s-%s-%s", year, month, day));

                    if (mCreateOrderProcessStoreIssueBean != null) {
                        mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
                    }

                    // Calendar months count from 0, so the +1 passes a 1-based month; for example
                    // MONTH index 2 goes to the picker as 3.
                    presenter.fetchModelTypeById(modelDepotId, createStartTimeValue.getText().toString(), createEndTimeValue.getText().toString());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    @Override
    protected void showInUserPop() {
        // Picking an inquirer stores its ldid in processDepotId, which lets checkAddGoods pass.
        showDepot(getString(R.string.pop_title_process_depot_user), processDepotPosition, productionDepots, new SingleCachePicker.OnItemPickListener<DepotBean>() {
            @Override
            public void onItemPicked(int index, DepotBean item) {
                createInquirerValue.setText(item.getLdname());
                processDepotId = item.getLdid();
                processDepotPosition = index;
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new OrderDetailAdapter(this, null, true, true);
    }

    /**
     * Backing list of the header adapter; onClick empties it in place with clear().
     */
    private List<GoodsBean> confirmedGoodsList = new ArrayList<>();      //已确认

    @Override
    protected String pageTitle() {
        return getString(R.string.create_order);
    }

    @Override
    public void setMinProductionTime(MinProductionTimeBean minProductionTimeBean) {
        // Shows the production time from the presenter and copies it into the bean if one exists,
        // so a later submit carries it.
        createProductionTimeValue.setText(minProductionTimeBean.getMinProductionTime());
        if (mCreateOrderProcessStoreIssueBean != null) {
            mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());
        }
    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before super.onDestroy so no event reaches the screen while it is
        // torn down.
        EventBusUtil.unregister(this);
        super.onDestroy();
        // This is the list object the presenter passed in, so clearing it also empties it for any
        // other holder.
        if (productionDepots != null) {
            productionDepots.clear();
            productionDepots = null;
        }
    }

    @Override
    protected void onOptionBtnRightClick() {
        // Validation comes first, then an empty goods list is refused with a warning.
        if (!checkAddGoods())
            return;

        if (orderAdapter != null && orderAdapter.getData().size() == 0) {
            T.showWraning(this, "请添加询价货品");
            return;
        }

        List<MultiItemEntity> multiItemEntities = orderAdapter.getData();
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = listConvert(multiItemEntities);

        // Reuses the bean returned from the goods screen when there is one, so fields set there
        // stay; otherwise a fresh bean is made.
        if (mCreateOrderProcessStoreIssueBean == null)
            mCreateOrderProcessStoreIssueBean = new CreateOrderProcessStoreIssueBean();

        // An empty converted list leaves any earlier rows in the bean untouched.
        if (selectGoodsAndGroupBeans.size() > 0)
            mCreateOrderProcessStoreIssueBean.setSelectGoodsAndGroupBeans(selectGoodsAndGroupBeans);

        // ldid is sent empty on save; the inquirer id goes out as uid instead.
        mCreateOrderProcessStoreIssueBean.setLdid("");
        mCreateOrderProcessStoreIssueBean.setDepotintime(createProductionTimeValue.getText().toString());

        mCreateOrderProcessStoreIssueBean.setComment(createCommentValue.getText().toString());
        mCreateOrderProcessStoreIssueBean.setUid(processDepotId);
        mCreateOrderProcessStoreIssueBean.setStartdate(createStartTimeValue.getText().toString());
        mCreateOrderProcessStoreIssueBean.setEnddate(createEndTimeValue.getText().toString());
        mCreateOrderProcessStoreIssueBean.setMarket(editMarket.getText().toString());
        // This setComment with editDesc replaces the createCommentValue text set a few lines
        // above.
        mCreateOrderProcessStoreIssueBean.setComment(editDesc.getText().toString());
        // modelDepotId is null when no template was ever picked and "" after template mode is
        // turned off.
        mCreateOrderProcessStoreIssueBean.setLgmtid(modelDepotId);

        // Success comes back through onSubmitSuccess, which closes the screen.
        presenter.submit(mCreateOrderProcessStoreIssueBean);
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with its warning: start
     * date, end date, their order, market, inquirer. All of them read the text fields as they are
     * now.
     */
    private boolean checkAddGoods() {
        if (TextUtils.isEmpty(createStartTimeValue.getText())) {
            T.showWraning(this, "开始时间不能为空");
            return false;
        }

        if (TextUtils.isEmpty(createEndTimeValue.getText())) {
            T.showWraning(this, "结束时间不能为空");
            return false;
        }


        // A true result from DateUtils.comparisonDifference is treated as the start date being
        // later than the end date.
        if (DateUtils.comparisonDifference(createStartTimeValue.getText().toString(), createEndTimeValue.getText().toString())) {
            T.showWraning(this, "开始时间不能大于结束时间");
            return false;
        }
        if (TextUtils.isEmpty(editMarket.getText().toString())) {
            T.showWraning(this, "询价市场不能为空");
            return false;
        }

        // Fails until an inquirer is chosen, including when the presenter returned an empty
        // inquirer list.
        if (TextUtils.isEmpty(processDepotId)) {
            T.showWraning(this, "询价员不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitSuccess(CreateOrderResponseBean createOrderResponseBean) {
        T.show(this, "新建成功");
        finish();
    }

    @Override
    public void setProductionDepots(List<DepotBean> productionDepots) {
        //不需要
    }

    @Override
    public void showInquirerList(List<DepotBean> inquirerList) {
        // Keeps the presenter's list object itself.
        productionDepots = inquirerList;

        // Preselects the first inquirer so the form can pass validation without opening the
        // picker; an empty list leaves processDepotId null.
        if (productionDepots.size() > 0) {
            DepotBean bean = productionDepots.get(0);
            createInquirerValue.setText(bean.getLdname());
            processDepotId = bean.getLdid();
            processDepotPosition = 0;
        }
    }

    @Override
    public void showModeList(List<DepotBean> modelDepots) {
        this.modelDepots = modelDepots;
    }

    @Override
    public void showModelType(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans) {
        // A null result is ignored; otherwise the whole list is replaced, which drops rows added
        // by hand, and the list is made visible.
        if (selectGoodsAndGroupBeans != null) {
            orderAdapter.replaceData(selectGoodsAndGroupBeans);
            optionButtonRight.setText(getString(R.string.save));
            mRecyclerView.scrollToPosition(0);
            if (mRecyclerView.getVisibility() == View.GONE) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showToast(String msg) {
        T.show(getApplicationContext(), msg);
    }

    @Override
    public void deleteSucceed() {
        // After a delete, the current template's goods are reloaded with the current dates.
        presenter.fetchModelTypeById(modelDepotId, createStartTimeValue.getText().toString(), createEndTimeValue.getText().toString());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.btnDelete) {
            // Deleting a row asks for confirmation first, and removal goes through
            // removeOrderAdapterItem so a group's header goes with its last goods.
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.delete_goods_verify));
            dialog.setNegativeButton(view1 -> dialog.dismiss());
            dialog.setPositiveButton(view1 -> removeOrderAdapterItem(position));
            dialog.show();

        } else if (viewId == R.id.btnAdd) {
            ((OrderDetailAdapter) orderAdapter).addAmount(position);

        } else if (viewId == cn.zalsafen.alrinor.widget.R.id.tvMinus) {
            mGoodsAdapter.subAmount(position);

        } else if (viewId == cn.zalsafen.alrinor.widget.R.id.tvAdd) {
            mGoodsAdapter.addAmount(position);

        } else if (viewId == R.id.btnDelete_goodsItem) {
            mGoodsAdapter.remove(position);
            // The header hides once its list is empty.
            if (mGoodsAdapter.getData().size() == 0) {
                headerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 移除
     */
    private void removeOrderAdapterItem(int position) {
        List<MultiItemEntity> multiItemEntities = orderAdapter.getData();
        List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = new ArrayList<>();
        // The tapped row must be a SelectGoodsAndGroupBean carrying a scantime.
        String scantime = ((SelectGoodsAndGroupBean) multiItemEntities.get(position)).getScantime();
        int groupSize = 0;
        for (MultiItemEntity entity : multiItemEntities) {
            if (entity instanceof SelectGoodsAndGroupBean) {
                selectGoodsAndGroupBeans.add(((SelectGoodsAndGroupBean) entity));
            }
        }

        // groupSize counts every row with that scantime, the header row included. Example: a
        // header with 3 goods gives 4, so only the tapped row goes; a header with 1 goods gives 2,
        // so both go.
        for (SelectGoodsAndGroupBean bean : selectGoodsAndGroupBeans) {
            if (scantime.equals(bean.getScantime())) {
                groupSize++;
            }
        }

        // With more than two entries (the header plus at least two goods), only the tapped row is
        // removed. Otherwise the tapped row and the group header just before it are both removed.
        if (2 < groupSize) {
            orderAdapter.remove(position);
        } else {
            // Removing position first leaves position - 1, the header just before it, at the same
            // index.
            orderAdapter.remove(position);
            orderAdapter.remove(position - 1);
        }

    }

    @Override
    public void onClick(View v) {
        // Clearing asks for confirmation, then empties the header list in place, refreshes its
        // adapter, hides the header and scrolls the main list back to the top.
        if (v.getId() == R.id.tv_clear) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.clear_goods_verify));
            dialog.setNegativeButton(view -> dialog.dismiss());
            dialog.setPositiveButton(view -> {
                confirmedGoodsList.clear();
                mGoodsAdapter.setNewData(confirmedGoodsList);
                headerView.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
            });
            dialog.show();

        } else if (v.getId() == R.id.tv_picking_work_sure) {
            // The header goods are converted to rows and sent to group selection with request code
            // 4.
            List<SelectGoodsAndGroupBean> selectGoodsBeans = new ArrayList<>();
            for (GoodsBean goodsBean : mGoodsAdapter.getData()) {
                selectGoodsBeans.add(goods2GoodsGroup(goodsBean));
            }
            // onActivityResult merges only request code 3; a result for code 4 reaches only
            // searchView.onActivityResult_2.
            startSelectGroupActivity(selectGoodsBeans, 4);
        }
    }

    private int editPostion = -1;

    /**
     * 跳转选择组
     */
    private void startSelectGroupActivity(List<SelectGoodsAndGroupBean> selectGoodsBeans, int requestType) {
        // Packs the inquirer id, production time, comment and goods into a fresh bean, then picks
        // the target screen from a setting. When manual group completion is on it opens
        // SelectGroupActivity with a Bundle under "createOrderBean"; otherwise it opens
        // ScanningWorkGroupActivity with extras under "create_order_bean". The two branches use
        // different keys and sender classes, and each must keep its own.
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setLdid(processDepotId);
        bean.setDepotintime(createProductionTimeValue.getText().toString());
        bean.setComment(createCommentValue.getText().toString());

        bean.setSelectGoodsAndGroupBeans(selectGoodsBeans);

        Intent intent;
        boolean isManualWorkGroupCompleted = SettingParamUtils.isManualWorkGroupCompletedStorage(this); //非扫码拣货
        if (isManualWorkGroupCompleted) {

            intent = new Intent(this, SelectGroupActivity.class);
            intent.putExtra("scm_intent_from", OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderBean", bean);
            bundle.putBoolean("isAppend", true);
            intent.putExtras(bundle);

        } else {

            intent = new Intent(this, ScanningWorkGroupActivity.class);
            intent.putExtra("scm_intent_from", this.getClass());
            intent.putExtra("create_order_bean", bean);
            intent.putExtra("is_add_order", false);
        }
        // requestType becomes the request code that onActivityResult receives.
        startActivityForResult(intent, requestType);
    }

    /**
     * 添加商品
     */
    private void startSelectGoodsActivity() {
        // Builds the full form into a new bean, with the header goods converted to rows, and opens
        // SelectGoodsActivity with request code 3; onActivityResult reads the edited bean back
        // from "createOrderBean". The editDesc comment replaces the createCommentValue one.
        CreateOrderProcessStoreIssueBean bean = new CreateOrderProcessStoreIssueBean();
        bean.setLdid(processDepotId);
        bean.setDepotintime(createProductionTimeValue.getText().toString());
        bean.setComment(createCommentValue.getText().toString());

        List<GoodsBean> goodsBeans = mGoodsAdapter.getData();
        List<SelectGoodsAndGroupBean> groupBeans = new ArrayList<>();
        for (GoodsBean goodsBean : goodsBeans) {
            groupBeans.add(goods2GoodsGroup(goodsBean));
        }
        bean.setSelectGoodsAndGroupBeans(groupBeans);
        bean.setUid(processDepotId);
        bean.setStartdate(createStartTimeValue.getText().toString());
        bean.setEnddate(createEndTimeValue.getText().toString());
        bean.setMarket(editMarket.getText().toString());
        bean.setComment(editDesc.getText().toString());
        bean.setLgmtid(modelDepotId);

        Intent intent = new Intent(this, SelectGoodsActivity.class);
        intent.putExtra("isAppend", false);
        intent.putExtra("createOrderBean", bean);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 3 with RESULT_OK and data is merged here; every result, this one
        // included, is then offered to searchView.
        if (requestCode == 3
                && resultCode == RESULT_OK
                && data != null) {
            // 获取跳选择商品
            CreateOrderProcessStoreIssueBean serializableExtra = (CreateOrderProcessStoreIssueBean) data.getSerializableExtra("createOrderBean");

            // 合并数据
            List itemEntities = new ArrayList<>();

            //组装编辑的数据
            long scantimeNumber = System.currentTimeMillis();
            // All rows from this selection share one scantime taken from the current time, which
            // marks them as one group for getGoodsListHeader and removeOrderAdapterItem. One
            // header row (item type 1) is inserted before the first goods and takes that goods'
            // group id and name; each goods is marked item type 2. An empty selection adds no
            // header.
            for (int i = 0; i < serializableExtra.getSelectGoodsAndGroupBeans().size(); i++) {
                SelectGoodsAndGroupBean selectGoodsAndGroupBean = serializableExtra.getSelectGoodsAndGroupBeans().get(i);

                if (i == 0) {
                    SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
                    bean.setGroupId(selectGoodsAndGroupBean.getGroupId());
                    bean.setGroupName(selectGoodsAndGroupBean.getGroupName());
                    bean.setItemType(1);
                    bean.setScantime(String.valueOf(scantimeNumber));
                    itemEntities.add(bean);
                }
                selectGoodsAndGroupBean.setScantime(String.valueOf(scantimeNumber));
                selectGoodsAndGroupBean.setItemType(2);
                itemEntities.add(selectGoodsAndGroupBean);
            }

            List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans = new ArrayList<>();
            // Existing rows are placed after the new group, so the newest selection shows at the
            // top. Example: one existing group of a header and 2 goods plus a new pick of 3 goods
            // gives 4 new rows, then 3 old rows, 7 in all.
            for (MultiItemEntity entity : orderAdapter.getData()) {
                if (entity instanceof SelectGoodsAndGroupBean) {
                    selectGoodsAndGroupBeans.add((SelectGoodsAndGroupBean) entity);
                }
            }
            itemEntities.addAll(selectGoodsAndGroupBeans);
            serializableExtra.setSelectGoodsAndGroupBeans(itemEntities);

            // 更新页面
            mCreateOrderProcessStoreIssueBean = serializableExtra;
            orderAdapter.replaceData(itemEntities);

            optionButtonRight.setText(getString(R.string.save));
            mRecyclerView.scrollToPosition(0);
            // The size counts header rows too; in the example above the total shows 7.
            int size = orderAdapter.getData().size();
            layout_3.setVisibility(orderAdapter != null && size >= 0 ? View.VISIBLE : View.GONE);
            totalText.setText("货品种类：" + size);

        }

        if (searchView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        }
    }

    @Override
    protected void jumpToAppendGoods() {
        // Opens goods selection directly, without the checkAddGoods validation that
        // gotoSelectGoodsActivity applies.
        startSelectGoodsActivity();
    }

    @Override
    public void onBackPressed() {
        showSaveDataDialog();
    }

    private void showSaveDataDialog() {
        // With rows present, the user is asked before leaving; on either path the cart-cancel
        // event is posted before the screen finishes.
        if (orderAdapter != null && orderAdapter.getData().size() > 0) {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setmTvDialogMessage(getString(cn.zalsafen.alrinor.widget.R.string.back_alert));
            customDialog.setNegativeButton(view -> customDialog.dismiss());
            customDialog.setPositiveButton(view -> {
                EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
                finish();
            });
            customDialog.show();
        } else {
            EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_CANCEL_GOODS));
            finish();
        }
    }

    public void showYearMonthDayPicker(String title, DatePicker.OnYearMonthDayPickListener onYearMonthDayPickListener) {
        // Defaults to today's date as reported by TimeUtil.
        int currentYear = TimeUtil.getCurrentYear();
        int currentMonth = TimeUtil.getCurrentMonth();
        int currentDay = TimeUtil.getCurrentDay();
        showYearMonthDayPicker(title, onYearMonthDayPickListener,
                currentYear, currentMonth, currentDay);
    }

    /**
     * 年份选择
     */
    public void showYearMonthDayPicker(String title, DatePicker.OnYearMonthDayPickListener onYearMonthDayPickListener,
                                       int defaultYear, int defaultMonth, int defaultDay) {
        // A new picker is built on each call, limited to the fixed year range set below, with the
        // given date preselected.
        yearMonthDayPicker = new DatePicker(this);
        yearMonthDayPicker.setTitleText(title);
        yearMonthDayPicker.setDividerColor(ContextCompat.getColor(getApplicationContext(),R.color.divideGray));
        yearMonthDayPicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(),R.color.divideGray));
        yearMonthDayPicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textGray));
        yearMonthDayPicker.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textBlackMain));
        yearMonthDayPicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textBlackMain));
        yearMonthDayPicker.setAnimationStyle(R.style.Animation_CustomPopup);
        yearMonthDayPicker.setCanceledOnTouchOutside(true);
        yearMonthDayPicker.setUseWeight(true);
        yearMonthDayPicker.setTopPadding(ConvertUtils.toPx(this, 10));
        yearMonthDayPicker.setRangeEnd(2100, 1, 1);
        yearMonthDayPicker.setRangeStart(2000, 1, 1);
        yearMonthDayPicker.setResetWhileWheel(false);
        yearMonthDayPicker.setOnDatePickListener(onYearMonthDayPickListener);
        yearMonthDayPicker.setSelectedItem(defaultYear, defaultMonth, defaultDay);
        yearMonthDayPicker.show();
    }


    /**
     * Sticky, main-thread subscription: the latest sticky Event arrives at registration as well as
     * on later posts. Either add-goods success type closes the screen with a success toast; other
     * types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event == null) {
            //防止空指针异常
            return;
        }
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED || event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ORDER_ADD_GOODS_SUCCEED) {
            finish();
            T.show(getApplicationContext(), "新建成功！");
        }
    }

    /**
     * Single-choice list over departments. The row whose adapter position equals selected is drawn
     * checked, so -1 checks none. The submit text is blank, and picking an item calls
     * onItemPickListener with its index and bean.
     */
    public void showDepot(String title,
                          int selected, List<DepotBean> departments,
                          SingleCachePicker.OnItemPickListener<DepotBean> onItemPickListener) {
        SingleCachePicker<DepotBean> cachePicker = new SingleCachePicker<>(this);
        cachePicker.setTitleText(title);
        cachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(),R.color.divideGray));
        cachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textGray));
        cachePicker.setSubmitText("");
        cachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        cachePicker.setPickerAdapterListener(() -> {
            return new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, departments) {
                @Override
                protected void convert(BaseViewHolder helper, DepotBean item) {
                    helper.setText(R.id.checkedTextView, item.getLdname())
                            .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
                }
            };
        });
        cachePicker.setOnItemPickListener(onItemPickListener);
        cachePicker.show();
    }

    /**
     * Same picker as showDepot, used for the template list.
     */
    public void showModelDepot(String title,
                               int selected, List<DepotBean> departments,
                               SingleCachePicker.OnItemPickListener<DepotBean> onItemPickListener) {
        SingleCachePicker<DepotBean> cachePicker = new SingleCachePicker<>(this);
        cachePicker.setTitleText(title);
        cachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(),R.color.divideGray));
        cachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textGray));
        cachePicker.setSubmitText("");
        cachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        cachePicker.setPickerAdapterListener(() -> {
            return new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, departments) {
                @Override
                protected void convert(BaseViewHolder helper, DepotBean item) {
                    helper.setText(R.id.checkedTextView, item.getLdname())
                            .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
                }
            };
        });
        cachePicker.setOnItemPickListener(onItemPickListener);
        cachePicker.show();
    }

}
