/*
 * Shows delivery-change orders of one status in a paged, auto-loading list with pull-to-refresh,
 * using DeliveryChangeListPresenter for every server call. The presenter answers through the
 * IDeliveryChangeList_View callbacks: onlistSuccess merges each page into dataList, the same list
 * the adapter draws. In edit mode, tapped rows go into the adapter's selection map, and that
 * selection drives either a discard request or an audit chain of lock, then valid, then unlock. A
 * successful discard or audit sends an RxBus event that makes every subscribed list reload from
 * page 1. initParmers must run before initViews, because the adapter is built on the list that
 * initParmers creates.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.view.OrderDetailActivity;
import com.alrinor.bravanix.module.changedelivery.presenter.DeliveryChangeListPresenter;
import com.alrinor.bravanix.module.changedelivery.view.adapter.DeliveryChangeAdapter;
import com.alrinor.bravanix.module.purchaserefund.util.TabBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.MoveMenuListVew;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 配送变更
 */
public class DeliveryChangeListFragment extends BaseOAFragment_V4 implements IDeliveryChangeList_View, AdapterView.OnItemClickListener  {


    /**
     * Its tag must be a TabBean and it must contain iv_sanjiao, because changeTabView casts and
     * looks up both.
     */
    private View mTabView;//当前左上角的tab
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout mGlobalFrameLayout;
    /**
     * Host activity, cast in initParmers; it supplies the topbar and the bottom action layout that
     * edit mode shows and hides.
     */
    private DeliveryChangeActivity activity;
    private SCMAccount account;

    /**
     * Status code from the "scm_auditstatus" argument; it is sent with every list request, and "1"
     * decides both the initial top-fragment flag and whether the edit button may show.
     */
    private String status;//状态

    /**
     * When true, row taps toggle selection instead of opening details; it is reset to false when
     * the list comes back empty or the fragment loses visibility.
     */
    private boolean isEditFlag = false;// 是否可编辑
    /**
     * Server-reported total count, compared with dataList size to decide whether more pages exist.
     */
    private int total;// 总

    /**
     * Ids the lock response reports as locked by this user; unlock releases them and then sets the
     * field to null.
     */
    private List<String> lockedbyself;

    private static final int SIZE = 10;//默认加载几条订单
    /**
     * Page numbers start at 1; refreshData resets to 1, onLoadMore increments first, and
     * onlistSuccess clears the list only when this is 1.
     */
    private int page = 1;// 是默认页数
    private DeliveryChangeListPresenter presenter;
    /**
     * Owns the selection map, keyed by row position, that discard, audit and unlock read.
     */
    private DeliveryChangeAdapter adapter;
    /**
     * Passed to the adapter in initViews, so it is changed in place and never replaced.
     */
    private List<DeliveryChangeOrder> dataList;
    private Topbar topbar;
    private String[] spinnerDataArr;
    /**
     * Sent with each list request; with status "8", only position 0 lets the edit button show.
     */
    private int menuPosition;
    @BindView(R.id.lv_data)
    AutoLoadListView lvData;
    @BindView(R.id.layout_total)
    TotalDataLayout mLayoutTotal;
    @BindView(R.id.lv_menu)
    MoveMenuListVew lv_menu;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    /**
     * Only the top fragment changes the shared topbar's edit button.
     */
    private boolean isTopFragment;//是否显示第一个界面

    /**
     * Listens for the refresh event and is released in releaseOnDestory.
     */
    private Subscription refreshDataSubscription;

    @Override
    public void onClickable(int viewId) {
    }

    /**
     * The name is stored under "scm_auditstatus" and read back in initParmers as status;
     * newInstance("1") yields a fragment that starts as the top one.
     */
    public static Fragment newInstance(String name) {
        DeliveryChangeListFragment fragment = new DeliveryChangeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_auditstatus", name);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initParmers() {
        // The fragment only works inside DeliveryChangeActivity; any other host causes a
        // ClassCastException here.
        activity = (DeliveryChangeActivity) getActivity();
        topbar = activity.getTopbar();
        dataList = new ArrayList<>();
        presenter = new DeliveryChangeListPresenter(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("scm_auditstatus");
            // Sets only the initial value; setUserVisibleHint overwrites the flag whenever
            // visibility changes.
            if (status.equals("1")) {
                this.isTopFragment = true;
            }
        }
        account = SCMUserManager.getInstance().getAccount();
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
    }

    @Override
    public void initViews() {
        // Inflates the layout and fills the @BindView fields; this must happen before any bound
        // view is used below.
        ButterKnife.bind(this, inject(R.layout.fragment_deliverychange_order_list));

        mSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Tapping retry on the fail layout or tapping the empty layout both reload from page 1.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
                                  @Override
                                  public void onClick(View view) {
                                      refreshData();
                                  }
                              },
                new IEmptyLayout.OnClickEmptyLayoutListener() {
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
        adapter = new DeliveryChangeAdapter(getContext(), dataList);
        // When the list is scrolled to its footer, it asks for page + 1 through onLoadMore.
        lvData.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(this);
    }

    // topbar编辑功能 左右切换
    public void toggleTobarTowText() {
        // Returns without changing anything while the topbar is unset.
        if (topbar == null)
            return;
        // The assignment flips the flag and then tests the new value: going from false to true
        // shows "完成" and the bottom bar, and the reverse shows "编辑" and hides the bar.
        if ((isEditFlag = !isEditFlag)) {
            topbar.setControl_two_text("完成");
        } else {
            topbar.setControl_two_text("编辑");
        }
        activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
        adapter.setEditFlag(isEditFlag);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initValues() {
        // Subscribes before the first load so that broadcasts sent during loading still reach this
        // list.
        initRxBus();
        mSwipeContainer.setRefreshing(true);
        loadData();
    }

    private void initRxBus() {
        // The event is sent by ondelBillSuccess and onauditBillSuccessed, so one discard or audit
        // refreshes every list subscribed to it.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_refund_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Skips the refresh once the bound views are cleared.
                if (mSwipeContainer != null)
                    refreshData();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example after returning from
        // OrderDetailActivity.
        refreshData();
    }

    private void refreshData() {
        //刷新数据
        page = 1;
        mSwipeContainer.setRefreshing(true);
        loadData();
    }

    /**
     * The page is advanced before the request, and onlistFailed does not step it back.
     */
    private void onLoadMore() {
        //加载下一页
        page++;
        loadData();
    }

    private void loadData() {
        // Needs account from initParmers; the extra filter argument is always null here.
        presenter.list(account.getLsid(), SIZE, page, status, null, menuPosition);
    }

    @Override
    public void onlistFailed(ErrorMsg e) {
        // The fail view's reload button leads back to refreshData.
        T.showShort(getActivity(), e.getMsg());
        showFailView();
    }

    @Override
    public void onlistSuccess(List<DeliveryChangeOrder> datas, int total) {
        mSwipeContainer.setRefreshing(false);
        // Page 1 replaces the list; later pages append. A null page adds nothing but still updates
        // total and the UI.
        if (page == 1)
            dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        this.total = total;
        mGlobalFrameLayout.setVisibility(View.VISIBLE);
        // A successful load also closes the menu list if it was open.
        lv_menu.setVisibility(View.GONE);
        setEditButtonVisibility();
        checkDatasLength();
        updateUI();
    }

    private void checkDatasLength() {
        // For example, with total 25 and SIZE 10, pages 1 and 2 leave 20 rows, so the footer stays
        // Idle; page 3 brings 25 and the footer becomes TheEnd.
        if (dataList.size() < total) {
            lvData.setState(LoadingFooter.State.Idle);
        } else {
            lvData.setState(LoadingFooter.State.TheEnd);
        }
    }

    public void setEditButtonVisibility() {
        //一些按钮的操作 是否要显示  隐藏，
        Log.e("status",status);
        if (!isTopFragment)
            return;
        // For example, status "1" with total 3 shows the button, status "1" with total 0 hides it,
        // and status "8" with a nonzero menuPosition hides it.
        if (status.equals("1") || (status.equals("8") && menuPosition == 0)) {
            if (total == 0) {//无数据不显示按钮
                topbar.setTvControlTwoTextVisibility(View.GONE);
            } else {
                topbar.setTvControlTwoTextVisibility(View.VISIBLE);
            }
        } else {
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }
    }

    private void updateUI() {
        // An empty list leaves edit mode and resets the topbar text, so the next non-empty load
        // starts in browse mode.
        if (dataList.size() == 0) {
            isEditFlag = false;
            activity.setLayoutBottomVisibility(View.GONE);
            topbar.setControl_two_text("编辑");
            adapter.setEditFlag(isEditFlag);
            activity.setLayoutBottomVisibility(View.GONE);
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        // The total is shown in both the empty and the filled case.
        mLayoutTotal.setTotal(total);
    }


    public void delBill() {
        // At least one row must be selected; otherwise only a toast appears.
        if (adapter != null && adapter.getSelectMap().size() > 0) {
            showCancelComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    private void showCancelComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要废弃该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (getSelectOrderList() != null) {
                    MyProgressDialog.show(getContext());
                    List<DeliveryChangeOrder> selectOrderList = getSelectOrderList();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Joins lacid values with commas and no trailing comma; for ids A, B and C the
                    // result is "A,B,C".
                    for (int i = 0; i < selectOrderList.size(); i++) {
                        stringBuffer.append(selectOrderList.get(i).getLacid());
                        if (i != (selectOrderList.size() - 1)) {
                            stringBuffer.append(",");
                        }
                    }
                    presenter.invalid(account.getLsid(), stringBuffer.toString());
                }
            }
        });
    }

    @Override
    public void ondelBillFailed(String msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg, "确定");
    }

    @Override
    public void ondelBillSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "废弃成功");
        // The selection is cleared before the broadcast so the refreshed list starts with nothing
        // selected.
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_refund_refresh_data");
    }

    public void audit() {
        if (adapter != null && adapter.getSelectMap().size() > 0) {
            showAuditComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要审核该单据吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                lock();
            }
        });
    }

    /**
     * The progress dialog stays open through the lock and the following valid call; the
     * lock-failure and audit callbacks dismiss it.
     */
    private void lock() {
        MyProgressDialog.show(getContext());
        presenter.lock(getSelectOrderList());
    }

    @Override
    public void onLockFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        // Even when the lock is refused, ids already locked by this user are kept so unlock can
        // release them.
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        // Kept so the locks can be released once the audit finishes, whatever its result.
        lockedbyself = response.getLockedbyself();
        List<DeliveryChangeOrder> selectOrderList = getSelectOrderList();
        presenter.valid(account.getLsid(), selectOrderList);
    }

    @Override
    public void onauditBillFailed(String msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg), "确定");
        // Locks are released on audit failure as well as on success.
        unlock();
    }

    @Override
    public void onauditBillSuccessed(String msg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), (msg));
        // unlock runs before cleanSelectMap, so the presenter receives the selection while it
        // still holds the audited orders.
        unlock();
        adapter.cleanSelectMap();
        if (lockedbyself != null) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_refund_refresh_data");

    }

    private void unlock() {
        // The presenter is called only when the lock response listed ids; the field is nulled
        // either way.
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(adapter.getSelectMap(), lockedbyself);
        }
        lockedbyself = null;
    }


    /**
     * Order follows the HashMap's key iteration, not row order; an empty selection yields an empty
     * list, never null.
     */
    public List<DeliveryChangeOrder> getSelectOrderList() {
        List<DeliveryChangeOrder> orderList = new ArrayList<>();
        HashMap<Integer, DeliveryChangeOrder> selectMap = adapter.getSelectMap();
        Set<Integer> keySet = selectMap.keySet();
        for (Integer key : keySet) {
            DeliveryChangeOrder item = selectMap.get(key);
            orderList.add(item);
        }
        return orderList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DeliveryChangeOrder item = (DeliveryChangeOrder) parent.getAdapter().getItem(position);
        if (isEditFlag) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            // The selection is keyed by row position: selecting adds the item under its position,
            // and deselecting removes that key.
            boolean flag = !checkBox.isChecked();//若当前条目为选中状态则取消点击后该条目为未选中状态，反之亦然
            if (flag) {
                adapter.getSelectMap();
                adapter.addSelectItem(position, item);
                checkBox.setChecked(flag);
            } else {
                adapter.DeliveryChangeSelectItem(position);
                checkBox.setChecked(flag);
            }
        } else {
            // Outside edit mode a tap opens the order's detail screen.
            goDeliveryChangeDetailActivity(item);
        }
    }

    private void goDeliveryChangeDetailActivity(DeliveryChangeOrder deliveryChangeOrder) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The order is passed whole under "orderBean"; putSerializable requires
        // DeliveryChangeOrder to be Serializable.
        bundle.putSerializable("orderBean", deliveryChangeOrder);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 可见状态改变，不可见时退出编辑状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The fragment must also be visible, so a hint that arrives before its view is shown
        // leaves isTopFragment false.
        if (isVisibleToUser && isVisible()) {
            this.isTopFragment = true;
        } else {
            this.isTopFragment = false;
            if (isEditFlag) {//退出该功能时 恢复初始状态
                isEditFlag = false;
                activity.setLayoutBottomVisibility(View.GONE);
                topbar.setControl_two_text("编辑");
                adapter.setEditFlag(isEditFlag);
                adapter.notifyDataSetChanged();
            }
        }
    }


    public void updateMenuState(boolean isMenuOpen) {
        // Guards calls made before binding or after unbind.
        if(mGlobalFrameLayout == null || lv_menu == null){
            return;
        }
        if (isMenuOpen) {
            //菜单打开了
            mGlobalFrameLayout.setVisibility(View.GONE);
            lv_menu.setVisibility(View.VISIBLE);
            // The edit button stays hidden while the menu covers the list.
            topbar.setTvControlTwoTextVisibility(View.GONE);


        } else {
            mGlobalFrameLayout.setVisibility(View.VISIBLE);
            lv_menu.setVisibility(View.GONE);
            // Closing the menu reloads page 1, and onlistSuccess then restores the edit button
            // through setEditButtonVisibility.
            refreshData();
        }

    }


    public void setTabView(View tabView) {
        this.mTabView = tabView;
    }

    /**
     * 改变tab方向
     */
    private void changeTabView(boolean isOpen) {
        if (mTabView == null)
            return;
        TabBean tabBean = ((TabBean) mTabView.getTag());
        // The TabBean records the open state, and the triangle icon points up when open and down
        // when closed.
        tabBean.setMenuOpen(isOpen);
        ImageView iv = ((ImageView) mTabView.findViewById(R.id.iv_sanjiao));
        iv.setImageResource(isOpen ? R.drawable.sanjiao_shang : R.drawable.sanjiao_xia);
    }


    public String getStatus() {
        return this.status;
    }

    @Override
    public void releaseOnDestory() {
        // Stops RxBus from calling refreshData on a destroyed fragment.
        if (refreshDataSubscription != null)
            refreshDataSubscription.unsubscribe();
    }

    public boolean isShowTopEdit() {
        // Returns true only for status "1" when the adapter holds at least one row.
        if (adapter == null) return false;
        List<DeliveryChangeOrder> data = adapter.getData();
        if ("1".equals(status) && data != null && data.size() > 0)
            return true;
        else
            return false;
    }

    public static void setImg(String state, ImageView imageView, String lockState) {
        int background;
        // Maps a status code to a background image; unknown codes fall back to the same image as
        // "2".
        switch (state) {
            case "1"://待审核
                // In the pending state, lockState "4" and "5" each pick their own image instead of
                // the pending-audit one.
                if (!TextUtils.isEmpty(lockState) && "4".equals(lockState))
                    background = R.drawable.daiquerenzi;
                else if (!TextUtils.isEmpty(lockState) && "5".equals(lockState))
                    background = R.drawable.yiquerenlv;
                else if (TextUtils.isEmpty(""))
                    background = R.drawable.daishenhe;
                else
                    background = 0;
                break;
            case "2"://已审核
                background = R.drawable.yishenhe;
                break;
            case "4"://已分单
                background = R.drawable.yifendan;
                break;
            case "8"://已调出
                background = R.drawable.yidiaochu;
                break;
            case "9"://已调入
                background = R.drawable.yidiaoru;
                break;
            case "3"://已处理
                background = R.drawable.yichuli;
                break;
            case "0"://已作废
                background = R.drawable.yizuofei;
                break;
            case "15"://已退回
                background = R.drawable.yituihui;
                break;
            default:
                background = R.drawable.yishenhe;
                break;
        }
        imageView.setBackgroundResource(background);
    }
}
