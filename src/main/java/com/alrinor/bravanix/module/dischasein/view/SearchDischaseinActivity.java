/*
 * Searches records page by page in two modes: a text search typed into the search box, and a
 * filter search by lgid or ldoid that rows of the result adapter trigger through
 * filterSearchItemClick. Both modes send a paged parameter map to the presenter's
 * searchRealSuccess. Results come back through onSearchRealSuccess, which replaces or appends the
 * adapter rows. The fields page, isToSearch and isLoadMore are shared state: refresh, search and
 * cancel reset them to a first-page text search, while scrolling to the end advances page and
 * repeats whichever mode is current. onSearchFilterSuccess fills a separate filter list shown in
 * its own list view.
 */
package com.alrinor.bravanix.module.dischasein.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.adapter.DischaseinAdapter;
import com.alrinor.bravanix.module.dischasein.adapter.FilterSearchAdapter;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.presenter.SearchDischaseinPreshenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IFailLayout;
import common.utils.CommonUtils;
import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDischaseinActivity extends BaseOAActivity implements ISearchDischaseinView, AdapterView.OnItemClickListener, DischaseinAdapter.OnFilterSearchItemClickListener {
    /**
     * Page size; a page that returns fewer rows than this is taken as the last one.
     */
    private static final int SIZE = 20;

    @BindView(R.id.lv_real_list)
    AutoLoadListView lvRealList;

    @BindView(R.id.lv_filter_list)
    AutoLoadListView lvFilterList;

    @BindView(R.id.real_list_root)
    LinearLayout llRealListRoot;

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    private List<DischaseinBean.DataBean> mDischaseinBeans;

    private SCMAccount account;
    private DischaseinAdapter mRealAdapter;
    private FilterSearchAdapter mFilterSearchAdapter;
    private List<DischaseinBean.DataBean> mFilterSearchList;

    private String mCurSearchTxt;
    private String mCurLgid;
    private String mCurLdoid;
    private Unbinder bind;
    /**
     * 1-based page number; requests send start as (page - 1) * SIZE, so page 3 asks for rows from
     * 40 on.
     */
    private int page = 1;
    private boolean isNum;
    /**
     * True while in text search mode and false after a filter search; onLoadMore uses it to choose
     * which request to repeat.
     */
    private boolean isToSearch = true;
    /**
     * Chooses between appending results to the list and replacing them.
     */
    private boolean isLoadMore = false;
    private SearchDischaseinPreshenter presenter;
    private int total;
    private boolean isOpenConfirmDispatchin = true;
    //是否显示配送价
    private boolean isShowUprice = true;
    /**
     * Latest search response; item clicks read its evaluation flag and reason list from here.
     */
    private DischaseinBean dischaseinBean;

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        //确认配送单参数控制
        if (intent != null) {
            // Both flags default to true and are read before the adapter is built, because the
            // adapter takes them at construction.
            isOpenConfirmDispatchin = intent.getBooleanExtra("bOpenConfirmDispatchin", true);
            isShowUprice = intent.getBooleanExtra("isShowUprice", true);
        }
        presenter = new SearchDischaseinPreshenter(this);
        mDischaseinBeans = new ArrayList<>();
        account = SCMUserManager.getInstance().getAccount();
        mDischaseinBeans = new ArrayList<>();
        mFilterSearchList = new ArrayList<>();
        mRealAdapter = new DischaseinAdapter(getContext(), mDischaseinBeans, isOpenConfirmDispatchin, isShowUprice);
        mFilterSearchAdapter = new FilterSearchAdapter(getContext(), mFilterSearchList);
    }

    @Override
    public void initValues() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_layout);
        bind = ButterKnife.bind(this);
        // 设置刷新进度条颜色
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // 将全局视图绑定到可复用FrameLayout
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                // The reload button repeats the last text search with the current page settings.
                toSearch(mCurSearchTxt);
            }
        });
        //设置刷新事件
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts the current text from page 1 in text mode, which
                // replaces the list.
                page = 1;
                isToSearch = true;
                isLoadMore = false;
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("单号/货品名称(首字母)");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String content) {
                // A new search always starts over at page 1 in text mode.
                page = 1;
                isToSearch = true;
                isLoadMore = false;
                toSearch(content);
            }

            @Override
            public void onCancel() {
                // Cancelling searches the empty string from the first page in text mode.
                page = 1;
                isToSearch = true;
                isLoadMore = false;
                toSearch("");
            }
        });
        // Makes this activity receive the adapter's filter item clicks.
        mRealAdapter.setListener(this);
        lvRealList.setDividerHeight(0);
        lvFilterList.setDividerHeight(0);
        lvRealList.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lvRealList.setAdapter(mRealAdapter);
        lvRealList.setOnItemClickListener(this);
        lvFilterList.setAdapter(mFilterSearchAdapter);
    }

    @Override
    @OperationInterceptTrace
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DischaseinBean.DataBean item = ((DischaseinBean.DataBean) parent.getAdapter().getItem(position));
        // Opens the detail screen with the clicked row and with values taken from the last
        // response.
        startActivity(DischaseinDetailActivity.createJumpIntent(this, item, dischaseinBean.getOpenDeliveryEvaluation(), dischaseinBean.getReturnReasonList()));
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        if (null != bind)
            this.bind.unbind();
    }

    @OperationInterceptTrace
    private void onLoadMore() {
        isLoadMore = true;
        // The page is advanced before the request, so after one full first page the next call asks
        // for page 2 with start 20.
        page += 1;
        if (isToSearch) {
            toSearch(mCurSearchTxt);
        } else {
            filterSearchItemClick(mCurLgid, mCurLdoid);
        }
    }

    @OperationInterceptTrace
    private void toSearch(String txt) {
        showLoadingView();
        mCurSearchTxt = txt;
        isNum = CommonUtils.isNumber(txt);
        mFilterSearchAdapter.setSearchNum(true);
        Map<String, String> params = new HashMap<>();
        // The same text is sent both as text and as codetext.
        params.put("text", txt);
        params.put("codetext", txt);
        params.put("status", "all");
        params.put("lsid", account.getLsid());
        params.put("start", String.valueOf((page - 1) * SIZE));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(SIZE));
        presenter.searchRealSuccess(params);
    }

    @OperationInterceptTrace
    private void updateFilterUI() {
        // A null or empty filter list shows the empty view instead of the list.
        if (mFilterSearchList == null ||
                mFilterSearchList.size() == 0) {
            showEmptyView();
            return;
        }
        showRealView();
        mFilterSearchAdapter.notifyDataSetChanged();
    }

    @OperationInterceptTrace
    private void updateRealUI() {
        MyProgressDialog.dismiss();
        // The empty view and the total both depend on the number of rows the adapter holds.
        if (mRealAdapter.getCount() <= 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        totalDataLayout.setTotal(mRealAdapter.getCount());
    }

    @Override
    public void onSearchFailed(ErrorMsg errorMsg) {
        // Stops the refresh spinner and redraws from the rows the adapter still holds before
        // showing the error.
        swipeContainer.setRefreshing(false);
        updateRealUI();
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onSearchFilterSuccess(List<DischaseinBean.DataBean> data) {
        // The adapter's list is refilled in place, then the adapter is told to refresh.
        mFilterSearchList.clear();
        if (data != null) {
            mFilterSearchList.addAll(data);
        }
        updateFilterUI();
    }

    @Override
    public void onSearchRealSuccess(DischaseinBean data) {
        swipeContainer.setRefreshing(false);
        dischaseinBean = data;
        List<DischaseinBean.DataBean> datas = data.getData();
        // If the response has no row list, the adapter keeps its previous rows and only the views
        // are refreshed.
        if (datas != null) {
            if (isLoadMore) {
                mRealAdapter.updateAllAppend(datas);
            } else {
                mRealAdapter.updateAll(datas);
            }
            mRealAdapter.isSearching(isToSearch);
            mRealAdapter.setCurrentSearchText(mCurSearchTxt);
            // Holds the size of this page only, not a running total.
            total = datas.size();
            checkDatasLength(datas.size());
        }
        updateRealUI();
    }

    @Override
    @OperationInterceptTrace
    public void filterSearchItemClick(String lgid, String ldoid) {
        // Leaving text mode resets paging to page 1; in filter mode, onLoadMore calls back here
        // with the stored ids and the page it has already advanced.
        MyProgressDialog.show(getContext());
        if (isToSearch) {
            isToSearch = false;
            isLoadMore = false;
            page = 1;
        }
        mCurLgid = lgid;
        mCurLdoid = ldoid;
        Map<String, String> params = new HashMap<>();
        // lgid takes precedence; ldoid is sent only when lgid is empty.
        if (TextUtils.isEmpty(lgid)) {
            params.put("ldoid", ldoid);
        } else {
            params.put("lgid", lgid);
        }
        params.put("status", "all");
        params.put("lsid", account.getLsid());
        params.put("start", String.valueOf((page - 1) * SIZE));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(SIZE));
        presenter.searchRealSuccess(params);
    }

    @OperationInterceptTrace
    private void checkDatasLength(int realCount) {
        // With 20 rows per page, 35 results arrive as 20 and then 15, so the second page sets
        // TheEnd. A last page of exactly 20 rows stays Idle, and one more request is needed to
        // find the end.
        if (realCount < SIZE) {
            lvRealList.setState(LoadingFooter.State.TheEnd);
        } else {
            lvRealList.setState(LoadingFooter.State.Idle);
        }
    }

    @OperationInterceptTrace
    private void onPresenterFailedToShowToast(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // The error text appears in a one-button dialog after the progress dialog is closed.
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确认");
    }
}
