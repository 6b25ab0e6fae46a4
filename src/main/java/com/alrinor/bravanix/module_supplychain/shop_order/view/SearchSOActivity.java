/*
 * Lets the user look up shop orders by a typed code and opens ShopOrderDetailActivity with the
 * tapped Invoice. Each trigger runs searchByCode: the first load, search, cancel, pull-to-refresh,
 * reload and empty-view taps. With no code it clears the list locally. Otherwise it shows the
 * loading view and asks ShopOrderListPresenter for the account's lsid and the code. The answer
 * comes back through onlistInvoiceSuccess or onlistInvoiceFailed, and the other
 * IShopOrderList_View callbacks are empty.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShopOrderListPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.InvoiceAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches shop orders by order number and opens the detail screen for the chosen order. Only the
 * list callbacks of the shared list view apply here: this screen merges, cancels and audits
 * nothing.
 */
public class SearchSOActivity extends BaseOAActivity implements IShopOrderList_View, AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.lv_data)
    AutoLoadListView lvData;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    private ShopOrderListPresenter presenter;
    private InvoiceAdapter adapter;
    private List<Invoice> dataList;
    private SCMAccount account;
    /**
     * Starts as null and is set only by the search layout's search and cancel callbacks.
     */
    private String code;
    private Unbinder bind;

    @Override
    public void initParmers() {
        presenter = new ShopOrderListPresenter(this);
        dataList = new ArrayList<>();
        // The list adapter gets the "bshowprice" preference as a string, "1" when it is unset.
        adapter = new InvoiceAdapter(getContext(), dataList, SpUtils.getInstance().get("bshowprice", "1"));
        // Read once at setup; every later search uses this account's lsid.
        account = SCMUserManager.getInstance().getAccount();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchorder);
        // Must follow setContentView, since the bound views are looked up in the layout just set.
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the reload button and the empty view rerun the search with the current code.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                searchByCode();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                searchByCode();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchByCode();
            }
        });
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                code = keyword;
                searchByCode();
            }

            @Override
            public void onCancel() {
                // Clearing the code sends searchByCode down its empty branch, which empties the
                // list instead of sending a request.
                code = "";
                searchByCode();
            }
        });
        searchLayout.setHint("请输入单号");
    }

    @Override
    public void initValues() {
        searchByCode();
    }

    private void searchByCode() {
        // No request is made here, so the refresh spinner is stopped now; no callback will stop
        // it. The list is cleared, the footer is set to its end state, and updateUI then shows the
        // empty view.
        if (TextUtil.isEmpty(code)) {
            swipeContainer.setRefreshing(false);
            dataList.clear();
            lvData.setState(LoadingFooter.State.TheEnd);
            updateUI();
        } else {
            // The result arrives in onlistInvoiceSuccess or onlistInvoiceFailed, which stop the
            // refresh and replace the loading view.
            showLoadingView();
            presenter.listInvoiceByCode(account.getLsid(), code);
        }
    }

    @Override
    public void onlistInvoiceSuccess(List<Invoice> orders, int ordersTotal) {
        swipeContainer.setRefreshing(false);
        // Each search replaces the whole list, and the footer is set to its end state, so there is
        // no paging for more.
        dataList.clear();
        dataList.addAll(orders);
        // Shows the total passed by the presenter, which is not taken from dataList.size().
        totalDataLayout.setTotal(ordersTotal);
        lvData.setState(LoadingFooter.State.TheEnd);
        updateUI();
    }

    @Override
    public void onlistInvoiceFailed(ErrorMsg errorMsg) {
        // On failure dataList keeps the previous results, but the fail view covers them.
        swipeContainer.setRefreshing(false);
        T.showShort(getContext(), errorMsg.getMsg());
        showFailView();
    }

    private void updateUI() {
        // An empty list shows the empty view without notifying the adapter; otherwise the real
        // view is shown and the adapter is notified.
        if (dataList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through parent.getAdapter(), so it uses the same indexing as the
        // clicked position even if the list view wraps the adapter.
        Invoice invoice = (Invoice) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, ShopOrderDetailActivity.class);
        intent.putExtra("scm_so_invoice", invoice);
        startActivity(intent);
    }

    /**
     * These callbacks stay empty, since this screen only makes listInvoiceByCode requests.
     */
    @Override
    public void oninvalidinvoiceSuccess() {
    }

    @Override
    public void oninvalidinvoiceFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onmergeSuccess() {
    }

    @Override
    public void onmergeFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetDepotByUserSuccess(List<Depot> depots, boolean isAudit) {
    }

    @Override
    public void onGetDepotByUserFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void oncheckinvoiceSuccess(boolean isMerge) {
    }

    @Override
    public void oncheckinvoiceFailed(ErrorMsg errorMsg, boolean isMerge) {
    }

    @Override
    public void onLockSuccessed(LockResponse lockResponse, boolean isMerge, String ldid, boolean isAudit) {
    }

    @Override
    public void onLockFailed(ErrorMsg errorMsg, boolean isMerge) {
    }

    @Override
    public void onLockFailed(LockResponse lockResponse, boolean isMerge) {
    }

    @Override
    public void oncheckAuditDataSuccess(boolean isMerge) {
    }

    @Override
    public void oncheckAuditDataFailed(ErrorMsg errorMsg, boolean isMerge) {
    }

    @Override
    public void oncheckAuditDataFailed(CheckAuditDataResponse checkAuditDataResponse, boolean isMerge) {
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
        // The null check covers teardown when initViews never bound the views.
        if (bind != null) {
            bind.unbind();
        }
    }
}
