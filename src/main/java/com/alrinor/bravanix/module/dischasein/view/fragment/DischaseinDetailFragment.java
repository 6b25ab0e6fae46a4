/*
 * Shows the line items of one receiving document and drives the actions on it: checking items,
 * editing, rejecting, confirming, auditing, delivery evaluation and generating a follow-up order.
 * initParmers reads the arguments, stored settings and permission codes; initViews builds the
 * screen for the document status; initValues loads the items and the reason lists. Each user
 * action calls a DischaseinDetailPresenter method, and the presenter replies through the
 * IDischaseinDetailView callbacks here, which refresh the list or start the next step. An audit
 * runs through a confirm dialog, an optional evaluation check, an optional order-type choice, a
 * lock, the audit itself and then an unlock. Search and the letter index bar filter the loaded
 * item list on the device.
 */
package com.alrinor.bravanix.module.dischasein.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.SCM.SCMLoginParam;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.bean.OrderSortBean;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.dischasein.adapter.AbsSpinnerAdapter;
import com.alrinor.bravanix.module.dischasein.adapter.DischaseinDetailAdapter;
import com.alrinor.bravanix.module.dischasein.adapter.DischaseinEvaluateMultiAdapter;
import com.alrinor.bravanix.module.dischasein.bean.BaseMutilType4DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinAuditBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinDetailBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinReasonBean;
import com.alrinor.bravanix.module.dischasein.bean.SaveEvaluateInfoBean;
import com.alrinor.bravanix.module.dischasein.presenter.DischaseinDetailPresenter;
import com.alrinor.bravanix.module.dischasein.view.DischaseinDetailActivity;
import com.alrinor.bravanix.module.dischasein.view.DischaseinOrderDetailActivity;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinDetailView;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.view.GenerateallocationActivity;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.OrderSortView;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.greendao.bean.SCMAccount;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DensityUtils;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Class Note:
 * 收货下单,收货详情
 *
 */
public class DischaseinDetailFragment extends BaseOAFragment_V4 implements IDischaseinDetailView, AdapterView.OnItemClickListener,
        DischaseinDetailAdapter.OnOptionClickListener, TotalDataLayout.OnSearchListener {
    /**
     * Bundle key for the return reason list. The same list later backs the reject dialog's
     * spinner, which inserts and removes a placeholder entry in it.
     */
    public static final String SCM_DISCHASEIN_RETURN_REASONLIST = "returnReasonList";
    public final static String SCM_DISCHASEIN_SHOW_EVALUATEINFO = "showEvaluateInfo";
    public final static String SCM_DISCHASEIN_OPEN_DELIVERY_EVALUATION = "openDeliveryEvaluation";
    /**
     * Id given to the "pick a reason" placeholder row. A reject is only sent when the chosen id is
     * neither empty nor this value.
     */
    public final static String DEFAULT_REASON_ID = "-1";
    /**
     * Page size sent with every item request. page stays at 1 in this class, so each load asks for
     * the first ten items.
     */
    private static final int SIZE = 10;
    /**
     * Static, so every instance shares it. showLetter clears all of its pending callbacks, which
     * means a letter tip shown by one instance can cancel the pending hide of another.
     */
    private static Handler mHandler = new Handler();
    protected LayoutInflater inflate;
    @BindView(R.id.deschasein_bottom_option_blue)
    TextView mBottomOptionBlue;
    @BindView(R.id.deschasein_bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.deschasein_bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.osvSort)
    OrderSortView osvSort;
    /**
     * Document status from the arguments. Each branch of setViewStatus and performClickBoottomBlue
     * compares it with "0", "1", "2" or "3".
     */
    private String status;
    /**
     * Checked flag from the arguments, "-1" when absent. For status "1" it picks between the
     * one-click check action ("0") and the confirm/audit action ("1").
     */
    private String checked;
    private String code;
    private Topbar topbar;
    private DischaseinBean.DataBean mDataBean;
    private int page = 1;
    private ArrayList<DischaseinReasonBean.DataBean> mReasonList;
    private DischaseinDetailBean mDischaseinDetailBean;
    private LinearLayoutManager mLinearLayoutManager;
    private DischaseinDetailAdapter adapter;
    private DischaseinDetailActivity activity;
    /**
     * Item count reported by the server in the last load. updateUI shows it, while search results
     * show their own match count instead.
     */
    private int total;
    /**
     * Reason id picked in the reject dialog's spinner. It is a field, so a value from an earlier
     * dialog stays until the spinner selects something again.
     */
    private String lrsid;
    private String lsid;
    private DischaseinDetailPresenter presenter;
    private boolean showEvaluateInfo = false;
    private SCMAccount account;
    private String openDeliveryEvaluation;
    /**
     * Set when an evaluation fetch belongs to an audit, so onEvaluateInfoSuccess shows the audit
     * variant of the dialog. It is cleared when evaluation is opened only for viewing, and after
     * an audit ends.
     */
    private boolean isToAudit = false;
    /**
     * Order type sent with the audit. It starts as "1" and changes only through the radio group in
     * toAudit.
     */
    private String ordertype = "1";
    private List<Map<String, String>> userEvaluateList = new ArrayList<>();
    /**
     * Return flag requested by the last per-item reject toggle. onReturnItemSuccess reads it to
     * pick its toast text.
     */
    private String breturn;
    /**
     * User evaluation answers keyed by group id. The evaluation dialog's adapter fills it, and
     * save and audit read it. It lives as long as the fragment, so answers from an earlier dialog
     * are still in it.
     */
    private Map<String, SaveEvaluateInfoBean> userEvaluateMap = new HashMap<>();
    /**
     * Ids that the lock response reports as locked by this user. They are passed back to the
     * unlock call after the audit succeeds or fails.
     */
    private List<String> lockedBySelf = new ArrayList<>();
    /**
     * Reused list that holds the items matching the selected index letter. onQuickSelected
     * compares the adapter's data with this exact list object to tell whether a letter filter is
     * showing.
     */
    private List<DischaseinDetailBean.DataDetailBean> quickSelectedSources = new ArrayList<>();
    private boolean isModify;
    private List<DischaseinBean.ReturnReasonListBean> returnReasonList;
    private boolean isCheckAll;
    /**
     * Becomes true after an item edit or a one-click check succeeds. onDataSuccess then treats an
     * empty reload of the unchecked page as meaning every item is checked. The code here only ever
     * sets it to true.
     */
    private boolean isCheckOption = false;
    private boolean isEvaluate;
    private boolean isRemoveTips = false;
    /**
     * Full item list from the last successful load. Search, the letter index and closing the
     * search all restore or filter from this list.
     */
    private List<DischaseinDetailBean.DataDetailBean> mDataDetailBeans;
    private List<DischaseinDetailBean.DataDetailBean> mSearchDataDetailBeans;
    private String bOpenConfirmDispatchin;
    private Unbinder unbinder;
    private boolean isConfirm;
    private MaterialDialog dialog;
    /**
     * Edit dialog currently shown for an item. The back-key handler dismisses it first, and
     * onEditItemSuccess dismisses it.
     */
    private EditDischaseinDialogFragment dialogFragment;
    private boolean isAudit;
    /**
     * Sort value from the sort view, sent with each item request. "0" until the user picks a sort.
     */
    private String orderSortType = "0";
    private String isShowUprice;
    private Subscription updateDataSubscription;
    private Subscription refreshDataSubscription;
    private boolean isRecyclerNeedMove;
    private int mRecyclerIndex;

    /**
     * Convenience overload that passes showEvaluateInfo as false.
     */
    @OperationInterceptTrace
    public static DischaseinDetailFragment newInstance(String status, String checked, String openDeliveryEvaluation,
                                                       List<DischaseinBean.ReturnReasonListBean> returnReasonList, DischaseinBean.DataBean
                                                               dataBean) {
        return newInstance(status, checked, false,
                openDeliveryEvaluation, returnReasonList, dataBean);
    }

    /**
     * returnReasonList is cast to ArrayList to put it in the bundle, so callers must pass an
     * ArrayList or a null. Any other List type throws ClassCastException here.
     */
    @OperationInterceptTrace
    public static DischaseinDetailFragment newInstance(String status, String checked, boolean showEvaluateInfo,
                                                       String openDeliveryEvaluation,
                                                       List<DischaseinBean.ReturnReasonListBean> returnReasonList,
                                                       DischaseinBean.DataBean dataBean) {
        DischaseinDetailFragment fragment = new DischaseinDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scm_dischasein_status", status);
        bundle.putParcelable("scm_so_dischasein", dataBean);
        bundle.putString("scm_dischasein_checked", checked);
        bundle.putBoolean(SCM_DISCHASEIN_SHOW_EVALUATEINFO, showEvaluateInfo);
        bundle.putString(SCM_DISCHASEIN_OPEN_DELIVERY_EVALUATION, openDeliveryEvaluation);
        bundle.putParcelableArrayList(SCM_DISCHASEIN_RETURN_REASONLIST, (ArrayList<? extends Parcelable>) returnReasonList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        activity = (DischaseinDetailActivity) getActivity();
        inflate = LayoutInflater.from(getContext());
        // The stored "scm_param" JSON supplies two settings: whether confirming comes before
        // auditing, and whether unit prices are shown. The parsed object is used without a null
        // check.
        SCMLoginParam scmLoginParam = new Gson().fromJson(SpUtils.getInstance().get("scm_param", ""),
                SCMLoginParam.class);
        bOpenConfirmDispatchin = scmLoginParam.getBOpenConfirmDispatchin();
        isShowUprice = scmLoginParam.getIsShowUprice();
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("scm_dischasein_status");
            // A missing checked flag becomes "-1", and then none of the checked branches in
            // setViewStatus or performClickBoottomBlue match.
            checked = bundle.getString("scm_dischasein_checked", "-1");
            showEvaluateInfo = bundle.getBoolean(SCM_DISCHASEIN_SHOW_EVALUATEINFO, false);
            openDeliveryEvaluation = bundle.getString(SCM_DISCHASEIN_OPEN_DELIVERY_EVALUATION);
            returnReasonList = bundle.getParcelableArrayList(SCM_DISCHASEIN_RETURN_REASONLIST);
            mDataBean = bundle.getParcelable("scm_so_dischasein");
        }
        account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }
        presenter = new DischaseinDetailPresenter(this);
        // The adapter gets the status, the checked flag and the price setting when it is built, so
        // those values must already be read from the bundle above.
        adapter = new DischaseinDetailAdapter(R.layout.item_dischasein_detail, status, checked, isShowUprice());
        adapter.setBOpenConfirmDispatchin(bOpenConfirmDispatchin);
        adapter.setListener(this);
        // Each flag asks CheckFcodes whether the user's function codes include the given code
        // under the same parent code. The flags are computed once and decide which buttons are
        // enabled and which dialogs open.
        isModify = CheckFcodes.isFcode("902102102", "102", getFcode());
        isConfirm = CheckFcodes.isFcode("902102102", "260", getFcode());
        isAudit = CheckFcodes.isFcode("902102102", "105", getFcode());
        isCheckAll = CheckFcodes.isFcode("902102102", "372", getFcode());
        isEvaluate = CheckFcodes.isFcode("902102102", "254", getFcode());
    }

    @Override
    public void initViews() {
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_dischasein_detail));
        rootViewSetting();
        initTopbar();
        initTotalDataLayout();
        initRecyclerView();
        setViewStatus();
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        // The caller asked to show evaluation on open. With evaluation enabled and permitted,
        // evaluation is fetched for editing. Without the permission, the bottom action runs
        // directly when it is enabled.
        if (isEvaluate && checkShowEvaluateInfo() && showEvaluateInfo) {
            getEvaluateInfo(true);
        }
        if (!isEvaluate && showEvaluateInfo) {
            if (getBottomOptionBlueEnabled()) {
                performClickBoottomBlue();
            }
        }
        // Reset so the automatic evaluation or action above runs only on the first view setup.
        showEvaluateInfo = false;
        osvSort.setOnSortSelectedListener(new OrderSortView.OnSortSelectedListener() {
            @Override
            public void onSortSelected(OrderSortBean bean) {
                // A new sort restarts loading from the first page with that sort value.
                orderSortType = bean.getValue();
                refreshData();
            }
        });
    }

    /**
     * When confirming is switched on in settings, the blue button needs the confirm permission.
     * Otherwise it needs the audit permission.
     */
    private boolean getBottomOptionBlueEnabled() {
        boolean enabled = false;
        if (isOpenConfirmDispatchin()) {
            enabled = isConfirm;
        } else {
            enabled = isAudit;
        }
        return enabled;
    }

    @OperationInterceptTrace
    private void setViewStatus() {
        if ("1".equals(status)) {
            if ("1".equals(checked)) {
                // 根据配置取改成确认 还是 审核

                if (isOpenConfirmDispatchin()) {
                    mBottomOptionBlue.setText("确认");
                } else {
                    mBottomOptionBlue.setText("审核");
                }
                mBottomOptionBlue.setEnabled(getBottomOptionBlueEnabled());
            } else if ("0".equals(checked)) {
                // The one-click check button is enabled only with that permission.
                if (isCheckAll) {
                    mBottomOptionBlue.setEnabled(true);
                } else {
                    mBottomOptionBlue.setEnabled(false);
                }
                mBottomOptionBlue.setText("一键核对");
            }
            mBottomOptionRed.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            // Status "2" hides the blue button here, whatever its enabled state.
            // toCheckGenerateOrder shows it after data loads if the document still allows
            // generating an order.
            if (!CheckFcodes.isFcode("902102102", "321", getFcode())) {
                mBottomOptionBlue.setEnabled(false);
            } else {
                mBottomOptionBlue.setEnabled(true);
            }
            mBottomOptionBlue.setVisibility(View.GONE);
            mBottomOptionBlue.setText("生成调拨/领用单");
            mBottomOptionRed.setVisibility(View.GONE);
            mBottomOptionRed.setText("门店投诉");
            totalDataLayout.getTvShow().setText("查看评价");
        } else if ("0".equals(status)) {
            mBottomOptionRoot.setVisibility(View.GONE);
            totalDataLayout.getTvShow().setText("查看评价");
        } else if ("3".equals(status)) {
            mBottomOptionRed.setText("驳回");
            mBottomOptionBlue.setText("审核");
            // The reject button needs both the confirm-before-audit setting and that function
            // code. Without the setting it stays disabled.
            if (isOpenConfirmDispatchin()) {
                //判断自己的操作禁止情况
                if (CheckFcodes.isFcode("902102102", "321", getFcode())) {
                    mBottomOptionRed.setEnabled(true);
                } else {
                    mBottomOptionRed.setEnabled(false);
                }
            } else {
                mBottomOptionRed.setEnabled(false);
            }
            if (!isAudit) {
                mBottomOptionBlue.setEnabled(false);
            } else {
                mBottomOptionBlue.setEnabled(true);
            }
        }
        mBottomOptionBlue.setOnClickListener(this);
        mBottomOptionRed.setOnClickListener(this);
    }

    @OperationInterceptTrace
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        final DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
    }

    @OperationInterceptTrace
    private void rootViewSetting() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Both the press and the release of back are consumed, but only the press acts, so
                // one back press does not close the dialog and then the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 编辑弹框显示时只关闭弹框，否则关闭当前界面
                        if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                            dialogFragment.dismiss();
                        } else {
                            activity.onBackPressed();
                        }
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OperationInterceptTrace
    private void initTotalDataLayout() {
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getTvShow().setText("评价");
        if (checkShowEvaluateInfo() && checkEvaluateFCode()) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isToAudit = false;
                    getEvaluateInfo(false);
                }
            });
        } else {
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.c102));
        totalDataLayout.setSearchHing("按名称/首字母");
        totalDataLayout.addSearchListener(this);
    }


    @OperationInterceptTrace
    private void initTopbar() {
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(getActivity(), DischaseinOrderDetailActivity.class);
                intent.putExtra("scm_so_dischasein", mDataBean);
                startActivity(intent);
            }
        });
    }

    @Override
    @OperationInterceptTrace
    public void toSearch(final String keyword) {
        MyProgressDialog.show(getContext());
        // An empty keyword restores the full list. updateUI then dismisses the progress dialog and
        // resets the total.
        if (TextUtil.isEmpty(keyword)) {
            adapter.setNewData(mDataDetailBeans);
            updateUI();
            return;
        }
        // Nothing has loaded yet, so there is nothing to search.
        if (mDataDetailBeans == null) {
            MyProgressDialog.dismiss();
            return;
        }
        // The result list is reused and cleared rather than replaced, so onNext fills the same
        // object the adapter may be showing.
        if (mSearchDataDetailBeans == null) {
            mSearchDataDetailBeans = new ArrayList<>();
        } else {
            mSearchDataDetailBeans.clear();
        }
        Observable.from(mDataDetailBeans).filter(new Func1<DischaseinDetailBean.DataDetailBean, Boolean>() {
            @Override
            public Boolean call(DischaseinDetailBean.DataDetailBean dataDetailBean) {
                return dataDetailBean.getGalias().toUpperCase().contains(keyword.toUpperCase()) ||
                        dataDetailBean.getLgname().contains(keyword);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DischaseinDetailBean.DataDetailBean>() {
                    @Override
                    public void onCompleted() {
                        MyProgressDialog.dismiss();
                        // The total shown becomes the number of matches, not the server total.
                        // With no matches, the empty view is shown and the adapter keeps its
                        // previous data.
                        if (mSearchDataDetailBeans.size() > 0) {
                            showRealView();
                            adapter.setNewData(mSearchDataDetailBeans);
                        } else {
                            showEmptyView();
                        }
                        totalDataLayout.setTotal(mSearchDataDetailBeans.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(DischaseinDetailBean.DataDetailBean dataDetailBean) {
                        mSearchDataDetailBeans.add(dataDetailBean);
                    }
                });

    }

    @Override
    @OperationInterceptTrace
    public void toQuickSearch(String keyword) {
        toSearch(keyword);
    }

    @OperationInterceptTrace
    @Override
    public void onSearchClosed() {
        if (adapter != null && mDataDetailBeans != null) {
            adapter.setNewData(mDataDetailBeans);
            updateUI();
        }
    }

    @OperationInterceptTrace
    private boolean checkShowEvaluateInfo() {
        return isOpenDeliveryEvaluation();
    }

    @OperationInterceptTrace
    private boolean checkEvaluateFCode() {
        return isEvaluate;
    }

    @OperationInterceptTrace
    private void getEvaluateInfo(boolean b) {
        presenter.getEvaluateInfo(mDataBean.getLdiid(), b);
    }

    @OperationInterceptTrace
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscription(updateDataSubscription);
    }

    @Override
    public void onClickable(int id) {
        switch (id) {
            case R.id.deschasein_bottom_option_blue:
                performClickBoottomBlue();
                break;
            case R.id.deschasein_bottom_option_red:
                toRejectAll();
                break;
        }
    }

    /**
     * Routes the blue button for each status. Status "1" with checked "1" first requires every
     * item to be checked, then confirms or audits depending on the setting. Checked "0" runs the
     * one-click check. Status "3" audits, and status "2" generates an order.
     */
    private void performClickBoottomBlue() {
        if ("1".equals(status)) {
            if ("1".equals(checked)) {
                if ("0".equals(mDataBean.getAllbcheck())) {
                    showNotCheckedAll();
                } else {
                    if (isOpenConfirmDispatchin()) {
                        showComfirmDiaLog();
                    } else {
                        toShowAuditDialog(true);
                    }
                }
            } else if ("0".equals(checked)) {
                toCheckAll();
            }
        } else if ("3".equals(status)) {
            // 审核
            toShowAuditDialog(true);
        } else if ("2".equals(status)) {
            // 生成调拨单
            toGenerateOrder();
        }
    }

    @OperationInterceptTrace
    private void toCheckGenerateOrder() {
        if ("2".equals(status) && mDischaseinDetailBean != null) {
            if ("0".equals(mDischaseinDetailBean.getBShowGenerateOrder())) {
                mBottomOptionBlue.setVisibility(View.VISIBLE);
            } else {
                mBottomOptionBlue.setVisibility(View.GONE);
            }
        }
    }

    @OperationInterceptTrace
    private void toGenerateOrder() {
        if (mDischaseinDetailBean != null) {
            //调拨
            if ("1".equals(mDischaseinDetailBean.getMakeMoveType())) {
                presenter.dischasein(mDataBean.getLdiid(), SCMSettingParamUtils.getMakeMove_type(), 1);
            } else if ("2".equals(mDischaseinDetailBean.getMakeMoveType())) {
                Intent intent = new Intent(getHostActivity(), GenerateallocationActivity.class);
                intent.putExtra("scm_intent_from", DischaseinDetailFragment.class);
                intent.putExtra("scm_so_newpurchasein_bean_intent", mDataBean.getLdiid());
                startActivity(intent);
            }
        }
    }

    @OperationInterceptTrace
    private void toRejectAll() {
        addReasonTipsBean();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        final EvaluateSpinnerAdapter adapter = new EvaluateSpinnerAdapter(getContext(), returnReasonList);
        final View view = inflate.inflate(R.layout.dialog_evaluate_spinner_layout, null);
        final AppCompatSpinner spinner = view.findViewById(R.id.dialog_evaluate_spinner);

        builder.customView(view, false);
        builder.dividerColorRes(R.color.c109);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // lrsid is read before the placeholder is removed, so it holds the tapped reason.
                // After the removal every index drops by one; for example, the reason tapped at
                // position 2 is now at 1, so the selection moves to position - 1 to keep it.
                lrsid = returnReasonList.get(position).getLrsid();
                // The placeholder is removed only once per dialog. isRemoveTips stops later
                // selections from removing a real reason.
                if (!DEFAULT_REASON_ID.equals(lrsid) && !isRemoveTips) {
                    isRemoveTips = true;
                    returnReasonList.remove(0);
                    adapter.notifyDataSetChanged();
                    spinner.setSelection(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        builder.title("选择驳回原因")
                .titleColor(getResources().getColor(R.color.black))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveText("确定")
                .positiveColor(getResources().getColor(R.color.c101))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Saving needs a real reason. An empty id or the placeholder id shows a prompt
                // instead.
                if (!TextUtils.isEmpty(lrsid) && !DEFAULT_REASON_ID.equals(lrsid)) {
                    presenter.toSaveReturn(mDataBean.getLdiid(), lrsid);
                } else {
                    showReasonErrorDialog();

                }
            }
        });
        MaterialDialog dialog = builder.build();
        // Not cancelable, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @OperationInterceptTrace
    private void addReasonTipsBean() {
        isRemoveTips = false;
        if (returnReasonList.size() > 0) {
            if (!DEFAULT_REASON_ID.equals(returnReasonList.get(0).getLrsid())) {
                DischaseinBean.ReturnReasonListBean returnReasonListBean = new DischaseinBean.ReturnReasonListBean();
                returnReasonListBean.setName("点击选择原因");
                returnReasonListBean.setLrsid(DEFAULT_REASON_ID);
                returnReasonList.add(0, returnReasonListBean);
            }
        }
    }

    @OperationInterceptTrace
    private void showReasonErrorDialog() {
        DialogUtils.showSingleButtonDialog(getContext(), "请选择驳回原因", "确定");
    }

    @OperationInterceptTrace
    private void toShowAuditDialog(final boolean isShowEvaluateInfo) {
        DialogUtils.showCustomMessageDialog(getContext(),
                "待审核单据审核后，将变为已审核单据，是否确认审核单据？",
                "取消",
                "确认", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        // Set before fetching, so the evaluation reply knows it is part of an
                        // audit.
                        isToAudit = true;
                        if (checkShowEvaluateInfo() && isShowEvaluateInfo) {
                            getEvaluateInfo(false);
                        } else {
                            toAudit();
                        }
                    }
                });
    }

    /**
     * 一键核对完成后，弹框提示审核单据
     **/
    @OperationInterceptTrace
    private void toShowCheckAllSuccessDialog() {
        DialogUtils.showCustomMessageDialog(getContext(),
                "货品已全部核对，是否审核",
                "暂不审核",
                "审核", new DialogUtils.OnButtonClickListener() {

                    @Override
                    public void onCancelButtonClick() {
                        toJumpCheckedPage();
                    }

                    @Override
                    public void onConfirmButtonClick() {
                        toShowAuditDialog(true);
                    }
                });

    }

    /**
     * 停留在已核对界面
     **/
    @OperationInterceptTrace
    private void toJumpCheckedPage() {
        startActivity(DischaseinDetailActivity.createJumpIntent(
                getActivity(), mDataBean, openDeliveryEvaluation, returnReasonList, true));
    }

    @OperationInterceptTrace
    private void toAudit() {

        String scm_param = SpUtils.getInstance().get("scm_param", "");
        SCMLoginParam scmLoginParam = new Gson().fromJson(scm_param, SCMLoginParam.class);
        String ifOpenDirectly = scmLoginParam.getIfOpenDirectly();
        // The account is used without a null check here, unlike in initParmers.
        boolean isStoreManager = SCMUserManager.getInstance().getAccount().getStype().equals("3");

        // 直接下单、仓库类型为2且账号类型不是3时，先选择单据类型再锁库审核
        if ("1".equals(ifOpenDirectly) && "2".equalsIgnoreCase(mDataBean.getDepottype()) && !isStoreManager) {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            final View view = inflate.inflate(R.layout.dialog_order_type_radiogroup, null);
            final RadioGroup groupBroadcast = view.findViewById(R.id.groupBroadcast);
            final RadioButton rbtn1 = view.findViewById(R.id.rbtn_1);
            final RadioButton rbtn2 = view.findViewById(R.id.rbtn_2);
            // The listener is attached before the preset check below, so the preset also updates
            // ordertype. For example, depotin_type "2" checks the second button and sets ordertype
            // to "2". Any other depotin_type leaves ordertype at its previous value.
            groupBroadcast.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rbtn_1 == checkedId) {
                        ordertype = "1";
                    } else if (R.id.rbtn_2 == checkedId) {
                        ordertype = "2";
                    }
                }
            });
            if ("1".equals(mDataBean.getDepotin_type())) {
                groupBroadcast.check(rbtn1.getId());
            } else if ("2".equals(mDataBean.getDepotin_type())) {
                groupBroadcast.check(rbtn2.getId());
            }

            builder.title("单据类型")
                    .customView(view, false)
                    .titleColor(getResources().getColor(R.color.black))
                    .contentColor(getResources().getColor(R.color.c102))
                    .negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.c101))
                    .positiveText("确定")
                    .positiveColor(getResources().getColor(R.color.c101))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    }).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (mDataBean != null) {
                        MyProgressDialog.show(getContext());
                        presenter.onAuditLock(mDataBean.getLdiid(), mDataBean.getCode());
                    }
                }
            });
            MaterialDialog dialog = builder.build();
            dialog.show();
        } else {
            // Without the order-type dialog, the lock is requested at once with the current
            // ordertype.
            if (mDataBean != null) {
                presenter.onAuditLock(mDataBean.getLdiid(), mDataBean.getCode());
            }
        }
    }

    @OperationInterceptTrace
    private void toCheckAll() {
        DialogUtils.showCustomMessageDialog(getContext(), getString(R.string.check_text), "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                checkAll();
            }
        });
    }

    @OperationInterceptTrace
    private void checkAll() {
        if (presenter != null) {
            presenter.checkAll(mDataBean.getLdiid());
        }
    }

    @OperationInterceptTrace
    private void showNotCheckedAll() {
        DialogUtils.showSingleButtonDialog(getContext(), "货品未全部核对", "确定");
    }

    @OperationInterceptTrace
    private void showComfirmDiaLog() {
        DialogUtils.showCustomMessageDialog(getContext(),
                "待确认单据确认后，将变为已确认待审核单据，是否确认单据？",
                "取消",
                "确认", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        if (mDataBean != null) {
                            MyProgressDialog.show(getContext());
                            presenter.toConfirm(mDataBean.getLdiid());
                        }
                    }
                });
    }

    @OperationInterceptTrace
    @Override
    public void initValues() {
        initRxBus();
        loadData();
        loadReasonAll();
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showLetter(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                onQuickSelected(letter);
            }
        });
    }

    @OperationInterceptTrace
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickSelectedSources.clear();
        // Filtering starts from what the adapter shows now, which may already be a search result,
        // or from the full list while it shows an earlier letter's matches (just cleared above).
        List<DischaseinDetailBean.DataDetailBean> sources = adapter.getData() == quickSelectedSources ? mDataDetailBeans : adapter.getData();
        for (DischaseinDetailBean.DataDetailBean source : sources) {
            String sourceLetter = getGoodFirstChar(source);
            if (TextUtils.equals(letter.toLowerCase(), sourceLetter.toLowerCase())) {
                quickSelectedSources.add(source);
            }
        }
        if (quickSelectedSources.size() > 0) {
            adapter.setNewData(quickSelectedSources);
        } else {
            adapter.setNewData(mDataDetailBeans);
        }


    }

    @OperationInterceptTrace
    private String getGoodFirstChar(@NonNull DischaseinDetailBean.DataDetailBean source) {
        String letter = source.getFletter();
        if (TextUtil.isEmpty(letter)) {
            String name = source.getGalias();
            if (TextUtils.isEmpty(name)) {
                return "";
            } else {
                letter = "" + name.charAt(0);
            }
        }
        return letter;
    }

    @OperationInterceptTrace
    private void initRxBus() {
        toSubscriptionForupdateData();
    }

    @OperationInterceptTrace
    private void refreshData() {
        page = 1;
        loadData();
    }

    @OperationInterceptTrace
    private void loadReasonAll() {
        // "4" and the shop id are sent as they stand. The reply fills mReasonList, which the edit
        // dialog needs.
        presenter.getReasonAll("4", lsid);
    }

    @OperationInterceptTrace
    private void loadData() {
        if (mDataBean != null) {
            showLoadingView();
            presenter.getData(mDataBean.getLdiid(), lsid, "", checked, orderSortType,
                    page, SIZE);
        } else {
            MyProgressDialog.dismiss();
            showEmptyView();
        }

    }

    @OperationInterceptTrace
    private void updateUI() {
        MyProgressDialog.dismiss();
        if (adapter != null && adapter.getData().size() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
        totalDataLayout.setTotal(total);

    }

    @OperationInterceptTrace
    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null)
                    tvTip.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @OperationInterceptTrace
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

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

    @Override
    @OperationInterceptTrace
    public void onDataFailed(ErrorMsg msg) {
        showRealView();

    }

    @Override
    @OperationInterceptTrace
    public void onDataSuccess(DischaseinDetailBean bean) {
        mDischaseinDetailBean = bean;
        toCheckGenerateOrder();
        if (mDischaseinDetailBean == null) {
            showEmptyView();
            return;
        }
        mDataDetailBeans = mDischaseinDetailBean.getData();
        total = Integer.parseInt(bean.getTotal());

        if (mDataDetailBeans == null) {
            showEmptyView();
            return;
        }

        boolean isDataEmpty = mDataDetailBeans.isEmpty();

        // After an edit or one-click check, an empty unchecked list for status "1" means nothing
        // is left to check. The screen jumps to the checked page instead of showing the empty
        // list.
        if (isCheckOption) {
            if (isDataEmpty && "1".equals(status) && "0".equals(checked)) {
                // 一键核对刷新出来的空数据，不显示
                onCheckAllSuccess();
                return;
            }
        }

        // Builds the index bar from the items' first letters, with "全" prepended as the first
        // entry.
        List<String> letterList = PYUtil.getFirstLetterList(mDataDetailBeans);
        letterList.add(0, "全");
        quickIndexBar.setLetterList(letterList);
        quickIndexBar.requestLayout();
        adapter.setNewData(mDataDetailBeans);
        updateUI();
    }

    @Override
    @OperationInterceptTrace
    public void onConfirmFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    @OperationInterceptTrace
    public void onConfirmSuccess() {
        // A successful confirm closes this screen.
        MyProgressDialog.dismiss();
        activity.onBackPressed();
    }

    @Override
    @OperationInterceptTrace
    public void onReturnItemFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    @OperationInterceptTrace
    public void onReturnItemSuccess() {
        // breturn holds the value just requested: "1" reports a reject and "0" a cancelled reject.
        // The items are then reloaded to show the new state.
        if ("1".equals(breturn)) {
            T.showLong(getContext(), "驳回成功");
        } else {
            T.showLong(getContext(), "取消驳回成功");
        }
        loadData();
    }

    @Override
    @OperationInterceptTrace
    public void onAllReasonSuccess(ArrayList<DischaseinReasonBean.DataBean> data) {
        mReasonList = data;
    }

    @Override
    public void onEditItemFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    /****************************
     * 编辑
     ***************************/

    @OperationInterceptTrace
    @Override
    public void toEditItem(DischaseinDetailBean.DataDetailBean bean, String damount, String doramount,
                           String roamount, String qamount, String lrsid, String icomment) {
        presenter.toEditItem(bean.getLdiid(), bean.getLdiiid(), bean.getLgid(), damount, doramount, roamount, qamount, lrsid, icomment);
    }

    @Override
    public void onEditItemSuccess() {
        MyProgressDialog.dismiss();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // Marks that an edit happened, so the reload in onDataSuccess can detect that all items
        // are checked.
        isCheckOption = true;
        loadData();
    }

    /********************************* 一键核对 *********************************/

    @Override
    public void onCheckAllFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }


    /**
     * 一键核对成功后，标记为已全部核对并跳转到已核对界面
     *
     */

    @Override
    public void onCheckAllSuccess() {
        // Sets the local bean's check flag before the jump, so the reopened screen's blue button
        // passes the all-checked test in performClickBoottomBlue.
        isCheckOption = true;
        // 先将一键核对标志设置成已核对
        mDataBean.setAllbcheck("1");
        toJumpCheckedPage();
    }

    @Override
    public void onEvaluateInfoFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    /**************************************** 评价添加  *****************************************/
    @Override
    public void onEvaluateInfoSuccess(DischaseinEvaluateInfoBean infoBean, final boolean isEdit) {
        if (infoBean == null) return;

        if (isToAudit) {
            boolean isEvaluated = isEvaluated(infoBean);
            if (isEvaluated) {
                toAudit();
                return;
            } else {
                boolean checkEvaluateFCode = checkEvaluateFCode();
                if (!checkEvaluateFCode) {
                    DialogUtils.showSingleButtonDialog(getContext(), "当前单据未评价，请评价后再进行审核！", "确定");
                    return;
                }
            }
        }

        View view = getEvaluateDialogView(infoBean);
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("配送评价")
                .customView(view, false);
        if (isToAudit) {
            builder.titleColor(getResources().getColor(R.color.black))
                    .contentColor(getResources().getColor(R.color.c102))
                    .negativeColor(getResources().getColor(R.color.c101))
                    .positiveColor(getResources().getColor(R.color.c101))
                    .neutralColor(getResources().getColor(R.color.c102))
                    .negativeText("保存")
                    .positiveText("审核")
                    .neutralText("关闭")
                    .onNegative((dialog, which) -> {
                        builder.autoDismiss(true);
                    })
                    .onPositive((dialog, which) -> {
                        builder.autoDismiss(true);
                        boolean isSelectedEvaluate = checkShowEvaluateInfo() && checkSelectedEvaluate();
                        if (isSelectedEvaluate) {
                            toShowAuditDialog(false);
                        } else {
                            T.showShort(getContext(), "请填写评论才能审核");
                        }
                    });
            // With the evaluate permission, the negative button's callback is set again here so
            // that "保存" saves the evaluation. Without it, the button is only given another colour.
            if (checkEvaluateFCode()) {
                builder.negativeColor(getResources().getColor(R.color.c101))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                builder.autoDismiss(true);
                                toSaveEvaluate(isEdit);
                            }
                        });
            } else {
                builder.negativeColor(getResources().getColor(R.color.c103));
            }
        } else {
            builder.titleColor(getResources().getColor(R.color.black))
                    .contentColor(getResources().getColor(R.color.c102));

            // Status "2" only lets the user close the dialog. Other statuses get cancel, plus save
            // when the evaluate permission is held.
            if ("2".equals(status)) {
                // 单据完成时取消按钮变”关闭“按钮
                builder.negativeText("关闭")
                        .negativeColor(getResources().getColor(R.color.c101))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                builder.autoDismiss(true);
                            }
                        });
            } else {
                builder.negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.c101))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                builder.autoDismiss(true);
                            }
                        });
                if (checkEvaluateFCode()) {
                    builder.positiveColor(getResources().getColor(R.color.c101))
                            .positiveText("保存")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    builder.autoDismiss(false);
                                    // Saving is refused while any answer that needs an explanation
                                    // has empty text.
                                    if (isEditEvaluateExplain(userEvaluateMap)) {
                                        toSaveEvaluate(isEdit);
                                    } else {
                                        DialogUtils.showSingleButtonDialog(getContext(), "请填写评价说明", "确定").show();
                                    }
                                }
                            });
                }
            }
        }
        // Kept in a field so onSaveEvaluateSuccess can dismiss it. Not cancelable, so only its
        // buttons close it.
        dialog = builder.build();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 需要评价说明的项是否都已填写说明
     **/
    private boolean isEditEvaluateExplain(Map<String, SaveEvaluateInfoBean> map) {
        for (Map.Entry<String, SaveEvaluateInfoBean> entry : map.entrySet()) {
            SaveEvaluateInfoBean infoBean = entry.getValue();
            if (infoBean.isNeedEvaluateExplain() && TextUtil.isEmpty(infoBean.getEvaluateContent())) {
                return false;
            }
        }
        return true;
    }

    @OperationInterceptTrace
    private boolean checkSelectedEvaluate() {
        return userEvaluateMap != null
                && userEvaluateMap.size() > 0
                && !userEvaluateMap.containsValue("");
    }

    @OperationInterceptTrace
    private boolean isEvaluated(DischaseinEvaluateInfoBean infoBean) {
        List<DischaseinEvaluateInfoBean.UseEvaluateBean> useEvaluate = infoBean.getUseEvaluate();
        if (useEvaluate == null) return true;
        // 逐项检查，任一项未评价即为未评价
        // An item counts as done when it has a selected score id or reports itself done; a null
        // list counts as evaluated.
        for (DischaseinEvaluateInfoBean.UseEvaluateBean evaluateBean : useEvaluate) {
            if (TextUtils.isEmpty(evaluateBean.getSelectedlsfId())
                    && !evaluateBean.isDone()) {
                return false;
            }
        }
        return true;
    }

    //保存评价
    @OperationInterceptTrace
    private void toSaveEvaluate(boolean isEdit) {
        // With no answers recorded, no request is sent, and the success handler runs directly to
        // close the dialog.
        MyProgressDialog.show(getContext());
        if (checkSelectedEvaluate()) {
            presenter.toSaveEvaluate(mDataBean.getLdiid(), userEvaluateMap, isEdit);
        } else {
            onSaveEvaluateSuccess(isEdit);
        }
    }

    @OperationInterceptTrace
    private View getEvaluateDialogView(DischaseinEvaluateInfoBean infoBean) {
        List<BaseMutilType4DischaseinEvaluateInfoBean> datas = new ArrayList<>();
        datas.addAll(infoBean.getSysEvaluate());
        datas.addAll(infoBean.getUseEvaluate());

        View view = inflate.inflate(R.layout.dialog_evaluate_layout, null);
        TextView rnameTv = view.findViewById(R.id.dialog_evaluate_rname);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_evaluate_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        recyclerView.addItemDecoration(decoration);
        final DischaseinEvaluateMultiAdapter multiAdapter = new DischaseinEvaluateMultiAdapter(getContext(), datas);
        recyclerView.setAdapter(multiAdapter);
        multiAdapter.setUseEvaluateMapListener(new DischaseinEvaluateMultiAdapter.UseEvaluateMapListener() {
            @Override
            public void setUseEvaluateMap(String lsfgid, String lsfid, boolean needEvaluateExplain) {
                // A score creates an entry with empty content or updates the score and the
                // explanation flag of an existing entry.
                SaveEvaluateInfoBean infoBean = null;
                if (userEvaluateMap.containsKey(lsfgid)) {
                    infoBean = userEvaluateMap.get(lsfgid);
                    if (infoBean != null) {
                        infoBean.setNeedEvaluateExplain(needEvaluateExplain);
                        infoBean.setEvaluateScore(lsfid);
                    }
                } else {
                    infoBean = new SaveEvaluateInfoBean(lsfid, "", needEvaluateExplain);
                    userEvaluateMap.put(lsfgid, infoBean);
                }
            }

            @Override
            public void setUserEvaluateExplain(String lsfgid, String lstext) {
                // Text for a group not yet in the map creates an entry with an empty score, marked
                // as needing an explanation.
                SaveEvaluateInfoBean infoBean = null;
                if (userEvaluateMap.containsKey(lsfgid)) {
                    infoBean = userEvaluateMap.get(lsfgid);
                    if (infoBean != null) {
                        infoBean.setEvaluateContent(lstext);
                    }
                } else {
                    infoBean = new SaveEvaluateInfoBean("", lstext, true);
                    userEvaluateMap.put(lsfgid, infoBean);
                }
            }
        });
        rnameTv.setText(infoBean.getValuator().getRname());
        return view;
    }

    @Override
    public void onSaveReturnFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onSaveReturnSuccess() {
        // A successful whole-document reject closes the screen.
        MyProgressDialog.dismiss();
        T.showLong(getContext(), "驳回成功");
        activity.onBackPressed();
    }

    @Override
    public void onAuditFailed(ErrorMsg msg) {
        // Reloads the items, shows the error, leaves audit mode and releases the locks taken for
        // this attempt.
        loadData();
        onPresenterFailedToShowToast(msg);
        isToAudit = false;
        unlock(lockedBySelf);
    }

    @Override
    public void onAuditSuccess(DischaseinAuditBean bean) {
        // Releases the locks taken for this audit before closing the screen.
        MyProgressDialog.dismiss();
        isToAudit = false;
        unlock(lockedBySelf);
        activity.onBackPressed();
    }

    @Override
    public void onLockFailed(String message, List<String> lockedList) {
        MyProgressDialog.dismiss();
        // The lock was refused, so no audit is sent. The server message is shown after
        // ParseDialogTextUtil formats it.
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(message), "确定");

    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        // Replaces the remembered lock ids with this response's ids, so the later unlock releases
        // only those. Then it sends the audit with the chosen order type.
        lockedBySelf.clear();
        lockedBySelf.addAll(response.getLockedbyself());
        presenter.toAudit(mDataBean.getLdiid(), ordertype, userEvaluateList);
    }

    private void unlock(List<String> lockedBySelf) {
        // Sends the document id and code with the ids this user locked.
        presenter.onAuditUnLock(mDataBean.getLdiid(), mDataBean.getCode(), lockedBySelf);
    }

    @Override
    public void onSaveEvaluateFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onSaveEvaluateSuccess(boolean isEdit) {
        // Closes the evaluation dialog. When the reply is marked as an edit and the user may press
        // the blue button, the blue action runs again. After evaluating on open, this continues
        // into confirm or audit.
        MyProgressDialog.dismiss();
        if (dialog != null) {
            dialog.dismiss();
        }
        T.showShort(getContext(), "保存成功");
        if (isEdit && getBottomOptionBlueEnabled()) {

            //审核权限判断
            if (isOpenConfirmDispatchin() && isConfirm
                    || !isOpenConfirmDispatchin() && isAudit)
                performClickBoottomBlue();
        }


    }
/*********************************************** 生成下单 ************************************************************/

    @Override
    public void onGenerateOrderFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onGenerateOrderSuccess() {

    }

/**************************************** 明细按钮处理****************************************/

    @OperationInterceptTrace
    @Override
    public void toAdjust(DischaseinDetailBean.DataDetailBean item) {
        if (mReasonList != null && !mReasonList.isEmpty()) {
            showAdjustDailog(item);
        } else {
            loadReasonAll();
        }
    }

    /**
     * 核对按钮点击事件
     **/
    @OperationInterceptTrace
    @Override
    public void toCheck(DischaseinDetailBean.DataDetailBean item) {
        // Checking an item resubmits its current amounts, reason and comment unchanged through the
        // edit call. The reload after success shows it as checked.
        MyProgressDialog.show(getContext());
        toEditItem(item, item.getDamount(), item.getRealamount(), item.getCheckamount(),
                item.getQualifiedamount(), item.getLrsid(), item.getIcomment());
    }

    @OperationInterceptTrace
    @Override
    public void toRecheck(DischaseinDetailBean.DataDetailBean item) {
        toAdjust(item);
    }

    @OperationInterceptTrace
    @Override
    public void toReject(DischaseinDetailBean.DataDetailBean item) {
        // Toggles the item's return flag: "0" becomes "1", and any other value, empty included,
        // becomes "0".
        MyProgressDialog.show(getContext());
        breturn = item.getBreturn();
        if ("0".equals(breturn)) {
            breturn = "1";
        } else {
            breturn = "0";
        }
        presenter.toReturnItem(item.getLdiiid(), item.getLdiid(), breturn);

    }

    /**
     * 修改收货详情
     **/
    @OperationInterceptTrace
    private void showAdjustDailog(DischaseinDetailBean.DataDetailBean item) {
        // Passes the item, evaluation setting, reason list and price setting to the edit dialog.
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        bundle.putString(DischaseinDetailFragment.SCM_DISCHASEIN_OPEN_DELIVERY_EVALUATION, openDeliveryEvaluation);
        bundle.putParcelableArrayList("reasonList", mReasonList);
        bundle.putString("isShowUprice", isShowUprice);

        dialogFragment = EditDischaseinDialogFragment.newInstance(bundle);

        // Any earlier edit dialog under the same tag is removed in the same transaction. The back
        // stack entry lets back dismiss the dialog.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("edit_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        dialogFragment.show(ft, "edit_dialog");
    }

    @Override
    public void ongetDepotFailed(ErrorMsg msg, int intoType) {

    }

    @Override
    public void onsavegenerorder(Object obg, int state) {
        // After an order is generated, the local details are marked as done, which hides the
        // generate button.
        MyProgressDialog.dismiss();
        T.showLong(getContext(), "单据生成成功");
        if (mDischaseinDetailBean != null) {
            mDischaseinDetailBean.setBShowGenerateOrder("1");
            toCheckGenerateOrder();
        }
    }

    @OperationInterceptTrace
    private void toSubscriptionForupdateData() {
        updateDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_dischasein_data", new Action1<DischaseinBean.DataBean>() {
            @Override
            public void call(DischaseinBean.DataBean bean) {
                if (bean != null) {
                    mDataBean.setOname(bean.getOname());
                    mDataBean.setOuid(bean.getOuid());
                    mDataBean.setArrivetime(bean.getArrivetime());
                    mDataBean.setComment(bean.getComment());
                }
            }
        });

        addSubscription(updateDataSubscription);

    }

    /*********************************************** 通用处理方法 ************************************************************/
    @OperationInterceptTrace
    private void onPresenterFailedToShowToast(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");

    }

    @OperationInterceptTrace
    private boolean isOpenDeliveryEvaluation() {
        return "1".equals(openDeliveryEvaluation);
    }
    @OperationInterceptTrace
    private boolean isOpenConfirmDispatchin() {
        return "1".equals(bOpenConfirmDispatchin);
    }

    @OperationInterceptTrace
    public boolean isShowUprice() {
        return "1".equals(isShowUprice);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onSearchStart() {

    }

    /**************************************** 驳回原因下拉 ****************************************/
    private class EvaluateSpinnerAdapter extends AbsSpinnerAdapter<DischaseinBean.ReturnReasonListBean> {

        public EvaluateSpinnerAdapter(Context context, List<DischaseinBean.ReturnReasonListBean> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            // Reads mList's size on each call, so the placeholder removal shows up after
            // notifyDataSetChanged.
            return mList.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return convertDropView(position, convertView);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            return convertView(position, convertView);
        }

        @NonNull
        private View convertView(int position, View convertView) {
            View view;
            ViewHolderForTv viewHolderForTv;
            // A new row is inflated only when no recycled view is given. Recycled views reuse the
            // holder stored in their tag.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_drop_spinner_with_gray_layout, null);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(DischaseinDetailFragment.this.getContext(), 46));
                view.setLayoutParams(layoutParams);
                viewHolderForTv = new ViewHolderForTv();
                viewHolderForTv.tv = view.findViewById(R.id.dialog_evaluate_item_spinner_name);
                view.setTag(viewHolderForTv);
            } else {
                view = convertView;
                viewHolderForTv = (ViewHolderForTv) view.getTag();
            }
            viewHolderForTv.tv.setText(mList.get(position).getName());
            return view;
        }

        @NonNull
        private View convertDropView(int position, View convertView) {
            View view;
            ViewHolderForTv viewHolderForTv;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_drop_spinner_with_gray_drop_layout, null);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(DischaseinDetailFragment.this.getContext(), 46));
                view.setLayoutParams(layoutParams);
                viewHolderForTv = new ViewHolderForTv();
                viewHolderForTv.tv = view.findViewById(R.id.dialog_evaluate_item_spinner_name);
                view.setTag(viewHolderForTv);
            } else {
                view = convertView;
                viewHolderForTv = (ViewHolderForTv) view.getTag();
            }
            viewHolderForTv.tv.setText(mList.get(position).getName());
            return view;
        }
    }



}
