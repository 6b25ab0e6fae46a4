/*
 * Shows one status tab of a paged document list, lets the user pick a single document in edit
 * mode, and runs confirm and audit actions through the presenter. The host DischaseinTabActivity
 * supplies feature switches and the bottom bar. The presenter answers through the IDischaseinView
 * callbacks, so each network result lands in an on...Success or on...Failed method here. Page 1
 * clears the rows and later pages append to them. An audit runs as a chain: an optional evaluation
 * fetch and dialog, an optional order-type dialog, a lock, the audit, then an unlock of the ids
 * the lock reported. ldiid, code, depottype, ordertype and userEvaluateList are shared across
 * those steps, so audit() must set them before the later callbacks read them.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.adapter.DischaseinAdapter;
import com.alrinor.bravanix.module.dischasein.adapter.DischaseinEvaluateMultiAdapter;
import com.alrinor.bravanix.module.dischasein.bean.BaseMutilType4DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.presenter.DischaseinPreshenter;
import com.alrinor.bravanix.module.dischasein.view.DischaseinDetailActivity;
import com.alrinor.bravanix.module.dischasein.view.DischaseinTabActivity;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinView;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class DischaseinListFragment extends BaseOAFragment_V4 implements IDischaseinView,AdapterView.OnItemClickListener {

    /**
     * Status string for this tab, taken from the arguments; it is sent to the presenter with every
     * page request and decides which multi-select warning is shown.
     */
    private String mStatus;
    @BindView(R.id.lv_shoporder)
    AutoLoadListView lvShoporder;
    Unbinder unbinder;
    private static final int SIZE = 10;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;


    private Subscription refreshDataSubscription;

    /**
     * One-based page counter: refreshData and the success callbacks reset it to 1, onLoadMore
     * increments it, and onDataSuccess clears the list only when it is 1.
     */
    private int page = 1;

    //是否已加载过数据
    private boolean isInited = false;

    private DischaseinTabActivity activity;

    private DischaseinAdapter adapter;
    private List<DischaseinBean.DataBean> mDischaseinBeans;

    private DischaseinPreshenter presenter;
    private SCMAccount account;
    /**
     * Overall record count parsed from the last response and shown in the total bar; it is not the
     * number of rows loaded so far.
     */
    private int total;
    /**
     * Last list response; opening a row reads its delivery-evaluation switch and return-reason
     * list from here, so it reflects whichever page arrived last.
     */
    private DischaseinBean dischaseinBean;
    /**
     * Id and code of the document being audited, set by audit() and reused by the lock, audit,
     * evaluation and unlock calls that follow.
     */
    private String ldiid;
    private String code;

    //评价信息
    private List<Map<String, String>> userEvaluateList = new ArrayList<>();

    /**
     * Ids returned by a successful lock as held by this user; the audit callbacks unlock them and
     * then clear the list.
     */
    private List<String> lockedBySelf = new ArrayList<>();

    /**
     * Edit mode switches row clicks from opening the detail screen to toggling a selection
     * checkbox.
     */
    private boolean isEditFlag = false;
    /**
     * Order type sent with the audit; it is set only by the order-type dialog and keeps its last
     * value otherwise, starting at "1".
     */
    private String ordertype = "1";
    /**
     * Depot type of the selected document, copied in audit(); toAudit shows the order-type dialog
     * only when it is "2".
     */
    private String depottype = "1";

    private Topbar topbar;

    /**
     * Packs the status into the arguments bundle under the same key initParmers reads back.
     */
    @OperationInterceptTrace
    public static DischaseinListFragment newInstance(String status) {
        DischaseinListFragment fragment = new DischaseinListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_dischasein_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Casts the host to DischaseinTabActivity, so this fragment only works inside that activity;
     * the adapter gets its confirm and unit-price switches once, here.
     */
    @Override
    public void initParmers() {
        activity =(DischaseinTabActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mStatus = arguments.getString("scm_dischasein_status");
        }
        account = SCMUserManager.getInstance().getAccount();
        presenter = new DischaseinPreshenter(this);
        mDischaseinBeans = new ArrayList<>();
        adapter = new DischaseinAdapter(getContext(), mDischaseinBeans,activity.isOpenConfirmDispatchin(),activity.isShowUprice());
        topbar = ((BaseOAFragmentActivity)getActivity()).getTopbar();

    }

    /**
     * Wires all four ways of reloading: the fail layout's reload button, swipe-to-refresh, the
     * list's load-next footer and the item click handler.
     */
    @Override
    public void initViews() {
        View rootView = inject(R.layout.fragment_dischasein_list);
        unbinder = ButterKnife.bind(this, rootView);


        //下拉刷新

        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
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
        lvShoporder.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lvShoporder.setAdapter(adapter);
        lvShoporder.setOnItemClickListener(this);
    }

    /**
     * 修改TopBar的编辑和完成
     */
    @OperationInterceptTrace
    public void toggleTobarTowText() {
        // Without a top bar the method returns before flipping the flag, so edit mode stays off;
        // otherwise the label, the adapter's checkboxes and the host's bottom bar all follow the
        // new flag.
        if (topbar == null) return;
        isEditFlag = !isEditFlag;
        if (isEditFlag) {
            topbar.setControl_two_text("完成");
        } else {
            topbar.setControl_two_text("编辑");
        }
        adapter.setEditFlag(isEditFlag);
        adapter.notifyDataSetChanged();
        activity.setLayoutBottomVisibility(isEditFlag?View.VISIBLE:View.GONE);
    }

    /**
     * The RxBus subscription is set up before the first load; page is still 1 here, so this first
     * load replaces the list.
     */
    @Override
    public void initValues() {
        initRxBus();
        showLoadingView();

        loadData();
    }

    @Override
    @OperationInterceptTrace
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The list reloads from page 1 every time the fragment resumes, discarding any extra pages
     * loaded before.
     */
    @Override
    public void onResume() {
        super.onResume();


        refreshData();
    }
    @OperationInterceptTrace
    private void initRxBus() {
        // Any post on this event reloads page 1; the swipeContainer null check skips events that
        // arrive after the views are unbound.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (swipeContainer != null) {
                    refreshData();
                }
            }
        });
    }
    /**
     * Shows the refresh spinner before loading; onDataSuccess or onDataFailed turns it off.
     */
    @OperationInterceptTrace
    private void refreshData() {
        page = 1;
        swipeContainer.setRefreshing(true);
        loadData();
    }
    @OperationInterceptTrace
    private void onLoadMore() {
        page++;
        loadData();
    }
    @OperationInterceptTrace
    private void loadData() {
        // With no logged-in account nothing is requested, so no callback arrives and any spinner
        // or progress dialog stays up.
        if (account != null) {

            presenter.getData(mStatus,account.getLsid(),page,SIZE);
        }
    }
    /**
     * An empty list swaps in the empty view and skips notifying the adapter; the total bar is
     * updated in both cases.
     */
    @OperationInterceptTrace
    private void updateUI() {
        MyProgressDialog.dismiss();
        adapter.setEditFlag(isEditFlag);
        if (mDischaseinBeans.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        totalDataLayout.setTotal(total);
    }
    /**
     * A short page ends paging: with SIZE 10, a page of 7 rows sets TheEnd, while a full page of
     * 10 sets Idle so scrolling to the bottom requests the next page.
     */
    @OperationInterceptTrace
    private void checkDatasLength(int length) {
        if (length < SIZE) {
            lvShoporder.setState(LoadingFooter.State.TheEnd);
        } else {
            lvShoporder.setState(LoadingFooter.State.Idle);
        }
    }

    /**
     * Selection is limited to one document: a new check is allowed only while the adapter's select
     * map is empty, and unchecking always removes the row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DischaseinBean.DataBean item = (DischaseinBean.DataBean) parent.getAdapter().getItem(position);
        if (isEditFlag) {
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            // The checkbox state is flipped here instead of by the view, so it changes only when
            // the rules below allow it.
            boolean checked = !checkbox.isChecked();

            if(checked){
                // When something is already selected, the new row stays unchecked; tab "1" warns
                // about confirming or auditing several documents depending on the host's confirm
                // switch, tab "3" warns about auditing, and any other tab gives no message.
                if(adapter.getSelectMap().size()>0){
                    if("1".equals(mStatus)){
                        if(!activity.isOpenConfirmDispatchin()){DialogUtils.showSingleButtonDialog(getContext(), "不支持多单据审核", "确认");}else{

                            DialogUtils.showSingleButtonDialog(getContext(), "不支持多单据确认", "确认");
                        }

                    }else if ("3".equals(mStatus)) {
                        DialogUtils.showSingleButtonDialog(getContext(), "不支持多单据审核", "确认");
                    }
                }else {
                    checkbox.setChecked(checked);
                    adapter.addSelectItem(position,item);
                }
            }else{
                checkbox.setChecked(checked);
                adapter.removeSelectItem(position);
            }


        } else {

            // Opening a row uses the switches from the last list response, so it needs at least
            // one successful load first.
            startActivity(
                    DischaseinDetailActivity.createJumpIntent(
                            getActivity(),
                            item,
                            dischaseinBean.getOpenDeliveryEvaluation(),
                            dischaseinBean.getReturnReasonList()));

        }
    }

    /**
     * 确认
     */
    @OperationInterceptTrace
    public void confirm() {
        //进入确认点击判断
        DischaseinBean.DataBean selectedItem = checkSelectStatus();
        // A document whose Allbcheck is "0" has unchecked goods and cannot be confirmed; anything
        // else goes to the confirm dialog.
        if (selectedItem != null) {
            if ("0".equals(selectedItem.getAllbcheck())) {
                showNotCheckedAll();
            } else {
                showComfirmDiaLog();
            }
        } else {
            // With no selection but rows present the user is asked to pick one; with no rows, edit
            // mode is switched off and the empty view is shown.
            if(adapter.getData()!=null&&adapter.getData().size()>0){
                Toast.makeText(getActivity(),"请选择单据",Toast.LENGTH_SHORT).show();
            }else {
                toggleTobarTowText();
                // 没有需要确认的项
                showEmptyView();
            }
        }
    }

    /**
     * 审核
     */
    @OperationInterceptTrace
    public void audit() {
        //进入审核点击判断
        DischaseinBean.DataBean selectedItem = checkSelectStatus();
        if (selectedItem != null) {
            // Clearing only on a change of document keeps answers already entered when the same
            // document is audited again.
            if (!TextUtils.equals(ldiid, selectedItem.getLdiid())) {
                userEvaluateList.clear();
            }
            ldiid = selectedItem.getLdiid();
            code = selectedItem.getCode();
            depottype = selectedItem.getDepottype();
            // Same Allbcheck rule as confirm; passing true lets the audit dialog run the
            // evaluation step first.
            if ("0".equals(selectedItem.getAllbcheck())) {
                showNotCheckedAll();
            } else {
                showAuditDialog(true);
            }
        } else {
            if(adapter.getData()!=null&&adapter.getData().size()>0){
                Toast.makeText(getActivity(),"请选择单据",Toast.LENGTH_SHORT).show();
            }else {
                toggleTobarTowText();
                // 没有需要审核的项
                showEmptyView();
            }
        }
    }

    /**
     * Returns the value of the last key visited in the select map, or null when it is empty; the
     * click rule keeps the map to at most one entry.
     */
    @OperationInterceptTrace
    @Nullable
    private DischaseinBean.DataBean checkSelectStatus() {
        int flag = adapter.getSelectMap().size();
        DischaseinBean.DataBean selectedItem = null;
        if (flag > 0) {
            Map<Integer, DischaseinBean.DataBean> selectMap = adapter.getSelectMap();
            Set<Integer> index = selectMap.keySet();
            for (Integer i : index) {
                selectedItem = selectMap.get(i);
            }
        }
        return selectedItem;
    }
    @OperationInterceptTrace
    private void showNotCheckedAll() {
        //未全部核对
        DialogUtils.showSingleButtonDialog(getContext(), "货品未全部核对", "确定");
    }

    //是否需要评价
    @OperationInterceptTrace
    private boolean checkShowEvaluateInfo() {
        return activity.isOpenDeliveryEvaluation();
    }

    //检查提交评价是否需要权限
    @OperationInterceptTrace
    private boolean checkEvaluate() {
        return CheckFcodes.isFcode("902102102", "254", getFcode());
    }

    /**
     * With delivery evaluation on and isShowEvaluateInfo true, confirming fetches evaluation info
     * first; the evaluation dialog calls this again with false to skip straight to toAudit.
     */
    private void showAuditDialog(final boolean isShowEvaluateInfo) {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据审核后，将变为已审核单据，是否确认审核单据？", "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (checkShowEvaluateInfo()) {
                    if (isShowEvaluateInfo) {
                        toShowEvaluateInfo();
                    } else {
                        toAudit();
                    }
                } else {
                    toAudit();
                }

            }
        });
    }

    /**
     * The selection is read again after the user accepts, and the progress dialog is shown before
     * that check, so an empty selection leaves it showing.
     */
    private void showComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "待确认单据确认后，将变为已确认待审核单据，是否确认单据？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                DischaseinBean.DataBean selectedItem = checkSelectStatus();
                if (selectedItem != null) {
                    //单据确认
                    presenter.toConfirm(selectedItem.getLdiid());
                }
            }
        });
    }

    //获取评价信息
    @OperationInterceptTrace
    private void toShowEvaluateInfo() {
        // The progress dialog is closed in onEvaluateInfoSuccess or, on failure, in
        // onPresenterFailedToShowToast.
        MyProgressDialog.show(getContext());
        presenter.getEvaluateInfo(ldiid);
    }

    @OperationInterceptTrace
    private void toAudit() {
        // Login parameters are stored as JSON under "scm_param"; Gson turns them back into
        // SCMLoginParam to read the direct-open switch.
        String scmParam = SpUtils.getInstance().get("scm_param", "");
        Gson gson = new Gson();
        SCMLoginParam scmLoginParam = gson.fromJson(scmParam, SCMLoginParam.class);
        String ifOpenDirectly = scmLoginParam.getIfOpenDirectly();
        boolean isMyRoleid = SCMUserManager.getInstance().getAccount().getStype().equals("3");
        // The order-type dialog appears only when the direct-open switch is "1", the depot type is
        // "2" and the account's stype is not "3"; in every other case the lock is requested at
        // once with the current ordertype.
        if ("1".equals(ifOpenDirectly)&&"2".equalsIgnoreCase(depottype)&&!isMyRoleid) {

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_type_radiogroup, null);
                RadioGroup groupBroadcast = (RadioGroup) view.findViewById(R.id.groupBroadcast);
                RadioButton btn_1 = (RadioButton) view.findViewById(R.id.rbtn_1);
                RadioButton btn_2 = (RadioButton) view.findViewById(R.id.rbtn_2);
                // The listener is attached before the preselect below, so that check also writes
                // ordertype; if Depotin_type is neither "1" nor "2", no button is checked and
                // ordertype keeps its previous value.
                groupBroadcast.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        switch (checkedId){
                            case R.id.rbtn_1:
                                ordertype = "1";
                                break;
                            case R.id.rbtn_2:
                                ordertype =   "2";
                                break;
                        }
                    }
                });
                DischaseinBean.DataBean selectedItem = checkSelectStatus();
                if (selectedItem != null) {
                    if("1".equals(selectedItem.getDepotin_type())){
                        groupBroadcast.check(btn_1.getId());
                    }else if("2".equals(selectedItem.getDepotin_type())){
                        groupBroadcast.check(btn_2.getId());
                    }
                }
                builder.title("单据类型").customView(view, false).
                        titleColor(getResources().getColor(R.color.black)).
                        contentColor(getResources().getColor(R.color.c102)).
                        negativeText("取消").
                        negativeColor(getResources().getColor(R.color.c101)).
                        positiveText("确定").
                        positiveColor(getResources().getColor(R.color.c101));
                builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the positive button moves on, by requesting the lock;
                                // cancelling leaves no lock and no audit.
                                MyProgressDialog.show(getContext());
                                //加锁
                                presenter.onAuditLock(ldiid, code);
                            }
                        });
                builder.build().show();

        } else {
            MyProgressDialog.dismiss();
            //加锁
            presenter.onAuditLock(ldiid, code);
        }
    }

    /**
     * Unbinds the views and stops the refresh subscription, so later RxBus posts no longer reach
     * this fragment.
     */
    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }

    }

    /**
     * Any load failure shows the empty view, even when rows from earlier pages are already in the
     * list.
     */
    @Override
    public void onDataFailed(ErrorMsg errorMsg) {

        T.showShort(getActivity(), errorMsg.getMsg());
        showEmptyView();
        MyProgressDialog.dismiss();

        if (swipeContainer != null && swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Success always stops the refresh spinner and marks the fragment as loaded, which lets
     * onTabChange reload later.
     */
    @Override
    public void onDataSuccess(DischaseinBean data) {
        if (!isInited) {
            isInited = true;
        }

        swipeContainer.setRefreshing(false);
        if (page == 1) {
            mDischaseinBeans.clear();
        }
        // A response without data still counts as a page: nothing is added and the size counts as
        // 0, which ends paging.
        this.dischaseinBean = data;
        List<DischaseinBean.DataBean> datas = data.getData();
        if (datas != null) {
            mDischaseinBeans.addAll(datas);
        }
        // The total arrives as a string and is parsed with Integer.parseInt, which throws
        // NumberFormatException when it is not a whole number.
        total = Integer.parseInt(data.getTotal());

        checkDatasLength(datas == null ? 0 : datas.size());
        updateUI();
    }

    @Override
    public void onAcknowledgeFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onAcknowledgeSuccess() {
        // After confirm, the list is reloaded from the first page so it replaces the old rows.
        MyProgressDialog.dismiss();
        page = 1;
        loadData();
    }

    @Override
    public void onEvaluateInfoFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * A null result just closes the progress dialog with no message and no audit.
     */
    @Override
    public void onEvaluateInfoSuccess(DischaseinEvaluateInfoBean dischaseinEvaluateInfo) {
        MyProgressDialog.dismiss();
        if (dischaseinEvaluateInfo == null) {
            return;
        }

        //判断是否评价过
        if (isEvaluated(dischaseinEvaluateInfo)) {
            // When every user item is already answered, the audit goes ahead without showing the
            // dialog.
            toAudit();
        } else {
            //如果没有权限评价
            if (!checkEvaluate()) {
                // Users without the 902102102/254 function code cannot fill in an unanswered
                // evaluation, so the audit stops here.
                DialogUtils.showSingleButtonDialog(getContext(), "当前单据未评价，请评价后再进行审核！", "确定");
                return;
            }
            // The dialog's "保存" save button is the negative action; it only saves, while "审核"
            // audit requires every item answered before the audit dialog opens again.
            View view = getEvaluateDialogView(dischaseinEvaluateInfo);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.title("配送评价").customView(view, false);
            builder.titleColor(getResources().getColor(R.color.black))
                    .contentColor(getResources().getColor(R.color.c102))
                    .neutralColor(getResources().getColor(R.color.c102))
                    .positiveColor(getResources().getColor(R.color.c101))
                    .negativeColor(getResources().getColor(R.color.c101))
                    .neutralText("关闭").negativeText("保存").positiveText("审核")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            toSaveEvaluate();

                        }
                    })
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Goes on to audit only with delivery evaluation still on and no "-1"
                            // answer left in userEvaluateList.
                            if (checkShowEvaluateInfo() && checkSelectedEvaluate()) {
                                showAuditDialog(false);
                            } else {
                                T.showShort(getContext(), "请填写评论才能审核");
                            }
                        }
                    });
            MaterialDialog dialog = builder.build();
            // Not cancelable, so it closes only through one of its three buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    //检查选中评价里是否有-1
    @OperationInterceptTrace
    private boolean checkSelectedEvaluate() {

        // An empty answer list counts as incomplete, so a dialog closed with no selections cannot
        // move on to the audit.
        if (userEvaluateList == null || userEvaluateList.size() <= 0) {
            return false;
        } else {
            // Every map is checked for "-1"; any unset id makes the evaluation incomplete.
            for (Map<String, String> map : userEvaluateList) {
                if (map.containsValue("-1")) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onSaveEvaluateFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * 保存评价
     */
    @Override
    public void onSaveEvaluateSuccess() {
        MyProgressDialog.dismiss();
    }

    /**
     * Audit failure still unlocks the ids this user locked, so the document is not left locked.
     */
    @Override
    public void onAuditFailed(ErrorMsg error) {
        onPresenterFailedToShowToast(error);
        //解锁
        unlock(lockedBySelf);
        lockedBySelf.clear();
    }

    @Override
    public void onAuditSuccess(DischaseinAuditBean dischaseinAuditBean) {
        // A successful audit reloads from the first page and releases the audit locks the same way as
        // a failed one.
        MyProgressDialog.dismiss();
        page = 1;
        loadData();
        //解锁
        unlock(lockedBySelf);
        lockedBySelf.clear();
    }


    /**
     * The presenter's rid is turned into dialog text by ParseDialogTextUtil; the audit does not
     * run and lockedBySelf keeps its earlier contents.
     */
    @Override
    public void onLockFailed(String rid, List<String> arr) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(rid), "确定");
    }

    /**
     * The locked ids are stored before the audit request so that both audit callbacks can unlock
     * exactly them.
     */
    @Override
    public void onLockSuccessed(LockResponse lockResponse) {
        lockedBySelf.clear();
        lockedBySelf.addAll(lockResponse.getLockedbyself());
        presenter.toAudit(ldiid, ordertype,userEvaluateList);
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * The unlock uses the ldiid and code of the current audit, not values from the lock response.
     */
    @OperationInterceptTrace
    private void unlock(List<String> arr) {
        presenter.onAuditUnLock(ldiid, code, arr);
    }

    //任一用户评价项未评价即为未评价
    @OperationInterceptTrace
    private boolean isEvaluated(DischaseinEvaluateInfoBean info) {
        List<DischaseinEvaluateInfoBean.UseEvaluateBean> useEvaluateList = info.getUseEvaluate();
        // A missing user-evaluation list counts as already evaluated, so the audit goes ahead
        // without the dialog.
        if (useEvaluateList == null) {
            return true;
        } else {
            boolean evaluated = true;
            // Every user evaluation item must be selected or done; for items [done, empty,
            // selected] the answer is false. An empty list gives true.
            for (DischaseinEvaluateInfoBean.UseEvaluateBean useEvaluateBean : useEvaluateList) {
                evaluated &= !TextUtils.isEmpty(useEvaluateBean.getSelectedlsfId()) || useEvaluateBean.isDone();
            }
            return evaluated;
        }
    }

    /**
     * When answers are incomplete nothing is sent; calling onSaveEvaluateSuccess just closes the
     * progress dialog shown above.
     */
    @OperationInterceptTrace
    private void toSaveEvaluate() {
        MyProgressDialog.show(getContext());
        if (checkSelectedEvaluate()) {
            presenter.toSaveEvaluate(ldiid, userEvaluateList);
        } else {
            onSaveEvaluateSuccess();
        }
    }

    /**
     * System items come first, then user items, in one list for the multi-type adapter; selections
     * made in the dialog are stored in userEvaluateList.
     */
    @OperationInterceptTrace
    private View getEvaluateDialogView(DischaseinEvaluateInfoBean dischaseinEvaluateInfoBean) {
        List<BaseMutilType4DischaseinEvaluateInfoBean> dischaseinEvaluateInfoBeans = new ArrayList<>();
        dischaseinEvaluateInfoBeans.addAll(dischaseinEvaluateInfoBean.getSysEvaluate());
        dischaseinEvaluateInfoBeans.addAll(dischaseinEvaluateInfoBean.getUseEvaluate());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_evaluate_layout, null);
        TextView rname = (TextView) view.findViewById(R.id.dialog_evaluate_rname);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_evaluate_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        recyclerView.addItemDecoration(itemDecoration);
        DischaseinEvaluateMultiAdapter adapter = new DischaseinEvaluateMultiAdapter(getContext(), dischaseinEvaluateInfoBeans);
        recyclerView.setAdapter(adapter);
        adapter.setUseEvaluateMapListener(new DischaseinEvaluateMultiAdapter.UseEvaluateMapListener() {
            @Override
            public void setUseEvaluateMap(String id, String value, boolean imUpdate) {
                // Each map holding the id gets the new value; if none does, a new single-entry map
                // is appended. With [{a:1}], setting b to 2 gives [{a:1},{b:2}], then setting a to
                // -1 gives [{a:-1},{b:2}], which checkSelectedEvaluate rejects.
                boolean hasId = false;
                for (Map<String, String> map : userEvaluateList) {
                    if (map.containsKey(id)) {
                        hasId = true;
                        map.put(id, value);
                        continue;
                    }
                }
                if (hasId == false) {
                    Map<String, String> evaluateMap = new HashMap<>();
                    evaluateMap.put(id, value);
                    userEvaluateList.add(evaluateMap);
                }
            }

            @Override
            public void setUserEvaluateExplain(String id, String content) {

            }
        });
        // The valuator's name is shown above the list of items.
        rname.setText(dischaseinEvaluateInfoBean.getValuator().getRname());
        return view;
    }
    /**
     * Shared failure path for the action callbacks: it closes the progress dialog and shows the
     * server message in a one-button dialog.
     */
    @OperationInterceptTrace
    private void onPresenterFailedToShowToast(ErrorMsg error) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确认");
    }

    @OperationInterceptTrace
    public String getStatus() {
        return mStatus;
    }
    /**
     * Used by the host to leave edit mode, so the top bar label and the bottom bar go back to
     * normal.
     */
    @OperationInterceptTrace
    public void closeOptionButton(){
        if(isEditFlag){
            toggleTobarTowText();
        }
    }

    /**
     * tabLayout改变时调用加载数据
     */
    @OperationInterceptTrace
    public void onTabChange() {
        // Reloads only after a first successful load, keeping the current page number, so when
        // page is above 1 the result is appended, not swapped in.
        if (isInited) {
            MyProgressDialog.show(getContext());
            loadData();
        }
    }
}
