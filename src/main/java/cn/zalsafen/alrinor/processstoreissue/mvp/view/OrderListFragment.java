/*
 * Shows one tab of orders, filtered by a status integer that comes from the fragment arguments,
 * and fills an OrderListAdapter with data that the presenter loads. The status is read in onCreate
 * and then reused by initAdapter, by every loadData call and by updateTotalCount. Visibility,
 * resume, retry, lazy load and pull-to-refresh all go through toRefresh, which calls the presenter
 * with true and clears the adapter's selection; load-more calls it with false. The presenter
 * answers through the contract callbacks, which replace or append adapter rows, and
 * onCompleteWithPresenter then switches between the content and empty views.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter.OrderListAdapter;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListFragment;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends AbsOrderListFragment<OrderListPresenter> implements OrderListContract.View {

    /**
     * Status filter for this tab; stays 0 when no arguments were set, and is passed unchanged to
     * the adapter, to each loadData call and to updateTotalCount.
     */
    private int status;


    private OrderListAdapter orderAdapter;


    /**
     * Stores status under the "status" key that onCreate reads back, so the value is kept in the
     * argument bundle rather than only in a field.
     */
    public static OrderListFragment getInstance(int status) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can be delivered before the presenter is injected, so the refresh is skipped
        // until the presenter exists.
        if (isVisibleToUser && presenter != null) {
            toRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, which assumes the presenter is injected by this
        // point because toRefresh dereferences it without a check.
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
    public void initData(@NonNull View baseView, @Nullable Bundle savedInstanceState) {
        super.initData(baseView, savedInstanceState);
        // The retry listener reuses the full refresh path, so the loading indicator and the
        // cleared selection behave the same as a pull-to-refresh.
        setRetryClickListener(v -> toRefresh());
    }

    @Override
    protected void lazyLoadData() {
        // Loads only when the adapter exists and has no rows, so a tab that already shows orders
        // is not reloaded when it is lazily shown again.
        if (orderAdapter != null && orderAdapter.getItemCount() <= 0) {
            toRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        toRefresh();
    }

    /**
     * Shows the loading state, asks for a fresh load for this status, then drops the selected
     * positions, because they index rows that the refresh replaces.
     */
    protected void toRefresh() {
        showLoading(false);
        presenter.loadData(true, status);
        if (orderAdapter != null) {
            orderAdapter.clearSelectedOrders();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing false asks the presenter for further data for the same status; the rows arrive
        // through onLoadComplete and are appended.
        presenter.loadData(false, status);
    }

    @Override
    public void onCompleteWithPresenter() {
        // Chooses content or empty view from the adapter's current row count, then ends the
        // refresh or load-more animation on the layout.
        if (orderAdapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmpty();
        }
        finishRefreshLoad(refreshLayout);

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void updateTotalCount(String count) {

        // Casts the host to OrderListActivity, so this fragment may only be hosted there; the
        // status tells the activity which tab's total to update.
        if (getActivity() != null) {
            ((OrderListActivity) getActivity()).updateTotalCount(status, count);
        }
    }

    @Override
    public void onLoadComplete(@NonNull List<OrderItem> orderS) {
        // Appends the new rows after the existing ones, unlike onRefreshComplete, which replaces
        // all rows.
        loadDataComplete();
        orderAdapter.addData(orderS);
    }

    @Override
    public void onRefreshComplete(@NonNull List<OrderItem> orderS) {
        orderAdapter.setNewData(orderS);

    }

    @Override
    public void noMoreData(boolean isNo) {
        // With true the refresh layout stops offering load-more for this list.
        refreshLayout.setNoMoreData(isNo);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void initAdapter(RecyclerView mRvOrder) {
        // The adapter gets the same status as the fragment, and the fragment itself handles item
        // clicks.
        orderAdapter = new OrderListAdapter(status, R.layout.abs_order_list_item_layout);
        orderAdapter.setOnItemClickListener(this);
        if (mRvOrder != null) {
            mRvOrder.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the row's lpdoid and the row's own order state, which is
        // not necessarily this tab's status.
        OrderItem oItem = orderAdapter.getItem(position);
        if (oItem != null) {
            AlrinorNavigationManager
                    .navigationRouter("/processstoreissue/mvp/view/OrderDetailActivity")
                    .withString("lpdoid", oItem.getLpdoid())
                    .withInt("status", oItem.getOrderState())
                    .navigation();
        }
    }


    /**
     * Maps the adapter's selected positions to items in selection order, and returns an empty list
     * if the adapter is not yet created; the positions are valid only until the next toRefresh
     * clears them.
     */
    public List<OrderItem> getSelectedOrder() {
        List<Integer> selectedOrders;
        List<OrderItem> orders = new ArrayList<>();
        if (orderAdapter != null) {
            selectedOrders = orderAdapter.getSelectedOrders();
            for (Integer index : selectedOrders) {
                orders.add(orderAdapter.getItem(index));
            }
        }

        return orders;
    }
}
