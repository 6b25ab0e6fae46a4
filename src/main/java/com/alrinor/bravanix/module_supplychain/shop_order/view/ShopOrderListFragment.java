/*
 * Shows a paged list of shop-order invoices for the audit status given in its arguments. In edit
 * mode it also runs batch merge, discard and audit on the invoices the user ticks.
 * ShopOrderListPresenter answers through the IShopOrderList_View callbacks, which refill the list
 * shared with InvoiceAdapter. Each batch action first locks the selected invoices, the lock
 * callback picks merge, check or discard from the flags it carries, and each outcome calls unlock.
 * Successful actions send event_scm_so_refresh_data on RxBus, and every subscribed instance
 * reloads from page one.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.CheckAuditDataResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Invoice;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.presenter.ShopOrderListPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.view.adapter.InvoiceAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.DepotDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;
import com.socks.autoload.AutoLoadListView;
import com.socks.autoload.LoadingFooter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The selection lives in the adapter's select map, keyed by list position, and every batch action
 * reads that map rather than the list itself.
 */
public class ShopOrderListFragment extends BaseOAFragment_V4 implements IShopOrderList_View, AdapterView.OnItemClickListener {
    /**
     * Audit status from the scm_auditstatus argument; it filters listInvoice, and only the value
     * "1" enables the edit toggle and isShowTopEdit.
     */
    private String status;
    @BindView(R.id.lv_shoporder)
    AutoLoadListView lvShoporder;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    Unbinder unbinder;
    /**
     * One-based page index; refreshData resets it to 1 and onLoadMore increments it before each
     * request.
     */
    private int page = 1;
    /**
     * Page size sent with every request; a returned batch shorter than this marks the end of the
     * list.
     */
    private static final int SIZE = 10;
    private SCMAccount account;
    /**
     * The same list instance is handed to InvoiceAdapter, so clearing or appending here and then
     * calling notifyDataSetChanged updates the rows.
     */
    private List<Invoice> iList;
    private ShopOrderListPresenter presenter;
    private InvoiceAdapter adapter;
    private String bShowPrice;
    private Topbar topbar;
    /**
     * When both this and applygood_in_type are "1", merge always asks for a depot first, and audit
     * does so when a selected invoice is unmerged.
     */
    private String bOpenDepotControl;
    private String applygood_in_type;
    /**
     * Depots are cached after the first getDepotByUser reply, so later dialogs open without
     * another request.
     */
    private List<Depot> dList;
    private boolean isEditFlag = false;
    private ShopOrderActivity activity;
    /**
     * Server-reported total shown in totalDataLayout; it can exceed the number of rows loaded so
     * far.
     */
    private int total;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    private Subscription refreshDataSubscription;
    /**
     * List taken from the last LockResponse and passed to every unlock call.
     */
    private List<String> lockedbyself;

    /**
     * Stores the status under scm_auditstatus, which initParmers reads back.
     */
    public static ShopOrderListFragment newInstance(String status) {
        ShopOrderListFragment fragment = new ShopOrderListFragment();
        Bundle args = new Bundle();
        args.putString("scm_auditstatus", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initParmers() {
        // The host must be a ShopOrderActivity, or this cast throws ClassCastException.
        activity = (ShopOrderActivity) getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("scm_auditstatus");
        }
        account = SCMUserManager.getInstance().getAccount();
        // Defaults to "1" when the setting is absent; it only reaches the adapter.
        bShowPrice = SpUtils.getInstance().get("bshowprice", "1");
        String string = SpUtils.getInstance().get("scm_param", "");
        // scm_param holds the login parameters as JSON; both depot-control flags are read from it
        // once here.
        SCMLoginParam SCMLoginParam = new Gson().fromJson(string, SCMLoginParam.class);
        applygood_in_type = SCMLoginParam.getApplygoodInType();
        bOpenDepotControl = SCMLoginParam.getbOpenDepotControl();
        presenter = new ShopOrderListPresenter(this);
        iList = new ArrayList<>();
        adapter = new InvoiceAdapter(getContext(), iList, bShowPrice);
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
    }

    @Override
    public void initViews() {
        View root = inject(R.layout.fragment_shoporder_list);
        unbinder = ButterKnife.bind(this, root);

        // Only the status "1" list attaches the edit/done toggle to the shared top bar.
        if (status.equals("1")) {
            topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
                @Override
                public void onControlTwoListener() {
                    ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), activity.getFcodeAndDeleteSternSeparator(),
                            "onControlTwoListener", "title按钮", "点击编辑或完成按钮", null, null,
                            Build.VERSION.SDK_INT + "", ACLogUtils.getInstants().getRequestParams("isEditFlag", isEditFlag + ""));
                    // Flipping the flag switches the label between done and edit, shows or hides
                    // the activity's bottom action bar, and redraws rows with or without
                    // checkboxes.
                    isEditFlag = !isEditFlag;
                    if (isEditFlag) {
                        topbar.setControl_two_text("完成");
                    } else {
                        topbar.setControl_two_text("编辑");
                    }
                    activity.setLayoutBottomVisibility(isEditFlag ? View.VISIBLE : View.GONE);
                    adapter.setEditFlag(isEditFlag);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // 设置下拉刷新进度条的颜色
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Both the reload button of the fail view and a tap on the empty view restart from page
        // one.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        }, new IEmptyLayout.OnClickEmptyLayoutListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Reaching the list footer loads the next page while its state is Idle; checkDatasLength
        // sets that state.
        lvShoporder.setOnLoadNextListener(new AutoLoadListView.OnLoadNextListener() {
            @Override
            public void onLoadNext() {
                onLoadMore();
            }
        });
        lvShoporder.setAdapter(adapter);
        lvShoporder.setOnItemClickListener(this);
    }

    @Override
    public void initValues() {
        initRxBus();
        loadData();
    }

    private void initRxBus() {
        // Each fragment instance subscribes, so one successful action refreshes every list that is
        // alive.
        refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // ButterKnife's unbind clears bound views, so an event after that finds
                // swipeContainer null and is ignored.
                if (swipeContainer != null) {
                    refreshData();
                }
            }
        });
    }


    private void refreshData() {
        ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), activity.getFcodeAndDeleteSternSeparator(),
                "refreshData", "刷新数据", "", null, null, null, ACLogUtils.getInstants().getRequestParams());

        // The page is reset before loadData, so the request asks for page 1 and the success
        // callback clears the old rows.
        page = 1;
        swipeContainer.setRefreshing(true);
        loadData();
    }

    private void onLoadMore() {
        // Incremented before the request so listInvoice receives the next page number, e.g. 2
        // after the first load.
        page++;
        loadData();
    }

    private void loadData() {
        MyProgressDialog.show(getContext());
        presenter.listInvoice(status, account.getLsid(), page, SIZE);
    }

    /**
     * Existing rows are kept; the fail view's reload button leads back to refreshData.
     */
    @Override
    public void onlistInvoiceFailed(ErrorMsg e) {
        swipeContainer.setRefreshing(false);
        MyProgressDialog.dismiss();
        showFailView();
    }

    @Override
    public void onlistInvoiceSuccess(List<Invoice> iList, int total) {
        swipeContainer.setRefreshing(false);
        // Page 1 replaces the rows, later pages append: after pages 1 and 2 with 10 rows each,
        // iList holds 20.
        if (page == 1) {
            this.iList.clear();
        }
        this.iList.addAll(iList);
        this.total = total;
        // Uses the size of this batch, not the running list: a page 3 with 4 rows sets TheEnd, a
        // full page of 10 leaves it Idle.
        checkDatasLength(iList.size());
        updateUI();
        // Any reload leaves edit mode, then a visible fragment lets the activity decide whether
        // the top edit button stays.
        closeTopEdit();
        shouldToHideTopEdit();
        MyProgressDialog.dismiss();
    }

    private void updateUI() {
        // With no rows at all the empty view replaces the list, yet the total below is still
        // updated.
        if (this.iList.size() == 0) {
            showEmptyView();
        } else {
            showRealView();
            adapter.notifyDataSetChanged();
        }
        totalDataLayout.setTotal(total);
    }

    private void checkDatasLength(int size) {
        if (size < SIZE) {
            lvShoporder.setState(LoadingFooter.State.TheEnd);
        } else {
            lvShoporder.setState(LoadingFooter.State.Idle);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The invoice is read from the adapter at the clicked position, so it matches the row that
        // was drawn.
        Invoice invoice = (Invoice) parent.getAdapter().getItem(position);
        if (isEditFlag) {
            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            // The tap reaches the row rather than the checkbox, so its state is flipped by hand
            // and mirrored into the adapter's selection.
            boolean isChecked = !checkbox.isChecked();

            ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), activity.getFcodeAndDeleteSternSeparator(),
                    "onItemClick", "编辑状态下,点击单据列表", "", null, null, Build.VERSION.SDK_INT + "",
                    ACLogUtils.getInstants().getRequestParams("position", position + "", "isEditFlag", isEditFlag, "checked", isChecked));
            checkbox.setChecked(isChecked);
            if (isChecked) {
                // Selection is keyed by position, so deselecting needs only the position.
                adapter.addSelectItem(position, invoice);
            } else {
                adapter.removeSelectItem(position);
            }
        } else {
            Intent intent = new Intent(getActivity(), ShopOrderDetailActivity.class);
            // The tapped invoice travels to ShopOrderDetailActivity as the scm_so_invoice extra.
            intent.putExtra("scm_so_invoice", invoice);

            ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), activity.getFcodeAndDeleteSternSeparator(),
                    "onItemClick", "非编辑状态下,点击单据列表", "", null, null, Build.VERSION.SDK_INT + "",
                    ACLogUtils.getInstants().getRequestParams("position", position + "", "isEditFlag", isEditFlag, "Constant.IntentKey.SCM_SO_INVOICE", invoice));

            startActivity(intent);
        }
    }

    public void merge() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "merge", "合并单据", "点击合并单据执行merge方法", ACLogUtils.getInstants()
                        .getRequestParams("adapter.getSelectMap().size()" + adapter.getSelectMap().size())
        );
        // An empty selection only shows a please-select toast.
        if (adapter.getSelectMap().size() > 0) {
            ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                    "merge", "合并单据", "点击合并单据执行merge方法", ACLogUtils.getInstants()
                            .getRequestParams("checkMergeData()" + checkMergeData())
            );

            // With depot control on, the user picks a depot whose ldid is passed into the merge
            // confirmation.
            if (bOpenDepotControl.equals("1") && applygood_in_type.equals("1")) {
                showDepotDialog(false);
            } else {
                // Without depot control the merge goes ahead with a null depot id.
                showMergeComfirmDiaLog(null);
            }
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查所选单据的到货日期与slsid是否全部相同
     */
    public boolean checkMergeData() {
        // Joins arrival date and slsid per invoice; two invoices with equal date and slsid give
        // one key and true, while an empty selection gives zero keys and false.
        Map<Integer, Invoice> selectMap = adapter.getSelectMap();
        Collection<Invoice> invoices = selectMap.values();
        Set<String> timeSet = new HashSet<>();
        for (Invoice invoice : invoices) {
            timeSet.add(invoice.getArriveddatetime() + invoice.getSlsid());
        }
        return timeSet.size() == 1;
    }

    /**
     * 显示仓库的dialog
     */
    private void showDepotDialog(boolean isAudit) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "showDepotDialog", "展示仓库列表", "", ACLogUtils.getInstants()
                        .getRequestParams("dList", getGson().toJson(dList))
        );
        // A cached list opens the dialog at once; otherwise the depots are fetched and
        // onGetDepotByUserSuccess calls back here.
        if (dList != null) {
            new DepotDialog(getActivity(), dList, isAudit, new DepotDialog.OnClickDepotListener() {
                @Override
                public void onClickDepot(String ldid) {
                    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                            "onClickDepot", "点击仓库列表", "", ACLogUtils.getInstants()
                                    .getRequestParams("ldid", ldid)
                    );
                    showMergeComfirmDiaLog(ldid);
                }
            });
        } else {
            presenter.getDepotByUser(account.getLsid(), isAudit);
        }
    }

    @Override
    public void onGetDepotByUserFailed(ErrorMsg e) {
        common.utils.T.showShort(getContext(), e.getMsg());
    }

    @Override
    public void onGetDepotByUserSuccess(List<Depot> d, boolean isAudit) {
        // Caches the depots and re-enters showDepotDialog with the same isAudit flag, which now
        // takes the dialog branch.
        dList = d;
        showDepotDialog(isAudit);
    }

    /**
     * 显示合并确认框
     */
    private void showMergeComfirmDiaLog(final String ldid) {
        DialogUtils.showCustomMessageDialog(getContext(), "合并会按相同模板相同到货日期进行合并，确定要合并吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                // The merge starts only once the lock succeeds; isMerge true routes
                // onLockSuccessed to presenter.merge with this ldid.
                lock(true, ldid, false);
            }
        });
    }

    @Override
    public void onmergeSuccess() {
        // The lock is released before the selection is cleared, since unlock reads the select map.
        unlock(true);
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "合并成功");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void onmergeFailed(ErrorMsg error) {
        unlock(true);
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(error.getMsg()), "确定");
    }

    public void cancel() {
        // An empty selection only shows a please-select toast.
        if (adapter.getSelectMap().size() > 0) {
            showCancelComfirmDiaLog();
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示废弃确认框
     */
    private void showCancelComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据废弃后，将变为已废弃单据，是否确认废弃单据?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                // Both flags false route onLockSuccessed to invalidinvoice.
                lock(false, "", false);
            }
        });
    }

    @Override
    public void oninvalidinvoiceSuccess() {
        MyProgressDialog.dismiss();
        unlock(false);
        common.utils.T.showShort(getContext(), "废弃成功");
        adapter.cleanSelectMap();
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }

    @Override
    public void oninvalidinvoiceFailed(ErrorMsg error) {
        unlock(false);
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), error.getMsg());
    }

    public void audit() {
        if (adapter.getSelectMap().size() > 0) {
            // The depot dialog is needed only if at least one selected invoice has bshowmerge "1";
            // otherwise the plain audit confirmation shows.
            if (bOpenDepotControl.equals("1") && applygood_in_type.equals("1") &&
                    isHasUnmergeOrder(adapter.getSelectMap())) {//是否启用仓库控制
                showDepotDialog(true);
            } else {
                showAuditComfirmDiaLog();
            }
        } else {
            Toast.makeText(getActivity(), "请选择单据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * 判断是否有没合并的单据
     */
    private boolean isHasUnmergeOrder(Map<Integer, Invoice> selectMap) {
        for (Map.Entry<Integer, Invoice> entry : selectMap.entrySet()) {
            // Comparing from the literal keeps a null bshowmerge from throwing.
            if ("1".equals(entry.getValue().getBshowmerge())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示审核确认框
     */
    private void showAuditComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(), "待审核单据审核后，将变为已审核单据，是否确认审核单据？", "取消", "确定", new DialogUtils.OnButtonClickListener() {

            @Override
            public void onConfirmButtonClick() {
                MyProgressDialog.show(getContext());
                // The audit data are checked before anything is locked; success and failure arrive
                // in the checkAuditData callbacks.
                presenter.checkAuditData(adapter.getSelectMap(), account.getLsid(), false);
            }
        });
    }

    /**
     * 锁住单据
     */
    private void lock(boolean isMerge, String ldid, boolean isCheck) {
        // The flags pass through the presenter unchanged and come back in onLockSuccessed or
        // onLockFailed to choose the next step.
        MyProgressDialog.show(getContext());
        presenter.lock(adapter.getSelectMap(), isMerge, ldid, isCheck);
    }

    @Override
    public void onLockFailed(ErrorMsg e, boolean isMerge) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), e.getMsg());
        // Any partial lock is released with the same isMerge flag.
        unlock(isMerge);
    }

    @Override
    public void onLockFailed(LockResponse l, boolean isMerge) {
        // Kept so unlock can release the invoices this user did lock even though the lock as a
        // whole failed.
        lockedbyself = l.getLockedbyself();
        unlock(isMerge);
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(l.getMsg()), "确定");
    }

    @Override
    public void onLockSuccessed(LockResponse l, boolean isMerge, String ldid, boolean isCheck) {
        lockedbyself = l.getLockedbyself();
        // isMerge is tested first, so a merge never reaches the check or discard branch.
        if (isMerge) {
            presenter.merge(adapter.getSelectMap(), ldid);
        } else if (isCheck) {
            presenter.checkinvoice(adapter.getSelectMap(), account.getLsid(), false);
        } else {
            presenter.invalidinvoice(adapter.getSelectMap(), account.getLsid());
        }
    }

    @Override
    public void oncheckAuditDataFailed(ErrorMsg e, boolean isCheck) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), e.getMsg());
    }


    @Override
    public void oncheckAuditDataFailed(final CheckAuditDataResponse c, boolean isCheck) {
        MyProgressDialog.dismiss();
        String diemsg = c.getDiemsg();
        // A non-empty diemsg blocks the audit with a one-button dialog; otherwise the message is
        // only a warning and confirming still audits.
        if (!TextUtil.isEmpty(diemsg)) {
            DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(diemsg), "确定");

        } else {
            DialogUtils.showCustomMessageDialog(getContext(), ParseDialogTextUtil.parseString(c.getMsg()), "取消", "确定", new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    MyProgressDialog.show(getContext());
                    // isCheck true sends the lock callback to checkinvoice.
                    lock(false, "", true);
                }

                @Override
                public void onCancelButtonClick() {

                }
            });
        }
    }

    @Override
    public void oncheckAuditDataSuccess(boolean isCheck) {
        // A passing check locks straight away with isCheck true.
        lock(false, "", true);
    }


    @Override
    public void oncheckinvoiceFailed(ErrorMsg error, boolean isMerge) {
        MyProgressDialog.dismiss();
        String msg = error.getMsg();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg), "确定");
        // The dialog opens before the lock is released; both run on failure.
        unlock(isMerge);
    }

    @Override
    public void oncheckinvoiceSuccess(boolean isMerge) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "审核成功");
        unlock(isMerge);
        adapter.cleanSelectMap();
        // Cleared after unlock has been handed this list.
        lockedbyself.clear();
        RxBus.getInstance().send("event_scm_so_refresh_data");
    }


    private void unlock(boolean isMerge) {
        // Releases the selected invoices plus those listed in lockedbyself, using the same isMerge
        // flag as the lock.
        presenter.unlock(adapter.getSelectMap(), lockedbyself, isMerge);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Switching away from this page leaves edit mode, so a hidden tab cannot keep the bottom
        // bar shown.
        if (!isVisibleToUser) {
            closeTopEdit();
        }
    }

    /**
     * 可见时通知Activity检查是否隐藏顶部编辑按钮
     */
    private void shouldToHideTopEdit() {
        // Only the visible page may change the shared top bar.
        if (activity != null && getUserVisibleHint()) {
            activity.shouldToHideTopEdit(this);
        }
    }

    /**
     * 关闭编辑TopBar
     */
    private void closeTopEdit() {
        // Only a status "1" list in edit mode is reset; others keep the top bar untouched.
        if (!TextUtils.isEmpty(status) && "1".equals(status) && isEditFlag) {
            isEditFlag = false;
            topbar.setControl_two_text("编辑");
            activity.setLayoutBottomVisibility(View.GONE);
            adapter.setEditFlag(isEditFlag);
            adapter.notifyDataSetChanged();
        }
        if (activity != null) {
            ACLogUtils.getInstants().w(4, 2, 3, getClass().getSimpleName(), activity.getFcodeAndDeleteSternSeparator(),
                    "closeTopEdit", "设置", "", null, null, null, ACLogUtils.getInstants().getRequestParams());
        }
    }


    @Override
    public void releaseOnDestory() {
        // Unbinding clears the views and unsubscribing stops refresh events from reaching this
        // destroyed instance.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (refreshDataSubscription != null) {
            refreshDataSubscription.unsubscribe();
        }
    }

    public boolean isShowTopEdit() {
        // Before initParmers builds the adapter, there is nothing to edit.
        if (adapter == null) return false;
        List<Invoice> data = adapter.getData();
        // True only for the status "1" list when it has at least one row.
        return "1".equals(status) && data != null && data.size() > 0;
    }
}
