/*
 * Shows a paged list of stock-check documents inside a CheckPointActivity and hands every load,
 * delete, abandon, audit and offline-sync action to a CheckPointListPresenter, which answers
 * through the ICheckPointList_View callbacks below. A refresh resets to page 1 and, unless
 * justCheckpointFlag is set, first requests the pre-check list, whose success callback then
 * requests the check documents for the same page; later pages are requested from the list footer.
 * The isLoading flag keeps refresh and load-more from overlapping. After a delete, abandon or
 * audit succeeds, an RxBus "event_scm_cp_refresh_data" message brings this fragment's own
 * subscription back to refreshData. Auditing is a chain of callbacks: flush check, confirmation,
 * an optional special-event choice, lock, validation, then release of the locks reported as held
 * by self.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.CheckPointListPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.CheckPointOrderAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SpecialEventDialog;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 盘点列表页
 */

public class CheckPointListFragment extends BaseOAFragment_V4 implements ICheckPointList_View,
        AdapterView.OnItemClickListener {

    /**
     * Auto-loading list whose footer state is set by checkDatasLength; reaching the footer calls
     * onLoadMore.
     */
    @BindView(R.id.lv_data)
    AutoLoadListView lvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    Unbinder unbinder;

    /**
     * Static, so shared by every instance of this fragment. The upload callbacks set
     * upDataPreCheckPointing to "0" for upload kind 0 and upDataCheckPointing to "0" for kind 1,
     * and the offline data is cleared and downloaded again once both hold "0".
     */
    public static String upDataPreCheckPointing="0";
    public static String upDataCheckPointing="0";

    /**
     * Static flags set by onGetOfflineSuccess for the "order" and "beforehandOrder" downloads; the
     * "下载成功" toast needs both to be true.
     */
    public static boolean downloadOrderSuccess;
    public static boolean downloadBeforeOrderSuccess;

    /**
     * Audit status from the "scm_auditstatus" argument. Comparing it to "1" decides whether
     * editing, the offline download on resume and the pre-check list are used.
     */
    private String status;
    /**
     * pList keeps the latest pre-check list, and its size is the position of the header row in
     * onItemClick; cList keeps only the latest page of check documents.
     */
    private List<CheckPointListBean> pList;
    private List<CheckPointListBean> cList;
    /**
     * Backing list shared with the adapter, in order: pre-check entries, one header bean carrying
     * the check-document total, then check documents from every loaded page. The adapter holds
     * this same instance, so it is changed in place and never reassigned.
     */
    private List<CheckPointListBean> dataList;

    private CheckPointOrderAdapter adapter;
    private CheckPointListPresenter presenter;

    private Topbar topbar;
    /**
     * Same hosting activity as the activity field; both come from casting getActivity().
     */
    private CheckPointActivity mActivity;

    private SCMAccount account;

    /**
     * Views owned by the hosting activity and picked up in initParmers.
     */
    LinearLayout llOfflineTips;
    TextView tvOffline;
    ImageView imgCaution;
    ImageView imgDownload;
    private Subscription refreshDataSubscription;

    /**
     * Lock list returned by the lock call. unlock passes it, with the current selection, to the
     * presenter and then sets it to null.
     */
    private List<String> lockedbyself;
    /**当前页数*/
    private int page = 1;
    /**每页数量*/
    private static final int SIZE = 10;
    /**是否属于编辑状态*/
    private boolean isEditFlag = false;

    /**
     * Set before a page request and cleared by each list callback. refreshData and onLoadMore
     * return early while it is true.
     */
    private boolean isLoading;

    /**
     * Total from the latest check-list response; setEditButtonVisibility hides the edit control
     * when it is zero.
     */
    private int total;
    /**为true时只加载盘点单列表，否则先加载预盘点单列表*/
    private boolean justCheckpointFlag;

    private CheckPointActivity activity;

    /**
     * The status travels in the arguments bundle, so initParmers can read it back after the
     * fragment has been recreated.
     */
    public static CheckPointListFragment newInstance(String auditstatus) {
        CheckPointListFragment fragment = new CheckPointListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_auditstatus", auditstatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        // The hosting activity must be a CheckPointActivity, otherwise the cast throws
        // ClassCastException.
        activity= (CheckPointActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("scm_auditstatus");
            // Any status other than "1" skips the pre-check request. For example "1" gives false,
            // so pre-check entries load first, and "2" gives true, so only check documents load.
            justCheckpointFlag=!status.equals("1");
        }
        account = SCMUserManager.getInstance().getAccount();
        presenter = new CheckPointListPresenter(this);
        dataList = new ArrayList<>();
        pList = new ArrayList<>();
        cList = new ArrayList<>();
        // Delete needs a network connection and no pending offline sync. The user then confirms,
        // and presenter.del runs with the account lsid and the row's pcid; ondelFailed or
        // ondelSuccess dismisses the progress dialog.
        adapter = new CheckPointOrderAdapter(getContext(), dataList, new CheckPointOrderAdapter.CheckPointOrderAdapterListener() {
            @Override
            public void onDelete(int position, final CheckPointListBean item) {
                if (!NetConnectionUtils.isNetWorkConn(activity)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                if (OfflineUtils.isNeedSynchronization()){
                    ToastUtils.showShort("请先同步离线数据");
                    return;
                }
                DialogUtils.showCustomMessageDialog(getContext(),
                        "删除之后,所有盘点数据不能恢复,确认删除吗?",
                        "取消",
                        "确定",
                        new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                MyProgressDialog.show(getContext());
                                presenter.del(account.getLsid(), item.getPcid());
                            }
                        });
            }
        });

        // If there is no activity, topbar and the offline views stay null, and later calls that
        // use them depend on this block having run.
        mActivity= (CheckPointActivity) getActivity();
        if(mActivity!=null){
            topbar = mActivity.getTopbar();
            llOfflineTips=mActivity.llOfflineTips;
            tvOffline=mActivity.tvOffline;
            imgCaution=mActivity.imgCaution;
            imgDownload=mActivity.imgDownload;
            // Download needs a connection and no offline data waiting for sync. After
            // confirmation, getOfflineData(false) starts the download, and onGetOfflineSuccess
            // dismisses the progress dialog shown here.
            imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
                        DialogUtils.showSingleButtonDialog(getContext(), getString(R.string.need_connection_net), "确定");
                        return;
                    }
                    if (!OfflineUtils.isNeedSynchronization()){
                        DialogUtils.showCustomMessageDialog(getContext(),
                                "下载数据后，单据支持离线操作，是否立即下载？",
                                "取消",
                                "确定",
                                new DialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        MyProgressDialog.show(activity);
                                        presenter.getOfflineData(false);
                                    }
                                });
                    }else {
                        DialogUtils.showSingleButtonDialog(getContext(), "请先同步离线数据再下载！", "确定");
                    }
                }
            });
        }
    }

    /**
     * With status "1" and nothing waiting for sync, offline data is fetched on each resume. The
     * offline tip is updated and the list reloaded every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(status.equals("1")&&!OfflineUtils.isNeedSynchronization())
            presenter.getOfflineData();
        activity.setOfflineTipsStatus();
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // The flag is recomputed only when the fragment becomes visible, and the list is
            // reloaded then when the flag is false.
            justCheckpointFlag=!status.equals("1");
            if(!justCheckpointFlag)
                refreshData();
        }
    }

    @Override
    public void initViews() {
        // Binds the @BindView fields to the inflated layout; the Unbinder is released in
        // releaseOnDestory.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_checkpoint_list));
        // Only status "1" gets an edit toggle in the top bar.
        if (status.equals("1")) {
            topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                @Override
                public void onControlTwoListener() {
                    if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
                        ToastUtils.showShort(getString(R.string.need_connection_net));
                        return;
                    }
                    if (OfflineUtils.isNeedSynchronization()){
                        ToastUtils.showShort("请先同步数据");
                        return;
                    }
                    // Each press flips edit mode, and the button text, the activity's bottom bar
                    // and the adapter's checkboxes all follow the new value.
                    isEditFlag = !isEditFlag;
                    if (isEditFlag) {
                        topbar.setControl_two_text("完成");
                    } else {
                        topbar.setControl_two_text("编辑");
                    }
                    activity.setLayoutBottomVisibility(isEditFlag ?View.VISIBLE :View.GONE);
                    adapter.setEditFlag(isEditFlag);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the failure view and the empty view reload the list when tapped.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Lets the list take focus before its row children do.
        lvData.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        lvData.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });

        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
    }

    /**
     * Subscribes to refresh messages and shows the loading view; onResume then calls refreshData
     * to load the data.
     */
    @Override
    public void initValues() {
        initRxBus();
        showLoadingView();
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * The subscription is kept so releaseOnDestory can unsubscribe it. The swipeContainer null
     * check skips the refresh when the views are not bound.
     */
    private void initRxBus() {
        //接受刷新数据通知消息
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_cp_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (swipeContainer != null) {
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                            "call", "rxbus收到刷新通知", "", ACLogUtils.getInstants().getRequestParams());
                    refreshData();
                }
            }
        });
    }

    /**
     * Resets paging to page 1 and clears pList and cList. dataList is left as it is here and is
     * cleared by the first success callback of page 1, so the old rows stay on screen until new
     * data arrives.
     */
    private void refreshData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "refreshData", "刷新数据", "", ACLogUtils.getInstants().getRequestParams());
        if (isLoading()) {
            return;
        }
        setLoading(true);
        page = 1;
        cList.clear();
        pList.clear();
        if(swipeContainer!=null)
            swipeContainer.setRefreshing(true);
        loadData();
    }

    /**
     * Returns while a load is running, so page advances only once for each request actually sent.
     */
    private void onLoadMore() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "onLoadMore", "加载更多", "", ACLogUtils.getInstants().getRequestParams());
        if (isLoading()) {
            return;
        }
        setLoading(true);
        page++;
        loadData();
    }

    /**
     * Sends the first request of a load: the check list for the current page directly, or the
     * pre-check list, whose callback then requests the check list.
     */
    private void loadData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "loadData", "加载单据内容", "", ACLogUtils.getInstants().getRequestParams());
        if(justCheckpointFlag) {
            presenter.listcheckpoint(status, account.getLsid(), null, page, SIZE);
        }else {
            presenter.precheckpointList(account.getLsid());
        }
    }

    /**
     * Shows the failure view and clears the loading flag so that a later refresh can run.
     */
    @Override
    public void onprecheckpointListFailed(ErrorMsg msg) {
        T.showShort(getActivity(), msg.getMsg());
        showFailView();
        if(swipeContainer!=null)
            swipeContainer.setRefreshing(false);
        setLoading(false);
    }

    /**
     * On page 1 the pre-check entries replace the whole list and come first, then the
     * check-document request for the same page is chained; the total passed in is not used here.
     */
    @Override
    public void onprecheckpointListSuccess(List<CheckPointListBean> precheckpointList, int total) {
        pList=precheckpointList;
        if(page==1){
            dataList.clear();
            dataList.addAll(precheckpointList);
        }
        presenter.listcheckpoint(status, account.getLsid(), null, page, SIZE);
    }

    /**
     * Same handling as a pre-check failure: message, failure view, spinner stopped and loading
     * flag cleared.
     */
    @Override
    public void onlistcheckpointFailed(ErrorMsg msg) {
        T.showShort(getActivity(), msg.getMsg());
        showFailView();
        if(swipeContainer!=null)
            swipeContainer.setRefreshing(false);
        setLoading(false);
    }

    /**
     * Example: page 1 with 2 pre-check entries, 10 check documents and a total of 25 gives 2 + 1
     * header + 10 = 13 rows with an Idle footer. Page 2 appends 10 more. Page 3 returns 5, appends
     * them and sets the footer to TheEnd.
     */
    @Override
    public void onlistcheckpointSuccess(List<CheckPointListBean> checkpointList, int total) {
        if(swipeContainer!=null)
            swipeContainer.setRefreshing(false);
        cList=checkpointList;
        // When pre-check entries were loaded first they already replaced dataList, so it is
        // cleared here only in check-only mode.
        if(page==1&&justCheckpointFlag)
            dataList.clear();
        if(page==1)
            //标题头项，携带盘点单总数
            dataList.add(new CheckPointListBean(String.valueOf(total)));
        dataList.addAll(checkpointList);
        updateUI();
        this.total = total;
        checkDatasLength(cList.size());
        setEditButtonVisibility();//设置编辑按钮展示或者隐藏
        setLoading(false);
    }

    /**
     * A size of one or less means at most the header row, so the empty view is shown; any
     * pre-check entry or check document shows the list.
     */
    private void updateUI() {
        if (dataList.size() <= 1) {
            showEmptyView();
        } else {
            showRealView();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A short page marks the end. For example 7 rows give TheEnd, and 10 rows give Idle, so when
     * the total is a multiple of 10 one more request is needed to reach the end.
     */
    private void checkDatasLength(int length) {
        if (length < SIZE) {
            lvData.setState(LoadingFooter.State.TheEnd);
        } else {
            lvData.setState(LoadingFooter.State.Idle);
        }
    }

    /**
     * Rows follow the order pre-check entries, then header, then check documents, so position
     * pList.size() is the header; in check-only mode pList is empty and the header is at 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position==pList.size()){
            //点了一下标题头
            return;
        }
        CheckPointListBean item = (CheckPointListBean) parent.getAdapter().getItem(position);
        if (item == null)
            return;
        // Rows with an empty pcid, the check documents, are selected or opened as single-person
        // checks; rows with a pcid open the pre-check detail.
        if (TextUtils.isEmpty(item.getPcid())) {
            // Edit mode allows one selection at a time: checking a row works only while the
            // selection map is empty, and unchecking removes that position.
            if (isEditFlag) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                boolean flag = !checkBox.isChecked();
                if (flag) {
                    Map<Integer, CheckPointListBean> selectMap = adapter.getSelectMap();
                    if (selectMap!=null&&selectMap.size() < 1) {
                        adapter.addSelectItem(position, item);
                        checkBox.setChecked(flag);
                    } else {
                        DialogUtils.showSingleButtonDialog(getContext(), "不支持多单据操作", "确定");
                    }
                } else {
                    adapter.removeSelectItem(position);
                    checkBox.setChecked(flag);
                }
            } else {
                // With no connection the detail opens at once; with a connection it is blocked
                // while offline data waits for sync.
                if (NetConnectionUtils.isNetWorkConn(activity)) {
                    if (OfflineUtils.isNeedSynchronization()){
                        ToastUtils.showShort("请先同步离线数据");
                        return;
                    }
                }
                goSingleCheckPointDetailActivity(item);
            }
        } else {
            goPreCheckPointDetailActivity(item);
        }
    }

    private void goSingleCheckPointDetailActivity(CheckPointListBean item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "goSingleCheckPointDetailActivity", "去单人盘点详情页", "", ACLogUtils.getInstants().getRequestParams(
                        "order", getGson().toJson(item)));
        // The bean is passed under "scm_checkpointlistbean", so the detail activity reads the
        // whole row from the intent extras.
        Intent intent = new Intent(getActivity(), SingleCheckPointDetailActivity.class);
        intent.putExtra("scm_checkpointlistbean", item);
        startActivity(intent);
    }

    private void goPreCheckPointDetailActivity(CheckPointListBean item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "goPreCheckPointDetailActivity", "去预盘单详情页", "", ACLogUtils.getInstants().getRequestParams(
                        "order", getGson().toJson(item)));
        Intent intent = new Intent(getActivity(), PreCheckPointDetailActivity.class);
        intent.putExtra("scm_checkpointlistbean", item);
        startActivity(intent);
    }

    /**
     * Abandoning needs at least one selected row; otherwise it only shows a toast asking the user
     * to pick a document.
     */
    public void cancel() {
        if (adapter != null && adapter.getSelectMap().size() > 0) {
            showCancelComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On confirmation the first selected row's lcpid is abandoned; onabandonFailed or
     * onabandonSuccess dismisses the progress dialog.
     */
    private void showCancelComfirmDiaLog() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "showCancelComfirmDiaLog", "展示是否废弃单据的弹框", "", ACLogUtils.getInstants().getRequestParams());
        DialogUtils.showCustomMessageDialog(getContext(),
                "待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?",
                "取消",
                "确定",
                new DialogUtils.OnButtonClickListener() {

                    @Override
                    public void onConfirmButtonClick() {
                        CheckPointListBean selectOrder = getSelectOrder();
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                                "onConfirmButtonClick", "点击确认废弃的按钮", "", ACLogUtils.getInstants().getRequestParams(
                                        "CheckPointListBean", getGson().toJson(selectOrder)));
                        if (null != selectOrder) {
                            MyProgressDialog.show(getContext());
                            presenter.abandon(selectOrder.getLcpid());
                        }
                    }
                });
    }

    @Override
    public void onabandonFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    /**
     * Clears the selection and broadcasts a refresh, which this fragment also receives through its
     * own subscription.
     */
    @Override
    public void onabandonSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_cp_refresh_data");
    }

    /**
     * The button view is carried through the whole audit chain so that each branch that stops or
     * finishes the flow can make it clickable again.
     */
    public void audit(final View view){
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "audit", "开始审批流程", "", ACLogUtils.getInstants().getRequestParams());
        if (adapter != null && adapter.getSelectMap().size() > 0) {
            CheckPointListBean selectOrder = getSelectOrder();
            if (null != selectOrder){
                presenter.checkFlush(selectOrder.getLcpid(),view);
            }else{
                view.setClickable(true);
            }
        } else {
            view.setClickable(true);
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void oncheckFlushFailed(ErrorMsg msg,final View view) {
        view.setClickable(true);
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * A null or "0" count goes straight to the audit confirmation; any other count first shows the
     * server message, and cancelling it re-enables the button.
     */
    @Override
    public void oncheckFlushSuccessed(CheckFlushResponse response, final View view) {
        String count = response.getCount();
        if (count == null || "0".equals(count)) {
            showAuditComfirmDiaLog(view);
        } else {
            DialogUtils.showCustomMessageDialog(getContext(),
                    response.getMsg(),
                    "取消",
                    "确定",
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            showAuditComfirmDiaLog(view);
                        }

                        @Override
                        public void onCancelButtonClick() {
                            view.setClickable(true);
                        }
                    });
        }
    }

    /**
     * On confirmation, getAddEvent decides between fetching special events for the user to pick
     * and locking straight away with no event. Confirm, cancel and dismiss each re-enable the
     * button.
     */
    private void showAuditComfirmDiaLog(final View view) {
        DialogUtils.showCustomMessageDialog(getContext(),
                "待审核单据审核后，将变为已审核单据，是否确认审核单据?",
                "取消",
                "确定",
                new DialogUtils.OnButtonClickListener() {

                    @Override
                    public void onConfirmButtonClick() {
                        if (getAddEvent()) {
                            MyProgressDialog.show(getContext());
                            presenter.getSpecialEvent();
                        } else {
                            lock(null);
                        }
                        view.setClickable(true);
                    }

                    @Override
                    public void onCancelButtonClick() {
                        super.onCancelButtonClick();
                        view.setClickable(true);
                    }

                    @Override
                    public void OnDismissListener() {
                        super.OnDismissListener();
                        view.setClickable(true);
                    }
                });
    }

    @Override
    public void ongetSpecialEventFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * Submitting an event from the dialog starts the lock with that event, which then reaches
     * valid.
     */
    @Override
    public void ongetSpecialEventSuccessed(List<SpecialEvent> specialEventList) {
        MyProgressDialog.dismiss();
        new SpecialEventDialog(getContext(), specialEventList, new SpecialEventDialog.SpecialEventDialogListener() {
            @Override
            public void onSubmit(SpecialEventItem item) {
                lock(item);
            }
        });
    }

    /**
     * Locks the currently selected order; item is null when no special event applies.
     */
    private void lock(SpecialEventItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "lock", "加订单锁", "", ACLogUtils.getInstants().getRequestParams("selectItem", getGson().toJson(item)));
        MyProgressDialog.show(getContext());
        presenter.lock(getSelectOrder(), item);
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * A rejected lock can still report locks held by self, so they are stored and released through
     * unlock after the parsed message is shown.
     */
    @Override
    public void onLockFailed(LockResponse lockResponse) {
        MyProgressDialog.dismiss();
        String msg = lockResponse.getMsg();
        String parseString = ParseDialogTextUtil.parseString(msg);
        DialogUtils.showSingleButtonDialog(getContext(),parseString,"确定");
        lockedbyself = lockResponse.getLockedbyself();
        unlock();
    }

    /**
     * The reported locks are kept for release after validation. A chosen event sends "1" and its
     * swid to valid; otherwise both are null.
     */
    @Override
    public void onLockSuccessed(LockResponse lockResponse, SpecialEventItem item) {
        lockedbyself = lockResponse.getLockedbyself();
        CheckPointListBean selectOrder = getSelectOrder();
        if (null != item) {
            presenter.valid(selectOrder.getLcpid(), selectOrder.getDepotusetime(), "1", item.getSwid());
        } else {
            presenter.valid(selectOrder.getLcpid(), selectOrder.getDepotusetime(), null, null);
        }
    }

    /**
     * Shows the parsed validation message and releases the locks taken for this audit.
     */
    @Override
    public void onvalidFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        String msg1 = msg.getMsg();
        String parseString = ParseDialogTextUtil.parseString(msg1);
        DialogUtils.showSingleButtonDialog(getContext(), parseString, "确定");
        unlock();
    }

    /**
     * unlock runs before cleanSelectMap because it passes the current selection map to the
     * presenter.
     */
    @Override
    public void onvalidSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "审核成功");
        unlock();
        adapter.cleanSelectMap();
        if (null != lockedbyself) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_cp_refresh_data");
    }

    /**
     * The presenter is called only for a non-empty lock list; the field is set to null in every
     * case, so a second call does nothing.
     */
    private void unlock() {
        if (null != lockedbyself && lockedbyself.size() > 0) {
            ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "unlock", "去订单锁", "", ACLogUtils.getInstants().getRequestParams("adapter.getSelectMap()",
                            getGson().toJson(adapter.getSelectMap())));
            presenter.unlock(adapter.getSelectMap(), lockedbyself);
        }
        lockedbyself = null;
    }

    /**
     * Reads the saved login parameters stored as JSON under "scm_param". For example orderForecast
     * "1", account stype "2" and selected order type "2" give true; stype "3" or a missing
     * selection give false.
     */
    public boolean getAddEvent() {
        //从Preferences中拿过来登录的参数
        String param = SpUtils.getInstance().get("scm_param", "");
        Gson gson = new Gson();
        SCMLoginParam data = gson.fromJson(param, SCMLoginParam.class);
        String orderForecast = data.getOrderForecast();
        String stype = account.getStype();
        boolean supplyStyle = (stype != null && stype.equals("3"));
        CheckPointListBean selectOrder = getSelectOrder();
        boolean type = selectOrder != null && selectOrder.getType().equals("2");
        return (orderForecast != null) && orderForecast.equals("1") && !supplyStyle && type;
    }

    @Override
    public void ondelFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void ondelSuccess() {
        MyProgressDialog.dismiss();
        RxBus.getInstance().send("event_scm_cp_refresh_data");
    }

    /**
     * Upload kind status 0 or 1 is marked as finished even though it failed. Once both kinds are
     * finished, the offline check data is cleared and downloaded again, and confirming the dialog
     * reloads the list.
     */
    @Override
    public void onUploadOfflineFail(UploadOfflineResult uploadOfflineResult,int status) {
        DialogUtils.showSingleButtonDialog(getContext(), uploadOfflineResult.getMsg(), "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                refreshData();
            }
        });
        if(status==0){
            upDataPreCheckPointing="0";
        }
        if(1==status){
            upDataCheckPointing="0";
        }
        if("0".equals(upDataPreCheckPointing)&&"0".equals(upDataCheckPointing)){
            OfflineUtils.clearCheckPointData();
            activity.setOfflineTipsStatus();
            MyProgressDialog.dismiss();
            presenter.getOfflineData();
        }
    }

    /**
     * Same completion rule as the failure path; when both uploads are finished it also toasts the
     * server message and refreshes the list.
     */
    @Override
    public void onUploadOfflineSuccess(UploadOfflineResult uploadOfflineResult,int status) {
        if(status==0){
            upDataPreCheckPointing="0";
        }
        if(1==status){
            upDataCheckPointing="0";
        }
        if("0".equals(upDataPreCheckPointing)&&"0".equals(upDataCheckPointing)){
            OfflineUtils.clearCheckPointData();
            ToastUtils.showShort(uploadOfflineResult.getMsg());
            activity.setOfflineTipsStatus();
            MyProgressDialog.dismiss();
            presenter.getOfflineData();
            refreshData();
        }
    }

    /**
     * This failure variant leaves the upload flags as they are and only reports the error, updates
     * the tip and closes the progress dialog.
     */
    @Override
    public void onUploadOfflineFail(ErrorMsg msg) {
        ToastUtils.showShort(msg.getMsg());
        activity.setOfflineTipsStatus();
        MyProgressDialog.dismiss();
    }

    /**
     * The status parameter names the downloaded kind and hides the status field inside this
     * method; the success toast is skipped when the data came from cache.
     */
    @Override
    public void onGetOfflineSuccess(boolean isCache,String status) {
        MyProgressDialog.dismiss();
        if("order".equals(status)){
            downloadOrderSuccess=true;
        }
        if("beforehandOrder".equals(status)){
            downloadBeforeOrderSuccess=true;
        }
        if(downloadOrderSuccess&&downloadBeforeOrderSuccess){
            if(!isCache){
                ToastUtils.showShort("下载成功");
            }
        }
    }

    /**
     * Returns the first value in the selection map, or null when it is empty; onItemClick keeps
     * the map to at most one entry.
     */
    public CheckPointListBean getSelectOrder() {
        Map<Integer, CheckPointListBean> selectMap = adapter.getSelectMap();
        Collection<CheckPointListBean> values = selectMap.values();
        CheckPointListBean selectOrder = null;
        if (values.size() > 0) {
            selectOrder = values.iterator().next();
        }
        return selectOrder;
    }

    /**
     * Leaving view while in edit mode for status "1" switches edit mode off and resets the button
     * text, the bottom bar and the checkboxes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (!TextUtils.isEmpty(status) && status.equals("1") && isEditFlag) {
                isEditFlag = false;
                topbar.setControl_two_text("编辑");
                activity.setLayoutBottomVisibility(View.GONE);
                adapter.setEditFlag(isEditFlag);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With no check documents, edit mode is turned off and the edit control is hidden; any other
     * total shows it.
     */
    public void setEditButtonVisibility() {
        if (status != null && status.equals("1")) {
            if (total == 0) {
                isEditFlag = false;
                adapter.setEditFlag(isEditFlag);
                if (topbar != null) {
                    topbar.setTvControlTwoTextVisibility(View.GONE);
                    topbar.setControl_two_text("编辑");
                }
                activity.setLayoutBottomVisibility(View.GONE);
            } else {
                topbar.setTvControlTwoTextVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Releases the view binding and the RxBus subscription made in initRxBus.
     */
    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }

    /**
     * Starts uploading offline data; the onUploadOffline callbacks close the progress dialog and
     * track when both upload kinds are done.
     */
    public void clickSynchronization(){
        MyProgressDialog.show(getContext());
        presenter.uploadOfflineData();
    }

    /**
     * Required by the view interface; click events are not handled here.
     */
    @Override
    public void onClickable(int viewId) {

    }
}
