/*
 * Shows the goods of one stock move order on a tab picked by a checked flag, and lets the user
 * check, adjust, delete or add goods and then audit, confirm or discard the order. The host
 * activity's intent supplies the order, move type and status, and MoveDetailPresenter makes each
 * request and reports back through the IMoveDetailView callbacks here. Those callbacks dismiss the
 * progress dialog and then reload the list, broadcast a refresh event or finish the activity. Each
 * load sends two list requests, and onlistItemSuccess uses the returned type to send one result to
 * the adapter and the other into mGoodList. Auditing is a chain: confirm dialog, lock, audit, then
 * unlock with the ids the lock returned.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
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
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MoveDetailConfirmFragment extends BaseOAFragment_V4 implements IMoveDetailView,
        TotalDataLayout.OnSearchListener {

    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;
    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.recycler_view)
    RecyclerView rvGoods;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;

    private MoveDetailConfirmActivity activity;

    private MoveDetailAdapter adapter;

    private LinearLayoutManager mLinearLayoutManager;

    protected LayoutInflater inflate;

    private Unbinder unbinder;

    private Subscription mUpdateSubscription;
    private Subscription mFinishSubscription;

    /**
     * Static, so every instance shares it; showLetter clears all its pending callbacks, which
     * leaves only the newest hide of the tip waiting.
     */
    private static Handler mHandler = new Handler();

    /**
     * Matches of the current keyword search; a new list is made for each search, so an earlier
     * search's results never mix in.
     */
    private List<MultiItemEntity> searchList;
    private Subscription searchSubscription;

    /**
     * Ids reported by a lock response as held by this user; unlock passes them to the presenter
     * and then sets this to null.
     */
    private List<String> lockedbyself;

    /**
     * Page size sent with every list request; page is only ever set to 1 in this class, and
     * onlistItemSuccess appends rows only when it differs.
     */
    private static final int SIZE = 10;
    private int total;
    private int page = 1;

    /**
     * Snapshot of the adapter's data after a list load; keyword search filters it, and an empty
     * keyword or a closed search puts it back.
     */
    private List<MultiItemEntity> goodsList;
    private String lsid;
    private String stype;
    private MoveDetailPresenter presenter;
    private int moveType;


    /**
     * Class that GoodsInfoActivity-style screens return with their result; onAddGoods checks its
     * simple name to decide whether deletion ids are sent.
     */
    private Class<?> cls;

    private String status;
    /**
     * Groups from the list response with an empty type, kept apart from what the adapter shows;
     * used for the add-goods hand-off and for working out deletions.
     */
    private ArrayList<GoodGroup> mGoodList = new ArrayList<>();
    private ArrayList<Goods> mGoodListAll = new ArrayList<>();
    /**
     * Set on each item child click before the click is dispatched, so the dialog callbacks act on
     * the row that was tapped.
     */
    private int pos;
    private GoodGroup clickedGroup;
    /**
     * Permission result from initParmers; gates adjusting, adding goods, and what the adapter
     * enables.
     */
    private boolean canModify;

    private MoveOrder order;


    /**
     * Set only by newInstance; it is passed to the adapter and to the first list request, and it
     * picks the bottom buttons in setViewStatus and onClickable.
     */
    private String checked; // 1表示已核对商品， 0表示未核对商品

    /**
     * List handed to the adapter; onlistItemSuccess refills it with each response.
     */
    private ArrayList<MultiItemEntity> multiSources = new ArrayList<>();
    /**
     * Goods whose alias starts with the selected index letter; cleared on each selection.
     */
    private ArrayList<MultiItemEntity> quickMultiSources = new ArrayList<>();
    private ArrayList<MultiItemEntity> searchMultiSources = new ArrayList<>();


    /**
     * Each tab is built with its own flag, which decides both the list filter and the bottom
     * buttons.
     */
    public static MoveDetailConfirmFragment newInstance(String checked) {
        MoveDetailConfirmFragment fragment = new MoveDetailConfirmFragment();
        fragment.checked = checked;
        return fragment;
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void onlistItemFailed(ErrorMsg msg) {
        // The fail view's reload button calls refreshData, set up in initViews.
        T.showShort(getActivity(), msg.getMsg());
        showFailView();
    }

    @Override
    public void onlistItemSuccess(List<GoodGroup> data, int total, String type) {


        // A non-empty type marks the list that is shown; any other response only replaces
        // mGoodList.
        if (!TextUtils.isEmpty(type)) {
            this.total = total;
            // No data means the order has no rows on this tab, so the action bar is hidden along
            // with the list.
            if (data == null) {
                mBottomOptionRoot.setVisibility(View.GONE);
                showEmptyView();
                return;
            }

            mBottomOptionRoot.setVisibility(View.VISIBLE);

            multiSources.addAll(data);

            // On the first page the adapter takes multiSources whole; on later pages the new
            // groups are appended.
            if (page == 1) {
                adapter.setNewData(multiSources);
            } else {
                adapter.addData(data);
            }
            goodsList = adapter.getData();

            // The index bar gets the first letters of this response's groups, with an extra "全"
            // entry always at index 0.
            List<String> dataSource = PYUtil.getFirstLetterListByGoodGroup(data);
            dataSource.add(0, "全");
            quickIndexBar.setLetterList(dataSource);
            quickIndexBar.requestLayout();

            // multiSources is reset to exactly this response and set again, so the adapter ends up
            // showing only the latest groups.
            multiSources.clear();
            multiSources.addAll(data);
            adapter.setNewData(multiSources);

            // Closes the progress dialog and switches between list and empty view by row count.
            updateUI();
        } else {
            mGoodList.clear();
            if (data != null) {
                mGoodList.addAll(data);
            }
        }
    }

    @Override
    public void onSearchClosed() {
        // Restores the rows from before the search; if no load has finished, the current rows
        // stay.
        if (adapter != null) {
            if (goodsList != null) {
                adapter.setNewData(goodsList);
                updateUI();
            }
        }
    }

    @Override
    public void onEidtItemSuccess() {
        MyProgressDialog.dismiss();
        refreshData();
    }

    @Override
    public void onEditItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getActivity(), msg.getMsg());
    }

    @Override
    public void onDelItemSuccess(int position) {
        MyProgressDialog.dismiss();
        // The position is the one captured when delete was tapped. It indexes the adapter; the same
        // group is then looked up in mGoodList by its item ids.
        GoodGroup removed = (GoodGroup) adapter.getItem(position);
        adapter.remove(position);
        removeFromGoodList(removed);
        // Rows after the removed one shift up, so they are rebound to report their new positions
        // on the next click.
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        // Lowers the displayed total by one rather than reloading the list.
        totalDataLayout.subOne();
        // Tells other screens subscribed to this event to reload.
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }

    @Override
    public void onDelItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getActivity(), msg.getMsg());
    }

    @OperationInterceptTrace
    public void delBill() {
        showCancelComfirmDiaLog();
    }


    @Override
    public void onauditBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        String error = msg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(error),
                "确定");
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
        getActivity().finish();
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
        getActivity().finish();
    }

    @Override
    public void onCheckItemSuccess() {
        MyProgressDialog.dismiss();
        refreshData();
    }

    @Override
    public void onCheckItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onConfirmItemSuccess() {
        MyProgressDialog.dismiss();
        refreshData();
        RxBus.getInstance().send("event_scm_move_refresh_data");
        getActivity().finish();
    }

    @Override
    public void onConfirmItemFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @OperationInterceptTrace
    private void searchByKeyword(final String keyword) {
        // An empty keyword shows every row again with no request made.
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
        // Filters on an IO thread and delivers on the main thread; the alias match ignores case
        // and the name match does not, so "ab" finds alias "ABC" but name "ABC" is not found.
        searchSubscription = Observable.from(goodsList)
                .filter(new Func1<MultiItemEntity, Boolean>() {
                    @Override
                    public Boolean call(MultiItemEntity entity) {
                        // Every entry is cast to GoodGroup; any exception in the filter ends in
                        // onError, which only closes the dialog and leaves the rows as they were.
                        GoodGroup good = (GoodGroup) entity;
                        if (good == null) {
                            return false;
                        }

                        return good.getGalias().toUpperCase().contains(keyword.toUpperCase()) ||
                                good.getLgname().contains(keyword);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MultiItemEntity>() {
                    @Override
                    public void onCompleted() {
                        MyProgressDialog.dismiss();
                        // Matches replace the adapter's rows, but goodsList is left alone so
                        // onSearchClosed can restore the full list.
                        if (searchList.size() > 0) {
                            adapter.setNewData(searchList);
                            showRealView();
                        } else {
                            showEmptyView();
                        }
                        // The total shows the match count, for example 3 matches out of 20 rows
                        // shows 3.
                        totalDataLayout.setTotal(searchList.size());

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(MultiItemEntity multiItemEntity) {
                        searchList.add(multiItemEntity);
                    }
                });

    }

    @OperationInterceptTrace
    private void updateUI() {
        MyProgressDialog.dismiss();
        if (adapter != null && adapter.getData().size() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
        totalDataLayout.setTotal(adapter.getData().size());
    }

    @Override
    @OperationInterceptTrace
    public void toSearch(String keywords) {
        MyProgressDialog.show(getContext());
        searchByKeyword(keywords);
    }

    @Override
    public void toQuickSearch(String startwords) {
        toSearch(startwords);
    }

    @Override
    public void initParmers() {
        activity = (MoveDetailConfirmActivity) getActivity();
        inflate = LayoutInflater.from(getContext());
        presenter = new MoveDetailPresenter(this);
        goodsList = new ArrayList<>();
        searchList = new ArrayList<>();
        canModify = CheckFcodes.isFcode("902104106", "102", getFcode());
        order = (MoveOrder) getActivity().getIntent().getSerializableExtra("intent_moveorder");
        moveType = getActivity().getIntent().getIntExtra("scm_movetype", 2);
        status = getActivity().getIntent().getStringExtra("moveStatus");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        stype = SCMUserManager.getInstance().getAccount().getStype();
    }

    @Override
    public void initViews() {
        // Views are bound first because every later step sets up bound views.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_move_confirm_detail));
        rootViewSetting();
        initTotalDataLayout();
        initRecyclerView();
        setViewStatus();
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
    }

    @OperationInterceptTrace
    private void rootViewSetting() {
        // The root view takes focus so that it receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both key down and key up for back are consumed, but onBackPressed runs only on
                // down, so once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    activity.onBackPressed();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @OperationInterceptTrace
    private void initTotalDataLayout() {
        tvShowSetting();
        ivSearchSetting();
        tvShowAppend();
    }

    @OperationInterceptTrace
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the order status, permission, tab flag and istatus to decide which row
        // buttons it shows.
        adapter = new MoveDetailAdapter(order.getStatus(), canModify, checked, order.getIstatus());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // getItem is cast to GoodGroup, so the rows are expected to be groups.
                clickedGroup = (GoodGroup) adapter.getItem(position);
                pos = position;

                if (viewId == R.id.tv_delete) {
                    // The last remaining row can't be deleted; the user gets a single-button
                    // dialog instead.
                    if (adapter.getData().size() > 1) {
                        DialogUtils.showCustomMessageDialog(getActivity(), "确认要删除此货品吗", "取消",
                                "确定", new DialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onConfirmButtonClick() {
                                        MyProgressDialog.show(getContext());
                                        StringBuilder sb = new StringBuilder();
                                        String ldmiids;
                                        // A group with several children sends their ldmiids joined
                                        // by commas, e.g. 11 and 12 give "11,12"; with one child
                                        // the group's own ldmiid is sent.
                                        if (clickedGroup.getChildren().size() > 1) {
                                            for (Goods good : clickedGroup.getChildren()) {
                                                sb.append(good.getLdmiid() + ",");
                                            }
                                            ldmiids = sb.substring(0, sb.length() - 1);
                                        } else {
                                            ldmiids = sb.append(clickedGroup.getLdmiid()).toString();
                                        }
                                        // The row position goes to the presenter and comes back in
                                        // onDelItemSuccess, which removes that row.
                                        presenter.delItem(lsid, order.getLdmid(), ldmiids, position);
                                    }
                                });
                    } else {
                        DialogUtils.showSingleButtonDialog(getContext(), "单据下货品不能为空", "确定");
                    }

                } else if (viewId == R.id.tv_adjust) {
                    // Adjusting needs status "1" and permission; the edited goods come back in
                    // onActivityResult under request code 1.
                    if (order.getStatus().equals("1") && canModify) {
                        Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                        intent.putExtra("intent_goods", (Parcelable) clickedGroup);
                        intent.putExtra("intent_position", position);
                        intent.putExtra("scm_intent_from", MoveDetailActivity.class);
                        startActivityForResult(intent, 1);
                    }
                } else if (viewId == R.id.tv_check) {
                    MyProgressDialog.show(getContext());
                    String ldmiids = getLdmiid(clickedGroup);
                    // With no child ids, nothing is sent; the list reloads and a retry message is
                    // shown.
                    if (TextUtils.isEmpty(ldmiids)) {
                        loadData();
                        T.showShort(getContext(), "核对失败，请重试");
                        return;
                    }
                    // Checks the listed item ids of one group; the bottom button instead sends
                    // empty ids with "-1".
                    presenter.checkItem(clickedGroup.getLgid(), order.getLdmid(), ldmiids, "");
                } else if (viewId == R.id.tv_adjust_again) {
                    // Same path as tv_adjust.
                    if (order.getStatus().equals("1") && canModify) {
                        Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                        intent.putExtra("intent_goods", (Parcelable) clickedGroup);
                        intent.putExtra("intent_position", position);
                        intent.putExtra("scm_intent_from", MoveDetailActivity.class);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
        rvGoods.setAdapter(adapter);
        // Divider between rows, drawn with the line shape resource.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_scm_line);
        itemDecoration.setDrawable(drawable);
        rvGoods.addItemDecoration(itemDecoration);
    }

    @OperationInterceptTrace
    private void setViewStatus() {
        if ((order.getStatus().equals("1") && "0".equals(this.checked)) || (!TextUtil.isEmpty(order.getIstatus()) && order.getStatus().equals("1")
                && !TextUtil.isEmpty(order.getIstatus()) && order.getIstatus().equals("4") && "0".equals(this.checked))) {
            mBottomOptionRed.setVisibility(View.GONE);
            mBottomOptionBlue.setVisibility(View.VISIBLE);
            mBottomOptionBlue.setText("一键核对");
            // One-key check is shown but enabled only for users with this permission code.
            boolean canOneKeyCheck = CheckFcodes.isFcode("902104106", "372", getFcode());
            mBottomOptionBlue.setEnabled(canOneKeyCheck);
        } else if (order.getStatus().equals("1") && !TextUtils.isEmpty(order.getIstatus()) && order.getIstatus().equals("4") && "1".equals(this.checked)) {
            mBottomOptionRed.setVisibility(View.VISIBLE);
            mBottomOptionBlue.setVisibility(View.VISIBLE);
            mBottomOptionRed.setText("废弃");
            mBottomOptionBlue.setText("确认");
            mBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902104106", "452", getFcode()));
            mBottomOptionRed.setEnabled(CheckFcodes.isFcode("902104106", "104", getFcode()));

        } else if (order.getStatus().equals("1") && "1".equals(this.checked) && TextUtils.isEmpty(order.getIstatus())) {
            mBottomOptionRed.setVisibility(View.VISIBLE);
            mBottomOptionBlue.setVisibility(View.VISIBLE);
            mBottomOptionRed.setText("废弃");
            mBottomOptionBlue.setText("审核");
            mBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902104106", "105", getFcode()));
            mBottomOptionRed.setEnabled(CheckFcodes.isFcode("902104106", "104", getFcode()));
        } else {
            mBottomOptionRoot.setVisibility(View.GONE);
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
        // The bound action follows from onClickable, which repeats the branch tests above.
        mBottomOptionBlue.setOnClickListener(this);
        mBottomOptionRed.setOnClickListener(this);
    }

    @OperationInterceptTrace
    public void confirm() {
        showConfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showConfirmDiaLog() {
        // On confirm the presenter's confirmItem runs; its result arrives in onConfirmItemSuccess
        // or onConfirmItemFailed.
        DialogUtils.showCustomMessageDialog(getContext(),
                "您确定要确认该单据吗?",
                "取消",
                "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        presenter.confirmItem(order.getLdmid());
                    }
                });
    }

    @OperationInterceptTrace
    private void refreshData() {
        // Resetting page makes onlistItemSuccess replace the rows rather than append.
        page = 1;
        loadData();
    }

    public void returnGoods() {
        showReturnComfirmDiaLog();
    }

    @OperationInterceptTrace
    private void showReturnComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要退回该单据吗？",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        presenter.returnBill(lsid, order.getLdmid());
                    }
                });
    }

    @OperationInterceptTrace
    private void loadData() {
        // Two requests for the same page: the first filtered by this tab's flag, the second with
        // no flag; onlistItemSuccess routes each result by its type.
        presenter.listItem(lsid, order.getLdmid(), page, SIZE, checked);
        presenter.listItem(lsid, order.getLdmid(), page, SIZE, null);
    }

    @OperationInterceptTrace
    private void lock() {
        MyProgressDialog.show(getContext());
        presenter.lock(order);
    }

    public void collect() {
        Intent intent = new Intent(getActivity(), CollectActivity.class);
        // Passes the whole order on to the collect screen.
        intent.putExtra("intent_moveorder", order);
        startActivity(intent);
    }

    @OperationInterceptTrace
    private void tvShowSetting() {
        totalDataLayout.getTvShowFirst().setTextColor(getResources().getColor(R.color.c101));
        totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
    }

    @OperationInterceptTrace
    private void ivSearchSetting() {
        // Search icon, text color and hint; this fragment gets the search callbacks.
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        totalDataLayout.addSearchListener(this);
    }

    @OperationInterceptTrace
    private void tvShowAppend() {
        // Adding goods needs permission, status "1" and an empty movebatch; otherwise the link
        // keeps its default visibility.
        if (canModify && order.getStatus().equals("1") && TextUtil.isEmpty(order.getMovebatch())) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("添加货品");
            totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent move = new Intent(getActivity(), MoveShoppingActivity.class);
                    move.putExtra("move_outldid", order.getOutldid());
                    move.putExtra("type_for_create", 1);
                    ArrayList<Goods> goodsList=new ArrayList<>();
                    ArrayList<Goods> goodList1=new ArrayList<>();
                    ArrayList<GoodGroup> goodGroups=new ArrayList<>();
                    // Works on a deep copy so the renaming below doesn't change the cached groups
                    // in mGoodList.
                    goodGroups.addAll(deepCopy(mGoodList));
                    for (GoodGroup goodGroup:goodGroups) {
                        for (Goods goods:goodGroup.getChildren()) {
                            // Group members get their group's name appended and go after the plain
                            // goods; plain A and member B of group G give [A, "B(G - 组)"].
                            if(goods.isGroup()){
                                goods.setLgname(goods.getLgname()+"("+goodGroup.getLgname()+" - 组)");
                                goodsList.add(goods);
                            }else{
                                goodList1.add(goods);
                            }
                        }
                    }
                    goodList1.addAll(goodsList);
                    move.putParcelableArrayListExtra("type_for_goods_list", goodList1);
                    move.putExtra("scm_intent_from", MoveDetailConfirmActivity.class);
                    startActivity(move);
                }
            });
        }
    }

    @Override
    public void initValues() {
        // The bus subscriptions start before the first load, and the loading view stays until a
        // list callback.
        initRxBus();
        showLoadingView();
        loadData();
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String text) {
                showLetter(text);
            }

            @Override
            public void onLetterMove(String text) {
                showLetter(text);
            }

            @Override
            public void onLetterSelected(String text) {
                onQuickSelected(text);
            }
        });
    }

    @OperationInterceptTrace
    private void initRxBus() {
        // Only the field is replaced; the bottom buttons keep the state set in initViews.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_move_refresh_order", new Action1<MoveOrder>() {
            @Override
            public void call(MoveOrder moveOrder) {
                order = moveOrder;
            }
        });

        mFinishSubscription = RxBus.getInstance().toSubscription("event_scm_move_detail_finish", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getActivity().finish();
            }
        });
    }

    @OperationInterceptTrace
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickMultiSources.clear();
        for (MultiItemEntity entity : multiSources) {
            if (entity instanceof Goods) {
                Goods good = (Goods) entity;
                String firstLetter = getGoodFirstChar(good);
                if (TextUtils.equals(letter.toLowerCase(), firstLetter.toLowerCase())) {
                    quickMultiSources.add(good);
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
    private String getGoodFirstChar(@NonNull Goods good) {
        // ret starts empty, so the branch always runs: the result is the alias's first character,
        // or "" when the alias is empty, e.g. "Apple" gives "A".
        String ret = "";

        if (TextUtil.isEmpty(ret)) {
            String firstKey = good.getGalias();
            ret = TextUtils.isEmpty(firstKey) ? "" : ret + firstKey.charAt(0);
        }

        return ret;
    }

    @OperationInterceptTrace
    public void showLetter(final String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hide may run after the views are unbound, which leaves this field null.
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    @OperationInterceptTrace
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data and request code 1 is used; the returned goods list and the
        // sender's class are read from the extras.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            //获取其他页面返回数据
            if (requestCode == 1) {
                ArrayList<Goods> goodsList = (ArrayList<Goods>) data.getSerializableExtra("intent_goods");
                cls = (Class<?>) data.getSerializableExtra("scm_intent_from");
                onAddGoods(goodsList);
            }
        }
    }

    @OperationInterceptTrace
    public void onAddGoods(ArrayList<Goods> goodsList) {
        // A null list sends nothing; results from GoodsInfoActivity send no deletions, and any
        // other sender's ids missing from the list are deleted.
        if (goodsList != null) {
            MyProgressDialog.show(getContext());
            if (cls != null && "GoodsInfoActivity".equals(cls.getSimpleName())) {
                presenter.editItem(order.getLdmid(), goodsList, "");
            } else {
                presenter.editItem(order.getLdmid(), goodsList, getDeleteIds(goodsList));
            }
        }
    }


    @OperationInterceptTrace
    private String getDeleteIds(ArrayList<Goods> goodsList) {
        ArrayList<MultiItemEntity> delList = new ArrayList<>();
        for (GoodGroup good : mGoodList) {
            List<Goods> gList = good.getChildren();
            delList.addAll(gList);
        }
        delList.removeAll(goodsList);

        StringBuilder sb = new StringBuilder();
        for (MultiItemEntity entity : delList) {
            if (entity instanceof Goods) {
                sb.append(((Goods) entity).getLdmiid());
                sb.append(",");
            }
        }
        String result = sb.toString();
        // Drops the trailing comma that the loop adds after the last id.
        if (!TextUtil.isEmpty(result) && result.endsWith(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }
        return result;
    }

    @OperationInterceptTrace
    @Override
    public void releaseOnDestory() {
        // Releases the views and both bus subscriptions when the fragment is destroyed.
        if (unbinder != null) unbinder.unbind();
        if (mUpdateSubscription != null) mUpdateSubscription.unsubscribe();
        if (mFinishSubscription != null) mFinishSubscription.unsubscribe();
    }

    @OperationInterceptTrace
    @Override
    public void onClickable(int id) {
        // The blue button repeats the branch tests of setViewStatus: confirm, audit, or one-key
        // check of the whole order with empty ids and "-1".
        switch (id) {
            case R.id.bottom_option_blue:
                if (order.getStatus().equals("1") && "4".equals(order.getIstatus()) && "1".equals(checked) && !TextUtils.isEmpty(order.getIstatus())) {
                    confirm();
                } else if (order.getStatus().equals("1") && TextUtils.isEmpty(order.getIstatus()) && "1".equals(checked)) {
                    audit();
                } else if ("0".equals(this.checked)) {
                    MyProgressDialog.show(getContext());
                    presenter.checkItem("", order.getLdmid(), "", "-1");
                }
                break;
            case R.id.bottom_option_red:
                // The red button is discard in every case where it is shown.
                delBill();
                break;
            default:
        }
    }

    @OperationInterceptTrace
    private void unlock() {
        if (lockedbyself != null && lockedbyself.size() > 0)
            presenter.unlock(order, lockedbyself);
        lockedbyself = null;
    }

    @OperationInterceptTrace
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要审核该单据吗?",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Confirming starts with the lock; the audit is sent only from
                        // onLockSuccessed.
                        lock();
                    }
                });
    }

    @OperationInterceptTrace
    public void audit() {
        showAuditComfirmDiaLog();
    }

    /**
     * These reject callbacks belong to IMoveDetailView and do nothing on this screen.
     */
    @Override
    public void onRejectReasonItemSuccess(List<RejectReasonBean> data) {

    }

    @Override
    public void onRejectReasonItemFailed(ErrorMsg msg) {

    }

    @Override
    public void onRejectItemFailed(ErrorMsg msg) {

    }

    @Override
    public void onRejectItemSuccess() {

    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onLockSuccessed(LockResponse lockResponse) {
        // Keeps the locked ids for the unlock after the audit result, then sends the audit with
        // the dialog still open.
        this.lockedbyself = lockResponse.getLockedbyself();
        presenter.auditBill(lsid, order.getLdmid());
    }

    @Override
    public void onLockFailed(LockResponse locked) {
        MyProgressDialog.dismiss();
        String error = locked.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(error), "确定");
        lockedbyself = locked.getLockedbyself();
        unlock();
    }

    /**
     * 取消单据弹窗
     */
    @OperationInterceptTrace
    private void showCancelComfirmDiaLog() {
        // On confirm presenter.delBill runs; ondelBillSuccess or ondelBillFailed reports the
        // result.
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要废弃该单据吗？",
                "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        MyProgressDialog.show(getContext());
                        presenter.delBill(lsid, order.getLdmid());
                    }
                });
    }

    @Override
    public void ondelBillSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        // Discarding the order broadcasts a refresh and closes the screen.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        getActivity().finish();
    }

    @Override
    public void ondelBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确定");
    }

    private void removeFromGoodList(GoodGroup removed) {
        // Finds the cached group by its joined child ids, because the adapter's object and
        // mGoodList's object may differ; only the first match is removed, and null removes
        // nothing.
        if (removed == null) {
            return;
        }
        String ids = getLdmiid(removed);
        for (int i = 0; i < mGoodList.size(); i++) {
            if (TextUtils.equals(getLdmiid(mGoodList.get(i)), ids)) {
                mGoodList.remove(i);
                return;
            }
        }
    }

    private String getLdmiid(GoodGroup g) {
        // Joins the children's ldmiids with commas, e.g. children 5 and 7 give "5,7"; with no
        // children it returns "".
        StringBuilder sb = new StringBuilder();
        for (Goods good : g.getChildren()) {
            sb.append(good.getLdmiid() + ",");
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }


    public static <T> List<T> deepCopy(List<T> src) {
        // Copies by writing the list to a byte stream with Java serialization and reading it back,
        // so every element must be Serializable.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (Exception e) {
            // On any exception the original list itself comes back, and the caller then edits the
            // originals.
            return src;
        }
    }
}
