/*
 * Shows one page of sorting orders for the status passed in the fragment arguments, filtered by
 * arrival date, sort category and a no-category check box, loading ten rows at a time with
 * pull-to-refresh and load-more. The filters meet in toLoadData, which asks SortOutListPresenter
 * for data; the presenter's callbacks fill the adapter, the total and the empty or fail views.
 * initValues first requests the category list, and either of its callbacks starts the first list
 * load. Edit mode adds multi-selection with a bottom bar to select all, complete or merge orders,
 * and an RxBus event reloads after completion.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.sortout.adapter.SortOutListAdapter;
import com.alrinor.bravanix.module.sortout.adapter.SortOutSearchSpinnerAdapter;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutLdtNameBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.presenter.SortOutListPresenter;
import com.alrinor.bravanix.module.sortout.view.ISortOutListPresenterView;
import com.alrinor.bravanix.module.sortout.view.SortConstant;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutSearchActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutSortedDetailListActivity;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 分拣单列表（待分拣/已分拣一页）：按到货日期、分拣类别筛选，点开分拣；编辑状态下多选完成分拣或合并分拣
 */
public class SortOutListFragment extends BaseOAFragment_V4 implements ISortOutListPresenterView,
        AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument key that newInstance writes and initParmers reads back as pageStatus.
     */
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";

    /**
     * 分拣类别"全部"与"暂无类别"的 id
     */
    static final String LDTID_ALL = "-1";
    /**
     * LDTID_ALL is the synthetic first spinner entry added in onListLdtNamesSuccess; LDTID_NONE is
     * removed from the spinner and sent only through the check box.
     */
    static final String LDTID_NONE = "9999";

    @BindView(R.id.search_today)
    CheckedTextView searchToday;
    @BindView(R.id.search_yesterday)
    CheckedTextView searchYesterday;
    @BindView(R.id.search_spinner)
    AppCompatSpinner searchSpinner;
    @BindView(R.id.iv_top_search)
    ImageView ivSearch;
    @BindView(R.id.rv_pro_receive)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.bottom_option_root)
    LinearLayout bottomOptionRoot;
    @BindView(R.id.tv_bottom_option_red)
    TextView tvBottomOptionRed;
    @BindView(R.id.tv_bottom_option_blue)
    TextView tvBottomOptionBlue;
    @BindView(R.id.mTvMerge)
    TextView mTvMerge;
    @BindView(R.id.check_has_temporarily_no)
    CheckBox checkHasTemporarilyNo;

    /**
     * Page size of each request; onListDataSuccess treats any shorter page as the end of the list.
     */
    private static final int LIMIT = 10;
    /**
     * page counts from 1 and start is the zero-based row offset derived from it as (page - 1) *
     * LIMIT; refreshData resets both and loadMoreData advances both.
     */
    private int page = 1;
    private int start = 0;

    /**
     * Stays null when the fragment has no arguments; it is passed unchanged to every presenter
     * call.
     */
    private String pageStatus;
    private SortOutListPresenter presenter;
    private SortOutListAdapter adapter;
    private SortOutSearchSpinnerAdapter spinnerAdapter;
    private List<SortOutLdtNameBean> ldtNameList;
    private Topbar topbar;
    private Unbinder unbinder;
    private Subscription refreshDataSubscription;
    /**
     * True while multi-select edit mode is on; only toggleTobarTowText flips it.
     */
    private boolean isEditFlag;
    /**
     * Skips a reload on the first onResume, when initValues has already started loading.
     */
    private boolean isFirstResume = true;
    /**
     * The category the list was last loaded with; the spinner's own first selection is not a
     * change.
     */
    private int selectedLdtPosition = 0;

    /**
     * Use this instead of the constructor so initParmers can read the status from the arguments.
     */
    public static SortOutListFragment newInstance(String status) {
        SortOutListFragment fragment = new SortOutListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_SO_SORT_STATUS_INTENT, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getPageStatus() {
        return pageStatus;
    }

    @Override
    public void initParmers() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageStatus = bundle.getString(SCM_SO_SORT_STATUS_INTENT);
        }
        // The presenter reports back through this fragment's ISortOutListPresenterView callbacks.
        presenter = new SortOutListPresenter(this);
        // In any other host activity topbar stays null, and toggleTobarTowText then skips the
        // title text.
        if (getActivity() instanceof BaseOAFragmentActivity) {
            topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
        }
    }

    @Override
    public void initViews() {
        // Views are bound here, so the @BindView fields are null before initViews and again after
        // releaseOnDestory.
        unbinder = ButterKnife.bind(this, inject(R.layout.sort_list_fragment));
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh shows its own spinner, so no progress dialog is opened.
                refreshData(false);
            }
        });
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        });

        adapter = new SortOutListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Hides the load-more footer when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, mRecyclerView);

        searchSpinner.setOnItemSelectedListener(this);
        // Ticking or unticking changes the ldtid filter, so paging restarts at page one.
        checkHasTemporarilyNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshData(true);
            }
        });
        searchToday.setOnClickListener(this);
        searchYesterday.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvBottomOptionRed.setOnClickListener(this);
        tvBottomOptionBlue.setOnClickListener(this);
        mTvMerge.setOnClickListener(this);
        // 已分拣的单子不能再完成分拣
        ViewUtils.setVisible(tvBottomOptionRed, !SortConstant.SORT_STATUS_SORTED.equals(pageStatus));
        // The bottom bar stays hidden until edit mode is entered.
        ViewUtils.setGone(bottomOptionRoot);
    }

    @Override
    public void initValues() {
        // Any page posting this event, for example onCompleteSortingSuccess, makes every
        // subscribed list reload quietly, so orders that moved to the other status show up there.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refreshData(false);
            }
        });
        MyProgressDialog.show(getContext());
        // The list itself is not loaded here; onListLdtNamesSuccess or onListLdtNamesFailed starts
        // it once the categories are known.
        presenter.listLdtNames(pageStatus);
    }

    /**
     * Coming back from a sorting screen reloads the list, so its progress is current.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        } else if (adapter != null) {
            refreshData(false);
        }
    }

    /**
     * Shows progress because switching tabs restarts paging from page one.
     */
    public void onTabChange() {
        refreshData(true);
    }

    /**
     * 顶部"编辑/完成"：编辑状态显示多选框和底部操作栏，退出时清空选择
     */
    public void toggleTobarTowText() {
        isEditFlag = !isEditFlag;
        if (topbar != null) {
            topbar.setControl_two_text(isEditFlag ? "完成" : "编辑");
        }
        // Leaving edit mode clears every check first, so entering it again starts with no
        // selection.
        if (!isEditFlag) {
            adapter.setCheckAllFalse();
        }
        adapter.setEditFlag(isEditFlag);
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        ViewUtils.setVisible(bottomOptionRoot, isEditFlag);
    }

    /**
     * Only leaves edit mode; when it is already off nothing happens.
     */
    public void closeOptionButton() {
        if (isEditFlag) {
            toggleTobarTowText();
        }
    }

    private void refreshData(boolean showProgress) {
        // Page 1 makes onListDataSuccess replace the adapter data instead of appending.
        page = 1;
        start = 0;
        toLoadData(showProgress);
    }

    private void loadMoreData() {
        // Example: from page 2 the request becomes page 3 with start 20; onListDataFailed rolls
        // this back if the request fails.
        page++;
        start = (page - 1) * LIMIT;
        toLoadData(false);
    }

    private void toLoadData(boolean showProgress) {
        if (showProgress) {
            MyProgressDialog.show(getContext());
        }
        // Views may already be unbound; then the filter falls back to all categories with the
        // check box counted as unticked.
        SortOutLdtNameBean selected = searchSpinner == null ? null : (SortOutLdtNameBean) searchSpinner.getSelectedItem();
        String ldtid = buildLdtid(ldtNameList, selected == null ? LDTID_ALL : selected.getLdtid(),
                checkHasTemporarilyNo != null && checkHasTemporarilyNo.isChecked());
        presenter.listData(pageStatus, getSearchDate(), ldtid, LIMIT, start, page);
    }

    /**
     * The category filter sent as ldtid. One category sends its id, "all" sends every listed id;
     * ticking "暂无类别" adds 9999. With no categories and nothing ticked it is empty (no filter).
     * For example ids 5 and 6: "all" gives "5,6", "all" ticked gives "5,6,9999", 5 ticked gives
     * "5,9999".
     */
    static String buildLdtid(List<SortOutLdtNameBean> list, String selectedId, boolean withNone) {
        List<String> ids = new ArrayList<>();
        // A null or empty selected id is handled the same as the all entry.
        if (LDTID_ALL.equals(selectedId) || TextUtils.isEmpty(selectedId)) {
            if (list != null) {
                for (SortOutLdtNameBean bean : list) {
                    // The synthetic all and no-category entries never go into the id list, even if
                    // the server returned them.
                    if (!LDTID_ALL.equals(bean.getLdtid()) && !LDTID_NONE.equals(bean.getLdtid())) {
                        ids.add(bean.getLdtid());
                    }
                }
            }
        } else {
            ids.add(selectedId);
        }
        if (withNone) {
            ids.add(LDTID_NONE);
        }
        return TextUtils.join(",", ids);
    }

    /**
     * 到货日期：今天或昨天，都不选时不按日期筛选
     */
    private String getSearchDate() {
        Calendar calendar = Calendar.getInstance();
        // Yesterday wins if both are checked, though onClickable keeps at most one ticked;
        // Calendar.add handles month and year boundaries.
        if (searchYesterday != null && searchYesterday.isChecked()) {
            calendar.add(Calendar.DATE, -1);
        } else if (searchToday == null || !searchToday.isChecked()) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    @Override
    public void onClickable(int id) {
        // Today and yesterday behave like radio buttons that can both be off: a click flips one
        // and clears the other, then reloads from page one.
        if (id == R.id.search_today) {
            searchToday.setChecked(!searchToday.isChecked());
            searchYesterday.setChecked(false);
            refreshData(true);
        } else if (id == R.id.search_yesterday) {
            searchYesterday.setChecked(!searchYesterday.isChecked());
            searchToday.setChecked(false);
            refreshData(true);
        } else if (id == R.id.iv_top_search) {
            Intent intent = new Intent(getContext(), SortOutSearchActivity.class);
            intent.putExtra(SortOutSearchActivity.SORT_STATUS, pageStatus);
            startActivity(intent);
        } else if (id == R.id.tv_bottom_option_blue) {
            toggleSelectAll();
        } else if (id == R.id.tv_bottom_option_red) {
            toCompleteSorting();
        } else if (id == R.id.mTvMerge) {
            toMergeSorting();
        }
    }

    private void toggleSelectAll() {
        List<SortOutListBean> data = adapter.getData();
        // Counts rather than identities: a selection at least as large as the loaded rows counts
        // as all selected, while an empty list never does.
        boolean allSelected = !data.isEmpty() && adapter.getSortingOrderList().size() >= data.size();
        if (allSelected) {
            adapter.setCheckAllFalse();
            adapter.cleanSelectArray();
            adapter.notifyDataSetChanged();
        } else {
            // Only unselected rows are added, so no order enters the selection twice.
            for (int i = 0; i < data.size(); i++) {
                if (!adapter.isSelect(data.get(i))) {
                    adapter.addSelectItem(i, data.get(i));
                }
            }
        }
        updateSelectedCount();
    }

    private void toCompleteSorting() {
        final List<SortOutListBean> selected = adapter.getSortingOrderList();
        if (selected.isEmpty()) {
            T.showShort(getContext(), "请选择分拣单");
            return;
        }
        // The dialog shows the count; the ids are joined only after the user confirms.
        DialogUtils.showNormalDialog(getContext(), String.format("确定完成所选的%s个分拣单吗?", selected.size()),
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Ids are joined with a trailing comma, e.g. orders 3 and 7 give "3,7,".
                        StringBuilder ldsids = new StringBuilder();
                        for (SortOutListBean bean : selected) {
                            ldsids.append(bean.getLdsid()).append(",");
                        }
                        MyProgressDialog.show(getContext());
                        // The result arrives in onCompleteSortingSuccess or
                        // onCompleteSortingFailed.
                        presenter.toCompleteSorting(ldsids.toString());
                    }
                });
    }

    /**
     * Opens the selected orders as one sorting job; they must share one sort type.
     */
    private void toMergeSorting() {
        // A copy, so the list handed to the next screen keeps its contents when closeOptionButton
        // below clears the adapter's selection.
        ArrayList<SortOutListBean> selected = new ArrayList<>(adapter.getSortingOrderList());
        String error = checkMergeOrders(selected);
        if (error != null) {
            T.showShort(getContext(), error);
            return;
        }
        IntentParameterBean parameterBean = new IntentParameterBean(true);
        parameterBean.setmMergeOrderList(selected);
        parameterBean.setMergeOrderName(getMergeOrderName(selected));
        // checkMergeOrders has already rejected an empty list, so the first order always exists
        // and opens the screen.
        startActivity(SortOutEditDetailListActivity.createJumpIntent(getContext(), selected.get(0), parameterBean));
        // Leaves edit mode, which also clears the selection.
        closeOptionButton();
    }

    /**
     * Why the orders can't be sorted together, or null when they can.
     */
    static String checkMergeOrders(List<SortOutListBean> orders) {
        if (orders == null || orders.isEmpty()) {
            return "请选择分拣单";
        }
        // The first order's type is the reference; the loop checks that order first too, so a
        // missing type is reported before any mismatch and stype is never null when compared.
        String stype = orders.get(0).getStype();
        for (SortOutListBean order : orders) {
            if (!SortConstant.SORT_TYPE_GOOD.equals(order.getStype()) && !SortConstant.SORT_TYPE_SHOP.equals(order.getStype())) {
                return "请先选择分拣单" + order.getCode() + "的分拣方式";
            }
            if (!stype.equals(order.getStype())) {
                return "所选分拣单的分拣方式不一致，不能合并";
            }
        }
        return null;
    }

    /**
     * The orders' distinct category names, e.g. "果蔬采购组、冻品组".
     */
    static String getMergeOrderName(List<SortOutListBean> orders) {
        // LinkedHashSet drops repeats but keeps the first-seen order.
        Set<String> names = new LinkedHashSet<>();
        for (SortOutListBean order : orders) {
            if (!TextUtils.isEmpty(order.getLdtName())) {
                names.add(order.getLdtName());
            }
        }
        return TextUtils.join("、", names);
    }

    private void updateSelectedCount() {
        if (mTvMerge != null && adapter != null) {
            int count = adapter.getSortingOrderList().size();
            // Example: three selected orders give 合并分拣(3); none gives the plain label.
            mTvMerge.setText(count > 0 ? String.format("合并分拣(%s)", count) : "合并分拣");
        }
        if (tvBottomOptionBlue != null && adapter != null) {
            boolean allSelected = !adapter.getData().isEmpty() && adapter.getSortingOrderList().size() >= adapter.getData().size();
            tvBottomOptionBlue.setText(allSelected ? "取消全选" : "全选");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final SortOutListBean bean = adapter.getItem(position);
        if (bean == null) return;
        // In edit mode a tap only toggles the selection and never opens the order.
        if (isEditFlag) {
            if (adapter.isSelect(bean)) {
                adapter.removeSelectItem(position);
            } else {
                adapter.addSelectItem(position, bean);
            }
            updateSelectedCount();
            return;
        }
        if (SortConstant.SORT_TYPE_GOOD.equals(bean.getStype()) || SortConstant.SORT_TYPE_SHOP.equals(bean.getStype())) {
            jumpToSortPage(bean);
        } else {
            // 还未定分拣方式的单子先选方式
            DialogUtils.showSingleDialog(getContext(), "请选择分拣方式", Arrays.asList("按货品分拣", "按门店分拣"),
                    new DialogUtils.OnItemClickListener() {
                        @Override
                        public void onSelection(int index, CharSequence text) {
                            MyProgressDialog.show(getContext());
                            // Option 0 maps to SORT_TYPE_GOOD and option 1 to SORT_TYPE_SHOP; on
                            // success onChangeSortTypeSuccess opens the order.
                            presenter.toChangeSortType(bean.getLdsid(),
                                    index == 0 ? SortConstant.SORT_TYPE_GOOD : SortConstant.SORT_TYPE_SHOP, bean);
                        }
                    });
        }
    }

    private void jumpToSortPage(SortOutListBean bean) {
        // Sorted orders open the read-only detail; all others open the editable screen as a
        // single, non-merged job.
        if (SortConstant.SORT_STATUS_SORTED.equals(bean.getSortStatus())) {
            startActivity(SortOutSortedDetailListActivity.createJumpIntent(getContext(), bean));
        } else {
            startActivity(SortOutEditDetailListActivity.createJumpIntent(getContext(), bean, new IntentParameterBean(false)));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reselecting the current entry does nothing; this also absorbs the spinner's automatic
        // first selection after setAdapter.
        if (position == selectedLdtPosition) return;
        selectedLdtPosition = position;
        refreshData(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * "9999" (暂无类别) is filtered by the check box, so it leaves the spinner, which starts with
     * "全部类别". Setting the adapter selects the first entry, which loads the list.
     */
    @Override
    public void onListLdtNamesSuccess(List<SortOutLdtNameBean> list) {
        // Callbacks arriving after the fragment is detached are dropped, as in every callback
        // below.
        if (!checkFragmentAdded()) return;
        // Works on a copy, so removing 9999 leaves the caller's list untouched.
        List<SortOutLdtNameBean> names = list == null ? new ArrayList<SortOutLdtNameBean>() : new ArrayList<>(list);
        Iterator<SortOutLdtNameBean> iterator = names.iterator();
        while (iterator.hasNext()) {
            if (LDTID_NONE.equals(iterator.next().getLdtid())) {
                iterator.remove();
            }
        }
        SortOutLdtNameBean all = new SortOutLdtNameBean();
        all.setLdtid(LDTID_ALL);
        all.setLdtname("全部类别");
        names.add(0, all);
        ldtNameList = names;
        if (spinnerAdapter == null) {
            spinnerAdapter = new SortOutSearchSpinnerAdapter(getContext(), names);
            searchSpinner.setAdapter(spinnerAdapter);
        } else {
            spinnerAdapter.updateList(names);
        }
        // With the position reset first, onItemSelected sees position 0 as no change, so only the
        // refreshData call below starts the load.
        selectedLdtPosition = 0;
        searchSpinner.setSelection(0, false);
        refreshData(true);
    }

    @Override
    public void onListLdtNamesFailed(ErrorMsg msg) {
        if (!checkFragmentAdded()) return;
        // The list still loads without categories; ldtNameList stays as it was (null at first), so
        // all sends an empty filter unless the check box is ticked.
        refreshData(true);
    }

    @Override
    public void onListDataSuccess(List<SortOutListBean> list, int total) {
        if (!checkFragmentAdded()) return;
        if (list == null) list = new ArrayList<>();
        // Page 1 replaces the rows and later pages append.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than LIMIT ends load-more: 7 rows stop the footer, while exactly 10 allow
        // another request that may come back empty.
        if (list.size() < LIMIT) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (isEditFlag) {
            // While editing, the reloaded rows are reconciled with the current selection.
            adapter.updateSortingOrderState();
        }
        updateSelectedCount();
        updateUI(total);
    }

    private void updateUI(int total) {
        MyProgressDialog.dismiss();
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        totalDataLayout.setTotal(total);
        if (adapter.getData().isEmpty()) {
            showEmptyView();
        } else {
            showRealView();
        }
    }

    @Override
    public void onListDataFailed(ErrorMsg msg) {
        if (!checkFragmentAdded()) return;
        // A failed load-more moves page and start back, e.g. page 3 back to 2 with start 10, so
        // the next attempt asks for the same page again.
        if (adapter.isLoading()) {
            page--;
            start = (page - 1) * LIMIT;
            adapter.loadMoreFail();
            return;
        }
        onFailedShowDialog(msg);
        // On a failed full reload the old rows stay on screen; the fail view appears only when
        // there are none.
        if (adapter.getData().isEmpty()) {
            showFailView();
        }
    }

    @Override
    public void onCompleteSortingSuccess() {
        if (!checkFragmentAdded()) return;
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "操作成功");
        // Edit mode closes before the broadcast, and the reload that the event triggers here
        // refreshes this list too.
        closeOptionButton();
        //两个列表都刷新：完成的单子转到已分拣
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void onCompleteSortingFailed(ErrorMsg msg) {
        if (!checkFragmentAdded()) return;
        onFailedShowDialog(msg);
    }

    @Override
    public void onChangeSortTypeSuccess(SortOutListBean data) {
        if (!checkFragmentAdded()) return;
        MyProgressDialog.dismiss();
        adapter.notifyDataSetChanged();
        jumpToSortPage(data);
    }

    @Override
    public void onChangeSortTypeFailed(ErrorMsg msg) {
        if (!checkFragmentAdded()) return;
        onFailedShowDialog(msg);
    }

    private void onFailedShowDialog(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        // A null message falls back to 请求失败.
        DialogUtils.showSingleButtonDialog(getContext(), msg == null ? "请求失败" : msg.getMsg(), "确认");
    }

    @Override
    public void releaseOnDestory() {
        // Stops the RxBus listener as well, so the event no longer reloads a destroyed fragment.
        if (unbinder != null) unbinder.unbind();
        if (refreshDataSubscription != null) refreshDataSubscription.unsubscribe();
    }
}
