/*
 * Shows one list of orders filtered by a status number, which getInstance puts in the arguments
 * and onCreate reads back. Resuming, becoming visible, pull-to-refresh, the retry button and an
 * empty lazy load all go through toRefresh, which asks the presenter for a fresh first page.
 * Pull-up asks for the next page instead. The presenter answers through onRefreshComplete (replace
 * the data) or onLoadComplete (append), then onCompleteWithPresenter, which picks the content or
 * empty view and stops the refresh layout. Tapping an order opens its detail screen, and the total
 * count is forwarded to the hosting activity.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListFragment;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import bravanix.alrinor.com.ask_price.R;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderListContract;
import bravanix.alrinor.com.ask_price.mvp.presenter.OrderListPresenter;
import bravanix.alrinor.com.ask_price.mvp.view.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends AbsOrderListFragment<OrderListPresenter> implements OrderListContract.View {

    /**
     * Null until initAdapter runs; members below that touch it without a check assume initAdapter
     * has already run.
     */
    private OrderListAdapter orderAdapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int status;

    public static OrderListFragment getInstance(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // The key "status" must match the one onCreate reads.
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAdapter(RecyclerView mListView) {
        orderAdapter = new OrderListAdapter(status,R.layout.ask_order_list_item_layout);
        // The fragment is its own click listener, so taps arrive in onItemClick.
        orderAdapter.setOnItemClickListener(this);
        if (mListView != null) {
            mListView.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem gives null for a position outside the data, and the check then
        // skips navigation.
        OrderItem orderItem = orderAdapter.getItem(position);
        if (orderItem != null) {
            // The detail screen gets the item's own order state, not this fragment's filter
            // status.
            AlrinorNavigationManager.navigationRouter("/ask_price/mvp/view/OrderDetailActivity")
                    .withString("lpdoid", orderItem.getLpdoid())
                    .withInt("status", orderItem.getOrderState())
                    .navigation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check matters because toRefresh uses presenter without one, and this hint
        // can arrive before injection.
        if (isVisibleToUser && presenter != null) {
            toRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both resume and a visibility change refresh, so one return to the screen can start two
        // loads.
        toRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initData(rootView, savedInstanceState);
        setRetryClickListener(v -> toRefresh());
    }

    @Override
    protected void lazyLoadData() {
        // Loads only while the adapter is empty, so data already shown is not fetched again.
        if (orderAdapter != null && orderAdapter.getItemCount() <= 0) {
            toRefresh();
        }
    }

    protected void toRefresh() {
        // toRefresh passes true for a first page. Selections are cleared because the stored
        // positions would point into the list that is about to be replaced.
        showLoading(false);
        presenter.loadData(true, status);
        if (orderAdapter != null) {
            orderAdapter.clearSelectedOrders();
        }
    }

    @Override
    public void updateTotalCount(String totalCount) {
        // The host must be an OrderListActivity or the cast throws. Status is passed so the
        // activity knows which list the count belongs to.
        if (getActivity() != null) {
            ((OrderListActivity) getActivity()).updateTotalCount(status, totalCount);
        }
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
        // Decided by the adapter's item count after the data callback has run. For example, a
        // refresh that returned nothing leaves 0 items and shows the empty view.
        if (orderAdapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmpty();
        }
        finishRefreshLoad(refreshLayout);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onLoadComplete(@NonNull List<OrderItem> data) {
        loadDataComplete();
        // A later page is appended after the rows already shown.
        orderAdapter.addData(data);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        toRefresh();
    }

    @Override
    public void onRefreshComplete(@NonNull List<OrderItem> data) {
        // A refresh replaces all rows rather than appending.
        orderAdapter.setNewData(data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false asks the presenter for the page after those already loaded.
        presenter.loadData(false, status);
    }

    @Override
    public void noMoreData(boolean isNoMoreData) {
        refreshLayout.setNoMoreData(isNoMoreData);
    }

    /**
     * Maps the adapter's selected positions to items, in the order the adapter lists them. Gives
     * an empty list when the adapter is not yet created.
     */
    public List<OrderItem> getSelectedOrder() {
        List<OrderItem> data = new ArrayList<>();
        if (orderAdapter != null) {
            List<Integer> selectedOrders = orderAdapter.getSelectedOrders();
            for (Integer selectedOrder : selectedOrders) {
                data.add(orderAdapter.getItem(selectedOrder));
            }
        }
        return data;
    }
}
