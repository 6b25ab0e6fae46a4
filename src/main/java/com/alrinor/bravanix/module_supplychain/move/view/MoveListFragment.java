/*
 * Shows one paged list of move orders for a status and move type, loads it through
 * MoveListPresenter and draws it with MoveAdapter in a three-column grid. newInstance stores the
 * arguments, initParmers reads them and builds the presenter, adapter and broadcast receiver,
 * initViews binds views and wires refresh and load-more, and initValues either shows a filter menu
 * or starts loading. page, total and dataList are shared by refreshData, onLoadMore and the
 * presenter callbacks. Discard, audit, return, confirm and collect act on the order in
 * MoveAdapter's static select map, and audit runs lock, audit, then unlock. Signature popups turn
 * a drawing into a data URI kept in signList until updateSign sends it.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.BaseProReceiverListAdapter;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.presenter.MoveListPresenter;
import com.alrinor.bravanix.module_supplychain.move.util.TabBean;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.MoveMenuListVew;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.BitmapUtils;
import common.utils.DialogUtils;
import common.utils.GlideUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the presenter's view through the on...Success and on...Failed callbacks, and handles
 * RecyclerView taps through the BaseQuickAdapter overload of onItemClick.
 */
public class MoveListFragment extends BaseOAFragment_V4 implements IMoveList_View, AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemClickListener, BaseProReceiverListAdapter.OptionListener {


    /**
     * Bundle keys written by newInstance and read back in initParmers; both places must use the
     * same keys.
     */
    private static final String SCM_MOVE_STATUS = "scm_auditstatus";
    private static final String SCM_MOVE_TYPE = "scm_movetype";
    private static final String ISTATUS = "istatus";

    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout mGlobalFrameLayout;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.layout_total)
    TotalDataLayout mLayoutTotal;
    @BindView(R.id.lv_data)
    RecyclerView lvData;
    @BindView(R.id.lv_menu)
    MoveMenuListVew lv_menu;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;

    /**
     * Page size sent with each request; a reply with fewer rows than this ends load-more.
     */
    private static final int SIZE = 10;
    /**
     * One-based page number: refreshData resets it to 1, onLoadMore raises it before the request,
     * and onlistFailed steps it back when a later page fails.
     */
    private int page = 1;
    private Unbinder unbinder;
    private MoveListPresenter presenter;
    private String status;
    private String istatus;
    /**
     * Holds every row loaded so far across pages; updateUI uses its size to choose between the
     * empty view and the list.
     */
    private List<MultiItemEntity> dataList;
    private MoveAdapter adapter;
    /**
     * True when getSpinnerData returns null, so the list loads at once with no filter menu.
     */
    private boolean isOnlyType;
    /**
     * Index picked in the filter menu, sent to the presenter with each request and checked by
     * setEditButtonVisibility; stays 0 until a menu item is tapped.
     */
    private int menuPosition;
    private Subscription refreshDataSubscription;
    private int moveType;
    private SCMAccount account;
    private MoveActivity activity;
    private Topbar topbar;
    /**
     * Edit mode: while true, taps on rows select an order instead of opening its detail screen,
     * and the activity shows its bottom action bar.
     */
    private boolean isEditFlag = false;
    /**
     * Gates setEditButtonVisibility so that only the fragment currently shown changes the shared
     * topbar.
     */
    private boolean isTopFragment;
    /**
     * Tab header view passed in through setTabView; its tag must be a TabBean for changeTabView.
     */
    private View mTabView;


    //调拨（分总）筛选菜单
    public static final String[] YIDIAOCHU_SPINNER_ARR = {"\u8c03\u51fa\u5230\u672c\u95e8\u5e97\u7684","\u8c03\u51fa\u5230\u5176\u4ed6\u95e8\u5e97\u7684"};
    /**
     * getSpinnerData returns one of these three label arrays for moveType 2 with status "15", "8"
     * or "9"; the tapped index becomes menuPosition.
     */
    public static final String[] YIDIAORU_SPINNER_ARR = {"\u8c03\u5165\u5230\u672c\u95e8\u5e97\u7684","\u8c03\u5165\u5230\u5176\u4ed6\u95e8\u5e97\u7684"};
    public static final String[] YITUIHUI_SPINNER_ARR = {"\u9000\u56de\u5230\u672c\u95e8\u5e97\u7684","\u9000\u56de\u5230\u5176\u4ed6\u95e8\u5e97\u7684"};
    private BroadcastReceiverData receiverData;

    /**
     * Review flag sent to the detail screen as the "moveChecked" extra: "0", "1" or "-1", chosen
     * in goMoveDetailActivity.
     */
    private String checked;
    /**
     * Server total from the last successful list call; it sets the total bar and decides whether
     * the edit button shows.
     */
    private int total;

    /**
     * Packs status, moveType and istatus into the arguments Bundle; nothing is read back until
     * initParmers runs.
     */
    @OperationInterceptTrace
    public static Fragment newInstance(String status, int moveType,String istatus) {

        MoveListFragment fragment = new MoveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_MOVE_STATUS, status);
        bundle.putInt(SCM_MOVE_TYPE, moveType);
        bundle.putString(ISTATUS, istatus);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initParmers() {

        // The host activity must be a MoveActivity, because the cast fails on any other host and
        // the bottom bar and sensor calls need it.
        activity = (MoveActivity) getActivity();
        topbar = activity.getTopbar();
        dataList = new ArrayList<MultiItemEntity>();
        presenter = new MoveListPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(SCM_MOVE_STATUS);

            // A status "1" fragment starts with isTopFragment set, so setEditButtonVisibility can
            // change the topbar before any setUserVisibleHint call. status must be present in the
            // arguments, because equals is called on it.
            if(status.equals("1")){
               isTopFragment = true;
            }

            // getInt returns 0 when the key is absent. Only moveType 1 or 2 builds an adapter
            // below, and each uses its own row layout.
            moveType = bundle.getInt(SCM_MOVE_TYPE);
            istatus = bundle.getString(ISTATUS);

        }

        account = SCMUserManager.getInstance().getAccount();

        if (1 == moveType) {
            adapter = new MoveAdapter(null, this, moveType, getActivity(), R.layout.item_within_moveorder);
        } else if (2 == moveType) {
            adapter = new MoveAdapter(null, this, moveType, getActivity(), R.layout.item_between_moveorder);
        }
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();

        // The receiver is registered on the host activity and unregistered in releaseOnDestory, so
        // each registration here must be matched by one release.
        receiverData = new BroadcastReceiverData();
        //实例化过滤器并设置要过滤的广播  
        IntentFilter intentFilter = new IntentFilter();
        // The receiver listens for this action; onReceive then looks at an extra before reloading.
        intentFilter.addAction("refreshData");
        //注册广播  
        getActivity().registerReceiver(receiverData,intentFilter);

    }


    @Override
    public void initViews() {
        // inject inflates the fragment layout and ButterKnife fills the @BindView fields from it;
        // the Unbinder is kept so releaseOnDestory can release the bindings.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_move_list));

        mSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Tapping the fail view or the empty view reloads from page 1, the same as a
        // pull-to-refresh.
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

        mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // With three spans, view type 1 takes one cell and every other type takes a full row. For
        // example, one other item followed by four type-1 items lays out as one full row, then a
        // row of three cells and a row with one.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext() ,3 );
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型为1的条目占一格，其他占满一行
                return adapter.getItemViewType(position) != 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        lvData.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not ask for page 2 right away.
        adapter.disableLoadMoreIfNotFullPage(lvData);
        // Scrolling to the end calls onLoadMore, which asks for the next page with the same
        // filters.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, lvData);

        lvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast works because the layout manager set below is a GridLayoutManager,
                // which extends LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                Log.d("morelistfragment","" + firstItemPosition);

                // When scrolling stops and there is a visible first row, all rows are redrawn;
                // findFirstVisibleItemPosition gives -1 when nothing is shown, which skips the
                // redraw.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstItemPosition >= 0) {
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        lvData.setLayoutManager(gridLayoutManager);

    }



    /**
     * Flips edit mode, switches the second topbar label between two fixed strings, shows or hides
     * the activity's bottom action bar for this moveType, and makes the adapter redraw with edit
     * mode on or off. It does nothing when there is no topbar.
     */
    @OperationInterceptTrace
    public void toggleTobarTowText(){
        if(topbar == null) return;
        isEditFlag = !isEditFlag;
        if(isEditFlag){
            topbar.setControl_two_text("\u5b8c\u6210");
        } else{
            topbar.setControl_two_text("\u7f16\u8f91");
        }
        activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE,moveType);
        adapter.setEditFlag(isEditFlag);
        adapter.notifyDataSetChanged();
    }


    /**
     * Subscribes to refresh events first, then either builds the filter menu or shows the spinner
     * and loads page 1 at once, and finally shows the menu or the list to match.
     */
    @Override
    public void initValues() {
        initRxBus();
        String [] arr = getSpinnerData();
        if(arr != null){
            isOnlyType = false;
            initMenu(arr);
        }else{
            isOnlyType = true;
            // The spinner is started here because loadData only sends the request.
            mSwipeContainer.setRefreshing(true);
            loadData();
        }
        setCurrentShowView();
    }


    /**
     * Only moveType 2 with status "15", "8" or "9" gets a filter menu; anything else returns null.
     * For example, moveType 2 with status "8" gives YIDIAOCHU_SPINNER_ARR, and moveType 1 with
     * status "8" gives null.
     */
    @OperationInterceptTrace
    private String[] getSpinnerData() {
        if(moveType == 2){
            switch (status) {
                case "15"://已退回（分总）
                    return YITUIHUI_SPINNER_ARR;
                case "8"://已调出（分总）
                    return YIDIAOCHU_SPINNER_ARR;
                case "9"://已调入（分总）
                    return YIDIAORU_SPINNER_ARR;
            }
        }
        return null ;
    }


    /**
     * Tapping a menu item stores its index, swaps the menu for the list, sets the tab arrow back
     * to its closed icon and reloads page 1 with the new index.
     */
    @OperationInterceptTrace
    private void initMenu(String[] arr) {

        lv_menu.init(arr, new MoveMenuListVew.IMoveMenuListener() {
            @Override
            public void onItemClick(int position) {
                menuPosition = position;
                mGlobalFrameLayout.setVisibility(View.VISIBLE);
                lv_menu.setVisibility(View.GONE);
                changeTabView(false);
                refreshData();
            }
        });

    }


    /**
     * Shows the list when there is no filter menu and the menu otherwise, then updates the topbar
     * edit button for the current state.
     */
    @OperationInterceptTrace
    private void setCurrentShowView() {
        if(isOnlyType){
            mGlobalFrameLayout.setVisibility(View.VISIBLE);
            lv_menu.setVisibility(View.GONE);
        }else{
            mGlobalFrameLayout.setVisibility(View.GONE);
            lv_menu.setVisibility(View.VISIBLE);
        }
        setEditButtonVisibility();
    }

    @OperationInterceptTrace
    private void initRxBus() {
        // Any sender of this event, including this fragment after a discard, return or audit
        // succeeds, makes every subscribed list reload its first page.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_move_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (mSwipeContainer == null) return; //视图已销毁时不刷新
                refreshData();
            }
        });
    }

    /**
     * Restarting at page 1 makes onlistSuccess replace the rows instead of adding to them.
     */
    @OperationInterceptTrace
    private void refreshData() {
        page = 1;
        mSwipeContainer.setRefreshing(true);
        loadData();
    }

    /**
     * The page is raised before the request; if it fails, onlistFailed lowers it again so the next
     * attempt asks for the same page.
     */
    @OperationInterceptTrace
    private void onLoadMore() {
        ++page;
        loadData();
    }

    /**
     * Sends the account id, page size, move type, page, status, menu index and istatus, with an
     * empty string in place of an empty or null istatus; the sixth argument is always null here.
     */
    @OperationInterceptTrace
    private void loadData() {
        if(!TextUtils.isEmpty(istatus)){
            presenter.list(account.getLsid(), SIZE, moveType, page, status, null, menuPosition, istatus);
        } else{
            presenter.list(account.getLsid(), SIZE, moveType, page, status, null, menuPosition,"");
        }
    }


    @Override
    public void onlistFailed(ErrorMsg errorMsg) {
        mSwipeContainer.setRefreshing(false);
        // A failure on page 1 leaves page at 1. On a later page the number is rolled back, for
        // example page 3 fails and becomes 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        T.showShort(getActivity(), errorMsg.getMsg());
        showFailView();
    }

    /**
     * Page 1 clears dataList and hands the new list to the adapter; later pages are added to both.
     */
    @Override
    public void onlistSuccess(List<MultiItemEntity> list, int total) {
        mSwipeContainer.setRefreshing(false);
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A short page ends paging. With SIZE 10, a page of 7 rows calls loadMoreEnd, while
        // exactly 10 rows calls loadMoreComplete, so one more request may follow and come back
        // empty.
        if (list.size() < SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        this.total = total;
        // A successful load always shows the list and hides the filter menu, even if the menu was
        // open.
        mGlobalFrameLayout.setVisibility(View.VISIBLE);
        lv_menu.setVisibility(View.GONE);
        setEditButtonVisibility();
        updateUI();

    }


    /**
     * Only the top fragment changes the topbar. The edit button shows only for status "1" with an
     * empty istatus or istatus "4", or for status "8" with menu index 0, and only when total is
     * above zero. For example, status "1" with istatus "4" and total 12 shows it, and status "8"
     * with menuPosition 1 hides it.
     */
    @OperationInterceptTrace
    public void setEditButtonVisibility() {
        Log.e("status",status);

        if(!isTopFragment) return;

        if((status.equals("1")
                && TextUtils.isEmpty(istatus))
                || (status.equals("1")
                && istatus.equals("4"))
                || (status.equals("8")
                && menuPosition == 0)){
            //有数据时才显示编辑按钮
            if(total == 0){
                topbar.setTvControlTwoTextVisibility(View.GONE);
            }else{
                topbar.setTvControlTwoTextVisibility(View.VISIBLE);
            }
        }else{
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }
    }

    /**
     * The empty view is chosen from dataList, which holds every loaded page, not from the last
     * page alone; the total bar is updated either way.
     */
    @OperationInterceptTrace
    private void updateUI() {
        if(dataList.size() == 0) {
            showEmptyView();
        }else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        mLayoutTotal.setTotal(total);
    }

    /**
     * Needs at least one entry in the adapter's static select map; otherwise it only shows a short
     * toast.
     */
    @OperationInterceptTrace
    public void delBill() {
        if (adapter != null && MoveAdapter.getSelectMap().size() > 0) {
            showCancelComfirmDiaLog();
        } else {
            //请选择操作单据
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showCancelComfirmDiaLog() {

        // On confirm it discards the first selected order by its ldmid. The progress dialog stays
        // up until ondelBillSuccess or ondelBillFailed closes it.
        DialogUtils.showCustomMessageDialog(getContext(), "\u60a8\u786e\u5b9a\u8981\u5e9f\u5f03\u8be5\u5355\u636e\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                //废弃
                MoveOrder moveOrder = getSelectOrder();
                if (moveOrder != null) {
                    MyProgressDialog.show(getContext());
                    String username = account.getLsid();
                    presenter.delBill(username, moveOrder.getLdmid());
                }
            }
        });
    }

    @Override
    public void ondelBillFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "\u786e\u5b9a");
    }

    /**
     * Clears the selection and sends the shared refresh event, so this list and any other
     * subscribed list reload.
     */
    @Override
    public void ondelBillSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5e9f\u5f03\u6210\u529f");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }


    /**
     * Same selection check as delBill; confirming starts a lock, audit, unlock sequence instead of
     * a single request.
     */
    @OperationInterceptTrace
    public void audit() {
        if (adapter != null && MoveAdapter.getSelectMap().size() > 0) {
            showAuditComfirmDiaLog();
        } else {
            //请选择操作单据
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "\u60a8\u786e\u5b9a\u8981\u5ba1\u6838\u8be5\u5355\u636e\u5417?", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                //审核
                lock();
            }
        });
    }

    /**
     * The progress dialog opened here stays up through both the lock and the audit request; it is
     * closed by a lock failure or by the audit callbacks.
     */
    @OperationInterceptTrace
    private void lock() {
        MyProgressDialog.show(getContext());
        MoveOrder moveOrder = getSelectOrder();
        presenter.lock(moveOrder);
    }


    /**
     * Plain failure with no lock list, so there is nothing to release and only a toast is shown.
     */
    @Override
    public void onLockFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    /**
     * The server answered with a lock list even though locking failed; it is recorded and released
     * at once through unlock.
     */
    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "\u786e\u5b9a");
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    /**
     * Records the locks from the response, then audits the same first selected order, with the
     * progress dialog still showing.
     */
    @Override
    public void onLockSuccessed(LockResponse response) {
        lockedbyself = response.getLockedbyself();
        MoveOrder moveOrder = getSelectOrder();
        String user = account.getLsid();
        presenter.auditBill(user, moveOrder.getLdmid());
    }

    /**
     * Shows the parsed error and releases the locks taken for this audit.
     */
    @Override
    public void onauditBillFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        String message = errorMsg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(message), "\u786e\u5b9a");
        unlock();
    }

    /**
     * unlock runs before cleanSelectMap because it passes the current select map to the presenter;
     * clearing first would send an empty selection.
     */
    @Override
    public void onauditBillSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u5ba1\u6838\u6210\u529f");
        unlock();
        adapter.cleanSelectMap();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }

    /**
     * Lock list from the last lock response; unlock sets it back to null after each use.
     */
    private List<String> lockedbyself;

    /**
     * Calls the presenter only when there are locks to release, then drops the list in every case
     * so a later audit starts with no locks.
     */
    @OperationInterceptTrace
    private void unlock() {

        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(MoveAdapter.getSelectMap(), lockedbyself);
        }
        lockedbyself = null;
    }

    /**
     * Same selection check; on success it opens CollectActivity with the first selected order as
     * the "intent_moveorder" extra, without a dialog.
     */
    @OperationInterceptTrace
    public void collect() {
        if (adapter != null && MoveAdapter.getSelectMap().size() > 0) {
            goCollectActivity();
        } else {
            //请选择操作单据
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void goCollectActivity() {
        MoveOrder moveOrder = getSelectOrder();
        Intent intent = new Intent(getActivity(), CollectActivity.class);
        intent.putExtra("intent_moveorder", moveOrder);
        startActivity(intent);
    }

    @OperationInterceptTrace
    public void returnGoods() {
        if (adapter != null && MoveAdapter.getSelectMap().size() > 0) {
            showReturnComfirmDiaLog();
        } else {
            //请选择操作单据
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showReturnComfirmDiaLog() {
        // On confirm it returns the first selected order by its ldmid; the progress dialog stays
        // up until one of the onreturnBill callbacks runs.
        DialogUtils.showCustomMessageDialog(getContext(), "\u60a8\u786e\u5b9a\u8981\u9000\u56de\u8be5\u5355\u636e\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                //退回
                MoveOrder order = getSelectOrder();
                if (order != null) {
                    MyProgressDialog.show(getContext());
                    String username = account.getLsid();
                    presenter.returnBill(username, order.getLdmid());
                }
            }
        });
    }

    @Override
    public void onreturnBillFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "\u786e\u5b9a");
    }

    /**
     * Same cleanup as a discard: clears the selection and sends the shared refresh event.
     */
    @Override
    public void onreturnBillSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "\u9000\u56de\u6210\u529f");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_move_refresh_data");
    }




    /**
     * Unlike discard and return, a confirm reloads only this fragment through refreshData and
     * sends no bus event.
     */
    @Override
    public void onConfirmItemSuccess() {
        MyProgressDialog.dismiss();
        adapter.cleanSelectMap();
        refreshData();
    }

    @Override
    public void onConfirmItemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(),errorMsg.getMsg());
    }


    /**
     * Adapter position of the signature row being drawn; showSignBoard sets it and the save
     * handler reads it.
     */
    private int signPosition;
    PopupWindow signaturePop;
    /**
     * Only closes the progress dialog; signList is kept, so updateSign can send the same
     * signatures again.
     */
    @Override
    public void onAddSignFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
    }

    /**
     * The pending signatures have been sent, so signList is emptied before the list reloads.
     */
    @Override
    public void onAddSignSuccess(MoveOrder moveOrder) {
        signList.clear();
        MyProgressDialog.dismiss();
        refreshData();
        T.showShort(getContext(),getString(R.string.msg_signature_success));
    }

    @OperationInterceptTrace
    public void confirm(){
        if (adapter != null && MoveAdapter.getSelectMap().size() > 0) {
            showConfirmDiaLog();
        } else {
            //请选择操作单据
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u5355\u636e", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showConfirmDiaLog() {
        // On confirm it sends only the ldmid of the first selected order to confirmItem.
        DialogUtils.showCustomMessageDialog(getContext(), "\u60a8\u786e\u5b9a\u8981\u786e\u8ba4\u8be5\u5355\u636e\u5417\uff1f", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                //确认
                MoveOrder moveOrder = getSelectOrder();
                if (moveOrder != null) {
                    MyProgressDialog.show(getContext());
                    presenter.confirmItem(moveOrder.getLdmid());
                }
            }
        });
    }

    /**
     * Returns the first value the static select map gives when iterated, or null when nothing is
     * selected. Because onItemClick allows only one selection, this is that single order.
     */
    @OperationInterceptTrace
    public MoveOrder getSelectOrder() {
        MoveOrder moveOrder = null;
        Map<Integer, MoveOrder> selectMap = MoveAdapter.getSelectMap();
        Collection<MoveOrder> boxInfoList = selectMap.values();
        if (boxInfoList != null && boxInfoList.size() > 0) {
            Iterator<MoveOrder> iterator = boxInfoList.iterator();
            moveOrder = iterator.next();
        }

        return moveOrder;
    }


    /**
     * Only logs; the list is a RecyclerView, so row taps go to the BaseQuickAdapter overload
     * further down.
     */
    @OperationInterceptTrace
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d("item", "item");
    }

    /**
     * Status "1" with an empty istatus or istatus "4" opens MoveDetailConfirmActivity and sets
     * checked from getbNotcheckNum; any other order opens MoveDetailActivity with checked "-1".
     * For example, status "1", istatus "4" and getbNotcheckNum true give MoveDetailConfirmActivity
     * with "0". getStatus must not return null.
     */
    @OperationInterceptTrace
    private void goMoveDetailActivity(MoveOrder moveOrder) {
        Intent intent = null;
        if ((moveOrder.getStatus().equals("1")
                && TextUtils.isEmpty(moveOrder.getIstatus()))
                || (moveOrder.getStatus().equals("1")
                && moveOrder.getIstatus().equals("4"))){

            intent = new Intent(getActivity(), MoveDetailConfirmActivity.class);
        } else{
            intent = new Intent(getActivity(), MoveDetailActivity.class);
        }
        if ((moveOrder.getStatus().equals("1")
                && TextUtils.isEmpty(moveOrder.getIstatus()))
                || (moveOrder.getStatus().equals("1")
                && moveOrder.getIstatus().equals("4"))) {
            if(moveOrder.getbNotcheckNum()){
                checked = "0";//0/1未复核/已复核
            }else{
                checked = "1";//0/1未复核/已复核
            }
        } else {
            checked = "-1";//不做复核判断
        }

        // The detail screen gets the order, this fragment's move type and status, and the review
        // flag.
        intent.putExtra("intent_moveorder", moveOrder);
        intent.putExtra("scm_movetype", moveType);
        intent.putExtra("moveStatus", status);
        intent.putExtra("moveChecked", checked);
        startActivity(intent);
    }

    /**
     * Becoming visible after the view exists marks this fragment as top and refreshes the menu,
     * list and edit button. Any other case clears the mark and, if edit mode was on, leaves it:
     * the label is reset, the bottom bar hidden and the rows redrawn, so the next tab does not
     * start in edit mode.
     */
    @OperationInterceptTrace
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isVisible()){
            Log.e("status",status);
            isTopFragment = true;
            setCurrentShowView();
        }else{
            isTopFragment = false;
            if(isEditFlag){
                isEditFlag = false;
                activity.setLayoutBottomVisibility(View.GONE,moveType);
                topbar.setControl_two_text("\u7f16\u8f91");
                adapter.setEditFlag(isEditFlag);
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Does nothing before the views are bound. Opening shows the menu and hides the list and the
     * edit button; closing shows the list and reloads page 1.
     */
    @OperationInterceptTrace
    public void updateMenuState(boolean isOpen) {
        if(mGlobalFrameLayout == null || lv_menu == null) return;
        if(isOpen){
            mGlobalFrameLayout.setVisibility(View.GONE);
            lv_menu.setVisibility(View.VISIBLE);
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }else{
            mGlobalFrameLayout.setVisibility(View.VISIBLE);
            lv_menu.setVisibility(View.GONE);
            refreshData();
        }
    }

    @OperationInterceptTrace
    public void setTabView(View mTabView) {
        this.mTabView = mTabView;
    }

    /**
     * The tab tag must be a TabBean; it records whether the menu is open and the arrow icon is
     * switched to match.
     */
    @OperationInterceptTrace
    private void changeTabView(boolean isOpen) {
        if(mTabView == null) return;
        TabBean tabBean = (TabBean) mTabView.getTag();
        tabBean.setMenuOpen(isOpen);
        ImageView iv_sanjiao = (ImageView) mTabView.findViewById(R.id.iv_sanjiao);
        iv_sanjiao.setImageResource(isOpen ? R.drawable.sanjiao_shang : R.drawable.sanjiao_xia);
    }

    /**
     * Returns istatus unless it is exactly the empty string, in which case it returns status.
     */
    @OperationInterceptTrace
    public String getStatus() {
        if(!"".equals(istatus)) return istatus;
        return status;
    }

    /**
     * Undoes initViews, initRxBus and the receiver registration from initParmers; the host
     * activity must still be attached when unregisterReceiver is called.
     */
    @OperationInterceptTrace
    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
        getActivity().unregisterReceiver(receiverData);
    }

    /**
     * Only MoveOrder rows respond. In edit mode a tap toggles that row's checkbox and its entry in
     * the static select map, keyed by adapter position, with at most one order selected. For
     * example, with the order at position 2 selected, tapping position 5 shows a dialog and
     * changes nothing, while tapping 2 again removes it. Outside edit mode the tap opens the
     * detail screen.
     */
    @OperationInterceptTrace
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MoveOrder moveOrder = null;
        MultiItemEntity multiItemEntity = (MultiItemEntity)adapter.getItem(position);
        if(multiItemEntity instanceof MoveOrder){
            moveOrder = (MoveOrder) multiItemEntity;
        }
        if(moveOrder == null) return;
        if(isEditFlag){//编辑状态
            CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
            boolean isChecked = !cb.isChecked();
            if(isChecked){//选中
                Map<Integer, MoveOrder> selectMap = MoveAdapter.getSelectMap();
                if(selectMap != null && selectMap.size() < 1){
                    MoveAdapter.addSelectItem(position ,moveOrder);
                    cb.setChecked(isChecked);
                }else{
                    DialogUtils.showSingleButtonDialog(getContext(), "\u4e0d\u652f\u6301\u591a\u5355\u636e\u64cd\u4f5c", "\u786e\u5b9a");
                    return;
                }
            }else{//反选
                MoveAdapter.removeSelectItem(position);
                cb.setChecked(isChecked);
            }
        }else{
            goMoveDetailActivity(moveOrder);
        }
    }


    /**
     * Full-screen popup that shows one saved signature; showSignImage builds it on first use.
     */
    PopupWindow showSignPop;

    /**
     * These views are filled by getSignBoardView and getShowSignView; signRoot is reassigned by
     * whichever of the two ran last.
     */
    SignatureView signBoardView;
    ImageView clearView;
    ImageView saveView;
    RelativeLayout signRoot;
    ImageView signImageView;

    /**
     * PNG data URIs are treated as inline base64 PNG data once the data-URI prefix is removed.
     * Web addresses are loaded as they are; other non-empty strings are paths relative to the
     * SCM base URL. An empty string shows the add placeholder.
     */
    @OperationInterceptTrace
    @Override
    public void displaySignImage(String src, ImageView imageView) {

        if (!TextUtils.isEmpty(src)&&src.startsWith("data:image/png;base64,")){
            // The data-URI prefix is removed and the rest is decoded with NO_WRAP, the same flag
            // the save handler uses to encode it.
            byte[] data = Base64.decode(src.replace("data:image/png;base64,",""), Base64.NO_WRAP);
            GlideUtils.showImage(this, data, imageView);

        }else if (!TextUtils.isEmpty(src)) {
            String baseUrl = SCMAPIUtil.getBaseUrl();

            // A relative src is joined to the base URL with no separator added, so "a/b.png"
            // becomes baseUrl + "a/b.png".
            GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(src) ? src : baseUrl+src, imageView);
        } else {
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, imageView);
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Records the row position, builds the board popup once, closes and clears any board already
     * showing, starts the orientation sensor and shows the board full screen. The sensor starts
     * after the dismiss because dismissSignaturePop stops it.
     */
    @OperationInterceptTrace
    @Override
    public void showSignBoard(int position, View rootView) {
        this.signPosition = position;
        if (signaturePop == null){
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(),
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,
                    true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(rootView,Gravity.CENTER, 0, 0);
    }

    /**
     * The popup is built once and reused; the image is loaded into signImageView before the popup
     * is shown.
     */
    @OperationInterceptTrace
    @Override
    public void showSignImage(String imagePath, View rootView) {
        if (showSignPop == null){
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(),
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,
                    true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissShowSignPop();
        displaySignImage(imagePath, signImageView);
        showSignPop.showAtLocation(rootView,Gravity.CENTER, 0, 0);
    }

    /**
     * Only signature rows are handled: the bean's image is cleared, it leaves the pending list,
     * and the list is attached to moveOrder, so setOrder must have run first.
     */
    @OperationInterceptTrace
    @Override
    public void deleteSign(int position) {
        Object object =  adapter.getItem(position);
        if(object instanceof MoveOrder.SignpicBean){

            MoveOrder.SignpicBean bean  = (MoveOrder.SignpicBean)object;
            bean.setSrc(null);
            bean.setIsedit(false);

            signList.remove(bean);
            moveOrder.setSignpic(signList);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * Signatures drawn but not yet sent, shared by every signature row: the save handler adds to
     * it, deleteSign removes from it, and onAddSignSuccess empties it.
     */
    private List<MoveOrder.SignpicBean> signList = new ArrayList<>();

    /**
     * Created on first use in updateSign and kept for later calls.
     */
    private Gson mGson;
    /**
     * Order that signature edits are attached to; setOrder sets it only when an adapter exists.
     */
    private MoveOrder moveOrder;
    /**
     * Sends the pending signatures to the presenter as a JSON array. With nothing pending, or with
     * no order, it closes the progress dialog it just opened and returns; otherwise
     * onAddSignSuccess or onAddSignFailed closes it.
     */
    @OperationInterceptTrace
    @Override
    public void updateSign(String targetId,MoveOrder order) {

        MyProgressDialog.show(getContext());

        if (signList.isEmpty()){
            MyProgressDialog.dismiss();
            return;
        }
        if (mGson == null){
            mGson = new Gson();
        }
        String signStr = mGson.toJson(signList);
        if (order!=null){
            presenter.addSign(signStr,targetId,order);
        }else {
            MyProgressDialog.dismiss();
        }
    }

    @OperationInterceptTrace
    @Override
    public void setOrder(MoveOrder order) {
        if (adapter!=null){
            moveOrder = order;
            adapter.setmoveOrder(order);
        }
    }


    /**
     * Returns the row at position as a MoveOrder, or null for any other row type.
     */
    @Nullable
    private MoveOrder getRealListBeanWithPosition(int position) {
        MultiItemEntity beans =adapter.getItem(position);
        MoveOrder result = null;
        if(beans instanceof MoveOrder){
            result = (MoveOrder) beans ;

        }

        return  result;
    }

    /**
     * The image gets an empty click listener so taps on it are consumed; only taps on the
     * surrounding root close the popup.
     */
    @OperationInterceptTrace
    private View getShowSignView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = (ImageView) inflate.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout)inflate.findViewById(R.id.new_purchasein_show_sign_root);
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissShowSignPop();
            }
        });
        return inflate;
    }

    /**
     * Builds the drawing board. Save closes at once when nothing was drawn; otherwise the board is
     * turned into a bitmap and then bytes, stored as a base64 PNG data URI on the signature row at
     * signPosition, marked as edited, added to signList, and attached to moveOrder before a
     * redraw.
     */
    @OperationInterceptTrace
    private View getSignBoardView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = (SignatureView) inflate.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) inflate.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) inflate.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = (RelativeLayout)inflate.findViewById(R.id.new_purchasein_show_sign_root);

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signBoardView.isSignature()){
                    dismissSignaturePop();
                    return;
                }
                byte[] signByte = BitmapUtils.bitmapToByte(View2BitmapUtils.createView2Bitmap(signBoardView));
                String signedString = "data:image/png;base64," + Base64.encodeToString(signByte, Base64.NO_WRAP);


                Object object =  adapter.getItem(signPosition);
                if(object instanceof MoveOrder.SignpicBean){

                    MoveOrder.SignpicBean bean  = (MoveOrder.SignpicBean)object;

                    bean.setSrc(signedString);
                    bean.setIsedit(true);

                    // The check keeps one entry per bean, so signing the same row again only
                    // replaces its image.
                    if (!signList.contains(bean)) {
                        signList.add(bean);
                    }
                    moveOrder.setSignpic(signList);
                    adapter.setmoveOrder(moveOrder);
                    adapter.notifyDataSetChanged();

                }

                // Closing also clears the board, so the next open starts blank.
                dismissSignaturePop();
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSignBoard();
            }
        });

        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });

        return inflate;
    }

    @OperationInterceptTrace
    private void clearSignBoard(){
        if (signBoardView != null){
            signBoardView.clear();
        }
    }

    @OperationInterceptTrace
    private void dismissShowSignPop(){
        if (showSignPop!=null&&showSignPop.isShowing())
            showSignPop.dismiss();
    }

    /**
     * Clears the board every time, but stops the sensor and dismisses only when the popup is
     * showing, which matches the registerSensor call in showSignBoard.
     */
    @OperationInterceptTrace
    private void dismissSignaturePop(){
        clearSignBoard();
        if (signaturePop!=null&&signaturePop.isShowing()){
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    /**
     * The sensor lives on the host activity, so nothing happens unless the host is a MoveActivity.
     */
    @OperationInterceptTrace
    private void registerSensor() {
        FragmentActivity activity = getActivity();
        if (activity!=null&&activity instanceof MoveActivity){
            ((MoveActivity)activity).registerSensor();
        }
    }

    @OperationInterceptTrace
    private void unregisterSensor(){
        FragmentActivity activity = getActivity();
        if (activity!=null&&activity instanceof MoveActivity){
            ((MoveActivity)activity).unregisterSensor();
        }
    }

    /**
     * Acts only while the board popup is showing. In landscape the board is scaled with
     * MathUtil.div of the available height by its width (X) and of the screen width by its height
     * (Y), and moved by half the height difference so it stays on screen. In portrait, scale
     * returns to 1 and offset to 0. The buttons and the board are rotated to the given angle in
     * both cases.
     */
    @OperationInterceptTrace
    public void onOrientationChanged(boolean isLandscape, int rotation) {

        if (signBoardView == null) return;

        if (signaturePop == null) return;

        if (!signaturePop.isShowing()) return;

        int width = ScreenUtils.getScreenWidth(getContext());

        int height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusHeight(getContext());
        int signWidth = signBoardView.getMeasuredWidth();
        int signHeight = signBoardView.getMeasuredHeight();

        //横屏后需要缩放，同时需要平移signBoardView，否则半个view移出了屏幕

        float signTransLationY = 0;
        float signScaleX = 1;
        float signScaleY = 1;

        //横屏需要相应的缩放
        if (isLandscape){
            signScaleX = MathUtil.div(height, signWidth, 4);
            signScaleY = MathUtil.div(width, signHeight, 4);
            // Both halves use integer division before subtracting. For example, a board 1701 high
            // and 1860 of available height give 850 - 930 = -80.
            signTransLationY = signHeight / 2 - height / 2;
        }

        clearView.animate().rotation(rotation).start();
        saveView.animate().rotation(rotation).start();
        signBoardView.animate().rotation(rotation)
                .translationY(signTransLationY)
                .scaleY(signScaleY)
                .scaleX(signScaleX).start();
    }

    /**
     * Subtracts 3 and clamps at zero, so 5 gives 2 while 1 and 2 give 0.
     */
    private int getRealListBeanPosition(int position) {
        int realPosition = position - 3;
        return realPosition < 0 ? 0 : realPosition;
    }


    /**
     * Receives the "refreshData" broadcasts registered in initParmers and reloads page 1 only when
     * the "event_scm_so_refresh_data" extra equals "1".
     */
    public class BroadcastReceiverData extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if("1".equals(intent.getStringExtra("event_scm_so_refresh_data"))) {
                refreshData();
            }
        }
    }

}
