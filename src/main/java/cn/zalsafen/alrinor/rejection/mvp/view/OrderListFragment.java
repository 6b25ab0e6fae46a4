/*
 * Shows one status-filtered page of rejection orders inside OrderListActivity. The status and
 * location id arrive through arguments set by getInstance, are read back in onCreate, and are
 * passed to every presenter load. The presenter answers through onRefreshComplete (replace),
 * onLoadComplete (append), noMoreData and onCompleteWithPresenter, which picks the content or
 * empty view and ends the refresh animation. Totals are forwarded to the host activity under this
 * fragment's status, and the host reads the checked orders through getSelectedOrder.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.presenter.OrderListPresenter;
import cn.zalsafen.alrinor.rejection.mvp.view.adapter.OrderListAdapter;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends AbsOrderListFragment<OrderListPresenter> implements OrderListContract.View {
    private OrderListAdapter orderAdapter;
    private int status;
    private String lsid;

    /**
     * Keeping the values in arguments rather than in constructor fields lets them come back when
     * Android recreates the fragment, because it restores a fragment's arguments.
     */
    public static OrderListFragment getInstance(int status, String lsid) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("lsid", lsid);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status");
            lsid = arguments.getString("lsid");
        }
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initData(rootView, savedInstanceState);
        setRetryClickListener(v -> toRefresh());
    }

    @Override
    protected void lazyLoadData() {
        // Loads only while the list is still empty, so a tab that already has data does not reload
        // through this path.
        if (orderAdapter != null && orderAdapter.getItemCount() <= 0) {
            toRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        toRefresh();
    }

    /**
     * Reloads from the first page (true) and clears the checked positions. Those positions index
     * the old data and would point at the wrong orders once the list is replaced.
     */
    protected void toRefresh() {
        showLoading(false);
        if (presenter != null) {
            presenter.loadData(true, status, lsid);
        }
        if (orderAdapter != null) {
            orderAdapter.clearSelectedOrders();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // false asks for the next page; its results arrive in onLoadComplete and are appended.
        presenter.loadData(false, status, lsid);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {
        if (orderAdapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmpty();
        }
        finishRefreshLoad(refreshLayout);
    }

    @Override
    public void updateTotalCount(String totalCount) {
        // Skipped when the fragment is detached; the cast requires the host to be
        // OrderListActivity.
        if (getActivity() != null) {
            ((OrderListActivity) getActivity()).updateTotalCount(status, totalCount);
        }
    }

    @Override
    public void onLoadComplete(@NonNull List<OrderListItemEntity> data) {
        loadDataComplete();
        orderAdapter.addData(data);
    }

    @Override
    public void onRefreshComplete(@NonNull List<OrderListItemEntity> data) {
        orderAdapter.setNewData(data);
    }

    @Override
    public void onLoadError(String errMsg) {
        T.showFail(context, errMsg);
    }

    @Override
    public void noMoreData(boolean isNoMoreData) {
        refreshLayout.setNoMoreData(isNoMoreData);
    }

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        orderAdapter = new OrderListAdapter(status, R.layout.abs_order_list_item_layout);
        orderAdapter.setOnItemClickListener(this);
        if (recyclerView != null) {
            recyclerView.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListItemEntity entity = orderAdapter.getItem(position);
        if (entity != null) {
            // The detail screen gets the whole order as a parcelable plus the order's own status
            // rather than this tab's, so orders listed under the first tab (-1) keep their real
            // status.
            AlrinorNavigationManager.navigationRouter("/rejection/mvp/view/OrderDetailActivity")
                    .withParcelable("rejection_key_order", entity)
                    .withInt("status", entity.getStatus())
                    .navigation();
        }
    }

    /**
     * Converts checked adapter positions into orders. It returns an empty list when the adapter is
     * not built yet, which discard and audit treat as nothing selected.
     */
    public List<OrderListItemEntity> getSelectedOrder() {
        List<OrderListItemEntity> selectedOrders = new ArrayList<>();
        if (orderAdapter != null) {
            for (Integer position : orderAdapter.getSelectedOrders()) {
                selectedOrders.add(orderAdapter.getItem(position));
            }
        }
        return selectedOrders;
    }

    /**
     * Refreshes on every visibility hint change, both when shown and when hidden, in addition to
     * the refresh in onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        toRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        toRefresh();
    }
}
