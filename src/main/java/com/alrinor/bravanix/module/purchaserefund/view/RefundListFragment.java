/*
 * Lists purchase-refund orders for one audit status and move type, loading them page by page
 * through RefundListPresenter into a three-column grid that also holds signature rows. newInstance
 * stores the arguments. initParmers reads them and creates the presenter, initViews binds the
 * views, and initValues either shows a selector menu or starts the first load. Refresh sets page
 * to 1 and load-more raises it, while the presenter's list callbacks fill the adapter, the total
 * and the swipe spinner. Edit mode, switched from the host activity's top bar, lets the user pick
 * orders into the adapter's select map for voiding, auditing (lock, validate, unlock) or batch
 * signing, and an RxBus event reloads every subscribed list after such a change.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.content.Intent;
import android.graphics.Bitmap;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.bean.SignatureBean;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinTabActivity;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundSignatureBean;
import com.alrinor.bravanix.module.purchaserefund.presenter.RefundListPresenter;
import com.alrinor.bravanix.module.purchaserefund.util.TabBean;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.RefundListAdapter;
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
import common.utils.View2BitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 采购退货 — 待退回&已退回 列表页
 */

public class RefundListFragment extends BaseOAFragment_V4 implements IRefundList_View, AdapterView.OnItemClickListener, RefundListAdapter.OptionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page size sent with every list request; a returned page shorter than this tells the adapter
     * there is nothing more to load.
     */
    private static final int LIMIT = 10;
    @BindView(R.id.lv_menu)
    MoveMenuListVew lv_menu;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    @BindView(R.id.rv_receive)
    RecyclerView mRecyclerView;
    /**
     * Receives MultiItemEntity rows of several view types, including orders and signature slots,
     * and owns the select map used by every batch action.
     */
    private RefundListAdapter mRefundListAdapter;
    @BindView(R.id.layout_total)
    TotalDataLayout mLayoutTotal;
    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout mGlobalFrameLayout;
    private List<RefundOrder> dataList;
    private SCMAccount account;
    /**
     * Audit status read from the "scm_auditstatus" argument; it picks the spinner data, decides
     * edit-button visibility and is sent with each list request.
     */
    private String status;
    private RefundListPresenter presenter;
    /**
     * Kept so releaseOnDestory can unsubscribe from the refresh event.
     */
    private Subscription refreshDataSubscription;
    /**
     * Tab header view given by setTabView; its tag must be a TabBean, whose menu-open flag and
     * arrow icon changeTabView updates.
     */
    private View mTabView;
    /**
     * True while this fragment is the visible page; setEditButtonVisibility changes the top bar
     * only when it is set, so hidden pages leave the shared button alone.
     */
    private boolean isTopFragment;
    private Topbar topbar;
    private RefundActivity activity;
    /**
     * Menu entries used by getSpinnerData when refundType is 2; the index of the entry the user
     * taps becomes menuPosition.
     */
    public static final String[] YIDIAOCHU_SPINNER_ARR = {"调出到本门店的", "调出到其他门店的"};//已调出
    public static final String[] YIDIAORU_SPINNER_ARR = {"调入到本门店的", "调入到其他门店的"};//已调入
    public static final String[] YITUIHUI_SPINNER_ARR = {"退回到本门店的", "退回到其他门店的"};//已退回

    /**
     * 单据类型（scm_movetype）
     */
    private int refundType;
    /**
     * 是否没有下拉菜单，直接显示列表
     */
    private boolean isOnlyType;
    /**
     * Index chosen in the selector menu, sent with every list request; it stays 0 when the page
     * has no menu.
     */
    private int menuPosition;
    /**
     * 列表总数
     */
    private int total;


    /**
     * One-based page number; refreshData resets it to 1 and onLoadMore raises it before
     * requesting.
     */
    private int page = 1;

    /**
     * The two arguments are read back under the same keys in initParmers, so keys here and there
     * must match.
     */
    public static Fragment newInstance(String status, int move_type) {
        Fragment fragment = new RefundListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_auditstatus", status);
        bundle.putInt("scm_movetype", move_type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Edit mode flag; while true, row clicks toggle selection instead of opening the detail
     * screen, and the top bar label and activity bottom bar mirror it.
     */
    private boolean isEditFlag = false;

    /**
     * Sets up the presenter and account that loadData and every batch action use, so it must run
     * before any of them; the cast makes RefundActivity the only host this fragment accepts.
     */
    @Override
    public void initParmers() {
        activity = (RefundActivity) getActivity();
        topbar = activity.getTopbar();
        dataList = new ArrayList<>();
        presenter = new RefundListPresenter(this);
        Bundle arguments = getArguments();
        if (null != arguments) {
            status = arguments.getString("scm_auditstatus");
            // Status "1" marks this fragment as the top one from the start, before any
            // setUserVisibleHint call changes it.
            if ("1".equals(status)) {
                isTopFragment = true;
            }
            refundType = arguments.getInt("scm_movetype");
        }
        // The account's lsid is the first argument of every presenter request in this class.
        account = SCMUserManager.getInstance().getAccount();
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();


    }

    @Override
    public void initViews() {
        // After this bind every @BindView field points into the inflated layout; code that touches
        // them earlier would see null.
        ButterKnife.bind(this, inject(R.layout.fragment_move_return_list));
        mSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Both the failure reload button and the empty layout restart the list from page 1.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View clickView) {
                RefundListFragment.this.refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                RefundListFragment.this.refreshData();
            }
        });
        mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefundListFragment.this.refreshData();
            }
        });
        initRecyclerView();
    }

    @OperationInterceptTrace
    private void initRecyclerView() {
        // The adapter starts without rows; onlistSuccess fills it through setNewData or addData.
        mRefundListAdapter = new RefundListAdapter(null, this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // With three spans, rows of view type 1 take one span so three of them share a line, and
        // every other type takes all three; for example a type 0 row returns 3.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mRefundListAdapter.getItemViewType(position);
                return itemViewType != 1 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setAdapter(mRefundListAdapter);
        mRefundListAdapter.setOnItemClickListener(this);
        mRefundListAdapter.setEnableLoadMore(true);
        // Load-more is turned off when the first page does not fill the RecyclerView, so a short
        // first page never asks for page 2.
        mRefundListAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mRefundListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                RefundListFragment.this.onLoadMore();
            }
        }, mRecyclerView);
        mRecyclerView.setLayoutManager(gridLayoutManager);

    }

    @OperationInterceptTrace
    public void toggleTopbarTowText() {
        if (topbar == null) return;
        //状态改变之后自身显示的头部状态改变和 Toolbar 显示的text都要改变
        //使用一个布尔值来代表选项开关，所以这里只做取反操作
        isEditFlag = !isEditFlag;
        if (isEditFlag) {
            //设置按钮文字为 完成
            topbar.setControl_two_text("完成");
        } else {
            //设置按钮文字为 编辑
            topbar.setControl_two_text("编辑");
        }
        mRefundListAdapter.setEditFlag(isEditFlag);
        // The bottom action bar is shown only in edit mode; refundType is passed along with the
        // visibility.
        activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE, refundType);
    }

    @Override
    public void initValues() {
        initRxBus();
        String[] spinnerData = getSpinnerData();
        if (null != spinnerData) {
            isOnlyType = false;
            initMenu(spinnerData);
        } else {
            isOnlyType = true;
            mSwipeContainer.setRefreshing(true);
            //加载数据
            loadData();
        }
        setCurrentShowView();
    }

    @OperationInterceptTrace
    private String[] getSpinnerData() {
        if (refundType == 2) {
            switch (status) {
                case "8":
                    //已调出
                    return YIDIAOCHU_SPINNER_ARR;
                case "9":
                    //已调入
                    return YIDIAORU_SPINNER_ARR;
                case "15":
                    //已退回
                    return YITUIHUI_SPINNER_ARR;
            }
        }
        return null;
    }

    @OperationInterceptTrace
    private void initMenu(String[] spinnerData) {
        lv_menu.init(spinnerData, new MoveMenuListVew.IMoveMenuListener() {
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

    @OperationInterceptTrace
    private void setCurrentShowView() {
        if (isOnlyType) {
            //初始化数据
            mGlobalFrameLayout.setVisibility(View.VISIBLE);
            lv_menu.setVisibility(View.GONE);
        } else {
            mGlobalFrameLayout.setVisibility(View.GONE);
            lv_menu.setVisibility(View.VISIBLE);
        }
        setEditButtonVisibility();
    }

    @OperationInterceptTrace
    private void initRxBus() {
        // Every live instance subscribed to this event reloads when any of them sends it, as the
        // void, audit and return success callbacks do; the null check skips pages whose views are
        // not bound yet, since refreshData uses mSwipeContainer.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_refund_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object s) {
                if (null != mSwipeContainer) {
                    RefundListFragment.this.refreshData();
                }
            }
        });
    }

    @OperationInterceptTrace
    private void refreshData() {
        page = 1;
        mSwipeContainer.setRefreshing(true);
        loadData();
    }

    @OperationInterceptTrace
    private void onLoadMore() {
        // The page is raised before the request, and a failed load-more lowers it again, so the
        // next attempt asks for the same page.
        page += 1;
        loadData();
    }

    @OperationInterceptTrace
    private void loadData() {
        presenter.list(account.getLsid(), LIMIT, refundType, page, status, null, menuPosition);
    }


    @Override
    public void onlistFailed(ErrorMsg rErrorMsg) {
        MyProgressDialog.dismiss();
        if (null != mSwipeContainer && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }
        if (page > 1) {
            page -= 1;
            mRefundListAdapter.loadMoreFail();
        }
        common.utils.T.showShort(getActivity(), rErrorMsg.getMsg());
        showFailView();
    }


    private boolean isInited = false;

    @Override
    public void onlistSuccess(List<MultiItemEntity> list, int total) {
        // Marks that one load has succeeded; onTabChange reloads only after this.
        if (!isInited) {
            isInited = true;
        }
        // Page 1 replaces the rows, any later page is appended to them.
        if (page == 1) {
            mRefundListAdapter.setNewData(list);
        } else {
            mRefundListAdapter.addData(list);
        }
        // The size counts every returned row of any item type. Seven rows end loading; exactly ten
        // mark it complete, so one more request is made, and an empty reply then ends it.
        if (list.size() < LIMIT) {
            mRefundListAdapter.loadMoreEnd();
        } else {
            mRefundListAdapter.loadMoreComplete();
        }
        // Any successful load shows the list area and hides the menu, whatever was visible before.
        mGlobalFrameLayout.setVisibility(View.VISIBLE);
        lv_menu.setVisibility(View.GONE);
        updateUI(total);
        setEditButtonVisibility();
    }

    /**
     * 没有数据的情况下，是不可点击编辑的
     */
    @OperationInterceptTrace
    public void setEditButtonVisibility() {
        if (!isTopFragment) {
            return;
        }
        if ("1".equals(status) || ("2".equals(status) && menuPosition == 0)) {
            if (total == 0) {

                topbar.setTvControlTwoTextVisibility(View.GONE);
            } else {
                if (!SCMSettingParamUtils.isSignDepotreject() && "2".equals(status)) {
                    topbar.setTvControlTwoTextVisibility(View.GONE);
                } else {
                    topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                }
            }

        } else {
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }

    }


    @OperationInterceptTrace
    private void updateUI(int total) {
        MyProgressDialog.dismiss();
        mLayoutTotal.setTotal(total);
        this.total = total;
        if (null != mSwipeContainer && mSwipeContainer.isRefreshing()) {
            mSwipeContainer.setRefreshing(false);
        }

        // Emptiness is judged by the adapter's rows, not by total; an empty list shows the empty
        // view and forces edit mode off, resetting label, adapter and bottom bar.
        if (mRefundListAdapter.getData().size() <= 0) {
            showEmptyView();
            isEditFlag = false;
            mRefundListAdapter.setEditFlag(isEditFlag);
            topbar.setControl_two_text("编辑");
            activity.setLayoutBottomVisibility(View.GONE, refundType);
        } else {
            showRealView();
        }
    }


    @OperationInterceptTrace
    public void delBill() {
        if (null != mRefundListAdapter && mRefundListAdapter.getSelectMap().size() > 0) {
            showCancelComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showCancelComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "当前勾选" + getSelectOrderList().size() + "张单据，您确定要废弃吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (null != getSelectOrderList()) {
                    MyProgressDialog.show(getContext());
                    List<RefundOrder> dataList = getSelectOrderList();
                    StringBuffer sb = new StringBuffer();
                    // Joins the selected order ldrids with commas and no trailing separator; three
                    // orders A, B and C give "A,B,C".
                    for (int i = 0; i < dataList.size(); i++) {
                        sb.append(dataList.get(i).getLdrid());
                        if (i != dataList.size() - 1) {
                            sb.append(",");
                        }
                    }

                    presenter.invalid(account.getLsid(), sb.toString());
                }
            }
        });
    }


    @Override
    public void ondelBillFailed(ErrorMsg rErrorMsg) {
        MyProgressDialog.dismiss();
        String msg = rErrorMsg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), msg, "确定");
    }

    @Override
    public void ondelBillSuccess() {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "废弃成功");
        mRefundListAdapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_refund_refresh_data");
    }

    /**
     * Ids returned by the lock request; unlock passes them to the presenter and then sets this
     * field to null.
     */
    private List<String> lockedbyself;

    @OperationInterceptTrace
    public void audit() {
        if (null != mRefundListAdapter && mRefundListAdapter.getSelectMap().size() > 0) {
            showAuditComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    @OperationInterceptTrace
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "当前勾选" + getSelectOrderList().size() + "张单据，您确定要审核吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                lock();
            }
        });

    }

    @OperationInterceptTrace
    private void lock() {
        MyProgressDialog.show(getContext());
        presenter.lock(getSelectOrderList());
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        lockedbyself = response.getLockedbyself();
        List<RefundOrder> orderList = getSelectOrderList();


        presenter.valid(account.getLsid(), orderList);
    }

    @Override
    public void onauditBillFailed(ErrorMsg rErrorMsg) {
        MyProgressDialog.dismiss();
        String msg = rErrorMsg.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg), "确定");
        unlock();

    }

    @Override
    public void onauditBillSuccessed(SCMBaseResponse response) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), response.getMsg());
        unlock();
        mRefundListAdapter.cleanSelectMap();
        if (null != lockedbyself) {
            lockedbyself.clear();
        }
        RxBus.getInstance().send("event_scm_refund_refresh_data");
    }

    @OperationInterceptTrace
    private void unlock() {
        if (null != lockedbyself && lockedbyself.size() > 0) {
            presenter.unlock(mRefundListAdapter.getSelectMap(), lockedbyself);
        }
        lockedbyself = null;

    }

    /**
     * Same selection check as delBill and audit.
     */
    public void returnGoods() {
        if (null != mRefundListAdapter && mRefundListAdapter.getSelectMap().size() > 0) {
            showReturnComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }

    }

    @OperationInterceptTrace
    private void showReturnComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要退回该单据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (null != getSelectOrderList()) {
                    MyProgressDialog.show(getContext());
                }
            }
        });
    }

    @Override
    public void onreturnBillFailed(ErrorMsg rErrorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), rErrorMsg.getMsg(), "确定");
    }

    @Override
    public void onreturnBillSuccess() {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "退回成功");
        mRefundListAdapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_refund_refresh_data");
    }

    @Override
    public void onAddSignFailed(ErrorMsg msg) {
        common.utils.T.showShort(getContext(), msg.getMsg());
        MyProgressDialog.dismiss();
    }

    @Override
    public void onAddSignSuccess(RefundOrder bean) {
        if (bean == null) {
            //刷新当前列表数据
            this.refreshData();
        } else {
            mRefundListAdapter.setData(realPosition, bean);
        }
        //清空当前临时保存的签名数据
        signList.clear();

        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), getString(R.string.msg_signature_success));
    }

    /**
     * 获取当前已选列表数据
     *
     * @return {@link List<RefundOrder>}
     */
    @OperationInterceptTrace
    public List<RefundOrder> getSelectOrderList() {
        List<RefundOrder> orderList = new ArrayList<>();
        Map<Integer, RefundOrder> selectMap = mRefundListAdapter.getSelectMap();
        Set<Integer> keySet = selectMap.keySet();
        for (Integer integer : keySet) {
            RefundOrder order = selectMap.get(integer);
            orderList.add(order);
        }
        return orderList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RefundOrder bean = (RefundOrder) parent.getAdapter().getItem(position);
        if (isEditFlag) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            checkBox.setChecked(!checkBox.isChecked());
            boolean checked = checkBox.isChecked();
            if (checked) {
                //添加到已选
                mRefundListAdapter.addSelectItem(position, bean);
            } else {
                //移除已选
                mRefundListAdapter.removeSelectItem(position);
            }
        } else {
            //不是编辑状态
            goRefundDetailActivity(bean);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This is null for rows that are not orders, such as signature slots. In edit mode, such
        // rows are not selectable.
        RefundOrder bean = getRefundOrderBean(position);
        if (isEditFlag) {
            if (bean == null) {
                return;
            }
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            checkBox.setChecked(!checkBox.isChecked());
            boolean checked = checkBox.isChecked();
            if (checked) {
                //添加到已选
                mRefundListAdapter.addSelectItem(position, bean);
            } else {
                //移除已选
                mRefundListAdapter.removeSelectItem(position);
            }
        } else {
            goRefundDetailActivity(bean);
        }
    }


    @OperationInterceptTrace
    private void goRefundDetailActivity(RefundOrder bean) {
        Intent intent = new Intent(getActivity(), RefundDetailActivity.class);
        intent.putExtra("intent_moveorder", bean);
        intent.putExtra("scm_movetype", refundType);
        startActivity(intent);
    }

    @Nullable
    @OperationInterceptTrace
    private RefundOrder getRefundOrderBean(int position) {
        MultiItemEntity data = mRefundListAdapter.getItem(position);
        if (data instanceof RefundOrder) {
            return (RefundOrder) data;
        }
        return null;
    }

    @OperationInterceptTrace
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible()) {
            Log.e("status", status);
            isTopFragment = true;
            setCurrentShowView();
        } else {
            isTopFragment = false;
            if (isEditFlag) {
                //页面不可见时，自动收起编辑模式
                isEditFlag = false;
                activity.setLayoutBottomVisibility(View.GONE, refundType);
                topbar.setControl_two_text("编辑");
                mRefundListAdapter.setEditFlag(isEditFlag);
            }

        }
    }

    /**
     * 用于菜单列表页的刷新 每次点击菜单列表单据状态的时候，更新标题栏的状态
     * 1.如果是显示菜单，则显示是菜单列表
     * 2.如果是显示列表，则显示是列表
     */
    @OperationInterceptTrace
    public void updateMenuState(boolean isMenuState) {

        if (mGlobalFrameLayout == null || lv_menu == null) {
            return;
        }

        if (isMenuState) {
            //显示选项列表
            mGlobalFrameLayout.setVisibility(View.GONE);
            lv_menu.setVisibility(View.VISIBLE);
            //如果是显示菜单的情况，那么编辑需要隐藏
            topbar.setTvControlTwoTextVisibility(View.GONE);
        } else {
            mGlobalFrameLayout.setVisibility(View.VISIBLE);
            lv_menu.setVisibility(View.GONE);
            refreshData();
        }


    }

    @OperationInterceptTrace
    public void setTabView(View view) {
        mTabView = view;
    }

    /**
     * 每次点击都传值改变Tab上的选项的图标
     *
     * @param isMenuState 是否显示下拉
     */
    @OperationInterceptTrace
    private void changeTabView(boolean isMenuState) {
        if (null == mTabView) {
            return;
        }
        TabBean tagbean = (TabBean) mTabView.getTag();
        tagbean.setMenuOpen(isMenuState);
        ImageView iv_sanjiao = (ImageView) mTabView.findViewById(R.id.iv_sanjiao);
        int resID = isMenuState ? R.drawable.sanjiao_shang : R.drawable.sanjiao_xia;
        iv_sanjiao.setImageResource(resID);
    }

    @OperationInterceptTrace
    public String getStatus() {
        return status;
    }

    /**
     * Enters edit mode only when it is off, so repeated calls do not toggle it back.
     */
    public void openOptionButton() {
        if (!isEditFlag) {
            RefundListFragment.this.toggleTopbarTowText();
        }
    }

    @OperationInterceptTrace
    public void closeOptionButton() {
        if (isEditFlag) {
            RefundListFragment.this.toggleTopbarTowText();
        }
    }

    @OperationInterceptTrace
    public void onTabChange() {
        if (isInited) {
            MyProgressDialog.show(getContext());
            this.refreshData();
        }
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        if (null != refreshDataSubscription) {
            refreshDataSubscription.unsubscribe();
        }
    }


    @Override
    @OperationInterceptTrace
    public void displaySignImage(String src, ImageView signImage) {
        // A PNG data URI is decoded as inline Base64 after the data-URI prefix is removed. A web
        // address is loaded as it is; any other non-empty source is treated as a path relative to
        // the API base URL.
        if (!TextUtils.isEmpty(src) && src.startsWith("data:image/png;base64,")) {
            byte[] bytes = Base64.decode(src.replace("data:image/png;base64,", ""), Base64.NO_WRAP);
            GlideUtils.showImage(this, bytes, signImage);
        } else if (!TextUtils.isEmpty(src)) {
            GlideUtils.showImage(this, SignatureBean.isHttpOrHttpsStarWith(src) ? src : SCMAPIUtil.getBaseUrl() + src, signImage);
        } else {
            //数据为空
            GlideUtils.showImage(this, -1, R.drawable.ic_default_add, signImage);
        }
    }

    /**
     * Created on first use in updateSign to serialize pending signatures.
     */
    private Gson mGson;
    /**
     * Shared by both popups; it points to the root of whichever popup view was built last.
     */
    private RelativeLayout signRoot;
    private PopupWindow signaturePop;
    private SignatureView signBoardView;
    private ImageView clearView;
    private ImageView saveView;
    private PopupWindow showSignPop;
    private ImageView signImageView;

    @Override
    @OperationInterceptTrace
    public void showSignBoard(int position, View anchorView) {
        signPosition = position;
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        registerSensor();
        signaturePop.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }


    @Override
    @OperationInterceptTrace
    public void showSignImage(String src, View anchorView) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignPop();
        displaySignImage(src, signImageView);

        showSignPop.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    @Override
    @OperationInterceptTrace
    public void deleteSign(int position) {
        MultiItemEntity data = mRefundListAdapter.getItem(position);
        if (data instanceof RefundSignatureBean) {
            RefundSignatureBean signatureBean = (RefundSignatureBean) data;

            signatureBean.setSrc(null);


            signList.remove(signatureBean);

            //设置删除icon
            setUpdateIconStatus(signatureBean);

            mRefundListAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Signature slots saved on the board but not yet uploaded; updateSign serializes them to JSON
     * and onAddSignSuccess clears them.
     */
    private List<RefundSignatureBean> signList = new ArrayList<>();

    @Override
    @OperationInterceptTrace
    public void updateSign(String orderId, int position) {
        MyProgressDialog.show(getContext());
        if (signList.isEmpty()) {
            MyProgressDialog.dismiss();
            return;
        }

        if (null == mGson) {
            mGson = new Gson();
        }
        realPosition = position;
        RefundOrder orderInfo = getRealListBeanWithPosition(position);
        String json = mGson.toJson(signList);
        if (orderInfo != null) {
            presenter.addSign(json.toString(), orderId, orderInfo);
        } else {
            MyProgressDialog.dismiss();
        }


        dismissSignaturePop();
    }


    @OperationInterceptTrace
    private void registerSensor() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof NewPurchaseinTabActivity) {
            ((NewPurchaseinTabActivity) activity).registerSensor();
        }
    }

    @OperationInterceptTrace
    private void unregisterSensor() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof NewPurchaseinTabActivity) {
            ((NewPurchaseinTabActivity) activity).unregisterSensor();
        }
    }

    /**
     * Row of the order whose signatures updateSign uploaded; onAddSignSuccess replaces that row.
     */
    private int realPosition;
    /**
     * Row of the signature slot opened on the board, used by the save handler and
     * setUpdateIconStatus.
     */
    private int signPosition;

    @OperationInterceptTrace
    @Nullable
    private RefundOrder getRealListBeanWithPosition(int position) {
        MultiItemEntity data = mRefundListAdapter.getItem(position);
        if (data != null && data instanceof RefundOrder) {

            return (RefundOrder) data;
        }
        return null;
    }

    @OperationInterceptTrace
    private View getSignBoardView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_to_sign, null);

        signBoardView = (SignatureView) view.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty board just closes the popup without changing any row.
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }

                // The board is drawn to a bitmap, turned into bytes and Base64-encoded behind the
                // same data-URI prefix that displaySignImage strips off when showing it.
                Bitmap bitmap = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] bitmaps = BitmapUtils.bitmapToByte(bitmap);
                String s = "data:image/png;base64," + Base64.encodeToString(bitmaps, Base64.NO_WRAP);
                MultiItemEntity data = mRefundListAdapter.getItem(signPosition);
                if (data instanceof RefundSignatureBean) {
                    RefundSignatureBean simpleSign = (RefundSignatureBean) data;
                    simpleSign.setSrc(s);

                    // A slot signed twice is kept once, so deleteSign removes it.
                    if (!signList.contains(simpleSign)) {
                        signList.add(simpleSign);
                    }

                    mRefundListAdapter.notifyItemChanged(signPosition);

                    //设置当前的签名的对应的 模板图标的显示状态
                    setUpdateIconStatus(simpleSign);
                }
                // Closing also clears the board, so the next open starts blank.
                dismissSignaturePop();

            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除数据
                clearSignBoard();

            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏
                dismissSignaturePop();
            }
        });
        return view;
    }

    @OperationInterceptTrace
    private void setUpdateIconStatus(RefundSignatureBean simpleSign) {
        //设置当前的签名的对应的 模板图标的显示状态
        int updateIconPosition = signPosition + simpleSign.getUpdateIconPosition();
        if (updateIconPosition < 0) {//当更新的位置小于0的时候，那么设置为第0个
            updateIconPosition = 0;
        }
        MultiItemEntity data1 = mRefundListAdapter.getItem(updateIconPosition);
        if (data1 instanceof RefundSignatureBean) {
            RefundSignatureBean defualtSign = (RefundSignatureBean) data1;
            defualtSign.setActive(!defualtSign.isActive());
            mRefundListAdapter.notifyItemChanged(updateIconPosition);
        }
    }

    @OperationInterceptTrace
    private void clearSignBoard() {
        if (null != signBoardView) {
            signBoardView.clear();
        }
    }

    @OperationInterceptTrace
    private View getShowSignView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_purchasein_show_sign, null);

        signImageView = (ImageView) view.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundListFragment.this.dismissSignPop();
            }
        });
        return view;
    }

    @OperationInterceptTrace
    private void dismissSignaturePop() {
        clearSignBoard();
        if (null != signaturePop && signaturePop.isShowing()) {
            unregisterSensor();
            signaturePop.dismiss();
        }
    }

    @OperationInterceptTrace
    private void dismissSignPop() {
        if (null != showSignPop && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }


    @OperationInterceptTrace
    public void onOrientationChanged(boolean isPortrait, int orientation) {
        if (null != signBoardView) {
            if (signaturePop != null && signaturePop.isShowing()) {
                int width = ScreenUtils.getScreenWidth(getContext());
                int height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusHeight(getContext());

                int viewWidth = signBoardView.getMeasuredWidth();
                int viewHeight = signBoardView.getMeasuredHeight();

                float translation = 0, scaleXNew = 1, scaleYNew = 1;

                if (isPortrait) {
                    scaleXNew = MathUtil.div(height, viewWidth, 4);
                    scaleYNew = MathUtil.div(width, viewHeight, 4);

                    translation = (viewHeight) / 2 - (height) / 2;
                }
                clearView.animate().rotation(orientation).start();
                saveView.animate().rotation(orientation).start();
                signBoardView.animate().rotation(orientation).translationY(translation).scaleY(scaleYNew).scaleX(scaleXNew).start();
            }

        }
    }

    /**
     * 为已选的单据批量添加签名
     *
     * @param src
     */
    @OperationInterceptTrace
    public void addSign(String src) {

        Map<Integer, RefundOrder> selectMap = mRefundListAdapter.getSelectMap();
        StringBuilder stringBuilder = new StringBuilder();

        for (Map.Entry<Integer, RefundOrder> entry : selectMap.entrySet()) {

            RefundOrder value = entry.getValue();
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            if (value != null) {
                stringBuilder.append(value.getLdrid());
            }
        }

        presenter.addSign(src, stringBuilder.toString(), null);

    }

    @OperationInterceptTrace
    public boolean checkShowMutipleSignature() {
        Map<Integer, RefundOrder> selectMap = mRefundListAdapter.getSelectMap();
        if (selectMap != null && selectMap.size() > 0) {
            return true;
        } else {
            DialogUtils.showSingleButtonDialog(getContext(), getString(R.string.signature_multiple_select_err_prompt), getString(R.string.option_acknowledge));
            return false;
        }


    }

    @OperationInterceptTrace
    public List<RefundSignatureBean> getMutipleSignatureData() {

        if (mRefundListAdapter == null) {//如果是空对象，那么直接返回一个空的数据
            return new ArrayList<>();
        } else {
            Map<Integer, RefundOrder> selectMap = mRefundListAdapter.getSelectMap();
            if (selectMap != null && selectMap.size() > 0) {
                boolean mShowUpdateIcon = false;//是否显示 update icon
                for (RefundOrder order : selectMap.values()) {
                    if (null != order) {
                        List<RefundSignatureBean> signatureList = order.getSignatures();
                        for (RefundSignatureBean signature : signatureList) {
                            if (mShowUpdateIcon || signature.isShowUpdateIcon()) {
                                mShowUpdateIcon = true;
                            }
                            if (mShowUpdateIcon) {
                                break;
                            }
                        }
                    }
                }

                //是否保留原签名，仅单选时保留
                boolean tempSrc = false;
                if (selectMap.size() == 1) {//如果是单选
                    tempSrc = true;
                }
                RefundOrder realOrderInfo = selectMap.values().iterator().next();
                if (realOrderInfo == null) {
                    return new ArrayList<>();
                } else {
                    return getMutipleSignatures(tempSrc, mShowUpdateIcon, realOrderInfo);
                }


            } else {
                return new ArrayList<>();

            }
        }


    }

    @NonNull
    @OperationInterceptTrace
    private List<RefundSignatureBean> getMutipleSignatures(boolean tempSignSrc, boolean showUpdateIcon, RefundOrder realOrderInfo) {
        List<RefundSignatureBean> signList = realOrderInfo.getSignatures();


        List<RefundSignatureBean> resultData = new ArrayList<>(signList.size());

        for (RefundSignatureBean signature : signList) {
            RefundSignatureBean temp = new RefundSignatureBean();
            if (tempSignSrc) {
                temp.setSrc(signature.getSrc());
            } else {
                temp.setSrc("");
            }
            temp.setActive(false);
            temp.setLdrid(signature.getLdrid());
            temp.setName(signature.getName());
            temp.setSignSize(signature.getSignSize());
            temp.setUpdateIconPosition(signature.getUpdateIconPosition());
            temp.setShowUpdateIcon(signature.isShowUpdateIcon());
            temp.setFlag(signature.getFlag());
            temp.setType(signature.getType());
            resultData.add(temp);
        }

        // An order with no signatures yields an empty list. Only the last slot gets the combined
        // update-icon flag, so the icon shows once for the whole batch.
        if (resultData.isEmpty()) {
            return resultData;
        }
        RefundSignatureBean last = resultData.get(resultData.size() - 1);
        if (last != null) {
            last.setShowUpdateIcon(showUpdateIcon);
        }
        return resultData;
    }


    @Override
    public void onClickable(int viewId) {

    }

}
