/*
 * Shows one page-loaded list of godown entry bills filtered by the audit status passed in the
 * arguments; the list presenter fetches each page and the adapter renders the accumulated
 * billList. Pull-to-refresh, the fail and empty reload buttons and the "event_scm_refresh_data"
 * RxBus event all reload from page one, while reaching the list end fetches the next page. For
 * status "1" the top bar's second control toggles an edit mode where taps select bills instead of
 * opening the detail screen. Selected bills are joined into a comma list for the cancel or audit
 * presenter, and success clears the selection and broadcasts the refresh event. initParmers must
 * run before initViews, which uses the status, top bar and adapter it creates.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.BillOperationStatusPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownEntryBillListPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter.GodownBillAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class GodownEntryBillFragment extends BaseOAFragment_V4 implements IGodownBillListView, IBillOperationStatusView {
    @BindView(R.id.lv)
    AutoLoadListView lv;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    Unbinder unbinder;

    private GodownEntryBillListPresenter billListPresenter;
    private List<GodownEntryBillBean> billList;
    private GodownBillAdapter adapter;

    private SCMAccount account;

    /**
     * Page numbers start at 1; loadData turns them into a row offset of (page - 1) * SIZE, so page
     * 3 requests rows from offset 20.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Empty until initParmers reads the status from the arguments; the value "1" enables edit
     * mode.
     */
    private String status = "";

    private Subscription refreshDataSubscription;

    private BillOperationStatusPresenter billOperationStatusPresenter;

    private GodownEntryActivity activity;
    private Topbar topbar;
    /**
     * Shared by the top bar toggle, item clicks and setUserVisibleHint, and mirrored into the
     * adapter so rows show their checkboxes.
     */
    private boolean isEditFlag = false;
    /**
     * Server-reported count for the whole status, shown by totalDataLayout, not the number of rows
     * loaded.
     */
    private int total;

    public GodownEntryBillFragment() {
    }

    /**
     * The key used here must match the one initParmers reads back.
     */
    static GodownEntryBillFragment newInstance(String status) {
        GodownEntryBillFragment fragment = new GodownEntryBillFragment();
        Bundle args = new Bundle();
        args.putString("scm_auditstatus", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParmers() {
        // The host activity must be a GodownEntryActivity or this cast throws ClassCastException.
        activity = (GodownEntryActivity) getActivity();
        Bundle args = getArguments();
        if (args != null) status = args.getString("scm_auditstatus");

        account = SCMUserManager.getInstance().getAccount();
        billListPresenter = new GodownEntryBillListPresenter(this);
        billOperationStatusPresenter = new BillOperationStatusPresenter(this);
        billList = new ArrayList<>();
        adapter = new GodownBillAdapter(getContext(), billList);
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
    }

    @Override
    public void initViews() {
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_godown_entry));
        if (status.equals("1")) {
            topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                @Override
                public void onControlTwoListener() {
                    // Each tap flips the mode, switches the label, shows or hides the activity's
                    // bottom layout and redraws rows.
                    isEditFlag = !isEditFlag;
                    if (isEditFlag) topbar.setControl_two_text("完成");
                    else topbar.setControl_two_text("编辑");
                    activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
                    adapter.setEditFlag(isEditFlag);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light
        );

        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        //下拉刷新
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //加载更多
        lv.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        //添加数据、更新UI
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GodownEntryBillBean bean = (GodownEntryBillBean)adapterView.getAdapter().getItem(i);
                if (isEditFlag) {
                    CheckBox cb = (CheckBox) view.findViewById(R.id.cb_bill_item);
                    // The new checked state is the inverse of the current one, and the selection
                    // is keyed by list position i.
                    boolean operationFlag = !cb.isChecked();
                    cb.setChecked(operationFlag);
                    if (operationFlag) {
                        adapter.addSelectItem(i, bean);
                    } else {
                        adapter.removeSelectItem(i);
                    }
                } else { //跳转到详情界面
                    Intent intent = new Intent(getContext(), GodownEntryDetailActivity.class);
                    // The bill is passed to the detail screen as a Serializable extra.
                    intent.putExtra("scm_godown_entry_bill", (Serializable) billList.get(i));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initValues() {
        // Subscribing before the first load lets later refresh events reach this list.
        showLoadingView();
        initRxBus();
        loadData();
    }

    void initRxBus() {
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Once the views are unbound swipeContainer is null, so events arriving after that
                // are ignored.
                if(null != swipeContainer) {
                    refreshData();
                }
            }
        });
    }

    private void refreshData() {
        // Resetting to page 1 makes onGetGodownBillListSuccess replace the rows instead of
        // appending.
        page = 1;
        swipeContainer.setRefreshing(true);
        loadData();
    }

    private void onLoadMore() {
        // The page is advanced before the request, so the offset points at the next unloaded
        // block.
        page = page + 1;
        loadData();
    }

    public void loadData() {
        // Arguments are the account lsid, the page size and offset as strings, the status filter
        // and an empty string.
        billListPresenter.getGodownEntryBillList(account.getLsid(), "" + SIZE, "" + (page - 1) * SIZE, status, "");
    }

    /**
     * Asks for confirmation first; flag 0 cancels and flag 1 audits the selected bills, and any
     * other flag does nothing.
     */
    private void operate(String msg, final int flag) {
        DialogUtils.showCustomMessageDialog(getActivity(), msg, "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (flag == 0) {
                    cancel();
                } else if (flag == 1) {
                    audit();
                }
            }
        });
    }

    void cancel() {
        billOperationStatusPresenter.cancel(build_lnpiidArr(adapter.getSelectMap()));
    }
    void audit() {
        billOperationStatusPresenter.audit(build_lnpiidArr(adapter.getSelectMap()));
    }

    /**
     * Example: selection {0 -> lnpiid "7", 2 -> lnpiid "9"} builds "7,9," and returns "7,9"; order
     * follows the map's key iteration, and an empty selection returns null.
     */
    private String build_lnpiidArr(Map<Integer, GodownEntryBillBean> selectMap) {
        //当前没有选中的数据时返回null
        if (selectMap.size() == 0) {
            return null;
        }
        //利用map拼接选中项的lnpiid，以逗号分隔
        StringBuffer buffer = new StringBuffer();
        GodownEntryBillBean value;
        for (Integer key : selectMap.keySet()) {
            value = selectMap.get(key);
            if (null != value) {
                buffer.append(value.getLnpiid()+",");
            }
        }
        String str = buffer.toString();
        // Drops the trailing comma left by the loop.
        str = str.substring(0, str.lastIndexOf(","));
        return str;
    }

    @Override
    public void onGetGodownBillListSuccess(List<GodownEntryBillBean> dataList, int total) {
        swipeContainer.setRefreshing(false);
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) billList.clear();
        billList.addAll(dataList);
        this.total = total;
        // With SIZE 10, a page of 7 rows marks the footer TheEnd and stops loading more, while 10
        // rows leaves it Idle so scrolling requests another page.
        checkDatasLength(dataList.size());
        updateUI();
    }

    @Override
    public void onGetGodownBillListFail(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
        showFailView();
    }

    private void updateUI() {
        // An empty result shows the empty view, whose click reloads; the total is updated in both
        // cases.
        if (billList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        totalDataLayout.setTotal(total);
    }

    private void checkDatasLength(int length) {
        if (length < SIZE) {
            lv.setState(LoadingFooter.State.TheEnd);
        } else {
            lv.setState(LoadingFooter.State.Idle);
        }
    }

    @Override
    public void onCancelSuccess() {
        T.showShort(getContext(), "废弃成功");
        adapter.cleanSelectMap();
        // The fragment's own subscription also receives this event, so this list reloads from page
        // 1 along with any other subscribers.
        RxBus.getInstance().send("event_scm_refresh_data");
    }

    @Override
    public void onCancelFail(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
        // Restores the list after the failure message.
        showRealView();
    }

    @Override
    public void onAuditSuccess() {
        T.showShort(getContext(), "审核成功");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_refresh_data");
    }

    @Override
    public void onAuditFiail(ErrorMsg errorMsg) {
        T.showShort(getContext(), errorMsg.getMsg());
        showRealView();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当用户不可见的
        if (!isVisibleToUser) {
            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                //如果当前正处于有操作的状态
                if (isEditFlag) {
                    isEditFlag = false;
                    topbar.setControl_two_text("编辑");
                    activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
                    adapter.setEditFlag(isEditFlag);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void releaseOnDestory() {
        // Unbinding nulls the bound view fields, and unsubscribing stops further refresh events
        // from reaching this fragment.
        if (unbinder != null) unbinder.unbind();
        if (refreshDataSubscription != null) refreshDataSubscription.unsubscribe();
    }
}
