/*
 * Searches move orders by code with paged loading through SearchMovePresenter, which reports back
 * via onlistSuccess or onlistFailed. refreshData resets to page 1 and onLoadMore advances the
 * page; both go through searchByCode, which skips the request when no code is entered. Each result
 * is first shown as a title row. Tapping one collapses the list to that single order shown as a
 * detail row, and tapping that row opens the matching detail screen.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.text.TextUtils;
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
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.presenter.SearchMovePresenter;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.SearchMoveAdapter;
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

/**
 * 调拨单搜索：按单号搜索全部状态的调拨单。结果先以单号行列出，点单号只保留该单据并显示其详情行，再点进入单据详情。
 */
public class SearchMoveActivity extends BaseOAActivity implements BaseQuickAdapter.OnItemClickListener, ISearchMoveView {

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    /**
     * Page size sent with each request; paging stops once the loaded rows reach the server total.
     */
    private static final int SIZE = 20;
    private SearchMoveAdapter adapter;
    private Unbinder bind;
    private SearchMovePresenter presenter;
    private String lsid;
    /**
     * 1-based page of the next or last request; refreshData resets it.
     */
    private int page = 1;
    /**
     * Current search code, set by the search box; when it is empty, nothing is requested.
     */
    private String code;
    /**
     * 1 店内调拨，2 店间调拨
     */
    private int moveType;
    private int total;

    @Override
    public void initParmers() {
        presenter = new SearchMovePresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // Defaults to 1 when the caller gives no scm_movetype.
        moveType = getIntent().getIntExtra("scm_movetype", 1);
        // The adapter is created here with no data because initViews attaches listeners to it, so
        // initParmers must run first.
        adapter = new SearchMoveAdapter(getContext(), null, moveType);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchcp);
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Retry and empty-view taps, swipe-to-refresh and a new search all restart from page 1.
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

    @OperationInterceptTrace
    private void refreshData() {
        // Swipe and load-more are re-enabled here because tapping a title row turns both off.
        page = 1;
        swipeContainer.setEnabled(true);
        adapter.setEnableLoadMore(true);
        swipeContainer.setRefreshing(true);
        adapter.setCurrentSearchText(code);
        searchByCode();
    }

    @OperationInterceptTrace
    private void onLoadMore() {
        page++;
        searchByCode();
    }

    @OperationInterceptTrace
    private void searchByCode() {
        // With no code, the list is cleared and the empty view is shown without calling the
        // presenter.
        if (TextUtil.isEmpty(code)) {
            swipeContainer.setRefreshing(false);
            adapter.setNewData(null);
            showEmptyView();
        } else {
            presenter.list(lsid, code, moveType, page, SIZE);
        }
    }

    @Override
    public void onlistFailed(ErrorMsg msg) {
        // On failure the message is shown as a toast, and the fail view offers a retry through
        // refreshData.
        swipeContainer.setRefreshing(false);
        T.showShort(this, msg.getMsg());
        showFailView();
    }

    @Override
    public void onlistSuccess(List<MoveOrder> list, int total) {
        swipeContainer.setRefreshing(false);
        this.total = total;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Results first show as code rows; a tapped row switches to the order layout.
        for (MoveOrder order : list) {
            order.setItemType(SearchMoveAdapter.TYPE_TITLE);
        }
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Example with total 45 and SIZE 20: after pages 1 and 2 there are 20 and 40 rows, both
        // below 45, so load-more stays armed. Page 3 brings the count to 45, and loadMoreEnd(true)
        // stops it. A total of 0 ends paging at once.
        if (adapter.getData().size() < total) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        // The total shown is the server's count, not the number of rows loaded so far.
        totalDataLayout.setTotal(total);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MoveOrder moveOrder = (MoveOrder) adapter.getData().get(position);
        // A detail row opens the order; a title row replaces the whole list with just that order.
        if (moveOrder.getItemType() != SearchMoveAdapter.TYPE_TITLE) {
            goMoveDetailActivity(moveOrder);
        } else {
            // 只保留所点击的单据
            List<MoveOrder> masterlist = new ArrayList<>();
            // moveType 2 selects the between-stores layout; any other value selects the
            // within-store one.
            moveOrder.setItemType(moveType == 2 ? SearchMoveAdapter.TYPE_BETWEEN : SearchMoveAdapter.TYPE_WITHIN);
            masterlist.add(moveOrder);
            adapter.setNewData(masterlist);
            // With one row left, the count is forced to 1 and refresh and load-more are disabled,
            // so paging cannot append more title rows. A new search re-enables them.
            totalDataLayout.setTotal(1);
            swipeContainer.setEnabled(false);
            this.adapter.setEnableLoadMore(false);
            KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        }
    }

    /**
     * Un-confirmed status "1" bills open the confirm screen with their review state, like the list.
     */
    @OperationInterceptTrace
    private void goMoveDetailActivity(MoveOrder moveOrder) {
        // Example: status "1" with istatus null, empty or "4" counts as unconfirmed and opens
        // MoveDetailConfirmActivity. Status "1" with istatus "2", or any other status, opens
        // MoveDetailActivity.
        boolean unconfirmed = "1".equals(moveOrder.getStatus())
                && (TextUtils.isEmpty(moveOrder.getIstatus()) || "4".equals(moveOrder.getIstatus()));
        Intent intent = new Intent(this, unconfirmed ? MoveDetailConfirmActivity.class : MoveDetailActivity.class);
        // moveChecked is "-1" for confirmed bills. For unconfirmed ones it is "0" when
        // getbNotcheckNum is TRUE and "1" otherwise, including when that value is null.
        String checked = "-1";
        if (unconfirmed) {
            checked = Boolean.TRUE.equals(moveOrder.getbNotcheckNum()) ? "0" : "1";
        }
        intent.putExtra("intent_moveorder", moveOrder);
        intent.putExtra("scm_movetype", moveType);
        intent.putExtra("moveStatus", moveOrder.getStatus());
        intent.putExtra("moveChecked", checked);
        startActivity(intent);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }
}
