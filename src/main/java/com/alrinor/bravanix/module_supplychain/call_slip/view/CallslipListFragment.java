/*
 * Shows one paged list of call slip orders for the status passed to newInstance. Each request asks
 * CallslipListPresenter for SIZE rows and appends the reply to cList, the list the adapter draws
 * from. Pull-to-refresh, the fail and empty layouts and the event_scm_refresh_data bus event all
 * restart at page 1, and reaching the list's end raises page by one. For status "1" a topbar
 * button switches an edit mode in which taps select rows instead of opening details, and cancel
 * and audit then act on that selection. initViews relies on the status, adapter and topbar set in
 * initParmers, so it must run after it.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.CallslipListPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.CallslipAdapter;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CallslipListFragment extends BaseOAFragment_V4 implements ICallslipList_View, AdapterView.OnItemClickListener {
    /**
     * Audit type codes sent to the presenter with a selection and echoed back in
     * onAuditMterialsOrdersSuccess to choose the toast text.
     */
    private static final int AUDIT_TYPE_FEIQI = 0;
    private static final int AUDIT_TYPE_SHENHE = 2;
    /**
     * Rows asked for per request; a reply shorter than this marks the end of the list in
     * checkDatasLength.
     */
    private static final int SIZE = 10;
    private Topbar topbar;
    private SCMAccount account;
    private CallslipListPresenter presenter;
    @BindView(R.id.lv_callslip)
    AutoLoadListView lvCallslip;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    Unbinder unbinder;
    /**
     * 1-based number of the page last requested, shared by refreshData, onLoadMore and
     * onRawMterialsOrdersSuccess, which clears old rows only when it is 1.
     */
    private int page = 1;
    /**
     * The same instance is handed to the adapter, so it is cleared and appended in place and never
     * replaced.
     */
    private List<RawMterialsOrdersResponse> cList;
    private CallslipAdapter adapter;

    /**
     * 领料单状态
     */
    private String status;
    /**
     * True while rows show checkboxes; the topbar button toggles it and setUserVisibleHint turns
     * it off when the tab is hidden.
     */
    private boolean isEditFlag = false;
    private CallslipActivity activity;
    private Subscription refreshDataSubscription;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    /**
     * Server-reported total shown in totalDataLayout, independent of how many rows have been
     * loaded so far.
     */
    private int total;

    /**
     * 获取该Fragment的实例
     *
     * @param status 领料单状态
     */
    static CallslipListFragment newInstance(String status) {
        CallslipListFragment fragment = new CallslipListFragment();
        // The status travels in the arguments Bundle under scm_auditstatus, so initParmers can
        // read it back after the fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putString("scm_auditstatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        activity = (CallslipActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("scm_auditstatus");
        }
        account = SCMUserManager.getInstance().getAccount();
        presenter = new CallslipListPresenter(this);
        cList = new ArrayList<>();
        adapter = new CallslipAdapter(getContext(), cList);
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
    }

    @Override
    public void initViews() {
        // Binding must come before any use of swipeContainer, lvCallslip or totalDataLayout below.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_callslip_list));
        //如果是待审核的页面显示顶部的编辑功能
        if (status.equals("1")) {
            topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                @Override
                public void onControlTwoListener() {
                    // The assignment flips isEditFlag and tests the new value, so the first tap
                    // turns edit mode on and shows 完成.
                    if (isEditFlag = !isEditFlag) {
                        topbar.setControl_two_text("完成");
                    } else {
                        topbar.setControl_two_text("编辑");
                    }
                    // The bottom bar, the adapter's checkboxes and the topbar label are kept in
                    // step with the flag.
                    activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
                    adapter.setEditFlag(isEditFlag);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Both the reload button and a tap on the empty layout start again from page 1.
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
        //下拉刷新
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        //加载更多
        lvCallslip.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lvCallslip.setAdapter(adapter);
        lvCallslip.setOnItemClickListener(this);
    }

    @Override
    public void initValues() {
        initRxBus();
        showLoadingView();
        loadData();
    }

    private void initRxBus() {
        // Any sender of this event, this fragment included after an audit, makes the list reload
        // from page 1; the null check skips the reload once unbind has cleared the views.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (swipeContainer != null) {
                    refreshData();
                }
            }
        });
    }

    private void refreshData() {
        // Resetting page makes onRawMterialsOrdersSuccess drop the old rows before adding the
        // reply.
        page = 1;
        swipeContainer.setRefreshing(true);
        loadData();
    }

    private void onLoadMore() {
        // page is raised before the request, so after pages 1 and 2 have loaded, the next call
        // asks for page 3.
        page++;
        loadData();
    }

    //加载数据
    private void loadData() {
        // The result comes back through onRawMterialsOrdersSuccess or onRawMterialsOrdersFailed.
        presenter.rawMterialsOrders(account.getLsid(), status, page, SIZE);
    }

    @Override
    public void onRawMterialsOrdersFailed(ErrorMsg msg) {
        T.showShort(getActivity(), msg.getMsg());
        // The fail layout replaces the list, and its reload button starts over at page 1.
        showFailView();
    }

    @Override
    public void onRawMterialsOrdersSuccess(List<RawMterialsOrdersResponse> mterialsOrdersResponses,int total) {
        //刷新停止
        swipeContainer.setRefreshing(false);
        //如果是第一页数据，清除之前的数据
        if (page == 1) {
            cList.clear();
        }
        //添加新的数据
        cList.addAll(mterialsOrdersResponses);
        this.total=total;
        // With SIZE 10, a reply of 7 rows sets the footer to TheEnd, and a reply of 10 leaves it
        // Idle so another load can follow.
        checkDatasLength(mterialsOrdersResponses.size());
        updateUI();

    }

    private void updateUI() {
        // An empty list shows the empty layout, whose tap reloads; the total is updated in both
        // cases.
        if (cList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        totalDataLayout.setTotal(total);
    }

    @Override
    public void onAuditMterialsOrdersFailed(ErrorMsg msg) {
        T.showShort(getActivity(), msg.getMsg());
        // Brings back the list that audit or the confirm dialog hid behind the loading view.
        showRealView();
    }

    @Override
    public void onAuditMterialsOrdersSuccess(int auditType) {
        showRealView();
        // Any other audit type leaves the toast text empty.
        String message = "";
        switch (auditType) {
            case AUDIT_TYPE_FEIQI:
                message = "废弃成功";
                break;
            case AUDIT_TYPE_SHENHE:
                message = "审核成功";
                break;
            default:
                break;
        }
        T.showShort(getContext(), message);
        // The selection is cleared before the broadcast, and the broadcast also reaches this
        // fragment's own subscription, which reloads the list.
        adapter.cleanSelectMap();
        //发送刷新通知
        RxBus.getInstance().send("event_scm_refresh_data");

    }

    /**
     * 根据返回的值判断是否显示"已经到底"
     */
    private void checkDatasLength(int size) {
        if (size < SIZE) {
            lvCallslip.setState(LoadingFooter.State.TheEnd);
        } else {
            lvCallslip.setState(LoadingFooter.State.Idle);
        }
    }

    @Override
    public void onClickable(int viewId) {
    }

    /**
     * ListView点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In edit mode the tapped row's checkbox is flipped directly on its view, and the
        // adapter's selection is updated by position to match.
        RawMterialsOrdersResponse orders = (RawMterialsOrdersResponse) parent.getAdapter().getItem(position);
        //编辑模式
        if (isEditFlag) {
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            boolean flag = !checkbox.isChecked();
            checkbox.setChecked(flag);
            if (flag) {
                adapter.addSelectItem(position, orders);
            } else {
                adapter.removeSelectItem(position);
            }

        } else {//非编辑模式直接进详情

            // The order is passed whole under scm_cs_order, so RawMterialsOrdersResponse must be
            // Serializable or Parcelable for putExtra to accept it.
            Intent intent = new Intent(getActivity(), CallslipDetailActivity.class);
            intent.putExtra("scm_cs_order", orders);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //若是待审页面，在编辑模式下切换Tab的时候显示非编辑模式的界面
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding a status-1 tab while it is in edit mode resets the mode; TextUtils.isEmpty
        // keeps a status that has not been read yet from being compared.
        if (!isVisibleToUser && !TextUtils.isEmpty(status) && status.equals("1") && isEditFlag) {
            isEditFlag = false;
            topbar.setControl_two_text("编辑");
            activity.setLayoutBottomVisibility(View.GONE);
            adapter.setEditFlag(isEditFlag);
            adapter.notifyDataSetChanged();
        }
    }

    public void cancel() {
        // Discarding asks for confirmation first, while audit sends the selection to the presenter
        // straight away.
        if (adapter.getSelectMap().size() > 0) {

            showComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    public void audit() {
        if (adapter.getSelectMap().size() > 0) {
            showLoadingView();
            presenter.auditMterialsOrders(adapter.getSelectMap(), AUDIT_TYPE_SHENHE);
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    private void showComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "确认要废弃该单据吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                showLoadingView();
                presenter.auditMterialsOrders(adapter.getSelectMap(), AUDIT_TYPE_FEIQI);
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        // Unbinding nulls the bound views, which makes the RxBus handler skip reloads;
        // unsubscribing then stops the handler altogether.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }
}
