/*
 * Search screen for incoming goods records with a two-step list. toSearch builds the request map
 * (text, status, user lsid and paging), logs the query and passes the map to the presenter;
 * onSearchFilterSuccess and onSearchRealSuccess both replace the shared searchList and redraw
 * through updateSearchData. Tapping an item of type 3 sends a second request keyed by that item's
 * id, whose result arrives as NewPurchaseinBean items of type 0. Tapping a type 0 item maps its
 * order and supplier status to a detail style and opens NewPurchaseinDetailActivity.
 * Pull-to-refresh and the reload button repeat the last query text.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinSearchAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinSearchFilterBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.SearchNewPurchaseinPreshenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：新增必达/进货入库 - 搜索
 */
public class SearchNewPurchaseinActivity extends BaseOAActivity implements ISearchNewPurchaseinView
        , BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.real_list_root)
    LinearLayout llRealListRoot;
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    /**
     * Last query text; refresh and reload reuse it, and onCancel sets it to an empty string.
     */
    private String mCurSearchTxt;
    private NewPurchaseinSearchAdapter mSearchAdapter;
    private SearchNewPurchaseinPreshenter presenter;
    private SCMAccount account;
    //搜索出来的结果
    private List<NewPurchaseinSearchFilterBean.DataBean> mSearchList;
    private List<NewPurchaseinBean> mResultList;
    /**
     * One list reused by both success callbacks. Each response clears it and fills it again, so
     * the screen shows only the latest response.
     */
    private List<MultiItemEntity> searchList;
    /**
     * Count of items in the latest response, as set by updateSearchData. It is not a server-side
     * total.
     */
    private int total;
    private Unbinder bind;
    /**
     * 1-based page number. Only onSearch resets it to 1; refresh, reload and onCancel send
     * whatever value it holds.
     */
    private int page = 1;
    private static final int SIZE = 20;
    //是否开启配送单确认入库处理
    private boolean isOpenConfirmDispatchin=true;
    // 是否显示含税金额
    private boolean isShowUprice=true;
    /**
     * Both extras default to true when missing. The account is read once here, and every request
     * later calls account.getLsid().
     */
    @Override
    public void initParmers() {
        //接收跳转
        Intent intent=getIntent();
        if(intent!=null){
            isOpenConfirmDispatchin= intent.getBooleanExtra("bOpenConfirmDispatchin",true);
            isShowUprice= intent.getBooleanExtra("isShowUprice",true);
        }
        presenter = new SearchNewPurchaseinPreshenter(this);
        mResultList = new ArrayList<>();
        account = SCMUserManager.getInstance().getAccount();
        mResultList = new ArrayList<>();
        mSearchList = new ArrayList<>();
        // Created with no data before the views exist; initViews attaches it and sets its click
        // listener, so it must exist by then.
        mSearchAdapter = new NewPurchaseinSearchAdapter(getContext(), null);
    }

    @Override
    public void initValues() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_for_new_purchasein_layout);
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Shown by the base class on load failure; it repeats the last query with the current
        // page.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                toSearch(mCurSearchTxt);
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("单号/货品名称(首字母)");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String searchText) {
                // A new search text starts again from the first page, while onCancel keeps the
                // current page.
                page = 1;
                toSearch(searchText);
            }

            @Override
            public void onCancel() {
                toSearch("");
            }
        });
        mSearchAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        mRecyclerView.setAdapter(mSearchAdapter);
    }

    /**
     * Shows the loading view, records the text for refresh and highlighting, and sends the same
     * query as both text and codetext with status all.
     */
    private void toSearch(String query) {
        showLoadingView();
        mCurSearchTxt = query;
        mSearchAdapter.setCurrentSearchText(mCurSearchTxt);
        Map<String, String> param = new HashMap<>();
        param.put("text", query);
        param.put("codetext", query);
        param.put("status", "all");
        //登录用户
        param.put("lsid", account.getLsid());
        // Example: page 1 gives start 0; page 3 with SIZE 20 gives start 40, page 3 and limit 20.
        param.put("start", String.valueOf((page - 1) * SIZE));
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(SIZE));
        ACLogUtils.getInstants().w(
                4,
                2,
                3//点击查询
                , this.getClass().getSimpleName(),
                this.getFcodeAndDeleteSternSeparator(),
                "list1",
                "搜索列表",
                null,
                null,
                null,
                null,
                ACLogUtils.getInstants().getRequestParams(
                        "text", query,
                        "codetext", query,
                        "status", "all",
                        "lsid", account.getLsid(),
                        "start", String.valueOf((page - 1) * SIZE),
                        "page", String.valueOf(page),
                        "limit", String.valueOf(SIZE)
                ));
        // The log entry above repeats the same parameters; this call starts the filter request.
        presenter.searchFilterSuccess(param);
    }

    /**
     * Chooses between the list and the empty view from the adapter's item count, then shows total
     * in the footer.
     */
    private void updateFilterUI() {
        if (mSearchAdapter.getData().size() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
        totalDataLayout.setTotal(total);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onSearchFailed(ErrorMsg error) {
        onPresenterFailedToShowToast(error);
    }

    /**
     * Fills the list with order records after a type 3 item is tapped. Like the filter callback,
     * it replaces the current items.
     */
    @Override
    public void onSearchRealSuccess(List<NewPurchaseinBean> data) {
        if (searchList == null) {
            searchList = new ArrayList<>();
        } else {
            searchList.clear();
        }
        searchList.addAll(data);
        updateSearchData(searchList);
    }

    @Override
    public void onSearchRealFailed(ErrorMsg error) {
        onPresenterFailedToShowToast(error);
    }

    /**
     * Filter results replace whatever is listed, including earlier order records.
     */
    @Override
    public void onSearchFilterSuccess(NewPurchaseinSearchFilterBean data) {
        if (searchList == null) {
            searchList = new ArrayList<>();
        } else {
            searchList.clear();
        }
        searchList.addAll(data.getData());
        updateSearchData(searchList);
    }

    /**
     * Stops the refresh spinner before swapping data, so both pull-to-refresh and normal searches
     * end in the same state.
     */
    private void updateSearchData(List<MultiItemEntity> data) {
        swipeContainer.setRefreshing(false);
        mSearchAdapter.setNewData(data);
        //如果有搜索结果展示列表，否则展示空页面
        total = data.size();
        updateFilterUI();
    }

    /**
     * Closes the progress dialog and shows the server message in a one-button dialog.
     */
    private void onPresenterFailedToShowToast(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item type decides the cast: 0 means an order record, 3 means a filter entry. Other
        // types are ignored.
        MultiItemEntity item = (MultiItemEntity) adapter.getData().get(position);
        if (item.getItemType() == 0) {
            NewPurchaseinBean data = (NewPurchaseinBean) item;
            String status=data.getRealStatus();//订单状态
            String supStatus=data.getSupStatus();//供应商状态
            // Stays "1" for any status not matched below, and also when status is "2" with the
            // setting on and a supStatus other than "0" or "1".
            String itemStatus="1";
            if("1".equalsIgnoreCase(status)){
                //代表 已超时或已取消
                itemStatus="1";//详情-未完成样式
            }else if("0".equalsIgnoreCase(status)){
                //代表 全部完成
                itemStatus="5";//详情-已完成全部结单
            }else if("6".equalsIgnoreCase(status)){
                //代表 只接单成功
                itemStatus="6";//详情-已接单仓库验收
            }else if("2".equalsIgnoreCase(status)){
                //代表 接单成功 及已验收成功
                if(SCMSettingParamUtils.isChainsroutineSupplierquire()) {//"供应商接单是否需要填写数量" 打开
                    // Example with status "2": setting on and supStatus "0" gives "2", supStatus
                    // "1" gives "3"; setting off gives "4".
                    if("0".equalsIgnoreCase(supStatus)){
                        itemStatus = "2";
                    }else if("1".equalsIgnoreCase(supStatus)){
                        itemStatus="3";//详情-已接单
                    }
                }else {
                    //"供应商接单是否需要填写数量" 关闭
                    itemStatus="4";//详情-已完成待结单
                }
            }
            // Passes the raw status and supStatus as well as the derived style, with false as the
            // second argument.
            startActivity(NewPurchaseinDetailActivity.createJumpIntent(this,false,data,status,supStatus,itemStatus));

        } else if (item.getItemType() == 3) {
            // A filter entry leads to a second request: codetext and the entry's flag key both
            // carry the entry id, with status all and the user lsid.
            NewPurchaseinSearchFilterBean.DataBean data = (NewPurchaseinSearchFilterBean.DataBean) item;
            Map<String, String> param = new HashMap<>();
            param.put("status", "all");
            param.put("lsid", account.getLsid());
            param.put("codetext", data.getId());
            //仅仅是为了区分字段不同，构造api的时候使用,不用于api
            param.put(data.getFlag(), data.getId());
            ACLogUtils.getInstants().w(
                    4,
                    2,
                    3//点击查询
                    , this.getClass().getSimpleName(),
                    this.getFcodeAndDeleteSternSeparator(),
                    "list1",
                    "搜索列表",
                    null,
                    null,
                    null,
                    null,
                    ACLogUtils.getInstants().getRequestParams(
                            "all",
                            "lsid", account.getLsid(),
                            "start", String.valueOf((page - 1) * SIZE),
                            "page", String.valueOf(page),
                            "limit", String.valueOf(SIZE)
                    ));
            // Sends the order-record request; its items come back through onSearchRealSuccess.
            presenter.searchRealSuccess(param);
        }
    }

}
