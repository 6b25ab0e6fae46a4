/*
 * Shows one pre-count order's items in a paged, pull-to-refresh list, and lets the user add, open
 * or delete items, upload offline data, and turn the order into a count order. The order bean read
 * from the intent in initParmers is used by every later step. Each request goes through the
 * presenter, which answers through the IPreCheckPointDetailView callbacks. Those callbacks fill
 * the cached user, store and time lists, the adapter, and the page and total counters that the
 * generate and add flows read. A network observer keeps the offline banner current, and most write
 * actions are refused while offline data is still waiting to be synced.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.AddItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.DepotuseTimeResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.PreCheckPointDetailPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.PreCheckPointDetailAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.AddCheckPointItemDialog;
import com.alrinor.bravanix.view.SCM.DepotuseTimeDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.base.BaseActivity;
import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreCheckPointDetailActivity extends BaseOAActivity implements IPreCheckPointDetailView {

    @BindView(R.id.img_caution)
    ImageView imgCaution;
    @BindView(R.id.ll_offline_tips)
    LinearLayout llOfflineTips;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_generate)
    TextView mTvGenerate;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.layout_total)
    TotalDataLayout mLayoutTotal;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_synchronization)
    TextView tvSynchronization;

    /**
     * Request code for the mode picker; onActivityResult routes a RESULT_OK reply with this code
     * to selectModeResult.
     */
    static final int REQUESTCODE_MODE = 123;
    /**
     * Request code for the user picker; its result is routed to selectUserResult.
     */
    static final int REQUESTCODE_USER = 456;
    private Unbinder bind;
    private CheckPointListBean order;
    private String lsid;
    /**
     * Sends every network and offline request and reports back through the callback methods of
     * this activity.
     */
    private PreCheckPointDetailPresenter presenter;
    /**
     * Filled by onGetUserSuccess and null until then; it is handed to the add-item dialog and to
     * the user picker as they stand.
     */
    private List<User> userList;
    /**
     * Template stores for mode "2", set by ongetTemplateStoreSuccess; their count is the expected
     * item count in getUnCheckModelNumber.
     */
    private List<TemplateStore> templateStoreList;
    /**
     * Storage locations for mode "1", set by ongetStoreageStoreSuccess and used the same way as
     * the template list.
     */
    private List<StoreageStore> storeageStoreList;
    /**
     * Kept after addItem so that picker results arriving in onActivityResult can be pushed into
     * the open dialog, and so the dialog can be dismissed once an add succeeds.
     */
    private AddCheckPointItemDialog addCheckPointItemDialog;
    /**
     * Cached answer of getDepotuseTime; while it is null, showDepotuseTimeDialog fetches it before
     * it can show the time dialog.
     */
    private DepotuseTimeResponse depotuseTimeResponse;
    private PreCheckPointDetailAdapter adapter;
    /**
     * One-based page of the last list request; refreshData resets it to 1, onLoadMore increments
     * it, and a failed load-more steps it back.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Server-side item count from the last list response; it is decremented locally after each
     * successful delete.
     */
    private int total;
    /**
     * True while the pages not yet loaded are fetched for generating, which goes on once they are
     * in.
     */
    private boolean generateOnLoad;
    /**
     * Fcode permission result, read once in initParmers and applied to the add button by setAuth.
     */
    private boolean modifyAuth;

    @Override
    public void initParmers() {
        // The presenter is built first because later steps, including the requests in initValues,
        // go through it.
        presenter = new PreCheckPointDetailPresenter(this);
        order = (CheckPointListBean) getIntent().getSerializableExtra("scm_checkpointlistbean");
        // The account's lsid is sent with most presenter requests below.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        adapter = new PreCheckPointDetailAdapter();
        // Deleting is turned off only when both the mode and the type are "1"; every other
        // combination starts as allowed.
        boolean canDelete = "1".equals(order.getMode()) && "1".equals(order.getType()) ? false : true;
        // Deleting also needs the fcode check to pass, so either condition alone can disable the
        // delete control.
        canDelete = canDelete && CheckFcodes.isFcode("902104101", "443");
        adapter.setCanDelete(canDelete);
        modifyAuth = CheckFcodes.isFcode("902104101", "102", getFcode());
        // Registering lets the @NetWork method network be called on connectivity changes;
        // releaseOnDestory unregisters it.
        NetworkManager.getInstance().registerObserver(this);

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_precheckorder_detail);
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The reload button of the fail layout and a tap on the empty layout both restart loading
        // from page 1.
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
        // The title joins the order's type name and code date behind a fixed prefix, so order must
        // already be read from the intent.
        getTopbar().setTitleText("预盘--" + order.getTypename() + "--" + order.getCodedate());
    }

    @Override
    public void initValues() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvRecord.setLayoutManager(linearLayoutManager);
        mRvRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opening an item is blocked only when the device is online and local data still
                // needs syncing; offline, the item opens so the user can keep counting.
                if (NetConnectionUtils.isNetWorkConn(PreCheckPointDetailActivity.this) && OfflineUtils.isNeedSynchronization()) {
                    ToastUtils.showShort("请先同步数据");
                    return;
                }

                PreCheckPointDetailResponse response = (PreCheckPointDetailResponse) adapter.getItem(position);
                Intent intent = new Intent(PreCheckPointDetailActivity.this, MultiCheckPointDetailActivity.class);
                // The detail screen gets both the tapped item and the whole order under the same
                // keys that onaddItemSuccessed uses.
                intent.putExtra("scm_precheckpointdetailresponse", response);
                intent.putExtra("scm_checkpointlistbean", order);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_delete:
                        // Deleting needs a connection, and then a fully synced local state, before
                        // the confirmation dialog is shown.
                        if (!NetConnectionUtils.isNetWorkConn(PreCheckPointDetailActivity.this)) {
                            ToastUtils.showShort(getString(R.string.need_connection_net));
                            return;
                        }

                        if (OfflineUtils.isNeedSynchronization()){
                            ToastUtils.showShort("请先同步数据");
                            return;
                        }

                        PreCheckPointDetailResponse response = (PreCheckPointDetailResponse) adapter.getItem(position);
                        DialogUtils.showCustomMessageDialog(getContext(),
                                "确认删除" + response.getModename() + "单据项吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        // The adapter position travels through the presenter and
                                        // comes back in ondelItemSuccess, where that row is
                                        // removed.
                                        delItem(response.getModeid(), position);
                                    }
                                });
                        break;
                }
            }
        });

        // Passing mRvRecord lets the adapter start onLoadMore as the user scrolls to the end of
        // the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRvRecord);

        // The loading view stays until the first list response switches it to the real, empty or
        // fail view.
        showLoadingView();
        presenter.getUser(lsid);
        // Mode "1" needs storage locations for the warehouse (ldid) and mode "2" needs template
        // stores for the type; mode "3" needs no pick list.
        switch (order.getMode()) {
            case "1":
                presenter.getStoreageStore(lsid, order.getLdid());
                break;
            case "2":
                presenter.getTemplateStore(lsid, order.getType());
                break;
            case "3":
                break;
        }
        // The time data is prefetched with the flag false so that its success only caches it;
        // showDepotuseTimeDialog passes true to show the dialog when it arrives.
        presenter.getDepotuseTime(order.getCtime(), order.getLdid(), order.getType(), false);
        setAuth();
        loadData();

    }


    private void setAuth() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "setAuth", "设置权限", "", ACLogUtils.getInstants().getRequestParams());
        // The generate button's enabled state comes from its own fcode check, separate from the
        // add permission.
        mTvGenerate.setEnabled(CheckFcodes.isFcode("902104101", "309", getFcode()));
        mTvAdd.setEnabled(modifyAuth);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOfflineTipsStatus();
        // Each resume reloads page 1, so changes made on the item detail screen show up when the
        // user returns.
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "refreshData", "刷新数据", "", ACLogUtils.getInstants().getRequestParams());
        // Resetting to page 1 makes onlistItemNSuccess replace the adapter data instead of
        // appending to it.
        page = 1;
        swipeContainer.setRefreshing(true);
        loadData();
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "onLoadMore", "", "",  ACLogUtils.getInstants().getRequestParams());
        // The page moves forward before the request; onlistItemNFailed moves it back if the load
        // fails.
        page++;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "loadData", "",  "", ACLogUtils.getInstants().getRequestParams());
        // Each request asks for SIZE (10) items of the order's pcid for the current page.
        presenter.listItemN(lsid, order.getPcid(), page, SIZE);
    }

    /**
     * 删除单据项
     */
    private void delItem(String modeid, int position) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "delItem", "", "", ACLogUtils.getInstants().getRequestParams("modeid"
                , modeid, "position", position));
        MyProgressDialog.show(getContext());
        // The progress dialog shown here is dismissed by ondelItemSuccess or ondelItemFailed.
        presenter.delItem(lsid, modeid, order.getPcid(), position);
    }

    @Override
    public void onlistItemNFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        // A failed load also cancels a pending generate, so generateOrder will not resume on its
        // own.
        generateOnLoad = false;
        // For a failed load-more, the page goes back so the next scroll asks for the same page
        // again; for page 1 the fail view is shown only when nothing is loaded yet, so rows
        // already on screen stay visible.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else if (adapter.getItemCount() == 0) {
            showFailView();
        }
    }

    @Override
    public void onlistItemNSuccess(List<PreCheckPointDetailResponse> datas, int total) {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        // The total is taken from every response and is read by updateUI and by the paging check
        // in generateOrder.
        this.total = total;
        if (page == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        checkDatasLength(datas.size());
        updateUI();
        // After each successful load the presenter checks the local offline data, which ends in
        // onGetOfflineSuccess.
        presenter.getOfflineData(order.getPcid());
        // When generateOrder asked for this page, it runs again now; it either loads the next
        // missing page or goes on to its checks.
        if (generateOnLoad) {
            generateOnLoad = false;
            generateOrder();
        }
    }

    private void checkDatasLength( int size) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "checkDatasLength", "", "", ACLogUtils.getInstants().getRequestParams("size"
                , size));
        // A short page ends paging. For example, 25 items load as 10, 10 and 5, and the 5 ends it.
        // If the last page is exactly 10, one more load returns 0 items and ends it then.
        if (size < SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 更新界面
     */
    private void updateUI() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "updateUI", "",  "", ACLogUtils.getInstants().getRequestParams());
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        // The total row shows the server total rather than the count of loaded rows.
        mLayoutTotal.setTotal(total);
    }

    @Override
    public void onGetUserFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onGetUserSuccess(List<User> datas) {
        userList = datas;
    }

    @Override
    public void ongetTemplateStoreFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void ongetTemplateStoreSuccess(List<TemplateStore> datas) {
        templateStoreList = datas;
    }

    @Override
    public void ongetStoreageStoreFailed(ErrorMsg errorMsg) {
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void ongetStoreageStoreSuccess(List<StoreageStore> datas) {
        storeageStoreList = datas;
    }

    @Override
    public void getDepotuseTimeFailed(ErrorMsg errorMsg) {
        // The progress dialog is dismissed here because showDepotuseTimeDialog shows it before a
        // fetch; the silent prefetch has none to dismiss.
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void getDepotuseTimeSuccess(DepotuseTimeResponse depotuseTimeResponse, boolean isLoding) {
        this.depotuseTimeResponse = depotuseTimeResponse;
        // Only a fetch started from showDepotuseTimeDialog opens the dialog; the prefetch from
        // initValues just fills the cache.
        if (isLoding) {
            MyProgressDialog.dismiss();
            showDepotuseTimeDialog();
        }
    }

    @Override
    public void onaddCheckpointFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onaddCheckpointSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "提交成功");
        // The event and the result code 2000 go out before finish, so other listeners and the
        // caller can react to the new count order.
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        setResult(2000);
        finish();
    }

    @Override
    public void ondelItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(PreCheckPointDetailActivity.this, msg.getMsg());
    }

    @Override
    public void ondelItemSuccess(int position) {
        MyProgressDialog.dismiss();
        adapter.remove(position);
        // Rebinding from the removed position to the end refreshes the positions that the item
        // click listeners read.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        // The total is decremented here rather than reloaded from the server.
        mLayoutTotal.setTotal(--total);
    }

    @Override
    public void onaddItemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onaddItemSuccessed(AddItemResponse addItemResponse) {
        if (addCheckPointItemDialog != null) {
            addCheckPointItemDialog.dismiss();
        }
        MyProgressDialog.dismiss();
        // The new item opens at once in the detail screen, and the list behind it is reloaded for
        // when the user returns.
        Intent intent = new Intent(PreCheckPointDetailActivity.this, MultiCheckPointDetailActivity.class);
        intent.putExtra("scm_precheckpointdetailresponse", addItemResponse.getInfor());
        intent.putExtra("scm_checkpointlistbean", order);
        startActivity(intent);
        refreshData();
    }

    @Override
    public void onUploadOfflineFail(ErrorMsg errorMsg) {
        ToastUtils.showShort(errorMsg.getMsg());
        setOfflineTipsStatus();
        MyProgressDialog.dismiss();
    }

    /**
     * This overload is for an upload that reached the server but was refused: the local copy for
     * pcid is deleted, and on confirmation the list and the offline check are run again.
     */
    @Override
    public void onUploadOfflineFail(UploadOfflineResult result, String pcid) {
        DialogUtils.showSingleButtonDialog(getContext(), result.getMsg(), "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                refreshData();
                presenter.getOfflineData(order.getPcid());
            }
        });
        OfflineUtils.deletBeforhandOrder(pcid);
        setOfflineTipsStatus();
        MyProgressDialog.dismiss();
    }

    @Override
    public void onUploadOfflineSuccess(UploadOfflineResult result, String pcid) {
        // After a successful upload, the local copy for pcid is removed before the banner is
        // updated, so the banner no longer offers syncing for it.
        OfflineUtils.deletBeforhandOrder(pcid);
        ToastUtils.showShort(result.getMsg());
        setOfflineTipsStatus();
        MyProgressDialog.dismiss();
        refreshData();
    }

    @Override
    public void onGetOfflineSuccess() {
        // The screen closes when there is no order, or when the device is offline and no local
        // pre-count order exists for this pcid, since there is nothing left to show.
        if (order == null || (!NetConnectionUtils.isNetWorkConn(PreCheckPointDetailActivity.this)
                && !isExistPreCheckPointOrder(order.getPcid()))) {
            ToastUtils.showShort("该单据状态已经改变");
            finish();
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_generate,R.id.tv_synchronization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (!NetConnectionUtils.isNetWorkConn(this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }

                // Adding needs a connection and a fully synced local state; generating below runs
                // the same two checks.
                if (OfflineUtils.isNeedSynchronization()) {
                    ToastUtils.showShort("请先同步数据");
                    return;
                }
                addItem();
                break;

            case R.id.tv_generate:
                if (!NetConnectionUtils.isNetWorkConn(this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }


                if (OfflineUtils.isNeedSynchronization()) {
                    ToastUtils.showShort("请先同步数据");
                    return;
                }
                generateOrder();
                break;
            case R.id.tv_synchronization: {
                // Synchronization does not check the network itself; success or failure comes back
                // through the onUploadOffline callbacks, which dismiss the progress dialog.
                MyProgressDialog.show(this);
                presenter.uploadOfflineData(order.getPcid());
                break;
            }
        }
    }

    /**
     * 生成盘点单
     */
    private void generateOrder() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "generateOrder", "",  "", ACLogUtils.getInstants().getRequestParams("adapter.getItemCount()"
                , adapter.getItemCount()));
        if (adapter.getItemCount() == 0) {
            DialogUtils.showSingleButtonDialog(this, "当前预盘单没有盘点项,不能生成盘点单!", "确定");
            return;
        }
        // The checks below read the loaded items, so the pages not yet loaded are loaded first.
        if (adapter.getData().size() < total && page * SIZE < total) {
            // The flag makes onlistItemNSuccess call this method again once the next page arrives,
            // and each pass loads one more page until all are in.
            generateOnLoad = true;
            onLoadMore();
            return;
        }
        List<String> notFinishModenameList = getNotFinishItem();
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "generateOrder", "判断所有单据项是否盘点完毕", "",
                ACLogUtils.getInstants().getRequestParams("notFinishModenameList.size() ", notFinishModenameList.size() ));
        // With every loaded item finished, the flow goes straight to the time dialog; otherwise
        // the user confirms the unfinished names first, then the count of never-added items, if
        // any.
        if (notFinishModenameList.size() == 0) {
            showDepotuseTimeDialog();
        } else {
            DialogUtils.showCustomMessageDialog(this, "提示", getNotFinishMessage(notFinishModenameList),
                    "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            ACLogUtils.getInstants().w(getClass().getSimpleName(), BaseActivity.getFcodeAndDeleteSternSeparator(),
                                    "onConfirmButtonClick", "", "",  ACLogUtils.getInstants().getRequestParams());
                            int unCheckModelNumber = getUnCheckModelNumber();
                            if (unCheckModelNumber > 0) {
                                showUnCheckNumberDialog(unCheckModelNumber);
                            } else {
                                showDepotuseTimeDialog();
                            }
                        }
                    });
        }
    }

    /**
     * Counts the expected items that are not yet counted. The count is the size of the pick list
     * for the mode, minus the loaded items, plus the loaded items whose modeid is "-1". For
     * example, with 8 templates and 5 items loaded, one with modeid "-1", the result is 8 - 5 + 1
     * = 4.
     */
    private int getUnCheckModelNumber() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "getUnCheckModelNumber", "",  "", ACLogUtils.getInstants().getRequestParams());
        int blankNumber = 0;
        for (PreCheckPointDetailResponse response : adapter.getData()) {
            if (response.getModeid() != null && response.getModeid().equals("-1")) {
                blankNumber++;
            }
        }
        int numebr = 0;
        // Mode "3", or a pick list not loaded yet, leaves the expected count at 0, so the result
        // is usually zero or negative and the caller skips the extra dialog.
        switch (order.getMode()) {
            case "2":
                if (templateStoreList != null) {
                    numebr = templateStoreList.size();
                }
                break;
            case "1":
                if (storeageStoreList != null) {
                    numebr = storeageStoreList.size();
                }
                break;
        }
        return numebr - adapter.getData().size() + blankNumber;
    }

    private void showUnCheckNumberDialog(int unCheckModelNumber) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "showUnCheckNumberDialog", "", "",  ACLogUtils.getInstants().getRequestParams("unCheckModelNumber"
                ,unCheckModelNumber));
        StringBuffer unCheckNumberBuffer = new StringBuffer();
        unCheckNumberBuffer.append("当前仓库还有" + unCheckModelNumber + "个")
                .append(order.getMode().equals("2") ? "模板" : "货位").append("未盘点,是否确认生成盘点单?");
        DialogUtils.showCustomMessageDialog(this, "提示", unCheckNumberBuffer.toString(),
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        showDepotuseTimeDialog();
                    }
                });
    }

    /**
     * 获取未盘点完毕的单据项名称
     */
    public List<String> getNotFinishItem() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "getNotFinishItem", "", "",  ACLogUtils.getInstants().getRequestParams());
        List<PreCheckPointDetailResponse> data = adapter.getData();
        List<String> notFinishModenameList = new ArrayList<>();
        // An item counts as unfinished when its totalcount is set and differs from its count;
        // items with a null totalcount are skipped.
        for (PreCheckPointDetailResponse response : data) {
            if (response.getTotalcount() != null) {
                if (!response.getTotalcount().equals(response.getCount())) {
                    notFinishModenameList.add(response.getModename());
                }
            }
        }
        return notFinishModenameList;
    }

    /**
     * 获取未盘点完毕的消息
     */
    private String getNotFinishMessage(List<String> notFinishModenameList) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "getNotFinishMessage", "", "",  ACLogUtils.getInstants().getRequestParams( "notFinishModenameList"
                ,getGson().toJson(notFinishModenameList)));

        StringBuffer notFinishModenameBuffer = new StringBuffer();
        for (String notFinishModename : notFinishModenameList) {
            notFinishModenameBuffer.append("\"" +  (TextUtil.isEmpty(notFinishModename) ? "暂无" : notFinishModename)  + "\"、");
        }
        return notFinishModenameBuffer.substring(0, notFinishModenameBuffer.length() - 1) + "未盘点完毕,是否确认提交?";
    }

    private void showDepotuseTimeDialog() {
        // With the time data cached the dialog opens directly; otherwise it is fetched with the
        // flag true and opened from getDepotuseTimeSuccess.
        if (depotuseTimeResponse != null) {
            ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "showDepotuseTimeDialog", "", "",
                    ACLogUtils.getInstants().getRequestParams());
            DepotuseTimeDialog dialog = new DepotuseTimeDialog(this, depotuseTimeResponse, new DepotuseTimeDialog.DepotuseTimeDialogListener() {
                @Override
                public void onSubmit(String depotuseTime) {
                    MyProgressDialog.show(getContext());
                    // Submitting sends the chosen time with the order's pcid;
                    // onaddCheckpointSuccess then closes this screen.
                    presenter.addCheckpoint(order.getPcid(), depotuseTime);
                }
            });
            // When the bCheckPoint setting is "1", setDateUnChange is called so the date cannot be
            // changed in the dialog.
            if ("1".equals(SCMSettingParamUtils.getParams().getbCheckPoint())) {
                dialog.setDateUnChange();
            }
            dialog.showDialog();
        } else {
            MyProgressDialog.show(this);
            presenter.getDepotuseTime(order.getCtime(), order.getLdid(), order.getType(), true);
        }
    }

    private void addItem() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "addItem", "", "",  ACLogUtils.getInstants().getRequestParams());
        // The dialog receives the cached pick lists as they are now, so any list whose request has
        // not returned is still null.
        addCheckPointItemDialog = new AddCheckPointItemDialog(this, order.getMode(), templateStoreList,
                storeageStoreList, userList, new AddCheckPointItemDialog.AddCheckPointItemDialogListener() {
            @Override
            public void onNameClick() {
                goCheckPointModeListActivity();
            }

            @Override
            public void onUserClick() {
                goUserListActivity();
            }

            @Override
            public void onAddItemSave(String modeid, String modename, String place) {
                // This overload checks for a duplicate by modeid among the loaded items before
                // sending the request.
                if (TextUtil.isEmpty(modeid)) {
                    T.showShort(getContext(), "请选择模板");
                } else {
                    if (checkModeidExists(modeid)) {
                        showModeidExists();
                    } else {
                        requestAddItem(modeid, modename, place);
                    }
                }
            }

            // This overload has no modeid, so duplicates are checked by name. The new modeid is
            // the loaded item count plus one; for example, 4 loaded rows give "5".
            @Override
            public void onAddItemSave(String modename, String place) {
                if (TextUtil.isEmpty(modename)) {
                    T.showShort(getContext(), "请选择模板");
                } else {
                    if (checkModenameExists(modename)) {
                        showModeidExists();
                    } else {
                        List<PreCheckPointDetailResponse> data = adapter.getData();
                        int size = 0;
                        if (data != null) {
                            size = data.size();
                        }
                        requestAddItem(String.valueOf(size + 1), modename, place);
                    }
                }
            }
        });
    }

    private boolean checkModeidExists(String modeid) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "checkModeidExists", "", "",  ACLogUtils.getInstants().getRequestParams("modeid", modeid));
        // Only the rows loaded so far are compared, so an item on a page not yet loaded is not
        // found here.
        for (PreCheckPointDetailResponse response : adapter.getData()) {
            if (response.getModeid() != null && response.getModeid().equals(modeid)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkModenameExists(String selectModename) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "checkModenameExists", "", "",  ACLogUtils.getInstants().getRequestParams("selectModename"
                ,selectModename));
        for (PreCheckPointDetailResponse response : adapter.getData()) {
            if (response.getModename() != null && response.getModename().equals(selectModename)) {
                return true;
            }
        }
        return false;
    }

    private void showModeidExists() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "showModeidExists", "", "",
                ACLogUtils.getInstants().getRequestParams( "order", getGson().toJson(order)));

        String message = null;
        // The message follows the mode; for any mode other than "1", "2" or "3" it stays null.
        switch (order.getMode()) {
            case "1":
                message = "货位已存在";
                break;
            case "2":
                message = "模板已存在";
                break;
            case "3":
                message = "名称已存在";
                break;
        }
        DialogUtils.showSingleButtonDialog(getContext(), message, "确定");
    }

    private void requestAddItem(String modeid, String modename, String place) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "requestAddItem", "", "",  ACLogUtils.getInstants().getRequestParams(
                "modeid", modeid, "modename", modename, "ouid", place));
        MyProgressDialog.show(getContext());
        // The order's mode goes with the request, and onaddItemSuccessed or onaddItemFailed
        // dismisses the progress dialog.
        presenter.addItem(order.getPcid(), modeid, modename, order.getMode(), place);
    }

    private void goCheckPointModeListActivity() {
        Intent intent = new Intent(this, CheckPointModeListActivity.class);
        intent.putExtra("scm_intent_from", PreCheckPointDetailActivity.class);
        intent.putExtra("scm_checkpoint_mode", order.getMode());
        // The picker receives the storage-location list for mode "1" and the template list for
        // mode "2"; mode "3" sends no list.
        switch (order.getMode()) {
            case "1":

                intent.putExtra("scm_checkpoint_modelist", (Serializable) storeageStoreList);
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                        "goCheckPointModeListActivity", "", "",  ACLogUtils.getInstants().getRequestParams(
                        "order", order, "SCM_CHECKPOINT_MODELIST", storeageStoreList));
                break;
            case "2":
                intent.putExtra("scm_checkpoint_modelist", (Serializable) templateStoreList);
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                        "goCheckPointModeListActivity", "", "", ACLogUtils.getInstants().getRequestParams(
                                "order", order, "SCM_CHECKPOINT_MODELIST", templateStoreList));
                break;
            case "3":
                break;
        }
        startActivityForResult(intent, REQUESTCODE_MODE);
    }

    private void goUserListActivity() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "goUserListActivity", "", "",
                ACLogUtils.getInstants().getRequestParams("SCM_INTENT_FROM", PreCheckPointDetailActivity.class.getSimpleName()
                        , "SCM_CHECKPOINT_USERLIST", getGson().toJson(userList)));
        Intent intent = new Intent(this, CheckPointUserListActivity.class);
        intent.putExtra("scm_intent_from", PreCheckPointDetailActivity.class);
        intent.putExtra("scm_checkpoint_userlist", (Serializable) userList);
        startActivityForResult(intent, REQUESTCODE_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no data are ignored, and the add dialog keeps its
        // current selection.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUESTCODE_MODE:
                    selectModeResult(data);
                    break;
                case REQUESTCODE_USER:
                    selectUserResult(data);
                    break;
            }
        }
    }

    private void selectModeResult(Intent data) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "selectModeResult", "", "",
                ACLogUtils.getInstants().getRequestParams("order", order));
        // The picker returns its choice under the same key in both modes; it is cast to the type
        // matching the order's mode.
        switch (order.getMode()) {
            case "1":
                StoreageStore storeageStore = (StoreageStore) data.getSerializableExtra("scm_checkpoint_mode");
                if (addCheckPointItemDialog != null) {
                    addCheckPointItemDialog.setMode(storeageStore);
                }
                break;
            case "2":
                TemplateStore templateStore = (TemplateStore) data.getSerializableExtra("scm_checkpoint_mode");
                if (addCheckPointItemDialog != null) {
                    addCheckPointItemDialog.setMode(templateStore);
                }
                break;
            case "3":
                break;
        }
    }

    private void selectUserResult(Intent data) {
        User user = (User) data.getSerializableExtra("scm_checkpoint_user");
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "selectUserResult", "", "",
                ACLogUtils.getInstants().getRequestParams("user", getGson().toJson(user)));
        if (addCheckPointItemDialog != null) {
            addCheckPointItemDialog.setUser(user);
        }
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
        // This pairs with the registration in initParmers, so no network callbacks arrive after
        // the screen is destroyed.
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The result code 2000 is set on every pause, so the caller gets it however this screen is
        // left.
        setResult(2000);
    }

    /**
     * The banner has three states: offline shows a warning with no sync button; online with
     * unsynced data shows the sync button only when this order's pcid has local data to sync;
     * otherwise the banner is hidden.
     */
    private void setOfflineTipsStatus() {
        // The null check covers calls that arrive before the views are bound.
        if (llOfflineTips != null) {
            if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.GONE);
                imgCaution.setVisibility(View.VISIBLE);
                tvOffline.setText("当前为离线状态，数据可能不准确，请及时联网");
            } else if (OfflineUtils.isNeedSynchronization()) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(OfflineUtils.isNeedSynchronizationForBeforehand(order.getPcid()) ? View.VISIBLE : View.GONE);
                imgCaution.setVisibility(View.GONE);
                tvOffline.setText("当前为联网状态，请及时同步数据");
            }else {
                llOfflineTips.setVisibility(View.GONE);
            }
        }
    }

    private boolean isExistPreCheckPointOrder(String pcid) {
        // A non-null row in the local checkpoint store for this pcid means the order still exists
        // offline.
        return OfflineUtils.checkPointDao.getAllCheckPointBeforehandOrderBeanByPcid(pcid) != null;
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * 网络状态变化时刷新离线提示
     */
    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {
        // Every network type, including loss of connection, runs the same banner update.
        switch (netType) {
            default:
                setOfflineTipsStatus();
                break;
        }
    }
}
