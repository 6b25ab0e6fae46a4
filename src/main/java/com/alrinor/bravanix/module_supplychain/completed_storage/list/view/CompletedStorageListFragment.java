/*
 * Shows one tab of completed-storage orders, filtered by an order state read from the fragment
 * arguments, and pages them in groups of PAGE_NUMBER through the presenter. A full refresh always
 * starts at offset 0 and runs on view setup, on swipe-to-refresh and on the refresh event from the
 * event bus. Scrolling to the end requests the next page at an offset equal to the rows already
 * held. The presenter answers through the ICompletedStorageListView callbacks, which replace or
 * extend mList and update the LoadMoreWrapper's load state. In edit mode, row taps toggle
 * selection instead of opening CompletedStorageDetailActivity, and getSelectOrder lets a parent
 * read the selected ids.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.list.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.view.CompletedStorageDetailActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.CompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.presenter.CompletedStorageListPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.presenter.ICompletedStorageListPresenter;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;

import common.ui.Topbar;

import java.util.ArrayList;

@BindEventBus
public class CompletedStorageListFragment extends BaseOAFragment_V4 implements ICompletedStorageListView, OnItemClickListener<CompletedStorageListNetBean> {

    /**
     * 每次检索的个数
     */
    public static final int PAGE_NUMBER = 10;

    /**
     * 刷新数据
     */
    public static final int FETCH_TYPE_REFRESH = 0;

    /**
     * 加载更多数据
     */
    public static final int FETCH_TYPE_LOAD_MORE = 1;


    /**
     * 判断是否用户是否处于编辑列表的状态
     */
    private boolean mIsEditMode;

    /**
     * 传入fragment 完工订单的状态
     */
    public static final String PASS_INTENT_KEY_COMPLETED_STORAGE_STATE = "CompletedStorageState";

    /**
     * Binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    private Topbar topbar;
    private CompletedStorageListAdapter mAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    @BindView(R.id.layout_total)
    protected TotalDataLayout mTotalLayout;
    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * Binding made in initViews over the layout returned by inject.
     */
    private Unbinder mUnbinder;
    private ICompletedStorageListPresenter mPresenter;
    private int mOrderState;
    /**
     * The same list object the adapter holds after showList; showLoadMoreView appends to it, and
     * its size becomes the next page offset.
     */
    private ArrayList<CompletedStorageListNetBean> mList;

    @Override
    public void initParmers() {
        // The state key is expected in the arguments; if it is absent, getInt yields 0.
        mOrderState = getArguments().getInt(PASS_INTENT_KEY_COMPLETED_STORAGE_STATE);
        CompletedStorageListDataSource dataSource = new CompletedStorageListDataSource();
        // The presenter is built with this fragment as its view and a fresh data source;
        // setPresenter can replace it later.
        mPresenter = new CompletedStorageListPresenter(this, dataSource);
    }

    @Override
    public void initViews() {
        mUnbinder = ButterKnife.bind(this, inject(R.layout.completed_storage_fragment_layout));
        // fetchOrderListData does nothing while mPresenter is null, so this first load only
        // happens if initParmers has already created the presenter.
        fetchOrderListData(0, FETCH_TYPE_REFRESH);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    @Override
    public void initValues() {
        mAdapter = new CompletedStorageListAdapter(getContext(), this);
        // The RecyclerView is given the wrapper rather than the adapter, which is why data changes
        // below also notify the wrapper.
        mLoadMoreWrapper = new LoadMoreWrapper(mAdapter);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mLoadMoreWrapper);
        initRefreshListener();
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchOrderListData(0, FETCH_TYPE_REFRESH);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: 正在加载
                if (mLoadMoreWrapper.getLoadState() == 1) {
                    showErrPrompt("正在努力加载中，请稍候。。。");
                } else {
                    mLoadMoreWrapper.setLoadState(1);
                    // The offset is the count of rows already held; after two pages of 10, the
                    // request asks for rows starting at offset 20.
                    mPresenter.fetchCompletedStorageList(mList.size(),
                            PAGE_NUMBER,
                            FETCH_TYPE_LOAD_MORE,
                            String.valueOf(mOrderState),
                            ""
                    );
                }
                Log.i("onLoadMore", "+++getLoadState" + mLoadMoreWrapper.getLoadState());
            }
        });
    }

    @Override
    public void setPresenter(ICompletedStorageListPresenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onItemClickLister(View v, final int position, final CompletedStorageListNetBean bean) {
        // In edit mode the tap flips the CheckBox inside the clicked item view and records or
        // drops that position in the adapter's selection.
        if (mIsEditMode) {
            CheckBox mCheckBox = (CheckBox) v.findViewById(R.id.mCheckBox);
            boolean isCheck = !mCheckBox.isChecked();
            if (isCheck) {
                mCheckBox.setChecked(isCheck);
                mAdapter.addSelectItem(position, bean);
            } else {
                mCheckBox.setChecked(isCheck);
                mAdapter.removeSelectItem(position);
            }
        } else {
            Intent intent = new Intent(getContext(), CompletedStorageDetailActivity.class);
            Bundle bundle = new Bundle();
            // The whole bean is passed to the detail screen as a Serializable extra.
            bundle.putSerializable("completedWarehouseId", bean);
            bundle.putInt("orderState", mOrderState == 3 ? Integer.parseInt(bean.getStatus()) : mOrderState);//状态为3时,把status的状态设置往下传
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showList(ArrayList<CompletedStorageListNetBean> list) {
        // Refresh results replace mList, and the same object is handed to the adapter.
        mList = list;
        mAdapter.setList(list);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void showErrPrompt(String msg) {
        common.utils.T.showShort(getContext(), msg);
    }

    @Override
    public void listIsShowEditMode(boolean isEditShow) {
        mAdapter.setItemIsEditMode(isEditShow);
    }

    @Override
    public void showLoadMoreView(ArrayList<CompletedStorageListNetBean> list) {
        if (list != null) {
            // A null page leaves everything unchanged; otherwise the page is appended and the
            // adapter receives the same list again, which triggers its full redraw.
            mList.addAll(list);
            mAdapter.setList(mList);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void showRefreshLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadMoreCompleted() {
        // 2: 加载完成
        mLoadMoreWrapper.setLoadState(2);
    }

    @Override
    public void showLoadMoreEnd() {
        // 3: 没有更多数据
        mLoadMoreWrapper.setLoadState(3);
    }

    @Override
    public void isShowAddWidget(boolean isShow) {

    }

    @Override
    public void showAddDialog() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void showOrderTotalNumber(int message) {
        mTotalLayout.setTotal(message);
    }


    /**
     * Edit mode is kept here to route taps and in the adapter to show checkboxes;
     * setItemIsEditMode also drops any current selection.
     */
    public void setIsEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        mAdapter.setItemIsEditMode(isEditMode);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    public String getSelectOrder() {
        // The presenter turns the adapter's selection map into the returned string.
        return mPresenter.getSelectOrderId(mAdapter.getSelectMap());
    }

    public void fetchOrderListData(int offset, int fetchType) {
        if (mPresenter != null)
            mPresenter.fetchCompletedStorageList(offset, PAGE_NUMBER, fetchType, String.valueOf(mOrderState), "");
    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // 列表需要更新的事件
        if (event.getEventType() == CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST) {
            // Only the completed-storage refresh event reloads from offset 0; every other event is
            // left to the base class.
            fetchOrderListData(0, FETCH_TYPE_REFRESH);
        }
    }
}
