/*
 * Runs the screen that creates a purchase refund order. It collects a depot, a supplier, a
 * storekeeper, a reason, a time, a remark and a list of goods rows, checks them, and passes them
 * to CreateWithinShopRefundPresenter. The "intent_refund_order" extra sets returnOrderType, which
 * picks the header layout, the amount limits and whether goods are added by hand or loaded from a
 * chosen in-depot order. Presenter callbacks fill the pickers and lists. Child screens report back
 * through onActivityResult, keyed by the FLAG_ constants, and an RxBus event can also append
 * goods. initValues and setHeader use the adapter and presenter built in initParmers and the views
 * bound in initViews.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.purchaserefund.bean.DepotInOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module.purchaserefund.presenter.CreateWithinShopRefundPresenter;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.CreateRefundAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;
import common.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the presenter's view and as the listener for the three SingleSelectView pickers, so
 * both picker taps and presenter results arrive in this class.
 */
public class CreateWithinShopRefundActivity extends BaseOAActivity implements ICreateWithinShopRefundView, SingleSelectView.SingleSelectViewListener {
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so the four
     * values must stay distinct: supplier picker, order code list, goods editing and goods adding.
     */
    private static final int FLAG_PROVIDER = 1;
    private static final int FLAG_ORDERCODE = 2;
    private static final int FLAG_EDITGOODS = 3;
    private static final int FLAG_ADDGOODS = 4;
    /**
     * Bound by ButterKnife in initViews and null until that runs.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created lazily by addSubscription and unsubscribed in releaseOnDestory, which ends the RxBus
     * goods listener with the screen.
     */
    private CompositeSubscription compositeSubscription;
    private SwitchButton switchButton;
    private TextView tvRefundType;
    private TextView tvProvider;
    private TextView tvGoodsnum;
    private TextView tvRefundCode;
    private TextView tvAddgoods;
    private TextView tvProvidertv;
    private EditText etRemark;

    /**
     * Stays null until onListsupplierSuccess. The provider row checks for null or empty before it
     * opens the supplier picker.
     */
    private List<SupplierBean> supplierList;
    private CreateRefundAdapter mAdapter;
    private View layoutProvider;
    private View layoutRefundOrder;
    private View layout_addgoods;
    private LinearLayout layoutSwithAll;

    private CreateWithinShopRefundPresenter presenter;


    /**
     * 可选订单列表，用于选择退货单号
     */
    private List<RefundOrderBean> orderCodeList = new ArrayList<>();

    /**
     * 货品列表
     */
    private List<RefundGoodsBean.DataBean> mRefundGoods = new ArrayList<>();
    //按批次下单独存储方式，切换时变动。
    private List<RefundGoodsBean.DataBean> mRefundGoodsForBatch = new ArrayList<>();


    /**
     * "0" means return without an order, "1" return by batch and "28" direct-transfer return, as
     * the labels in setHeader show. It is read once in initParmers. Any other value leaves the
     * header as inflated and skips the type-specific amount checks in submit.
     */
    private String returnOrderType;
    private String lsid;//门店id


    /**
     * 当前登录用户id
     */
    private String currentUserid;

    /**
     * 选择的供应商id
     */
    private String selectLspid;


    /**
     * 可退单号的ldiid
     */
    private String refundCodeLdiid;

    /**
     * Mirrors mRefundGoods.size() for tvGoodsnum. Most list changes recompute it from the size,
     * but deleting a row decrements it instead.
     */
    private int totalGoodsNum;

    private TextView tv_produce_time;
    private SingleSelectView mSelectStoreKeeper;
    private SingleSelectView mSelectViewProcurementDepot;
    private SingleSelectView mSelectCause;
    private Unbinder bind;
    /**
     * Built on first use by checkDateTimePickerNull and reused afterwards, so the last picked
     * value stays selected.
     */
    private DateTimePicker datePicker;

    @Override
    public void initParmers() {
        // The order type must be read before the adapter is built, because CreateRefundAdapter
        // takes it in its constructor.
        returnOrderType = getIntent().getStringExtra("intent_refund_order");
        mAdapter = new CreateRefundAdapter(returnOrderType);
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // With no account, currentUserid and lsid stay null, and the presenter loads in initValues
        // receive a null store id.
        if (account != null) {
            currentUserid = account.getSuid();
            lsid = account.getLsid();
        }
        presenter = new CreateWithinShopRefundPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_move);
        bind = ButterKnife.bind(this);
        // The top bar's control button submits only after checkSelectedGoods passes all of its
        // header checks.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                if (checkSelectedGoods()) {
                    submit();

                }
            }


        });
        // The other top bar button goes through the same leave confirmation as the back key.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
        getTopbar().setTitleText("新建采购退货单");


    }

    /**
     * Checks the header in a fixed order: depot, supplier, at least one goods row, storekeeper,
     * then the reason. The first failure shows its dialog and returns false, so only one message
     * appears at a time.
     */
    @OperationInterceptTrace
    private boolean checkSelectedGoods() {
        if (TextUtils.isEmpty(mSelectViewProcurementDepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择采购仓库", "确认");
            return false;
        }
        if (TextUtil.isEmpty(selectLspid)) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择供应商", "确认");
            return false;
        }
        if (mAdapter.getData().size() <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择货品", "确认");
            return false;
        }

        if (TextUtil.isEmpty(mSelectStoreKeeper.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择库管员", "确认");
            return false;
        }
        if ("0".equals(returnOrderType)) {
            // The reason is required only for type "0" and only when the setting asks for it.
            // Testing getName treats the blank first entry added by onAllReasonSuccess as missing.
            if (SCMSettingParamUtils.createWithinIsShowDesc()&&TextUtil.isEmpty(mSelectCause.getName())) {
                DialogUtils.showSingleButtonDialog(getContext(), "请填写原因备注", "确认");
                return false;
            }
        }

        return true;
    }


    /**
     * 校验货品后提交采购退货单
     */
    @OperationInterceptTrace
    private void submit() {
        // The progress dialog opens before the row checks. Every early return below closes it, and
        // on a normal submit the presenter's success or failure callback closes it.
        MyProgressDialog.show(this);
        // Rows are checked in list order, and the first bad row stops the submit with no request
        // sent.
        for (int i = 0; i < mRefundGoods.size(); i++) {
            // When the setting demands a comment, the dialog names the goods by lgname so the user
            // can find the row.
            if (TextUtils.isEmpty(mRefundGoods.get(i).getIcomment())&&SCMSettingParamUtils.isSetDischaseOutAddComment()) {
                DialogUtils.showSingleButtonDialog(getContext(), "请填写" + mRefundGoods.get(i).getLgname() + "的备注", "确认");
                MyProgressDialog.dismiss();
                return;
            }
            // On a non-DC setup with direct mode on, the amount must lie in (0, limit]. The limit
            // is remainamount for type "0" and inamount for every other type. For example, amount
            // "3" with inamount "2" fails because 3 > 2. Amounts and limits must parse as numbers
            // for Double.parseDouble.
            if (!SCMSettingParamUtils.isDC()&& SCMSettingParamUtils.isOpenDirectly()) {
                if (Double.parseDouble(mRefundGoods.get(i).getAmount()) <= 0 || Double.parseDouble(mRefundGoods.get(i).getAmount()) > Double.parseDouble("0".equals(returnOrderType) ? mRefundGoods.get(i).getRemainamount() : mRefundGoods.get(i).getInamount())) {
                    // In this branch an amount outside the allowed range aborts the submit, with the
                    // message that matches the order type.
                    if ("0".equals(returnOrderType)) {
                        DialogUtils.showSingleButtonDialog(getContext(), "0<退库数量<=库存数量", "确定");
                    } else {
                        DialogUtils.showSingleButtonDialog(getContext(), "0<退库数量<=入库数量", "确定");
                    }
                    MyProgressDialog.dismiss();
                    return;
                }
            } else if ("0".equals(returnOrderType)) {
                if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                    if (Double.parseDouble(mRefundGoods.get(i).getAmount()) <= 0 || Double.parseDouble(mRefundGoods.get(i).getAmount()) > Double.parseDouble(mRefundGoods.get(i).getRemainamount())) {
                        // getReturnNumErrorInfo chooses text that matches the branch's bounds.
                        DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                        MyProgressDialog.dismiss();
                        return;
                    }
                } else {
                    if (Double.parseDouble(mRefundGoods.get(i).getAmount()) <= 0) {
                        DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                        MyProgressDialog.dismiss();
                        return;
                    }
                }
            } else if ("1".equals(returnOrderType)) {
                if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                    if (Double.parseDouble(mRefundGoods.get(i).getAmount()) <= 0 || Double.parseDouble(mRefundGoods.get(i).getAmount()) > Double.parseDouble(mRefundGoods.get(i).getRemainamount())) {
                        DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                        MyProgressDialog.dismiss();
                        return;
                    }
                } else {
                    if (Double.parseDouble(mRefundGoods.get(i).getAmount()) <= 0 || Double.parseDouble(mRefundGoods.get(i).getAmount()) > Double.parseDouble(mRefundGoods.get(i).getInamount())) {
                        DialogUtils.showSingleButtonDialog(getContext(), getReturnNumErrorInfo(), "确定");
                        MyProgressDialog.dismiss();
                        return;
                    }
                }
            }

            // A row with an empty total gets "-1" written into it and stops the submit without
            // showing a dialog.
            if (TextUtils.isEmpty(mRefundGoods.get(i).getTotal())) {
                mRefundGoods.get(i).setTotal("-1");
                MyProgressDialog.dismiss();
                return;

            }
        }
        // The argument order must match the presenter's submit signature. The time is sent as the
        // text shown in tv_produce_time, and the cause as the picker's value.
        presenter.submit(lsid, selectLspid, mSelectViewProcurementDepot.getValue(), refundCodeLdiid, mSelectStoreKeeper.getValue(),
                returnOrderType, etRemark.getText().toString(), mSelectCause.getValue(),tv_produce_time.getText().toString(), mRefundGoods);
    }

    @Override
    public void initValues() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the mRefundGoods list object itself, so later in-place changes followed
        // by notifyDataSetChanged appear on screen.
        mAdapter.setNewData(mRefundGoods);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // A delete asks for confirmation naming the goods, and the row is removed
                        // only on confirm.
                        final RefundGoodsBean.DataBean dataBean = (RefundGoodsBean.DataBean) adapter.getItem(position);
                        DialogUtils.showCustomMessageDialog(
                                getContext(),
                                "确定删除\"" + dataBean.getLgname() + "\"货品吗?",
                                "取消",
                                "确定", new DialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        adapter.remove(position);
                                        // The count is decremented here rather than recomputed
                                        // from the list size.
                                        totalGoodsNum--;
                                        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
                                    }
                                });
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The row and its index go to GoodsInfoActivity. editGoodsResult uses the returned
                // index to write the edits back into the same row.
                RefundGoodsBean.DataBean dataBean = (RefundGoodsBean.DataBean) adapter.getItem(i);
                Intent intent = new Intent(CreateWithinShopRefundActivity.this, GoodsInfoActivity.class);
                intent.putExtra("intent_goods", dataBean);
                intent.putExtra("intent_position", i);
                intent.putExtra("intent_refund_order", returnOrderType);
                intent.putExtra("scm_intent_from", CreateWithinShopRefundActivity.class);
                startActivityForResult(intent, FLAG_EDITGOODS);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        setHeader();
        // Depots, suppliers and reasons load at start. The depot result then triggers the
        // storekeeper load for the first depot.
        presenter.getDepotByRefundUser(lsid);
        presenter.getListsupplier(lsid);
        presenter.getDischaseinReason("");
        // Goods sent on the "event_scm_refund_goods" bus event are appended. The subscription
        // joins compositeSubscription, so it ends in releaseOnDestory.
        this.addSubscription(RxBus.getInstance().toSubscription("event_scm_refund_goods", new Action1<RefundGoodsBean.DataBean>() {
            @Override
            public void call(RefundGoodsBean.DataBean bean) {
                addGoods(bean);
            }
        }));


    }

    /**
     * Inflates the header, finds and wires its views and attaches it to the adapter. Fields such
     * as tvGoodsnum, tvRefundCode and the three pickers stay null until this runs, so later
     * callbacks depend on it.
     */
    @OperationInterceptTrace
    private void setHeader() {
        //生成头部的view
        View view = LayoutInflater.from(CreateWithinShopRefundActivity.this).inflate(R.layout.layout_create_refund_no_header, null);
        tvRefundType = (TextView) view.findViewById(R.id.tv_refund_type);
        tvProvidertv = (TextView) view.findViewById(R.id.tv_providertv);
        tvProvidertv.setText(StringUtils.getRequiredString("供应商"));
        tvProvider = (TextView) view.findViewById(R.id.tv_provider);
        tvAddgoods = (TextView) view.findViewById(R.id.tv_addgoods);
        mSelectCause = view.findViewById(R.id.select_cause);
        mSelectCause.setListener(this);
        mSelectCause.setTvValueHint("请选择");
        mSelectViewProcurementDepot = (SingleSelectView) view.findViewById(R.id.view_procurement_depot);
        mSelectViewProcurementDepot.setViewName(StringUtils.getRequiredString("采购仓库"));
        mSelectViewProcurementDepot.setListener(this);
        tv_produce_time = view.findViewById(R.id.tv_produce_time);
        // Defaults the time to DateUtil's current date string, which the user can change through
        // the picker.
        tv_produce_time.setText(DateUtil.getDateString());
        view.findViewById(R.id.ll_produce_time).setOnClickListener(view1 -> {
            onProduceTimeClick(view1);
        });
        mSelectStoreKeeper = (SingleSelectView) view.findViewById(R.id.tv_store_keeper);
        mSelectStoreKeeper.setListener(this);
        tvRefundCode = (TextView) view.findViewById(R.id.tv_refund_code);

        layoutRefundOrder = view.findViewById(R.id.layout_refund_code);
        layoutRefundOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If order codes are already cached the list opens at once. Otherwise they are
                // fetched with isGoNext true, and ongetOrderCodeSuccess opens the list when they
                // arrive.
                if (orderCodeList.size() != 0) {
                    goOrderCodeListActivity();
                } else {
                    presenter.getRefundOrderCode(mSelectViewProcurementDepot.getValue(), selectLspid, returnOrderType, true);
                }
            }
        });
        layoutProvider = view.findViewById(R.id.layout_provider);
        layoutProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loaded suppliers are passed as a Serializable list to the picker. Without them a
                // depot is needed first. A true Boolean tag on the row shows "no data", and any
                // other tag fetches the suppliers again.
                if (supplierList != null && supplierList.size() > 0) {
                    Intent intent = new Intent(CreateWithinShopRefundActivity.this, CheckPointProviderListActivity.class);
                    intent.putExtra("scm_intent_from", CreateWithinShopRefundActivity.class);
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) supplierList);
                    startActivityForResult(intent, FLAG_PROVIDER);
                } else {
                    if (TextUtil.isEmpty(mSelectViewProcurementDepot.getValue())) {
                        T.showShort(getContext(), "请先选择采购仓库");
                    }else {
                        Object tag = view.getTag();
                        boolean isEmpty = tag != null ? (boolean) tag : false;
                        if (isEmpty) {
                            T.showShort(getContext(), "没有数据");
                        } else {
                            presenter.getListsupplier(lsid);
                        }
                    }
                }
            }
        });

        etRemark = (EditText) view.findViewById(R.id.et_remark);
        tvGoodsnum = (TextView) view.findViewById(R.id.tv_goodsnum);
        layout_addgoods = view.findViewById(R.id.layout_addgoods);
        layout_addgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goRefundAddGoodsActivity();
            }
        });


        layoutSwithAll = (LinearLayout) view.findViewById(R.id.layout_swith_all);
        switchButton = (SwitchButton) view.findViewById(R.id.sb_use_listener);
        // Tapping anywhere on the row flips the switch, which then runs the listener below.
        layoutSwithAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchButton.isChecked()) {
                    switchButton.setChecked(false);
                } else {
                    switchButton.setChecked(true);
                }
            }
        });
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on shows the cached batch rows. If the cache is empty, it
                // requests the chosen order's items for the current depot, and
                // onDepotInOrderItemSuccess fills the list. The add-goods entry is hidden while
                // the switch is on.
                if (isChecked) {
                    //选中，
                    if (mRefundGoodsForBatch != null && mRefundGoodsForBatch.size() != 0) {
                        mRefundGoods.clear();
                        mRefundGoods.addAll(mRefundGoodsForBatch);
                        totalGoodsNum = mRefundGoods.size();
                        tvGoodsnum.setText(totalGoodsNum + "");
                        mAdapter.notifyDataSetChanged();

                    } else {
                        //ldiid,和选择的采购仓库
                        presenter.getDepotInOrderItem(mSelectViewProcurementDepot.getValue(), refundCodeLdiid);
                    }
                    tvAddgoods.setVisibility(View.GONE);
                } else {
                    //未选中,清空
                    mRefundGoods.clear();
                    totalGoodsNum = mRefundGoods.size();
                    tvGoodsnum.setText(totalGoodsNum + "");
                    mAdapter.notifyDataSetChanged();
                    tvAddgoods.setVisibility(View.VISIBLE );
                }


            }
        });

        //根据intent调整界面
        if ("0".equals(returnOrderType)) {
            tvAddgoods.setVisibility(View.VISIBLE);
            tvRefundType.setText("无订单退货");
            layoutRefundOrder.setVisibility(View.GONE);
            layoutSwithAll.setVisibility(View.GONE);
        } else if ("1".equals(returnOrderType)) {
            tvAddgoods.setVisibility(View.GONE);
            tvRefundType.setText("按批次退货");
            layoutRefundOrder.setVisibility(View.VISIBLE);
            layoutSwithAll.setVisibility(View.VISIBLE);
        } else if ("28".equals(returnOrderType)) {
            tvAddgoods.setVisibility(View.GONE);
            tvRefundType.setText("直拨退库");
            layoutRefundOrder.setVisibility(View.VISIBLE);
            layoutSwithAll.setVisibility(View.VISIBLE);
        }
        // The header is set as the adapter header, so it scrolls together with the goods rows.
        mAdapter.setHeaderView(view);
    }

    public void onProduceTimeClick(View view) {
        checkDateTimePickerNull();
        datePicker.show();
    }

    /**
     * Builds the picker once and preselects the current time. Calendar.MONTH counts from zero, so
     * 1 is added: January, stored as 0, is shown as 1.
     */
    private void checkDateTimePickerNull() {
        if (datePicker == null) {
            datePicker = new DateTimePicker(this, 0);
            datePicker.setGravity(Gravity.CENTER, 1.0f);
            Calendar currentCalendar = TimeUtils.getCurrentCalendar();
            datePicker.setSelectedItem(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH) + 1,
                    currentCalendar.get(Calendar.DAY_OF_MONTH),
                    currentCalendar.get(Calendar.HOUR_OF_DAY),
                    currentCalendar.get(Calendar.MINUTE));
            datePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                @Override
                public void onDateTimePicked(String s, String s1, String s2, String s3, String s4) {
                    // Joins the picked parts into "year-month-day hour:minute", which submit later
                    // sends as text.
                    tv_produce_time.setText(String.format("%s-%s-%s %s:%s", s, s1, s2, s3, s4));
                }
            });
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }


    /**
     * No action is needed when a picker is clicked.
     */
    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onOutDepotFailed(ErrorMsg errorMsg) {
        // A false tag makes OnEmptyDataClick reload depots on the next tap instead of showing "no
        // data".
        mSelectViewProcurementDepot.setTag(false);
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    @OperationInterceptTrace
    public void onDepotByRefundUser(List<Depot> mDepotLst) {
        // The tag is set to true before the list is checked, so an empty successful load leads
        // OnEmptyDataClick to show "no data" rather than reload.
        mSelectViewProcurementDepot.setTag(true);
        if (mDepotLst != null && mDepotLst.size() > 0) {
            List<SelectBean> depotOutViews = new ArrayList<>();
            for (Depot depot : mDepotLst) {
                depotOutViews.add(new SelectBean(depot.getLdname(), depot.getLdid()));
            }
            mSelectViewProcurementDepot.setDatas(depotOutViews);
            // The first depot becomes the default and its storekeepers are requested at once, so
            // the storekeeper picker is filled without any user action.
            if (depotOutViews.size() > 0) {
                mSelectViewProcurementDepot.setDefaultItem(depotOutViews.get(0));
                //获取默认仓库的库管员
                presenter.getListUser(depotOutViews.get(0).getValue());
            }
        }
    }

    @Override
    public void onInDepotFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onListsupplierSuccess(List<SupplierBean> data) {
        // Replaces the cached suppliers, and the provider row then opens the picker with this
        // list.
        supplierList = data;
    }

    @Override
    public void onListUserFailed(ErrorMsg errorMsg) {
    }

    /**
     * Builds name/uid choices. The logged-in user becomes the default only if their suid appears
     * among the uids; otherwise no storekeeper is preselected.
     */
    @Override
    public void onListUserSuccess(List<User> data) {
        List<SelectBean> users = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            users.add(new SelectBean(data.get(i).getName(), data.get(i).getUid()));
        }
        mSelectStoreKeeper.setDatas(users);
        for (int i = 0; i < users.size(); i++) {
            //库管员默认登录员工
            if (SCMUserManager.getInstance().getAccount().getSuid().equals(users.get(i).getValue())) {
                mSelectStoreKeeper.setDefaultItem(users.get(i));
            }
        }
    }

    @Override
    public void onAllReasonSuccess(ArrayList<DischaseinReasonBean.DataBean> mData) {
        // A blank SelectBean is put first and made the default, so the reason stays empty until
        // the user picks one. checkSelectedGoods relies on this.
        List<SelectBean> reasonList = new ArrayList<>();
        reasonList.add(new SelectBean());
        for (int i = 0; i < mData.size(); i++) {

            reasonList.add(new SelectBean(mData.get(i).getName(), mData.get(i).getLrsid()));
        }
        mSelectCause.setDatas(reasonList);
        for (int i = 0; i < reasonList.size(); i++) {
                mSelectCause.setDefaultItem(reasonList.get(0));

        }
    }

    @Override
    public void onDepotInOrderItemFaild(ErrorMsg errorMsg) {

    }

    /**
     * Turns each order item into a RefundGoodsBean row, copying only the listed fields, and caches
     * the rows in mRefundGoodsForBatch. The visible list is always cleared and is refilled only
     * while the switch is on, so with the switch off the rows wait in the cache.
     */
    @Override
    public void onDepotInOrderItemSuccess(List<DepotInOrderBean.DataBean> mData) {
        mRefundGoodsForBatch.clear();
        for (int i = 0; i < mData.size(); i++) {
            RefundGoodsBean.DataBean data = new RefundGoodsBean.DataBean();
            data.setAmount(mData.get(i).getAmount());
            data.setStockuprice(mData.get(i).getStockuprice());
            data.setStocktotal(mData.get(i).getStocktotal());
            data.setIcomment(mData.get(i).getIcomment());
            data.setLgname(mData.get(i).getLgname());
            data.setStd(mData.get(i).getStd());
            data.setLgid(mData.get(i).getLgid());
            data.setApplylguname(mData.get(i).getApplylguname());
            data.setRemainamount(mData.get(i).getRemainamount());
            data.setInamount(mData.get(i).getInamount());
            data.setTotal(mData.get(i).getTotal());
            data.setUprice(mData.get(i).getUprice());
            mRefundGoodsForBatch.add(data);
        }
        mRefundGoods.clear();
        if (switchButton.isChecked()){
            mRefundGoods.addAll(mRefundGoodsForBatch);
            totalGoodsNum = mRefundGoods.size();
            tvGoodsnum.setText(totalGoodsNum+"");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ongetOrderCodeSuccess(List<RefundOrderBean> data, boolean isGoNext) {
        this.orderCodeList = data;
        if (isGoNext) {
            goOrderCodeListActivity();
        }
    }


    @Override
    public void onloadRefundbatchItemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    /**
     * Here mRefundGoods is reassigned to the returned list rather than filled in place, and the
     * progress dialog is closed.
     */
    @Override
    public void onloadRefundbatchItemSuccess(List<RefundGoodsBean.DataBean> data) {
        copyGoodsAmount(data);
        MyProgressDialog.dismiss();
        this.mRefundGoods = data;
        totalGoodsNum = mRefundGoods.size();
        tvGoodsnum.setText(totalGoodsNum + "");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    /**
     * Closes the progress dialog, sends the two refresh events on RxBus for other screens, and
     * finishes.
     */
    @Override
    public void onSubmitSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "提交成功");
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        RxBus.getInstance().send("event_scm_movesubmit");
        finish();
    }


    @OperationInterceptTrace
    private void copyGoodsAmount(List<RefundGoodsBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            for (RefundGoodsBean.DataBean bean : data) {
            }
        }
    }

    /**
     * Called for a picker with no data. A true Boolean tag means the last load returned nothing,
     * so a toast is shown. Otherwise the matching list is requested again.
     */
    @Override
    public void OnEmptyDataClick(View view) {
        Object tag = view.getTag();
        boolean isEmpty = tag != null ? (boolean) tag : false;
        if (isEmpty) {
            T.showShortCenter(this, "没有数据");
        } else {
            switch (view.getId()) {
                case R.id.view_procurement_depot:
                    presenter.getDepotByRefundUser(lsid);
                    break;
                case R.id.layout_provider:
                    presenter.getListsupplier(lsid);
                    break;
            }
        }
    }

    /**
     * Changing the depot reloads storekeepers for the new depot value. Both a depot change and a
     * tv_providertv choice clear the goods, since rows belong to the old choice.
     */
    @Override
    public void OnItemClick(View view, String value) {
        switch (view.getId()) {
            case R.id.tv_providertv:
                resetGoodsList();
                break;
            case R.id.view_procurement_depot:
                presenter.getListUser(value);
                resetGoodsList();
                break;
        }

    }

    /**
     * An order code can only be picked after a supplier. The cached codes go to the list screen as
     * a Serializable extra.
     */
    @OperationInterceptTrace
    private void goOrderCodeListActivity() {
        if (TextUtils.isEmpty(selectLspid)) {
            T.showShort(getContext(), "请选择供应商");
            return;
        }
        Intent intent = new Intent(this, OrderCodeListActivity.class);
        intent.putExtra("scm_intent_from", OrderCodeListActivity.class);
        intent.putExtra("intent_ordercode_list", (Serializable) orderCodeList);
        startActivityForResult(intent, FLAG_ORDERCODE);
    }

    /**
     * Adding goods requires, in order, a visible add entry, a depot and a supplier, and then a
     * chosen order unless the type is "0". The current rows go along so the child screen can see
     * what is already listed.
     */
    @OperationInterceptTrace
    private void goRefundAddGoodsActivity() {
        if (tvAddgoods.getVisibility() != View.VISIBLE) {
            //添加货品入口隐藏时不可添加货品
            return;
        }
        if (TextUtil.isEmpty(mSelectViewProcurementDepot.getValue())) {
            T.showShort(getContext(), "请选择采购仓库");
            return;
        }
        if (TextUtil.isEmpty(selectLspid)) {
            T.showShort(getContext(), "请选择供应商");
            return;
        }
        if (!TextUtil.isEmpty(refundCodeLdiid) || "0".equals(returnOrderType)) {
            Intent intent = new Intent(CreateWithinShopRefundActivity.this, AppendGoodsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_ldid", mSelectViewProcurementDepot.getValue());
            bundle.putString("intent_lspi", selectLspid);
            bundle.putString("intent_ldiid", refundCodeLdiid);
            bundle.putBoolean("intent_from_creat", true);
            bundle.putString("intent_refund_order", returnOrderType);
            bundle.putSerializable("intent_refund_goods", (Serializable) mRefundGoods);
            intent.putExtras(bundle);
            startActivityForResult(intent, FLAG_ADDGOODS);
        } else {
            T.showShort(getContext(), "请选退货单号");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored for all four request codes.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case FLAG_PROVIDER:
                    selectUserResult(requestCode, data);
                    break;
                case FLAG_ORDERCODE:
                    setOrderCode(data);
                    break;
                case FLAG_EDITGOODS:
                    editGoodsResult(data);
                    break;
                case FLAG_ADDGOODS:
                    RefundGoodsBean.DataBean goods = (RefundGoodsBean.DataBean) data.getSerializableExtra("intent_goods");
                    addGoods(goods);
                    break;
            }
        }
    }

    /**
     * 编辑商品返回结果
     */
    @OperationInterceptTrace
    private void editGoodsResult(Intent data) {
        // Only the comment, unit name and amount are copied into the existing row, so other fields
        // keep their loaded values. A missing position defaults to 0, and an out-of-range position
        // is ignored.
        RefundGoodsBean.DataBean bean = (RefundGoodsBean.DataBean) data.getSerializableExtra("intent_goods");
        int position = data.getIntExtra("intent_position", 0);
        if (position >= 0 && position < mAdapter.getData().size()) {
            RefundGoodsBean.DataBean oldBean = mAdapter.getItem(position);
            oldBean.setIcomment(bean.getIcomment());
            oldBean.setApplylguname(bean.getApplylguname());
            oldBean.setAmount(bean.getAmount());
            mAdapter.notifyDataSetChanged();
        }
    }

    @OperationInterceptTrace
    private void selectUserResult(int requestCode, Intent data) {
        // A null supplier leaves the choice unchanged. A new supplier clears the goods, the cached
        // batch rows and the chosen order through resetGoodsList.
        SupplierBean bean = (SupplierBean) data.getSerializableExtra("scm_checkpoint_user");
        if (bean == null) {
            return;
        }
        selectLspid = bean.getLspid();
        tvProvider.setText(bean.getLspname());
        resetGoodsList();
    }
    @Override
    @OperationInterceptTrace
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent. An intent flagged "intent_isback"
        // returns before the goods extra is read.
        setIntent(intent);
        if (intent.getBooleanExtra("intent_isback", false)) {
            return;
        }
        List<RefundGoodsBean.DataBean> goods = (List<RefundGoodsBean.DataBean>) intent.getSerializableExtra("intent_goods");
    }

    @Override
    @OperationInterceptTrace
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the same leave confirmation as the top bar, so a
        // single press never closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OperationInterceptTrace
    private void confirmExit() {
                // Finishes only on confirm. Nothing is saved, so entered data is lost when the
                // screen closes.
                DialogUtils.showCustomMessageDialog(
                        CreateWithinShopRefundActivity.this,
                        "您的数据未提交，确认离开?",
                        "取消",
                        "确定", new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                finish();
                            }
                        });
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        // Releases the ButterKnife binding and all Rx subscriptions. Both are null-checked because
        // either may never have been created.
        if (bind != null) {
            bind.unbind();
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // The composite is created on first use, so subscriptions added at any point are all ended
        // together in releaseOnDestory.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @OperationInterceptTrace
    private void addGoods(RefundGoodsBean.DataBean goods) {
        // The row is appended without being compared to existing rows, and the count is then
        // recomputed from the list size.
        mRefundGoods.add(goods);
        totalGoodsNum = mRefundGoods.size();
        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
        mAdapter.notifyDataSetChanged();
    }

    @OperationInterceptTrace
    private void setOrderCode(Intent data) {
        // Shows the chosen code and keeps its ldiid. The reload below refreshes the batch cache
        // and shows the rows only if the switch is on.
        RefundOrderBean orderCode = (RefundOrderBean) data.getSerializableExtra("intent_select_ordercode");
        tvRefundCode.setText(orderCode.getCode());
        refundCodeLdiid = orderCode.getLdiid();
        //按所选单号重新加载货品
        presenter.getDepotInOrderItem(mSelectViewProcurementDepot.getValue(), refundCodeLdiid);
    }

    /**
     * 采购仓库或供应商改变时，货品列表需要清空
     */
    @OperationInterceptTrace
    private void resetGoodsList() {
        // The visible list, the cached batch rows and the chosen order id are all cleared, so
        // turning the switch on again cannot restore rows from the previous order.
        mRefundGoods.clear();
        mRefundGoodsForBatch.clear();
        refundCodeLdiid = null;
        totalGoodsNum = 0;
        tvGoodsnum.setText("0");
        tvRefundCode.setText("");
        orderCodeList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @OperationInterceptTrace
    private String getReturnNumErrorInfo() {
        // Returns a message matching the limits submit applied for the type and setting. Type "28"
        // always names the in-stock amount as the cap. Any other unmatched type gets an empty
        // string.
        if ("0".equals(returnOrderType)) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                return "0<退货数量<=库存数量";
            } else {
                return "0<退货数量";
            }
        } else if ("1".equals(returnOrderType)) {
            if (SCMSettingParamUtils.isNegaticeInventoryClosed()) {
                return "0<退货数量<=库存数量";
            } else {
                return "0<退货数量<=入库数量";
            }
        } else if ("28".equals(returnOrderType)) {
            return "0<退货数量<=入库数量";
        }
        return "";
    }

}
