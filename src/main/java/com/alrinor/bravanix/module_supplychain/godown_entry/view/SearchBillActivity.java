/*
 * Searches warehouse-entry bills by the number typed into the search layout and opens a bill's
 * detail when its row is tapped. searchByCode is the single entry point for the first load,
 * pull-to-refresh, reload and empty-view taps, search and cancel. An empty code clears the list
 * locally with no request. Otherwise the presenter fetches the bills and reports back through
 * onGetGodownBillListSuccess or onGetGodownBillListFail, which switch between the empty, fail and
 * real views.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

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
import com.alrinor.bravanix.module_supplychain.godown_entry.bean.GodownEntryBillBean;
import com.alrinor.bravanix.module_supplychain.godown_entry.presenter.GodownEntryBillListPresenter;
import com.alrinor.bravanix.module_supplychain.godown_entry.view.adapter.GodownBillAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchBillActivity extends BaseOAActivity implements IGodownBillListView {
    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.lv_data)
    AutoLoadListView lvData;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    private Unbinder bind;
    private List<GodownEntryBillBean> dataList;
    private GodownBillAdapter adapter;
    /**
     * Account id read once in initParmers and sent with every query.
     */
    private String lsid;

    private GodownEntryBillListPresenter presenter;

    /**
     * Current search text. It is null until the first search, so initValues shows the empty view
     * without a request.
     */
    private String code;

    @Override
    public void initParmers() {
        presenter = new GodownEntryBillListPresenter(this);
        dataList = new ArrayList<>();

        adapter = new GodownBillAdapter(this, dataList);

        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_godown_bill);
        bind = ButterKnife.bind(this);

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the reload button and a tap on the empty layout repeat the current search.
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

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchByCode();
            }
        });

        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getContext(),GodownEntryDetailActivity.class);
                // The tapped bill is handed to the detail screen as a Serializable extra.
                intent.putExtra("scm_godown_entry_bill",(Serializable) dataList.get(position));
                startActivity(intent);
            }
        });

        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String searchText) {
                code=searchText;
                searchByCode();
            }

            @Override
            public void onCancel() {
                code="";
                searchByCode();
            }
        });

        searchLayout.setHint("请输入单号");
        // The keyboard is limited to digits because bills are searched by number.
        searchLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void initValues() {
        searchByCode();
    }

    private void searchByCode() {
        if(TextUtil.isEmpty(code)){
            // The refresh spinner must be stopped here as well, since pull-to-refresh also comes
            // through this path.
            swipeContainer.setRefreshing(false);
            dataList.clear();
            // Marks the footer as finished so the auto-load list does not try to page further.
            lvData.setState(LoadingFooter.State.TheEnd);
            updateUI();
        }else{
            showLoadingView();
            // The other arguments are fixed, so every search sends the same request except for the
            // code.
            presenter.getGodownEntryBillList(lsid,"10","0","all",code);
        }
    }

    @Override
    public void onClickable(int id) {

    }

    @Override
    public void releaseOnDestory() {
        if (this.bind != null) {
            this.bind.unbind();
        }
    }

    @Override
    public void onGetGodownBillListFail(ErrorMsg msg) {
        swipeContainer.setRefreshing(false);
        T.showShort(this,msg.getMsg());
        showFailView();
    }

    @Override
    public void onGetGodownBillListSuccess(List<GodownEntryBillBean> list, int recordCount) {
        swipeContainer.setRefreshing(false);
        // Each result replaces the list rather than appending to it, so repeated searches do not
        // pile up rows.
        dataList.clear();
        dataList.addAll(list);
        lvData.setState(LoadingFooter.State.TheEnd);
        updateUI();
    }

    private void updateUI() {
        // An empty result shows the empty view; the adapter is notified only when there are rows
        // to show.
        if (dataList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
    }
}
