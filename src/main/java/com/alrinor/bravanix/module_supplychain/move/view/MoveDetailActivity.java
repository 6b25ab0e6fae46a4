/*
 * Shows the goods rows of one transfer order and lets the user act on it: delete or adjust rows,
 * add goods, search by name or first letter, and void, audit, reject, return or receive the whole
 * order. initParmers reads the order, move type and account ids from the intent and the logged-in
 * account, initViews binds the views, and initValues relies on both to build the list, the totals
 * bar and the action buttons. Every server call goes through MoveDetailPresenter, whose success
 * and failure callbacks update the adapter, the totals bar and the shared progress dialog. An
 * audit runs as lock, then audit, then unlock of the ids the lock reported. Finished order actions
 * post "event_scm_move_refresh_data" on RxBus and close the page; RxBus events and a "refreshData"
 * broadcast can also replace the order or close the page from outside.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.bean.RejectReasonBean;
import com.alrinor.bravanix.module_supplychain.move.presenter.MoveDetailPresenter;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveDetailAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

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

public class MoveDetailActivity extends BaseOAFragmentActivity implements IMoveDetailView {

    /**
     * Page size sent with every listItem request; one request asks for at most 10 rows.
     */
    private static final int SIZE = 10;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_blue)
    TextView tvBlue;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * 调拨单
     */
    private MoveOrder order;
    /**
     * 调拨类型
     */
    private int moveType;
    /**
     * 调拨详情适配器
     */
    private MoveDetailAdapter adapter;
    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 已锁定列表
     */
    private List<String> lockedbyself;
    /**
     * LSID
     */
    private String lsid;
    /**
     * 是否能修改
     */
    private boolean canModify;

    /**
     * Permission flags filled in initAuth from function codes under "902104106"; each one enables
     * or disables one bottom button.
     */
    private boolean INVALID_AUTH;
    private boolean AUDIT_AUTH;
    private boolean COLLCET_AUTH;

    private boolean RETURN_AUTH;
    private boolean REJECT_AUTH;

    private Unbinder bind;
    private MoveDetailPresenter presenter;
    private String stype;


    @Override
    public void initParmers() {
        presenter = new MoveDetailPresenter(this);
        // Both lists are created up front, so search and the add-goods intent never see null
        // before the first load returns.
        goodsList = new ArrayList<>();
        searchList = new ArrayList<>();
        // Function code "102" under the same menu code decides whether rows can be adjusted and
        // goods added.
        canModify = CheckFcodes.isFcode("902104106", "102", getFcode());
        order = (MoveOrder) getIntent().getSerializableExtra("intent_moveorder");
        // With no "scm_movetype" extra the type falls back to 2, which gives the inter-store title
        // in initViews.
        moveType = getIntent().getIntExtra("scm_movetype", 2);
        // lsid is sent with most presenter calls and compared with the order's receiving side in
        // initAuth to decide who may receive.
        lsid =  SCMUserManager.getInstance().getAccount().getLsid();
        stype =  SCMUserManager.getInstance().getAccount().getStype();

        // 监听刷新广播
        receiverData = new BroadcastReceiverData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refreshData");
        // The receiver registered here is unregistered in releaseOnDestory; the two calls must
        // stay paired.
        registerReceiver(receiverData, filter);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_movedetail);
        // Binding must come before any use of the @BindView fields; the Unbinder is kept so
        // releaseOnDestory can release the views.
        bind = ButterKnife.bind(this);
        //调拨单详情
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The top-bar control opens the order header screen, passing the same order and
                // move type under the same extra keys this page reads.
                Intent intent = new Intent(MoveDetailActivity.this, MoveOrderDetailActivity.class);
                intent.putExtra("intent_moveorder", order);
                intent.putExtra("scm_movetype", moveType);
                startActivity(intent);
            }
        });
        String title;
        // Worked cases: moveType 2 gives the inter-store title regardless of stype; moveType 1
        // with stype "2" gives the in-store title.
        if (moveType == 2) {
            title = "店间调拨单详情";
        } else {
            // A null stype is handled like "3", as in MoveActivity.
            if (stype == null || stype.equals("3")) {
                title = "库间调拨单详情";
            } else {
                title = "店内调拨单详情";
            }
        }
        getTopbar().setTitleText(title);

        // 设置进度条颜色变化，该方法可以添加多个颜色，会在滚动过程中逐一显示
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        //失败／空页面布局
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        // 下拉刷新时的回调
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 将当前页数重置为1后重新加载
                refreshData();
            }
        });
    }

    /**
     * Being static, one Handler serves every instance of this page; showLetter removes all of its
     * pending callbacks before posting.
     */
    private static Handler mHandler = new Handler();

    @Override
    public void initValues() {
        // initAuth, initRecyclerView and initTotalDataLayout all dereference order, so the page
        // needs a MoveOrder under "intent_moveorder".
        initAuth();
        // 配置RecyclerView
        initRecyclerView();
        // 配置TotalDataLayout
        initTotalDataLayout();
        initRxBus();
        showLoadingView();
        loadData();

        // Tapping or dragging only shows the letter bubble; the list is filtered only when a
        // letter is finally selected.
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showLetter(letter);
            }

            /**
             * 根据字母筛选商品
             */
            @Override
            public void onLetterSelected(String letter) {
                onQuickSelected(letter);
            }
        });

    }

    /**
     * multiSources holds the rows of the last list response; quickMultiSources is reused for each
     * letter filter and cleared before it is refilled.
     */
    private ArrayList<MultiItemEntity> multiSources = new ArrayList<>();
    private ArrayList<MultiItemEntity> quickMultiSources = new ArrayList<>();

    @OperationInterceptTrace
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickMultiSources.clear();

        for (MultiItemEntity source : multiSources) {
            if (source instanceof Goods) {
                Goods goods = (Goods) source;
                String firstNameAsc = getGoodFirstChar(goods);
                if (TextUtils.equals(letter.toLowerCase(), firstNameAsc.toLowerCase())) {
                    quickMultiSources.add(goods);
                }
            }
        }
        if (quickMultiSources.size() > 0) {
            adapter.setNewData(quickMultiSources);
        } else {
            adapter.setNewData(multiSources);
        }
    }

    @NonNull
    @OperationInterceptTrace
    private String getGoodFirstChar(@NonNull Goods goods) {
        // Returns an empty string when galias is empty, so such rows never match any letter.
        String firstNameAsc = "";
        if (TextUtil.isEmpty(firstNameAsc)) {
            String galias = goods.getGalias();
            if (!TextUtils.isEmpty(galias)) {
                firstNameAsc += galias.charAt(0);
            }
        }
        return firstNameAsc;
    }

    @OperationInterceptTrace
    public void showLetter(String letter) {
        // Removing all pending callbacks first makes each new letter restart the 1000 ms hide
        // timer instead of letting an older runnable hide the bubble early.
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        // 1清空所有消息 2停住当前维护的所有消息不动
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check keeps the delayed hide from touching a view that has already been
                // released when it fires.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    private Subscription mUpdateSubscription;
    private Subscription mFinishSubscription;

    @OperationInterceptTrace
    private void initRxBus() {
        // The update event only swaps the order field used by later requests and intents; the
        // adapter and bottom buttons keep what initValues set from the first order.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_move_refresh_order",
                new Action1<MoveOrder>() {
                    @Override
                    public void call(MoveOrder moveOrder) {
                        MoveDetailActivity.this.order = moveOrder;
                    }
                });
        // Any object sent under this event closes the page.
        mFinishSubscription = RxBus.getInstance().toSubscription("event_scm_move_detail_finish",
                new Action1<Object>() {
                    @Override
                    public void call(Object s) {
                        finish();
                    }
                });
    }

    /**
     * Server-side row count from the last list response; checkDatasLength compares it with the
     * rows in the adapter.
     */
    private int total;
    /**
     * 商品列表
     */
    private List<MultiItemEntity> goodsList;

    @OperationInterceptTrace
    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(mLayoutManager);
        // The adapter is built once with the order's status and istatus as they were when the page
        // opened, plus canModify.
        adapter = new MoveDetailAdapter(order.getStatus(), canModify, "", order.getIstatus());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                final Goods g = (Goods) adapter.getItem(position);
                if (id == R.id.tv_delete) {
                    // 删除
                    if (adapter.getData().size() > 1) {
                        DialogUtils.showCustomMessageDialog(MoveDetailActivity.this, "确认要删除此货品吗",
                                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        MyProgressDialog.show(getContext());
                                        presenter.delItem(lsid, order.getLdmid(), g.getLdmiid(), position);
                                    }
                                });

                    } else {
                        // 通知用户,不能删除
                        DialogUtils.showSingleButtonDialog(getContext(), "单据下货品不能为空", "确定");
                    }
                } else if (id == R.id.tv_adjust || id == R.id.tv_adjust_again) {
                    // 调整
                    if (order.getStatus().equals("1") && canModify) {
                        Intent intent = new Intent(MoveDetailActivity.this, GoodsInfoActivity.class);
                        // The row is passed as a Parcelable because editGoodsResult reads it back
                        // with getParcelableExtra.
                        intent.putExtra("intent_goods", (Parcelable) g);
                        intent.putExtra("intent_position", position);
                        intent.putExtra("scm_intent_from", MoveDetailActivity.class);
                        startActivityForResult(intent, FLAG_EDITGOODS);
                    }
                }
            }
        });
        rvGoods.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rvGoods.addItemDecoration(decoration);
    }

    @OperationInterceptTrace
    private void initTotalDataLayout() {
        // "添加货品" appears in two cases. The first is a modifiable order with status "1" and no
        // istatus. The second is status "1" with istatus "4" and no move batch. A null istatus
        // does not match the second branch.
        if ((canModify && order.getStatus().equals("1") && TextUtils.isEmpty(order.getIstatus())) || (order.getStatus().equals("1") && "4".equals(order.getIstatus()) && TextUtil.isEmpty(order.getMovebatch()))) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("添加货品");
            totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MoveDetailActivity.this, AppendGoodsActivity.class);
                    // The add-goods screen gets the sending store id, the order id and the rows
                    // already on the order.
                    intent.putExtra("intent_ldid", order.getOutldid());
                    intent.putExtra("intent_ldmid", order.getLdmid());
                    intent.putExtra("intent_moveitem_list", (Serializable) goodsList);
                    startActivity(intent);
                }
            });

        }
        // Both the submit and the quick-search callbacks run the same keyword search, and closing
        // the search puts goodsList back.
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        totalDataLayout.addSearchListener(new TotalDataLayout.OnSearchListener() {
            @Override
            public void toSearch(String keyword) {
                searchByKeyword(keyword);
            }

            @Override
            public void onSearchStart() {

            }

            @Override
            public void toQuickSearch(String keyword) {
                searchByKeyword(keyword);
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

    /**
     * Matches of the running search; replaced by a fresh list each time a search starts.
     */
    private List<MultiItemEntity> searchList;
    private Subscription searchSubscription;

    @OperationInterceptTrace
    private void searchByKeyword(String keyword) {
        // An empty keyword restores the full list at once, without the progress dialog or a
        // background pass.
        if (TextUtil.isEmpty(keyword)) {
            adapter.setNewData(goodsList);
            updateUI();
            return;
        }
        MyProgressDialog.show(getContext());
        // Each search collects its matches in a new list, and an unfinished earlier search is
        // cancelled first.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchList = new ArrayList<>();
        // Matching runs on an io thread and results arrive on the main thread. A row matches when
        // galias contains the keyword ignoring case, or lgname contains it exactly; keyword "ab"
        // matches galias "XAB1" but not lgname "Ab".
        searchSubscription = Observable.from(goodsList)
                .filter(new Func1<MultiItemEntity, Boolean>() {
                    @Override
                    public Boolean call(MultiItemEntity multiItemEntity) {
                        // The list holds group rows only; the presenter makes every row a group.
                        GoodGroup goods = (GoodGroup) multiItemEntity;
                        return (goods != null
                                && (goods.getGalias().toUpperCase().contains(keyword.toUpperCase())
                                || goods.getLgname().contains(keyword)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MultiItemEntity>() {
                    @Override
                    public void onCompleted() {
                        // The totals bar shows the match count, so a search with no hits shows the
                        // empty page and 0.
                        MyProgressDialog.dismiss();
                        if (searchList.size() > 0) {
                            adapter.setNewData(searchList);
                            showRealView();
                        } else {
                            showEmptyView();
                        }
                        totalDataLayout.setTotal(searchList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is dismissed; the list and total shown before
                        // the search stay as they were.
                        MyProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(MultiItemEntity goodsDetail) {
                        searchList.add(goodsDetail);
                    }
                });
    }

    @OperationInterceptTrace
    private void initAuth() {
        // Function codes map to buttons: "104" void, "105" audit, "145" receive, "386" return,
        // "453" reject.
        INVALID_AUTH = CheckFcodes.isFcode("902104106", "104", getFcode());
        AUDIT_AUTH = CheckFcodes.isFcode("902104106", "105", getFcode());
        COLLCET_AUTH = CheckFcodes.isFcode("902104106", "145", getFcode());
        RETURN_AUTH = CheckFcodes.isFcode("902104106", "386", getFcode());
        REJECT_AUTH = CheckFcodes.isFcode("902104106", "453", getFcode());
        // Status "1" with istatus "5" shows reject and audit, status "1" otherwise shows void and
        // audit, and status "8" on the receiving store shows return and receive. A button without
        // its permission stays visible but disabled. onViewClicked repeats this branching, so both
        // must change together.
        if (order.getStatus().equals("1")) {
            if ("5".equals(order.getIstatus())) {
                // 显示驳回和审核
                layoutBottom.setVisibility(View.VISIBLE);
                tvRed.setText("驳回");
                tvRed.setEnabled(REJECT_AUTH);
                tvBlue.setText("审核");
                tvBlue.setEnabled(AUDIT_AUTH);
            } else {
                // 显示废弃和审核
                layoutBottom.setVisibility(View.VISIBLE);
                tvRed.setText("废弃");
                tvRed.setEnabled(INVALID_AUTH);
                tvBlue.setText("审核");
                tvBlue.setEnabled(AUDIT_AUTH);
            }
        } else if (order.getStatus().equals("8")) {
            // Only the receiving store gets buttons here; getInlsid must be non-null when the
            // status is "8".
            if (order.getInlsid().equals(lsid)) {
                // 转入方显示收货
                layoutBottom.setVisibility(View.VISIBLE);
                tvRed.setText("退回");
                tvRed.setEnabled(RETURN_AUTH);
                tvBlue.setText("收货");
                tvBlue.setEnabled( COLLCET_AUTH);
            }
            //                 转出方不显示
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the rows current after returning from the add-goods,
        // header or receive screens.
        refreshData();
    }

    @OperationInterceptTrace
    private void refreshData() {
        // Resetting the page to 1 makes onlistItemSuccess replace the list rather than append to
        // it.
        page = 1;
        // 显示下拉进度条
        swipeContainer.setRefreshing(true);
        loadData();
    }

    /**
     * Moves to the next page and requests it with the same page size.
     */
    private void onLoadMore() {
        page++;
        loadData();
    }

    @OperationInterceptTrace
    private void loadData() {
        // The last argument is always an empty string; the page number and SIZE select which rows
        // come back.
        presenter.listItem(lsid, order.getLdmid(), page, SIZE, "");
    }

    @Override
    public void onlistItemFailed(ErrorMsg msg) {
        // A failed load shows the server message and switches to the fail page, whose reload
        // button calls refreshData.
        T.showShort(this, msg.getMsg());
        showFailView();
    }

    @Override
    public void onlistItemSuccess(List<GoodGroup> result, int total, String ifcheck) {
        // The response is added to multiSources and shown, goodsList is taken from the adapter,
        // and the letter bar is rebuilt from this response with "全" first. multiSources is then
        // reset to exactly this response and set as the adapter data again. For a first page of 10
        // rows, the list and totals bar both show 10.
        swipeContainer.setRefreshing(false);
        this.total = total;
        multiSources.addAll(result);
        if (page == 1) {
            adapter.setNewData(multiSources);
        } else {
            adapter.addData(result);
        }
        goodsList = adapter.getData();
        List<String> letters = PYUtil.getFirstLetterListByGoodGroup(result);
        letters.add(0, "全");
        quickIndexBar.setLetterList(letters);
        quickIndexBar.requestLayout();
        multiSources.clear();
        multiSources.addAll(result);
        adapter.setNewData(multiSources);
        updateUI();
    }

    @OperationInterceptTrace
    private void updateUI() {
        // The totals bar counts the rows held by the adapter, not the server total, so after a
        // search or filter it reflects what is on screen.
        if (adapter.getData().size() == 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        totalDataLayout.setTotal(adapter.getData().size());
    }

    private void checkDatasLength() {
        // With fewer rows held than the server total the adapter is told more can load; otherwise
        // loading ends and the end view is shown (true).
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
        // A successful edit reloads from page 1 so the adjusted quantities come from the server.
        MyProgressDialog.dismiss();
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
        // The row is removed locally and the totals bar drops by one, with no reload; other
        // screens are told to refresh through RxBus.
        adapter.remove(position);
        totalDataLayout.subOne();
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }

    @OnClick({R.id.tv_blue, R.id.tv_red})
    public void onViewClicked(View view) {
        // Red in status "1" with istatus "5" first fetches the reject reasons, and
        // onRejectReasonItemSuccess then opens the reason dialog. Blue in status "1" audits
        // whatever the istatus is.
        switch (view.getId()) {
            case R.id.tv_red:
                // 根据类型，执行不同的操作
                if (order.getStatus().equals("1")) {
                    if ("5".equals(order.getIstatus())) {
                        // 驳回
                        presenter.rejectReasonItem();
                    } else {
                        // 废弃
                        delBill();
                    }
                } else if (order.getStatus().equals("8")) {
                    // 退回
                    returnGoods();
                }
                break;
            case R.id.tv_blue:
                // 根据类型，执行不同的操作
                if (order.getStatus().equals("1")) {
                    if ("5".equals(order.getIstatus())) {
                        audit();
                    } else {
                        // 审核
                        audit();
                    }
                } else if (order.getStatus().equals("8")) {
                    // 收货
                    collect();
                }
                break;
        }
    }

    /**
     * 废弃
     */
    @OperationInterceptTrace
    public void delBill() {
        showCancelComfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showCancelComfirmDiaLog() {
        // Voiding happens only after confirmation; the progress dialog shown here is dismissed by
        // ondelBillSuccess or ondelBillFailed.
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要废弃该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                presenter.delBill(lsid, order.getLdmid());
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
        // Other screens are told to refresh before this page closes.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        finish();
    }


    /**
     * 审核
     */
    @OperationInterceptTrace
    public void audit() {
        showAuditComfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要审核该单据吗?", "取消", "确定",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Confirming starts the lock step; the progress dialog it shows stays up
                        // through auditBill and is dismissed in the audit or lock callbacks.
                        lock();
                    }
                });
    }

    @OperationInterceptTrace
    private void lock() {
        MyProgressDialog.show(getContext());
        presenter.lock(order);
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    /**
     * This overload receives the lock response: it shows the parsed message and releases whatever
     * ids the server reports as locked by this user, while the ErrorMsg overload only shows a
     * toast.
     */
    @Override
    public void onLockFailed(LockResponse msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg.getMsg()), "确定");
        lockedbyself = msg.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse msg) {
        // The ids locked by this user are kept so unlock can release them after the audit succeeds
        // or fails.
        lockedbyself = msg.getLockedbyself();
        presenter.auditBill(lsid, order.getLdmid());
    }

    @Override
    public void onauditBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        String message = msg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(message), "确定");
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
        RxBus.getInstance().send("event_scm_move_refresh_data");
        finish();
    }

    @OperationInterceptTrace
    private void unlock() {
        // Unlock is sent only for a non-empty list, and the field is then always cleared so a
        // later audit starts without old ids.
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }


    /**
     * 收货
     */
    @OperationInterceptTrace
    public void collect() {
        // Receiving is done on a separate screen; this page reloads on resume or closes through
        // the finish event or broadcast.
        Intent intent = new Intent(this, CollectActivity.class);
        intent.putExtra("intent_moveorder", order);
        startActivity(intent);
    }

    /**
     * 退回
     */
    @OperationInterceptTrace
    public void returnGoods() {
        showReturnComfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showReturnComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要退回该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                presenter.returnBill(lsid, order.getLdmid());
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
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "退回成功");
        RxBus.getInstance().send("event_scm_move_refresh_data");
        finish();
    }

    /**
     * onActivityResult compares the request code with the literal 1, so this value must stay 1.
     */
    public static final int FLAG_EDITGOODS = 1;


    @Override
    public void onConfirmItemSuccess() {
        MyProgressDialog.dismiss();
        refreshData();
    }

    @Override
    public void onConfirmItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onRejectItemSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "驳回成功");
        RxBus.getInstance().send("event_scm_move_refresh_data");
        finish();
    }

    @Override
    public void onRejectItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onRejectReasonItemSuccess(List<RejectReasonBean> result) {
        // An empty reason shows a toast and returns without sending; otherwise the order id and
        // the chosen reason go to rejectItem.
        RejectDialog rejectDialog = new RejectDialog(this, R.style.dialog_commom,
                new RejectDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String reason) {
                        if (TextUtils.isEmpty(reason)) {
                            T.showShort(getContext(), "请选择驳回原因");
                            return;
                        }
                        MyProgressDialog.show(getContext());
                        presenter.rejectItem(order.getLdmid(), reason);
                    }
                }, result);
        rejectDialog.show();
    }

    @Override
    public void onRejectReasonItemFailed(ErrorMsg msg) {
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onCheckItemFailed(ErrorMsg msg) {

    }

    @Override
    public void onCheckItemSuccess() {

    }

    @Override
    @OperationInterceptTrace
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for the edit request is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || requestCode != 1) {
                return;
            }
            editGoodsResult(data);
        }
    }

    @OperationInterceptTrace
    private void editGoodsResult(Intent data) {
        // A result without goods does nothing, and no progress dialog is shown.
        Goods goods = data.getParcelableExtra("intent_goods");
        if (goods != null) {
            MyProgressDialog.show(getContext());
            presenter.editItem(order.getLdmid(), goods);
        }
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        // Releases the view binding, both RxBus subscriptions made in initRxBus and the receiver
        // registered in initParmers.
        if (bind != null) {
            bind.unbind();
        }
        if (mUpdateSubscription != null) {
            mUpdateSubscription.unsubscribe();
        }
        if (mFinishSubscription != null) {
            mFinishSubscription.unsubscribe();
        }
        unregisterReceiver(receiverData);
    }

    private BroadcastReceiverData receiverData;

    // 收到刷新广播且标记为"1"时关闭页面
    public class BroadcastReceiverData extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any value other than "1", or a missing extra, leaves the page open.
            String temp = intent.getStringExtra("event_scm_so_refresh_data");
            if ("1".equals(temp)) {
                finish();
            }
        }
    }
}
