/*
 * Edit screen for an inquiry order that arrives in the Intent as a serialized OrderDetailInfo.
 * initData loads the order, fills the views and adds text watchers that write market and comment
 * edits back into that same object. The depot picker and the date pickers also write into it, so
 * mOrderDetailBean is the one piece of state that save submits. An fcode check and an empty
 * lfpcode decide whether the dates and the depot stay editable. initData then asks the presenter
 * for the inquirer list, which comes back through showInquirerList and feeds the depot picker.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.widget.picker.common.util.ConvertUtils;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description :询价单列表信息编辑页面
 */
@Route(path = "/ask_price/mvp/view/ModifyOrderInfoStoreIssueActivity")
public class ModifyOrderInfoStoreIssueActivity extends DaggerBaseActivity<ModifyOrderInfoStoreIssuePresenter> implements ModifyOrderInfoProcessStoreIssueContarct.View {

    /**
     * Extra key used by both jump and paseIntent. The order only arrives when the two use the same
     * key.
     */
    private static String ORDER_INFO_MODIFY = "OrderInfoProcessStoreIssueBean";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutRoot)
    LinearLayout layoutRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llProcessWarehouse)
    LinearLayout llProcessWarehouse;
    @BindView(R.id.tv_process_warehouse)
    TextView tvProcessWarehouse;
    @BindView(R.id.tv_store_issue_people_code)
    TextView tvStoreIssuePeopleCode;
    @BindView(R.id.llStoreIssuePeople)
    LinearLayout llStoreIssuePeople;
    @BindView(R.id.createStartTimeValue)
    TextView createStartTimeValue;
    @BindView(R.id.createEndTimeValue)
    TextView createEndTimeValue;
    @BindView(R.id.tv_list_code)
    protected TextView tvListCode;
    @BindView(R.id.tv_list_name)
    protected TextView tvListName;
    @BindView(R.id.tv_list_model)
    protected TextView tvListModel;
    @BindView(R.id.img_date_produced)
    protected ImageView img_date_produced;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_order_maker)
    TextView tvOrderMaker;
    @BindView(R.id.tv_order_maker_time)
    TextView tvOrderMakerTime;
    @BindView(R.id.edit_market)
    EditText editMarket;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.llDataProduced)
    LinearLayout llDataProduced;
    @BindView(R.id.etComment)
    EditText etComment;
    /**
     * Replaced by a new picker on each showYearMonthDayPicker call, so only the latest picker is
     * held.
     */
    private DatePicker yearMonthDayPicker;
    private List<UserBean> mUserBean;
    /**
     * Stays null when UserInfoOrParamUtils returns no basic info.
     */
    private String lsid;// 默认登录人
    private List<DepotBean> mDepotBeanArrayList;
    private String processDepotId;
    /**
     * Null until showInquirerList delivers a list. A depot click passes whatever this holds at
     * that moment.
     */
    private List<DepotBean> productionDepots; // 生产仓 读取下拉列表
    /**
     * With -1 no row matches an adapter position, so the picker shows no row as checked until a
     * first pick.
     */
    private int processDepotPosition = -1;//存储上次的选择

    /**
     * The order being edited. It is null when the Intent lacks the extra. Views, watchers, pickers
     * and save all read or write this one object.
     */
    private OrderDetailInfo mOrderDetailBean;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ask_modify_order_info_process_store_issue;
    }

    @Override
    protected void onToolBarBackPressed() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(ModifyOrderInfoStoreIssueActivity.this);
        if (basicInfo != null) {
            this.lsid = basicInfo.getLsid();
        }
        // Must run before the null check below, which depends on the order having been loaded.
        paseIntent(getIntent());
        if (mOrderDetailBean != null) {
            tvOrderStatus.setText(mOrderDetailBean.getStatusname());

            editMarket.setText(mOrderDetailBean.getMarket());
            // The cursor is placed at the end of the market text.
            editMarket.setSelection(editMarket.getText().length());

            tvProcessWarehouse.setText(mOrderDetailBean.getEnquiryname());
            createStartTimeValue.setText(mOrderDetailBean.getStartdate());
            createEndTimeValue.setText(mOrderDetailBean.getEnddate());
            tvStoreIssuePeopleCode.setText(mOrderDetailBean.getAreas());
            tvListCode.setText(mOrderDetailBean.getLfpcode());
            tvListName.setText(mOrderDetailBean.getLfpname());
            tvListModel.setText(mOrderDetailBean.getTemplatename());
            tvOrderMaker.setText(mOrderDetailBean.getCname());
            tvOrderMakerTime.setText(mOrderDetailBean.getCtime());
            etComment.setText(mOrderDetailBean.getComment());
            // The watcher is added after setText, so filling the field from the order does not
            // fire it.
            etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) mOrderDetailBean.setComment(editable.toString());
                }
            });
            editMarket.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null && mOrderDetailBean != null)
                        mOrderDetailBean.setMarket(editable.toString());
                }
            });
        }
        // 检测 配置 只有 lfpcode 为空 才能 修改
        if (CheckFcodes.isFcode(ModifyOrderInfoStoreIssueActivity.this, "902105104", "102")) {
            // This branch reads getLfpcode() only when the order is present. Dates and the depot
            // stay editable only while the lfpcode is empty.
            if (mOrderDetailBean != null && TextUtils.isEmpty(mOrderDetailBean.getLfpcode())) {
                img_date_produced.setVisibility(View.VISIBLE);
                tvProcessWarehouse.setEnabled(true);
                img_date_produced.setEnabled(true);
                createStartTimeValue.setEnabled(true);
                createEndTimeValue.setEnabled(true);

            } else {
                // Read-only path, also taken when the order is null. The date fields get a white
                // background and no compound drawables, then the dates and the depot field are
                // disabled.
                createStartTimeValue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                createStartTimeValue.setCompoundDrawables(null, null, null, null);
                createEndTimeValue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                createEndTimeValue.setCompoundDrawables(null, null, null, null);

                createStartTimeValue.setEnabled(false);
                createEndTimeValue.setEnabled(false);
                tvProcessWarehouse.setEnabled(false);
                img_date_produced.setVisibility(View.GONE);

            }
        } else {
            // Without the fcode only the styling changes. Nothing is disabled here, so the fields
            // keep whatever enabled state they already had.
            editMarket.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            createStartTimeValue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            createStartTimeValue.setCompoundDrawables(null, null, null, null);
            createEndTimeValue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            createEndTimeValue.setCompoundDrawables(null, null, null, null);
            img_date_produced.setVisibility(View.GONE);
        }

        // Runs in every case, even with no order. The reply arrives in showInquirerList.
        presenter.fetchInquirer();
    }

    private void paseIntent(Intent intent) {
        // A missing extra yields null. An extra of another type makes the cast throw
        // ClassCastException.
        mOrderDetailBean = (OrderDetailInfo) intent.getSerializableExtra(ORDER_INFO_MODIFY);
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
     * Only the view ids listed in the annotation reach this handler.
     */
    @OnClick({R.id.tv_process_warehouse, R.id.llStoreIssuePeople, R.id.tv_save, R.id.createStartTimeValue, R.id.createEndTimeValue})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_process_warehouse || viewId == R.id.img_date_produced) {
            // Opens the depot picker with an empty title and the last chosen position. A pick
            // updates the label, the cached id and position, and the order's enquiry name and uid,
            // which save sends.
            showDepot("", processDepotPosition, productionDepots, (position, item) -> {
                tvProcessWarehouse.setText(item.getLdname());
                processDepotId = item.getLdid();
                processDepotPosition = position;
                mOrderDetailBean.setEnquiryname(item.getLdname());
                mOrderDetailBean.setUid(item.getLdid());
            });
        } else if (viewId == R.id.createStartTimeValue) {
            // Position 0 targets the start date and 1 the end date. The text passed in becomes the
            // picker's initial date.
            showProductionTimePop(createStartTimeValue.getText(), 0);
        } else if (viewId == R.id.createEndTimeValue) {
            showProductionTimePop(createStartTimeValue.getText(), 1);
        } else if (viewId == R.id.tv_save) {

            // Checks run in order: missing order, empty market, then start after end. The first
            // failure shows a warning and stops the save.
            if (mOrderDetailBean == null) {
                //页面数据异常
                T.showWraning(getApplicationContext(), getString(R.string.hint_page_state_error_text));
                return;
            }
            if (TextUtils.isEmpty(mOrderDetailBean.getMarket())) {
                T.showWraning(getApplicationContext(), getString(R.string.market_err));
                return;
            }

            // Compares the on-screen texts rather than the order fields. The date pickers set
            // both, so the two stay in step.
            if (DateUtils.comparisonDifference(createStartTimeValue.getText().toString(), createEndTimeValue.getText().toString())) {
                T.showWraning(this, "开始时间不能大于结束时间");
                return;
            }


            // The dates sent come from the order object, which the pickers update. The last
            // argument is always an empty string.
            presenter.submit(mOrderDetailBean.getLepid(), mOrderDetailBean.getMarket(), mOrderDetailBean.getStartdate(), mOrderDetailBean.getEnddate()
                    , mOrderDetailBean.getLtpid(), mOrderDetailBean.getComment(), mOrderDetailBean.getUid(), "");
        }
    }


    @Override
    public void onSubmitSuccess(BaseResponse result) {
        // Shows the server message. Navigation to the order detail, with refresh set and the
        // order's lepid passed as lpdoid, is skipped when no order was loaded. The screen finishes
        // either way.
        T.showSuccess(this, result.getMsg());
        if (null != mOrderDetailBean) {
            AlrinorNavigationManager.navigationRouter("/ask_price/mvp/view/OrderDetailActivity")
                    .withBoolean("refresh", true)
                    .withString("lpdoid", mOrderDetailBean.getLepid())
                    .navigation();
        }
        finish();
    }

    @Override
    public void onSubmitFail(Error error) {
        // The screen does not finish, so the edits remain for another save.
        T.showFail(this, error.getMessage());
    }

    @Override
    public void onGetDepotListSuccess(List<DepotBean> list) {
        mDepotBeanArrayList = list;
    }

    @Override
    public void onGetManager(List<UserBean> result) {
        mUserBean = result;
    }

    @Override
    public void showInquirerList(List<DepotBean> list) {
        // Replaces the list that the next depot click will show.
        productionDepots = list;
    }

    /**
     * 跳转询价单编辑页面
     */
    public static void jump(Context context, OrderDetailInfo orderDetailInfo) {
        // Stores the order under ORDER_INFO_MODIFY, the key paseIntent reads back.
        Intent intent = new Intent(context, ModifyOrderInfoStoreIssueActivity.class);
        intent.putExtra(ORDER_INFO_MODIFY, orderDetailInfo);
        context.startActivity(intent);
    }

    /**
     * @description     选集单仓
     */
    public void showDepot(String title,
                          int selectedIndex,
                          List<DepotBean> list,
                          SingleCachePicker.OnItemPickListener<DepotBean> pickListener) {
        // A new picker is built on each call.
        SingleCachePicker singleCachePicker = new SingleCachePicker<>(this);
        singleCachePicker.setTitleText(title);
        singleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        singleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        singleCachePicker.setSubmitText("");
        singleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        // The picker builds its adapter from this factory. selectedIndex is captured here, so the
        // checked row reflects the position at the time showDepot was called.
        singleCachePicker.setPickerAdapterListener(() -> {
            return new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, list) {
                @Override
                protected void convert(BaseViewHolder helper, DepotBean item) {
                    helper.setText(R.id.checkedTextView, item.getLdname());
                    // A row is checked only where its adapter position equals selectedIndex. With
                    // -1 no row is checked.
                    helper.setChecked(R.id.checkedTextView, selectedIndex == helper.getAdapterPosition());
                }
            };
        });
        singleCachePicker.setOnItemPickListener(pickListener);
        singleCachePicker.show();
    }

    /**
     * 选择时间
     */
    public void showYearMonthDayPicker(String title,
                                       DatePicker.OnYearMonthDayPickListener pickListener) {
        // Starts the selection at the current year, month and day.
        showYearMonthDayPicker(title, pickListener,
                TimeUtil.getCurrentYear(),
                TimeUtil.getCurrentMonth(),
                TimeUtil.getCurrentDay());
    }

    /**
     * 选择时间
     *
     * @param defaultYear  当前年
     * @param defaultMonth 当前月
     * @param defaultDay   当前日
     */
    public void showYearMonthDayPicker(String title,
                                       DatePicker.OnYearMonthDayPickListener pickListener,
                                       int defaultYear,
                                       int defaultMonth,
                                       int defaultDay) {
        yearMonthDayPicker = new DatePicker(this);
        yearMonthDayPicker.setTitleText(title);
        yearMonthDayPicker.setDividerColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        yearMonthDayPicker.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        yearMonthDayPicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        //设置动画
        yearMonthDayPicker.setAnimationStyle(R.style.Animation_CustomPopup);
        yearMonthDayPicker.setCanceledOnTouchOutside(true);
        yearMonthDayPicker.setUseWeight(true);
        yearMonthDayPicker.setTopPadding(ConvertUtils.toPx(this, 10));
        // The selectable range runs from year 2000, month 1, day 1 to year 2100, month 1, day 1.
        yearMonthDayPicker.setRangeEnd(2100, 1, 1);
        yearMonthDayPicker.setRangeStart(2000, 1, 1);
        //当滚轮转动的时候不重置中间的控件
        yearMonthDayPicker.setResetWhileWheel(false);
        yearMonthDayPicker.setOnDatePickListener(pickListener);
        // The month is 1-based here, which matches the +1 that showProductionTimePop adds to
        // Calendar.MONTH.
        yearMonthDayPicker.setSelectedItem(defaultYear, defaultMonth, defaultDay);
        yearMonthDayPicker.show();
    }

    protected void showProductionTimePop(CharSequence defaultDate, int position) {

        // When this setting returns true, no picker opens and the date stays as it is.
        if (SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) return;
        Calendar calendar = null;
        if (!TextUtils.isEmpty(defaultDate)) {
            // 获取默认选择的日期
            Date date = DateUtils.parseDate(defaultDate.toString(), "yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.setTime(date);

        }
        // Stays null for any position other than 0 or 1.
        TextView showTimeTextView = null;
        if (position == 0) {// 选择开始日期
            showTimeTextView = createStartTimeValue;
        } else if (position == 1) {// 选择结束日期
            showTimeTextView = createEndTimeValue;
        }

        // Both branches register the same listener. They differ only in the starting selection:
        // today when the text is empty, otherwise the parsed date.
        if (calendar == null) {
            TextView finalShowTimeTextView = showTimeTextView;
            showYearMonthDayPicker(getString(R.string.ask_pop_title_production_time), (year, month, day) -> {
                // The parts are not zero-padded, so month 3 and day 7 end the text in -3-7. That
                // same text is then copied into the order.
                finalShowTimeTextView.setText(String.format("%s-%s-%s", year, month, day));
                if (mOrderDetailBean != null) {
                    if (position == 0) {// 选择开始日期
                        mOrderDetailBean.setStartdate(finalShowTimeTextView.getText().toString());
                    } else if (position == 1) {// 选择结束日期
                        mOrderDetailBean.setEnddate(finalShowTimeTextView.getText().toString());
                    }
                }
            });
        } else {
            TextView finalShowTimeTextView1 = showTimeTextView;
            showYearMonthDayPicker(getString(R.string.ask_pop_title_production_time), (year, month, day) -> {
                finalShowTimeTextView1.setText(String.format("%s-%s-%s", year, month, day));
                if (mOrderDetailBean != null) {
                    if (position == 0) {// 选择开始日期
                        mOrderDetailBean.setStartdate(finalShowTimeTextView1.getText().toString());
                    } else if (position == 1) {// 选择结束日期
                        mOrderDetailBean.setEnddate(finalShowTimeTextView1.getText().toString());
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

    }


}
