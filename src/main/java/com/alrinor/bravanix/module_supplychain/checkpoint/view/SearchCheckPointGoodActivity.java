/*
 * Lists the goods of one stock-check order so the user can search them, select several and edit
 * their counted quantities, with paging and an offline banner. The order, unit type, audit detail
 * and check status come from the launching intent. Every search, pull-down, reload or failed edit
 * goes through refreshData, which asks SearchCheckPointGoodPresenter for a page; the page comes
 * back through onlistcheckpointitemSuccessed or onlistcheckpointitemFailed. The shared state is
 * showType: in TITLE mode tapping a row toggles it in selectMap, and tv_submit switches to ALL
 * mode, which shows only the chosen rows and opens CheckPointDialog when one is tapped. The
 * dialog's onSubmit or onContinue sends the edit, and the edit callbacks then redraw the row or
 * reload the list; a non-null pcid on the order selects the audit endpoints throughout, otherwise
 * the order's lcpid is used.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.SearchCheckPointGoodPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.SearchCheckPointGoodAdpater;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CheckPointAamountUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.CheckPointDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.KeyBoardUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索
 */

public class SearchCheckPointGoodActivity extends BaseOAActivity implements ISearchCheckPointGoodView, CheckPointDialog.CheckPointDialogListener {

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;

    @BindView(R.id.layout_total)
    TotalDataLayout mLayoutTotal;

    @BindView(R.id.rv_good)
    RecyclerView mRvGood;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;
    @BindView(R.id.ll_offline_tips)
    LinearLayout llOfflineTips;
    @BindView(R.id.img_caution)
    ImageView imgCaution;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_synchronization)
    TextView tvSynchronization;

    /**
     * These are the values of loadType, and elsewhere the code compares loadType with the literals
     * 0 and 1, so both constants must keep these values.
     */
    static final int REFRESH = 0;
    static final int LOADMORE = 1;
    private int loadType;//0刷新数据 1加载更多

    /**
     * Page size sent with every list request; a returned page shorter than this is taken to mean
     * that no further page exists.
     */
    private static final int SIZE = 25;

    SearchCheckPointGoodPresenter presenter;

    private SearchCheckPointGoodAdpater adapter;

    private Unbinder mBind;

    private String checkStatus;//审核状态
    private String lsid;
    private String code = "";
    private CheckPointListBean order;
    /**
     * Rows ticked in TITLE mode, keyed by their adapter position at the moment of the tap; the
     * adapter is given this same map, and refreshData empties it.
     */
    private Map<Integer, GoodItem> selectMap;

    /*
    * 0:正常状态 1：点击了submit
    * */
    private int showType = 0;
    private String auditStatus;// 审核状态
    private PreCheckPointDetailResponse preCheckPointDetailResponse;//审核单详情
    private String mUnitType;//unittype
    private boolean modifyAuth;
    private String total;//总条数
    /**
     * Adapter position of the row whose dialog was last opened in ALL mode, redrawn after a
     * successful edit; it stays -1 until such a row is tapped.
     */
    private int currentCheckPosition = -1;

    @Override
    public void initParmers() {
        // order is dereferenced straight after this and in most methods, so the intent must carry
        // scm_checkpointlistbean.
        order = (CheckPointListBean) getIntent().getSerializableExtra("scm_checkpointlistbean");
        mUnitType = getIntent().getStringExtra("unitType");
        preCheckPointDetailResponse = (PreCheckPointDetailResponse) getIntent().getSerializableExtra("scm_precheckpointdetailresponse");
        checkStatus = getIntent().getStringExtra("scm_checkpoint_status");
        auditStatus = order.getStatus();
        presenter = new SearchCheckPointGoodPresenter(this);
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        selectMap = new HashMap<>();
        // This permission gates the quantity dialog, so without it rows tapped in ALL mode do
        // nothing.
        modifyAuth = CheckFcodes.isFcode("902104101", "102", getFcode());
        // Registration lets network() run on connectivity changes; releaseOnDestory removes it
        // again.
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_checkpoint_good);
        mBind = ButterKnife.bind(this);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Both the reload button on the failure page and a tap on the empty page retry with a full
        // refresh.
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

        // The search text is kept in code and sent with every page request, load-more pages
        // included; cancelling resets it to an empty filter before refreshing.
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(final String s) {
                //输入代码搜索
                code = s;
                refreshData();
            }

            @Override
            public void onCancel() {
                code = "";
                refreshData();
            }
        });

        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                // Closes the soft keyboard that the search box may have opened, then finishes the
                // screen.
                KeyBoardUtils.closeKeybord(SearchCheckPointGoodActivity.this.getWindow().getDecorView(), SearchCheckPointGoodActivity.this.getContext());
                finish();
            }
        });
        searchLayout.setHint("首字母/货品名称");
    }

    @Override
    public void initValues() {

        // The adapter gets the order's own unit type, while list requests send mUnitType taken
        // from the intent.
        adapter = new SearchCheckPointGoodAdpater(auditStatus, order.getUnittype());
        // The adapter receives this same map instance, so changes made in the click handler and in
        // refreshData happen on the map it holds.
        adapter.setSelectMap(selectMap);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRvGood.setLayoutManager(manager);
        mRvGood.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRvGood.addItemDecoration(decoration);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodItem item = (GoodItem) adapter.getItem(position);
                ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onItemClick",
                        "货品列表条目点击", "", ACLogUtils.getInstants().getRequestParams(
                                "position", position,
                                "item", getGson().toJson(item),
                                "showType", showType
                        ));
                // In TITLE mode a tap toggles selection and in ALL mode it opens the quantity
                // dialog; for example, tapping position 3 twice in TITLE mode first adds key 3 and
                // then removes it.
                switch (showType) {
                    case TITLE:
                        // The checkbox is flipped directly on the tapped row's view, and its new
                        // state is mirrored into selectMap.
                        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                        boolean isChecked = !checkBox.isChecked();
                        checkBox.setChecked(isChecked);
                        if (isChecked) {
                            selectMap.put(position, item);
                        } else {
                            selectMap.remove(position);
                        }
                        break;
                    case ALL:
                        if (!modifyAuth) return;
                        // The dialog opens only when the order status is "1" or "待审核", or when the
                        // order has a pcid.
                        if ("1".equals(order.getStatus())
                                || order.getStatus().equals("待审核") || order.getPcid() != null) {
                            // The row is remembered so that oneditItemSuccess can redraw it once
                            // the edit succeeds.
                            currentCheckPosition = position;
                            showCheckPointDialog(item);
                        }
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRvGood);
    }

    /*
    * 弹出修改盘点数量dialog
    * */
    private void showCheckPointDialog(GoodItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "showCheckPointDialog", "", "", ACLogUtils.getInstants().getRequestParams(
                "item", getGson().toJson(item)
        ));
        CheckPointDialog.getInstance().notifyData(item, getContext(), this, checkStatus, order, false);
    }

    /*
    * 刷新数据
    * */
    private void refreshData() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "refreshData", "", "", ACLogUtils.getInstants().getRequestParams(
        ));
        // A refresh drops earlier selections because their positions would no longer match the
        // reloaded list.
        selectMap.clear();
        loadType = REFRESH;
        swipeContainer.setRefreshing(true);
        searchByCode();
    }

    /*
    * 加载更多
    * */
    private void onLoadMore() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLoadMore", "", "", ACLogUtils.getInstants().getRequestParams(
        ));
        loadType = LOADMORE;
        searchByCode();
    }

    /*
    * 搜索货品
    * */
    private void searchByCode() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "", "", "", ACLogUtils.getInstants().getRequestParams(
                "pcid", order.getPcid()
        ));
        // Every request returns the list to TITLE selection mode, which undoes the selected-only
        // view set by tv_submit.
        showType = TITLE;
        adapter.setShowType(showType);
        // With a pcid the listing uses the audit detail's mode id and pcid, so
        // preCheckPointDetailResponse must also be present in that case.
        if (order.getPcid() != null) { //审核入口的查找货品
            // The offset is the number of rows already loaded for a load-more and 0 for a refresh;
            // for example, after two full pages of 25 the next request starts at 50.
            presenter.listGoodItem(lsid, "checkpoint", preCheckPointDetailResponse.getModeid(), preCheckPointDetailResponse.getPcid(),
                    code, checkStatus, loadType == 1 ? adapter.getData().size() : 0, SIZE);
        } else {
            // Without a pcid, the order's lcpid and the intent's unit type identify the list.
            presenter.listcheckpointitem(lsid, "checkpoint", order.getLcpid(), code, checkStatus, loadType == 1 ? adapter.getData().size() : 0, SIZE, mUnitType);
        }
    }

    /**
     * 获取货品列表失败
     *
     * @param data
     */
    @Override
    public void onlistcheckpointitemFailed(ErrorMsg data) {
        T.showShort(getContext(), data.getMsg());
        showFailView();
    }

    /**
     * 获取货品列表成功
     *
     * @param data
     */
    @Override
    public void onlistcheckpointitemSuccessed(ListGoodItemResponse data) {
        // Also dismisses any progress dialog left open by an edit; swipeContainer is checked for
        // null because unbind sets it to null.
        MyProgressDialog.dismiss();
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
        List<GoodItem> goodItems = data.getData();
        // A refresh replaces the rows, and while offline a load-more also replaces them instead of
        // appending.
        if (loadType == 0 || !NetConnectionUtils.isNetWorkConn(this)) {
            adapter.setNewData(goodItems);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(goodItems);
        }

        // The page length decides the load-more state, and updateUI then chooses the empty or list
        // view and sets the total.
        checkDatasLength(goodItems.size());

        updateUI(data.getTotal());
    }

    /*
    * 判断获取的数据是否到底
    * */
    private void checkDatasLength(int length) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "checkDatasLength", "", "", ACLogUtils.getInstants().getRequestParams(
                "size", length
        ));
        // For example, a page of 10 rows calls loadMoreEnd(true), while exactly 25 rows allows
        // another request, which may return 0 rows and end the list there.
        if (length < SIZE) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 更新数量展示
     *
     * @param total
     */
    private void updateUI(String total) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateUI", "更新数量展示", "", ACLogUtils.getInstants().getRequestParams(
                "total", total
        ));
        // An empty list shows the empty layout and hides tv_submit, since there is nothing to
        // select.
        if (adapter.getItemCount() == 0) {
            //无数据
            showEmptyView();
            mTvSubmit.setVisibility(View.GONE);
        } else {
            showRealView();
            mTvSubmit.setVisibility(View.VISIBLE);
        }
        // total must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        mLayoutTotal.setTotal(Integer.parseInt(total));
    }

    /**
     * These are the values of showType: TITLE for selecting rows and ALL for editing the rows that
     * were selected.
     */
    public static final int TITLE = 0;
    public static final int ALL = 1;

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onSubmit(GoodItem item) {
        //弹出dlg 进行实时修改
        MyProgressDialog.show(getContext());
        // The item's amounts are computed from the order before sending; with a pcid the audit
        // edit call is used, otherwise the order edit by lcpid.
        CheckPointAamountUtil.calculateCheckPointAamount(item, order);
        if (order.getPcid() != null) {//审核提交
            presenter.preEditItem(preCheckPointDetailResponse.getPcid(), preCheckPointDetailResponse.getModeid(), item);
        } else {
            presenter.editItem(order.getLcpid(), item);
        }
    }

    @Override
    public void oneditItemFailed(ErrorMsg data) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), data.getMsg());
        // The dialog's button is re-enabled for a retry, and the list is reloaded, which also
        // leaves ALL mode and clears the selection.
        CheckPointDialog.getInstance().resetButton();
        refreshData();
    }

    @Override
    public void oneditItemSuccess(GoodItem goodItem) {
        //关闭弹框
        MyProgressDialog.dismiss();
        // Only the row recorded when its dialog opened is redrawn; afterwards
        // event_scm_cp_detail_refresh_data is posted on RxBus so subscribers to that string can
        // reload.
        adapter.notifyItemChanged(currentCheckPosition);
        //如果从盘点单入口进入的 需要刷新数据
        RxBus.getInstance().send("event_scm_cp_detail_refresh_data");
    }

    @Override
    public void onContinue(GoodItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onContinue", "", "", ACLogUtils.getInstants().getRequestParams(
                "goodItem", getGson().toJson(item)
        ));
        MyProgressDialog.show(getContext());
        // Same sequence as onSubmit: compute the amounts, then send the item through the audit or
        // the order edit endpoint.
        CheckPointAamountUtil.calculateCheckPointAamount(item, order);
        if (order.getPcid() != null) {//审核提交
            presenter.preEditItem(preCheckPointDetailResponse.getPcid(), preCheckPointDetailResponse.getModeid(), item);
        } else {
            presenter.editItem(order.getLcpid(), item);
        }
    }

    private void OnSucceed(GoodItem item) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onContinue", "", "", ACLogUtils.getInstants().getRequestParams(
                "goodItem", getGson().toJson(item)
        ));
        MyProgressDialog.show(getContext());
        // Repeats the onContinue sequence and logs under the same onContinue tag.
        CheckPointAamountUtil.calculateCheckPointAamount(item, order);
        if (order.getPcid() != null) {//审核提交
            presenter.preEditItem(preCheckPointDetailResponse.getPcid(), preCheckPointDetailResponse.getModeid(), item);
        } else {
            presenter.editItem(order.getLcpid(), item);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_submit", "", ACLogUtils.getInstants().getRequestParams(
        ));
        KeyBoardUtils.closeKeybord(this.getWindow().getDecorView(), this.getContext());
        // With nothing selected the tap does nothing; otherwise the rows are replaced by the
        // selected ones and load-more is turned off, so paging cannot append to them.
        if (selectMap.size() > 0) {
            showType = ALL;
            adapter.setShowType(showType);
            List<GoodItem> goodItems = new ArrayList<>();
            //加载已选择的数据
            for (int key : selectMap.keySet()) {
                // Rows follow the HashMap's key iteration order, which need not match the order in
                // which they were ticked.
                goodItems.add(selectMap.get(key));
            }
            adapter.setNewData(goodItems);
            adapter.setEnableLoadMore(false);
            // The total then shows the selected count, for example 3 for three ticked rows, until
            // the next refresh.
            mLayoutTotal.setTotal(goodItems.size());
            mTvSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void releaseOnDestory() {
        // After this the bound view fields are null, and network callbacks stop once the observer
        // is unregistered.
        if (null != mBind)
            mBind.unbind();
        //网络条件变化通知
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is re-evaluated each time the screen resumes as well as on every network
        // change.
        setOfflineTipsStatus();
    }

    private void setOfflineTipsStatus() {
        // The null check guards calls to network() that arrive while the banner view is not bound.
        if (llOfflineTips != null) {
            // There are three states: offline shows the caution icon and the offline text, online
            // with pending sync for this lcpid shows a sync reminder without the icon, and
            // otherwise the banner is hidden.
            if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.GONE);
                imgCaution.setVisibility(View.VISIBLE);
                tvOffline.setText("当前为离线状态，数据可能不准确，请及时联网");
            } else if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.GONE);
                imgCaution.setVisibility(View.GONE);
                tvOffline.setText("当前为联网状态，请及时同步数据");
            } else {
                llOfflineTips.setVisibility(View.GONE);
            }
        }
    }

    @NetWork(netType = NetType.AUTO)
    public void network(NetType networkType) {
        // Every network type reaches the default branch and re-evaluates the banner.
        switch (networkType) {
            default:
                setOfflineTipsStatus();
                break;
        }
    }
}
