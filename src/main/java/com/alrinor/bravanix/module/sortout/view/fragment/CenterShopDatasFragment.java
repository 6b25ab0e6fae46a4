/*
 * Shows one shop's sort data as a goods list with pull-to-refresh, a search box and a letter index
 * bar that filters by the first character of each item's alias. A host first calls
 * toListSortDataByShop with the ids and status. refreshData then resets selection and paging, and
 * toLoadData asks SortDataByShopTypePresenter for data. The presenter answers through
 * onListSortDataSuccess or onListSortDataFailed. Searches, the reload button, swipe gestures, an
 * RxBus event and the sortable-only switch all go through refreshData. Paging state, searchText
 * and isOnlyLoadCanSort are shared across these calls.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.sortout.adapter.CenterShopDatasAdapter;
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.listener.OnRecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.listener.RecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.presenter.SortDataByShopTypePresenter;
import com.alrinor.bravanix.module.sortout.view.ISortDataByShopTypeView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TopTitleWithSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class CenterShopDatasFragment extends BaseOAFragment_V4 implements
        ISortDataByShopTypeView, OnRecyclerItemClickListener, TopTitleWithSearchLayout.OnSearchListener {
    /**
     * Argument key under which newInstance stores the status and initParmers reads it back.
     */
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";
    /**
     * Shared by every instance; used only to hide the letter tip after a delay.
     */
    private static Handler mHandler = new Handler();

    @BindView(R.id.layout_top_title_with_search)
    TopTitleWithSearchLayout mTopTitleWithSearchLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Order status, taken from the arguments or from toListSortDataByShop, and passed to both the
     * adapter and the presenter.
     */
    protected String status;
    /**
     * 分拣
     */
    private SortOutEditDetailListActivity.SortOptionListener sortOptionListener;
    /**
     * When true, only sortable items are requested, and an empty result does not trigger
     * onSortClear.
     */
    private boolean isOnlyLoadCanSort;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rv_pro_receive)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    public CenterShopDatasAdapter sortDataAdapter;
    private SortDataByShopTypePresenter presenter;

    private String ldid;
    private String ldsid;
    private String lsid;

    /**
     * Page size sent to the presenter; a page with fewer items than this ends load-more.
     */
    private int limit = 10086;
    private int page = 1;
    /**
     * Offset kept equal to (page - 1) * limit. For example, page 2 gives start 10086.
     */
    private int start = 0;
    public String searchText;
    /**
     * Items of tempList whose alias starts with the chosen letter; cleared and refilled on each
     * selection.
     */
    private List<SortDataByShopTypeBean> quickSelectedSources = new ArrayList<>();
    /**
     * The latest page from the presenter. It is replaced rather than appended on each success, so
     * the quick filter and letter index see only that page.
     */
    private List<SortDataByShopTypeBean> tempList = new ArrayList<>();

    Subscription refreshDataSubscription;
    Topbar topbar;
    Unbinder unbinder;

    /**
     * Puts status into the fragment arguments so initParmers can read it when the fragment is set
     * up.
     */
    public static CenterShopDatasFragment newInstance(String status) {
        CenterShopDatasFragment fragment = new CenterShopDatasFragment();
        Bundle args = new Bundle();
        args.putString(SCM_SO_SORT_STATUS_INTENT, status);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSortOptionListener(SortOutEditDetailListActivity.SortOptionListener sortOptionListener) {
        this.sortOptionListener = sortOptionListener;
    }

    @Override
    public void initParmers() {
        Bundle arguments = getArguments();
        if (arguments != null) status = arguments.getString(SCM_SO_SORT_STATUS_INTENT);
        presenter = new SortDataByShopTypePresenter(this);
    }

    @Override
    public void initViews() {
        // Inflates and binds only once, so a repeated initViews keeps the existing bindings.
        if (unbinder == null) unbinder = ButterKnife.bind(this, inject(R.layout.sort_data_by_shop_type_fragment));
        initTopViews();
        initRefreshLayout();
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        });
        initRecyclerView();
        initQuickBar();
    }

    private void initTopViews() {
        // The host activity must be a BaseOAFragmentActivity, or this cast throws.
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
        totalDataLayout.showTotalBox();
        totalDataLayout.getIvSearch().setVisibility(View.GONE);
        mTopTitleWithSearchLayout.setText2TextBox("货品");
        mTopTitleWithSearchLayout.setTextColorForTextBox(ContextCompat.getColor(getContext(), R.color.white));
        mTopTitleWithSearchLayout.setSearchHint("货品名称/首字母/编号");
        mTopTitleWithSearchLayout.setTextSizeForSearchHint(14f);
        mTopTitleWithSearchLayout.setTextColorForSearchHint(R.color.white);
        mTopTitleWithSearchLayout.addSearchListener(this);
    }

    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the progress dialog, since the swipe spinner
                // already shows.
                refreshData(false);
            }
        });
    }

    private void initRecyclerView() {
        // Subclasses override initAdapter to pick edit mode; the adapter must exist before it is
        // attached below.
        initAdapter(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(sortDataAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mRecyclerView, this));
        sortDataAdapter.setEnableLoadMore(true);
        sortDataAdapter.setOrderStatus(status);
        // The edit background is turned on only for status "2"; otherwise the adapter keeps its
        // default.
        if ("2".equals(status)) sortDataAdapter.setShowEditBg("2".equals(status));
        sortDataAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        sortDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every load-more request is ended at once, so scrolling never fetches another
                // page.
                sortDataAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
    }

    private void initQuickBar() {
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                // Clicks and drags only flash the letter; only a final selection filters the list.
                onQuickSelected(letter);
            }
        });
    }

    @Override
    public void toQuickSearch(String text) {
    }

    /**
     * Keeps the tempList items whose alias starts with the letter, ignoring case. For example, "b"
     * keeps "Beef" and "bean" but not "apple". When nothing matches, such as for the "全" entry,
     * the full tempList is shown instead.
     */
    private void onQuickSelected(String text) {
        showLetter(text);
        quickSelectedSources.clear();
        for (SortDataByShopTypeBean product : tempList) {
            String charFirst = getGoodFirstChar(product);
            if (TextUtils.equals(text.toLowerCase(), charFirst.toLowerCase())) {
                quickSelectedSources.add(product);
            }
        }
        if (quickSelectedSources.size() > 0) {
            sortDataAdapter.setNewData(quickSelectedSources);
        } else {
            if (sortDataAdapter != null) sortDataAdapter.setNewData(tempList);
        }
        // Clears the selection, then replays a default click, so the selected row refers to the
        // list just shown.
        resetSelectedPosition();
        onDefaultClickForRecycler();
    }

    @NonNull
    private String getGoodFirstChar(@NonNull SortDataByShopTypeBean product) {
        // Returns an empty string for a null or empty alias, so such items never match a letter
        // and add no index entry.
        String galias = product.getGalias();
        String charFirst = "";
        if (!TextUtils.isEmpty(galias)) charFirst += galias.charAt(0);
        return charFirst;
    }

    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        // Cancels the hide from an earlier letter, so the tip stays up a full second after the
        // latest one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be unbound by the time this delayed hide runs.
                if (tvTip != null) tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    protected void initAdapter(boolean isEditMode) {
        sortDataAdapter = new CenterShopDatasAdapter(isEditMode);
    }

    @Override
    public void initValues() {
        initRxBus();
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // This value may be replaced later by the lsid passed to toListSortDataByShop.
        if (account != null) lsid = account.getLsid();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 订阅刷新数据事件
     */
    private void initRxBus() {
        // The event triggers a full refresh with the progress dialog.
        refreshDataSubscription = RxBus.getInstance().toSubscription(
                "event_scm_so_refresh_data", new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        refreshData(true);
                    }
                });
    }

    /**
     * 刷新数据
     *
     * @param isProgress 是否显示加载进度条
     */
    protected void refreshData(boolean isProgress) {
        // The selection is reset and paging returns to page 1 before the request, so the result
        // replaces the list.
        resetSelectedPosition();
        resetPage();
        toLoadData(isProgress);
    }

    private void loadMoreData() {
        subPage();
        toLoadData(false);
    }

    private void subPage() {
        page++;
        // For example, moving from page 1 to 2 sets start to 10086.
        start = (page - 1) * limit;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * limit;
    }

    public void toLoadData(boolean isProgress) {
        if (isProgress) MyProgressDialog.show(getContext());
        // All three ids are required. If any is empty, no request is sent and the failure path
        // reports a data error. That path dismisses the dialog unless the adapter is mid
        // load-more.
        if (TextUtils.isEmpty(ldid) || TextUtils.isEmpty(lsid) || TextUtils.isEmpty(ldsid)) {
            onListSortDataFailed(new ErrorMsg("数据错误"));
            return;
        }
        presenter.listSortData(status, isOnlyLoadCanSort, ldid, lsid, ldsid, searchText, limit, start, page);
    }

    public void selectListData(String searchText) {
        // Empty text is ignored. Unlike toSearch, this keeps the current page and selection.
        if (!TextUtil.isEmpty(searchText)) {
            this.searchText = searchText;
            toLoadData(true);
        }
    }

    protected void updateUI() {
        MyProgressDialog.dismiss();
        if (swipeContainer != null && swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
        // Decides between the empty and the list view from the adapter's current data, not from
        // the server total.
        if (sortDataAdapter.getData().size() <= 0) showEmptyView();
        else showRealView();
    }

    protected void updateTotal(int total) {
        if (totalDataLayout != null) totalDataLayout.setTotal(total);
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void toSearch(String searchText) {
        // Stores the text even when it is empty, which clears the filter on the next request.
        this.searchText = searchText;
        refreshData(true);
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // A click only moves the adapter's selection; nothing is loaded.
        sortDataAdapter.setSelectedPosition(position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void releaseOnDestory() {
        // Releases the view bindings and stops listening for the refresh event.
        if (unbinder != null) unbinder.unbind();
        if (refreshDataSubscription != null) refreshDataSubscription.unsubscribe();
    }

    @Override
    public void onListSortDataFailed(ErrorMsg e) {
        if (swipeContainer != null && swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
        // A failed load-more is reported to the adapter quietly. Any other failure dismisses the
        // progress dialog and shows the message in a dialog.
        if (sortDataAdapter.isLoading()) sortDataAdapter.loadMoreFail();
        else onFailedShowToast(e);
    }

    @Override
    public void onListSortDataSuccess(List<SortDataByShopTypeBean> datas, int totalCount) {
        tempList = datas;
        // Page 1 replaces the list and reselects the default row; later pages are appended.
        if (page == 1) {
            sortDataAdapter.setNewData(datas);
            onDefaultClickForRecycler();
        } else sortDataAdapter.addData(datas);
        // A page shorter than limit tells the adapter there is nothing more to load.
        if (datas.size() < limit) sortDataAdapter.loadMoreEnd();
        else sortDataAdapter.loadMoreComplete();
        setQuickIndex();
        if (mTopTitleWithSearchLayout != null) {
            // Asks the host to clear sorting only when there is no active search, the total is
            // zero or less, and the list is not limited to sortable items.
            if (!mTopTitleWithSearchLayout.isSearching() && totalCount <= 0 && !isOnlyLoadCanSort)
                onSortClear();//非搜索状态且无数据时，清除分拣
        }
        updateUI();
        updateTotal(totalCount);
    }

    private void setQuickIndex() {
        // Letters are sorted, then "全" is put first. This means the list is never empty, so the
        // division below cannot be by zero.
        List<String> letters = getFirstLetterList(tempList);
        Collections.sort(letters);
        letters.add(0, "全");
        quickIndexBar.setLetterList(letters);
        quickIndexBar.resetIndex();//重置数据
        // Splits the list's measured height evenly. For example, 600 px with "全" plus four letters
        // gives cells of 120 px. Before layout, the height and the cell are 0.
        int cellHeight = mRecyclerView.getMeasuredHeight() / (letters.size());
        //设置行高
        quickIndexBar.setCellHeight(cellHeight);
        //重新布局
        quickIndexBar.requestLayout();
    }

    /**
     * Upper-cases each alias's first character and keeps one entry per letter, skipping empty
     * ones. A null or empty list yields a new empty list.
     */
    private List<String> getFirstLetterList(List<SortDataByShopTypeBean> datas) {
        List<String> letters = null;
        if (datas != null && datas.size() > 0) {
            letters = new ArrayList<>(datas.size());
            for (SortDataByShopTypeBean data : datas) {
                String e = getGoodFirstChar(data).toUpperCase();
                if (!e.isEmpty() && !letters.contains(e)) letters.add(e);
            }
        }
        if (letters == null) return new ArrayList<>();
        return letters;
    }

    /**
     * 清除分拣
     */
    private void onSortClear() {
        if (sortOptionListener != null) sortOptionListener.onSortClear();
    }

    private void resetSelectedPosition() {
        if (sortDataAdapter != null) sortDataAdapter.resetSelectedPosition();
    }

    protected void onDefaultClickForRecycler() {
        // getChildAt can return null when the selected row is off screen; onItemClick only uses
        // the position, so that is harmless.
        onItemClick(mRecyclerView.getChildAt(sortDataAdapter.getSelectedPosition()), sortDataAdapter.getSelectedPosition());
    }

    private void onFailedShowToast(ErrorMsg e) {
        MyProgressDialog.dismiss();
        // Dismisses any progress first so the error dialog is not hidden behind it.
        DialogUtils.showSingleButtonDialog(getContext(), e.getMsg(), "确认");
    }

    public void toListSortDataByShop(String ldid, String lsid, String ldsid, String status) {
        this.ldid = ldid;
        // Overrides the lsid taken from the account in initValues.
        this.lsid = lsid;
        this.ldsid = ldsid;
        this.status = status;
        if (sortDataAdapter != null) sortDataAdapter.setOrderStatus(status);
        refreshData(true);
    }

    public void showEmptyWidget() {
        if (sortDataAdapter != null) {
            // Empties the list and the total locally without sending a request.
            sortDataAdapter.setNewData(new ArrayList<SortDataByShopTypeBean>());
            updateTotal(0);
        }
    }

    @Override
    public void onSearchClosed() {
    }

    public void setOnlyLoadCanSort(boolean checked) {
        // Toggling the switch reloads from page 1 with the new filter.
        isOnlyLoadCanSort = checked;
        refreshData(true);
    }
}
