/*
 * Searches delivery-change orders by code through a presenter in pages of SIZE, with
 * pull-to-refresh, load-more and highlighting of the keyword in the list. The presenter answers
 * through onlistSuccess or onlistFailed, which replace or extend the adapter data, decide whether
 * more pages remain and pick the empty, real or fail view. Tapping a row of item type 0 shrinks
 * the list to that one row and turns off refresh and paging until the next refresh; tapping any
 * other row opens its detail screen.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.view.OrderDetailActivity;
import com.alrinor.bravanix.module.changedelivery.presenter.SearchDeliveryChangePresenter;
import com.alrinor.bravanix.module.changedelivery.view.adapter.SearchDeliveryChangeAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class SearchDeliveryChangeActivity extends BaseOAActivity implements BaseQuickAdapter.OnItemClickListener, ISearchDeliveryChangeView {

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    /**
     * Page size sent with each request.
     */
    private static final int SIZE = 20;
    private String lsid;
    private String code;
    /**
     * 1-based page number; refreshData resets it and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Total match count from the latest success, compared with the loaded row count to detect the
     * last page.
     */
    private int total;
    private SearchDeliveryChangeAdapter adapter;
    private Unbinder bind;
    private SearchDeliveryChangePresenter presenter;
    /**
     * Type from the intent, 2 when absent; it is given to the adapter and the presenter, and
     * assigned to tapped title rows.
     */
    private int DeliveryChangeType;

    @Override
    public void onClickable(int viewId) {

    }


    @Override
    public void initParmers() {

        presenter = new SearchDeliveryChangePresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        DeliveryChangeType = getIntent().getIntExtra("scm_movetype", 2);
        // The adapter starts with no data until the first successful search.
        adapter = new SearchDeliveryChangeAdapter(getContext(), null, DeliveryChangeType);

    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchcp);
        bind = ButterKnife.bind(this);

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Retrying from the fail or empty layout re-runs the search for the current code from page
        // 1.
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

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvData);

        adapter.setOnItemClickListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvData.addItemDecoration(divider);

        rvData.setAdapter(adapter);

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The keyword becomes the search code; cancelling clears it, so the refresh shows
                // the empty view without a request.
                code = keyword;
                refreshData();
            }

            @Override
            public void onCancel() {
                code = "";
                refreshData();
            }
        });
        searchLayout.setHint("单号");
    }

    @Override
    public void initValues() {

    }

    /**
     * Resets to page 1 and turns swipe and load-more back on, since tapping a title row turns them
     * off.
     */
    private void refreshData() {
        page = 1;
        swipeContainer.setEnabled(true);
        adapter.setEnableLoadMore(true);
        swipeContainer.setRefreshing(true);
        // The adapter uses this text to highlight the keyword.
        adapter.setCurrentSearchText(code);// 关键字高亮用
        searchByCode();
    }

    private void onLoadMore() {
        page++;
        searchByCode();
    }

    private void searchByCode() {
        // With no code, no request is made: the spinner stops and the empty view is shown.
        if (TextUtil.isEmpty(code)) {
            swipeContainer.setRefreshing(false);
            showEmptyView();
            return;
        }
        presenter.list(lsid, code, DeliveryChangeType, page, SIZE);
    }

    @Override
    public void onlistFailed(ErrorMsg code) {
        swipeContainer.setRefreshing(false);
        adapter.loadMoreFail();
        T.showShort(this, code.getMsg());
        showFailView();
    }

    @Override
    public void onlistSuccess(List<DeliveryChangeOrder> salesList, int total) {
        swipeContainer.setRefreshing(false);
        // Saved before checkDatasLength, which reads it.
        this.total = total;
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) {
            adapter.setNewData(salesList);
        } else {
            adapter.addData(salesList);
        }
        checkDatasLength();
        updateUI();

    }

    private void updateUI() {
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        totalDataLayout.setTotal(total);
    }

    /**
     * With total 45 and 20 rows per page, rows 20 and 40 are below 45 so load-more stays active,
     * and after the third page 45 rows end the paging.
     */
    private void checkDatasLength() {
        if (adapter.getData().size() < total) {
            adapter.loadMoreComplete();// 完成即将加载更多
        } else {
            adapter.loadMoreEnd(true);// 加载流程终点
        }
    }

    /**
     * A row of type 0 is re-typed with DeliveryChangeType and becomes the only row, so tapping it
     * again opens its detail.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeliveryChangeOrder changeOrder = (DeliveryChangeOrder) adapter.getData().get(position);
        // item type 0 is a title row
        if (changeOrder.getItemType() != 0) {
            goDeliveryChangeDetailActivity(changeOrder);
        } else {
            List<DeliveryChangeOrder> temp = new ArrayList<>();
            changeOrder.setItemType(DeliveryChangeType);
            temp.add(changeOrder);
            adapter.setNewData(temp);
            // The total shown is set to the single remaining row.
            totalDataLayout.setTotal(1);
            // Swipe and load-more are turned off so the single row is not replaced or extended
            // until refreshData runs.
            swipeContainer.setEnabled(false);
            adapter.setEnableLoadMore(false);
            KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        }
    }

    /**
     * Sends the order to the detail screen under the "orderBean" key.
     */
    private void goDeliveryChangeDetailActivity(DeliveryChangeOrder sales) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderBean", sales);
        startActivity(intent);
    }


    /**
     * Clears the bound view fields through the ButterKnife unbinder.
     */
    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

}
