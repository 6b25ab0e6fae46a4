/*
 * Order search screen: the user types an order number, CallslipListPresenter looks up the matching
 * raw material orders for the current account, and the results fill the list along with a total
 * figure. Submitting a search, cancelling it, pulling to refresh, and tapping the reload or empty
 * view all go through searchByCode with the stored code. An empty code clears the list without
 * making a request. Tapping a row opens CallslipDetailActivity for that order.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.RawMterialsOrdersResponse;
import com.alrinor.bravanix.module_supplychain.call_slip.presenter.CallslipListPresenter;
import com.alrinor.bravanix.module_supplychain.call_slip.view.adapter.CallslipAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

public class SearchCSActivity extends BaseOAActivity implements ICallslipList_View, AdapterView.OnItemClickListener {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.lv_data)
    AutoLoadListView lvData;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    private CallslipListPresenter presenter;
    private CallslipAdapter adapter;
    private List<RawMterialsOrdersResponse> dataList;
    private SCMAccount account;
    private String code;//搜索的条件
    private Unbinder bind;

    @Override
    public void initParmers() {
        presenter = new CallslipListPresenter(this);
        dataList = new ArrayList<>();
        adapter = new CallslipAdapter(getContext(), dataList);
        // Read once here; its lsid goes with every order lookup.
        account = SCMUserManager.getInstance().getAccount();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_searchorder);
        bind = ButterKnife.bind(this);
        // 设置下拉进度的主题颜色
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A tap on either the fail view's reload button or the empty view reruns the current
        // search.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                searchByCode();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                searchByCode();
            }
        });

        // A pull to refresh repeats the search with the stored code; each outcome turns the
        // spinner off again.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchByCode();
            }
        });
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The submitted keyword becomes the stored query, so later refreshes and reloads
                // repeat it.
                code = keyword;
                searchByCode();
            }

            @Override
            public void onCancel() {
                // Cancelling clears the query, which empties the list without a request.
                code = "";
                searchByCode();
            }
        });
        searchLayout.setHint("请输入单号");
        // Limits the keyboard to digits, which matches the order-number hint.
        searchLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initValues() {
        searchByCode();
    }

    /**
     * With no code, it stops the refresh spinner, clears the results, sets the footer to TheEnd
     * and shows the empty view. Otherwise it shows the loading view and leaves the rest to the
     * presenter's success or failure callback.
     */
    private void searchByCode() {
        if (TextUtil.isEmpty(code)) {
            swipeContainer.setRefreshing(false);
            dataList.clear();
            // The footer is set to TheEnd here and after every success, so it never shows more
            // pages to load.
            lvData.setState(LoadingFooter.State.TheEnd);
            updateUI();
        } else {
            showLoadingView();
            presenter.rawMterialsOrdersByCode(account.getLsid(), code);
        }
    }

    @Override
    public void onRawMterialsOrdersFailed(ErrorMsg errorMsg) {
        swipeContainer.setRefreshing(false);
        T.showShort(SearchCSActivity.this, errorMsg.getMsg());
        showFailView();
    }

    @Override
    public void onAuditMterialsOrdersFailed(ErrorMsg errorMsg) {

    }

    @Override
    public void onAuditMterialsOrdersSuccess(int auditType) {

    }

    @Override
    public void onRawMterialsOrdersSuccess(List<RawMterialsOrdersResponse> mDatas, int pageSize) {
        // Whole result sets replace the list instead of being appended as pages. pageSize is
        // passed on as the total shown above the list.
        swipeContainer.setRefreshing(false);
        dataList.clear();
        dataList.addAll(mDatas);
        totalDataLayout.setTotal(pageSize);
        lvData.setState(LoadingFooter.State.TheEnd);
        updateUI();
    }


    /**
     * Zero rows shows the empty view. Otherwise it shows the list and notifies the adapter, which
     * was given dataList itself; that list is cleared and refilled in place, never swapped for a
     * new one.
     */
    private void updateUI() {
        if (dataList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the adapter so the tapped position maps to the row shown, then
        // passes the order to the detail screen under scm_cs_order.
        RawMterialsOrdersResponse rawMterialsOrdersResponse = (RawMterialsOrdersResponse) parent.getAdapter().getItem(position);
        Intent intent = new Intent(SearchCSActivity.this, CallslipDetailActivity.class);
        intent.putExtra("scm_cs_order", rawMterialsOrdersResponse);
        startActivity(intent);

    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
