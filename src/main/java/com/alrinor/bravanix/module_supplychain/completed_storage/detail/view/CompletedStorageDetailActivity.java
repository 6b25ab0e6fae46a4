/*
 * Shows one completed-storage bill and lets its rows be edited while the bill waits for review.
 * initParmers reads the bill and its state from the intent and creates the presenter. initViews
 * binds the views and the adapter, which initValues then uses to decide what is editable before it
 * loads the rows through the presenter. The presenter answers through the view methods, such as
 * showDetailList, discardCompletedStorageOrder and showRemoveSucceedWidget. Changes are broadcast
 * as EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST, which this screen also receives, so it reloads its
 * own rows.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.data.CompletedStorageDetailDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter.CompletedStorageDetailPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.presenter.ICompletedStorageDetailPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageDetailBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 完工入库单详情：单据头（点开可改仓库、验收人、生产日期和备注）、货品明细（待审核时可改数量备注、删除），
 * 以及待审核单据的追加货品、废弃和审核。
 */
@BindEventBus
public class CompletedStorageDetailActivity extends BaseOAActivity implements ICompletedStorageDetailView,
        CompletedStorageDetailAdapter.OnClickListener {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_ldname)
    TextView tvLdname;
    @BindView(R.id.tv_depotintime)
    TextView tvDepotintime;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.layout_bottom)
    View layoutBottom;

    /**
     * Released in releaseOnDestory so the bound view fields are cleared.
     */
    private Unbinder bind;
    private CompletedStorageDetailPresenter mPresenter;
    private CompletedStorageDetailAdapter mAdapter;
    /**
     * The bill passed in by the caller; without it the screen closes during initParmers.
     */
    private CompletedStorageListNetBean mOrder;
    /**
     * Stays -1 when there are no extras, which never equals the wait-review value, so the screen
     * stays read-only.
     */
    private int mOrderState;
    /**
     * The latest rows from the presenter; appendGoods converts these, so they must be current
     * before appending.
     */
    private List<CompletedStorageDetailBean> mDetailList = new ArrayList<>();
    /**
     * The row waiting for delete confirmation. A second remove tap before confirming overwrites
     * it, so only the last tapped row is removed.
     */
    private String mRemoveId;

    @Override
    public void initParmers() {
        // Created before the extras are read, so mPresenter exists even when the screen is about
        // to finish.
        mPresenter = new CompletedStorageDetailPresenter(this, new CompletedStorageDetailDataSource());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrder = (CompletedStorageListNetBean) bundle.getSerializable("completedWarehouseId");
            mOrderState = bundle.getInt("orderState", -1);
        }
        // finish() only schedules closing, so later setup can still run; for that reason
        // initValues returns early when mOrder is null.
        if (mOrder == null) {
            T.showShort(getContext(), getString(R.string.intent_key_err));
            finish();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_completed_storage_detail);
        bind = ButterKnife.bind(this);
        mAdapter = new CompletedStorageDetailAdapter(getContext(), this, this);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(mAdapter);
        // The topbar's first control is the append action, and initValues shows it only when the
        // bill is editable.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                appendGoods();
            }
        });
    }

    @Override
    public void initValues() {
        if (mOrder == null) {
            return;
        }
        // Editable needs both the wait-review state and edit permission. For example, with state
        // -1 or no permission the append button and the bottom bar are both hidden.
        boolean waitReview = mOrderState == CompletedStorageOrderStateEnum.WAIT_REWIEW.getValue();
        boolean editable = waitReview && CompletedStorageFinallyDetailActivity.isEditPermission();
        getTopbar().setTvControlOneTextVisibility(editable ? View.VISIBLE : View.GONE);
        layoutBottom.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The state is handed to the adapter before any rows arrive from refreshDataSource.
        mAdapter.setOrderState(mOrderState);
        fillHeader();
        refreshDataSource();
    }

    private void fillHeader() {
        // Empty values are shown as blank text rather than left unset.
        tvCode.setText(TextUtil.isEmpty(mOrder.getCode()) ? "" : mOrder.getCode());
        tvStatus.setText(TextUtil.isEmpty(mOrder.getStatustext()) ? "" : mOrder.getStatustext());
        tvLdname.setText(TextUtil.isEmpty(mOrder.getLdname()) ? "" : mOrder.getLdname());
        tvDepotintime.setText(TextUtil.isEmpty(mOrder.getDepotintime()) ? "" : mOrder.getDepotintime());
    }

    /**
     * The header opens the full header screen for this bill, while discard and review first ask
     * for confirmation.
     */
    @OnClick({R.id.layout_header, R.id.tv_discard, R.id.tv_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_header:
                Intent intent = new Intent(this, CompletedStorageFinallyDetailActivity.class);
                intent.putExtra(CompletedStorageFinallyDetailActivity.INTENT_PARAM_KEY_ORDER_BEAN, mOrder);
                startActivity(intent);
                break;
            case R.id.tv_discard:
                showDiscardCompletedStorageOrderDiaLog();
                break;
            case R.id.tv_review:
                showReviewConfirmDiaLog();
                break;
        }
    }

    /**
     * Opens the goods entry in append mode with the bill's rows, so new rows are added to this
     * bill.
     */
    private void appendGoods() {
        // Builds two lists from the same rows: rows with their group go under the group-list key,
        // and plain goods go under the goods-list key.
        ArrayList<GoodsBean> rows = mPresenter.convertGoodAndGroupList(mDetailList);
        Bundle bundle = new Bundle();
        bundle.putString(AddStorageActivity.INETN_KEY_PROCESS_WAREHOUSE_ID, mOrder.getLpldid());
        // The true flag puts AddStorageActivity into append mode for the existing bill given by
        // INTENT_KEY_ORDER_ID.
        bundle.putBoolean(AddStorageActivity.INTENT_KEY_ADD_GOODS_TYPE, true);
        bundle.putString(AddStorageActivity.INTENT_KEY_ORDER_ID, mOrder.getLpcoid());
        bundle.putParcelableArrayList(AddStorageActivity.INTENT_KEY_GOODS_GROUP_LIST, rows);
        bundle.putParcelableArrayList(AddStorageActivity.INTENT_KEY_GOODS_LIST, mPresenter.convertGoodList(mDetailList));
        gotoActivity(AddStorageActivity.class, bundle);
    }

    @Override
    public void onReceiveEvent(Event event) {
        // The base class handles the event first.
        super.onReceiveEvent(event);
        // EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST: the bill changed (rows appended or edited), so the rows are read again.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST && mOrder != null) {
            refreshDataSource();
        }
    }

    @Override
    public void setPresenter(ICompletedStorageDetailPresenter presenter) {
        // Casts to the concrete presenter, so any other ICompletedStorageDetailPresenter
        // implementation would throw here.
        this.mPresenter = (CompletedStorageDetailPresenter) presenter;
    }

    @Override
    public void showPrompt(ErrorMsg errorMsg) {
        // A missing or empty message shows nothing.
        if (errorMsg != null && !TextUtil.isEmpty(errorMsg.getMsg())) {
            T.showShort(getContext(), errorMsg.getMsg());
        }
    }

    /**
     * Warehouse, manager and production date are edited on the header screen, not here.
     */
    @Override
    public void showStorageSpinnerView(List<Depot> storageList) {
    }

    @Override
    public void showManagerSingleSelectView(List<SelectBean> managerList) {
    }

    @Override
    public void showCreateDateTimePicker() {
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void showDetailList(List<CompletedStorageDetailBean> list) {
        // mDetailList keeps the presenter's list while the adapter gets its own copy. The list
        // must not be null, because the ArrayList copy constructor throws on null.
        mDetailList = list;
        mAdapter.setList(new ArrayList<>(list));
    }

    @Override
    public void refreshDataSource() {
        mPresenter.fetchCompletedStorageDetail(mOrder.getLpcoid(), null);
    }

    @Override
    public void showDiscardCompletedStorageOrderDiaLog() {
        // Only the confirm button reaches the presenter; cancelling leaves the bill unchanged.
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要废弃该单据吗？", "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        mPresenter.discardCompletedStorageOrder(mOrder.getLpcoid());
                    }
                });
    }

    /**
     * Called after a successful discard or review with the server's message; the bill is done here.
     */
    @Override
    public void discardCompletedStorageOrder(String msg) {
        // Falls back to a fixed success text when the server sends no message, then closes the
        // screen.
        T.showShort(getContext(), TextUtil.isEmpty(msg) ? "操作成功" : msg);
        finish();
    }

    @Override
    public void showReviewConfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要审核该单据吗？", "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        mPresenter.reviewCompletedStorageOrder(mOrder.getLpcoid());
                    }
                });
    }

    @Override
    public void reviewCompletedStorageOrder(String msg) {
        // A review ends the screen the same way as a discard: a toast, then finish.
        discardCompletedStorageOrder(msg);
    }

    @Override
    public void showRemoveConfirmDialog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要删除这条数据吗？", "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Reads mRemoveId when the user confirms, not when the dialog opened.
                        mPresenter.removeCompletedStorage(mRemoveId);
                    }
                });
    }

    /**
     * A row was removed or saved: event EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST makes this screen and the bill lists read again.
     */
    @Override
    public void showRemoveSucceedWidget() {
        // This activity receives the same event, so onReceiveEvent reloads its rows through
        // refreshDataSource.
        EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
    }

    @Override
    public void itemRemoveClick(String id) {
        // Stored because the confirm callback runs later, after the dialog is answered.
        mRemoveId = id;
        showRemoveConfirmDialog();
    }

    @Override
    public void itemUpdateClick(String lpcoiid, String amount, String desc) {
        // Updates go straight to the presenter without a confirmation dialog, passing amount and
        // desc as entered strings.
        mPresenter.updateCompletedStorage(lpcoiid, amount, desc);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran, so unbind is skipped in that case.
        if (bind != null) {
            bind.unbind();
        }
    }
}
