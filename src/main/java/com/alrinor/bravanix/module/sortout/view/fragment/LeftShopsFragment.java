/*
 * Shows a paged list of shops grouped under pinned headers, filters it by store and depot through
 * a side popup, and passes the tapped shop on to the host sorting activity. Arguments packed by
 * newInstance are read in initParmers, initViews builds the views, and initValues starts the first
 * load. Each load asks LeftShopsPresenter for the store list and for one page of shops, and the
 * presenter answers through the ISortShopsByShopTypeView callbacks below. The load, popup and
 * click paths share the filter fields lsid and ldid, the paging fields and the per-status
 * remembered selection. Once page one arrives, the fragment tries to tap again the shop last
 * tapped under the current status.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.sortout.adapter.LeftShopsAdapter;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeFromServiceBean;
import com.alrinor.bravanix.module.sortout.listener.OnRecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.listener.RecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.presenter.LeftShopsPresenter;
import com.alrinor.bravanix.module.sortout.view.ISortShopsByShopTypeView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutSortedDetailListActivity;
import com.alrinor.bravanix.module.sortout.widget.PinnedHeaderDecoration;
import com.alrinor.bravanix.module.sortout.widget.SelectWareHousePopupWindow;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the callbacks the presenter calls, the row tap callback used by the touch listener
 * from initRecyclerView, and the sort-option callbacks, of which only onSortClear does anything
 * here.
 */
@BindEventBus
public class LeftShopsFragment extends BaseOAFragment_V4
        implements ISortShopsByShopTypeView, OnRecyclerItemClickListener, SortOutEditDetailListActivity.SortOptionListener {


    @BindView(R.id.iv_sort_shop_select)
    ImageView ivSortShopSelect;
    @BindView(R.id.rv_pro_receive)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(com.alrinor.bravanix.R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(com.alrinor.bravanix.R.id.mTvMergeOrderName)
    TextView mTvMergeOrderName;
    Topbar topbar;
    /**
     * Created in initParmers, so that must run before any load is started.
     */
    private LeftShopsPresenter presenter;

    /**
     * Taken from the arguments and sent unchanged with every store and shop request.
     */
    private String ldsid;
    /**
     * lsid and ldid are the popup filters, sent with every shop request; an empty string is also
     * the id of the default first entry in each popup list.
     */
    private String lsid;
    private String ldid;
    private SelectWareHousePopupWindow popup;
    private BaseQuickAdapter<MultiItemEntity, BaseViewHolder> selectShopPopAdapter;
    /**
     * Subscription made in initRxBus and released in releaseOnDestory.
     */
    Subscription refreshDataSubscription;
    /**
     * Latest store list from ListStoresOnSucceed; the popup only gets it once it has arrived.
     */
    private ShopListBean mShopListBean;

    /**
     * Bundle keys shared by newInstance and initParmers.
     */
    public static final String SCM_SO_SORT_LDSID_INTENT = "scm_so_sort_ldsid_intent";
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";
    public static final String SCM_SO_SORT_IS_OUTSIDE_INTENT = "scm_so_sort_isoutside_intent";

    /**
     * Paging state: limit is the page size in groups, page counts from 1, and start is the offset
     * derived from both, so page 3 gives start 20.
     */
    private int limit = 10;
    private int page = 1;
    private int start = 0;
    private String status;
    private LeftShopsAdapter sortShopsAdapter;
    private boolean mIsOutSide;
    /**
     * Maps each status to the ldid last tapped under it, so a reload, or switching back to that
     * status, can select the same shop again.
     */
    private HashMap<String, String> scrollTempMap = new HashMap<>();

    /**
     * initViews reads the IntentParameterBean without a null check, so callers must pass one.
     */
    public static LeftShopsFragment newInstance(String ldsid, String status, IntentParameterBean intentParameterBean, boolean mIsOutSide) {
        LeftShopsFragment newInstance = new LeftShopsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_SO_SORT_LDSID_INTENT, ldsid);
        bundle.putString(SCM_SO_SORT_STATUS_INTENT, status);
        bundle.putBoolean(SCM_SO_SORT_IS_OUTSIDE_INTENT, mIsOutSide);
        bundle.putParcelable("IntentParameterIntentParameterBean", intentParameterBean);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    private IntentParameterBean mIntentParameterBean;

    @Override
    public void initParmers() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ldsid = arguments.getString(SCM_SO_SORT_LDSID_INTENT);
            status = arguments.getString(SCM_SO_SORT_STATUS_INTENT);
            mIsOutSide = arguments.getBoolean(SCM_SO_SORT_IS_OUTSIDE_INTENT);
            mIntentParameterBean = arguments.getParcelable("IntentParameterIntentParameterBean");
        }
        presenter = new LeftShopsPresenter(this);
    }

    Unbinder unbinder;

    @Override
    public void initViews() {
        // Binding must come first, because every annotated view field stays unset until it runs;
        // the unbinder is released in releaseOnDestory.
        unbinder = ButterKnife.bind(this, inject(com.alrinor.bravanix.R.layout.sort_shops_by_shop_type_fragment));
        // The cast means the host activity must be a BaseOAFragmentActivity.
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();


        totalDataLayout.showTotalBox();
        totalDataLayout.getIvSearch().setVisibility(View.GONE);

        ivSortShopSelect.setOnClickListener(this);
        // Starts with both filters empty.
        initDefaultShopAndDepotSelect();
        initRefreshLayout();
        // Tapping reload on the failure layout loads page one again with the progress dialog.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        });
        initRecyclerView();
        //是否显示合并分单
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            mTvMergeOrderName.setText("合并分单类别：" + mIntentParameterBean.getMergeOrderName());
        }
        mTvMergeOrderName.setVisibility(mIntentParameterBean.ismIsMergeOrderType() ? View.VISIBLE : View.GONE);
    }

    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        //禁止下拉刷新
        swipeContainer.setEnabled(false);
    }

    private void initRecyclerView() {
        sortShopsAdapter = new LeftShopsAdapter(mIsOutSide);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(sortShopsAdapter);
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Types 1 and 2 are the header types set in onListSorDataSuccess, and both creators return
        // true, so every group header pins.
        decoration.setPinnedTypeHeader(1, 2);
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        decoration.registerTypePinnedHeader(2, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mRecyclerView.addItemDecoration(decoration);
        // Row taps reach onItemClick with the adapter position.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mRecyclerView, this));

        sortShopsAdapter.setEnableLoadMore(true);
        sortShopsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        // Each load-more request moves to the next page and appends the result.
        sortShopsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);
    }

    @Override
    public void initValues() {
        //Rxbus
        initRxBus();
        // Subscribes before the first load so that a refresh posted during it is not missed.
        refreshData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initRxBus() {
        // Any post under this RxBus key reloads page one with the dialog.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object object) {
                refreshData(true);
            }
        });
    }

    /**
     * The order matters: clearing the selected row and going back to page 1 before loading makes
     * onListSorDataSuccess replace the rows instead of appending them.
     */
    private void refreshData(boolean showDialog) {
        resetSelectedPosition();
        resetPage();
        toLoadData(showDialog);
    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Only this event type causes a reload; every event still goes to the base class first.
        if (event.getEventType() == 65553) {
            refreshData(true);
        }
    }

    private void loadMoreData() {
        subPage();
        toLoadData(false);
    }

    private void subPage() {
        page++;
        // From page 1 this gives page 2 and start 10.
        start = (page - 1) * limit;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * limit;
    }

    /**
     * Every load fetches the store list again along with the shop page; the dialog is dismissed by
     * updateUI or onFailedShowToast.
     */
    private void toLoadData(boolean showDialog) {
        if (showDialog) {
            MyProgressDialog.show(getContext());
        }
        presenter.fetchListStore(ldsid, status);
        presenter.listShops(status, ldsid, lsid, ldid, limit, start, page);
    }

    /**
     * Runs after each successful page and switches between the empty view and the list based on
     * all rows now in the adapter, not just the new ones.
     */
    private void updateUI(int totalSize) {
        MyProgressDialog.dismiss();
        if (null != swipeContainer && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        totalDataLayout.setTotal(totalSize);
        List<MultiItemEntity> data = sortShopsAdapter.getData();
        if (data.size() <= 0) {
            showEmptyView();
            // An empty list is also reported to the host when no store filter is set.
            onLeftDataEmpty();
        } else {
            showRealView();
        }
    }

    /**
     * 列表无数据时调用 (list 数据为空 && 分门店查看)
     *
     */
    private void onLeftDataEmpty() {
        //1.分门店查看
        //2.当前无参数条件
        if (TextUtils.isEmpty(lsid) && getActivity() instanceof SortOutEditDetailListActivity) {
            ((SortOutEditDetailListActivity) getActivity()).onLeftDataEmpty();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MultiItemEntity item = sortShopsAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        // Only shop rows are handled here; a tapped group header goes to the else branch.
        if (item instanceof SortShopsByShopTypeBean) {
            SortShopsByShopTypeBean bean = (SortShopsByShopTypeBean) item;
            sortShopsAdapter.setSelectedPosition(position);
            // Remembered under the current status so that the next page-one load can select it
            // again.
            scrollTempMap.put(status, bean.getLdid());
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SEND_STORES_SORTING_GOODS_INFO, bean));

            // In merge mode a single merged order gives its ldsid alone, and several give each
            // ldsid followed by a comma, such as "a,b,"; otherwise the tapped row's own ldsid is
            // used.
            StringBuffer mMergeLdsid = new StringBuffer();
            if (mIntentParameterBean.ismIsMergeOrderType()) {
                ArrayList<SortOutListBean> mList = mIntentParameterBean.getmMergeOrderList();
                if (mList != null && mList.size() == 1) {
                    mMergeLdsid.append(mList.get(0).getLdsid());
                } else {
                    for (SortOutListBean mBean : mIntentParameterBean.getmMergeOrderList()) {
                        mMergeLdsid.append(mBean.getLdsid() + ",");
                    }
                }
            } else {
                mMergeLdsid.append(bean.getLdsid());
            }

            // The two host types are checked separately, so only the matching host gets the ldid,
            // lsid, ldsid string and status.
            if (activity instanceof SortOutSortedDetailListActivity) {
                ((SortOutSortedDetailListActivity) activity).toListSortDataByShop(bean.getLdid(), bean.getLsid(), mMergeLdsid.toString(), status);
            }
            if (activity instanceof SortOutEditDetailListActivity) {
                ((SortOutEditDetailListActivity) activity).toListSortDataByShop(bean.getLdid(), bean.getLsid(), mMergeLdsid.toString(), status);
            }
        } else {
            // A header tap clears the host's detail area instead.
            if (activity instanceof SortOutSortedDetailListActivity) {
                ((SortOutSortedDetailListActivity) activity).showEmptyWidget();
            }
            if (activity instanceof SortOutEditDetailListActivity) {
                ((SortOutEditDetailListActivity) activity).showEmptyWidget();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void releaseOnDestory() {
        // Both releases are guarded because either may not have been set up.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }


    @Override
    public void onClickable(int id) {
        if (id == R.id.iv_sort_shop_select) {
            showSelectShopPop();
        }
    }

    /**
     * 显示选择仓库弹框
     */
    private void showSelectShopPop() {
        // The adapter and the popup are built again on every open, so state held by an older popup
        // is lost; only childSelectId and lsId carry over.
        initListPopAdapter();
        popup = new SelectWareHousePopupWindow.Builder(getContext())
                .setAdapter(selectShopPopAdapter)
                .setOutsideTouchable(false)
                .setFocusable(true)
                .setWidth(ScreenUtils.getScreenWidth(getContext()) / 3)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDecorationDrawableRes(R.color.c123)
                .setOnOkListener(new SelectWareHousePopupWindow.OnBtnCkiclListener() {
                    @Override
                    public void onConfirmListener(SortShopBean shopBean, SortDepotBean depot) {
                        // Both filters are cleared and then set from the confirmed selection, and
                        // a missing shop or depot becomes an empty string.
                        initDefaultShopAndDepotSelect();
                        lsid = (shopBean == null ? "" : shopBean.getLsid());
                        ldid = (depot == null ? "" : depot.getLdid());
                        refreshData(true);

                    }

                    @Override
                    public void onCancelListener() {
                        // Cancel drops both filters before the reload.
                        ldid = "";
                        lsid = "";
                        // These clear the popup's selection and its remembered group and child,
                        // then refill it with the store list; the shops are loaded again unfiltered.
                        if(popup != null) {
                            popup.clearSelect();
                            childSelectId = "";
                            lsId = "";
                        }
                        setPopupWindowData();
                        refreshData(true);
                    }
                })
                .build();
        // Fills the popup with the cached store list and the remembered group and child, if the
        // store list has already arrived.
        setPopupWindowData();

        // Anchored at the top-right corner of the window that holds the select icon.
        popup.showAtLocation(ivSortShopSelect, Gravity.TOP | Gravity.RIGHT, 0, 0);
        toListShop();

        // Stores the tapped group and child so the next setPopupWindowData, on cancel or on the
        // next open, restores them.
        popup.setOnChildClickListener(new SelectWareHousePopupWindow.OnChildItemClickListener() {
            @Override
            public void onChildItemClickListener(String groupId, String childSelectId) {
                LeftShopsFragment.this.childSelectId = childSelectId;
                LeftShopsFragment.this.lsId = groupId;
            }
        });
    }

    /**
     * The popup's remembered child and group ids, kept apart from the lsid and ldid filters.
     */
    private String childSelectId;
    private String lsId;

    /**
     * Needs popup to be set, and does nothing until a store list has been cached.
     */
    private void setPopupWindowData() {
        if (null != mShopListBean) {
            popup.setSelectGroupList(mShopListBean);
            popup.setChildSelectId(lsId, childSelectId);
        }
    }

    private void toListShop() {
    }

    @Override
    public void ListStoresOnFailed(ErrorMsg error) {

    }

    /**
     * 初始化默认选择仓库
     */
    private void initDefaultShopAndDepotSelect() {
        lsid = "";
        ldid = "";
    }


    /**
     * 初始化仓库选项框适配器
     */
    private void initListPopAdapter() {
        // Shops and depots share one row layout; the label comes from whichever of the two types
        // the row holds.
        selectShopPopAdapter = new BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.sort_select_shop_item_blue) {
            @Override
            protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                if (item instanceof SortShopBean) {
                    helper.setText(com.alrinor.bravanix.R.id.tv_selected_shop, ((SortShopBean) item).getLsname());
                } else if (item instanceof SortDepotBean) {
                    helper.setText(com.alrinor.bravanix.R.id.tv_selected_shop, ((SortDepotBean) item).getLdname());
                }
            }
        };
        selectShopPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a shop selects it and requests its depots; onListDepotSuccess then
                // replaces this adapter's shop rows with that depot list.
                MultiItemEntity item = selectShopPopAdapter.getItem(position);
                if (item instanceof SortShopBean) {
                    SortShopBean shopBean = (SortShopBean) item;
                    popup.setSelectShop(shopBean);
                    presenter.listDepot(shopBean.getLsid());
                } else if (item instanceof SortDepotBean) {
                    popup.setSelectDepot((SortDepotBean) item);
                }
            }
        });
    }

    @Override
    public void onListSorDataFailed(ErrorMsg error) {
        // A failure during load-more rolls the page back and marks the footer as failed. Other
        // failures show a dialog.
        if (sortShopsAdapter.isLoading()) {
            // If page 3 fails, page goes back to 2 and start to 10, so the next load-more asks for
            // page 3 again.
            page--;
            start = (page - 1) * limit;
            sortShopsAdapter.loadMoreFail();
        } else {
            onFailedShowToast(error);
        }
    }

    @Override
    public void onListSorDataSuccess(List<SortShopsByShopTypeFromServiceBean> list, int totalSize) {
        // Flattens each group into its header row followed by its child rows.
        List<MultiItemEntity> data = new ArrayList<>();
        int index = 0;
        for (SortShopsByShopTypeFromServiceBean shopsByShopType : list) {
            // Even indexes get type 2 and odd ones type 1, so groups 0, 1, 2 get 2, 1, 2; the
            // index restarts at 0 on every page.
            if ((index & 0x01) != 0) {
                shopsByShopType.setItemType(1);
            } else {
                shopsByShopType.setItemType(2);
            }
            index++;
            data.add(shopsByShopType);
            data.addAll(shopsByShopType.getValue());
        }
        // Page one replaces the rows and then looks for the shop remembered for this status.
        if (page == 1) {
            sortShopsAdapter.setNewData(data);
            final String ldid = scrollTempMap.get(status);
            Observable.just(data)
                    .map(new Func1<List<MultiItemEntity>, Integer>() {

                        @Override
                        public Integer call(List<MultiItemEntity> multiItemEntities) {
                            // Returns the index of the first shop row in the flattened list whose
                            // ldid equals the remembered one, or -1 if there is none or nothing
                            // was remembered.
                            int size = multiItemEntities.size();
                            for (int i = 0; i < size; i++) {
                                MultiItemEntity multiItemEntity = multiItemEntities.get(i);
                                if (multiItemEntity instanceof SortShopsByShopTypeBean) {
                                    SortShopsByShopTypeBean bean = ((SortShopsByShopTypeBean) multiItemEntity);
                                    if (ldid != null && ldid.equals(bean.getLdid()))
                                        return i;
                                }
                            }
                            return -1;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            // A match is tapped again; otherwise the adapter's current selected
                            // position is used.
                            if (integer >= 0) {
                                toClickItemWithPosition(integer);
                            } else {
                                //默认选中item
                                onDefaultClickForRecycler();
                            }
                        }
                    });
        } else {
            sortShopsAdapter.addData(data);
        }
        // This counts groups, not flattened rows: 10 groups leave load-more open, 7 end it.
        if (list.size() < limit) {
            sortShopsAdapter.loadMoreEnd();
        } else {
            sortShopsAdapter.loadMoreComplete();
        }
        updateUI(totalSize);
    }

    @Override
    public void ListStoresOnSucceed(ShopListBean listBean) {
        // Kept for the popup only; the shop list is not touched.
        mShopListBean = listBean;
    }

    @Override
    public void onListShopFailed(ErrorMsg error) {
        // A failed shop list closes the popup before the error dialog is shown.
        if (popup != null) {
            popup.dismiss();
        }
        onFailedShowToast(error);
    }

    @Override
    public void onListShopSuccess(List<SortShopBean> beans, int totalSize) {
        List<MultiItemEntity> target = new ArrayList<>();
        if (beans != null) {
            target.addAll(beans);
        }
        // The default entry with an empty lsid goes first, ahead of the fetched shops.
        addDefaultShop(target);
        selectShopPopAdapter.setNewData(target);
    }

    @Override
    public void onListDepotFailed(ErrorMsg error) {
        onFailedShowToast(error);
    }

    @Override
    public void onListDepotSuccess(List<SortDepotBean> beans, int totalSize) {
        List<MultiItemEntity> target = new ArrayList<>();
        if (beans != null) {
            target.addAll(beans);
        }
        addDefaultDepot(target);
        // Replaces whatever the popup adapter showed, usually the shop rows.
        selectShopPopAdapter.setNewData(target);
    }

    private void addDefaultShop(List<MultiItemEntity> target) {
        //默认添加一个全部门店
        SortShopBean defaultShop = getDefaultSortShopBean();
        // Index 0 keeps the default entry at the top.
        target.add(0, defaultShop);
    }

    private void addDefaultDepot(List<MultiItemEntity> target) {
        //默认添加一个全部仓库
        SortDepotBean defaultDepot = getDefaultSortDepotBean();
        target.add(0, defaultDepot);
    }

    private void resetSelectedPosition() {
        // Guarded because the adapter only exists after initRecyclerView.
        if (sortShopsAdapter != null) {
            sortShopsAdapter.resetSelectedPosition();
        }
    }

    /**
     * 默认选中Item
     *
     */
    private void onDefaultClickForRecycler() {
        toClickItemWithPosition(sortShopsAdapter.getSelectedPosition());
    }

    private void toClickItemWithPosition(int position) {
        if (mRecyclerView != null) {
            // getChildAt indexes the attached child views, so this may be null when the position
            // is off screen; onItemClick only relies on the position.
            View childAt = mRecyclerView.getChildAt(position);
            //状态不为 4 时模拟点击该位置的条目
            if((getActivity() instanceof SortOutEditDetailListActivity) && !"4".equals(((SortOutEditDetailListActivity) getActivity()).getStatus())){
                onItemClick(childAt, position);
            }
        }
    }

    @NonNull
    private SortShopBean getDefaultSortShopBean() {
        // Its empty lsid matches the value set by initDefaultShopAndDepotSelect, so choosing it
        // removes the store filter.
        SortShopBean defaultSortShopBean = new SortShopBean();
        defaultSortShopBean.setLsname("全部门店");
        defaultSortShopBean.setLsid("");
        return defaultSortShopBean;
    }

    @NonNull
    private SortDepotBean getDefaultSortDepotBean() {
        SortDepotBean defaultDepotBean = new SortDepotBean();
        defaultDepotBean.setLdname("全部仓库");
        defaultDepotBean.setLdid("");
        return defaultDepotBean;
    }

    /**
     * 请求失败时弹框提示
     */
    private void onFailedShowToast(ErrorMsg error) {
        // Stops the refresh spinner and the progress dialog, then shows the error message in a
        // dialog with a single confirm button.
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确认");
    }

    /**
     * The new status also picks which remembered shop the reload tries to select again.
     */
    public void toChangeStatus(String status) {
        this.status = status;
        refreshData(true);
    }

    @Override
    public void onSortEnd(String mOpstatus) {

    }

    @Override
    public void onSortClear() {
        // A cleared sort reloads page one with the dialog.
        refreshData(true);
    }
}
