/*
 * Searches sort-out records in two steps and opens the matching detail page. Typing or cancelling
 * in the search bar calls toSearch, which asks the presenter for first-level matches, and
 * onSearchFirstSuccess fills the first list. Tapping a first-level row asks the presenter for that
 * row's records, and onSearchRealSuccess swaps to the second list. Tapping a second-level row
 * opens the edit page when its sort status is "1" and the sorted page otherwise. The sort status
 * read from the intent is passed with every query.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.sortout.adapter.SortFirstSearchAdapter;
import com.alrinor.bravanix.module.sortout.adapter.SortOutListAdapter;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutSearchFirstBean;
import com.alrinor.bravanix.module.sortout.presenter.SortOutSearchPresenter;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortOutSearchActivity extends BaseOAActivity implements ISortOutSearchView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Shows first-level matches; made visible by onSearchFirstSuccess and hidden by
     * onSearchRealSuccess.
     */
    @BindView(R.id.recycler_view_first)
    RecyclerView mFirstRecyclerView;

    @BindView(R.id.recycler_view_real)
    RecyclerView mRealRecyclerView;

    /**
     * 分拣搜索栏
     */
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;

    /**
     * 总条目
     */
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    /**
     * Extra key under which callers pass the sort status; parseIntent reads it.
     */
    public static final String SORT_STATUS = "sort_status";

    private SortFirstSearchAdapter mFirstSearchAdapter;

    private SortOutListAdapter mRealSearchAdapter;

    /**
     * 当前搜索文字
     **/
    private String mCurSearchTxt;
    /**
     * Count from the latest successful callback of either step; both update methods show it in the
     * total bar.
     */
    private int total;

    private Unbinder bind;


    /**
     * 分拣状态
     */
    private String sortStatus;
    private SortOutSearchPresenter presenter;

    @Override
    public void initParmers() {
        // The presenter and both adapters must exist before initViews, which attaches click
        // listeners to the adapters.
        presenter = new SortOutSearchPresenter(this);

        mRealSearchAdapter = new SortOutListAdapter();
        mFirstSearchAdapter = new SortFirstSearchAdapter(null);

        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only refreshes the sort status: results already on screen stay, and the new status
        // applies from the next search or row tap.
        parseIntent(intent);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.sort_search_activity);
        bind = ButterKnife.bind(this);

        // The reload button repeats the last search text, so a failed first-step search can be
        // retried unchanged.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("搜索单号");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String text) {
                toSearch(text);
            }

            @Override
            public void onCancel() {
                // Cancelling runs a search with an empty string rather than clearing the lists.
                toSearch("");
            }
        });
        mFirstSearchAdapter.setOnItemClickListener(this);
        mRealSearchAdapter.setOnItemClickListener(this);

        // One decoration instance with the line drawable is added to both lists.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));

        mFirstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFirstRecyclerView.addItemDecoration(decoration);
        mFirstRecyclerView.setAdapter(mFirstSearchAdapter);

        mRealRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRealRecyclerView.addItemDecoration(decoration);
        mRealRecyclerView.setAdapter(mRealSearchAdapter);
    }

    private static final int SIZE = 10;

    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra sets sortStatus to null, which is then passed to the presenter
        // unchanged.
        sortStatus = intent.getStringExtra(SORT_STATUS);
    }

    private void toSearch(String text) {
        // The loading view stays until a callback updates the UI; a failure shows the fail view,
        // whose reload runs this search again.
        showLoadingView();
        mCurSearchTxt = text;
        mFirstSearchAdapter.setCurrentSearchText(mCurSearchTxt);
        Map<String, String> queries = new HashMap<>();
        queries.put("text", text);
        // The result arrives in onSearchFirstSuccess or onSearchFirstFailed.
        presenter.searchFirst(mCurSearchTxt, sortStatus);
    }

    private void updateFilterUI() {
        showFirstRecycler();
        // A non-empty list calls showRealView and an empty one showEmptyView; with 0 items the
        // total bar still shows the total from the callback.
        if (mFirstSearchAdapter.getData().size() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
        totalDataLayout.setTotal(total);
    }

    private void updateRealUI() {
        // Mirror of updateFilterUI for the second list, which it makes visible while hiding the
        // first.
        showRealRecycler();
        if (mRealSearchAdapter.getData().size() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
        totalDataLayout.setTotal(total);
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onSearchFirstFailed(ErrorMsg errorMsg) {
        // A first-step failure replaces the content with the fail view, whose reload reruns
        // toSearch.
        onPresenterFailedToShowToast(errorMsg);
        showFailView();
    }

    @Override
    public void onSearchFirstSuccess(List<SortOutSearchFirstBean> bean, int total) {
        this.total = total;
        mFirstSearchAdapter.setNewData(bean);
        updateFilterUI();
    }

    @Override
    public void onSearchRealFailed(ErrorMsg errorMsg) {
        // A second-step failure only shows the dialog; the first list stays on screen and no fail
        // view appears.
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onSearchRealSuccess(List<SortOutListBean> bean, int total) {
        // Overwrites the first-step total, so the bar shows the count for the selected row until a
        // new search runs.
        this.total = total;
        mRealSearchAdapter.setNewData(bean);
        updateRealUI();
    }

    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    private void onPresenterFailedToShowToast(ErrorMsg msg) {
        // Closes any progress dialog before showing the message in a dialog with a single confirm
        // button.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(),
                msg.getMsg(), "确认");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener, so the adapter type decides which step the tap
        // belongs to.
        if (adapter instanceof SortFirstSearchAdapter) {
            SortOutSearchFirstBean bean = mFirstSearchAdapter.getItem(position);
            // getItem returns null for a position outside the data, so such taps are ignored.
            if (bean != null) {
                // Example: a tap on a first-list row sends that row's flag and id with the current
                // sortStatus, and the reply fills the second list.
                presenter.searchReal(bean.getFlag(), bean.getId(), sortStatus);
            }
        } else if (adapter instanceof SortOutListAdapter) {
            SortOutListBean data = mRealSearchAdapter.getItem(position);
            if (data != null) {
                jumpToDetailListPage(data);
            }
        }
    }

    private void jumpToDetailListPage(SortOutListBean data) {
        // Status "1" opens SortOutEditDetailListActivity; any other value, null included, opens
        // SortOutSortedDetailListActivity.
        if ("1".equals(data.getSortStatus())) {
            startActivity(SortOutEditDetailListActivity.createJumpIntent(getContext(),
                    data, new IntentParameterBean(false)));
        } else {
            startActivity(SortOutSortedDetailListActivity.createJumpIntent(getContext(), data));
        }
    }

    private void showFirstRecycler() {
        ViewUtils.setVisible(mFirstRecyclerView);
        ViewUtils.setGone(mRealRecyclerView);
    }

    private void showRealRecycler() {
        ViewUtils.setVisible(mRealRecyclerView);
        ViewUtils.setGone(mFirstRecyclerView);
    }

}
