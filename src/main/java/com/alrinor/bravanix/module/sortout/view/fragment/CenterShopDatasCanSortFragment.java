/*
 * Runs the middle column of the per-shop sorting screen on top of CenterShopDatasFragment. It
 * passes the selected row's unit and amount to the host activity's weight board, takes typed
 * amounts through the SoftwareInputLayoutListener callbacks, and submits sorting through
 * SortDataEditPresenter. Batch mode, toggled by a checkbox, shows row checkboxes; zeroing and
 * sorting then act on every checked row instead of the selected one. The current shop arrives
 * through an EventBus event and is needed for labels. After a successful sort, each row in
 * sortList is printed when printing is enabled in settings, and the list is reloaded.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeBean;
import com.alrinor.bravanix.module.sortout.presenter.SortDataEditPresenter;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.ISortDataEditView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.utils.BluetoothPrintUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TitleWithSearchLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 按门店分拣的编辑页中间栏：选中门店仓库的货品行，单条或批量分拣、调整、补货、打印标签
 */
@BindEventBus
public class CenterShopDatasCanSortFragment extends CenterShopDatasFragment implements SortOutEditDetailListActivity.SoftwareInputLayoutListener, ISortDataEditView {

    @BindView(R.id.title_count)
    TextView titleCount;
    @BindView(R.id.iv_sort_shop_edit)
    ImageView optionToWeighing;
    @BindView(R.id.iv_sort_shop_list)
    ImageView ivSortShopList;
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
    @BindView(R.id.to_show_only_sort)
    CheckBox cbShowCanSort;
    @BindView(R.id.to_batch_sort)
    CheckBox cbSortByBatch;
    @BindView(R.id.to_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.mLlParentLayout)
    LinearLayout mLlParentLayout;
    @BindView(R.id.layout_title_with_search)
    TitleWithSearchLayout mTitleWithSearchLayout;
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

    /**
     * The host activity, cast in initParmers. Weight-board, input-panel and status calls all go
     * through it, so this fragment works only inside SortOutEditDetailListActivity.
     */
    private SortOutEditDetailListActivity mActivity;
    private SortDataEditPresenter editPresenter;
    /**
     * 门店仓库（左侧选中，事件 EVENT_TYPE_SEND_STORES_SORTING_GOODS_INFO），打印标签用
     */
    private SortShopsByShopTypeBean mShopItemBean;
    /**
     * 最近一次分拣提交的行，分拣成功后打印标签、显示上一单
     */
    private final List<SortDataByShopTypeBean> sortList = new ArrayList<>();
    /**
     * The row last tapped while status is "1"; it is shown as the previous order after a
     * successful sort.
     */
    private SortDataByShopTypeBean mLastSelectBean;
    /**
     * True while the adapter uses its simple layout, as reported by toggleItemLayout.
     */
    private boolean mIsSimpleList;
    /**
     * Mirrors whether the weight panel is open. While it is, typed edits are ignored and tapping a
     * row child does not open the input panel.
     */
    private boolean isShowWeighing = false;
    /**
     * Batch flag. When true, row taps toggle checks, and zeroing and sorting apply to the checked
     * rows.
     */
    private boolean isShowItemCheckBox = false;
    /**
     * Set when a sort succeeds and never reset afterwards. After that, the previous-order panel
     * can appear whenever status is "1".
     */
    private boolean isSortSucceed;

    public static CenterShopDatasCanSortFragment newInstance() {
        return new CenterShopDatasCanSortFragment();
    }

    @Override
    public void initParmers() {
        // The cast comes first so mActivity is already set when the parent's initParmers runs;
        // status is then taken from the activity.
        mActivity = (SortOutEditDetailListActivity) getActivity();
        super.initParmers();
        status = mActivity.getStatus();
        editPresenter = new SortDataEditPresenter(this);
    }

    @Override
    public void initViews() {
        // Binding must come first, because setListener, onWeightShow and changeOptionsWithStatus
        // below all touch the bound views.
        unbinder = ButterKnife.bind(this, inject(R.layout.sort_data_by_shop_type_edit_fragment));
        super.initViews();
        initTitleSearch();
        setListener();
        onWeightShow();
        changeOptionsWithStatus(status);
    }

    /**
     * The title bar's search replaces the parent's top search box, whose searching flag it keeps
     * in step so an empty search result is not taken for an empty order.
     */
    private void initTitleSearch() {
        ViewUtils.setGone(mTopTitleWithSearchLayout);
        mTitleWithSearchLayout.setText2TextBox("货品");
        mTitleWithSearchLayout.setSearchHint("货品名称/首字母/编号");
        mTitleWithSearchLayout.addSearchListener(new TitleWithSearchLayout.OnSearchListener() {
            @Override
            public void onSearchStart() {
                mTopTitleWithSearchLayout.setSearchStatus(true);
            }

            @Override
            public void onSearchClosed() {
                mTopTitleWithSearchLayout.setSearchStatus(false);
            }

            @Override
            public void toSearch(String s) {
                CenterShopDatasCanSortFragment.this.toSearch(s);
            }

            @Override
            public void toQuickSearch(String s) {
                CenterShopDatasCanSortFragment.this.toQuickSearch(s);
            }
        });
    }

    @Override
    protected void initAdapter(boolean isEditMode) {
        // The adapter is always built in edit mode, whatever the caller passes.
        super.initAdapter(true);
        sortDataAdapter.setOrderStatus(mActivity.getStatus());
        sortDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, so a click on a stale
                // position is dropped.
                SortDataByShopTypeBean item = sortDataAdapter.getItem(position);
                if (item == null) return;
                if (view.getId() == R.id.btnPrinter) {
                    // With no connected printer in slot 0, the connect dialog gets empty ids, so
                    // declining it sorts nothing.
                    if (!BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                        showConnectBluetoothDialog("", "");
                    } else {
                        printLabel(item, item.getApplyamount());
                    }
                } else if (view.getId() == R.id.tv_sorting_replenishment) {
                    mActivity.toSortReplenish(item.getApplyamount());
                } else if (!isShowWeighing && !isShowItemCheckBox) {
                    mActivity.showSoftware(item.getApplyamount());
                }
            }
        });
    }

    private void setListener() {
        mTvBottomOptionRed.setOnClickListener(this);
        mTvBottomOptionBlue.setOnClickListener(this);
        mTvBottomOptionCenter.setOnClickListener(this);
        ivSortShopList.setOnClickListener(this);
        optionToWeighing.setOnClickListener(this);
        cbShowCanSort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setOnlyLoadCanSort(isChecked);
            }
        });
        cbSortByBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Batch toggling updates the weight board, the button text and the selected row's
                // checks before the row checkboxes change, then broadcasts the new mode on RxBus.
                mActivity.toOptionWeightBoardWithCheckBox(isChecked);
                setWeightSortingTextOnCheckedToggle(isChecked);
                checkOutStatusAndIfBalance(sortDataAdapter.getSelectedPosition());
                toShowItemCheckBox(isChecked);
                if (isChecked) {
                    ViewUtils.setVisible(cbSelectAll);
                } else {
                    // If select-all was checked, unchecking it fires its listener, which clears
                    // every row check before the box is hidden.
                    cbSelectAll.setChecked(false);
                    ViewUtils.setGone(cbSelectAll);
                }
                RxBus.getInstance().send("event_batch_sorting", isChecked);
            }
        });
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checks or unchecks every row through the adapter; the box is only visible in
                // batch mode.
                sortDataAdapter.onCheckedAll(isChecked);
            }
        });
    }

    @Override
    public void onClickable(int id) {
        super.onClickable(id);
        if (id == R.id.iv_sort_shop_list) {//切换简单/详细列表
            mIsSimpleList = sortDataAdapter.toggleItemLayout();
            // The column header row is shown only with the simple layout.
            ViewUtils.setVisible(sortDataListHeaderRoot, mIsSimpleList);
            ivSortShopList.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    mIsSimpleList ? R.drawable.seleect_branch_ico : R.drawable.select_hind_ico));
        } else if (id == R.id.iv_sort_shop_edit) {//打开称重
            mActivity.onWeightToggle(true);
        } else if (id == R.id.tv_bottom_option_red) {//置零
            toChangeApplyAmount("0");
        } else if (id == R.id.tv_bottom_option_blue) {//分拣
            toSorting("", false);
        } else if (id == R.id.tv_bottom_option_center) {//按订货分拣
            toSorting(null, true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // In batch mode a tap only toggles that row's check. Otherwise the parent selects the row,
        // and its amount and unit go to the weight board.
        if (isShowItemCheckBox) {
            sortDataAdapter.onCheckedItem(position);
        } else {
            super.onItemClick(view, position);
            sendApplyAmountValue(sortDataAdapter.getSelectedPosition());
        }
        // Remembered only for status "1", the only status in which the previous-order panel is
        // shown.
        if ("1".equals(status)) {
            mLastSelectBean = sortDataAdapter.getItem(position);
        }
        // Runs in both modes and uses the tapped position, not the selected one.
        checkOutStatusAndIfBalance(position);
    }

    @Override
    protected void onDefaultClickForRecycler() {
        if (!isShowItemCheckBox) {
            super.onDefaultClickForRecycler();
        }
    }

    /**
     * A row that can't be sorted (out status "3") turns the weight board off; a row that needs no
     * weighing (ifbalance "0") lets it sort in batches.
     */
    private void checkOutStatusAndIfBalance(int position) {
        SortDataByShopTypeBean itemBean = sortDataAdapter.getItem(position);
        if (itemBean != null) {
            mActivity.toOptionWeightBoardWithOutStatus(!"3".equals(itemBean.getOutstatus()), "0".equals(itemBean.getIfbalance()));
        }
    }

    /**
     * Hands the row's amount and unit to the weight board and posts the row (event EVENT_TYPE_SEND_STORES_SORTING_STORES_INFO) for its
     * label.
     */
    private void sendApplyAmountValue(int position) {
        SortDataByShopTypeBean itemBean = sortDataAdapter.getItem(position);
        if (itemBean != null) {
            mActivity.sendGoodsUnit(itemBean.getUnit());
            mActivity.sendApplyAmountValue(itemBean.getApplyamount());
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SEND_STORES_SORTING_STORES_INFO, itemBean));
        }
    }

    /**
     * Zeroes the checked rows in batch mode and does nothing otherwise. The red button also zeroes
     * the single selected row.
     */
    public void toAdjustedZero() {
        if (isShowItemCheckBox) {
            toChangeApplyAmount("0");
        }
    }

    private void toChangeApplyAmount(String value) {
        if (isShowItemCheckBox) {
            // Every checked row is changed, then the whole range is refreshed, because the changed
            // positions are not tracked.
            for (SortDataByShopTypeBean datum : sortDataAdapter.getData()) {
                if (datum != null && datum.isChecked()) {
                    datum.setApplyamount(value);
                }
            }
            sortDataAdapter.notifyItemRangeChanged(0, sortDataAdapter.getItemCount());
        } else {
            int selectedPosition = sortDataAdapter.getSelectedPosition();
            SortDataByShopTypeBean itemBean = sortDataAdapter.getItem(selectedPosition);
            if (itemBean != null) {
                itemBean.setApplyamount(value);
                // setData replaces the item at its position, so only that row is redrawn.
                sortDataAdapter.setData(selectedPosition, itemBean);
            }
        }
    }

    /**
     * Sorts the checked rows (batch) or the selected one: ids and amounts go as two comma-joined
     * lists in the same order. "按订货" sorts the selected row at its ordered amount; an empty
     * amount keeps the row's current one.
     */
    private void toSorting(String applyamount, boolean accordingOrder) {
        // Cleared on each call, so onSortSuccessed prints exactly the rows of the most recent
        // submission.
        sortList.clear();
        if (isShowItemCheckBox) {
            for (SortDataByShopTypeBean datum : sortDataAdapter.getData()) {
                if (datum != null && datum.isChecked()) {
                    sortList.add(datum);
                }
            }
        } else {
            SortDataByShopTypeBean itemBean = sortDataAdapter.getItem(sortDataAdapter.getSelectedPosition());
            if (itemBean != null) {
                if (accordingOrder) {
                    // Sorting by order copies the ordered amount into the row before submitting,
                    // so the row shows it even if the request later fails.
                    itemBean.setApplyamount(itemBean.getAmount());
                } else if (!TextUtils.isEmpty(applyamount)) {
                    itemBean.setApplyamount(applyamount);
                }
                sortList.add(itemBean);
            }
        }
        if (sortList.isEmpty()) {
            T.showShort(getContext(), "请选择数据");
            return;
        }
        StringBuilder ldsiidSb = new StringBuilder();
        StringBuilder applyAmountSb = new StringBuilder();
        // Example: rows with ldsiid 11 and 12 and amounts 2.5 and 0 give "11,12" and "2.5,0", with
        // the separator added before every item but the first.
        for (int i = 0; i < sortList.size(); i++) {
            if (i > 0) {
                ldsiidSb.append(",");
                applyAmountSb.append(",");
            }
            ldsiidSb.append(sortList.get(i).getLdsiid());
            applyAmountSb.append(sortList.get(i).getApplyamount());
        }
        // The connect prompt appears only when printing is enabled in settings and slot 0 is not
        // connected; in every other case the sort is submitted at once.
        if (SCMSettingParamUtils.isOpenBluetoothPrinter() && !BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
            showConnectBluetoothDialog(ldsiidSb.toString(), applyAmountSb.toString());
        } else {
            sort(ldsiidSb.toString(), applyAmountSb.toString());
        }
    }

    private void sort(String ldsiids, String applyAmounts) {
        // Shown before the request; onSortFailed dismisses it.
        MyProgressDialog.show(getContext());
        editPresenter.sort(ldsiids, applyAmounts);
    }

    /**
     * Declining to bind a printer still sorts, without labels, when there is something to sort.
     */
    private void showConnectBluetoothDialog(final String ldsiids, final String applyAmounts) {
        DialogUtils.showCustomMessageDialog(getContext(), getString(R.string.print_connect_hint), "否", "是",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Confirming only opens the binding screen. The pending sort is not
                        // submitted from here.
                        startActivity(new Intent(getActivity(), BindBluetoothPrintActivity.class));
                    }

                    @Override
                    public void onCancelButtonClick() {
                        super.onCancelButtonClick();
                        // Empty ids, as passed from the row's print button, mean there is nothing
                        // to sort.
                        if (!TextUtils.isEmpty(ldsiids) && !TextUtils.isEmpty(applyAmounts)) {
                            sort(ldsiids, applyAmounts);
                        }
                    }
                });
    }

    @Override
    public void onSortSuccessed() {
        T.showShort(getContext(), "分拣成功");
        // Notifies RxBus subscribers with "event_clear_scale" once the sort is accepted.
        RxBus.getInstance().send("event_clear_scale");
        if (cbSelectAll != null) {
            // The null checks cover a result that arrives after ButterKnife has unbound the views.
            cbSelectAll.setChecked(false);
        }
        isSortSucceed = true;
        if ("1".equals(status) && mLastSelectBean != null) {
            setPreviousOrderInfo(mLastSelectBean);
        }
        if (SCMSettingParamUtils.isOpenBluetoothPrinter()) {
            // Prints one label per submitted row with the amount it was submitted with. printLabel
            // skips everything when no shop is known or the printer is disconnected.
            for (SortDataByShopTypeBean row : sortList) {
                printLabel(row, row.getApplyamount());
            }
        }
        if (cbSortByBatch != null) {
            // If batch mode was on, unchecking fires its listener, which hides the checkboxes and
            // resends the selected row to the weight board.
            cbSortByBatch.setChecked(false);
        }
        // The reload comes after the UI reset, so the list reflects the new sort state.
        refreshData(true);
        //左侧门店仓库刷新分拣进度
        EventBusUtil.sendEvent(new Event(65553));
    }

    @Override
    public void onSortFailed(ErrorMsg msg) {
        // Dismissal happens only on this failure path in this class.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void onSortReplenishSuccess(String data) {
        // The text returned on success is shown as is.
        T.showShort(getContext(), data);
        refreshData(true);
    }

    @Override
    public void onSortReplenishFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
    }

    private void printLabel(SortDataByShopTypeBean row, String applyAmount) {
        // Does nothing without a shop from the left column or a connected slot-0 printer.
        if (mShopItemBean == null || !BluetoothPrintUtils.isConnectBluetoothPrinter(0)) return;
        // The order code falls back to an empty string when the activity has no bean.
        String code = mActivity.bean != null ? mActivity.bean.getCode() : "";
        BluetoothPrintUtils.sendLabel(0, row.getDeliveryname(), code, mShopItemBean.getLsname(), mShopItemBean.getLdname(),
                row.getName(), row.getStd(), applyAmount, row.getLguname(), row.getBarcode());
    }

    private void setPreviousOrderInfo(SortDataByShopTypeBean bean) {
        // With a known shop the text reads "shop -- goods". Here %1s and %2s are plain %s with
        // minimum widths of 1 and 2, not argument indexes.
        mTvPreviousOrderName.setText(mShopItemBean == null ? bean.getName()
                : String.format("%1s -- %2s", mShopItemBean.getLsname(), bean.getName()));
        mTvPreviousOrderNumber.setText(bean.getApplyamount() + " " + bean.getLguname());
        // Becomes visible only after a sort in this fragment has succeeded.
        ViewUtils.setVisible(mLlPreviousOrderInfo, isSortSucceed);
    }

    @Override
    public void toListSortDataByShop(String ldid, String lsid, String ldsid, String status) {
        super.toListSortDataByShop(ldid, lsid, ldsid, status);
        // Switching to another shop's data leaves batch mode, and the checkbox listener then
        // clears checks and select-all.
        if (cbSortByBatch != null) {
            cbSortByBatch.setChecked(false);
        }
        changeOptionsWithStatus(status);
    }

    /**
     * 待分拣("1") 可批量分拣、只看可分拣；已分拣("2") 显示偏差列
     */
    private void changeOptionsWithStatus(String status) {
        sortDataAdapter.setOrderStatus(status);
        setWeightSortingTextWithStatus(status);
        ViewUtils.setVisible(simpleOffsetAmount, "2".equals(status));
        ViewUtils.setVisible(cbSortByBatch, "1".equals(status));
        ViewUtils.setVisible(cbShowCanSort, "1".equals(status));
        // For status "1", select-all visibility stays under the control of the batch checkbox.
        if (!"1".equals(status)) {
            ViewUtils.setGone(cbSelectAll);
        }
        // Switching back to status "1" shows the previous-order panel again after any earlier
        // success.
        ViewUtils.setVisible(mLlPreviousOrderInfo, "1".equals(status) && isSortSucceed);
        updateIsShowApplyAmount();
    }

    public void setWeightSortingTextOnCheckedToggle(boolean batch) {
        if (mTvBottomOptionBlue != null) {
            mTvBottomOptionBlue.setText(batch ? "一键分拣" : "分拣");
        }
    }

    public void setWeightSortingTextWithStatus(String status) {
        if (mTvBottomOptionBlue != null) {
            mTvBottomOptionBlue.setText("1".equals(status) ? "分拣" : "重新分拣");
            mTvBottomOptionBlue.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        }
    }

    private void toShowItemCheckBox(boolean isShow) {
        isShowItemCheckBox = isShow;
        sortDataAdapter.setShowCheck(isShow);
        if (!isShow) {
            // Leaving batch mode resends the selected row, so the weight board shows its values
            // again.
            sendApplyAmountValue(sortDataAdapter.getSelectedPosition());
        }
    }

    @Override
    protected void updateTotal(int total) {
        super.updateTotal(total);
        if (titleCount != null) {
            // Html.fromHtml lets the count be coloured inside the sentence; total is inserted
            // through %s.
            titleCount.setText(Html.fromHtml(String.format("共<font color=#11b7f3>%s</font>条数据", total)));
        }
    }

    @Override
    public void onListSortDataSuccess(List<SortDataByShopTypeBean> datas, int totalCount) {
        super.onListSortDataSuccess(datas, totalCount);
        // Checked after the parent has applied the result. An empty list calls the weight board
        // with both flags false, as for a row that can't be sorted and needs weighing.
        if (sortDataAdapter.getData().isEmpty()) {
            mActivity.toOptionWeightBoardWithOutStatus(false, false);
        }
    }

    @Override
    public void onEditTextChange(CharSequence s) {
        if (!isShowWeighing) {
            // An emptied input counts as "0", so clearing the field zeroes the amount instead of
            // leaving it blank.
            toChangeApplyAmount(TextUtils.isEmpty(s) ? "0" : s.toString());
        }
    }

    @Override
    public void onSoftwareDismiss() {
        // Closing the panel republishes the selected row, now carrying the typed amount.
        if (!isShowWeighing && !isShowItemCheckBox) {
            sendApplyAmountValue(sortDataAdapter.getSelectedPosition());
        }
    }

    @Override
    public void onOptionClick(String value, boolean isOrder) {
        // With activity status "4", the panel's sort and replenish actions do nothing.
        if (!"4".equals(mActivity.getStatus())) {
            toSorting(value, isOrder);
        }
    }

    @Override
    public void onSortReplenish(String replenishValue) {
        if ("4".equals(mActivity.getStatus())) return;
        SortDataByShopTypeBean itemBean = sortDataAdapter.getItem(sortDataAdapter.getSelectedPosition());
        if (itemBean != null) {
            // Replenishment applies only to the selected row, even in batch mode.
            editPresenter.sortReplenish(itemBean.getLdsiid(), replenishValue);
        }
    }

    /**
     * Show and hide both just re-read the activity's panel state, so either gives the same result
     * whichever event happened.
     */
    public void onWeightShow() {
        updateWeighingState();
    }

    public void onWeightHide() {
        updateWeighingState();
    }

    /**
     * The bottom buttons and the open-weighing icon show while the weighing panel is closed; rows
     * are edited by typing only then.
     */
    private void updateWeighingState() {
        // Returns early before the activity is set or the views are bound.
        if (mActivity == null || mLlBottom == null) return;
        boolean weighing = mActivity.isRightWeightFragmentIsShow();
        ViewUtils.setVisible(optionToWeighing, !weighing);
        updateBottomOption(!weighing);
        isShowWeighing = weighing;
        sortDataAdapter.setShowEditBg(weighing);
        updateIsShowApplyAmount();
    }

    private void updateIsShowApplyAmount() {
        // The apply-amount header column follows the same rule as the offset column: it is shown
        // only for status "2".
        ViewUtils.setVisible(mSimpleApplyAmount, "2".equals(status));
    }

    /**
     * Slides the bottom bar by its own height over 200 ms and applies visibility only when the
     * slide ends. Before layout the height is 0, so an early hide just changes visibility.
     */
    private void updateBottomOption(final boolean isShow) {
        ViewPropertyAnimator.animate(mLlBottom)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ViewUtils.setVisible(mLlBottom, isShow);
                    }
                })
                .translationY(isShow ? 0 : mLlBottom.getHeight())
                .setDuration(200);
    }

    public void onSortDataEmpty(String status) {
        // Ignored until the adapter exists. Otherwise it clears the list and applies the new
        // status as if an empty page had loaded.
        if (sortDataAdapter != null) {
            this.status = status;
            sortDataAdapter.setNewData(null);
            changeOptionsWithStatus(status);
            updateUI();
            updateTotal(0);
        }
    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Only the shop-selection event is handled here. The shop is kept for labels and the
        // previous-order name until the next such event.
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_STORES_SORTING_GOODS_INFO) {
            mShopItemBean = (SortShopsByShopTypeBean) event.getData();
        }
    }
}
