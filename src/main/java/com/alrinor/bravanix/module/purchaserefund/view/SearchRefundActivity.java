/*
 * Searches purchase refund orders by order number and pages the results into a pull-to-refresh
 * list. The search bar sets code and calls refreshData, which resets page to 1 and calls
 * searchByCode; scrolling to the end calls onLoadMore, which advances page first. The presenter
 * answers through onlistSuccess or onlistFailed, which replace or append rows depending on page,
 * then decide whether more pages remain and which of the empty, real or fail views to show.
 * Tapping a row either opens its detail screen or narrows the list to that row alone.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.presenter.SearchRefundPresenter;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.SearchRefundAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购退货搜索
 */
public class SearchRefundActivity extends BaseOAActivity implements BaseQuickAdapter.OnItemClickListener,ISearchRefundView{

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    private SearchRefundAdapter adapter;
    private Unbinder bind;
    private SearchRefundPresenter presenter;
    /**
     * Account id read once at setup and sent with every list request.
     */
    private String lsid;

    private int page =1;
    /**
     * Page size sent to the presenter; together with total it decides when paging stops.
     */
    private static final int SIZE =20;

    /**code 单号*/
    private String code;
    /**退货类型*/
    private int refundType;
    /**数据总数*/
    private int total;

    @Override
    public void initParmers() {
        presenter =new SearchRefundPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // Falls back to 2 when the launching intent carries no type; the same value goes to the
        // adapter, every request and the detail screen.
        refundType =getIntent().getIntExtra("scm_movetype",2);
        // Starts with no rows; initViews uses this adapter, so initParmers must run before it.
        adapter =new SearchRefundAdapter(getContext(),null,refundType);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchcp);
        bind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the fail view's reload button and a tap on the empty view rerun the search from
        // page 1.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        },rvData);
        adapter.setOnItemClickListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider =new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvData.addItemDecoration(divider);
        rvData.setAdapter(adapter);

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                code =keyword;
                refreshData();
            }

            @Override
            public void onCancel() {
                code ="";
                refreshData();
            }
        });
        searchLayout.setHint("单号");
    }

    @Override
    public void initValues() {

    }

    @OperationInterceptTrace
    private void refreshData(){
        // Every refresh starts again from page 1 and turns pull and load-more back on, which a row
        // tap in onItemClick may have switched off.
        page = 1;
        swipeContainer.setEnabled(true);
        adapter.setEnableLoadMore(true);
        swipeContainer.setRefreshing(true);
        adapter.setCurrentSearchText(code);
        searchByCode();
    }

    @OperationInterceptTrace
    private void onLoadMore(){
        // Incremented before the request so onlistSuccess sees a page above 1 and appends instead
        // of replacing.
        page ++;
        searchByCode();
    }

    @OperationInterceptTrace
    private void searchByCode(){
        // An empty code never reaches the presenter; the spinner started by refreshData is
        // stopped here.
        if(TextUtil.isEmpty(code)){
            swipeContainer.setRefreshing(false);
            showEmptyView();
        }else {
            presenter.list(lsid,code,refundType,page,SIZE);
        }
    }

    @Override
    public void onlistFailed(ErrorMsg msg) {
        swipeContainer.setRefreshing(false);
        T.showShort(this,msg.getMsg());
        showFailView();
    }



    @Override
    public void onlistSuccess(List<RefundOrder> list, int total) {
        swipeContainer.setRefreshing(false);
        this.total =total;
        // Page 1 replaces the rows and later pages append; this must happen before
        // checkDatasLength, which compares the combined row count with total.
        if(page==1){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
        checkDatasLength();
        updateUI();
    }

    @OperationInterceptTrace
    private void updateUI(){
        if(adapter.getData().size()==0){
            showEmptyView();
        }else {
            showRealView();
        }
        // Shows the total reported with the result, not the number of rows loaded so far.
        totalDataLayout.setTotal(total);
    }

    @OperationInterceptTrace
    private void checkDatasLength(){
        // Example: with total 45 and SIZE 20, the first two pages leave 20 and 40 rows, both below
        // 45, so loading continues; the third brings 45 and loading ends.
        if(adapter.getData().size()<total){
            adapter.loadMoreComplete();
        }else{
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RefundOrder moveOrder = (RefundOrder) adapter.getData().get(position);
        // Rows whose search type is not 1 open the detail screen; a row of type 1 instead becomes
        // the only row shown.
        if(moveOrder.getSearchType()!=1){
            goRefundDetailActivity(moveOrder);
        }else if(moveOrder.getSearchType()!=0){
            // 只保留所点击的单据
            List<RefundOrder> masterlist =new ArrayList<>();
            moveOrder.setSearchType(1);
            masterlist.add(moveOrder);
            // Showing only this row, setting the total to 1 and switching off pull and load-more
            // keeps the list from being refilled until refreshData runs again.
            adapter.setNewData(masterlist);

            totalDataLayout.setTotal(1);
            swipeContainer.setEnabled(false);
            adapter.setEnableLoadMore(false);
            KeyBoardUtils.closeKeybord(getWindow().getDecorView(),getContext());
        }
    }

    @OperationInterceptTrace
    private void goRefundDetailActivity(RefundOrder moveOrder){
        Intent intent =new Intent(this,RefundDetailActivity.class);
        // Sends the order and the same refund type under the key read in initParmers.
        intent.putExtra("intent_moveorder",moveOrder);
        intent.putExtra("scm_movetype",refundType);
        startActivity(intent);
    }

    @Override
    public void releaseOnDestory() {
        // bind stays null if initViews never ran.
        if(bind!=null){
            bind.unbind();
        }
    }
}
