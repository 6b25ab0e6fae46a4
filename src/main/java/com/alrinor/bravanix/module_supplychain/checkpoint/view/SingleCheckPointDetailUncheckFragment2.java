/*
 * Shows the goods of one stock-count order for a single tab status and lets the user count,
 * abandon or audit that order. All list loads go through listcheckpointitem, and loadType decides
 * whether the presenter's success callback replaces the adapter data or appends a page of 25
 * items. Pull-to-refresh, the fail and empty layouts, RxBus events, the unit spinner and tab
 * visibility all trigger that loader. Item clicks open the shared CheckPointDialog, whose submit
 * and continue callbacks send edits and then advance through the list by currentCheckPosition.
 * Audit is a callback chain: checkFlush, confirmation dialogs, an optional special event, lock,
 * valid and unlock, with lockedbyself holding the ids that lock returns until unlock releases
 * them.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckUnitType;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.SingleCheckPointDetailUncheckPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.GoodItemAdapter2;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CheckPointAamountUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.CheckPointDialog;
import com.alrinor.bravanix.view.SCM.SpecialEventDialog;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SingleCheckPointDetailUncheckFragment2 extends BaseOAFragment_V4 implements   ISingleCheckPointDetailUncheckView, CheckPointDialog.CheckPointDialogListener {
    /**
     * Values for loadType: REFRESH requests offset 0 and replaces the list, while LOADMORE
     * requests from the current item count and appends.
     */
    static final int REFRESH = 0;
    static final int LOADMORE = 1;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    Unbinder unbinder;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    /**
     * Set before each listcheckpointitem call and read again in the success callback. Its default
     * of 0 equals REFRESH, so the first load in initValues replaces the data.
     */
    private int loadType;
    /**
     * Page size for every list request; a page shorter than this ends load-more in
     * checkDatasLength.
     */
    private static final int SIZE = 25;
    /**
     * Adapter index of the item shown in the count dialog. oneditItemSuccess uses it to remove or
     * refresh that row and to pick the next item.
     */
    private int currentCheckPosition;
    private Unbinder mBind;
    private SCMAccount account;
    private String lsid;
    private String checkPointStatus;
    private CheckPointListBean order;
    private GoodItemAdapter2 adapter;
    /**
     * True while an editItem request is pending. The row click listener checks it so a second
     * dialog cannot open mid-submit; the tv_recheck child click does not check it.
     */
    private boolean isEditing;
    private SingleCheckPointDetailActivity activity;
    private SingleCheckPointDetailUncheckPresenter presenter;
    /**
     * Filled by both lock callbacks and consumed by unlock, which sets it back to null.
     */
    private List<String> lockedbyself; //加锁的单据id
    private String dialogMsgStr;
    /**
     * Total taken from the latest list response, handed to the activity after a one-key count.
     */
    private int total;
    private Subscription refreshDataSubscription;
    private Subscription mUpdateSubscription;
    /**
     * Computed once in initParmers and checked on every row click before the count dialog opens.
     */
    private boolean modifyAuth;

    /**
     * Packs the tab status and the serialized order into arguments that initParmers reads back.
     * The code compares status with "notcheck" and "alreadycheck".
     */
    public static Fragment newInstance(String status, CheckPointListBean order) {
        SingleCheckPointDetailUncheckFragment2 fragment = new SingleCheckPointDetailUncheckFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("scm_checkpoint_status", status);
        bundle.putSerializable("scm_checkpointlistbean", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        // Casts the host to SingleCheckPointDetailActivity, whose spinnerUnit, counters and tab
        // switch this fragment uses directly.
        activity = (SingleCheckPointDetailActivity) getActivity();
        presenter = new SingleCheckPointDetailUncheckPresenter(this);
        account = SCMUserManager.getInstance().getAccount();
        lsid = account.getLsid();
        Bundle arguments = getArguments();
        // With no arguments, order and checkPointStatus stay null, and initViews and initValues
        // dereference order.
        if (arguments != null) {
            checkPointStatus = arguments.getString("scm_checkpoint_status");
            order = (CheckPointListBean) arguments.getSerializable("scm_checkpointlistbean");
        }
        modifyAuth = CheckFcodes.isFcode("902104101", "102",getFcode());
    }

    @Override
    public void initViews() {
        // Inflates the layout through the base class and binds the views; mBind is kept so
        // releaseOnDestory can unbind.
        mBind = ButterKnife.bind(this, inject(R.layout.fragment_singlecheckpoint_detail));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // The reload button of the fail layout and a tap on the empty layout both restart from the
        // first page.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
                                  @Override
                                  public void onClick(View v) {
                                      refreshData();
                                  }
                              }, new IEmptyLayout.OnClickEmptyLayoutListener() {
                                  @Override
                                  public void onClick(View v) {
                                      refreshData();
                                  }
                              }
        );
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Only for orders with status "已审核" is the activity's unit spinner shown, and each
        // selection reloads the list. listcheckpointitem reads the selected unit only under the
        // same status check.
        if ("已审核".equals(order.getStatus())) {
            activity.spinnerUnit.setVisibility(View.VISIBLE);
            activity.spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    listcheckpointitem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            activity.spinnerUnit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initValues() {
        // The adapter gets the order type, tab status, unit type and order status once; a later
        // order from the RxBus event does not reach it.
        adapter = new GoodItemAdapter2(order.getType(), checkPointStatus, order.getUnittype(), order.getStatus());
        adapter.setType(order.getType());
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mRvGood.setLayoutManager(mManager);
        mRvGood.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRvGood.addItemDecoration(divider);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row opens the dialog only with modify permission, on the "notcheck" tab, with
                // no edit pending, and for a real position rather than -1.
                if (modifyAuth && checkPointStatus.equals("notcheck") && !isEditing && position != -1) {
                    GoodItem item = (GoodItem) adapter.getItem(position);
                    currentCheckPosition = position;
                    showCheckPointDialog(item);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The recheck button opens the same dialog for its row without the permission,
                    // tab or editing checks of a row click.
                    case R.id.tv_recheck:
                        GoodItem item = (GoodItem) adapter.getItem(position);
                        currentCheckPosition = position;
                        showCheckPointDialog(item);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRvGood);
        // The bottom bar, RxBus subscriptions, loading view and the first page load come last,
        // after the adapter and its listeners exist.
        initButtomLayout();
        initRxBus();
        showLoadingView();
        listcheckpointitem();
    }

    private void initButtomLayout() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"initButtomLayout","","",ACLogUtils.getInstants().getRequestParams("status",order.getStatus()));

        // The bottom bar appears only for status "1" or "待审核". On the "notcheck" tab it offers
        // scanning and one-key counting; on other tabs it offers abandon and audit, each button
        // enabled by its own permission check.
        if ("1".equals(order.getStatus()) || order.getStatus().equals("待审核")) {
            layout_bottom.setVisibility(View.VISIBLE);
            if ("notcheck".equals(checkPointStatus)) {
                tv_left.setText("扫码盘点");
                tv_right.setText("一键全盘");
                tv_left.setEnabled(CheckFcodes.isFcode("902104101", "445"));
                tv_right.setEnabled(CheckFcodes.isFcode("902104101", "444"));
            } else {
                tv_left.setText("废弃");
                tv_right.setText("审核");
                tv_left.setEnabled(CheckFcodes.isFcode("902104101", "104",getFcode()));
                tv_right.setEnabled(CheckFcodes.isFcode("902104101", "105",getFcode()));
            }
        } else {
            layout_bottom.setVisibility(View.GONE);
        }

    }

    private void initRxBus() {
        // A refresh event reloads from the first page. The null check on swipeContainer skips
        // events that arrive once views are unbound, because ButterKnife clears bound fields on
        // unbind.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_cp_detail_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (swipeContainer != null) {
                    loadType = REFRESH;
                    listcheckpointitem();
                }
            }
        });

        // Replaces the order in place, so later requests and dialogs use the new bean's lcpid,
        // status and type.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_cp_refresh_order", new Action1<CheckPointListBean>() {
            @Override
            public void call(CheckPointListBean bean) {
                order = bean;
            }
        });
    }


    /**
     * Shows the swipe spinner and reloads from offset 0; the success callback hides the spinner.
     */
    private void refreshData() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"refreshData","","",ACLogUtils.getInstants().getRequestParams());

        loadType = REFRESH;
        swipeContainer.setRefreshing(true);
        listcheckpointitem();
    }

    private void onLoadMore() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onLoadMore","","",ACLogUtils.getInstants().getRequestParams());

        loadType = LOADMORE;
        listcheckpointitem();
    }

    /**
     * Builds the page request. Example: with 50 items loaded and loadType LOADMORE the offset is
     * 50 with size 25, while REFRESH always sends offset 0. unitType stays empty except for "已审核"
     * orders, where it is the selected spinner item's value.
     */
    private void listcheckpointitem() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"listcheckpointitem","","",ACLogUtils.getInstants().getRequestParams());

        String unitType = "";
        if ("已审核".equals(order.getStatus())) {
            CheckUnitType item = (CheckUnitType) activity.spinnerUnit.getSelectedItem();
            unitType = item.getValue();
        }
        presenter.listcheckpointitem(lsid, order.getLcpid(),
                null, checkPointStatus, unitType,
                loadType == LOADMORE ? adapter.getData().size() : 0, SIZE);

    }

    @Override
    public void onlistcheckpointitemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
        showFailView();
    }

    @Override
    public void onlistcheckpointitemSuccessed(ListGoodItemResponse response, String lsaid) {
        MyProgressDialog.dismiss();
        // swipeContainer can be null here when the response arrives after the views are unbound.
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        List<GoodItem> items = response.getData();
        // Without a network connection the page always replaces the data, even on LOADMORE.
        // disableLoadMoreIfNotFullPage stops load-more when the rows do not fill the screen.
        if (loadType == REFRESH || !NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            adapter.setNewData(items);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(items);
        }

        // The size of this page, not the whole list, decides whether more pages are requested.
        checkDatasLength(items.size());
        updateUI(response.getAlreadyCheckTotal(), response.getNotCheckTotal());
        // Integer.parseInt throws NumberFormatException if total is not a decimal integer string.
        total = Integer.parseInt(response.getTotal());
    }

    /**
     * Ends or resumes paging. Example: a page of 25 calls loadMoreComplete so the next scroll
     * requests offset 25 onward, while a page of 24 calls loadMoreEnd(true) and no further page is
     * requested.
     */
    private void checkDatasLength(int length) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"checkDatasLength","","",ACLogUtils.getInstants().getRequestParams("size",length));

        if (length < SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Chooses the empty or real view from the adapter's item count after the new page is applied,
     * then passes both server counters to the activity's header.
     */
    private void updateUI(String alreadyCheck, String notCheck) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"updateUI","","",ACLogUtils.getInstants().getRequestParams("alreadyCheckTotal",alreadyCheck,"notCheckTotal",notCheck));

        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        if (activity != null) {
            activity.updateNumber(alreadyCheck, notCheck);
        }
    }

    private void showCheckPointDialog(GoodItem item) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"showCheckPointDialog","","",ACLogUtils.getInstants().getRequestParams("item",getGson().toJson(item)));

        // The last argument tells the dialog whether an item follows the current one. Example:
        // with 3 rows, position 1 gives 1 < 2, true, and position 2 gives false.
        CheckPointDialog.getInstance().notifyData(item, getActivity(), SingleCheckPointDetailUncheckFragment2.this, checkPointStatus, order, currentCheckPosition < adapter.getData().size() - 1);
    }

    /**
     * Shows the progress dialog, lets CheckPointAamountUtil compute amounts on the item with the
     * order, marks an edit pending, and sends it with continue set to false.
     */
    @Override
    public void onSubmit(GoodItem goodItem) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onSubmit","","",ACLogUtils.getInstants().getRequestParams("goodItem",getGson().toJson(goodItem)));

        MyProgressDialog.show(getContext());
        CheckPointAamountUtil.calculateCheckPointAamount(goodItem, order);
        isEditing = true;
        presenter.editItem(order.getLcpid(), goodItem, false);
    }

    /**
     * Same edit path as onSubmit but without the progress dialog, and with continue set to true so
     * success moves on to the next item.
     */
    @Override
    public void onContinue(GoodItem goodItem) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onContinue","","",ACLogUtils.getInstants().getRequestParams("goodItem",getGson().toJson(goodItem)));

        CheckPointAamountUtil.calculateCheckPointAamount(goodItem, order);
        isEditing = true;
        presenter.editItem(order.getLcpid(), goodItem, true);
    }

    /**
     * Clears the pending flag, restores the dialog's buttons and reloads from the first page so
     * the rows match the server again.
     */
    @Override
    public void oneditItemFailed(ErrorMsg msg) {
        isEditing = false;
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
        CheckPointDialog.getInstance().resetButton();
        refreshData();
    }

    /**
     * Success is handled differently by tab. On "notcheck" the counted row is removed, so the next
     * item moves into currentCheckPosition: with rows A, B, C and B edited, index 1 now holds C.
     * On other tabs the row stays, is redrawn, and the index advances by one whether or not
     * continue was chosen.
     */
    @Override
    public void oneditItemSuccess(GoodItem item, boolean isContinue) {
        MyProgressDialog.dismiss();
        if (checkPointStatus != null && checkPointStatus.equals("notcheck")) {
            adapter.remove(currentCheckPosition);
            // Removing the last remaining row shows the empty view and closes the dialog before
            // the continue check runs.
            if (adapter.getData().size() <= 0) {
                showEmptyView();
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            }
            if (activity != null) {
                // Tells the activity that one more item has been counted, for its header counters.
                activity.updateNumberCheckOne();
            }
            if (isContinue) {
                // After removal, continue opens the item now at the same index. If the removed row
                // was the last, for example index 2 of 3 rows leaving 2 rows, the dialog closes
                // instead.
                if (adapter.getData().size() > currentCheckPosition && currentCheckPosition >= 0) {
                    GoodItem nextItem = adapter.getData().get(currentCheckPosition);
                    showCheckPointDialog(nextItem);
                } else {
                    currentCheckPosition = 0;
                    CheckPointDialog.getInstance().checkPointDialogDismiss();
                }
            } else {
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            }
        } else {
            adapter.notifyItemChanged(currentCheckPosition);
            // Example: with 3 rows and index 2, the increment gives 3, which is not below 3, so
            // the index resets to 0 and the dialog closes.
            if (++currentCheckPosition < adapter.getData().size()) {
                GoodItem nextItem = adapter.getData().get(currentCheckPosition);
                showCheckPointDialog(nextItem);
            } else {
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            }
        }

        // Cleared only after the next dialog is opened or the dialog is closed.
        isEditing = false;
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onViewClicked","tv_left","",ACLogUtils.getInstants().getRequestParams("checkPointStatus",checkPointStatus));

                // On "notcheck" the left button opens the scanner with the order and scan_type 1.
                // On other tabs it abandons, but only with a network connection and no offline
                // data waiting to sync for this order.
                if ("notcheck".equals(checkPointStatus)) {
                    Intent intent = new Intent(getContext(), SCMCaptureActivity.class);
                    intent.putExtra("scm_checkpointlistbean", order);
                    intent.putExtra("scan_type", 1);
                    startActivity(intent);
                } else {
                    if (!NetConnectionUtils.isNetWorkConn(activity)) {
                        ToastUtils.showShort(getString(R.string.need_connection_net));
                        return;
                    }
                    if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                        ToastUtils.showShort("请先同步离线数据");
                        return;
                    }
                    cancel();
                }
                break;
            case R.id.tv_right:
                ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onViewClicked","tv_right","",ACLogUtils.getInstants().getRequestParams("checkPointStatus",checkPointStatus));

                // On "notcheck" the right button asks the presenter for the one-key prompt;
                // inventorySucceed then shows it. On other tabs it audits, behind the same network
                // and offline-sync checks as abandon.
                if ("notcheck".equals(checkPointStatus)) {
                    MyProgressDialog.show(getContext());
                    presenter.inventory(order.getLcpid());
                } else {
                    if (!NetConnectionUtils.isNetWorkConn(activity)) {
                        ToastUtils.showShort(getString(R.string.need_connection_net));
                        return;
                    }
                    if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                        ToastUtils.showShort("请先同步离线数据");
                        return;
                    }
                    audit();
                }
                break;
        }
    }

    //审核
    public void audit() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"audit","","",ACLogUtils.getInstants().getRequestParams());
        // The first step of the audit chain; oncheckFlushSuccessed decides whether an extra
        // warning comes before the audit confirmation.
        presenter.checkFlush(order.getLcpid());

    }

    @Override
    public void oncheckFlushFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void oncheckFlushSuccessed(CheckFlushResponse response) {
        String count = response.getCount();
        // A null or "0" count goes straight to the audit confirmation. Otherwise the server
        // message, or a default question when it is null, must be confirmed first, and cancel ends
        // the chain.
        if (count == null || count.equals("0")) {
            showAuditComfirmDiaLog();
        } else {
            String message = response.getMsg() == null ? "确定要继续审核?" : response.getMsg();
            DialogUtils.showCustomMessageDialog(getContext(), message, "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    showAuditComfirmDiaLog();
                }

                @Override
                public void onCancelButtonClick() {

                }
            });
        }
    }

    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据审核后，将变为已审核单据，是否确认审核单据?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // When getAddEvent holds, a special event must be chosen before locking; otherwise
                // the order is locked with no event.
                if (getAddEvent()) {
                    MyProgressDialog.show(getContext());
                    presenter.getSpecialEvent();
                } else {
                    lock(null);
                }
            }
        });
    }

    @Override
    public void ongetSpecialEventFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void ongetSpecialEventSuccessed(List<SpecialEvent> events) {
        MyProgressDialog.dismiss();
        // Choosing an event in the dialog continues the chain by locking with that item.
        new SpecialEventDialog(getContext(), events, new SpecialEventDialog.SpecialEventDialogListener() {
            @Override
            public void onSubmit(SpecialEventItem selectItem) {
                lock(selectItem);
            }
        });
    }

    /**
     * Opens the progress dialog that stays up through lock and valid until a callback dismisses
     * it.
     */
    private void lock(SpecialEventItem selectItem) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"lock","加锁","",ACLogUtils.getInstants().getRequestParams("selectItem",selectItem));

        MyProgressDialog.show(getContext());
        presenter.lock(order, selectItem);
    }

    /**
     * This failure carries only an error message, so nothing is recorded and unlock is not called.
     */
    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * A failed lock still returns the ids this user did lock, so they are stored and released at
     * once through unlock.
     */
    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        String message = ParseDialogTextUtil.parseString(response.getMsg());
        DialogUtils.showSingleButtonDialog(getContext(), message, "确定");
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response, SpecialEventItem selectItem) {
        // Validation passes "1" and the event's swid only when an event was chosen; without one
        // both are null.
        lockedbyself = response.getLockedbyself();
        if (selectItem != null) {
            presenter.valid(order.getLcpid(), order.getDepotusetime(), "1", selectItem.getSwid());
        } else {
            presenter.valid(order.getLcpid(), order.getDepotusetime(), null, null);
        }
    }

    /**
     * Validation failure shows the parsed server message and releases the locks taken for this
     * audit.
     */
    @Override
    public void onvalidFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        String message = ParseDialogTextUtil.parseString(msg.getMsg());
        DialogUtils.showSingleButtonDialog(getContext(), message, "确定");
        unlock();
    }

    /**
     * After audit, locks are released, other screens listening for the refresh event reload, and
     * the host activity closes.
     */
    @Override
    public void onvalidSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "审核成功");
        unlock();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        activity.finish();
    }

    @Override
    public void inventorySucceed(String msg) {
        MyProgressDialog.dismiss();
        dialogMsgStr = msg;
        onekey();
    }

    @Override
    public void inventoryFailed(ErrorMsg msg) {
        // On failure the stored message is cleared and a generic network error is shown instead of
        // the server message.
        dialogMsgStr = "";
        MyProgressDialog.dismiss();
        T.showShort(getContext(), R.string.current_net_error);
    }

    /**
     * Calls the presenter only when ids are held. The field is set to null on every call, so a
     * repeated call sends nothing.
     */
    private void unlock() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"unlock","","",ACLogUtils.getInstants().getRequestParams());

        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }

    /**
     * Reads the "scm_param" JSON stored by SpUtils and parses it to SCMLoginParam. The result is
     * true only when all three hold: orderForecast is "1", the account stype is not "3", and the
     * order type is "2".
     */
    public boolean getAddEvent() {
        String strParams = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam params = new Gson().fromJson(strParams, SCMLoginParam.class);
        String orderForecast = params.getOrderForecast();
        String stype = account.getStype();
        boolean isStype3 = stype != null && stype.equals("3");
        boolean isTypeTwo = order != null && order.getType().equals("2");
        return orderForecast != null && orderForecast.equals("1") && !isStype3 && isTypeTwo;
    }

    /**
     * These view callbacks are left empty; nothing happens on this screen when the presenter calls
     * them.
     */
    @Override
    public void onLikeSuccess(boolean sucess, int position) {

    }

    @Override
    public void onLikeFailed(ErrorMsg error, boolean status, int position) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void ongetStoreageStoreFailed(ErrorMsg msg) {

    }

    @Override
    public void ongetStoreageStoreSuccess(List<StoreageStore> stores) {

    }

    @Override
    public void onsetSeqFailed(ErrorMsg msg) {

    }

    @Override
    public void onsetSeqSuccess() {

    }

    @Override
    public void onListCheckPointitemSuccessed(List<GoodItem> items) {

    }


    /**
     * Abandon asks for confirmation first and calls the presenter only on confirm; the abandon
     * callbacks then report the result.
     */
    public void cancel() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"cancel","","",ACLogUtils.getInstants().getRequestParams());

        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                ACLogUtils.getInstants().w(getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onConfirmButtonClick","" ,"待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?",
                        ACLogUtils.getInstants().getRequestParams("lcpid",order.getLcpid()));

                presenter.abandon(order.getLcpid());
            }
        });

    }

    @Override
    public void onabandonFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    /**
     * Broadcasts the refresh event for listening screens and closes the host activity.
     */
    @Override
    public void onabandonSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        getActivity().finish();
    }

    /**
     * Shows dialogMsgStr from inventorySucceed as the prompt; on confirm every unchecked item is
     * set at once through the presenter.
     */
    private void onekey() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onekey","一键全盘流程","",ACLogUtils.getInstants().getRequestParams());
        DialogUtils.showCustomMessageDialog(getContext(), "提示", dialogMsgStr, "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                ACLogUtils.getInstants().w(getClass().getSimpleName(),getFcodeAndDeleteSternSeparator(),"onConfirmButtonClick","" ,"确定所有未盘货品的盘点数量等于系统数量?",
                        ACLogUtils.getInstants().getRequestParams("lcpid",order.getLcpid()));

                MyProgressDialog.show(getContext());
                presenter.oneKeyEditItem(order.getLcpid());
            }
        });
    }

    @Override
    public void onOneKeyEditItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    /**
     * After a one-key count the activity switches to its checked tab with the last known total,
     * and this list is cleared to the empty view.
     */
    @Override
    public void onOneKeyEditItemSuccess() {
        MyProgressDialog.dismiss();
        activity.selectCheckedTab(total);
        adapter.setNewData(null);
        showEmptyView();
    }

    /**
     * The "alreadycheck" tab reloads from the first page each time it becomes visible; the
     * "notcheck" tab does not reload here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (checkPointStatus != null && checkPointStatus.equals("alreadycheck")) {
                refreshData();
            }
        }
    }

    /**
     * Unbinds the views and ends both RxBus subscriptions so later events no longer reach this
     * fragment.
     */
    @Override
    public void releaseOnDestory() {
        if (mBind != null) {
            mBind.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
        if (mUpdateSubscription != null) {
            mUpdateSubscription.unsubscribe();
        }
    }
}
