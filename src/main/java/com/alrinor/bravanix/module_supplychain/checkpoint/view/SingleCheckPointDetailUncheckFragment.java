/*
 * Shows the goods of one stock-check order, with storage locations in a list on the left and a
 * paged list of goods on the right. Picking a location loads its goods through
 * SingleCheckPointDetailUncheckPresenter, and each reply fills the goods adapter and a cache keyed
 * by lsaid so that a later visit can skip the request. A count entered in CheckPointDialog is sent
 * as an edit, and the success callback updates the row, the location amounts, the cache and the
 * activity's counters before moving on to the next item. The bottom buttons run either scan or
 * one-key counting (status "notcheck"), or the abandon and audit flows (any other status). Audit
 * goes through check flush, confirmation, an optional special event, lock, validate and unlock,
 * and RxBus events can reload everything or replace the held order.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.SingleCheckPointDetailUncheckPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.GoodItemAdapter2;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.StoreageAdpater;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CheckPointAamountUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.CheckPointDialog;
import com.alrinor.bravanix.view.SCM.SortDialog;
import com.alrinor.bravanix.view.SCM.SpecialEventDialog;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.AnimationUtils;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 盘点单详情：未盘/待审核的盘点条目
 */
public class SingleCheckPointDetailUncheckFragment extends BaseOAFragment_V4 implements ISingleCheckPointDetailUncheckView, CheckPointDialog.CheckPointDialogListener {

    static final int REFRESH = 0; //刷新界面
    static final int LOADMORE = 1; //加载更多
    private static final int SIZE = 25; //每页条数

    @BindView(R.id.lv_type)
    ListView lv_type;
    @BindView(R.id.rv_good)
    RecyclerView mRvGood;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;


    Unbinder unbinder;

    private SingleCheckPointDetailUncheckPresenter presenter;

    /**
     * Holds REFRESH or LOADMORE. It is read when a request is built, to pick the offset, and when
     * a page arrives, to decide whether the page replaces the list or is appended to it.
     */
    private int loadType;

    private CheckPointListBean order;

    /**
     * Backing list of storeageAdapter. It is refilled in place with clear and addAll, so the
     * adapter keeps the same reference.
     */
    private List<StoreageStore> storeageList;

    /**
     * Both subscriptions are kept so that releaseOnDestory can unsubscribe them.
     */
    private Subscription refreshDataSubscription, mUpdateSubscription;

    // "notcheck"        未盘
    private String checkPointStatus;

    private String lsid;

    /**
     * True while an edit request is pending. A plain row tap is ignored until the success or
     * failure callback resets it.
     */
    private boolean isEditing;

    /**
     * Adapter index of the item shown in CheckPointDialog. After an edit it is used to remove or
     * redraw that row and to choose the next item to show.
     */
    private int currentCheckPosition;

    private StoreageAdpater storeageAdapter;

    /**
     * 记住左侧选的lsaid
     */
    private String currentLsaid = "-2";

    /**
     * 修改权限
     */
    private boolean modifyAuth;

    private SCMAccount account;

    private int total;//物料总数，判断用  一键全盘后更新跳转tab用

    private GoodItemAdapter2 adapter;

    /**
     * Goods lists keyed by lsaid, taken from the adapter data after each server page. A location
     * can be shown again without a request when its cached size matches the location's amount.
     */
    private Map<String, List<GoodItem>> cacheMap;

    /**
     * Message returned by the inventory request and shown as the one-key confirmation text. It is
     * set to empty when the request fails.
     */
    private String mDialogMsgStr;

    private SingleCheckPointDetailActivity activity;

    private Unbinder mBind;

    /**
     * Packs the status and the order into the arguments under the same keys that initParmers reads
     * back.
     */
    public static Fragment newInstance(String checkPointStatus, CheckPointListBean order) {
        SingleCheckPointDetailUncheckFragment stockCheckingFragment = new SingleCheckPointDetailUncheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_checkpoint_status", checkPointStatus);
        bundle.putSerializable("scm_checkpointlistbean", order);
        stockCheckingFragment.setArguments(bundle);
        return stockCheckingFragment;
    }

    /**
     * Sets up the collections, the presenter and the account before any view work. lsid comes from
     * the logged-in SCM account, and modifyAuth comes from a permission code check; modifyAuth
     * gates tapping a row to count it.
     */
    @Override
    public void initParmers() {
        storeageList = new ArrayList<>();
        cacheMap = new HashMap<>();
        activity = (SingleCheckPointDetailActivity) getActivity();
        presenter = new SingleCheckPointDetailUncheckPresenter(this);
        account = SCMUserManager.getInstance().getAccount();
        lsid = account.getLsid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            checkPointStatus = bundle.getString("scm_checkpoint_status");
            order = (CheckPointListBean) bundle.getSerializable("scm_checkpointlistbean");
        }
        modifyAuth = CheckFcodes.isFcode("902104101", "102", getFcode());
    }

    @Override
    public void initViews() {
        // ButterKnife binds the annotated fields to the inflated layout; the binding is released
        // in releaseOnDestory.
        mBind = ButterKnife.bind(this, inject(R.layout.fragment_singlecheckpoint_detail_stockuncheck));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The failure view's reload button and the empty view's tap both rerun the goods request
        // for the current location.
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
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    @Override
    public void initValues() {
        // The adapters must be built before loadLeftStoreage, because its callbacks notify
        // storeageAdapter and fill the goods adapter.
        initLeft();
        initRight();
        initButtomLayout();
        initRxBus();
        loadLeftStoreage();
    }

    private void initButtomLayout() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "initButtomLayout", "", "", ACLogUtils.getInstants().getRequestParams("checkPointStatus", checkPointStatus));
        // Labels and enabled states depend on the status: counting actions when the status is
        // "notcheck", abandon and audit otherwise. Each button is gated by its own permission
        // code.
        if ("notcheck".equals(checkPointStatus)) {
            //未盘
            tv_left.setText("扫码盘点");
            tv_right.setText("一键全盘");
            tv_left.setEnabled(CheckFcodes.isFcode("902104101", "445", getFcode()));
            tv_right.setEnabled(CheckFcodes.isFcode("902104101", "444", getFcode()));
        } else {
            //已盘，部分已盘
            tv_left.setText("废弃");
            tv_right.setText("审核");
            tv_left.setEnabled(CheckFcodes.isFcode("902104101", "104", getFcode()));
            tv_right.setEnabled(CheckFcodes.isFcode("902104101", "105", getFcode()));
        }
    }

    private void initRxBus() {
        //刷新界面
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_cp_detail_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // ButterKnife sets swipeContainer to null once the views are unbound, so a late
                // event is dropped here.
                if (swipeContainer == null) {
                    return;
                }
                // Clearing both the locations and the cached goods forces every location to be
                // fetched again after the reload.
                if (storeageList != null) {
                    storeageList.clear();
                    storeageAdapter.notifyDataSetChanged();
                }
                if (cacheMap != null) {
                    cacheMap.clear();
                }
                loadType = REFRESH;
                loadLeftStoreage();
            }
        });

        // Replaces the order used by all later requests (lcpid, ldid, type and the rest) with the
        // one sent on the bus.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_cp_refresh_order", new Action1<CheckPointListBean>() {
            @Override
            public void call(CheckPointListBean o) {
                order = o;
            }
        });
    }

    private void initLeft() {
        storeageAdapter = new StoreageAdpater(getContext(), storeageList);
        lv_type.setAdapter(storeageAdapter);
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点的是当前
                if (storeageAdapter.getCurrentIndex() == position) {
                    return;
                }
                storeageAdapter.setCurrentIndex(position);
                StoreageStore item = storeageAdapter.getItem(position);
                currentLsaid = item.getLsaid();
                // The cache is reused only when it exists, the location is not "-2", and the
                // cached size equals the location's amount. For example, 25 cached rows against an
                // amount of "40" means only the first page was loaded, so the list is fetched
                // again from offset 0 with a progress dialog.
                List<GoodItem> goodItems = cacheMap.get(currentLsaid);
                if (goodItems == null || currentLsaid.equals("-2") || goodItems.size() != Double.parseDouble(item.getAmount())) {
                    loadType = REFRESH;
                    MyProgressDialog.show(getContext());
                    listcheckpointitem();
                } else {
                    onlistcheckpointitemSuccessed(goodItems);
                }
            }
        });
    }

    private void initRight() {
        // order must already be set here, since the adapter is configured from its type, unit type
        // and status.
        adapter = new GoodItemAdapter2(order.getType(), checkPointStatus, order.getUnittype(), order.getStatus());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvGood.setLayoutManager(layoutManager);
        mRvGood.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRvGood.addItemDecoration(divider);

        //直接盘点
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored without modify permission, while an edit is pending, or for
                // RecyclerView's no-position value -1.
                if (!modifyAuth || isEditing || position == -1) {
                    return;
                }
                GoodItem item = (GoodItem) adapter.getItem(position);
                // The tapped position is kept so that the edit result can find this row again.
                currentCheckPosition = position;
                showCheckPointDialog(item);
            }
        });
        //子控件点击：排序、收藏、重盘
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodItem item;
                switch (view.getId()) {
                    case R.id.btn_bind_devices:
                        // 排序
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemChildClick", "点击btn_bind_devices", "排序", ACLogUtils.getInstants().getRequestParams("position", position));
                        item = (GoodItem) adapter.getItem(position);
                        showSortDialog(item);
                        break;
                    case R.id.iv_star:
                        // 收藏
                        if (!NetConnectionUtils.isNetWorkConn(activity)) {
                            ToastUtils.showShort(getString(R.string.need_connection_net));
                            return;
                        }
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemChildClick", "点击iv_star", "星星", ACLogUtils.getInstants().getRequestParams("position", position));
                        collection(adapter, view, position);
                        break;
                    case R.id.tv_recheck:
                        // Opens the same count dialog as a row tap, for this row.
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemChildClick", "点击tv_recheck", "重盘", ACLogUtils.getInstants().getRequestParams("position", position));
                        item = (GoodItem) adapter.getItem(position);
                        currentCheckPosition = position;
                        showCheckPointDialog(item);
                        break;
                }
            }
        });
        // Fires when the list scrolls to its end while paging is still enabled; checkDatasLength
        // turns paging off after a short page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRvGood);
    }

    /**
     * Reloads only the goods of the current location, from offset 0. The location list and its
     * amounts stay as they are.
     */
    private void refreshData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "refreshData", "", "", ACLogUtils.getInstants().getRequestParams());
        loadType = REFRESH;
        swipeContainer.setRefreshing(true);
        listcheckpointitem();
    }

    private void onLoadMore() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLoadMore", "", "", ACLogUtils.getInstants().getRequestParams());
        loadType = LOADMORE;
        listcheckpointitem();
    }

    /**
     * 获取盘点条目列表
     */
    private void listcheckpointitem() {
        // Paging offset: zero on refresh, and the current row count on load-more. For example,
        // with 50 rows loaded, the next request asks for 25 rows starting at offset 50.
        int currentDatasSize = 0;
        if (loadType == LOADMORE) {
            currentDatasSize = adapter.getData().size();
        }
        presenter.listcheckpointitem(lsid, order.getLcpid(), currentLsaid, checkPointStatus, "", currentDatasSize, SIZE);
    }

    /**
     * 左侧列表
     */
    private void loadLeftStoreage() {
        // Does nothing without an order. On success, the goods of currentLsaid are reloaded as
        // well.
        if (order != null) {
            presenter.getStoreage(order.getLcpid(), checkPointStatus);
        }
    }

    /**
     * 左侧库位请求失败
     */
    @Override
    public void ongetStoreageStoreFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
        // Both the progress dialog and the swipe spinner are stopped, since either may have been
        // started before this request.
        MyProgressDialog.dismiss();
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * 库位
     */
    @Override
    public void ongetStoreageStoreSuccess(List<StoreageStore> storeageList) {
        // Refilled in place. A null or empty reply leaves the location list empty but still
        // triggers the goods request.
        this.storeageList.clear();
        if (storeageList != null && storeageList.size() > 0) {
            this.storeageList.addAll(storeageList);
        }
        storeageAdapter.notifyDataSetChanged();
        loadType = REFRESH;
        listcheckpointitem();
    }

    /**
     * 获取盘点条目失败
     */
    @Override
    public void onlistcheckpointitemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        T.showShort(getContext(), msg.getMsg());
        showFailView();
    }

    /**
     * 获取盘点条目成功
     */
    @Override
    public void onlistcheckpointitemSuccessed(ListGoodItemResponse response, String currentLsaid) {
        // The views may already be unbound when the reply arrives.
        if (swipeContainer == null) {
            return;
        }
        MyProgressDialog.dismiss();
        swipeContainer.setRefreshing(false);
        List<GoodItem> goodItems = response.getData();

        adapter.setLsaid(currentLsaid);
        // Without a connection, a page always replaces the list, even on load-more, so an offline
        // reply is never appended after the existing rows.
        if (loadType == REFRESH || !NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            adapter.setNewData(goodItems);
        } else {
            adapter.addData(goodItems);
        }

        // Cached after merging, so the cache holds every row loaded so far for this location, not
        // just the latest page.
        cacheData();

        //当前加载数据少于一页
        checkDatasLength(goodItems.size());

        updateUI(response.getAlreadyCheckTotal(), response.getNotCheckTotal());

        // Kept for selectCheckedTab after one-key counting. The value must parse as an int.
        total = Integer.parseInt(response.getTotal());
    }

    /**
     * 使用缓存的盘点条目
     */
    public void onlistcheckpointitemSuccessed(List<GoodItem> goodItems) {
        // Shows a cached list with no request, so neither the location amounts nor the activity's
        // numbers change. disableLoadMoreIfNotFullPage stops paging when the rows do not fill the
        // screen.
        adapter.setLsaid(currentLsaid);

        adapter.setNewData(goodItems);

        adapter.disableLoadMoreIfNotFullPage();
        adapter.loadMoreComplete();

        //判断界面状态
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    /**
     * Interface callback that shows a whole list at once, with the same steps as the cached-list
     * variant above. It never appends rows and never updates counters.
     */
    @Override
    public void onListCheckPointitemSuccessed(List<GoodItem> goodItems) {
        adapter.setLsaid(currentLsaid);

        adapter.setNewData(goodItems);

        adapter.disableLoadMoreIfNotFullPage();
        adapter.loadMoreComplete();

        //判断界面状态
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    @Override
    public void onClickable(int viewId) {
    }

    /**
     * A page shorter than SIZE marks the end. For example, 12 rows end load-more, and the true
     * argument hides the end footer; exactly 25 rows allow another request, which may then return
     * nothing.
     */
    private void checkDatasLength(int len) {
        if (len < SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 更新界面
     */
    private void updateUI(String checked, String unChecked) {
        //判断界面状态
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        // The checked and unchecked totals come from the server reply and are shown by the hosting
        // activity.
        if (activity != null) {
            activity.updateNumber(checked, unChecked);
        }
    }

    private void cacheData() {
        // Keyed by the currentLsaid field as it stands when the reply is handled.
        cacheMap.put(currentLsaid, adapter.getData());
    }

    //以下是item上的点击事件
    private void showCheckPointDialog(GoodItem item) {
        // The last argument tells the dialog whether another row follows this one. For example,
        // with 5 rows, position 3 gives true and position 4 gives false.
        CheckPointDialog.getInstance().notifyData(item, getActivity(), this, checkPointStatus, order, currentCheckPosition < adapter.getData().size() - 1);
    }

    /**
     * 提交盘点条目
     */
    @Override
    public void onSubmit(GoodItem item) {
        MyProgressDialog.show(getContext());
        // The amount is computed onto the item from the order before sending. The false flag makes
        // the dialog close after success, while onContinue passes true to go on to the next item.
        CheckPointAamountUtil.calculateCheckPointAamount(item, order);
        isEditing = true;
        presenter.editItem(order.getLcpid(), item, false);
    }

    @Override
    public void onContinue(GoodItem item) {
        // Same request as onSubmit but without the progress dialog.
        CheckPointAamountUtil.calculateCheckPointAamount(item, order);
        isEditing = true;
        presenter.editItem(order.getLcpid(), item, true);
    }

    /**
     * 提交盘点失败
     */
    @Override
    public void oneditItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
        isEditing = false;
        // Resets the dialog's buttons so the user can retry, then reloads the page so the rows
        // match the server again.
        CheckPointDialog.getInstance().resetButton();
        refreshData();
    }

    /**
     * 提交盘点成功
     */
    @Override
    public void oneditItemSuccess(GoodItem item, boolean isContinue) {
        MyProgressDialog.dismiss();
        // In "notcheck" the counted row leaves this list. In any other status the row stays and is
        // only redrawn.
        if ("notcheck".equals(checkPointStatus)) {
            //删除
            adapter.remove(currentCheckPosition);
            // The dialog is closed when the list becomes empty, so it never tries to show a next
            // item.
            if (adapter.getData().size() <= 0) {
                showEmptyView();
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            }

            if (activity != null) {
                // Moves one item from the unchecked count to the checked count in the activity.
                activity.updateNumberCheckOne();
            }

            //更新数字
            int number;
            // Amounts drop by one wherever a location now lists one item fewer: "-1" always, "-2"
            // only when the item is liked, and the item's own lsaid. For example, a liked item in
            // location A takes one from "-1", "-2" and A.
            for (StoreageStore store : storeageList) {
                String lsaid = store.getLsaid();
                number = Integer.parseInt(store.getAmount());

                //全部
                if (lsaid.equals("-2") && item.isLiked()) {
                    store.setAmount(String.valueOf(number - 1));
                }

                //收藏
                if (lsaid.equals("-1")) {
                    store.setAmount(String.valueOf(number - 1));
                }

                //当前库位
                if (lsaid.equals(item.getLsaid())) {
                    store.setAmount(String.valueOf(number - 1));
                }
            }
            //通知更新
            storeageAdapter.notifyDataSetChanged();

            //删除缓存
            deleteCacheGood(item, "-1");
            // Together with the call above, this drops the item by lgid from the cached "-1" list
            // and from its location's list. "-2" is never reused from the cache, so it needs no
            // removal.
            deleteCacheGood(item, item.getLsaid());

            //展示下一个
            if (isContinue) {
                // Removing the row shifts the next item into currentCheckPosition, so the same
                // index shows it. For example, after row 3 of 10 is counted, the former row 4 is
                // now row 3. Past the end, the dialog closes.
                if (currentCheckPosition < 0 || currentCheckPosition >= adapter.getData().size()) {
                    currentCheckPosition = 0;
                    CheckPointDialog.getInstance().checkPointDialogDismiss();
                } else {
                    showCheckPointDialog(adapter.getData().get(currentCheckPosition));
                }
            } else {
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            }

        } else {
            // The row stays here, so the index is advanced to reach the next item.
            adapter.notifyItemChanged(currentCheckPosition);
            currentCheckPosition++;

            if (currentCheckPosition < 0 || currentCheckPosition >= adapter.getData().size()) {
                currentCheckPosition = 0;
                CheckPointDialog.getInstance().checkPointDialogDismiss();
            } else {
                showCheckPointDialog(adapter.getData().get(currentCheckPosition));
            }
        }
        // Cleared last, so row taps stay blocked until every update above is done.
        isEditing = false;
    }

    /**
     * 未盘点在本地删除
     */
    private void deleteCacheGood(GoodItem item, String lsaid) {
        // Removes only the first item whose lgid matches. A missing cache for that lsaid is
        // skipped.
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "deleteCacheGood", "", "", ACLogUtils.getInstants().getRequestParams("goodItem", getGson().toJson(item), "lsaid", lsaid));
        List<GoodItem> goodItems = cacheMap.get(lsaid);
        if (goodItems == null) {
            return;
        }
        Iterator<GoodItem> iterator = goodItems.iterator();

        while (iterator.hasNext()) {
            GoodItem gooditem = iterator.next();
            if (item.getLgid().equals(gooditem.getLgid())) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * 收藏
     */
    private void collection(BaseQuickAdapter adapter, View view, int position) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "collection", "", "", ACLogUtils.getInstants().getRequestParams("position", position));
        GoodItem item = (GoodItem) adapter.getItem(position);
        ImageView imageView = (ImageView) view;
        // The star is swapped before the request: a liked item shows the empty star and an unliked
        // one the full star. onLikeFailed redraws the row if the server refuses.
        imageView.setImageResource(item.isLiked() ? R.drawable.icon_emptystar : R.drawable.icon_star);
        AnimationUtils.scaleFav(imageView);
        // The current liked flag and the row position go with the request, so the callbacks can
        // find the row and its toggle direction.
        presenter.like(lsid, item.getLgid(), order.getLdid(), "2", "11", item.isLiked(), position);
    }

    @Override
    public void onLikeSuccess(boolean isLike, int position) {
        // Negating the received flag gives the state to store. A received true stores false and
        // takes the removal path.
        isLike = !isLike;
        GoodItem item = adapter.getData().get(position);
        item.setLiked(isLike);
        if (isLike) {
            collectionSuccess(item);
        } else {
            removeCollectionSuccess(position, item);
        }
    }

    /**
     * 收藏成功
     */
    private void collectionSuccess(GoodItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "collectionSuccess", "收藏成功", "", ACLogUtils.getInstants().getRequestParams("goodItem", getGson().toJson(item)));
        // Only the first location's amount is changed, and only if that location is "-2", by one
        // per like.
        StoreageStore store = storeageList.get(0);
        if (store != null && "-2".equals(store.getLsaid())) {
            store.setAmount(String.valueOf(Integer.parseInt(store.getAmount()) + 1));
            storeageAdapter.notifyDataSetChanged();
        }
        // While "-1" is shown, the item's own location cache is updated; otherwise the "-1" cache
        // is. Entries are matched by lgid rather than by reference.
        String alsaid = "-1";
        if (currentLsaid.equals("-1")) {
            alsaid = item.getLsaid();
        }
        List<GoodItem> goodItems = cacheMap.get(alsaid);
        if (goodItems != null && goodItems.size() > 0) {
            for (GoodItem itema : goodItems) {
                if (itema.getLgid().equals(item.getLgid())) {
                    itema.setLiked(true);
                    break;
                }
            }
        }
    }

    /**
     * 取消收藏
     */
    private void removeCollectionSuccess(int position, GoodItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "removeCollectionSuccess", "取消收藏成功", "", ACLogUtils.getInstants().getRequestParams("goodItem", getGson().toJson(item)));
        // Same first-location rule as collectionSuccess, but it takes one away per unlike.
        StoreageStore store = storeageList.get(0);
        if (store != null && "-2".equals(store.getLsaid())) {
            store.setAmount(String.valueOf(Integer.parseInt(store.getAmount()) - 1));
            storeageAdapter.notifyDataSetChanged();
        }
        // While "-2" is shown, an unliked item leaves the visible list. notifyItemRangeChanged
        // rebinds the rows after it so their click positions stay current, and the item is marked
        // unliked in both the "-1" cache and its location's cache.
        if (currentLsaid.equals("-2")) {
            this.adapter.remove(position);
            this.adapter.notifyItemRangeChanged(position, adapter.getItemCount());
            List<GoodItem> goodItems = cacheMap.get("-1");
            if (goodItems != null && goodItems.size() > 0) {
                for (GoodItem itema : goodItems) {
                    if (itema.getLgid().equals(item.getLgid())) {
                        itema.setLiked(false);
                        break;
                    }
                }
            }
            goodItems = cacheMap.get(item.getLsaid());
            if (goodItems != null && goodItems.size() > 0) {
                for (GoodItem itema : goodItems) {
                    if (itema.getLgid().equals(item.getLgid())) {
                        itema.setLiked(false);
                        break;
                    }
                }
            }
        } else {
            // Same cache choice as collectionSuccess.
            String alsaid = "-1";
            if (currentLsaid.equals("-1")) {
                alsaid = item.getLsaid();
            }
            List<GoodItem> goodItems = cacheMap.get(alsaid);
            if (goodItems != null && goodItems.size() > 0) {
                for (GoodItem itema : goodItems) {
                    if (itema.getLgid().equals(item.getLgid())) {
                        itema.setLiked(false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 收藏、取消收藏失败
     */
    @Override
    public void onLikeFailed(ErrorMsg msg, boolean isLike, int position) {
        T.showShort(getContext(), msg.getMsg());
        // Rebinding the row lets the adapter redraw it from the unchanged item, which undoes the
        // star swapped in collection.
        adapter.notifyItemChanged(position);
    }

    private void showSortDialog(GoodItem item) {
        // The sort value submitted in the dialog is sent with the item's lgid. On success, the
        // current page is reloaded so the new order shows.
        new SortDialog(getContext(), item, new SortDialog.GoodSortDialogListener() {
            @Override
            public void onSubmit(String sort) {
                presenter.setSeq("2", "11", lsid, order.getLdid(), item.getLgid(), sort);
            }
        });
    }

    /**
     * 序号失败
     */
    @Override
    public void onsetSeqFailed(ErrorMsg msg) {
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    /**
     * 序号成功
     */
    @Override
    public void onsetSeqSuccess() {
        refreshData();
    }

    /**
     * 底部的盘点按钮
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_left:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_left", "", ACLogUtils.getInstants().getRequestParams("checkPointStatus", checkPointStatus));

                // With status "notcheck", the left button opens the scanner with the order and
                // scan_type 1.
                if ("notcheck".equals(checkPointStatus)) {
                    intent = new Intent(getContext(), SCMCaptureActivity.class);
                    intent.putExtra("scm_checkpointlistbean", order);
                    intent.putExtra("scan_type", 1);
                    startActivity(intent);
                } else {
                    // Abandon and audit both need a connection and no pending offline data for
                    // this order before any dialog appears.
                    if (!NetConnectionUtils.isNetWorkConn(activity)) {
                        ToastUtils.showShort(getString(R.string.need_connection_net));
                        return;
                    }
                    //先判断离线数据
                    if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                        ToastUtils.showShort("请先同步离线数据");
                        return;
                    }
                    cancel();
                }
                break;
            case R.id.tv_right:
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_right", "", ACLogUtils.getInstants().getRequestParams("checkPointStatus", checkPointStatus));
                // One-key counting first fetches its confirmation message through inventory;
                // inventorySucceed then shows it in onekey.
                if ("notcheck".equals(checkPointStatus)) {
                    MyProgressDialog.show(getContext());
                    presenter.inventory(order.getLcpid());
                } else {
                    if (!NetConnectionUtils.isNetWorkConn(activity)) {
                        ToastUtils.showShort(getString(R.string.need_connection_net));
                        return;
                    }
                    //先判断离线数据
                    if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                        ToastUtils.showShort("请先同步离线数据");
                        return;
                    }
                    audit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void inventorySucceed(String mDialogMsgStr) {
        MyProgressDialog.dismiss();
        // Stored for onekey, which shows it as the confirmation text.
        this.mDialogMsgStr = mDialogMsgStr;
        onekey();
    }

    @Override
    public void inventoryFailed(ErrorMsg msg) {
        mDialogMsgStr = "";
        MyProgressDialog.dismiss();
        T.showShort(getContext(), R.string.current_net_error);
    }

    /**
     * Filled from each lock reply and passed to unlock, which sends it only when it is non-empty
     * and then sets it to null.
     */
    private List<String> lockedbyself;

    /**
     * 审核
     */
    public void audit() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "audit", "", "", ACLogUtils.getInstants().getRequestParams());

        // Starts the audit chain: check flush, an optional warning, confirmation, an optional
        // special event, lock, valid and unlock.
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
        // A count that is null or "0" skips the warning. A count such as "3" first shows the
        // server message, or a default question when that message is null, and only Confirm
        // continues.
        if (count != null && !"0".equals(count)) {
            DialogUtils.showCustomMessageDialog(getContext(), response.getMsg() == null ? "确定要继续审核?" : response.getMsg(), "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    showAuditComfirmDiaLog();
                }

                @Override
                public void onCancelButtonClick() {

                }
            });
        } else {
            showAuditComfirmDiaLog();
        }
    }

    private void showAuditComfirmDiaLog() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "showAuditComfirmDiaLog", "", "", ACLogUtils.getInstants().getRequestParams());
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据审核后，将变为已审核单据，是否确认审核单据?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "", "待审核单据审核后，将变为已审核单据，是否确认审核单据?", ACLogUtils.getInstants().getRequestParams());
                        // Special events are fetched only when getAddEvent is true. Otherwise lock
                        // runs with no event.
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
    public void ongetSpecialEventSuccessed(List<SpecialEvent> data) {
        MyProgressDialog.dismiss();
        // The chosen event is passed to lock and later to valid.
        new SpecialEventDialog(getContext(), data, new SpecialEventDialog.SpecialEventDialogListener() {
            @Override
            public void onSubmit(SpecialEventItem selectItem) {
                lock(selectItem);
            }
        });
    }

    private void lock(SpecialEventItem selectItem) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "lock", "", "", ACLogUtils.getInstants().getRequestParams("selectItem", getGson().toJson(selectItem)));
        MyProgressDialog.show(getContext());
        // The progress dialog stays up through lock and valid until a success or failure callback
        // dismisses it.
        presenter.lock(order, selectItem);
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * A refused lock still reports which items this user did lock, and those items are released
     * right away.
     */
    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response, SpecialEventItem selectItem) {
        lockedbyself = response.getLockedbyself();
        // With an event, the request carries "1" and the event's swid. Without one, both values
        // are null.
        if (selectItem != null) {
            presenter.valid(order.getLcpid(), order.getDepotusetime(), "1", selectItem.getSwid());
        } else {
            presenter.valid(order.getLcpid(), order.getDepotusetime(), null, null);
        }
    }

    @Override
    public void onvalidFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg.getMsg()), "确定");
        // A failed validation releases the locks taken for it.
        unlock();
    }

    @Override
    public void onvalidSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "审核成功");
        unlock();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        // Listeners of the refresh event, including this fragment's own subscription, are told to
        // reload before the activity closes.
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        activity.finish();
    }

    /**
     * 解锁
     */
    private void unlock() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "unlock", "", "", ACLogUtils.getInstants().getRequestParams());
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        // Set to null even when nothing was sent, so a later call cannot release the same locks
        // twice.
        lockedbyself = null;
    }

    /**
     * 审核前是否需要选择特殊事件
     */
    public boolean getAddEvent() {
        // Reads the saved login parameters as JSON through SpUtils. The result is true only when
        // orderForecast is "1", the account's stype is not "3" and the order's type is "2"; for
        // example, stype "3" gives false whatever the other values are.
        String orderForecast = new Gson().fromJson(SpUtils.getInstance().get("scm_param", ""), SCMLoginParam.class).getOrderForecast();
        String stype = account.getStype();
        boolean isShop = false;
        //是否门店账号
        if (stype != null && stype.equals("3")) {
            isShop = true;
        }
        boolean needYdl = false;
        if (order != null && order.getType().equals("2")) {
            needYdl = true;
        }
        if (orderForecast != null && orderForecast.equals("1") && !isShop && needYdl) {
            return true;
        }
        return false;
    }

    public void cancel() {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // No progress dialog is shown before abandon; both callbacks dismiss one
                        // anyway.
                        presenter.abandon(order.getLcpid());
                    }
                });
    }

    @Override
    public void onabandonFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void onabandonSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        // Same closing sequence as a successful audit, without the unlock.
        RxBus.getInstance().send("event_scm_cp_refresh_data");
        getActivity().finish();
    }

    //一键全盘
    private void onekey() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onekey", "一键全盘流程", "", ACLogUtils.getInstants().getRequestParams());
        // The confirmation text is whatever inventory returned. Confirm sends oneKeyEditItem for
        // the whole order by lcpid.
        DialogUtils.showCustomMessageDialog(getContext(), "提示", mDialogMsgStr, "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick", "", "确定所有未盘货品的盘点数量等于系统数量", ACLogUtils.getInstants().getRequestParams("lcpid", order.getLcpid()));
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

    @Override
    public void onOneKeyEditItemSuccess() {
        MyProgressDialog.dismiss();
        // Switches the activity to the checked tab using the total from the last page, reloads the
        // locations, and empties this list.
        activity.selectCheckedTab(total);

        loadLeftStoreage();

        adapter.setNewData(null);
        showEmptyView();
    }

    @Override
    public void releaseOnDestory() {
        // Unbinds the views and drops both RxBus subscriptions. The null checks let this run even
        // if setup stopped early.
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

    public void onTabChange(int pos) {
        // Only position 1 shows the spinner, which the goods reply stops. Every call reloads the
        // locations and then the goods.
        if (pos == 1) {
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(true);
            }
        }
        loadLeftStoreage();
    }
}
