/*
 * Builds the header of a new completion stock-in order before goods are added. On start it asks
 * the presenter for production depots, in-depots and users, and the presenter's callbacks fill in
 * defaults. Choosing a process depot chains into the linked in-depot, then the production time,
 * then the plan order ids, because the plan order lookup needs both a depot id and a time.
 * Selected ids and list positions live in fields shared by the pickers and the callbacks. Moving
 * on validates the header and passes it as a CreateOrderWipCompletBean to a goods screen, and a
 * sticky "goods added" event closes this page.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.widget.order.detail.AbsOrderDetailActivity;
import cn.zalsafen.alrinor.widget.picker.common.util.ConvertUtils;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DateTimePicker;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.ProcessPlanOrderBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderCreatePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/wipcompletion/mvp/view/OrderCreateActivity")
public class OrderCreateActivity extends AbsOrderDetailActivity<CreateOrderWipCompletBean, BaseViewHolder, OrderCreatePresenter> implements OrderCreateContract.View {

    /**
     * Login ids read from BasicInfo in initData; check() warns and finishes the page if either is
     * null, and suid is matched against user ids in setInUsers.
     */
    private String lsid;
    private String suid;
    private DatePicker yearMonthDayPicker;
    private DateTimePicker yearMonthDayTimePicker;
    private List<DepotBean> inDepots;
    private List<DepotBean> productionDepots;
    private List<UserBean> inUsers;
    private String processDepotId;
    /**
     * Positions start at -1, meaning nothing is selected; they are passed to the pickers so that
     * the matching row is shown checked, and -1 matches no row.
     */
    private int processDepotPosition = -1;
    private String inDepotId;
    private int inDepotPosition = -1;
    private String inUserId;
    private int inUserPosition = -1;

    /**
     * lsid and suid must be read before check() and before the user load, which sends lsid to the
     * presenter; the event bus is registered only after the default loads are requested.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
            suid = basicInfo.getSuid();
        }
        super.initData(savedInstanceState);
        check();
        toLoadDefaultValues();
        EventBusUtil.register(this);

        // Hides the floating button at the end of setup, whatever visibility it had before.
        floatingActionButton.setVisibility(View.GONE);
    }

    /**
     * Each button is visible only when CheckFcodes grants the given code pair; the floating button
     * also needs processing group manager mode to be on.
     */
    @Override
    protected void viewLimitsSetting() {
        optionButtonLeft.setVisibility(CheckFcodes.isFcode(getApplicationContext(),
                "902106102",
                "104") ?
                View.VISIBLE : View.GONE);
        optionButtonRight.setVisibility(CheckFcodes.isFcode(getApplicationContext(),
                "902106102",
                "105") ?
                View.VISIBLE : View.GONE);
        detailBtnEditOrder.setVisibility(CheckFcodes.isFcode(getApplicationContext(),
                "902106102",
                "102") ?
                View.VISIBLE : View.GONE);
        boolean visibility = SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())
                && CheckFcodes.isFcode(getApplicationContext(),
                "902106102",
                "102");
        floatingActionButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void check() {
        if (lsid == null || suid == null) {
            T.showWraning(OrderCreateActivity.this, "请重新登录");
            this.finish();
        }
    }

    /**
     * Runs only after checkAddGoods passes, so every id and text copied into the bean here is
     * non-empty except the comment and the user id.
     */
    @Override
    protected void jumpToAddGoods() {
        if (!checkAddGoods()) {
            return;
        }
        CreateOrderWipCompletBean bean = new CreateOrderWipCompletBean();
        bean.setLdid(inDepotId);
        bean.setLpldid(processDepotId);
        bean.setDepotintime(createProductionTimeValue.getText().toString());
        bean.setOuid(inUserId);
        bean.setComment(createCommentValue.getText().toString());
        gotoCreateOrderActivity(bean);
    }

    /**
     * A setting decides between the goods selection screen, reached by an explicit intent, and the
     * routed completion screen; both receive the same bean, each under its own key, and a false
     * flag for "not appending".
     */
    private void gotoCreateOrderActivity(CreateOrderWipCompletBean bean) {
        if (SettingParamUtils.isManualGoodsCompletedStorage(this)) {
            Intent intent = new Intent(this, SelectGoodsActivity.class);
            intent.putExtra("createOrderBean", bean);
            intent.putExtra("isAppend", false);
            startActivity(intent);
        } else {
            ARouter.getInstance()
                    .build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                    .withSerializable("create_order_wip_complete_bean", bean)
                    .withBoolean("is_add_order_wip_complete", false)
                    .navigation();
        }
    }

    /**
     * Checks run in a fixed order and the first empty value shows its own warning and stops. The
     * plan order field must be non-empty too, so when no plan order ids came back for the chosen
     * depot and time, the user cannot go on.
     */
    private boolean checkAddGoods() {
        if (TextUtils.isEmpty(processDepotId)) {
            T.showWraning(this, R.string.toast_create_order_process_depot_empty);
            return false;
        }
        if (TextUtils.isEmpty(inDepotId)) {
            T.showWraning(this, R.string.toast_create_order_in_depot_empty);
            return false;
        }
        if (TextUtils.isEmpty(createProductionTimeValue.getText())) {
            T.showWraning(this, R.string.toast_create_order_production_time_empty);
            return false;
        }
        if (TextUtils.isEmpty(createProcessPlanOrdersValue.getText().toString())) {
            T.showWraning(this, R.string.toast_create_order_unplanned_order);
            return false;
        }
        return true;
    }

    /**
     * The depot-control setting is sent as "1" or "0" to both depot loads. The results arrive
     * later in setProductionDepots, setInDepots and setInUsers, in no order the code relies on;
     * setDefaultInDepots returns early when in-depots are still null.
     */
    private void toLoadDefaultValues() {
        presenter.toLoadProductionDepots("2", SettingParamUtils.isOpenDepootControl(this) ? "1" : "0");
        presenter.toLoadInDepots(null, !SettingParamUtils.isOpenDepootControl(this) ? "0" : "1");
        presenter.toLoadInUsers(lsid);
    }

    /**
     * After a pick, the linked in-depot is worked out again first, and then the time is loaded.
     * The time path ends by reloading plan orders, so the plan order call here uses whatever time
     * is in the field at that moment.
     */
    @Override
    protected void showProcessDepotsPop() {
        showDepot(getString(R.string.pop_title_process_depot), processDepotPosition, productionDepots, (position, item) -> {
            createProcessDepotValue.setText(item.getLdname());
            processDepotId = item.getLdid();
            processDepotPosition = position;

            // 设置关联加工仓可编辑属性
            setDefaultInDepots();

            // 设置完工入库时间
            toLoadProductionTime(processDepotId);

            // 设置计划编号
            toLoadProcessPlanOrder(processDepotId);
        });
    }

    @Override
    protected void showInDepotsPop() {
        // Same picker as for process depots, with the same title string, but the list, the
        // position and the in-depot fields are separate.
        showDepot(getString(R.string.pop_title_process_depot), inDepotPosition, inDepots, (position, item) -> {
            createInDepotValue.setText(item.getLdname());
            inDepotId = item.getLdid();
            inDepotPosition = position;
        });
    }

    /**
     * When the check-time setting is on, the time comes only from the server and this picker is
     * not shown. Otherwise the field text is parsed as yyyy-MM-dd to preselect that day. A picked
     * date is written back and the plan order ids are reloaded for it.
     */
    @Override
    protected void showProductionTimePop(CharSequence value) {
        if (SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            return;
        }

        // Convert date string to calendar.
        Calendar calendar = null;
        if (!TextUtils.isEmpty(value)) {
            Date date = DateUtils.parseDate(value.toString(), "yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        }
        if (calendar != null) {
            showYearMonthDayPicker(
                    getString(R.string.pop_title_production_time),
                    (year, month, day) -> {
                        createProductionTimeValue.setText(String.format("%s-%s-%s", year, month, day));
                        toLoadProcessPlanOrder(processDepotId);
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,  // JAN value is 0.
                    calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            showYearMonthDayPicker(
                    getString(R.string.pop_title_production_time),
                    (year, month, day) -> {
                        createProductionTimeValue.setText(String.format("%s-%s-%s", year, month, day));
                        toLoadProcessPlanOrder(processDepotId);
                    });
        }
    }

    @Override
    protected void showProductionTimePop(CharSequence view, int position) {

    }

    @Override
    protected void showInUserPop() {
        showUser(getString(R.string.pop_title_in_user), inUserPosition, inUsers, (position, item) -> {
            createInUserValue.setText(item.getName());
            inUserId = item.getUid();
            inUserPosition = position;
        });
    }

    /**
     * The first depot becomes the selection, and the time and plan order loads follow. An empty
     * list leaves nothing selected. The linked in-depot is not set here; setDefaultInDepots does
     * that when in-depots arrive or when the user picks a process depot.
     */
    @Override
    public void setProductionDepots(List<DepotBean> list) {
        productionDepots = list;
        if (productionDepots.size() > 0) {
            DepotBean depotBean = productionDepots.get(0);
            createProcessDepotValue.setText(depotBean.getLdname());
            processDepotId = depotBean.getLdid();
            processDepotPosition = 0;

            // 设置完工入库时间
            toLoadProductionTime(processDepotId);

            // 设置计划编号
            toLoadProcessPlanOrder(processDepotId);
        }
    }

    /**
     * 获取关联加工仓数据，通过判断是否有movedepot字段来确定是否可编辑；并设置默认值
     *
     * @param depots
     */
    @Override
    public void setInDepots(List<DepotBean> depots) {
        inDepots = depots;
        setDefaultInDepots();
    }

    /**
     * An in-depot is locked when its ldid equals the process depot id and its movedepot is
     * non-empty. In that case it is selected and the field is disabled. Otherwise the field is
     * enabled and the first entry with bpdefault "1" wins, or else entry 0. For example, if the
     * process depot is A and the list is [B, A with movedepot], then A at index 1 is locked in.
     */
    private void setDefaultInDepots() {
        // 设置关联加工仓可编辑属性
        boolean isSet = false;
        // This runs both from the network callback and from the picker. Before inDepots is loaded
        // nothing is set here, and the callback sets it later. An empty list leaves the current
        // selection as it is.
        if (inDepots == null) {
            return;
        }
        for (int i = 0; i < inDepots.size(); i++) {
            DepotBean depotBean = inDepots.get(i);
            if (depotBean.getLdid().equals(processDepotId) && !TextUtils.isEmpty(depotBean.getMovedepot())) {
                createInDepotValue.setText(depotBean.getLdname());
                inDepotId = depotBean.getLdid();
                inDepotPosition = i;

                // 设置是否可编辑
                createInDepotValue.setEnabled(false);
                isSet = true;
                break;
            }
        }
        if (!isSet) {
            createInDepotValue.setEnabled(true);
            // 设置默认选中值
            for (int i = 0; i < inDepots.size(); i++) {
                if ("1".equals(inDepots.get(i).getBpdefault())) {
                    createInDepotValue.setText(inDepots.get(i).getLdname());
                    inDepotId = inDepots.get(i).getLdid();
                    inDepotPosition = i;
                    return;
                }
            }
            if (inDepots.size() > 0) {
                DepotBean depotBean = inDepots.get(0);
                createInDepotValue.setText(depotBean.getLdname());
                inDepotId = depotBean.getLdid();
                inDepotPosition = 0;
            }
        }
    }

    /**
     * The logged-in user (suid) is preferred. If no uid matches, the first user is chosen. An
     * empty list leaves both the id and the position unset.
     */
    @Override
    public void setInUsers(List<UserBean> list) {
        inUsers = list;
        if (inUsers.size() > 0) {
            for (UserBean user : inUsers) {
                if (suid.equals(user.getUid())) {
                    createInUserValue.setText(user.getName());
                    inUserId = user.getUid();
                    inUserPosition = inUsers.indexOf(user);
                    break;
                }
            }
            if (TextUtils.isEmpty(inUserId) || inUserPosition == -1) {
                UserBean user = inUsers.get(0);
                createInUserValue.setText(user.getName());
                inUserId = user.getUid();
                inUserPosition = 0;
            }
        }
    }

    /**
     * 获取完工入库最小时间
     *
     * @param object
     */
    @Override
    public void setMinProductionTime(MinProductionTimeBean object) {
        // 设置完工入库时间
        createProductionTimeValue.setText(object.getMinProductionTime());
        // 跟新计划编号
        toLoadProcessPlanOrder(processDepotId);
    }

    /**
     * 获取计划编号
     *
     * @param object
     */
    @Override
    public void setProcessPlanOrder(ProcessPlanOrderBean object) {
        // 设置计划编号
        createProcessPlanOrdersValue.setText(object.getOrderIds());
    }

    /**
     * Sends a request only when both the depot id and the time are non-empty. Otherwise nothing is
     * sent and the plan order field keeps its earlier text.
     */
    private void toLoadProcessPlanOrder(String processDepotId) {
        CharSequence productionTime = createProductionTimeValue.getText();
        if (!TextUtils.isEmpty(processDepotId) && !TextUtils.isEmpty(productionTime)) {
            presenter.toLoadProcessPlanOrder(processDepotId, productionTime.toString());
        }
    }

    /**
     * With check-time on, the presenter fetches the earliest allowed time and answers through
     * setMinProductionTime. Otherwise today's date in yyyy-MM-dd is wrapped in a bean and fed
     * through that same method.
     */
    private void toLoadProductionTime(String processDepotId) {
        if (SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            presenter.toLoadProductionTime(processDepotId);
        } else {
            // 设置完工入库时间
            MinProductionTimeBean minProductionTimeBean = new MinProductionTimeBean();
            minProductionTimeBean.setMinProductionTime(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
            setMinProductionTime(minProductionTimeBean);
        }
    }

    /**
     * Preselects today's date as TimeUtil reports it.
     */
    public void showYearMonthDayPicker(String title, DatePicker.OnYearMonthDayPickListener onDatePickListener) {
        showYearMonthDayPicker(title, onDatePickListener, TimeUtil.getCurrentYear(),
                TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay());
    }

    /**
     * A new picker is built on each call, and the selectable range is fixed in code. The selected
     * item is set last, after the range.
     */
    public void showYearMonthDayPicker(String title, DatePicker.OnYearMonthDayPickListener onDatePickListener,
                                       int initYear, int initMonth, int initDay) {
        yearMonthDayPicker = new DatePicker(this);
        yearMonthDayPicker.setTitleText(title);
        yearMonthDayPicker.setDividerColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        yearMonthDayPicker.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        yearMonthDayPicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        yearMonthDayPicker.setAnimationStyle(R.style.Animation_CustomPopup);
        yearMonthDayPicker.setCanceledOnTouchOutside(true);
        yearMonthDayPicker.setUseWeight(true);
        yearMonthDayPicker.setTopPadding(ConvertUtils.toPx(this, 10.0F));
        yearMonthDayPicker.setRangeEnd(2100, 1, 1);
        yearMonthDayPicker.setRangeStart(2000, 1, 1);
        yearMonthDayPicker.setResetWhileWheel(false);
        yearMonthDayPicker.setOnDatePickListener(onDatePickListener);
        yearMonthDayPicker.setSelectedItem(initYear, initMonth, initDay);
        yearMonthDayPicker.show();
    }

    /**
     * 接收事件通知, 收到对应事件时关闭本页面.
     *
     * @param event 通知对象.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event == null) {
            return;
        }
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED) {
            finish();
        }
    }

    /**
     * The picker is built once and cached, so the title and listener from the first call stay in
     * use on later calls. Its range and initial selection are fixed values.
     */
    public void onYearMonthDayTimePicker(String title, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        if (yearMonthDayTimePicker == null) {
            yearMonthDayTimePicker = new DateTimePicker(this, 3);
            yearMonthDayTimePicker.setTitleText(title);
            yearMonthDayTimePicker.setDividerColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
            yearMonthDayTimePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
            yearMonthDayTimePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
            yearMonthDayTimePicker.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
            yearMonthDayTimePicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
            yearMonthDayTimePicker.setAnimationStyle(R.style.Animation_CustomPopup);
            yearMonthDayTimePicker.setDateRangeStart(2017, 1, 1);
            yearMonthDayTimePicker.setDateRangeEnd(2025, 11, 11);
            yearMonthDayTimePicker.setTimeRangeStart(0, 0);
            yearMonthDayTimePicker.setTimeRangeEnd(23, 59);
            yearMonthDayTimePicker.setSelectedItem(2019, 4, 18, 15, 48);
            yearMonthDayTimePicker.setOnDateTimePickListener(listener);
        }
        yearMonthDayTimePicker.show();
    }

    /**
     * A fresh picker is built on each call. The adapter checks the row whose adapter position
     * equals selected, and the picked item and position go back through onItemPickListener. The
     * submit text is set to empty.
     */
    public void showUser(String title, final int selected, final List<UserBean> data,
                         SingleCachePicker.OnItemPickListener<UserBean> onItemPickListener) {
        SingleCachePicker<UserBean> singleCachePicker = new SingleCachePicker<>(this);
        singleCachePicker.setTitleText(title);
        singleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        singleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        singleCachePicker.setSubmitText("");
        singleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        singleCachePicker.setPickerAdapterListener(() -> new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, UserBean item) {
                helper.setText(R.id.checkedTextView, item.getName())
                        .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
            }
        });
        singleCachePicker.setOnItemPickListener(onItemPickListener);
        singleCachePicker.show();
    }

    /**
     * Same as showUser, but rows show the depot name.
     */
    public void showDepot(String title, final int selected, final List<DepotBean> data,
                          SingleCachePicker.OnItemPickListener<DepotBean> onItemPickListener) {
        SingleCachePicker<DepotBean> singleCachePicker = new SingleCachePicker<>(this);
        singleCachePicker.setTitleText(title);
        singleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        singleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        singleCachePicker.setSubmitText("");
        singleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        singleCachePicker.setPickerAdapterListener(() -> new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, DepotBean item) {
                helper.setText(R.id.checkedTextView, item.getLdname())
                        .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
            }
        });
        singleCachePicker.setOnItemPickListener(onItemPickListener);
        singleCachePicker.show();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return null;
    }

    @Override
    protected String pageTitle() {
        return "新建完工入库单";
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    /**
     * Unregisters before the base teardown, then empties and drops the three loaded lists.
     */
    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
        if (productionDepots != null) {
            productionDepots.clear();
            productionDepots = null;
        }
        if (inDepots != null) {
            inDepots.clear();
            inDepots = null;
        }
        if (inUsers != null) {
            inUsers.clear();
            inUsers = null;
        }
    }
}
