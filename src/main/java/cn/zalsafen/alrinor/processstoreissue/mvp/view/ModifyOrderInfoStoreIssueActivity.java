/*
 * Edit screen for one store-issue order. The order bean arrives as a serializable intent extra and
 * its fields fill the views. The presenter is asked for the depot list and the manager list, which
 * come back through onGetDepotListSuccess and onGetManager. Taps on the warehouse, person and date
 * rows open pickers whose callbacks write the choice back into the same bean and its label, and
 * the comment box updates the bean on each edit. Save sends the bean's current fields to
 * presenter.submit. On success the detail screen opens with a refresh flag and this screen closes.
 * A permission check and a setting can lock or hide the editable rows.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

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

import cn.zalsafen.alrinor.core.base.Constants;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.R2;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.ModifyOrderInfoStoreIssuePresenter;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.widget.picker.common.util.ConvertUtils;
import cn.zalsafen.alrinor.widget.picker.common.util.DateUtils;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/processstoreissue/mvp/view/ModifyOrderInfoStoreIssueActivity")
public class ModifyOrderInfoStoreIssueActivity extends DaggerBaseActivity<ModifyOrderInfoStoreIssuePresenter> implements ModifyOrderInfoProcessStoreIssueContarct.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R2.id.tv_order_code)
    TextView tvOrderCode;

    @BindView(R2.id.img_process_warehouse)
    ImageView imgProcessWarehouse;

    @BindView(R2.id.tv_process_warehouse)
    TextView tvProcessWarehouse;

    @BindView(R2.id.img_date_produced)
    ImageView imgDataProduced;

    @BindView(R2.id.tv_date_produced)
    TextView tvDateProduced;

    @BindView(R2.id.img_store_issue_people)
    ImageView imgStoreIssuePeople;

    @BindView(R2.id.tv_store_issue_people_code)
    TextView tvStoreIssuePeopleCode;

    @BindView(R2.id.tv_order_maker)
    TextView tvOrderMaker;

    @BindView(R2.id.tv_order_maker_time)
    TextView tvOrderMakerTime;

    @BindView(R2.id.tv_comment)
    EditText etComment;

    @BindView(R2.id.tv_save)
    TextView tvSave;

    @BindView(R2.id.layout_root)
    LinearLayout layoutRoot;

    @BindView(R2.id.ll_store_issue_people)
    LinearLayout llStoreIssuePeople;

    @BindView(R2.id.ll_date_produced)
    LinearLayout llDataProduced;

    @BindView(R2.id.ll_process_warehouse)
    LinearLayout llProcessWarehouse;

    /**
     * Depots delivered by the presenter. The field stays null until onGetDepotListSuccess runs,
     * and while it is null a tap on the warehouse row returns at once.
     */
    private List<DepotBean> mDepotBeanArrayList;

    /**
     * The order being edited, shared by the comment listener, every picker callback and the save
     * button. Edits change this object in place, and save reads its fields, not the labels.
     */
    private OrderInfoProcessStoreIssueBean mOrderInfoProcessStoreIssueBean;

    /**
     * Extra key that jump uses to store the bean and paseIntent uses to read it back, so both
     * sides must use the same key.
     */
    private static String ORDER_INFO_MODIFY = "OrderInfoProcessStoreIssueBean";
    /**
     * Candidate issue people from onGetManager. The field is null until that callback arrives, and
     * until then the person-row tap does nothing.
     */
    private List<UserBean> mUserBean;
    /**
     * Holds the most recent date picker; each showYearMonthDayPicker call replaces it with a new
     * one.
     */
    private DatePicker yearMonthDayPicker;
    /**
     * Taken from the stored basic info and passed to getManager. It stays null when no basic info
     * is found.
     */
    private String lsid;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_order_info_process_store_issue;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // lsid has to be read here, before the presenter calls at the end of this method, because
        // getManager takes it as its argument.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }
        // The bean is read before any view is filled. If the extra is missing, the labels keep
        // their layout text and no comment listener is attached.
        paseIntent(getIntent());
        if (mOrderInfoProcessStoreIssueBean != null) {
            tvOrderStatus.setText(Constants.orderStatusCode2OrderStatusDesc(mOrderInfoProcessStoreIssueBean.getStatus()));
            tvOrderCode.setText(mOrderInfoProcessStoreIssueBean.getCode());
            tvProcessWarehouse.setText(mOrderInfoProcessStoreIssueBean.getLdname());
            tvDateProduced.setText(mOrderInfoProcessStoreIssueBean.getDepotintime());
            tvStoreIssuePeopleCode.setText(mOrderInfoProcessStoreIssueBean.getDname());
            tvOrderMaker.setText(mOrderInfoProcessStoreIssueBean.getCname());
            tvOrderMakerTime.setText(mOrderInfoProcessStoreIssueBean.getCtime());

            etComment.setText(mOrderInfoProcessStoreIssueBean.getComment());
            // The listener is attached after setText, so loading the saved comment does not write
            // back into the bean. From then on, each edit copies the whole text into the bean, and
            // that text is what save submits.
            etComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        mOrderInfoProcessStoreIssueBean.setComment(s.toString());
                    }
                }
            });
        }

        //权限
        if(!CheckFcodes.isFcode(this, "902106104", "102")){
            // Without the permission, the three pickable rows stop taking clicks. Their icons turn
            // INVISIBLE, which keeps the space they take in the layout.
            llStoreIssuePeople.setEnabled(false);
            llDataProduced.setEnabled(false);
            llProcessWarehouse.setEnabled(false);
            imgStoreIssuePeople.setVisibility(View.INVISIBLE);
            imgDataProduced.setVisibility(View.INVISIBLE);
            imgProcessWarehouse.setVisibility(View.INVISIBLE);
        }

        if (SettingParamUtils.isOpenProcessingCheckTime(this)) {
            // With this setting on, the date icon is GONE, overriding any INVISIBLE set above.
            // showProductionTimePop also refuses to open under the same setting, so the date
            // cannot be edited.
            imgDataProduced.setVisibility(View.GONE);
        }

        // Results come back through onGetDepotListSuccess and onGetManager. Until they do, the
        // matching row taps return early.
        presenter.getDepotList();
        presenter.getManager(lsid);
    }

    private void paseIntent(Intent intent) {
        // With no extra under this key the field becomes null. Otherwise the cast expects an
        // OrderInfoProcessStoreIssueBean.
        mOrderInfoProcessStoreIssueBean = (OrderInfoProcessStoreIssueBean) intent.getSerializableExtra(ORDER_INFO_MODIFY);
    }

    @OnClick({R2.id.ll_date_produced, R2.id.ll_store_issue_people, R2.id.tv_save, R2.id.ll_process_warehouse})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_date_produced) {
            // The current label text is passed as the date the picker starts on.
            showProductionTimePop(tvDateProduced.getText());
        } else if (view.getId() == R.id.ll_store_issue_people) {
            if (mUserBean == null) {
                return;
            }

            // Pre-selection is the index of the user whose uid equals the bean's duid. The loop
            // does not stop early, so if several match the last one wins, and with no match index
            // 0 is pre-checked. For example, if only entry 2 matches, the third row shows as
            // checked.
            int defualtChose = 0;
            for (int i = 0; i < mUserBean.size(); i++) {
                if (mUserBean.get(i).getUid().equals(mOrderInfoProcessStoreIssueBean.getDuid())) {
                    defualtChose = i;
                }
            }

            // Picking a user sets both name and uid in the bean before refreshing the label. Save
            // sends the uid.
            showUser(getString(R.string.pop_title_production_issue_worker), defualtChose, mUserBean, (index, item) -> {
                mOrderInfoProcessStoreIssueBean.setDname(item.getName());
                mOrderInfoProcessStoreIssueBean.setDuid(item.getUid());
                tvStoreIssuePeopleCode.setText(mOrderInfoProcessStoreIssueBean.getDname());
            });
        } else if (view.getId() == R.id.tv_save) {
            if (mOrderInfoProcessStoreIssueBean != null) {
                // Sends the order id, depot id, issue person uid, date and comment, all taken from
                // the bean. The outcome comes back through onSubmitSuccess or onSubmitFail.
                presenter.submit(mOrderInfoProcessStoreIssueBean.getLpdoid(), mOrderInfoProcessStoreIssueBean.getLdid(), mOrderInfoProcessStoreIssueBean.getDuid(), mOrderInfoProcessStoreIssueBean.getDepotintime(), mOrderInfoProcessStoreIssueBean.getComment());
            }
        } else if (view.getId() == R.id.ll_process_warehouse) {
            if (mDepotBeanArrayList == null) {
                return;
            }

            // Same matching as for users, but by ldid. The last matching depot is pre-checked, or
            // index 0 when none matches.
            int defualtChose = 0;
            for (int i = 0; i < mDepotBeanArrayList.size(); i++) {
                if (mDepotBeanArrayList.get(i).getLdid().equals(mOrderInfoProcessStoreIssueBean.getLdid())) {
                    defualtChose = i;
                }
            }

            showDepot(getString(R.string.pop_title_process_depot), defualtChose, mDepotBeanArrayList, new SingleCachePicker.OnItemPickListener<DepotBean>() {
                @Override
                public void onItemPicked(int index, DepotBean item) {
                    // Name and id are both copied, so the label and the submitted ldid stay in
                    // step.
                    mOrderInfoProcessStoreIssueBean.setLdname(item.getLdname());
                    mOrderInfoProcessStoreIssueBean.setLdid(item.getLdid());
                    tvProcessWarehouse.setText(mOrderInfoProcessStoreIssueBean.getLdname());
                }
            });
        }

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onSubmitSuccess(BaseResponse baseResponse) {
        // Shows the message text from the server response.
        T.showSuccess(this, baseResponse.getMsg());

        //跳转详情
        if (mOrderInfoProcessStoreIssueBean != null) {
            // The detail screen is opened by route with refresh set to true and this order's
            // lpdoid, and only then does this screen finish.
            AlrinorNavigationManager.navigationRouter("/processstoreissue/mvp/view/OrderDetailActivity").withBoolean("refresh", true).withString("lpdoid", mOrderInfoProcessStoreIssueBean.getLpdoid()).navigation();
        }

        finish();
    }

    @Override
    public void onSubmitFail(Error error) {
        // Only shows the error text. The screen stays open with its edits intact, so saving can be
        // tried again.
        T.showFail(this, error.getMessage());
    }

    @Override
    public void onGetDepotListSuccess(List<DepotBean> data) {
        // Replaces any earlier list, and later warehouse taps use this one.
        this.mDepotBeanArrayList = data;
    }

    @Override
    protected void onToolBarBackPressed() {
        finish();
    }

    @Override
    public void onGetManager(List<UserBean> mUserBean) {
        this.mUserBean = mUserBean;
    }

    /**
     * Entry point for opening this screen. The bean travels as a serializable extra under
     * ORDER_INFO_MODIFY, which initData reads back through paseIntent.
     */
    public static void jump(Context context, OrderInfoProcessStoreIssueBean o) {
        Intent intent = new Intent(context, ModifyOrderInfoStoreIssueActivity.class);
        intent.putExtra(ORDER_INFO_MODIFY,o);
        context.startActivity(intent);
    }

    /**
     * Builds a new picker on every call and sets its submit text to empty. The adapter marks as
     * checked only the row whose position equals defaultChooseIndex; with index 1, only the second
     * depot renders checked. The picked item is handed to onItemPickListener.
     */
    public void showDepot(String title, int defaultChooseIndex, List<DepotBean> depotBeans, SingleCachePicker.OnItemPickListener<DepotBean> onItemPickListener) {
        SingleCachePicker<DepotBean> depotBeanSingleCachePicker = new SingleCachePicker<>(this);
        depotBeanSingleCachePicker.setTitleText(title);
        depotBeanSingleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        depotBeanSingleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        depotBeanSingleCachePicker.setSubmitText("");
        depotBeanSingleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        depotBeanSingleCachePicker.setPickerAdapterListener(() -> {
            BaseQuickAdapter<DepotBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, depotBeans) {
                @Override
                protected void convert(BaseViewHolder helper, DepotBean item) {
                    helper.setText(R.id.checkedTextView, item.getLdname())
                            .setChecked(R.id.checkedTextView, defaultChooseIndex == helper.getAdapterPosition());
                }
            };
            return baseQuickAdapter;
        });
        depotBeanSingleCachePicker.setOnItemPickListener(onItemPickListener);
        depotBeanSingleCachePicker.show();
    }

    /**
     * Same setup as showDepot, except that rows list users and show each user's name.
     */
    public void showUser(String title, int defaultChooseIndex, List<UserBean> usersBean, SingleCachePicker.OnItemPickListener<UserBean> onItemPickListener) {
        SingleCachePicker<UserBean> singleCachePicker = new SingleCachePicker<>(this);
        singleCachePicker.setTitleText(title);
        singleCachePicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        singleCachePicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        singleCachePicker.setSubmitText("");
        singleCachePicker.setAnimationStyle(R.style.Animation_CustomPopup);
        singleCachePicker.setPickerAdapterListener(() -> {
            BaseQuickAdapter<UserBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout_process_store_issue, usersBean) {
                @Override
                protected void convert(BaseViewHolder helper, UserBean item) {
                    helper.setText(R.id.checkedTextView, item.getName())
                            .setChecked(R.id.checkedTextView, defaultChooseIndex == helper.getAdapterPosition());
                }
            };
            return baseQuickAdapter;
        });
        singleCachePicker.setOnItemPickListener(onItemPickListener);
        singleCachePicker.show();
    }

    /**
     * Opens the date picker only when the processing-check-time setting is off. A non-empty label
     * is parsed with the yyyy-MM-dd pattern and used as the starting date. An empty label falls
     * back to today.
     */
    protected void showProductionTimePop(CharSequence defaultTime) {
        //如果设置了生产时间可编辑就显示生产时间选择器
        if (!SettingParamUtils.isOpenProcessingCheckTime(getApplicationContext())) {
            Calendar calendar = null;
            if (!TextUtils.isEmpty(defaultTime)) {
                Date date = DateUtils.parseDate(defaultTime.toString(), "yyyy-MM-dd");
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            if (calendar != null) {
                // Calendar months count from 0, hence the +1 to give the picker a month from 1 to
                // 12.
                showYearMonthDayPicker(getString(R.string.pop_title_production_time), (year, month, day1) -> {
                    // The picked values are joined with dashes and no zero padding, so month 3 and
                    // day 5 end in -3-5. The same text is stored in the bean as depotintime.
                    this.tvDateProduced.setText(String.format("%s-%s-%s", year, month, day1));
                    mOrderInfoProcessStoreIssueBean.setDepotintime(this.tvDateProduced.getText().toString());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                // No parsable start, so the overload starts the picker on today's date.
                showYearMonthDayPicker(getString(R.string.pop_title_production_time), (year, month, day1) -> {
                    this.tvDateProduced.setText(String.format("%s-%s-%s", year, month, day1));
                    mOrderInfoProcessStoreIssueBean.setDepotintime(this.tvDateProduced.getText().toString());
                });
            }
        }

    }

    /**
     * Overload that takes today's year, month and day from TimeUtil as the starting selection.
     */
    public void showYearMonthDayPicker(String title, DatePicker.OnYearMonthDayPickListener onDatePickListener) {
        showYearMonthDayPicker(title, onDatePickListener, TimeUtil.getCurrentYear(), TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay());
    }

    public void showYearMonthDayPicker(String title,
                                       DatePicker.OnYearMonthDayPickListener onDatePickListener,
                                       int currentYear,
                                       int currentMonth,
                                       int currentDay) {
        // Each call makes a fresh picker, so no state carries over from an earlier popup.
        yearMonthDayPicker = new DatePicker(this);
        yearMonthDayPicker.setTitleText(title);

        yearMonthDayPicker.setDividerColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        yearMonthDayPicker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));

        //设置item内容和title内容颜色
        yearMonthDayPicker.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));
        yearMonthDayPicker.setLabelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textBlackMain));

        yearMonthDayPicker.setAnimationStyle(R.style.Animation_CustomPopup);

        //设置设置触摸弹窗外围消失
        yearMonthDayPicker.setCanceledOnTouchOutside(true);
        yearMonthDayPicker.setUseWeight(true);

        //设置顶部内填充为10dp
        yearMonthDayPicker.setTopPadding(ConvertUtils.toPx(this, 10.0F));

        //设置年月日范围
        yearMonthDayPicker.setRangeEnd(2100, 1, 1);
        yearMonthDayPicker.setRangeStart(2000, 1, 1);
        //设置默认年月日
        yearMonthDayPicker.setResetWhileWheel(false);
        yearMonthDayPicker.setOnDatePickListener(onDatePickListener);
        // The starting date is applied after the range and the listener are set up.
        yearMonthDayPicker.setSelectedItem(currentYear, currentMonth, currentDay);
        yearMonthDayPicker.show();
    }
}
