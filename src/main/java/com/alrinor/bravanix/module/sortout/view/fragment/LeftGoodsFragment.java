/*
 * Shows the goods of one sorting list in a RecyclerView and drives goods selection for its host
 * activity. Arguments written by newInstance are read in initParmers, and views are bound and
 * configured in initViews. initValues subscribes to RxBus and starts loading through
 * LeftGoodsPresenter; the onListGoodsSuccess and onListGoodsFailed view callbacks then update the
 * list. A first-page load replaces the adapter data, rebuilds the letter index from each good's
 * first galias character, and re-selects the good last picked for the current status. Selecting a
 * good stores its lgid per status, posts it on EventBus, and asks the host activity to list that
 * good's sort data.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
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
import com.alrinor.bravanix.module.sortout.adapter.LeftGoodsAdapter;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.listener.OnRecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.listener.RecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.presenter.LeftGoodsPresenter;
import com.alrinor.bravanix.module.sortout.view.ISortGoodsByGoodTypeView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.SortOutSortedDetailListActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TopTitleWithSearchLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@BindEventBus
public class LeftGoodsFragment extends BaseOAFragment_V4 implements ISortGoodsByGoodTypeView, OnRecyclerItemClickListener, TopTitleWithSearchLayout.OnSearchListener, SortOutEditDetailListActivity.SortOptionListener {

    /**
     * Bundle keys are shared by newInstance and initParmers. The parcelable key is an inline
     * literal in both methods, so both places must change together.
     */
    public static final String SCM_SO_SORT_LDSID_INTENT = "scm_so_sort_ldsid_intent";
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";
    public static final String SCM_SO_SORT_IS_OUT_SIDE_INTENT = "scm_so_is_out_side_intent";
    @BindView(R.id.layout_top_title_with_search)
    TopTitleWithSearchLayout mTopTitleWithSearchLayout;
    @BindView(R.id.rv_pro_receive)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.mTvMergeOrderName)
    TextView mTvMergeOrderName;

    private String ldsid;

    /**
     * Page size sent to the presenter. It is also the threshold in onListGoodsSuccess: a response
     * with fewer than 10086 items ends load-more.
     */
    private int limit = 10086;

    private String searchText;

    /**
     * page and start must stay in step, with start = (page - 1) * limit. Page 1 gives start 0, and
     * page 2 gives start 10086.
     */
    private int page = 1;

    private LeftGoodsAdapter sortGoodsAdapter;

    private LeftGoodsPresenter presenter;

    private int total;

    private int start = 0;

    /**
     * Current sort status. It is sent with every load and is the key for scrollTempMap, so
     * changing it also changes which remembered good gets re-selected.
     */
    private String status;
    private String lsid;
    private boolean mIsOutSide;

    private IntentParameterBean mIntentParameterBean;

    /**
     * Subset of tempList whose first galias letter matches the chosen index letter. The same list
     * instance is cleared and refilled on each selection and then handed to the adapter.
     */
    private List<SortGoodsByGoodTypeBean> quickSelectedSources = new ArrayList<>();

    /**
     * The full, unfiltered result of the latest load. It is the source for letter filtering and
     * for building the index, and each successful load replaces it by reference.
     */
    private List<SortGoodsByGoodTypeBean> tempList = new ArrayList<>();

    /**
     * Maps each status to the lgid of the good last clicked under it. After a reload,
     * onListGoodsSuccess searches for this lgid so the same good is selected again.
     */
    private HashMap<String, String> scrollTempMap = new HashMap<>();

    /**
     * Static, so all instances share it. showLetter removes every pending callback on it before
     * posting, so only the newest hide of the tip runs.
     */
    private static Handler mHandler = new Handler();
    Unbinder unbinder;
    Topbar topbar;

    /**
     * Held so releaseOnDestory can unsubscribe from the RxBus refresh event.
     */
    Subscription refreshDataSubscription;

    public LeftGoodsFragment() {
    }

    /**
     * isFromScanWeighing is stored under the out-side key and later becomes mIsOutSide, which is
     * passed to the adapter.
     */
    public static LeftGoodsFragment newInstance(String ldsid, String status, IntentParameterBean intentParameterBean,
                                                boolean isFromScanWeighing) {
        LeftGoodsFragment fragment = new LeftGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_SO_SORT_LDSID_INTENT, ldsid);
        bundle.putString(SCM_SO_SORT_STATUS_INTENT, status);
        bundle.putBoolean(SCM_SO_SORT_IS_OUT_SIDE_INTENT, isFromScanWeighing);
        bundle.putParcelable("IntentParameterIntentParameterBean", intentParameterBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter is created even when there are no arguments. In that case ldsid, status and
     * mIntentParameterBean stay null.
     */
    @Override
    public void initParmers() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            ldsid = bundle.getString(SCM_SO_SORT_LDSID_INTENT);
            status = bundle.getString(SCM_SO_SORT_STATUS_INTENT);
            mIsOutSide = bundle.getBoolean(SCM_SO_SORT_IS_OUT_SIDE_INTENT);
            mIntentParameterBean = bundle.getParcelable("IntentParameterIntentParameterBean");
        }
        presenter = new LeftGoodsPresenter(this);
    }

    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // An event of type 65553 reloads from page 1 with the progress dialog, after the base
        // class has handled the event.
        if (event.getEventType() == 65553) {
            refreshData(true);
        }
    }

    @Override
    public void initViews() {
        // The Unbinder is kept so releaseOnDestory can release the bound views.
        unbinder = ButterKnife.bind(this, inject(R.layout.sort_goods_fragment));
        // The host activity must be a BaseOAFragmentActivity, or this cast throws.
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
        // Placeholder header text; updateUI replaces it with the real count after each load.
        mTopTitleWithSearchLayout.setText2TextBox("\u5171\u6761\u6570\u636e");
        mTopTitleWithSearchLayout.setTextSizeForTextBox(14);
        mTopTitleWithSearchLayout.setTextColorForTextBox(ContextCompat.getColor(getContext(), R.color.text));
        mTopTitleWithSearchLayout.setSearchHint("\u8d27\u54c1\u540d\u79f0/\u9996\u5b57\u6bcd/\u7f16\u53f7");
        mTopTitleWithSearchLayout.setTextSizeForSearchHint(14);
        mTopTitleWithSearchLayout.setTextColorForSearchHint(R.color.text);
        mTopTitleWithSearchLayout.addSearchListener(this);
        initRefreshLayout();
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        });
        initRecyclerView();
        initQuickBar();
        // The label text is set only for merge-order types. The next line hides the label in every
        // other case.
        if (mIntentParameterBean.ismIsMergeOrderType()) {
            mTvMergeOrderName.setText("\u5408\u5e76\u5206\u5355\u7c7b\u522b\uff1a" + mIntentParameterBean.getMergeOrderName());
        }
        mTvMergeOrderName.setVisibility(mIntentParameterBean.ismIsMergeOrderType() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initValues() {
        initRxBus();

        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (null != account) {
            lsid = account.getLsid();
        }
        refreshData(true);
    }

    /**
     * A pull reloads without the progress dialog, because the swipe spinner already shows
     * progress. setEnabled(false) turns the gesture off, so this listener runs only if something
     * enables the layout again.
     */
    private void initRefreshLayout() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false);
            }
        });
        swipeContainer.setEnabled(false);
    }

    private void initRecyclerView() {
        sortGoodsAdapter = new LeftGoodsAdapter(mIsOutSide);
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(sortGoodsAdapter);
        // Taps are routed through RecyclerItemClickListener to this fragment's onItemClick and
        // onItemLongClick.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mRecyclerView, this));

        // All goods arrive in one page, so load-more simply ends
        sortGoodsAdapter.setEnableLoadMore(true);
        sortGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        sortGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                sortGoodsAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
    }

    /**
     * Clicking or dragging over a letter only flashes it in tvTip. Only onLetterSelected filters
     * the list.
     */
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
                onQuickSelected(letter);
            }
        });
    }

    /**
     * The match ignores case, so goods with galias "apple" and "Avocado" both match letter "A".
     * Goods with an empty galias give "" and never match. When nothing matches, the full tempList
     * is shown. The selection is then reset and the default item is clicked.
     */
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickSelectedSources.clear();
        for (SortGoodsByGoodTypeBean ep : tempList) {
            String galias = getGoodFirstChar(ep);
            if (TextUtils.equals(letter.toLowerCase(), galias.toLowerCase())) {
                quickSelectedSources.add(ep);
            }
        }
        if (quickSelectedSources.size() > 0) {
            sortGoodsAdapter.setNewData(quickSelectedSources);
        } else {
            if (sortGoodsAdapter != null) {
                sortGoodsAdapter.setNewData(tempList);
            }
        }
        resetSelectedPosition();
        onDefaultClickForRecycler();
    }

    /**
     * Returns the first galias character as a string, or "" when galias is null or empty.
     */
    private String getGoodFirstChar(@NonNull SortGoodsByGoodTypeBean ep) {
        String name = "";
        String galias = ep.getGalias();
        if (!TextUtils.isEmpty(galias)) {
            name += galias.charAt(0);
        }
        return name;
    }

    /**
     * Shows the letter and hides it 1000 ms after the latest call. The null check covers a tip
     * view that was unbound before the delay ran out.
     */
    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);

        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }

    /**
     * RxBus
     */
    private void initRxBus() {
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refreshData(true);
            }
        });
    }

    /**
     * Every reload clears the selection and goes back to page 1 before loading. The flag only
     * decides whether the progress dialog appears.
     */
    private void refreshData(boolean isShowProgress) {
        resetSelectedPosition();
        resetPage();
        toLoadData(isShowProgress);
    }

    private void loadMoreData() {
        subPage();
        toLoadData(false);
    }

    private void subPage() {
        page++;
        start = (page - 1) * limit;
    }

    private void resetPage() {
        page = 1;
        start = (page - 1) * limit;
    }

    /**
     * A dialog shown here is dismissed by updateUI on success or by onFailedShowToast on failure.
     */
    private void toLoadData(boolean isShowProgress) {
        if (isShowProgress) {
            MyProgressDialog.show(getContext());
        }
        presenter.listGoods(status, ldsid, searchText, limit, start, page);
    }

    /**
     * Stops the dialog and the spinner, writes the count into the header, and then picks the empty
     * or the real view based on the adapter data.
     */
    private void updateUI(int total) {
        MyProgressDialog.dismiss();
        this.total = total;

        if (null != swipeContainer && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }

        mTopTitleWithSearchLayout.setText2TextBox(
                Html.fromHtml(String.format("\u5171<font color=#11b7f3>%s</font>\u6761\u6570\u636e", total)));
        if (sortGoodsAdapter.getData().size() <= 0) {
            showEmptyView();
            onLeftDataEmpty();
        } else {
            showRealView();
        }
    }

    /**
     * The host is told the list is empty only when no search is active, so an empty search result
     * does not reach the activity. The host must also be a SortOutEditDetailListActivity.
     */
    private void onLeftDataEmpty() {
        if (mTopTitleWithSearchLayout != null && !mTopTitleWithSearchLayout.isSearching() && getActivity() instanceof SortOutEditDetailListActivity) {
            ((SortOutEditDetailListActivity) getActivity()).onLeftDataEmpty();
        }
    }

    /**
     * Nothing happens when the adapter returns no item for the position. The view argument is not
     * used.
     */
    @Override
    public void onItemClick(View view, int position) {
        SortGoodsByGoodTypeBean bean = sortGoodsAdapter.getItem(position);
        FragmentActivity activity = getActivity();
        if (bean != null) {
            sortGoodsAdapter.setSelectedPosition(position);
            scrollTempMap.put(status, bean.getLgid());
            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SEND_GOODS_SORTING_GOODS_INFO, bean));
            // SortOutSortedDetailListActivity receives the good's own ldsid, while
            // SortOutEditDetailListActivity receives this fragment's ldsid.
            if (activity instanceof SortOutSortedDetailListActivity) {
                ((SortOutSortedDetailListActivity) activity).toListSortDataByGood(bean, bean.getLdsid(), status);
            }
            if (activity instanceof SortOutEditDetailListActivity) {
                ((SortOutEditDetailListActivity) activity).toListSortDataByGood(bean, ldsid, status);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            this.unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }

    /**
     * A failure during load-more only marks the adapter's load-more as failed. Any other failure
     * shows an error dialog.
     */
    @Override
    public void onListGoodsFailed(ErrorMsg msg) {
        if (sortGoodsAdapter.isLoading()) {
            sortGoodsAdapter.loadMoreFail();
        } else {
            onFailedShowToast(msg);
        }
    }

    @Override
    public void onListGoodsSuccess(final List<SortGoodsByGoodTypeBean> beans, int total) {
        // tempList is replaced first, so setQuickIndex and later letter filtering both use the new
        // data.
        tempList = beans;
        if (page == 1) {
            sortGoodsAdapter.setNewData(beans);
            // The lgid is read before the asynchronous search, so the lookup uses the status
            // current at this moment.
            final String lgid = scrollTempMap.get(status);
            // Searches the new list for the remembered lgid on the io scheduler and clicks on the
            // main thread. If the lgid sits at index 3, item 3 is clicked. If it is not found, or
            // nothing is stored for this status, the adapter's selected position is clicked
            // instead.
            Observable.just(beans)
                    .map(new Func1<List<SortGoodsByGoodTypeBean>, Integer>() {
                        @Override
                        public Integer call(List<SortGoodsByGoodTypeBean> sortGoodsByGoodTypeBeans) {
                            int index = -1;
                            int size = sortGoodsByGoodTypeBeans.size();
                            for (int i = 0; i < size; i++) {
                                SortGoodsByGoodTypeBean bean = sortGoodsByGoodTypeBeans.get(i);
                                if (lgid != null && lgid.equals(bean.getLgid())) {
                                    index = i;
                                    break;
                                }
                            }
                            return index;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer position) {
                            if (position >= 0) {
                                toClickItemWithPosition(position);
                            } else {
                                onDefaultClickForRecycler();
                            }
                        }
                    });

        } else {
            sortGoodsAdapter.addData(beans);
        }

        if (beans.size() < limit) {
            sortGoodsAdapter.loadMoreEnd();
        } else {
            sortGoodsAdapter.loadMoreComplete();
        }
        setQuickIndex();
        updateUI(total);
    }

    /**
     * Letters are sorted, and a leading entry is added in front, so the list is never empty and
     * the height division cannot divide by zero. For example, a measured height of 600 with
     * letters A, B and C gives 4 cells of 150 each. Before the RecyclerView is laid out, its
     * measured height is 0, which gives cells of height 0.
     */
    private void setQuickIndex() {
        List<String> letters = getFirstLetterList(tempList);
        Collections.sort(letters);
        letters.add(0, "\u5168");
        quickIndexBar.setLetterList(letters);
        quickIndexBar.resetIndex();
        int height = mRecyclerView.getMeasuredHeight();
        int size = letters.size();
        int space = height / size;
        quickIndexBar.setCellHeight(space);
        quickIndexBar.requestLayout();
    }

    /**
     * Collects distinct uppercase first characters of galias, in first-seen order, and skips empty
     * aliases. A null or empty input gives an empty list.
     */
    private List<String> getFirstLetterList(List<SortGoodsByGoodTypeBean> content) {
        List<String> letters = null;
        if (content != null && content.size() > 0) {
            letters = new ArrayList<>(content.size());
            for (SortGoodsByGoodTypeBean ep : content) {
                if (TextUtils.isEmpty(ep.getGalias())) {
                    continue;
                }
                String alias = String.valueOf(ep.getGalias().charAt(0)).toUpperCase();
                if (!letters.contains(alias)) {
                    letters.add(alias);
                }
            }
        }
        if (letters == null) {
            letters = new ArrayList<>();
        }
        return letters;
    }


    private void resetSelectedPosition() {
        if (sortGoodsAdapter != null) {
            sortGoodsAdapter.resetSelectedPosition();
        }
    }

    private void onDefaultClickForRecycler() {
        int selectedPosition = sortGoodsAdapter.getSelectedPosition();
        toClickItemWithPosition(selectedPosition);
    }

    /**
     * Auto-clicks only when the host is a SortOutEditDetailListActivity whose status is not "4".
     * Under any other host, nothing is selected automatically.
     */
    private void toClickItemWithPosition(int position) {
        if (mRecyclerView != null) {
            View view = mRecyclerView.getChildAt(position);
            if (getActivity() instanceof SortOutEditDetailListActivity && !"4".equals(((SortOutEditDetailListActivity) getActivity()).getStatus())) {
                onItemClick(view, position);
            }

        }
    }


    /**
     * Stops the spinner and the dialog before showing the server message in a single-button
     * dialog.
     */
    private void onFailedShowToast(ErrorMsg msg) {
        if (null != swipeContainer && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "\u786e\u8ba4");
    }

    /**
     * The keyword is kept and sent with every later load until another search replaces it.
     */
    @Override
    public void toSearch(String keyword) {
        searchText = keyword;
        refreshData(true);
    }

    @Override
    public void toQuickSearch(String keyword) {

    }

    /**
     * A new status reloads from page 1 and selects a different scrollTempMap entry for
     * re-selection.
     */
    public void toChangeStatus(String status) {
        this.status = status;
        refreshData(true);
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void onSearchClosed() {

    }

    public void onSoftwareShow() {

    }

    public void onSoftwareDismiss() {

    }

    @Override
    public void onClickable(int viewId) {

    }


    /**
     * Clearing the sort reloads the goods with the progress dialog.
     */
    @Override
    public void onSortClear() {
        refreshData(true);
    }

    @Override
    public void onSortEnd(String lgname) {

    }
}
