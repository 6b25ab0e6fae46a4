/*
 * Shows the store rows for one goods item and lets the user sort them one at a time or in batch,
 * change requested amounts, and print Bluetooth labels, while keeping in step with the host
 * activity's weighing panel. Selecting a row pushes its amount to the activity and posts the row
 * as an event. toSorting then gathers rows into sortList, joins their ids and amounts, and hands
 * them to the presenter. The presenter answers through onSortSuccessed or onSortFailed; success
 * refreshes the list, prints labels and leaves batch mode. The flag isShowItemCheckBox decides
 * whether edits, sorting and printing use the checked rows or only the selected row.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.presenter.SortDataEditPresenter;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.ISortDataEditView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.utils.BluetoothPrintUtils;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds on the shared goods list fragment; it also serves as the activity's soft-input listener
 * and as the presenter's view, so sort results come back through the onSort callbacks below.
 */
@BindEventBus
public class CenterGoodsDatasCanSortFragment extends CenterGoodsDatasFragment implements SortOutEditDetailListActivity.SoftwareInputLayoutListener, ISortDataEditView {

    @BindView(R.id.title_count)
    TextView titleCount;
    @BindView(R.id.title_apply_offset)
    TextView titleApplyOffset;
    @BindView(R.id.tv_sort_up)
    TextView tvSortUp;
    @BindView(R.id.tv_sort_down)
    TextView tvSortDown;
    @BindView(R.id.tv_num_sort)
    TextView tvNumSort;
    @BindView(R.id.rl_sort_num)
    RelativeLayout rlSortNum;
    @BindView(R.id.iv_sort_shop_edit)
    ImageView optionToWeighing;

    @BindView(R.id.sort_data_list_header_root)
    LinearLayout sortDataListHeaderRoot;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_bottom_option_red)
    TextView mTvBottomOptionRed;
    @BindView(R.id.tv_bottom_option_blue)
    TextView mTvBottomOptionBlue;
    @BindView(R.id.tv_bottom_option_center)
    TextView mTvBottomOptionCenter;
    @BindView(R.id.to_batch_sort)
    CheckBox cbSortByBatch;
    @BindView(R.id.to_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.iv_sort_shop_edit_list)
    ImageView mIvEditText;
    @BindView(R.id.simple_applyamount)
    TextView mSimpleApplyAmount;
    @BindView(R.id.simple_offsetamount)
    TextView simpleOffsetAmount;
    @BindView(R.id.mLlPreviousOrderInfo)
    LinearLayout mLlPreviousOrderInfo;
    @BindView(R.id.mTvPreviousOrderName)
    TextView mTvPreviousOrderName;
    @BindView(R.id.mTvPreviousOrderNumber)
    TextView mTvPreviousOrderNumber;
    /*
     * ---------------------定义变量-----------------------------
     * */
    private String unit;
    /**
     * Copied from the goods item in toListSortDataByGood; checkOutStatusAndIfBalance only tests
     * whether it equals "0".
     */
    private String ifBalance;
    /**
     * 门店列表布局是否已切换
     */
    private boolean mIsCheckList;
    /**
     * Created in initParmers; every sort and replenish request goes through it, and its results
     * come back to this fragment's callbacks.
     */
    private SortDataEditPresenter presenter;
    private String mLguname;
    private boolean isMergeSucceed;//合并是否成功
    private boolean isFirstClick; //第一次点击合并订单不显示合并成功提示
    /**
     * Store row last received with EVENT_TYPE_SEND_SORTING_STORES_INFO; single-row label printing
     * needs it together with mGoodsItemBean.
     */
    private SortDataByGoodTypeBean mStoresItemBean;
    private SortGoodsByGoodTypeBean mGoodsItemBean;
    private SortOutEditDetailListActivity mActivity;
    /**
     * Rows in the current sort request, refilled by every toSorting call; printInfo reads it again
     * after success to print one label per batch row.
     */
    private final List<SortDataByGoodTypeBean> sortList = new ArrayList<>();
    /**
     * Row remembered on click while status is "1"; onSortSuccessed uses it to fill the
     * previous-order line.
     */
    private SortDataByGoodTypeBean mSortDataByGoodTypeBean;
    /**
     * True while the activity's weighing panel is open; it blocks typed amount edits and the
     * soft-input click on rows.
     */
    private boolean isShowWeighing = false;
    /**
     * Batch mode flag, mirrored into the adapter by toShowItemCheckBox; it switches several
     * methods between checked rows and the selected row.
     */
    private boolean isShowItemCheckBox = false;
    private boolean isSorted = false;

    /**
     * Packs the two values into the arguments bundle under fixed keys; setArguments keeps them
     * when the system recreates the fragment.
     */
    public static CenterGoodsDatasCanSortFragment newInstance(String ldsiid, String status) {
        CenterGoodsDatasCanSortFragment f = new CenterGoodsDatasCanSortFragment();
        Bundle args = new Bundle();
        args.putString("scm_so_sort_ldsid_intent", ldsiid);
        args.putString("scm_so_sort_status_intent", status);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initParmers() {
        // The cast throws ClassCastException if the host is any other activity, so this fragment
        // can only live in SortOutEditDetailListActivity.
        mActivity = (SortOutEditDetailListActivity) getActivity();
        super.initParmers();
        // Read from the host after the superclass setup, so the activity's status is the one this
        // fragment works with.
        status = mActivity.getStatus();
        presenter = new SortDataEditPresenter(this);
    }

    @Override
    public void initViews() {
        // Binding comes before super.initViews so the annotated views are already set when the
        // superclass and the later steps touch them.
        unbinder = ButterKnife.bind(this, inject(R.layout.sort_data_by_good_type_edit_fragment));
        super.initViews();
        setListener();
        onWeightShow();
        upSortUI(sortType);
    }

    @Override
    public void initAdapter(boolean isReuse) {
        // The isReuse argument is ignored; the superclass is always told true.
        super.initAdapter(true);

        // The adapter and the blue button are set from the activity's current status each time the
        // adapter is built.
        updateSortStatus(mActivity.getStatus());
        setWeightSortingTextWithStatus(mActivity.getStatus());
        sortDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The print button needs both the store row and the goods item from events;
                // without a connected printer the user is offered the bind screen instead.
                if (view.getId() == R.id.btnPrinter && mStoresItemBean != null && mGoodsItemBean != null) {
                    if (!BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                        // Both arguments are empty, so the cancel branch of the dialog skips
                        // sorting and the dialog only offers binding.
                        showConnectBluetoothDialog("", "");
                    } else {
                        printInfo();
                    }
                } else if (!isShowWeighing && !isShowItemCheckBox) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof SortOutEditDetailListActivity) {
                        MultiItemEntity item = sortDataAdapter.getItem(position);
                        if (item != null) {
                            // The cast assumes every adapter item is a SortDataByGoodTypeBean.
                            String applyamount = ((SortDataByGoodTypeBean) item).getApplyamount();
                            ((SortOutEditDetailListActivity) activity).showSoftware(applyamount);
                        }
                    }
                }
            }
        });
    }

    /**
     * Confirm opens the bind screen without sorting. Cancel still sorts with the given ids and
     * amounts, so the sort goes ahead without labels.
     */
    private void showConnectBluetoothDialog(final String ldsiidSb, final String applyAmountSb) {
        DialogUtils.showCustomMessageDialog(getContext(), getString(R.string.print_connect_hint),
                "否", "是", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        startActivity(new Intent(getActivity(), BindBluetoothPrintActivity.class));
                    }

                    @Override
                    public void onCancelButtonClick() {
                        super.onCancelButtonClick();
                        if (!TextUtils.isEmpty(ldsiidSb) && !TextUtils.isEmpty(applyAmountSb))
                            sort(ldsiidSb, applyAmountSb);
                    }
                });
    }

    /**
     * Batch labels take each row's own amount once the sort succeeds.
     */
    private void sort(String ldsiids, String applyAmountSb) {
        // The progress dialog stays up until the presenter answers; onSortFailed dismisses it.
        MyProgressDialog.show(getContext());
        presenter.sort(ldsiids, applyAmountSb);
    }

    private void setListener() {
        mTvBottomOptionRed.setOnClickListener(this);
        mTvBottomOptionBlue.setOnClickListener(this);
        mTvBottomOptionCenter.setOnClickListener(this);
        mIvEditText.setOnClickListener(this);
        rlSortNum.setOnClickListener(this);
        cbSortByBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling batch mode tells the activity's weight board, swaps the blue button
                // label, and rechecks the selected row's out status before the adapter mode flips.
                toOptionWeightBoard(isChecked);
                setWeightSortingTextOnCheckedToggle(isChecked);
                /*
                选择批量同时更新非零显示
                 */
                checkOutStatusAndIfBalance(sortDataAdapter.getSelectedPosition());
                // Sets isShowItemCheckBox; when leaving batch mode it also re-sends the selected
                // row's amount to the activity.
                toShowItemCheckBox(isChecked);
                if (isChecked) {
                    ViewUtils.setVisible(cbSelectAll);
                } else {
                    // Unchecking select-all fires its listener, which clears every row's check, so
                    // no stale selection survives leaving batch mode.
                    cbSelectAll.setChecked(false);
                    ViewUtils.setGone(cbSelectAll);
                }
                // Other RxBus subscribers receive the new batch state under this key.
                RxBus.getInstance().send("event_batch_sorting", isChecked);
            }
        });
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toSelectOrUnSelectAllItems(isChecked);
            }
        });
        // The weighing icon only asks the activity to open the weighing panel; the activity then
        // calls onWeightShow.
        optionToWeighing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SortOutEditDetailListActivity) {
                    ((SortOutEditDetailListActivity) getActivity()).onWeightToggle(true);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // In batch mode a tap only toggles the row's check; the normal selection and the amount
        // push happen only in single mode.
        if (isShowItemCheckBox) {
            sortDataAdapter.onCheckedItem(position);
        } else {
            super.onItemClick(view, position);
            sendApplyAmountValue(position);
        }
        // Only status "1" rows are remembered, matching the status check in onSortSuccessed.
        if (!TextUtils.isEmpty(status) && "1".equals(status)) {
            mSortDataByGoodTypeBean = sortDataAdapter.getItem(position);
        }
        // Runs in both modes so the weight board always follows the row just tapped.
        checkOutStatusAndIfBalance(position);
    }

    @Override
    public void onDefaultClickForRecycler() {
        // Default recycler click handling is suppressed while row checkboxes are shown.
        if (!isShowItemCheckBox) {
            super.onDefaultClickForRecycler();
        }
    }

    /**
     * Passes two flags to the activity: whether the row's outstatus differs from "3", and whether
     * ifBalance is "0". A null row or another host leaves the board unchanged.
     */
    private void checkOutStatusAndIfBalance(int position) {
        SortDataByGoodTypeBean itemBean = sortDataAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        if (activity instanceof SortOutEditDetailListActivity && itemBean != null) {
            String outstatus = itemBean.getOutstatus();
            ((SortOutEditDetailListActivity) activity).toOptionWeightBoardWithOutStatus(!"3".equals(outstatus), "0".equals(ifBalance));
        }
    }

    @Override
    public void onClickable(int id) {
        super.onClickable(id);
        // Each tap flips mIsCheckList and the adapter layout; the header is shown or hidden by
        // what toggleItemLayout returns, and the icon follows mIsCheckList.
        if (id == R.id.iv_sort_shop_edit_list) {// 底部Flag标识符，目的为了切换门店列表
            /*
            编辑门店数据
             */
            if (sortDataAdapter != null) {
                mIsCheckList = !mIsCheckList;
                boolean mIsCodeShow = sortDataAdapter.toggleItemLayout();
                ViewUtils.setVisible(sortDataListHeaderRoot, mIsCodeShow);
                mIvEditText.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        mIsCheckList ? R.drawable.seleect_branch_ico : R.drawable.select_hind_ico));
            }
        } else if (id == R.id.rl_sort_num) {
            // Each tap moves the list to the next sort order.
            toRequestSortDatas();
        } else if (id == R.id.tv_bottom_option_red) {
            // The red button sets the amount to "0" on the checked rows, or on the selected row in
            // single mode.
            toChangeApplyAmount("0");
        } else if (id == R.id.tv_bottom_option_blue) {//单独分拣
            // An empty amount keeps each row's current requested amount.
            toSorting("", false);
        } else if (id == R.id.tv_bottom_option_center) {//调整分拣
            // Adjust mode replaces the selected row's requested amount with its amount field
            // before sorting.
            toSorting(null, true);
        }
    }

    /**
     * Only acts in batch mode; in single mode the call does nothing.
     */
    public void toAdjustedZero() {
        if (isShowItemCheckBox) {
            toChangeApplyAmount("0");
        }
    }

    /**
     * Batch mode writes the value to every checked row and redraws the whole list. Single mode
     * writes only the selected row and replaces it through setData; a null row is skipped.
     */
    private void toChangeApplyAmount(String value) {
        if (isShowItemCheckBox) {
            for (SortDataByGoodTypeBean datum : sortDataAdapter.getData()) {
                if (datum != null && datum.isChecked()) {
                    datum.setApplyamount(value);
                }
            }
            sortDataAdapter.notifyItemRangeChanged(0, sortDataAdapter.getItemCount());
        } else {
            int selectedPosition = sortDataAdapter.getSelectedPosition();
            SortDataByGoodTypeBean itemBean = sortDataAdapter.getItem(selectedPosition);
            if (itemBean != null) {
                itemBean.setApplyamount(value);
                sortDataAdapter.setData(selectedPosition, itemBean);
            }
        }
    }

    /**
     * Collects the rows to sort into sortList, joins their ldsiid and applyamount values with
     * commas in matching order, and sends them through the printer gate to sort. In batch mode the
     * arguments are ignored and each checked row keeps its own amount.
     */
    private void toSorting(String applyamount, boolean sortingAdjust) {
        // Cleared first so rows from an earlier request are never sent or printed again.
        sortList.clear();
        if (isShowItemCheckBox) {
            for (SortDataByGoodTypeBean datum : sortDataAdapter.getData()) {
                if (datum != null && datum.isChecked()) {
                    sortList.add(datum);
                }
            }
            sortDataAdapter.notifyItemRangeChanged(0, sortDataAdapter.getItemCount());
        } else {
            int selectedPosition = sortDataAdapter.getSelectedPosition();
            SortDataByGoodTypeBean itemBean = sortDataAdapter.getItem(selectedPosition);
            if (sortingAdjust) {
                if (itemBean != null) {
                    // Example: a row with amount "8" and applyamount "5" is sent with "8".
                    itemBean.setApplyamount(itemBean.getAmount());
                    sortList.add(itemBean);
                }
            } else {
                if (itemBean != null) {
                    // A null or empty amount leaves the row unchanged; a non-empty one overwrites
                    // it before sending.
                    if (!TextUtils.isEmpty(applyamount)) {
                        itemBean.setApplyamount(applyamount);
                    }
                    sortList.add(itemBean);
                }
            }
        }
        // Example: checked rows with ids "a" and "b" and amounts "3" and "5" give "a,b" and "3,5";
        // no comma follows the last item.
        int size = sortList.size();
        if (size > 0) {
            int lastItem = size - 1;
            StringBuilder ldsiidSb = new StringBuilder();
            StringBuilder applyAmountSb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                SortDataByGoodTypeBean item = sortList.get(i);
                ldsiidSb.append(item.getLdsiid());
                applyAmountSb.append(item.getApplyamount());
                if (i < lastItem) {
                    ldsiidSb.append(",");
                    applyAmountSb.append(",");
                }
            }
            // Only when label printing is switched on does a disconnected printer stop the request
            // and show the bind dialog.
            if (SCMSettingParamUtils.isOpenBluetoothPrinter()) {// 开启标签同时才进行后续
                if (!BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {// 避免未连接打印机打印
                    showConnectBluetoothDialog(ldsiidSb.toString(), applyAmountSb.toString());
                } else {
                    sort(ldsiidSb.toString(), applyAmountSb.toString());
                }
            } else {
                sort(ldsiidSb.toString(), applyAmountSb.toString());
            }
        } else {
            // Nothing was checked or selected, so no request is sent.
            T.showShort(getContext(), "请选择数据");
        }
    }

    @Override
    public void onSortFailed(ErrorMsg errorMsg) {
        // Batch mode and checks are left as they were, so the user can retry the same rows.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    @Override
    public void onSortSuccessed() {
        // Leaves batch mode only at the end of the success path, after labels are printed from the
        // rows still in sortList.
        T.showShort(getContext(), "分拣成功");
        RxBus.getInstance().send("event_clear_scale");
        if (cbSelectAll != null) {
            cbSelectAll.setChecked(false);
        }
        // Setting this before the widget update lets the previous-order line appear in status "1".
        isMergeSucceed = true;
        refreshData(true);
        isShowPreviousOrderInfoWidget(true, status);
        // The row comes from the last click in status "1". Example: lsname "A", ldname "B" and
        // amount "12" show "A -- B" and "12" plus the unit.
        if (mSortDataByGoodTypeBean != null) {
            if ("1".equals(status)) {
                setPreviousOrderInfo(String.format("%1s -- %2s", mSortDataByGoodTypeBean.getLsname(),
                        mSortDataByGoodTypeBean.getLdname()), mSortDataByGoodTypeBean.getApplyamount());
            }
        }
        EventBusUtil.sendEvent(new Event(65553));
        // Must run before cbSortByBatch is unchecked: unchecking clears isShowItemCheckBox, which
        // would make printInfo print only the single selected row.
        printInfo();
        if (cbSortByBatch != null) {
            // Unchecking fires the batch listener, which hides select-all, clears the row
            // checkboxes and resets the weight board.
            cbSortByBatch.setChecked(false);
        }
    }

    @Override
    public void onSortReplenishSuccess(String message) {
        // The presenter's message is shown as is, then the list reloads.
        T.showShort(getContext(), message);
        refreshData(true);
    }

    @Override
    public void onSortReplenishFailed(ErrorMsg e) {
        T.showShort(getContext(), e.getMsg());
    }

    /**
     * 合并订单提示
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the previous-order line when the fragment is destroyed; the null check in the
        // helper covers views that are already unbound.
        isShowPreviousOrderInfoWidget(false, status);
    }

    /**
     * Does nothing unless label printing is on and printer 0 is connected. Batch mode prints one
     * label per row in sortList; single mode prints the store row from events. Every label also
     * needs mGoodsItemBean and the activity's bean code.
     */
    private void printInfo() {
        SortOutEditDetailListActivity activity = (SortOutEditDetailListActivity) getActivity();
        // activity is dereferenced only inside the print branches; when printing is off it is
        // never used.
        if (!SCMSettingParamUtils.isOpenBluetoothPrinter()) {
            return;
        } else if (isShowItemCheckBox) {// 多选
            if (BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                // An empty sortList prints nothing, for example after a request with no checked
                // rows.
                boolean isEmpty = sortList.isEmpty();
                if (!isEmpty) {
                    for (SortDataByGoodTypeBean res : sortList) {
                        if (mGoodsItemBean != null) {
                            BluetoothPrintUtils.sendLabel(0, res.getDeliveryname(), activity.bean.getCode(),
                                    res.getLsname(), res.getLdname(), mGoodsItemBean.getName(), mGoodsItemBean.getStd(),
                                    res.getApplyamount(), mGoodsItemBean.getLguname(), res.getqCode());
                        }
                    }
                }
            }
        } else if (!isShowItemCheckBox) {// 单选
            if (BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                if (mStoresItemBean != null && mGoodsItemBean != null) {
                    BluetoothPrintUtils.sendLabel(0, mStoresItemBean.getDeliveryname(), activity.bean.getCode(),
                            mStoresItemBean.getLsname(), mStoresItemBean.getLdname(), mGoodsItemBean.getName(), mGoodsItemBean.getStd(),
                            mStoresItemBean.getApplyamount(), mGoodsItemBean.getLguname(), mStoresItemBean.getqCode());
                }
            }
        }
    }

    /**
     * Visible only when status is "1", isShow is true and a sort has succeeded; any other status
     * hides it.
     */
    private void isShowPreviousOrderInfoWidget(boolean isShow, String status) {
        if (mLlPreviousOrderInfo != null && "1".equals(status)) {
            mLlPreviousOrderInfo.setVisibility(isShow && isMergeSucceed ? View.VISIBLE : View.GONE);
        } else if (mLlPreviousOrderInfo != null) {
            mLlPreviousOrderInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Each text is set only when its value is present; the number line also needs the unit, so
     * before any goods item arrives it keeps its old text. Example: "12" with unit "kg" shows "12
     * kg".
     */
    private void setPreviousOrderInfo(String orderName, String applyAmount) {
        if (mTvPreviousOrderName != null && !TextUtils.isEmpty(orderName)) {
            mTvPreviousOrderName.setText(orderName);
        }
        if (mTvPreviousOrderNumber != null && !TextUtils.isEmpty(applyAmount) && mLguname != null) {
            mTvPreviousOrderNumber.setText(applyAmount + " " + mLguname);
        }
    }

    @Override
    public void toListSortDataByGood(SortGoodsByGoodTypeBean itemBean, String lgid, String status) {
        super.toListSortDataByGood(itemBean, lgid, status);
        if (itemBean != null) {
            this.ifBalance = itemBean.getIfbalance();
            this.unit = itemBean.getUnit();
            this.mLguname = itemBean.getLguname();
        }
        // Unchecking here fires the batch listener, so switching goods always leaves batch mode.
        if (cbSortByBatch != null) {
            cbSortByBatch.setChecked(false);
        }
        changeOptionsWithStatus(status);
        setWeightSortingTextWithStatus(status);
        sendGoodsUnit(unit);
    }

    /**
     * 更新分拣数据，继续传递需要到称重的参数
     */
    @Override
    public void onListSortDataSuccess(List<SortDataByGoodTypeBean> dataList, int actual, int offset, String lgId, String status) {
        super.onListSortDataSuccess(dataList, actual, offset, lgId, status);
        // After each reload the activity gets the amount of whichever row is now selected.
        sendApplyAmountValue(sortDataAdapter.getSelectedPosition());
        // When offset is zero or less, the weight board is turned off with both flags false.
        if (offset <= 0) {// 分拣完全，剔除称重
            FragmentActivity activity = getActivity();
            if (activity instanceof SortOutEditDetailListActivity) {
                ((SortOutEditDetailListActivity) activity).toOptionWeightBoardWithOutStatus(false, false);
            }
        }
    }

    private void sendGoodsUnit(String unit) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SortOutEditDetailListActivity) {
            ((SortOutEditDetailListActivity) activity).sendGoodsUnit(unit);
        }
    }

    /**
     * Status "1" shows the batch box and hides the offset total; status "2" hides the batch
     * controls and the previous-order line. Other statuses change only the header and the adapter.
     */
    private void changeOptionsWithStatus(String status) {
        updateListHeaderVisiable(status);
        updateSortStatus(status);
        if ("1".equals(status)) { //待分拣
            ViewUtils.setVisible(cbSortByBatch);
            ViewUtils.setGone(titleApplyOffset);
            // isFirstClick is still false on the first call, so the previous-order line is not
            // shown the first time.
            if (isFirstClick) {
                isShowPreviousOrderInfoWidget(true, status);
            }
        } else if ("2".equals(status)) { // 分拣完成
            ViewUtils.setGone(cbSortByBatch);
            ViewUtils.setGone(cbSelectAll);
            ViewUtils.setVisible(titleApplyOffset);
            isShowPreviousOrderInfoWidget(false, status);
        }
        // Set after the check, so every later status change may show the line again.
        isFirstClick = true;
    }

    private void updateSortStatus(String status) {
        if (sortDataAdapter != null) {
            sortDataAdapter.setOrderStatus(status);
        }
    }

    private void updateListHeaderVisiable(String status) {
        // The offset column header shows only in status "2".
        ViewUtils.setVisible(simpleOffsetAmount, "2".equals(status));
    }

    /**
     * Swaps the blue button between the batch-sort label and the single-sort label.
     */
    public void setWeightSortingTextOnCheckedToggle(boolean status) {
        if (mTvBottomOptionBlue != null) {
            mTvBottomOptionBlue.setText(status ? "一键分拣" : "分拣");
        }
    }

    public void setWeightSortingTextWithStatus(String status) {
        if (mTvBottomOptionBlue != null) {
            // Outside status "1" the button text reads as re-sorting, but the button itself is
            // hidden.
            mTvBottomOptionBlue.setText("1".equals(status) ? "分拣" : "重新分拣");
            mTvBottomOptionBlue.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Pushes the selected row's amount to the activity and posts the row as event EVENT_TYPE_SEND_SORTING_STORES_INFO. This
     * fragment's own onReceiveEvent stores that row as mStoresItemBean.
     */
    private void sendApplyAmountValue(int selectedPosition) {
        SortDataByGoodTypeBean itemBean = sortDataAdapter.getItem(selectedPosition);
        FragmentActivity activity = getActivity();
        if (activity instanceof SortOutEditDetailListActivity && itemBean != null) {
            ((SortOutEditDetailListActivity) activity).sendApplyAmountValue(itemBean.getApplyamount());
            EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SEND_SORTING_STORES_INFO, itemBean));
        }
    }

    /**
     * The null check covers calls from the select-all listener before the adapter exists.
     */
    private void toSelectOrUnSelectAllItems(boolean isSelectAll) {
        if (sortDataAdapter != null) {
            sortDataAdapter.onCheckedAll(isSelectAll);
        }
    }

    private void toOptionWeightBoard(boolean status) {
        if (getActivity() instanceof SortOutEditDetailListActivity) {
            ((SortOutEditDetailListActivity) getActivity()).toOptionWeightBoardWithCheckBox(status);
        }
    }

    /**
     * The flag is set only when the adapter exists, so without an adapter the call leaves batch
     * mode unchanged.
     */
    private void toShowItemCheckBox(boolean isShow) {
        if (sortDataAdapter != null) {
            isShowItemCheckBox = isShow;
            sortDataAdapter.setShowCheck(isShow);
            if (!isShow) {
                sendApplyAmountValue(sortDataAdapter.getSelectedPosition());
            }
        }
    }

    /**
     * Sets the adapter's edit background and the flag together, so the list and onEditTextChange
     * agree on weighing mode.
     */
    private void updateIsShowWeighing(boolean isShowWeighing) {
        sortDataAdapter.setShowEditBg(isShowWeighing);
        this.isShowWeighing = isShowWeighing;
    }

    /**
     * 更新组货单分拣
     *
     * @param totalCount 总条目数
     */
    @Override
    protected void updateTotal(int totalCount, String totalApplyAmount, String totalOffsetAmount) {

        if (titleCount != null) {
            // Example: totalCount 5 puts "5" in blue between the fixed text.
            titleCount.setText(Html.fromHtml(String.format("共<font color=#11b7f3>%s</font>条数据", totalCount)));
        }
        if (titleApplyOffset != null) {
            // Example: offset "2" and apply "10" show "2" in red followed by "/10" in blue.
            titleApplyOffset.setText(Html.fromHtml(String.format("总偏差/总数量:<font color=#ef473a>%1s</font><font color=#11b7f3>/%2s</font>", totalOffsetAmount, totalApplyAmount)));
        }

    }

    @Override
    public void onEditTextChange(CharSequence s) {
        // Typed edits are ignored while weighing; null or empty text becomes "0". Example:
        // clearing the field sets the amount to "0".
        if (!isShowWeighing) {
            String value = "0";
            if (s != null && !TextUtils.isEmpty(s)) {
                value = s.toString();
            }
            toChangeApplyAmount(value);
        }
    }

    //门店调整/商品调整
    @Override
    public void onOptionClick(String applyAmount, boolean adjusted) {
        // Returns early if the fragment is detached; status "4" blocks the request.
        SortOutEditDetailListActivity activity = (SortOutEditDetailListActivity) getActivity();
        if (activity == null) {
            return;
        }
        String status = activity.getStatus();
        if (!"4".equals(status)) {
            toSorting(applyAmount, adjusted);
        }
    }

    @Override
    public void onSortReplenish(String applyamount) {
        // Replenish works only on the selected row; with no selection nothing is sent.
        SortDataByGoodTypeBean sortDataByGoodTypeBean = sortDataAdapter.getItem(sortDataAdapter.getSelectedPosition());
        if (sortDataByGoodTypeBean != null) {
            presenter.sortReplenish(sortDataByGoodTypeBean.getLdsiid(), applyamount);
        }
    }

    /**
     * onWeightShow and onWeightHide do the same work; both read the activity's current panel
     * state, so the order of show and hide calls does not matter.
     */
    public void onWeightShow() {
        if (mActivity == null) {
            return;
        }
        upOptionToWeighing();
        // The bottom buttons are shown only while the weighing panel is closed, and the edit
        // background only while it is open.
        updateBottomOption(!mActivity.isRightWeightFragmentIsShow());// 是否显示底部按钮
        updateIsShowWeighing(mActivity.isRightWeightFragmentIsShow());// 是否显示编辑栏
        updateIsShowApplyAmount();
    }

    public void onWeightHide() {
        if (mActivity == null) {
            return;
        }
        upOptionToWeighing();
        updateBottomOption(!mActivity.isRightWeightFragmentIsShow());// 是否显示底部按钮
        updateIsShowWeighing(mActivity.isRightWeightFragmentIsShow());// 是否显示编辑栏
        updateIsShowApplyAmount();
    }

    /**
     * The weighing icon is hidden while the panel is open, so it cannot be opened twice.
     */
    private void upOptionToWeighing() {
        if (mActivity == null) {
            return;
        }
        if (mActivity.isRightWeightFragmentIsShow()) {
            ViewUtils.setGone(optionToWeighing);
        } else {
            ViewUtils.setVisible(optionToWeighing);
        }
    }

    /*
    仅在状态为2时显示总请求量
     */
    private void updateIsShowApplyAmount() {
        if (!"2".equals(status)) {
            mSimpleApplyAmount.setVisibility(View.GONE);
        } else {
            mSimpleApplyAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the bar back to translationY 0 over 200 ms and marks it visible at the end. Hiding
     * slides it down by its own height and marks it gone when the animation ends.
     */
    private void updateBottomOption(boolean isShow) {
        if (isShow) {
            ViewPropertyAnimator.animate(mLlBottom)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            ViewUtils.setVisible(mLlBottom);
                        }
                    })
                    .translationY(0)
                    .setDuration(200);
        } else {
            ViewPropertyAnimator.animate(mLlBottom)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            ViewUtils.setGone(mLlBottom);
                        }
                    })
                    .translationY(mLlBottom.getHeight())
                    .setDuration(200);
        }
    }

    /**
     * Cycles "0" to "1" to "2" and back to "0", requests the new order, updates the arrows and
     * stores the choice in shared preferences. Any other value leaves the order unchanged.
     */
    private void toRequestSortDatas() {
        if (cbSelectAll != null && cbSelectAll.isChecked()) {
            cbSelectAll.setChecked(false);
        }
        // Select-all is cleared first because the reordered list may no longer match the old
        // checks.
        if ("0".equals(sortType)) {
            this.onRequestSortTypeChange("1");
            upSortUI("1");
            SharedPreferencesUtils.getInstans(getContext()).setSortType("1");
        } else if ("1".equals(sortType)) {
            this.onRequestSortTypeChange("2");
            upSortUI("2");
            SharedPreferencesUtils.getInstans(getContext()).setSortType("2");
        } else if ("2".equals(sortType)) {
            this.onRequestSortTypeChange("0");
            upSortUI("0");
            SharedPreferencesUtils.getInstans(getContext()).setSortType("0");
        }

    }

    /**
     * "1" shows only the down arrow, "2" only the up arrow, "0" both; other values leave the
     * arrows as they are.
     */
    private void upSortUI(String type) {
        if ("1".equals(type)) {
            tvSortUp.setVisibility(View.GONE);
            tvSortDown.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            tvSortUp.setVisibility(View.VISIBLE);
            tvSortDown.setVisibility(View.GONE);
        } else if ("0".equals(type)) {
            tvSortUp.setVisibility(View.VISIBLE);
            tvSortDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Event EVENT_TYPE_SEND_GOODS_SORTING_GOODS_INFO carries the goods item and event EVENT_TYPE_SEND_SORTING_STORES_INFO the store item. Printing needs both
        // of them.
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_GOODS_SORTING_GOODS_INFO) {
            // The casts assume each event type carries the matching bean type; other event types
            // are left to the superclass.
            mGoodsItemBean = (SortGoodsByGoodTypeBean) event.getData();
        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_SORTING_STORES_INFO) {
            mStoresItemBean = (SortDataByGoodTypeBean) event.getData();
        }
    }

    /**
     * Intentionally empty: closing the soft input needs no action here.
     */
    @Override
    public void onSoftwareDismiss() {
    }

    // 重置List
    public void onSortDataEmpty(String status) {
        // Empties the list, applies the status options, and zeroes the totals; nothing happens
        // before the adapter exists.
        if (sortDataAdapter != null) {
            sortDataAdapter.setNewData(null);
            changeOptionsWithStatus(status);
            updateUI();
            updateTotal(0, "0", "0");
        }
    }
}
