/*
 * Searches check points by an order code typed into the search bar. Results show in a paged list
 * with pull-to-refresh, load-more and a total counter. A search or cancel sets code, and
 * refreshData resets page to 1. searchByCode then asks the presenter for one page of SIZE rows.
 * onlistcheckpointSuccess either replaces or appends the rows, sets the load-more state and
 * updates the empty view and total. Tapping an item either opens a detail screen or narrows the
 * list to that one item. page, total and code are shared across these steps. Most other view
 * callbacks are empty.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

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
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckFlushResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.UploadOfflineResult;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.CheckPointListPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.SearchCPAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class SearchCPActivity extends BaseOAActivity implements ICheckPointList_View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 20;
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    private Unbinder bind;

    private SearchCPAdapter adapter;
    private CheckPointListPresenter presenter;
    private SCMAccount account;
    /**
     * One-based page number; refreshData resets it to 1, onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    /**
     * Total match count from the latest successful response; used to decide whether more pages
     * remain.
     */
    private int total;
    /**
     * Null until the first search; onSearch sets it, onCancel sets it to empty.
     */
    private String code;

    @Override
    public void initParmers() {
        // initViews uses the presenter, account and adapter made here, so this must run before it.
        presenter = new CheckPointListPresenter(this);
        account = SCMUserManager.getInstance().getAccount();
        // The adapter starts with no data; rows arrive through setNewData or addData.
        adapter = new SearchCPAdapter(getContext(), null);
    }

    @Override
    public void initValues() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchcp);
        // Binding needs the layout inflated first, so it must follow setContentView.
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Both the fail view's reload button and the empty view rerun the search from page 1.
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
        // Passing rvData lets the adapter detect scrolling to the end and call onLoadMore.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvData);
        adapter.setOnItemClickListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvData.addItemDecoration(decoration);
        rvData.setAdapter(adapter);

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onSearch", "", "", ACLogUtils.getInstants().getRequestParams("keyword", keyword));
                code = keyword;
                refreshData();
            }

            @Override
            public void onCancel() {
                // With an empty code, refreshData shows the empty view without any request.
                code = "";
                refreshData();

            }
        });
        searchLayout.setHint("单号");
    }

    /**
     * Restarts the search at page 1 and shows the refresh spinner. It re-enables swipe and
     * load-more because onItemClick can switch both off.
     */
    private void refreshData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "refreshData", "", "", ACLogUtils.getInstants().getRequestParams());
        page = 1;
        swipeContainer.setEnabled(true);
        adapter.setEnableLoadMore(true);
        swipeContainer.setRefreshing(true);
        // The adapter gets the current code along with the data.
        adapter.setCurrentSearchText(code);
        searchByCode();
    }

    private void onLoadMore() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLoadMore", "", "", ACLogUtils.getInstants().getRequestParams());
        page++;
        searchByCode();
    }

    private void searchByCode() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "searchByCode", "", "", ACLogUtils.getInstants().getRequestParams());
        // An empty or null code never reaches the presenter; the empty view shows instead.
        if (TextUtil.isEmpty(code)) {
            showEmptyView();
        } else
            presenter.listcheckpoint("all", account.getLsid(), code, page, SIZE);
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran, so there is nothing to unbind.
        if (bind != null) bind.unbind();
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onvalidSuccessed() {

    }

    @Override
    public void onvalidFailed(ErrorMsg msg) {

    }

    @Override
    public void onGetOfflineSuccess(boolean isNeedUploadOfflineData, String type) {

    }

    @Override
    public void onUploadOfflineSuccess(UploadOfflineResult result, int type) {

    }

    @Override
    public void onUploadOfflineFail(UploadOfflineResult result, int type) {
    }

    @Override
    public void onLockSuccessed(LockResponse model, SpecialEventItem item) {
    }

    @Override
    public void onLockFailed(LockResponse msg) {

    }

    @Override
    public void onUploadOfflineFail(ErrorMsg msg) {
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
    }

    @Override
    public void ondelSuccess() {

    }

    @Override
    public void ondelFailed(ErrorMsg msg) {

    }

    @Override
    public void onlistcheckpointSuccess(List<CheckPointListBean> orders, int total) {
        // swipeContainer can already be null if the response arrives after unbind.
        if (swipeContainer != null) swipeContainer.setRefreshing(false);
        this.total = total;
        // Page 1 replaces the list and later pages append. For example, page 2 adds 20 rows to the
        // first 20, giving 40.
        if (page == 1)
            adapter.setNewData(orders);
        else adapter.addData(orders);
        // Load-more state is set before updateUI reads the adapter's final row count.
        checkDatasLength();
        updateUI();
    }

    private void updateUI() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateUI", "", "", ACLogUtils.getInstants().getRequestParams("total", total));
        // An empty result, including an empty first page, switches to the empty view.
        if (adapter.getData().size() == 0) showEmptyView();
        else showRealView();
        if (totalDataLayout != null) totalDataLayout.setTotal(total);
    }

    private void checkDatasLength() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "checkDatasLength", "", "", ACLogUtils.getInstants().getRequestParams());
        // Example: with total 45, page 2 leaves 40 rows, and 40 < 45 allows another load. Page 3
        // adds 5, giving 45, which ends loading; true hides the end footer.
        if (adapter.getData().size() < total)
            adapter.loadMoreComplete();
        else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onlistcheckpointFailed(ErrorMsg msg) {
        // Shows the server's message as a toast, then the fail view, whose reload button calls
        // refreshData.
        T.showShort(this, msg.getMsg());
        showFailView();
    }

    @Override
    public void onprecheckpointListSuccess(List<CheckPointListBean> orders, int total) {

    }

    @Override
    public void onabandonSuccess() {

    }

    @Override
    public void onabandonFailed(ErrorMsg msg) {

    }

    @Override
    public void oncheckFlushSuccessed(CheckFlushResponse result, View unusual_good) {

    }

    @Override
    public void oncheckFlushFailed(ErrorMsg msg, View unusual_good) {

    }

    @Override
    public void onprecheckpointListFailed(ErrorMsg msg) {

    }

    @Override
    public void ongetSpecialEventSuccessed(List<SpecialEvent> model) {

    }

    @Override
    public void ongetSpecialEventFailed(ErrorMsg msg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This adapter parameter is the one this listener was registered on; it hides the field of
        // the same name.
        CheckPointListBean bean = (CheckPointListBean) adapter.getData().get(position);
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemClick", "", "", ACLogUtils.getInstants().getRequestParams("position", position, "order", getGson().toJson(bean)));
        // Type 1 rows open SingleCheckPointDetailActivity with the bean passed under the
        // "scm_checkpointlistbean" extra.
        if (bean.getItemType() == 1) {
            Intent intent = new Intent(getContext(), SingleCheckPointDetailActivity.class);
            intent.putExtra("scm_checkpointlistbean", bean);
            startActivity(intent);
        } else if (bean.getItemType() == 0) {
            // Show only the selected order, switched to the detail item type
            List<CheckPointListBean> list = new ArrayList<>();
            // The bean itself is changed to type 1, so tapping it again in the reduced list opens
            // the detail screen.
            bean.setItemType(1);
            list.add(bean);
            adapter.setNewData(list);
            // The counter shows 1 to match the single row, regardless of the last total.
            totalDataLayout.setTotal(1);
            // Refresh and load-more stay off until refreshData runs again from a new search, a
            // cancel or a reload.
            swipeContainer.setEnabled(false);
            adapter.setEnableLoadMore(false);
            KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        }
    }
}
