/*
 * Shows one page of orders for a single status, which is fixed when getInstance creates the
 * fragment. toRefresh asks the presenter for the first page, and onLoadMore asks for the next one.
 * Results come back through onRefreshComplete, which replaces the adapter's data, or
 * onLoadComplete, which appends to it. After that, onCompleteWithPresenter picks the content or
 * empty state. Totals are forwarded to the hosting OrderListActivity under this fragment's status,
 * and getSelectedOrder gives the activity the checked items.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListFragment;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter.OrderListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: OrderListFragment
 */
public class OrderListFragment extends AbsOrderListFragment<OrderListPresenter>
                            implements OrderListContract.View {
    /**
     * Created in initAdapter with the fragment's status; the load callbacks below assume it
     * already exists.
     */
    private OrderListAdapter orderAdapter;
    private int status;

    /**
     * The status travels in the argument bundle and not in a field, so it is still present when
     * the framework recreates the fragment and onCreate reads it again.
     */
    public static OrderListFragment getInstance(int status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // If the arguments carry no "status" key, getInt returns 0, which is the deprecated
            // status.
            status = args.getInt("status");
        }
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initData(rootView, savedInstanceState);
        setRetryClickListener(v -> {
            toRefresh();
        });
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void lazyLoadData() {
        // A lazy load reloads only when the adapter exists and holds no items, so a tab that
        // already has data is not fetched again here.
        if (orderAdapter != null && orderAdapter.getItemCount() <= 0) {
            toRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        toRefresh();
    }

    protected void toRefresh() {
        // Passing true reloads from the first page for this status. The selection is cleared as
        // well, so positions chosen in the old list do not point into the new one.
        showLoading(false);
        if (presenter != null) {
            presenter.loadData(true, status);
        }
		if (orderAdapter != null) {
            orderAdapter.clearSelectedOrders();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing false asks the presenter for the next page rather than the first.
        presenter.loadData(false, status);
    }

    @Override
    public void onCompleteWithPresenter() {
        // The empty state is chosen by the adapter's item count after the load has finished.
        if(orderAdapter.getItemCount()>0){
            showContent();
        }else{
            showEmpty();
        }
        finishRefreshLoad(refreshLayout);

    }

    @Override
    public void updateTotalCount(String total) {
        // getActivity is null once the fragment is detached, and the cast relies on the host being
        // an OrderListActivity.
        if (getActivity() != null) {
            ((OrderListActivity) getActivity()).updateTotalCount(status, total);
        }
    }

    @Override
    public void onLoadComplete(@NonNull List<OrderItem> orders) {
        loadDataComplete();
        orderAdapter.addData(orders);
    }

    @Override
    public void onRefreshComplete(@NonNull List<OrderItem> orders) {
        orderAdapter.setNewData(orders);
    }

    @Override
    public void noMoreData(boolean noMore) {
        refreshLayout.setNoMoreData(noMore);
    }

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        // The adapter receives the status, so onCreate must already have read it from the
        // arguments.
        orderAdapter = new OrderListAdapter(status, R.layout.abs_order_list_item_layout);
        orderAdapter.setOnItemClickListener(this);
        if(recyclerView!=null){
            recyclerView.setAdapter(orderAdapter);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item, such as one at a stale position, opens nothing; otherwise the detail screen
        // gets the lpcoid and the item's own order state.
        OrderItem item = orderAdapter.getItem(position);
        if (item != null) {
            AlrinorNavigationManager
                    .navigationRouter("/wipcompletion/mvp/view/OrderDetailActivity")
                    .withString("lpcoid", item.getLpcoid())
                    .withInt("status", item.getOrderState())
                    .navigation();
        }
    }

    public List<OrderItem> getSelectedOrder() {
        // Selected positions are turned into items at the time of the call; with no adapter yet
        // the result is an empty list, never null.
        List<OrderItem> selectedOrders = new ArrayList<>();
        if (orderAdapter != null) {
            for (Integer position : orderAdapter.getSelectedOrders()) {
                selectedOrders.add(orderAdapter.getItem(position));
            }
        }

        return selectedOrders;
    }

    public List<OrderItem> getAllOrder() {
        // Unlike getSelectedOrder, this returns null while no adapter exists.
        if(orderAdapter!=null){
            return orderAdapter.getData();
        }
        return null;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change reloads the list whether the fragment is being shown or hidden.
        toRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page and clears the selection.
        toRefresh();
    }
}
