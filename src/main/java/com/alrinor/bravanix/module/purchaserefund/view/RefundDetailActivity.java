/*
 * Shows the goods lines of one purchase return order taken from the intent, loads them page by
 * page through RefundDetailPresenter, and lets the user search, add or delete lines and discard,
 * audit, collect or return the order. Requests go out through the presenter, and its answers come
 * back through the IRefundDetailView callbacks on this activity. Those callbacks update the
 * adapter, and `page`, `total` and `goodsList` are shared between the loading, search and paging
 * code. Auditing runs as a chain of calls: confirm, lock, validate, then the audit callbacks, and
 * each of these ends by releasing the lock. RxBus events from other screens can reload the list or
 * close it, and those subscriptions are dropped in releaseOnDestory.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.presenter.RefundDetailPresenter;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.RefundDetailAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Description: 采购退货
 */
public class RefundDetailActivity extends BaseOAFragmentActivity implements IRefundDetailView {
    /**
     * Kept so releaseOnDestory can unsubscribe from the reload event that initRxBus registers.
     */
    private Subscription mUpdateSubscription;
    private Subscription mFinishSubscription;
    /**
     * Page size sent with every listItem request.
     */
    private static final int SIZE = 10;
    /**
     * Request code for the GoodsInfoActivity launch; onActivityResult only handles results
     * carrying this code.
     */
    private static final int FLAG_EDITGOODS = 1;
    /**
     * Permission flags set in initAuth, each one from CheckFcodes for its own sub-code under
     * "902103102".
     */
    private boolean AUDIT_AUTH, INVALID_AUTH, RETURN_AUTH, COLLCET_AUTH;
    /**
     * Ids returned by a lock response; unlock sends them back to the presenter and then sets this
     * field to null.
     */
    private List<String> lockedbyself;

    @BindView(R.id.tv_blue)
    TextView tvBlue;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    private RefundDetailPresenter presenter;
    private RefundOrder order;
    /**
     * After each loaded page this is the adapter's own data list, so search filters it and "add
     * goods" passes it on.
     */
    private List<RefundGoodsBean.DataBean> goodsList;
    /**
     * Cleared at the start of each search and filled by onNext; the adapter shows it only when it
     * is not empty.
     */
    private List<RefundGoodsBean.DataBean> searchList;//搜索的时候用到的临时list
    /**
     * True when the user holds sub-code "102"; it is passed to the adapter and gates the "add
     * goods" entry.
     */
    private boolean canModify;
    private String lsid, stype;
    /**
     * 1-based page number. refreshData and the reload event reset it to 1, and onLoadMore raises
     * it.
     */
    private int page = 1;
    /**
     * Row count the server reported with the last successful page; checkDatasLength compares the
     * loaded count to it.
     */
    private int total;
    private RefundDetailAdapter adapter;
    private Unbinder bind;

    @Override
    public void initParmers() {
        // The presenter reports back to this activity through its IRefundDetailView methods.
        presenter = new RefundDetailPresenter(this);
        goodsList = new ArrayList<>();
        searchList = new ArrayList<>();
        canModify = CheckFcodes.isFcode("902103102", "102", getFcode());
        // The order must be present: later methods call its getters without a null check.
        order = getIntent().getParcelableExtra("intent_moveorder");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        stype = SCMUserManager.getInstance().getAccount().getStype();
    }

    @Override
    public void initViews() {
        // The views must be bound after the layout is set, or the @BindView fields would stay
        // null.
        setContentView(R.layout.activity_movedetail);
        bind = ButterKnife.bind(this);
        // The topbar control opens the full order detail screen for the same order.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(RefundDetailActivity.this, RefundOrderDetailActivity.class);
                intent.putExtra("intent_moveorder", order);
                startActivity(intent);
            }
        });
        getTopbar().setTitleText("采购退货单详情");
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Reloading from the fail layout and from the empty layout both go through refreshData,
        // which restarts at page 1.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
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
    }

    @Override
    public void initValues() {
        // The adapter must exist before initTotalDataLayout and loadData run, because the search
        // listener and onlistItemSuccess both use it.
        initAuth();
        initRecyclerView();
        initTotalDataLayout();
        initRxBus();
        showLoadingView();
        loadData();
    }


    @OperationInterceptTrace
    private void initRxBus() {
        // Other screens post this event to make this list reload from its first page.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_move_refresh_order", new Action1<RefundOrder>() {
            @Override
            public void call(RefundOrder refundOrder) {
                // Resetting to page 1 makes onlistItemSuccess replace the list instead of
                // appending the reloaded rows.
                page = 1;
                loadData();
            }
        });
        // Another screen can post this event to close this one.
        mFinishSubscription = RxBus.getInstance().toSubscription("event_scm_move_detail_finish", new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
    }


    @OperationInterceptTrace
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(manager);
        // The adapter gets the order status and canModify, which control how rows are shown.
        adapter = new RefundDetailAdapter(order.getStatus(), canModify);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RefundGoodsBean.DataBean item = (RefundGoodsBean.DataBean) adapter.getItem(position);
                // Opens the line in GoodsInfoActivity together with its position and order fields,
                // and waits for a result under FLAG_EDITGOODS.
                Intent intent = new Intent(RefundDetailActivity.this, GoodsInfoActivity.class);
                intent.putExtra("intent_goods", item);
                intent.putExtra("intent_position", position);
                intent.putExtra("intent_ldrid", order.getLdrid());
                intent.putExtra("intent_refund_order", order.getInvoicetype());
                intent.putExtra("scm_intent_from", RefundDetailActivity.class);
                intent.putExtra("intent_order_status", order.getStatus());
                startActivityForResult(intent, FLAG_EDITGOODS);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // A line may only be deleted while at least two remain; with one left, a dialog
                // says the order cannot be empty.
                if (adapter.getData().size() > 1) {
                    final RefundGoodsBean.DataBean g = (RefundGoodsBean.DataBean) adapter.getItem(position);
                    DialogUtils.showCustomMessageDialog(RefundDetailActivity.this, "确认要删除此货品吗", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            MyProgressDialog.show(getContext());
                            // The position travels with the request so that onDelItemSuccess can
                            // remove the same row.
                            presenter.delItem(g.getLdrid(), g.getLdriid(), position);
                        }
                    });
                } else {
                    DialogUtils.showSingleButtonDialog(getContext(), "单据下货品不能为空", "确定");
                }
            }
        });
        rvGoods.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A search shows matches among the loaded goods only, so no page is added to it.
                if (totalDataLayout.isSearching) {
                    adapter.loadMoreEnd(true);
                } else {
                    onLoadMore();
                }
            }
        }, rvGoods);
        // Draws the shape_scm_line drawable between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvGoods.addItemDecoration(itemDecoration);
    }

    @OperationInterceptTrace
    private void initTotalDataLayout() {
        // "Add goods" appears only when the user may modify, the status is "1" and the invoice
        // type is "0".
        if (canModify && order.getStatus().equals("1") && "0".equals(order.getInvoicetype())) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("添加货品");
            totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RefundDetailActivity.this, AppendGoodsActivity.class);
                    // The loaded list is sent twice, as an extra and in a bundle, under two
                    // different keys.
                    intent.putExtra("intent_moveitem_list", (Serializable) goodsList);
                    intent.putExtra("intent_ldid", order.getLdid());
                    intent.putExtra("intent_ldiid", order.getLdiid());
                    intent.putExtra("intent_lspi", order.getLspid());
                    intent.putExtra("intent_ldrid", order.getLdrid());
                    intent.putExtra("intent_refund_order", order.getInvoicetype());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intent_refund_goods", (Serializable) goodsList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        // Full and quick search run the same filter; closing the search puts the full loaded list
        // back.
        totalDataLayout.addSearchListener(new TotalDataLayout.OnSearchListener() {
            @Override
            public void toSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void toQuickSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void onSearchStart() {

            }

            @Override
            public void onSearchClosed() {
                if (adapter != null && goodsList != null) {
                    adapter.setNewData(goodsList);
                    updateUI();
                }
            }
        });
    }

    @OperationInterceptTrace
    private void searchByKeyword(final String keyword) {
        // An empty keyword restores the full list and skips filtering.
        if (TextUtil.isEmpty(keyword)) {
            adapter.setNewData(goodsList);
            swipeContainer.setRefreshing(false);
            updateUI();
            return;
        }
        MyProgressDialog.show(getContext());
        // Cleared first so that matches from an earlier keyword do not stay in the result.
        searchList.clear();
        Observable.from(goodsList)
                .filter(new Func1<RefundGoodsBean.DataBean, Boolean>() {
                    @Override
                    public Boolean call(RefundGoodsBean.DataBean item) {
                        // The alias is compared without regard to case and the name as typed; for
                        // example, "ab" matches alias "cAbd" because both become upper case ("AB"
                        // in "CABD").
                        return item != null && (item.getGalias().toUpperCase().contains(keyword.toUpperCase()) || item.getLgname().contains(keyword));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RefundGoodsBean.DataBean>() {
                    @Override
                    public void onCompleted() {
                        MyProgressDialog.dismiss();
                        swipeContainer.setRefreshing(false);
                        // With no match the empty view is shown while the adapter keeps its
                        // earlier rows; the total shows 0.
                        if (searchList.size() > 0) {
                            adapter.setNewData(searchList);
                            showRealView();
                        } else {
                            showEmptyView();
                        }
                        // The total shows the number of matches, not the server total.
                        totalDataLayout.setTotal(searchList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyProgressDialog.dismiss();
                        swipeContainer.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RefundGoodsBean.DataBean dataBean) {
                        searchList.add(dataBean);
                        // The dialog is dismissed here as well, so it closes when the first match
                        // arrives.
                        MyProgressDialog.dismiss();
                        swipeContainer.setRefreshing(false);
                    }
                });
    }

    @OperationInterceptTrace
    private void initAuth() {
        INVALID_AUTH = CheckFcodes.isFcode("902103102", "104", getFcode());
        AUDIT_AUTH = CheckFcodes.isFcode("902103102", "105", getFcode());
        COLLCET_AUTH = CheckFcodes.isFcode("902103102", "145", getFcode());
        RETURN_AUTH = CheckFcodes.isFcode("902103102", "386", getFcode());
        // For status "1" the bottom bar shows red "discard" and blue "audit", each enabled by its
        // own permission; for other statuses the bar keeps its layout default.
        if ("1".equals(order.getStatus())) {
            layoutBottom.setVisibility(View.VISIBLE);
            tvRed.setText("废弃");
            tvRed.setEnabled(INVALID_AUTH);
            tvBlue.setText("审核");
            tvBlue.setEnabled(AUDIT_AUTH);
        }
    }

    @Override
    @OperationInterceptTrace
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, for example after editing or adding
        // goods.
        refreshData();
    }

    @OperationInterceptTrace
    private void refreshData() {
        page = 1;
        swipeContainer.setRefreshing(true);
        // While a search is active, refreshing reruns the filter on the current text over the
        // loaded goods instead of sending a request.
        if (!totalDataLayout.isSearching) {
            loadData();
        } else {
            searchByKeyword(totalDataLayout.getEtSearch().getText().toString());
        }
    }

    private void onLoadMore() {
        // The page is raised before the request; with 25 lines and SIZE 10, pages 1, 2 and 3 are
        // fetched.
        page++;
        loadData();
    }

    @OperationInterceptTrace
    private void loadData() {
        // Lines are requested by the order's ldrid.
        presenter.listItem(order.getLdrid(), page, SIZE);
    }


    @Override
    public void onlistItemFailed(ErrorMsg msg) {
        swipeContainer.setRefreshing(false);
        T.showShort(this, msg.getMsg());
        showFailView();
    }

    @Override
    public void onlistItemSuccess(List<RefundGoodsBean.DataBean> list, int total) {
        swipeContainer.setRefreshing(false);
        this.total = total;
        // Page 1 replaces the adapter data; any later page is appended to it.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // goodsList now points to the adapter's list, so later adapter removals also change it.
        goodsList = adapter.getData();
        updateUI();
        checkDatasLength();
    }

    @OperationInterceptTrace
    private void updateUI() {
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        totalDataLayout.setTotal(adapter.getData().size());
    }

    private void checkDatasLength() {
        // With total 25, after page 2 the adapter holds 20 rows, which is less than 25, so more
        // may load; after page 3 it holds 25 and load-more ends.
        if (adapter.getData().size() < total) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onEditItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onEidtItemSuccess() {
        MyProgressDialog.dismiss();
        // After a successful edit the list reloads from page 1 (or the search is rerun).
        refreshData();
    }


    @Override
    public void onDelItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onDelItemSuccess(int position) {
        MyProgressDialog.dismiss();
        adapter.remove(position);
        // Rows after the removed one are rebound so their positions stay right; the shown count
        // drops by one without a reload.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        totalDataLayout.subOne();
        // Tells other screens that refund data changed.
        RxBus.getInstance().send("event_scm_refund_refresh_data");
    }

    @OnClick({R.id.tv_blue, R.id.tv_red})
    public void onViewClicked(View view) {
        // What a button does depends on the status: for "1", blue audits and red discards; for
        // "8", blue opens collect and red returns; any other status does nothing.
        switch (view.getId()) {
            case R.id.tv_blue:
                if (order.getStatus().equals("1")) {
                    audit();
                } else if (order.getStatus().equals("8")) {
                    collect();
                }
                break;
            case R.id.tv_red:
                if (order.getStatus().equals("1")) {
                    delBill();
                } else if (order.getStatus().equals("8")) {
                    returnGoods();
                }

                break;
        }
    }

    @OperationInterceptTrace
    public void delBill() {
        showCancelComfirmDiaLog();
    }


    @OperationInterceptTrace
    private void showCancelComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要废弃该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                // The discard request is sent by the order's ldrid; the progress dialog stays up
                // until ondelBillSuccess or ondelBillFailed.
                presenter.invalid(order.getLdrid());
            }
        });
    }

    @Override
    public void ondelBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void ondelBillSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        // The refresh event is sent before finish so that other screens reload.
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        finish();
    }

    @OperationInterceptTrace
    public void audit() {
        showAuditComfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要审核该单据吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Auditing starts by locking the order; onLockSuccessed then asks for validation,
                // and the audit callbacks end the chain.
                lock();
            }
        });
    }

    private void lock() {
        // The dialog stays up through locking and validation until a lock or audit callback
        // dismisses it.
        MyProgressDialog.show(getContext());
        presenter.lock(order);
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        // The ids locked by this user are kept so that unlock can release them right away.
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        // Stored before validation so that both audit callbacks can release the lock.
        lockedbyself = response.getLockedbyself();
        presenter.validForReturn(order);
    }

    @Override
    public void onauditBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg.getMsg()), "确定");
        // Whether the audit succeeds or fails, the lock taken for it is released.
        unlock();
    }

    @Override
    public void onauditBillSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "审核成功");
        unlock();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        finish();
    }

    private void unlock() {
        // A request is sent only for a non-empty list; setting the field to null stops a second
        // call from releasing the same ids again.
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }

    @OperationInterceptTrace
    public void collect() {
        // Collecting is done in CollectActivity, which receives the same order.
        Intent intent = new Intent(this, CollectActivity.class);
        intent.putExtra("intent_moveorder", order);
        startActivity(intent);
    }

    @OperationInterceptTrace
    public void returnGoods() {
        showReturnComfirmDiaLog();
    }


    @OperationInterceptTrace
    private void showReturnComfirmDiaLog() {
        // Confirming shows the progress dialog; onreturnBillSuccess and onreturnBillFailed dismiss
        // it.
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要退回该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
            }
        });
    }

    @Override
    public void onreturnBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    @Override
    public void onreturnBillSuccess() {
        // A successful return is handled like a discard: a toast, a refresh event and finish.
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "退回成功");
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        finish();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    @OperationInterceptTrace
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data, under FLAG_EDITGOODS, is handled.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == FLAG_EDITGOODS) {
                editGoodsResult(data);
            }
        }
    }

    @OperationInterceptTrace
    private void editGoodsResult(Intent data) {
        // The edited line comes back under the same "intent_goods" key that was used to send it.
        RefundGoodsBean.DataBean bean = (RefundGoodsBean.DataBean) data.getSerializableExtra("intent_goods");
    }


    /**
     * 释放资源
     */
    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        // Each release is guarded because the binding or the subscriptions may not have been
        // created.
        if (bind != null)
            bind.unbind();
        if (mUpdateSubscription != null)
            mUpdateSubscription.unsubscribe();
        if (mFinishSubscription != null)
            mFinishSubscription.unsubscribe();
    }

}
