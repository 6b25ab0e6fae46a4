/*
 * Shows and edits the header of one delivery application order, passed in as an Invoice under the
 * intent extra "scm_so_invoice". initParmers reads the invoice, the price-display setting, the
 * edit permission and the account stype. initViews binds the layout and wires the top-bar save
 * button, whose title text depends on stype. initValues asks DeliveryApplicationFormHeadPresenter
 * for every select list and the display row. It then locks or unlocks the fields by order status,
 * permission and the forced-default flag. The presenter calls back into the on* methods, which
 * fill the SingleSelectViews. A successful save copies the chosen values back into the invoice and
 * posts RxBus events so other screens can refresh.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.ShowRowBean;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.DeliveryApplicationFormHeadPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;
import common.utils.TimeUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 配送申请单 顶部信息展示
 *
 */

public class DeliveryApplicationFormHeadActivity extends BaseOAFragmentActivity implements IDeliveryApplicationFormHeadView, SingleSelectView.SingleSelectViewListener, DatePicker.OnYearMonthDayPickListener {


    @BindView(R.id.tv_status)
    public TextView tvStatus;

    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;

    @BindView(R.id.tv_als_name)
    public TextView tvAlsName;

    @BindView(R.id.tv_aitotal)
    public TextView tvAitotal;

    @BindView(R.id.tv_tldt)
    public TextView tvTldt;

    @BindView(R.id.form_sls)
    public SingleSelectView ssFormSls;

    @BindView(R.id.form_arrivedate)
    public SingleSelectView ssFormArrivedate;

    @BindView(R.id.form_arrivetime)
    public SingleSelectView ssFormArrivetime;

    @BindView(R.id.form_user)
    public SingleSelectView ssFormUser;

    @BindView(R.id.tv_take_bill_people)
    public TextView tvTakeBillPeople;

    @BindView(R.id.tv_take_bill_time)
    public TextView tvTakeBillTime;

    @BindView(R.id.et_remarks)
    public EditText etCommtent;

    @BindView(R.id.root_check_people_root)
    public LinearLayout checkBillPeople;

    @BindView(R.id.tv_check_people)
    public TextView tvCheckBillPeople;

    @BindView(R.id.tv_check_time)
    public TextView tvCheckBillTime;

    @BindView(R.id.root_invalid_people_root)
    public LinearLayout invalidBillPeople;

    @BindView(R.id.tv_invalid_people)
    public TextView tvInvalidBillPeople;

    @BindView(R.id.tv_invalid_time)
    public TextView tvInvalidBillTime;

    @BindView(R.id.form_reason_remark)
    public SingleSelectView ssFormReasonRemark;

    @BindView(R.id.layout_aitotal)
    public LinearLayout layout_aitotal;//配送金额布局

    @BindView(R.id.root_take_bill_people_root)
    public LinearLayout takeBillPeople;//开单人布局

    /**
     * Null when the intent has no invoice. In that case initValues returns early and the save
     * handler does nothing, so the methods that use it without a check are never reached.
     */
    private Invoice mInvoice;

    private DeliveryApplicationFormHeadPresenter mPresenter;

    private List<SelectBean> ouserSelectList;

    private List<SelectBean> reasonRemarkSelectList;

    private DatePicker datePicker;

    private Unbinder unbinder;

    /**
     * Only the string "0" hides the amount row; any other stored value, including the default "1",
     * shows it.
     */
    private String bShowPrice;//配送金额

    private String mState; //订单状态

    private String mLagid; //订单详情 lagid

    private String mComment; //备注

    private String stype;

    /**
     * Computed once in initParmers. When false, it overrides the status-based rules in initValues
     * and makes every field read-only.
     */
    private boolean canModify = false;

    /**
     * Has to run before initViews and initValues: initViews calls stype.equals, and initValues
     * relies on mInvoice, mState and canModify.
     */
    @Override
    public void initParmers() {
        Intent intent = getIntent();

        if (null != intent) {
            mInvoice = (Invoice) intent.getSerializableExtra("scm_so_invoice");
            if (null != mInvoice) {
                mState = mInvoice.getStatus();
                mComment = mInvoice.getComment();
                mLagid = mInvoice.getLagid();
            }

        }

        mPresenter = new DeliveryApplicationFormHeadPresenter(this);

        // 配送金额
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");

        // Uses the same fcode check that later enables the save button for pending orders.
        canModify = CheckFcodes.isFcode("902101101", "102", getFcode());

        stype =SCMUserManager.getInstance().getAccount().getStype();

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_delivery_application_form_head_layout);
        unbinder = ButterKnife.bind(this);

        ssFormArrivedate.setListener(this);

        // The save button only acts when an invoice was loaded, and the progress dialog it shows
        // is dismissed in onSaveSuccess or onSaveFaile.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // 保存
                if (null != mInvoice) {
                    MyProgressDialog.show(DeliveryApplicationFormHeadActivity.this);
                    // The arrival value is the selected date and time joined by one space, sent as
                    // a single field.
                    mPresenter.toSave(
                            mInvoice.getLagid(),
                            ssFormUser.getValue(),
                            ssFormSls.getValue(),
                            ssFormReasonRemark.getValue(),
                            ssFormArrivedate.getValue() + " " + ssFormArrivetime.getValue(),
                            etCommtent.getText().toString()
                    );
                }
            }
        });

        // An stype of "3" selects the transfer-management title; every other value uses the
        // delivery application title.
        getTopbar().setTitleText(stype.equals("3") ? "配送调拨管理" : "配送申请单");

    }

    /**
     * Fires all presenter requests at once, then sets up the status display and which fields can
     * be edited.
     */
    @Override
    public void initValues() {
        if (null == mInvoice) {
            return;
        }

        // Whichever of onSls, onArriveDates, onArriveDateEmpty or onArriveTimes returns first
        // dismisses this dialog; the user, reason and row callbacks do not.
        MyProgressDialog.show(DeliveryApplicationFormHeadActivity.this);
        mPresenter.getSls("25", mInvoice.getAlsid());
        mPresenter.getOUsers(mInvoice.getAlsid());
        mPresenter.getArriveDates(mInvoice.getTldtid());
        mPresenter.getArriveTimes();
        mPresenter.getReasonRemarks();
        mPresenter.getShowRow(mInvoice.getLagid());


        // Both audit rows start hidden, and only the status branches below show one again.
        checkBillPeople.setVisibility(View.GONE);
        invalidBillPeople.setVisibility(View.GONE);

        ssFormReasonRemark.clearHint();

        // Only status "1" keeps the fields editable and shows the save button. The button is
        // enabled only with the save permission.
        if ("1".equals(mState)) {
            //待审核
            tvStatus.setText("待审核");
            tvStatus.setTextColor(getResources().getColor(R.color.c115));

            getTopbar().setTvControlOneTextVisibility(View.VISIBLE);
            //判断有没有保存权限
            getTopbar().getTv_control_one_text().setEnabled(CheckFcodes.isFcode("902101101", "102", getFcode()));

        } else { //不是待审核单据
            // Every other status hides save and locks all fields, including the remark box.
            getTopbar().setTvControlOneTextVisibility(View.GONE);

            ssFormSls.setUnavailable();
            ssFormSls.setListener(this);
            ssFormReasonRemark.setUnavailable();
            ssFormUser.setUnavailable();
            ssFormArrivetime.setUnavailable();
            ssFormArrivedate.setUnavailable();
            etCommtent.setFocusable(false);
            etCommtent.setFocusableInTouchMode(false);


            // Statuses "4", "2", "3" and "5" show the approver's name and time, and "0" shows the
            // invalidator's instead. Only "4", "0" and "2" recolour the status text, and an
            // unlisted status leaves the status text as the layout sets it.
            if ("4".equals(mState)) {
                //已分单
                checkBillPeople.setVisibility(View.VISIBLE);
                tvStatus.setText("已分单");
                tvStatus.setTextColor(getResources().getColor(R.color.c105));
                tvCheckBillPeople.setText(mInvoice.getAname());
                tvCheckBillTime.setText(mInvoice.getAtime());
            } else if ("0".equals(mState)) {
                //已废弃
                invalidBillPeople.setVisibility(View.VISIBLE);
                checkBillPeople.setVisibility(View.GONE);
                tvStatus.setText("已废弃");
                tvStatus.setTextColor(getResources().getColor(R.color.c113));
                tvInvalidBillPeople.setText(mInvoice.getIname());
                tvInvalidBillTime.setText(mInvoice.getItime());

            } else if ("2".equals(mState)) {
                //已审核
                checkBillPeople.setVisibility(View.VISIBLE);
                invalidBillPeople.setVisibility(View.GONE);
                tvStatus.setText("已审核");
                tvStatus.setTextColor(getResources().getColor(R.color.c101));
                tvCheckBillPeople.setText(mInvoice.getAname());
                tvCheckBillTime.setText(mInvoice.getAtime());
            } else if ("3".equals(mState)) {
                //已汇总
                tvStatus.setText("已汇总");
                checkBillPeople.setVisibility(View.VISIBLE);
                tvCheckBillPeople.setText(mInvoice.getAname());
                tvCheckBillTime.setText(mInvoice.getAtime());
            } else if ("5".equals(mState)) {
                //已处理
                tvStatus.setText("已处理");
                checkBillPeople.setVisibility(View.VISIBLE);
                tvCheckBillPeople.setText(mInvoice.getAname());
                tvCheckBillTime.setText(mInvoice.getAtime());
            }
        }


        //没有修改权限时全部不可编辑
        if (!canModify) {
            // Runs after the status branches, so without the permission even a pending order ends
            // up with save hidden and every field disabled.
            getTopbar().setTvControlOneTextVisibility(View.GONE);

            ssFormSls.setUnavailable();
            ssFormUser.setUnavailable();
            ssFormReasonRemark.clearHint();
            ssFormReasonRemark.setUnavailable();
            ssFormArrivedate.setUnavailable();
            ssFormArrivetime.setUnavailable();
            etCommtent.setHint("");
            etCommtent.setEnabled(false);

        }

        // A forced default location locks the location selector whatever the status or permission.
        if ("1".equals(mInvoice.getIs_force_defaultlsid())) {
            ssFormSls.setUnavailable();
        }


    }


    /**
     * Fills the read-only labels and the default selections from the row the presenter returned
     * plus the invoice. It runs only from ongetShowRowSuccess, which initValues triggers only when
     * mInvoice is set.
     */
    private void setDefaultValue(ShowRowBean showRowBean) {

        tvBillNum.setText(showRowBean.getCode());
        tvAlsName.setText(mInvoice.getAlsname());
        //配送金额
        if (bShowPrice.equals("0")) {
            // The amount row is visible by default from the else branch; only the string "0"
            // reaches this hide call.
            layout_aitotal.setVisibility(View.GONE);
        } else {
            layout_aitotal.setVisibility(View.VISIBLE);
            //处理小数点 后面多余的0
            String aiTotal = CalculateAmountUtil.deletZeroAndDot(showRowBean.getTotal());
            tvAitotal.setText(aiTotal);
        }
        // Uses dtname when it is non-empty and falls back to ldtname otherwise.
        tvTldt.setText(TextUtils.isEmpty(mInvoice.getDtname()) ? mInvoice.getLdtname() : mInvoice.getDtname());
        ssFormSls.setDefaultItem(new SelectBean(mInvoice.getSlsname(), mInvoice.getSlsid()));
        // The date and time strings serve as both the display name and the value.
        ssFormArrivedate.setDefaultItem(new SelectBean(showRowBean.getArriveddate(), showRowBean.getArriveddate()));
        ssFormArrivetime.setDefaultItem(new SelectBean(showRowBean.getArrivetime(), showRowBean.getArrivetime()));

        ssFormUser.setDefaultItem(new SelectBean(mInvoice.getOusername(), mInvoice.getOuid()));
        ssFormReasonRemark.setDefaultItem(new SelectBean(mInvoice.getReasonname(), mInvoice.getLrsid()));
        tvTakeBillPeople.setText(mInvoice.getCusername());
        tvTakeBillTime.setText(mInvoice.getCtime());
        etCommtent.setText(mInvoice.getComment());
    }


    /**
     * Fires the general refresh event first, then updates the invoice and sends it with
     * notifyShopOrderDetailActivity.
     */
    @Override
    public void onSaveSuccess() {
        MyProgressDialog.dismiss();

        T.showShort(this, getString(R.string.save_success));
        RxBus.getInstance().send("event_scm_so_refresh_data");
        notifyShopOrderDetailActivity();
    }

    /**
     * Copies the current selections and the trimmed remark into mInvoice, so listeners get the
     * saved values rather than the ones the screen opened with.
     */
    private void notifyShopOrderDetailActivity() {
        mInvoice.setSlsid(ssFormSls.getValue());
        mInvoice.setSlsname(ssFormSls.getName());
        mInvoice.setOusername(ssFormUser.getName());
        mInvoice.setOuid(ssFormUser.getValue());
        mInvoice.setReasonname(ssFormReasonRemark.getName());
        mInvoice.setLrsid(ssFormReasonRemark.getValue());
        mInvoice.setComment(etCommtent.getText().toString().trim());

        // Sends the updated invoice object itself as the event payload under
        // "event_scm_so_refresh_invoice".
        RxBus.getInstance().send("event_scm_so_refresh_invoice", mInvoice);

        //日志管理
        ACLogUtils.getInstants().w(
                4, 2, 3,
                this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "notifyShopOrderDetailActivity",
                "更新单据详情", "重新设置单据详情中各项数据", null, null, null,
                ACLogUtils.getInstants().getRequestParams("invoic", new Gson().toJson(mInvoice)));
    }


    @Override
    public void onSaveFaile(ErrorMsg msg) {
        MyProgressDialog.dismiss();

        T.showShort(this, getString(R.string.save_failed) + msg.getMsg());
    }

    /**
     * Replaces the location choices; the default item set in setDefaultValue is applied
     * separately.
     */
    @Override
    public void onSls(List<SelectBean> slsList) {
        MyProgressDialog.dismiss();

        ssFormSls.setDatas(slsList);
    }


    /**
     * When the server marks the dates as not editable, the selector is locked and its arrow
     * hidden, even for a pending order.
     */
    @Override
    public void onArriveDates(List<SelectBean> arriveDateList, boolean canEdit) {
        MyProgressDialog.dismiss();

        ssFormArrivedate.setDatas(arriveDateList);
        if (!canEdit) {
            ssFormArrivedate.setUnavailable();
            ssFormArrivedate.hideArrow();
        }
    }

    /**
     * With no date list, a DatePicker preset to today is prepared but not shown; OnEmptyDataClick
     * opens it later.
     */
    @Override
    public void onArriveDateEmpty() {
        MyProgressDialog.dismiss();

        //没有到货日期数据 准备日期选择器
        datePicker = new DatePicker(this);
        datePicker.setGravity(Gravity.CENTER);

        Calendar calendar = TimeUtils.getCurrentCalendar();
        // Calendar.MONTH counts from zero, so one is added; January, for example, gives 0 and is
        // passed as 1.
        datePicker.setSelectedItem(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setOnDatePickListener(this);
    }

    @Override
    public void onArriveTimes(List<SelectBean> arriveTimeList) {
        MyProgressDialog.dismiss();

        ssFormArrivetime.setDatas(arriveTimeList);
    }


    /**
     * Stores the list and fills the selector without dismissing the progress dialog.
     */
    @Override
    public void onOUsers(List<SelectBean> oUserList) {
        this.ouserSelectList = oUserList;
        ssFormUser.setDatas(oUserList);
    }

    @Override
    public void onReasonRemarks(List<SelectBean> reasonRemarkSelectList) {
        this.reasonRemarkSelectList = reasonRemarkSelectList;
        ssFormReasonRemark.setDatas(reasonRemarkSelectList);
    }


    @Override
    public void ongetShowRowFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }


    /**
     * Fills the header labels and default selections via setDefaultValue; the failure path only
     * shows a toast.
     */
    @Override
    public void ongetShowRowSuccess(ShowRowBean data) {
        setDefaultValue(data);
    }


    /**
     * datePicker exists only after onArriveDateEmpty, so before that a click does nothing. The
     * isShowing check stops a second show while it is open.
     */
    @Override
    public void OnEmptyDataClick(View view) {
        if (null != datePicker && !datePicker.isShowing()) {
            datePicker.show();
        }
    }

    /**
     * Unbinds the ButterKnife views after the base class cleanup. The date picker is closed and
     * cleared only if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }

        if (null != datePicker && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        }
    }


    @Override
    public void OnItemClick(View view, String id) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * The picked parts are joined as year-month-day and used as both the name and the value of the
     * date selection.
     */
    @Override
    public void onDatePicked(String year, String month, String day) {
        ssFormArrivedate.setDefaultItem(new SelectBean(year + "-" + month + "-" + day, year + "-" + month + "-" + day));
    }

    @Override
    public void releaseOnDestory() {

    }
}
