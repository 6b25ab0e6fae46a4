/*
 * Shows one completed-storage order, passed as a serialized bean in the intent extras, and lets
 * the user change its supply warehouse, warehouse manager, production date and comment when the
 * presenter judges the order's status editable. initParmers must run before initValues, because it
 * loads mDetailBean and sets mIsEdit, which fillView and isShowEditWidgetView both read. It also
 * starts the presenter's warehouse and manager fetches, whose results come back through
 * showStorageSpinnerView and showManagerSingleSelectView. mWarehouseId and mManagerWarehouseId
 * start from the bean, are overwritten by OnItemClick as the user picks, and are sent with the
 * date text and comment when the top bar's control-one action saves.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.common.DepotSpinnerWithGrayArrowAdapter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.data.CompletedStorageDetailDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter.CompletedStorageDetailPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter.ICompletedStorageDetailPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.T;
import common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CompletedStorageFinallyDetailActivity extends BaseOAActivity implements
        ICompletedStorageDetailView, SingleSelectView.SingleSelectViewListener, DateTimePicker.OnYearMonthDayTimePickListener {

    /**
     * initParmers reads the order bean under this key; when extras exist but hold no bean here,
     * the screen shows an error prompt and finishes.
     */
    public static final String INTENT_PARAM_KEY_ORDER_BEAN = "orderBean";
    @BindView(R.id.tv_status)
    protected TextView tvStatus;

    @BindView(R.id.mTvOrderId)
    protected TextView mTvOrderId;
    @BindView(R.id.mTvGetId)
    protected TextView mTvGetId;
    @BindView(R.id.tv_code_02_root)
    protected LinearLayout tvCode02Root;

    @BindView(R.id.mTvProcessStorage)
    protected TextView mTvProcessStorage;
    @BindView(R.id.spinner_storage)
    protected SingleSelectView mSpinnerStorage;

    @BindView(R.id.mTvManagerUser)
    protected SingleSelectView mTvManagerUser;

    @BindView(R.id.tv_produce_text)
    protected TextView mTvProduceText;
    @BindView(R.id.tv_produce_time)
    protected TextView mTvProduceTime;
    @BindView(R.id.mLlProduceLayout)
    protected LinearLayout mLlProduceLayout;

    @BindView(R.id.mTvCreateOrderPerson)
    protected TextView mTvCreateOrderPerson;
    @BindView(R.id.mTvCreateOrderTime)
    protected TextView mTvCreateOrderTime;

    @BindView(R.id.mTvDesc)
    protected EditText mTvDesc;
    @BindView(R.id.mIvRightArrow)
    protected ImageView mIvRightArrow;

    @BindView(R.id.mTvDiscardPerson)
    protected TextView mTvDiscardPerson;
    @BindView(R.id.mTvDiscardTime)
    protected TextView mTvDiscardTime;
    @BindView(R.id.mLLDiscardLayout)
    protected LinearLayout mLLDiscardLayout;

    @BindView(R.id.mTvReviewPerson)
    protected TextView mTvReviewPerson;
    @BindView(R.id.mTvReviewTime)
    protected TextView mTvReviewTime;
    @BindView(R.id.mLLReviewLayout)
    protected LinearLayout mLLReviewLayout;


    /**
     * Created on first use by showCreateDateTimePicker and reused for every later open, so its
     * selected item is set only once.
     */
    private DateTimePicker mCreateDatePicker;
    private CompletedStorageDetailPresenter mPresenter;
    private SCMAccount mAccountInfo;
    private DepotSpinnerWithGrayArrowAdapter mStorageAdapter;
    private CompletedStorageListNetBean mDetailBean;
    /**
     * Supply warehouse id sent on save; fillView seeds it from the bean's ldid and spinner picks
     * replace it.
     */
    private String mWarehouseId;
    /**
     * Manager id sent on save; initParmers seeds it from the bean's ouid and manager picks replace
     * it.
     */
    private String mManagerWarehouseId;
    /**
     * 是否可以编辑(订单状态是否修改相应字段内容)
     */
    private boolean mIsEdit;

    @Override
    public void initParmers() {
        // The account may be null, in which case the manager fetch below falls back to 0.
        mAccountInfo = SCMUserManager.getInstance().getAccount();
        mPresenter = new CompletedStorageDetailPresenter(this,new CompletedStorageDetailDataSource());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast requires the caller to have stored a CompletedStorageListNetBean; any other
            // serializable type throws ClassCastException here.
            mDetailBean = (CompletedStorageListNetBean) bundle.getSerializable(INTENT_PARAM_KEY_ORDER_BEAN);
            if (mDetailBean == null) {
                showPrompt(new ErrorMsg(0, getString(R.string.intent_key_err)));
                finish();
            } else {
                // Decided once from the status string; nothing later in this class recomputes it,
                // so editability stays fixed for the screen's life.
                mIsEdit=mPresenter.checkIsShowEditWidgetView(mDetailBean.getStatus());
                mManagerWarehouseId = mDetailBean.getOuid();//设置默认仓库经理
                if (mIsEdit) {
                    // Selector data is fetched only for editable orders; read-only orders keep
                    // just the default items set in fillView.
                    mPresenter.fetchProcessingWarehouse(0);
                    // The account's lsid must parse as an int, or parseInt throws
                    // NumberFormatException.
                    mPresenter.fetchWarehouseManager(mAccountInfo!=null? Integer.parseInt(mAccountInfo.getLsid()):0);
                }
            }
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_completed_storage_finally_detail_layout);
        // Binding must follow setContentView, because the binding looks its views up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // fillView runs first so isShowEditWidgetView can then lock the already filled widgets for
        // read-only orders.
        fillView();
        isShowEditWidgetView();
        // This runs after fillView, so this permission-only visibility replaces the status-based
        // one fillView set.
        getTopbar().setTvControlOneTextVisibility(isEditPermission()?View.VISIBLE:View.GONE);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                if (mIsEdit) {
                    // The save sends the current picks, or the bean's values if nothing was
                    // picked, plus the date text exactly as displayed.
                    mPresenter.updateCompletedStorageDetail(mDetailBean.getLpcoid(),
                            mWarehouseId,
                            mManagerWarehouseId,
                            mTvProduceTime.getText().toString(),
                            mTvDesc.getText().toString());
                } else {
                    // Read-only orders get a toast naming their status text instead of a save
                    // request.
                    T.showShort(getApplicationContext(),
                            mDetailBean.getStatustext() + "状态下不可保存");
                }
            }
        });
    }

    @Override
    public void showPrompt(ErrorMsg errorMsg) {
        if (errorMsg != null) {
            T.showShort(getContext(), errorMsg.getMsg());
        }
    }

    @Override
    public void setPresenter(ICompletedStorageDetailPresenter presenter) {
        // Only a CompletedStorageDetailPresenter can be stored; any other implementation throws
        // ClassCastException at this cast.
        this.mPresenter = (CompletedStorageDetailPresenter) presenter;
    }

    /*将仓库列表填充到供应仓库下拉框*/
    @Override
    public void showStorageSpinnerView(List<Depot> storageList) {
        // Each depot becomes a select item with ldname as its label and ldid as its value; a null
        // list still yields an empty list, which clears the spinner.
        List<SelectBean> list = new ArrayList<>();
        if (storageList != null) {
            SelectBean item = null;
            for (Depot depot : storageList) {
                item = new SelectBean();
                item.setName(depot.getLdname());
                item.setValue(depot.getLdid());
                list.add(item);
            }
        }
        mSpinnerStorage.setDatas(list);
    }

    @Override
    public void showManagerSingleSelectView(List<SelectBean> managerList) {
        mTvManagerUser.setDatas(managerList);
    }

    /*DateTimePicker只在第一次使用时创建*/
    @Override
    public void showCreateDateTimePicker() {
        if (mCreateDatePicker == null) {
            mCreateDatePicker = new DateTimePicker(this, 0);
            mCreateDatePicker.setIsShowYearMonthDay(true);
            mCreateDatePicker.setGravity(Gravity.CENTER, 1f);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            // Calendar.MONTH counts from zero, so a month index of 2 is passed as 3 to the picker.
            mCreateDatePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            mCreateDatePicker.setOnDateTimePickListener(this);
            mCreateDatePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            mCreateDatePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    /*供应仓库与仓库经理的返回点击回调*/
    @Override
    public void OnItemClick(View view, String selectItemId) {
        // The two selectors share this callback and are told apart by view id; any other id is
        // ignored.
        switch (view.getId()) {
            //供应仓库
            case R.id.spinner_storage:
                mWarehouseId = selectItemId;
                break;
            case R.id.mTvManagerUser:
                mManagerWarehouseId = selectItemId;
                break;
            default:
                break;
        }
    }

    @Override
    public void OnEmptyDataClick(View view) {

    }

    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // Only year, month and day are kept, joined with hyphens; the picked hour and minute are
        // dropped from the text that save submits.
        mTvProduceTime.setText(String.format("%s-%s-%s", year, month, day));
    }

    @Override
    public void refreshDataSource() {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void showDetailList(List<CompletedStorageDetailBean> list) {

    }

    /**
     * Copies the bean into the views, with an empty string for each empty field, and sets the
     * defaults that save uses when the user picks nothing.
     */
    private void fillView() {
        mTvManagerUser.setListener(this);
        mSpinnerStorage.setListener(this);
        // 仓库合单备注
        mTvDesc.setText(TextUtil.isEmpty(mDetailBean.getComment())?"":mDetailBean.getComment());
        // 仓库合单ID
        mTvOrderId.setText(TextUtil.isEmpty(mDetailBean.getCode())?"":mDetailBean.getCode());
        // 物料订单ID
        mTvGetId.setText(TextUtil.isEmpty(mDetailBean.getMaterialordercode())?"":mDetailBean.getMaterialordercode());
        // 加工仓库
        mTvProcessStorage.setText(TextUtil.isEmpty(mDetailBean.getLdname())?"":mDetailBean.getLdname());
        // 创建时间
        mTvCreateOrderTime.setText(TextUtil.isEmpty(mDetailBean.getCtime())?"":mDetailBean.getCtime());
        // 生产日期
        mTvProduceTime.setText(TextUtil.isEmpty(mDetailBean.getDepotintime())?"":mDetailBean.getDepotintime());
        //状态
        tvStatus.setText(TextUtil.isEmpty(mDetailBean.getStatustext())?"":mDetailBean.getStatustext());
        //创建人
        mTvCreateOrderPerson.setText(TextUtil.isEmpty(mDetailBean.getCname())?"":mDetailBean.getCname());
        //废弃人
        mTvDiscardPerson.setText(TextUtil.isEmpty(mDetailBean.getIname())?"":mDetailBean.getIname());
        //废弃时间
        mTvDiscardTime.setText(TextUtil.isEmpty(mDetailBean.getItime())?"":mDetailBean.getItime());
        //审核人
        mTvReviewPerson.setText(TextUtil.isEmpty(mDetailBean.getAname())?"":mDetailBean.getAname());
        //审核时间
        mTvReviewTime.setText(TextUtil.isEmpty(mDetailBean.getAtime())?"":mDetailBean.getAtime());
        // 供应仓库ID
        mWarehouseId = mDetailBean.getLdid();
        // 仓库经理，设置默认显示
        mTvManagerUser.setDefaultItem(new SelectBean(mDetailBean.getOname(), mDetailBean.getOuid()));

        // The spinner's default shows the bean's inldname but carries its ldid, matching the
        // initial mWarehouseId.
        mSpinnerStorage.setDefaultItem(new SelectBean(mDetailBean.getInldname(), mDetailBean.getLdid()));

        // 根据订单状态，展示废弃相关字段
        mLLDiscardLayout.setVisibility("0".equals(mDetailBean.getStatus()) ? View.VISIBLE : View.GONE);

        // 根据订单状态，展示审核相关字段
        mLLReviewLayout.setVisibility("2".equals(mDetailBean.getStatus()) ? View.VISIBLE : View.GONE);

        if (!mIsEdit) {
            mSpinnerStorage.setUnavailable();
        }
        // The status must parse as an int for this comparison with WAIT_REWIEW, or parseInt throws
        // NumberFormatException.
        if (mDetailBean != null && ! TextUtil.isEmpty(mDetailBean.getStatus())){
            getTopbar().setTvControlOneTextVisibility(Integer.parseInt(mDetailBean.getStatus()) == CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue() && isEditPermission()?View.VISIBLE:View.GONE);
        }
    }


    /**
     * Static so it can be checked without an instance; it uses CheckFcodes with these two fixed
     * codes.
     */
    public static boolean isEditPermission(){
        return CheckFcodes.isFcode("902106102", "102");
    }

    /**
     * 根据是否可以编辑设置各控件状态
     */
    private void isShowEditWidgetView() {
        // Read-only orders get both selectors locked and the spinner's background cleared.
        if (!mIsEdit) {
            mTvManagerUser.setUnavailable();
            mSpinnerStorage.setUnavailable();
            mSpinnerStorage.isEnabled();
            // Clearing the listener replaces the debounced one the binding attached, so the date
            // picker can no longer be opened.
            findViewById(R.id.mLlProduceLayout).setOnClickListener(null);
            mSpinnerStorage.setBackground(null);
        }
        // The arrow next to the date shows only when the date can be edited.
        mIvRightArrow.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        mSpinnerStorage.setEnabled(mIsEdit);
        mSpinnerStorage.setEnabled(mIsEdit);
        mTvDesc.setEnabled(mIsEdit);
        // The status text color marks editable orders with c105 and read-only ones with c101.
        tvStatus.setTextColor(mIsEdit ? getResources().getColor(R.color.c105) : getResources().getColor(R.color.c101));
    }

    /**
     * 点击事件注册
     */
    @OnClick({R.id.mLlProduceLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlProduceLayout:// 生产日期
                // This must come first, because it creates mCreateDatePicker, which the next line
                // dereferences.
                showCreateDateTimePicker();
                mCreateDatePicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDiscardCompletedStorageOrderDiaLog() {

    }

    @Override
    public void discardCompletedStorageOrder(String msg) {

    }

    @Override
    public void showReviewConfirmDiaLog() {

    }

    @Override
    public void reviewCompletedStorageOrder(String msg) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void showRemoveConfirmDialog() {

    }

    @Override
    public void showRemoveSucceedWidget() {

    }
}
