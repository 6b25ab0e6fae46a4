/*
 * Shows the line items of one purchase-in document and lets the user check, spot-check, edit,
 * save, audit, evaluate, sign and weigh them with a Bluetooth scale. Arguments from newInstance
 * are read in initParmers, which builds the presenters and the list adapter. initValues then
 * starts loadData, and onDataSuccess turns each goods row into a row with a head sub-item and
 * batch sub-items inside multiSources, which feeds the adapter; search and the letter bar swap in
 * filtered lists. Each user action calls the presenter, and its on...Success/on...Failed callbacks
 * usually end in refreshData. Auditing runs as: confirm dialog, optional evaluation, lock, audit,
 * then unlock of lockedBySelf on success or failure. Scale readings pass through
 * setWeightFinallyValue, which applies a locked rounding mode and writes into the focused quantity
 * field.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.bean.OrderSortBean;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinDetailAdapter;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinEvaluateMultiAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.BaseMutilType4NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinCheckIfMoveBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEvaluateInfoBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinPurchaserListBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.EditNewPurchaseinBatchesPresenter;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinDetailPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.AppendNewPurchaseinBatchesActivity;
import com.alrinor.bravanix.module.newpurchasein.view.EditNewPurchaseinBatchesActivity;
import com.alrinor.bravanix.module.newpurchasein.view.GenerateallocationActivity;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinDetailView;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinDetailActivity;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinOrderDetailActivity;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinWindowActivity;
import com.alrinor.bravanix.module.newpurchasein.view.PopupWindowSelectRoundOrPeel;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.GoodsNameUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.WeightMatchingUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.AbsSpinnerAdapter;
import com.alrinor.bravanix.view.CheckTagGroupView;
import com.alrinor.bravanix.view.OrderSortView;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.alrinor.greendao.bean.SCMAccount;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.ui.datacontent.IFailLayout;
import common.utils.BitmapUtils;
import common.utils.CommonUtils;
import common.utils.DensityUtils;
import common.utils.DialogUtils;
import common.utils.GlideUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.View2BitmapUtils;

import java.text.DecimalFormat;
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

public class NewPurchaseinDetailFragment extends BaseOAFragment_V4 implements INewPurchaseinDetailView,
        AdapterView.OnItemClickListener,
        TotalDataLayout.OnSearchListener,
        BaseQuickAdapter.OnItemChildClickListener,
        ICompletedStorageListDataSource.OnCompletedStorageListener,
        NewPurchaseinDetailAdapter.AmountChangeListener,
        PopupWindowSelectRoundOrPeel.ItemListener {


    /**
     * ButterKnife binds the fields below in initViews, and releaseOnDestory unbinds them through
     * unbinder; they are null before binding and after unbinding, which is why the scale callbacks
     * test them for null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;
    @BindView(R.id.bottom_save)
    TextView mBottomSave;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;
    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    //蓝牙
    @BindView(R.id.tv_matching)
    TextView tvMatching;
    @BindView(R.id.ll_weight)
    RelativeLayout llWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_weight_operating)
    LinearLayout llWeightOperating;
    @BindView(R.id.tv_round_way)
    TextView tvRoundWay;
    @BindView(R.id.img_round_lock)
    ImageView imgRoundLock;
    @BindView(R.id.rl_round)
    RelativeLayout rlRound;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_peel_unit)
    TextView tvPeelUnit;
    @BindView(R.id.tv_peel_name)
    TextView tvPeelName;
    @BindView(R.id.tv_peel)
    TextView tvPeel;
    @BindView(R.id.img_blue_stable)
    ImageView imgBlueStable;
    @BindView(R.id.tv_peel_tv)
    TextView tvPeelTv;
    @BindView(R.id.tv_N)
    TextView tvN;
    @BindView(R.id.ll_less_jacket)
    LinearLayout llLessJacket;
    @BindView(R.id.tv_less_jacket_value)
    TextView tvLessJacketValue;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.osvSort)
    OrderSortView osvSort;
    private Unbinder unbinder;
    protected LayoutInflater inflate;
    private NewPurchaseinDetailActivity activity;
    private NewPurchaseinDetailPresenter presenter;
    private NewPurchaseinDetailAdapter adapter;
    private SCMAccount account;
    private NewPurchaseinBean mDataBean;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Not used for loading here; it is handed back unchanged to the detail activity started by
     * onCheckAllSuccess, together with mRequestSupStatus.
     */
    private String mRequestStatus = "";
    private String mRequestSupStatus = "";
    /**
     * Document status. "1" enables saving, checking, appending and the scale panel; "2", "3" and
     * "4" are the read-only states of isOnlyCheck; any other value hides the bottom bar.
     */
    private String mPageStatus;
    /**
     * Page size sent with every getData request; refreshData resets page to 1 before loading.
     */
    private static final int SIZE = 10;
    private int page = 1;
    /**
     * Row count reported by the server; updateUI shows it, and onCheckAllSuccess copies it into
     * the checked count of mDataBean.
     */
    private int total;
    private Topbar topbar;
    /**
     * Set after a check or edit succeeds. onDataSuccess reads it together with an empty result to
     * detect that a check pass left no unchecked rows.
     */
    private boolean isCheckOption = false;
    /**
     * Filter value from the arguments; "1" and "0" select both the bottom button and the query
     * arguments in loadData, and any other value matches neither branch.
     */
    private String checked;
    /**
     * Id of the "请选择" placeholder inserted at index 0 of the depot and purchaser lists; the
     * spinner adapters draw that entry as a hint or as a 1-pixel row.
     */
    public static final String DEFAULT_SELECTED_ID = "-1";


    /**
     * Popups for drawing a signature and for viewing a saved one, built lazily on first use by
     * showSignBoard and showSignImage.
     */
    PopupWindow signaturePop;
    PopupWindow showSignPop;
    SignatureView signBoardView;
    ImageView signImageView;
    RelativeLayout signRoot;


    private boolean isAppend;
    private String orderType = "0";

    /**
     * Static, so every instance sees the last value from blueReceiveIsStable; saving, weight
     * matching, rounding and peeling all refuse to run while it is false and the scale is
     * connected.
     */
    public static boolean bluetoothIsStable = false;
    /**
     * Static handler used by showLetter to hide the letter bubble after a delay.
     */
    private static Handler mHandler = new Handler();
    /**
     * Move type and move flag from onCheckIfMoveSuccess; both "1" on an audited document disables
     * the generate button.
     */
    private String generateOrderType, generateIfMove;
    private Subscription updateDataSubscription;
    /**
     * Visibility of the page, kept by onResume, onHiddenChanged and setUserVisibleHint; the "已稳定"
     * speech prompt plays only while it is true.
     */
    private boolean fragmentCanVisible;
    private boolean isAutoEvaluateDialog;//是否自动弹出评价的dialog
    /**
     * Reviewer name typed in the evaluation dialog; an empty string counts as not filled in
     * checkSelectedEvaluate.
     */
    private String evaluateName = "";
    /**
     * Scores from the evaluation dialog, one single-entry map per rsid; a score of -1 marks an
     * item that has not been scored yet.
     */
    private List<Map<String, Double>> userEvaluateList = new ArrayList<>();
    /**
     * Set when the audit confirmation is accepted. While true, the evaluation dialog shows an
     * audit button and a saved evaluation reopens the audit dialog; audit success or failure
     * clears it.
     */
    private boolean isToAudit = false;

    /**
     * multiSources holds every loaded goods row; quickMultiSources and searchMultiSources hold the
     * letter-bar and search matches, and the adapter is switched between these three lists.
     */
    private ArrayList<MultiItemEntity> multiSources = new ArrayList<>();
    private ArrayList<MultiItemEntity> quickMultiSources = new ArrayList<>();
    private ArrayList<MultiItemEntity> searchMultiSources = new ArrayList<>();
    /**
     * Stock ids that the lock call reported as locked by this user; unlock releases them after the
     * audit succeeds or fails.
     */
    private List<String> lockedBySelf = new ArrayList<>();
    private NewPurchaseinDetailBean mNewPurchaseinDetailBean;

    private Gson gson = new Gson();
    private List<MultiItemEntity> weightList = new ArrayList<>();
    private Double minWeightDifference = 100000.0;
    private int selectPosition = 0;

    /**
     * Last raw scale reading; a reading equal to it is ignored by blueReceiveWeight so the same
     * weight is not written and announced twice.
     */
    private String mLastWeight = "";
    PopupWindowSelectRoundOrPeel popupWindowRounOrPeel;
    /**
     * Window-mode flag, computed in setViewStatus only for a status "1" document created from an
     * order, then passed to the adapter and to the batch editor.
     */
    boolean isWindow = false;
    private List<NewPurchaseinDepotListBean.DepotBean> depotList = new ArrayList<>();
    private List<NewPurchaseinPurchaserListBean.PurchaserBean> purchaserList = new ArrayList<>();
    private DepotSpinnerAdapter mDepotSpinnerAdapter;
    private PurchaserSpinnerAdapter mPurchaserSpinnerAdapter;
    private VoucherForNewPurchaseinDialog voucherDialog;
    /**
     * Stock id and depot id of the stock entry last chosen through the straight-adjust or check
     * listeners; toAdjust forwards them to the batch editor.
     */
    private String mLsid;
    private String ldid;
    /**
     * Maps each check method id (lqmid) to "1" or "0"; filled from the server in
     * setCheckTagGroupDatas, rewritten on every tag change, and sent with addCheckAmount.
     */
    private SparseArray<String> checkedList = new SparseArray<>();
    private String checkMethodsStr = "";
    private String mDetailLdid;
    private SettingsDefaultRoundApiBean defaultRound;
    private NewPurchaseinDetailBean.NPDDataBean mNPDDataBean;
    private String lrsid;
    /**
     * Supplier id from the last loaded detail; it is sent with every checkItem call and to the
     * append and batch-editor screens.
     */
    private String lspid;
    private EditNewPurchaseinBatchesPresenter mEditNewPurchaseinBatchesPresenter;
    /**
     * Quantity field that took focus by a tap while the scale was connected; each new reading is
     * written into it, and it is cleared to null when it loses focus.
     */
    private EditText editInputing;
    /**
     * Rounding options cached by onGetRoundSettingsSuccess; null means toRounding must fetch them
     * first.
     */
    private List<SettingsRoundBean> rounds;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the RxBus refresh subscription so that no event reaches mDataBean after the
        // fragment is destroyed.
        unSubscription(updateDataSubscription);
    }

    /**
     * Delegates with isAutoEvaluateDialog false and checked set to DEFAULT_SELECTED_ID. For a
     * pending document created from an order, "-1" matches neither the "1" nor the "0" branch, so
     * only window mode picks a button text and a query in setViewStatus and loadData. Note that
     * pageStatus lands in the second overload's status slot.
     */
    public static NewPurchaseinDetailFragment newInstance(boolean isAppend, String pageStatus, String status, String requestSupStatus, NewPurchaseinBean bean) {
        return newInstance(isAppend, false, pageStatus, status, requestSupStatus, DEFAULT_SELECTED_ID, bean);
    }

    /**
     * The bundle keys written here are the ones initParmers reads back, so both places must change
     * together; the status parameter becomes mPageStatus.
     */
    public static NewPurchaseinDetailFragment newInstance(boolean isAppend, boolean isAutoEvaluateDialog, String status, String requestStatus, String requestSupStatus, String checked, NewPurchaseinBean bean) {
        NewPurchaseinDetailFragment fragment = new NewPurchaseinDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("scm_so_newpurchasein_is_append_intent", isAppend);
        args.putBoolean("scm_so_newpurchasein_is_show_evaluate", isAutoEvaluateDialog);
        args.putParcelable("scm_so_newpurchasein_bean_intent", bean);
        args.putString("scm_so_newpurchasein_status_intent", status);
        args.putString("scm_so_newpurchasein_checked_intent", checked);
        args.putString("scm_so_newpur_request_status_intent", requestStatus);
        args.putString("scm_so_newpur_request_sup_status_intent", requestSupStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParmers() {
        // The host must be a NewPurchaseinDetailActivity, since isByOrderCreate and onBackPressed
        // are called on it throughout; any other host fails this cast.
        activity = (NewPurchaseinDetailActivity) getActivity();
        inflate = LayoutInflater.from(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPageStatus = bundle.getString("scm_so_newpurchasein_status_intent");
            mRequestStatus = bundle.getString("scm_so_newpur_request_status_intent");
            mRequestSupStatus = bundle.getString("scm_so_newpur_request_sup_status_intent");
            mDataBean = bundle.getParcelable("scm_so_newpurchasein_bean_intent");
            checked = bundle.getString("scm_so_newpurchasein_checked_intent");
            isAppend = bundle.getBoolean("scm_so_newpurchasein_is_append_intent");
            isAutoEvaluateDialog = bundle.getBoolean("scm_so_newpurchasein_is_show_evaluate");
        }
        account = SCMUserManager.getInstance().getAccount();
        presenter = new NewPurchaseinDetailPresenter(this);
        mEditNewPurchaseinBatchesPresenter = new EditNewPurchaseinBatchesPresenter(this);
        // The adapter gets the same multiSources list object that onDataSuccess later clears and
        // refills.
        adapter = new NewPurchaseinDetailAdapter(multiSources, mPageStatus, checked, activity.isByOrderCreate(), getContext(), this);
        adapter.setOnItemChildClickListener(this);
        // A stock entry chosen in the adapter overwrites the row's order amount, in-amount and
        // total. When the entry has an empty batch list, one default batch is added, and then the
        // batch editor opens with type 2 for a new entry or type 1 otherwise.
        adapter.setStraightAdjustClickListener(new NewPurchaseinDetailAdapter.StraightAdjustClickListener() {
            @Override
            public void onStraightAdjustClick(NewPurchaseinDetailBean.NPDDataBean.StockarrBean bean, int position, boolean isNew) {
                Object item = adapter.getItem(position);
                NewPurchaseinDetailBean.NPDDataBean npdData = item instanceof NewPurchaseinDetailBean.NPDDataBean ? (NewPurchaseinDetailBean.NPDDataBean) item : null;
                if (npdData == null) return;
                if (bean == null) return;
                npdData.setPurchaseorderamount(TextUtil.isEmpty(bean.getStockamount()) ? "" : bean.getStockamount());
                npdData.setInamount(TextUtil.isEmpty(bean.getInamount()) ? "" : bean.getInamount());//入库数量
                npdData.setStocktotal(bean.getStocktotal());//入库总金额
                List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> batchs = bean.getBatchs();
                // The default batch is built the same way onDataSuccess builds one: it copies the
                // row's amounts, uses the in-stock time as production date too, and gets index 1.
                if (batchs != null && batchs.size() <= 0) {//批次为空时补一个默认批次
                    NewPurchaseinDetailBean.NPDDataBean.BatchsBean subBean = new NewPurchaseinDetailBean.NPDDataBean.BatchsBean();
                    subBean.setLdiiid(bean.getLdiiid());
                    subBean.setLgid(bean.getLgid());
                    subBean.setGiveamount(bean.getGiveamount());
                    subBean.setInamount(bean.getInamount());
                    subBean.setDepotintime(bean.getDepotintime());
                    subBean.setProductdate(bean.getDepotintime());
                    subBean.setIndex(1);
                    batchs.add(subBean);
                }
                npdData.setBatchs(batchs);
                // addSubItem appends to the sub-items the row already got in onDataSuccess.
                npdData.addSubItem(batchs);

                // These two fields stay set after this call, and toAdjust sends them to the batch
                // editor.
                mDetailLdid = bean.getLdid();
                mLsid = bean.getLsid();
                toAdjust(null, npdData, isNew ? 2 : 1, true);
            }
        });
        adapter.setCheckListener(new NewPurchaseinDetailAdapter.CheckClickListener() {
            @Override
            public void checkClick(NewPurchaseinDetailBean.NPDDataBean.StockarrBean bean, int position) {
                // Moving focus to the bottom button takes it off any quantity EditText before the
                // check runs, so the field's focus-loss handling happens first.
                mBottomOptionBlue.setFocusable(true);
                mBottomOptionBlue.setFocusableInTouchMode(true);
                mBottomOptionBlue.requestFocus();
                Object item = adapter.getItem(position);
                NewPurchaseinDetailBean.NPDDataBean npdData = item instanceof NewPurchaseinDetailBean.NPDDataBean ? (NewPurchaseinDetailBean.NPDDataBean) item : null;
                if (bean == null) return;
                if (npdData == null) return;
                mDetailLdid = bean.getLdid();
                mLsid = bean.getLsid();
                // With a single batch, that batch takes the stock entry's in-amount so the check
                // sends matching numbers; with more batches they are sent as they are.
                if (npdData.getBatchs().size() == 1) {
                    NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean = (NewPurchaseinDetailBean.NPDDataBean.BatchsBean) npdData.getBatchs().get(0);
                    batchsBean.setInamount(bean.getInamount());
                }
                MyProgressDialog.show(getContext());
                // Arguments three and seven are isSaveDB and isSaveStore (see onCheckItemFailed).
                // Both are true here, so success shows "核对成功" and a confirmation request is
                // retried.
                presenter.checkItem(npdData, lspid, true, true, true, position, true);
            }
        });
        // A price edit sets the row total to price times the sum of in-amounts and give-amounts
        // over all batches. For example, batches of 2 and 3 plus a give-amount of 1 make 6, and a
        // price of 4.5 gives 27. Empty amounts are skipped; any other amount must parse as a
        // double.
        adapter.setEditPriceListener(new NewPurchaseinDetailAdapter.EditPriceListener() {
            @Override
            public void editPriceClick(NewPurchaseinDetailBean.NPDDataBean bean, double price, int position) {
                if (bean == null) return;
                mNPDDataBean = bean;
                MyProgressDialog.show(getContext());
                List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> batchs = bean.getBatchs();
                String stockTotal;
                double totalAmount = 0;
                for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean : batchs) {
                    if (!TextUtils.isEmpty(batchsBean.getInamount())) {
                        totalAmount += Double.parseDouble(batchsBean.getInamount());
                    }
                    if (!TextUtils.isEmpty(batchsBean.getGiveamount())) {
                        totalAmount += Double.parseDouble(batchsBean.getGiveamount());
                    }
                }
                stockTotal = String.valueOf(BigDecimalUtils.round(MathUtil.mul(price, totalAmount)));
                bean.setStockuprice(String.valueOf(price));
                bean.setStocktotal(stockTotal);
                // Both isSaveDB and isSaveStore are false here, so a failure that asks for
                // confirmation is not retried after the user confirms (see onCheckItemFailed).
                presenter.checkItem(bean, lspid, false, true, true, position, false);
            }
        });
        //获取蓝牙抹零
        presenter.getPeelSettings(SCMUserManager.getInstance().getAccount().getLsid());
    }

    @Override
    public void initViews() {
        // Binding must come before every step below, because each of them reads the bound views;
        // setViewStatus also needs the adapter and activity set up in initParmers.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_new_pruchasein_detail));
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

        // Scale type "2" hides the peel readout here and hides the less-jacket control below.
        if ("2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
            tvPeelTv.setVisibility(View.GONE);
            tvPeel.setVisibility(View.GONE);
            tvPeelUnit.setVisibility(View.GONE);
        }
        mBottomSave.setText(getString(R.string.save));
        mBottomSave.setOnClickListener(this);
        rlRound.setVisibility(View.VISIBLE);
        llLessJacket.setVisibility("2".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? View.GONE : View.VISIBLE);
        rlRound.setOnClickListener(this);
        tvMatching.setOnClickListener(this);
        llLessJacket.setOnClickListener(this);
        if ("2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
            tvPeelTv.setVisibility(View.GONE);
            tvPeel.setVisibility(View.GONE);
            tvPeelUnit.setVisibility(View.GONE);
        }
        // Any touch on the root pulls focus away from the quantity fields; returning false lets
        // the touch continue to the children.
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llRoot.requestFocus();
                return false;
            }
        });

        quickIndexBar.setSupportSlidingSwitch(false);
        //获取蓝牙取整方式
        presenter.getRoundSettings(getContext(), SCMUserManager.getInstance().getAccount().getLsid());


        // The chosen sort value is sent as orderType on the next getData, and refreshData restarts
        // from page 1.
        osvSort.setOnSortSelectedListener(new OrderSortView.OnSortSelectedListener() {
            @Override
            public void onSortSelected(OrderSortBean ordersort) {
                orderType = ordersort.getValue();
                refreshData();
            }
        });
    }

    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
        // 可见时刷新数据
        if (isVisibleToUser) {
            // Reloads every time the page becomes visible, so edits made on other screens show up
            // on return.
            refreshData();
        }
    }

    /**
     * 根据入库单状态设置底部选项
     */
    private void setViewStatus() {
        mBottomOptionRed.setVisibility(View.GONE);
        mBottomOptionBlue.setVisibility(View.VISIBLE);
        /** 待核对 */
        if ("1".equals(mPageStatus)) {
            /** 商品列表是否有待审批 - 根据入库方式判断显示 */
            if (activity.isByOrderCreate()) {
                isWindow = SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType());
                adapter.setWindowModeForNewPurschasein(isWindow);
                if ("1".equals(checked) || isWindow) {/** 待审批 */
                    mBottomOptionBlue.setText("审核入库");
                    // CheckFcodes.isFcode with the given code decides whether the button can be
                    // pressed; the button stays visible either way.
                    mBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902102101", "105", getFcode()));
                } else if ("0".equals(checked)) {/** 未核对 */
                    mBottomOptionBlue.setText("一键全部核对");
                    boolean isHasConfirmRole = CheckFcodes.isFcode("902102101", "372", getFcode());
                    mBottomOptionBlue.setEnabled(isHasConfirmRole);
                }
            } else {
                mBottomOptionBlue.setText("审核入库");
                mBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902102101", "105", getFcode()));
            }
        } else if ("2".equals(mPageStatus) || "3".equals(mPageStatus) || "4".equals(mPageStatus)) {
            if (SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {
                mBottomOptionBlue.setEnabled(true);
                /**仓位入库预览签名*/
                if (TextUtils.isEmpty(mDataBean.getSignSrc())) {
                    //签名
                    if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                        mBottomOptionBlue.setText("发料人签字");
                    } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                        mBottomOptionBlue.setText("调出方签字");
                    }
                    // 判断是否开启仓位签字
                    if (SCMSettingParamUtils.isSignDepotmoveOut()) {
                        mBottomOptionBlue.setVisibility(View.VISIBLE);
                    } else {
                        mBottomOptionBlue.setVisibility(View.GONE);
                    }
                } else {
                    //查看签名
                    if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                        mBottomOptionBlue.setText("查看发料人签字");
                    } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                        mBottomOptionBlue.setText("查看调出方签字");
                    }
                }
            } else {
                mBottomOptionBlue.setText("生成调拨/领用单");
                mBottomOptionBlue.setEnabled(CheckFcodes.isFcode("902102101", "112", getFcode()));
            }
        } else {
            mBottomOptionRoot.setVisibility(View.GONE);
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
        mBottomOptionBlue.setOnClickListener(this);

        /** 底部保存按钮 */
        mBottomSave.setVisibility("1".equals(mPageStatus) && CheckFcodes.isFcode("902102101", "102", getFcode()) ? View.VISIBLE : View.GONE);
    }


    /**
     * 创建RecyclerView
     */
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * 核对后 - 需要显示生成调拨/领用单
     */
    private void toCheckGenerateOrder() {
        if (mNewPurchaseinDetailBean != null && !"1".equals(mPageStatus)) {
            if (!SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {
                if ("0".equals(mNewPurchaseinDetailBean.getbShowGenerateOrder())) {
                    mBottomOptionBlue.setVisibility(View.VISIBLE);
                } else {
                    mBottomOptionBlue.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置监听和获取焦点事件
     */
    private void rootViewSetting() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // ACTION_UP is consumed as well, so the back key is handled only once per
                    // press and never reaches other handlers.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        //只在按下时处理返回，避免返回被触发两次
                        return true;
                    } else {
                        activity.onBackPressed();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * 设置TotalDataLayout
     */
    private void initTotalDataLayout() {
        tvShowSetting();
        ivSearchSetting();
        tvShowEvaluate();
        tvShowAppend();
        tvShowViewEvaluate();
        tvShowViewVoucher();
        tvShowWindowMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the unit, zeroed readings and locked rounding label follow
        // the current settings and connection.
        showWeightLayout();
        fragmentCanVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentCanVisible = !hidden;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentCanVisible = isVisibleToUser;
    }

    /**
     * The scale panel shows only for a steelyard app on a pending document. Units read "斤" when
     * the balance config is "2", otherwise "kg", and readings reset to "0.0" while no scale is
     * connected. A rounding mode stored as locked is shown again with its lock icon (status "3").
     */
    private void showWeightLayout() {
        if (SCMSettingParamUtils.isSteelyardApp() && "1".equals(mPageStatus)) {
            tvMatching.setOnClickListener(this);
            String knflag = SCMSettingParamUtils.getBalanceConfigValue();
            String unit = "2".equals(knflag) ? "斤" : "kg";
            tvPeelUnit.setText(unit);
            tvWeightUnit.setText(unit);
            if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
                tvPeel.setText("0.0");
                tvWeight.setText("0.0");
            }
        } else {
            llWeight.setVisibility(View.GONE);
        }
        SettingsRoundBean roundBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundBean != null && roundBean.isLock())
            setRlRoundStatus("3", roundBean.getRoundKey());
    }

    /**
     * TextView
     */
    private void tvShowSetting() {
        totalDataLayout.getTvShowFirst().setTextColor(getResources().getColor(R.color.c101));
        totalDataLayout.getTvShow().setTextColor(getResources().getColor(R.color.c101));
    }


    /**
     * 设置查询框
     */
    private void ivSearchSetting() {
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        totalDataLayout.addSearchListener(this);
    }


    /**
     * 显示【追加】按钮, 点击进入追加页面
     */
    private void tvShowAppend() {
        if (isAppend && "1".equals(mPageStatus)) {
            if (checkAppendFCode()) {
                ACLogUtils.getInstants().w(this.getClass().getSimpleName(), this.getFcodeAndDeleteSternSeparator(), "tvShowAppend",
                        "用户审核入库", "追加显示流程", ACLogUtils.getInstants().getRequestParams());
                totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
                totalDataLayout.getTvShow().setText("追加");
                totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the append screen with type 3, the document's ids, the loaded
                        // supplier and depot ids, and the actual arrival date.
                        AppendNewPurchaseinBatchesActivity.jump(getContext(), mDataBean.getLdiid(), lspid, ldid, mDataBean.getActualarriveddate(), 3,activity.isByOrderCreate(),mDataBean.getLpoid());
                    }
                });
            } else {
                totalDataLayout.getTvShow().setVisibility(View.GONE);
            }
        }

    }

    /**
     * @用途： 除【待核对】状态外, 在总额栏右上角显示入库单评价信息
     */
    private void tvShowViewEvaluate() {
        if ("1".equals(mPageStatus)) return;
        if (isOnlyCheck()) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("查看评价");
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEvaluate();
                }
            });
        } else {
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
    }

    /**
     * @用途：仅【待核对】状态, 在总额栏右上角显示入库单评价信息
     */
    private void tvShowEvaluate() {
        if (activity.isByOrderCreate() && "1".equals(mPageStatus) && checkEvaluateFCode() && SCMSettingParamUtils.isOpenSupplierEvaluation()) {
            totalDataLayout.getTvShow().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShow().setText("评价");
            totalDataLayout.getTvShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEvaluate();
                }
            });
            if (isAutoEvaluateDialog && "1".equals(checked)) {
                isAutoEvaluateDialog = false;
                getEvaluate();
            }
        } else {
            totalDataLayout.getTvShow().setVisibility(View.GONE);
        }
    }

    //显示档口入库
    private void tvShowWindowMode() {
        if (SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {
            totalDataLayout.getTvShowFirst().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShowFirst().setText("档口入库");
            totalDataLayout.getTvShowFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window page needs bShowGenerateOrder from the loaded detail, so a tap
                    // before the first load finishes does nothing.
                    if (mNewPurchaseinDetailBean != null) {
                        startActivity(NewPurchaseinWindowActivity.createJumpIntent(getContext(), mDataBean, mNewPurchaseinDetailBean.getbShowGenerateOrder(), mPageStatus));
                    }
                }
            });
        }
    }

    /**
     * 查看凭证
     */
    private void tvShowViewVoucher() {
        // ifvoucher is compared to "1" ignoring case; any other value hides the first slot unless
        // tvShowWindowMode fills it later.
        if ("1".equalsIgnoreCase(mDataBean.getIfvoucher())) {
            //有凭证
            totalDataLayout.getTvShowFirst().setVisibility(View.VISIBLE);
            totalDataLayout.getTvShowFirst().setText("查看凭证");
            totalDataLayout.getTvShowFirst().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowVoucher(mDataBean.getLdiid());
                }
            });
        } else {
            //无凭证
            totalDataLayout.getTvShowFirst().setVisibility(View.GONE);
        }
    }

    private void toShowVoucher(String ldiid) {
        // The voucher address comes back in onVoucherDataSuccess, which opens the voucher dialog.
        presenter.getVoucherData(ldiid);
    }


    private void initTopbar() {
        // The host must also be a BaseOAFragmentActivity for the top bar; its control button opens
        // the order detail for the same document and status.
        topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                startActivity(NewPurchaseinOrderDetailActivity.createJumpIntent(getContext(), mDataBean, mPageStatus));
            }
        });
    }

    /**
     * 搜索
     *
     * @param content 搜索内容
     */
    @Override
    public void toSearch(final String content) {
        MyProgressDialog.show(getContext());
        if (TextUtil.isEmpty(content)) {
            adapter.setNewData(multiSources);
            updateUI();
            return;
        }
        // Cleared before each search, because onNext only appends.
        searchMultiSources.clear();
        Observable.from(multiSources)
                .map(new Func1<MultiItemEntity, NewPurchaseinDetailBean.NPDDataBean>() {
                    @Override
                    public NewPurchaseinDetailBean.NPDDataBean call(MultiItemEntity entity) {
                        if (entity instanceof NewPurchaseinDetailBean.NPDDataBean) {
                            return (NewPurchaseinDetailBean.NPDDataBean) entity;
                        }
                        return null;
                    }
                })
                .filter(new Func1<NewPurchaseinDetailBean.NPDDataBean, Boolean>() {
                    @Override
                    public Boolean call(NewPurchaseinDetailBean.NPDDataBean npdDataBean) {
                        return npdDataBean != null && (npdDataBean.getGalias().toUpperCase().contains(content.toUpperCase()) || npdDataBean.getLgname().contains(content));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewPurchaseinDetailBean.NPDDataBean>() {
                    @Override
                    public void onCompleted() {
                        MyProgressDialog.dismiss();
                        if (searchMultiSources.size() > 0) {
                            showRealView();
                            adapter.setNewData(searchMultiSources);
                        } else
                            showEmptyView();
                        totalDataLayout.setTotal(searchMultiSources.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(NewPurchaseinDetailBean.NPDDataBean npdDataBean) {
                        searchMultiSources.add(npdDataBean);
                    }
                });
    }

    @Override
    public void toQuickSearch(String content) {
        toSearch(content);
    }

    /**
     * 关闭搜索回调
     */
    @Override
    public void onSearchClosed() {
        if (adapter != null && multiSources != null) {
            adapter.setNewData(multiSources);
            updateUI();
        }
    }

    @Override
    public void onSearchStart() {

    }

    /**
     * 【查看评价】
     */
    private void getEvaluate() {
        MyProgressDialog.show(getContext());
        // 获取评价信息
        ACLogUtils.getInstants().w(4, 2, 3,
                this.getClass().getSimpleName(), this.getFcodeAndDeleteSternSeparator(), "getEvalue1", "用户获取评价信息",
                "用户获取评价信息", null, null, null,
                ACLogUtils.getInstants().getRequestParams("Ldiid", mDataBean.getLdiid()));
        presenter.getEvaluateInfo(mDataBean.getLdiid());
    }

    @Override
    public void onClickable(int viewId) {

        switch (viewId) {
            case R.id.bottom_option_blue:{
                if (editInputing != null) {
                    // While a quantity field takes scale input, an unsteady connected scale blocks
                    // the action so that a moving weight is not committed.
                    if (SCMSettingParamUtils.isSteelyardApp() && SCMBlueToothManager.getInstance().isBlueConnected() && !bluetoothIsStable) {
                        ToastUtils.showShort(getString(R.string.scales_unstabilized));
                        return;
                    }
                }
                mBottomOptionBlue.setFocusable(true);
                mBottomOptionBlue.setFocusableInTouchMode(true);
                mBottomOptionBlue.requestFocus();
                /** 默认显示待核对动作 */
                if ("1".equals(mPageStatus)) {
                    /** 入库单待审批 - 显示待审批动作 */
                    if (activity.isByOrderCreate()) {/** 入库方式和商品列表是否有待审批 */
                        // Same branches as setViewStatus. Check-all is offered only for unchecked
                        // rows of documents created from an order; a checked value other than "1"
                        // or "0" outside window mode does nothing.
                        if ("1".equals(checked) || SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {/** 待审批 */
                            // true asks the audit dialog to enforce a supplier evaluation before
                            // auditing; the path for documents not created from an order passes
                            // false and skips it.
                            toShowAuditDialog(true);
                        } else if ("0".equals(checked)) {/** 未核对 */
                            toCheckAll();
                        }
                    } else {
                        //非采购订单入库查看所有待审核核对
                        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), this.getFcodeAndDeleteSternSeparator(), "onClickable()",
                                "用户审核入库", "待审核-非采购订单入库方式 - 审核入库"
                                , ACLogUtils.getInstants().getRequestParams());
                        toShowAuditDialog(false);
                    }
                } else if ("2".equals(mPageStatus) || "3".equals(mPageStatus) || "4".equals(mPageStatus)) {
                    /**仓位入库预览签名*/
                    if (SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {
                        if (TextUtils.isEmpty(mDataBean.getSignSrc())) {
                            showSignBoard();
                        } else {
                            showSignImage(mDataBean.getSignSrc());
                        }
                    } else {
                        toGenerateOrder();
                    }
                }
                break;
            }
            case R.id.bottom_save: {
                mBottomSave.setFocusable(true);
                mBottomSave.setFocusableInTouchMode(true);
                mBottomSave.requestFocus();
                // The check uses what the adapter shows, which after a search or letter filter is
                // only the filtered rows, and that same list is the one sent to upGoodsListData.
                List datas = adapter.getData();
                if (datas.size() <= 0) {
                    ToastUtils.showShort("无可保存数据");
                    return;
                }
                if (editInputing != null) {
                    if (SCMSettingParamUtils.isSteelyardApp() && SCMBlueToothManager.getInstance().isBlueConnected() && !bluetoothIsStable) {
                        ToastUtils.showShort(getString(R.string.scales_unstabilized));
                        return;
                    }
                }
                if (!checkDataIsStable()) {
                    ToastUtils.showShort("货品秤重值未稳定");
                    return;
                }
                // Tells onSaveDataSuccess to show the server message; the check-all path never
                // sets it, so its success stays silent.
                isSaveing = true;
                MyProgressDialog.show(getContext());
                // The second argument is "1" on the first try, and onSaveDataFailed resends with
                // "0" after the user confirms; false marks this as a plain save, not check-all.
                presenter.upGoodsListData(mDataBean.getLdiid(), "1", adapter.getData(), false);
                // Leaving the button focusable in touch mode would make the next tap only take
                // focus instead of firing the click.
                mBottomSave.setFocusableInTouchMode(false);
                break;
            }
            case R.id.tv_matching:
                // Hands the current weight text, stability and adapter to WeightMatchingUtils,
                // which works on the list directly.
                WeightMatchingUtils.matchingWeight(getActivity(), tvMatching, mRecyclerView, tvWeight.getText().toString(), adapter, bluetoothIsStable);
                break;
            // Rounding and peeling need a connected, steady scale and a numeric weight, as
            // checkedCanMatching requires.
            case R.id.rl_round:
                if(checkedCanMatching(tvWeight.getText().toString()))
                {
                    toRounding();
                }
                break;
            case R.id.ll_less_jacket:
                if(checkedCanMatching(tvWeight.getText().toString()))
                {
                    toNumPeeling();
                }
                break;

        }
    }

    /**
     * Returns false without an adapter and true when no scale is connected. Otherwise every goods
     * row, every StockarrBean in a row's stock list, and every batch item in the adapter data must
     * report stable. Other kinds of entries in the stock list are skipped.
     */
    private boolean checkDataIsStable() {
        if (adapter == null) {
            return false;
        }
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            return true;
        }
        List data = adapter.getData();
        for (Object object : data) {
            if (object instanceof NewPurchaseinDetailBean.NPDDataBean) {
                NewPurchaseinDetailBean.NPDDataBean npdDataBean = (NewPurchaseinDetailBean.NPDDataBean) object;
                if (!npdDataBean.isStable()) {
                    return false;
                }
                List<Object> stockarrList = npdDataBean.getStockarrList();
                if (stockarrList != null) {
                    for (Object sub : stockarrList) {
                        NewPurchaseinDetailBean.NPDDataBean.StockarrBean stock;
                        if (sub instanceof NewPurchaseinDetailBean.NPDDataBean.StockarrBean) {
                            stock = (NewPurchaseinDetailBean.NPDDataBean.StockarrBean) sub;

                        } else {
                            continue;
                        }
                        if (!stock.isStable()) {
                            return false;
                        }
                    }
                }
            } else if (object instanceof NewPurchaseinDetailBean.NPDDataBean.BatchsBean) {
                NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean = (NewPurchaseinDetailBean.NPDDataBean.BatchsBean) object;
                if (!batchsBean.isStable()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Works only after the detail has loaded. Make-move type "1" calls dischasein with the
     * configured move type, and type "2" opens the allocation screen; any other type does nothing.
     * The intent key that elsewhere carries the bean carries only the ldiid string here.
     */
    private void toGenerateOrder() {
        if (mNewPurchaseinDetailBean != null) {
            /**跨仓调拨、领用*/
            if ("1".equals(mNewPurchaseinDetailBean.getMakeMoveType())) {
                presenter.dischasein(mDataBean.getLdiid(), SCMSettingParamUtils.getMakeMove_type(), 1);
            } else if ("2".equals(mNewPurchaseinDetailBean.getMakeMoveType())) {
                Intent intent = new Intent(getHostActivity(), GenerateallocationActivity.class);
                intent.putExtra("scm_intent_from", NewPurchaseinDetailFragment.class);
                intent.putExtra("scm_so_newpurchasein_bean_intent", mDataBean.getLdiid());
                this.startActivity(intent);
            }
        }

    }


    /**
     * The answer in onCheckIfMoveSuccess can disable the generate button or hide the whole bottom
     * bar.
     */
    private void toCheckIfMove() {
        presenter.checkIfMove(mDataBean.getLdiid());
    }

    /**
     * When arrival checking is on, a document whose arrival date is before today is refused.
     * Otherwise row totals are summed into the prompt, so each stocktotal must parse as a double:
     * "12.5" and "7" give 19.5, formatted "19.50" and then passed to deletZeroAndDot. After the
     * user confirms, a forced evaluation that is still missing comes first; otherwise toAudit
     * runs.
     */
    private void toShowAuditDialog(final boolean auditedShowCheckEvaluate) {
        if (SCMSettingParamUtils.isBArrivedCheck() && !checkArrivedDate(mDataBean.getArriveddate())) {
            DialogUtils.showSingleButtonDialog(getContext(), "该入库单的到货日期不是今天,不能审核", "确认");
        } else {
            if (mNewPurchaseinDetailBean == null) {
                ToastUtils.showShort("没有可审核货品");
                return;
            }
            List<NewPurchaseinDetailBean.NPDDataBean<NewPurchaseinDetailBean.NPDDataBean.BatchsBean>> data = mNewPurchaseinDetailBean.getData();

            Double stockTotal = 0.0;
            for (NewPurchaseinDetailBean.NPDDataBean<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> npdDataBean : data) {
                String totalAmount = npdDataBean.getStocktotal();
                double total = Double.parseDouble(totalAmount);
                stockTotal = stockTotal + total;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.00"); //小数不足2位时以0补足
            String stockTotalMoney = decimalFormat.format(stockTotal);
            String alertMessage = "当前入库：供应商：" + mDataBean.getLspname()
                    + ";入库仓库：" + mDataBean.getLdname()
                    + ";入库金额：" + CalculateAmountUtil.deletZeroAndDot(stockTotalMoney)
                    + ";请确认是否继续审核？";
            DialogUtils.showCustomMessageDialog(getContext(), alertMessage, "取消", "确认",
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            // Set before either branch so a later evaluation dialog shows audit
                            // buttons and a saved evaluation leads back into auditing.
                            isToAudit = true;
                            /** 采购入库单结束动作 */
                            //（有权限弹出评价的dialog）
                            if (auditedShowCheckEvaluate && activity.isByOrderCreate() && SCMSettingParamUtils.isOpenSupplierEvaluation() && SCMSettingParamUtils.isBForceEvaluation() && !checkSelectedEvaluate()) {
                                //判断是否有【评价】权限
                                //非采购订单及采购订单录入不强制填写评价
                                if (checkEvaluateFCode()) {
                                    getEvaluate();
                                } else {
                                    DialogUtils.showSingleButtonDialog(getContext(), "当前单据未评价，请评价后再进行审核！", "确定");
                                }
                            } else {
                                toAudit();
                            }
                        }
                    });
        }
    }

    /**
     * 判断到货日期是否不早于今天
     *
     * @param date 到货日期
     */
    private boolean checkArrivedDate(String date) {
        String currDate = DateUtils.getCurrDateString("yyyy-MM-dd");
        return DateUtils.isDateEqualsBigger(date, currDate);
    }


    /**
     * Auditing starts with a lock request. onLockSuccessed records the stocks this user locked and
     * calls the real audit; onLockFailed only shows the message.
     */
    private void toAudit() {
        if (mDataBean != null) {
            MyProgressDialog.show(getContext());
            /** 锁单，检查库存货品是否被其他人锁定 */
            presenter.onAuditLock(mDataBean.getLdiid(),mDataBean.getCode());
        }
    }

    private void toCheckAll() {
        DialogUtils.showCustomMessageDialog(getContext(), "确认将所有未核对的货品进行核对?", "取消", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                checkAll();
            }
        });
    }

    /**
     * 一键全部核对
     */
    private void checkAll() {
        if (presenter == null) {
            return;
        }
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), this.getFcodeAndDeleteSternSeparator(), "checkall",
                "用户一键审核全部", "待审核-未核对 - 一键核对",
                ACLogUtils.getInstants().getRequestParams("ldiid", mDataBean.getLdiid()));
        presenter.upGoodsListData(mDataBean.getLdiid(), "1", adapter.getData(), true);
    }

    private void toConfirm() {
        String alertMessage = "待确认单据确认后，将变为已确认待审核单据，是否确认单据？";
        DialogUtils.showCustomMessageDialog(getContext(), alertMessage, "取消", "确认",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        if (mDataBean != null) {
                            MyProgressDialog.show(getContext());
                            presenter.toConfirm(mDataBean.getLdiid());
                        }
                    }
                });
    }

    @Override
    public void initValues() {
        // The subscription has to exist before any refresh event can update mDataBean.
        initRxBus();
        showLoadingView();
        loadData();
        // Audited documents ("2") outside window mode ask whether stock has already been moved,
        // which decides the generate button.
        if (mDataBean != null && "2".equalsIgnoreCase(mDataBean.getRealStatus()) && !SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {
            //已审核
            toCheckIfMove();
        }
        // Requests reasons of type "4" for the document's supplier; onAllReasonSuccess gets the
        // list.
        loadReasonAll();
        // Tapping or sliding over a letter only shows the letter bubble; the list filters only
        // when a letter is finally selected.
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

    /**
     * Keeps goods rows whose first letter matches the chosen one, ignoring case; when none match,
     * the full list stays. The "全" entry added by onDataSuccess therefore shows everything, unless
     * some row's first letter is literally "全". The total is not changed.
     */
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickMultiSources.clear();
        for (MultiItemEntity multiItemEntity : multiSources) {
            // 只处理货品行
            if (!(multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean)) {
                continue;
            }
            NewPurchaseinDetailBean.NPDDataBean bean = (NewPurchaseinDetailBean.NPDDataBean) multiItemEntity;
            String goodFirstLetter = getGoodFirstChar(bean);
            if (TextUtils.equals(letter.toLowerCase(), goodFirstLetter.toLowerCase())) {
                quickMultiSources.add(bean);
            }
        }
        if (quickMultiSources.size() > 0) {
            adapter.setNewData(quickMultiSources);
        } else {
            adapter.setNewData(multiSources);
        }
    }

    /**
     * Uses fletter, else the first character of galias, else an empty string. An empty string
     * never equals a letter, so such rows never match a quick filter.
     */
    @NonNull
    private String getGoodFirstChar(@NonNull NewPurchaseinDetailBean.NPDDataBean bean) {
        String fletter = bean.getFletter();
        if (TextUtil.isEmpty(fletter)) {
            String galias = bean.getGalias();
            if (TextUtils.isEmpty(galias)) {
                fletter = "";
            } else {
                fletter = galias.charAt(0) + "";
            }
        }
        return fletter;
    }

    private void initRxBus() {
        toSubscriptionForupdateData();
    }

    private void refreshData() {
        page = 1;
        loadData();
    }

    private void loadReasonAll() {
        presenter.getReasonAll("4", mDataBean.getLspid());
    }

    /**
     * A pending document created from an order sends "1" in the third filter slot when checked is
     * "1" or in window mode, and "1" in the fourth slot when checked is "0". Any other checked
     * value sends no request. All other documents load unfiltered; without mDataBean the empty
     * view shows.
     */
    private void loadData() {
        if (mDataBean != null) {
            /** 入库方式和商品列表是否有待核对 */
            if ("1".equals(mPageStatus) && activity.isByOrderCreate()) {
                if ("1".equals(checked) || SCMSettingParamUtils.isWindowModeForNewPurschasein(mDataBean.getIsAddUseOrder(), mDataBean.getDepotInType())) {/** 待审核 */
                    presenter.getData(mDataBean.getLdiid(), null, "1", null, orderType, page, SIZE);
                } else if ("0".equals(checked)) {/** 未核对 */
                    presenter.getData(mDataBean.getLdiid(), null, null, "1", orderType, page, SIZE);
                }
            } else {
                presenter.getData(mDataBean.getLdiid(), null, null, null, orderType, page, SIZE);
            }
        } else {
            MyProgressDialog.dismiss();
            showEmptyView();
        }
    }

    /**
     * Whether the list counts as empty depends on the adapter's current data, which may be a
     * filtered list; the total always shows the server total.
     */
    private void updateUI() {
        MyProgressDialog.dismiss();
        if (adapter == null || adapter.getData().size() <= 0) {
            showEmptyView();
        } else {
            showRealView();
        }
        totalDataLayout.setTotal(total);
    }

    /**
     * The bubble hides 1000 ms after the last letter, because each call removes pending hides
     * first; the null check covers a hide that runs after the views were unbound.
     */
    public void showLetter(String letter) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(letter);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }


    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onDataFailed(ErrorMsg msg) {
        // A failed load shows the list area as it was rather than the empty or error layout.
        showRealView();
    }

    /**
     * Stores the detail before the null check so toCheckGenerateOrder and the audit dialog see the
     * latest one. Each goods row gets a head sub-item with its check, qualified, total, tax and
     * deduction figures, followed by batch sub-items numbered from 1. A row with no batches gets
     * one made from its own amounts, as the straight-adjust listener does.
     */
    @Override
    public void onDataSuccess(NewPurchaseinDetailBean bean) {
        mNewPurchaseinDetailBean = bean;

        toCheckGenerateOrder();

        if (mNewPurchaseinDetailBean == null) {
            showEmptyView();
            return;
        }

        lspid = mNewPurchaseinDetailBean.getLspid();
        ldid = mNewPurchaseinDetailBean.getLdid();
        total = mNewPurchaseinDetailBean.getTotal();
        List<NewPurchaseinDetailBean.NPDDataBean<NewPurchaseinDetailBean.NPDDataBean.BatchsBean>> datas = mNewPurchaseinDetailBean.getData();
        if (datas == null) {
            showEmptyView();
            return;
        }
        boolean isEmpty = datas.isEmpty();
        // After a check, an empty unchecked list means nothing is left to check, so the page moves
        // to the all-checked state instead of showing an empty list.
        if (isCheckOption && isEmpty && "1".equals(mPageStatus) && activity.isByOrderCreate() && "0".equals(checked)) {
            /** 一键核对后全部核对完毕 */
            onCheckAllSuccess();
            return;
        }
        // The first-letter list gets "全" at index 0 for the letter bar; the list returned by
        // PYUtil must accept inserts.
        List<String> letters = PYUtil.getFirstLetterList(datas);
        letters.add(0, "全");
        quickIndexBar.setLetterList(letters);
        quickIndexBar.requestLayout();
        multiSources.clear();
        for (NewPurchaseinDetailBean.NPDDataBean<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> npdDataBean : datas) {
            List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> subBeans = npdDataBean.getBatchs();
            NewPurchaseinDetailBean.NPDDataBean.BatchsHeadBean batchsHeadBean = new NewPurchaseinDetailBean.NPDDataBean.BatchsHeadBean();
            batchsHeadBean.setCheckamount(npdDataBean.getCheckamount());
            batchsHeadBean.setQualifiedamount(npdDataBean.getQualifiedamount());
            batchsHeadBean.setStocktotal(npdDataBean.getStocktotal());
            batchsHeadBean.setTax(npdDataBean.getTax());
            batchsHeadBean.setDeductrate(npdDataBean.getDeductrate());
            npdDataBean.addSubItem(batchsHeadBean);
            if (subBeans == null) {
                subBeans = new ArrayList<>();
            }
            if (subBeans.size() <= 0) {
                NewPurchaseinDetailBean.NPDDataBean.BatchsBean subBean = new NewPurchaseinDetailBean.NPDDataBean.BatchsBean();
                subBean.setLdiiid(npdDataBean.getLdiiid());
                subBean.setLgid(npdDataBean.getLgid());
                subBean.setGiveamount(npdDataBean.getGiveamount());
                subBean.setInamount(npdDataBean.getInamount());
                subBean.setDepotintime(npdDataBean.getDepotintime());
                subBean.setProductdate(npdDataBean.getDepotintime());
                subBean.setIndex(1);
                subBeans.add(subBean);
                npdDataBean.addSubItem(subBean);
                npdDataBean.setBatchs(subBeans);
            } else {
                // Batches are numbered 1, 2, 3 … in server order, so three batches get indexes 1,
                // 2 and 3.
                int position = 1;
                for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean subBean : subBeans) {
                    npdDataBean.addSubItem(subBean);
                    subBean.setIndex(position);
                    position++;
                }
            }
            multiSources.add(npdDataBean);
        }
        adapter.setLdid(ldid);
        adapter.setNewData(multiSources);
        updateUI();
    }

    @Override
    public void onConfirmFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onConfirmSuccess() {
        MyProgressDialog.dismiss();
        // Closes the page once the document is confirmed.
        activity.onBackPressed();
    }

    @Override
    public void onReturnItemFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onReturnItemSuccess() {
        refreshData();
    }

    @Override
    public void toEditItem(NewPurchaseinDetailBean.NPDDataBean data, String code, String credate, String number, String productiondate, String reason, String remarks) {
        // Sends the edited fields with the row's document, item and goods ids; onEditItemSuccess
        // marks a check done and reloads.
        presenter.toEditItem(data.getLdiid(), data.getLdiiid(), data.getLgid(), code, credate, number, productiondate, reason, remarks);
    }

    @Override
    public void onEditItemSuccess() {
        MyProgressDialog.dismiss();
        isCheckOption = true;
        refreshData();
    }

    @Override
    public void onCheckAllFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    /**
     * Marks the local bean as fully checked (bcheck "1", no unchecked rows, checked count equal to
     * total) and opens the detail activity again with that bean and the stored statuses.
     */
    @Override
    public void onCheckAllSuccess() {
        isCheckOption = true;
        mDataBean.setBcheck("1");
        mDataBean.setBNotcheckNum(0);
        mDataBean.setBcheckNum(String.valueOf(total));
        startActivity(NewPurchaseinDetailActivity.createJumpIntent(getActivity(), true, mDataBean, mRequestStatus, mRequestSupStatus, mPageStatus));
    }

    @Override
    public void onEvaluateInfoFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    /**
     * A null answer only closes the progress dialog.
     */
    @Override
    public void onEvaluateInfoSuccess(NewPurchaseinEvaluateInfoBean bean) {
        MyProgressDialog.dismiss();
        if (bean == null) return;
        showEvaluateDialog(bean);
    }


    /**
     * 是否为只能查看的状态
     */
    private boolean isOnlyCheck() {
        return "2".equals(mPageStatus) || "3".equals(mPageStatus) || "4".equals(mPageStatus);
    }

    /**
     * @评价弹出框展示
     */
    private void showEvaluateDialog(NewPurchaseinEvaluateInfoBean bean) {
        View contentView = getEvaluateDialogView(bean);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("评价供应商").customView(contentView, false);
        builder.titleColor(getResources().getColor(R.color.black))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveColor(getResources().getColor(R.color.c101))
                .neutralColor(getResources().getColor(R.color.c102))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (!checkSelectedEvaluate()) {
                            common.utils.T.showShort(getContext(), "请填写评论才能审核");
                            return;
                        }
                        // When isToAudit is set, onSaveEvaluateSuccess reopens the audit dialog
                        // without the evaluation rule, so the audit can go ahead.
                        toSaveEvaluate();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toSaveEvaluate();
                    }
                });
        if (isToAudit) {
            builder.neutralText("关闭")
                    .negativeText("保存")
                    .positiveText("审核");
        } else if (isOnlyCheck()) {
            builder.neutralText("关闭");
        } else {
            builder.neutralText("取消");
            if (checkEvaluateFCode()) {
                builder.negativeText("保存");//有评价权限
            }
        }
        MaterialDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * @用途：检查是否有【追加】功能
     */
    private boolean checkAppendFCode() {
        return CheckFcodes.isFcode("902102101", "102", getFcode());
    }

    /**
     * @用途：检查是否有【评价】功能
     */
    private boolean checkEvaluateFCode() {
        return CheckFcodes.isFcode("902102101", "254", getFcode());
    }

    /**
     * Needs a non-empty reviewer name and no score still at -1; an empty score list passes. For
     * example, scores {a:4.0} and {b:-1.0} fail because b is unscored.
     */
    private boolean checkSelectedEvaluate() {
        //是否填写了评论
        if (TextUtils.isEmpty(this.evaluateName)) {
            return false;
        }
        //是否都选择了得分
        if (this.userEvaluateList != null && this.userEvaluateList.size() > 0) {
            for (Map<String, Double> evaluateMap : userEvaluateList) {
                for (Map.Entry<String, Double> entry : evaluateMap.entrySet()) {
                    if (entry.getValue() == -1) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 保存评价信息
     */
    private void toSaveEvaluate() {
        MyProgressDialog.show(getContext());
        presenter.toSaveEvaluate(mDataBean.getLdiid(), evaluateName, userEvaluateList);
    }


    /**
     * @评价弹出框内容
     */
    private View getEvaluateDialogView(NewPurchaseinEvaluateInfoBean bean) {
        List<BaseMutilType4NewPurchaseinEvaluateInfoBean> evaluates = new ArrayList<>();
        List<NewPurchaseinEvaluateInfoBean.SysEvaluateBean> sysEvaluate = bean.getSysEvaluate();
        List<NewPurchaseinEvaluateInfoBean.UseEvaluateBean> useEvaluate = bean.getUseEvaluate();
        if (sysEvaluate != null) {
            evaluates.addAll(sysEvaluate);
        }
        if (useEvaluate != null) {
            evaluates.addAll(useEvaluate);
        }
        View 评价 = inflate.inflate(R.layout.dialog_evaluate_layout, null);
        TextView evaluateTitle = (TextView) 评价.findViewById(R.id.dialog_evaluate_rname);
        //评论名字
        EditText et_dialog_evaluate_rname = (EditText) 评价.findViewById(R.id.et_dialog_evaluate_rname);
        evaluateTitle.setVisibility(View.GONE);
        et_dialog_evaluate_rname.setVisibility(View.VISIBLE);
        this.evaluateName = bean.getApprovaluid();
        et_dialog_evaluate_rname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    evaluateName = "";
                } else {
                    evaluateName = s.toString();
                }
            }
        });
        et_dialog_evaluate_rname.setText(TextUtils.isEmpty(this.evaluateName) ? "" : this.evaluateName);
        RecyclerView rv = (RecyclerView) 评价.findViewById(R.id.dialog_evaluate_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        rv.addItemDecoration(itemDecoration);
        NewPurchaseinEvaluateMultiAdapter multiAdapter = new NewPurchaseinEvaluateMultiAdapter(getContext(), evaluates, mPageStatus);
        rv.setAdapter(multiAdapter);
        multiAdapter.setUseEvaluateMapListener(new NewPurchaseinEvaluateMultiAdapter.UseEvaluateMapListener() {
            @Override
            public void setUseEvaluateMap(String rsid, double score) {
                boolean isContainKey = false;
                for (Map<String, Double> evaluateMap : userEvaluateList) {
                    if (evaluateMap.containsKey(rsid)) {
                        isContainKey = true;
                        evaluateMap.put(rsid, score);
                    }
                }
                if (!isContainKey) {
                    Map<String, Double> map = new HashMap<>();
                    map.put(rsid, score);
                    userEvaluateList.add(map);
                }
            }
        });
        return 评价;
    }


    @Override
    public void onSaveReturnFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    @Override
    public void onSaveReturnSuccess() {
        MyProgressDialog.dismiss();
        activity.onBackPressed();
    }

    /**
     * The list is reloaded and any stock this user locked for the audit is released, so a failed
     * audit does not leave stock locked.
     */
    @Override
    public void onAuditFailed(ErrorMsg msg) {
        refreshData();
        //解锁之前被锁过的单据
        unlock(lockedBySelf);
        onPresenterFailedToShowToast(msg);
        isToAudit = false;
    }

    @Override
    public void onAuditFailed(String type, ErrorMsg msg) {
        isToAudit = false;
        refreshData();
        //解锁之前被锁过的单据
        unlock(lockedBySelf);
        // 盘点中，显示 去盘点
        if ("checkpoint".equals(type)) {
            DialogUtils.showCustomMessageDialog(getContext(), msg.getMsg(), "知道了", "去盘点"
                    , new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            startActivity(new Intent(getActivity(), CheckPointActivity.class));
                        }
                    });
        }else{
            onPresenterFailedToShowToast(msg);
        }
    }

    /**
     * Releases this user's locks first. When the server answers "1", the user is asked whether the
     * batch is fully stocked in: "否" calls addNewOrder and "是" calls putInByAuidt, and both
     * outcomes close the page. Otherwise the page closes at once.
     */
    @Override
    public void onAuditSuccess(String isShowConfirm) {
        isToAudit = false;
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "审核成功");
        //审核
        unlock(lockedBySelf);
        if ("1".equals(isShowConfirm)) {//弹出批次入库选项
            showAuditByPitchDiaglog();
        } else {//直接退出
            activity.onBackPressed();
        }
    }

    private void showAuditByPitchDiaglog() {
        DialogUtils.showCustomMessageDialog(getContext(), "当前单据审核成功，所属批次是否入库完毕?", "否", "是", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onCancelButtonClick() {
                if (mDataBean != null) {
                    presenter.addNewOrder(mDataBean.getLdiid());
                }
            }

            @Override
            public void onConfirmButtonClick() {
                if (mDataBean != null) {
                    presenter.putInByAuidt(mDataBean.getLdiid());
                }
            }
        });
    }

    @Override
    public void onAddNewOrderFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
        activity.onBackPressed();
    }

    @Override
    public void onAddNewOrderSuccess() {
        common.utils.T.showShort(getContext(), "操作成功");
        activity.onBackPressed();
    }

    @Override
    public void onPutInByAuidtFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
        activity.onBackPressed();

    }

    @Override
    public void onPutInByAuidtSuccess() {
        common.utils.T.showShort(getContext(), "入库完毕");
        activity.onBackPressed();
    }

    @Override
    public void ongetDepotFailed(ErrorMsg msg, int position) {
        common.utils.T.showShort(getContext(), msg.getMsg());
    }

    /**
     * Called after generating a transfer or requisition document; the list reloads to show the new
     * state.
     */
    @Override
    public void onsavegenerorder(Object object, int position) {
        MyProgressDialog.dismiss();
        common.utils.T.showLong(getContext(), "单据生成成功");
        refreshData();//刷新
    }

    /**
     * item点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Shows the server message only for an explicit save, then takes the document total from the
     * response and reloads.
     */
    @Override
    public void onSaveDataSuccess(NewPurchaseinEditBean bean) {
        if (isSaveing) {
            common.utils.T.showLong(getContext(), bean.getMsg());
        }
        isSaveing = false;
        MyProgressDialog.dismiss();
        mDataBean.setStocktotal(bean.getStocktotalmoney());
        refreshData();
    }

    public static boolean isSaveing = false;

    @Override
    public void onSaveDataFailed(ErrorMsg errorMsg, boolean isCheckAll) {
        isSaveing = false;
        MyProgressDialog.dismiss();
        common.utils.T.showLong(getContext(), errorMsg.getMsg());
        refreshData();
    }

    /**
     * When the server asks for confirmation, the same data is resent with "0" and the same
     * isCheckAll flag once the user agrees; otherwise the message shows in a dialog and the list
     * reloads.
     */
    @Override
    public void onSaveDataFailed(final NewPurchaseinEditBean bean, final boolean isCheckAll) {
        isSaveing = false;
        MyProgressDialog.dismiss();
        if ("1".equals(bean.getIsShowConfirm())) {
            DialogUtils.showNormalDialog(getContext(), bean.getMsg(), new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    presenter.upGoodsListData(mDataBean.getLdiid(), "0", adapter.getData(), isCheckAll);
                }
            });
        } else {
            showFailedMessage(new ErrorMsg(bean.getMsg()));
        }
    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean bean) {
        // The cache is written only when the new settings differ from the stored ones, as judged
        // by SettingsPeelBean.equals.
        SettingsPeelBean peelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (peelBean == null || !peelBean.equals(bean)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(bean);
        }
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg msg) {

    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg msg) {

    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String string) {
        // Remembers the key the server accepted as the default rounding mode.
        if (defaultRound == null) {
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(string);
    }

    /**
     * Each fetched option takes the checked and lock state of the locally stored lock with the
     * same key, and the list is cached. The round control is enabled when any option has status
     * "1": statuses "0", "1", "0" enable it, while an empty list leaves it disabled. Reached
     * through toRounding, this does not open the picker; the next tap finds the list cached.
     */
    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> settingsRoundBeanList) {
        SettingsRoundBean roundBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundBean != null) {
            for (SettingsRoundBean settingsRoundBean : settingsRoundBeanList) {
                if (settingsRoundBean.getRoundKey().equals(roundBean.getRoundKey())) {
                    settingsRoundBean.setChecked(roundBean.isChecked());
                    settingsRoundBean.setLock(roundBean.isLock());
                }
            }
        }
        this.rounds = settingsRoundBeanList;
        MyProgressDialog.dismiss();
        boolean enable = false;
        for (SettingsRoundBean bean : settingsRoundBeanList) {
            enable = "1".equals(bean.getStatus());
            if (enable) {
                break;
            }
        }
        rlRound.setEnabled(enable);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg msg) {

    }

    /**
     * Shows the message in a single-button dialog and reloads, so the list shows the server's
     * values again after a rejected change.
     */
    private void showFailedMessage(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确认");
        refreshData();
    }

    @Override
    public void onAddCheckAmountFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * Reloads after a spot-check is saved so the head row shows the new check and qualified
     * amounts.
     */
    @Override
    public void onAddCheckAmountSuccessed() {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), "操作成功！");
        refreshData();
    }

    @Override
    public void onCheckByOneFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onCheckByOneSuccess(NewPurchaseinEditBean bean) {
        MyProgressDialog.dismiss();
        isCheckOption = true;
        refreshData();
    }

    @Override
    public void onCheckItemFailed(ErrorMsg msg) {
        if (msg != null) {
            onPresenterFailedToShowToast(msg);
        } else {
            common.utils.T.showShort(getContext(), "操作失败！");
        }
    }

    /**
     * A failure that asks for confirmation opens a dialog whose confirm retries as described
     * inside; any other failure shows the message and reloads.
     */
    @Override
    public void onCheckItemFailed(final NewPurchaseinDetailBean.NPDDataBean goods, NewPurchaseinEditBean editBean, final boolean isSaveDB, final int clickPostion, final boolean isSaveStore) {
        MyProgressDialog.dismiss();
        if ("1".equals(editBean.getIsShowConfirm())) {
            DialogUtils.showNormalDialog(getContext(), editBean.getMsg(), new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    // After the confirmation, a check that saves or checks is retried, with both
                    // later flags set to false. A plain edit that needs confirmation is dropped.
                    if (isSaveDB || isSaveStore) {//保存
                        presenter.checkItem(goods, lspid, isSaveDB, false, false, clickPostion, isSaveStore);
                    }
                }
            });
        } else {
            showFailedMessage(new ErrorMsg(editBean.getMsg()));
        }
    }

    /**
     * isSaveDB picks the wording: "核对成功" after a check, "修改成功" after a plain edit.
     */
    @Override
    public void onCheckItemSuccess(NewPurchaseinEditBean editBean, boolean isSaveDB) {
        refreshData();
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), isSaveDB ? "核对成功" : "修改成功");
    }

    @Override
    public void onListPurchaserForMoveFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), errorMsg.getMsg());
    }

    /**
     * Puts a "请选择" placeholder with DEFAULT_SELECTED_ID at index 0 of the received purchasers,
     * then creates the spinner adapter once or hands it the new list.
     */
    @Override
    public void onListPurchaserForMoveSuccess(List<NewPurchaseinPurchaserListBean.PurchaserBean> list) {
        MyProgressDialog.dismiss();
        purchaserList.clear();
        purchaserList.addAll(list);
        NewPurchaseinPurchaserListBean.PurchaserBean purchaserBean = new NewPurchaseinPurchaserListBean.PurchaserBean();
        purchaserBean.setUid(DEFAULT_SELECTED_ID);
        purchaserBean.setName("请选择");
        purchaserList.add(0, purchaserBean);
        if (mPurchaserSpinnerAdapter == null) {
            mPurchaserSpinnerAdapter = new PurchaserSpinnerAdapter(getContext(), purchaserList);
        } else {
            mPurchaserSpinnerAdapter.updateList(purchaserList);
        }
    }

    @Override
    public void onListDepotForMoveFailed(ErrorMsg errorMsg) {

    }

    /**
     * Depot list version of the purchaser handling: placeholder at index 0, then a new adapter or
     * an update.
     */
    @Override
    public void onListDepotForMoveSuccess(NewPurchaseinDepotListBean depotListBean) {
        depotList.clear();
        depotList.addAll(depotListBean.getData());
        NewPurchaseinDepotListBean.DepotBean depotBean = new NewPurchaseinDepotListBean.DepotBean();
        depotBean.setLdid(DEFAULT_SELECTED_ID);
        depotBean.setLdname("请选择");
        depotList.add(0, depotBean);
        if (mDepotSpinnerAdapter == null) {
            mDepotSpinnerAdapter = new DepotSpinnerAdapter(getContext(), depotList);
        } else {
            mDepotSpinnerAdapter.updateList(depotList);
        }
    }

    @Override
    public void onCheckIfMoveFailed(ErrorMsg errorMsg) {
        // When stock movement cannot be checked for an audited document, the bottom bar is hidden
        // so nothing can be generated.
        if ("2".equalsIgnoreCase(mDataBean.getRealStatus())) {
            //已审核
            mBottomOptionRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckIfMoveSuccess(NewPurchaseinCheckIfMoveBean bean) {
        if (bean.isSuccess()) {
            generateOrderType = bean.getType();
            generateIfMove = bean.getIfmove();
            // An audited document whose stock is already moved (move flag "1" and type "1") keeps
            // the button visible but disabled.
            if ("2".equalsIgnoreCase(mDataBean.getRealStatus()) && "1".equalsIgnoreCase(generateIfMove) && "1".equalsIgnoreCase(generateOrderType)) {
                //已全部调拨，不能再生成单据
                mBottomOptionBlue.setEnabled(false);
            }

        } else {
            if ("2".equalsIgnoreCase(mDataBean.getRealStatus())) {
                //已审核
                mBottomOptionRoot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onVoucherDataFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * Any earlier "voucher_dialog" is removed in the same transaction so two voucher dialogs never
     * stack, and the back stack entry lets the back key close it.
     */
    @Override
    public void onVoucherDataSuccess(NewPurchaseinVoucherBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("voucher_url", data.getVoucherrealurl());
        voucherDialog = VoucherForNewPurchaseinDialog.newInstance(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("voucher_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        voucherDialog.show(ft, "voucher_dialog");
    }

    @Override
    public void onAddDepotSignFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * Stores the saved signature path so the next tap on the blue button views the image instead
     * of opening the board, and updates the button text to match.
     */
    @Override
    public void onAddDepotSignSuccess(String signSrc) {
        mDataBean.setSignSrc(signSrc);
        if (mBottomOptionBlue != null) {
            if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                mBottomOptionBlue.setText("查看发料人签字");
            } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                mBottomOptionBlue.setText("查看调出方签字");
            }
        }
        dismissSignaturePop();
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetCheckMethodsFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * The check methods feed the spot-check dialog for the row that was tapped.
     */
    @Override
    public void onGetCheckMethodsSuccess(NewPurchaseinDetailBean.NPDDataBean bean, List<NewPurchaseinCheckBean> list) {
        MyProgressDialog.dismiss();
        toCheckAmount(bean, list);
    }

    /**
     * Locked ids are recorded before the audit call so that both audit success and failure can
     * release them.
     */
    @Override
    public void onLockSuccessed(LockResponse lockResponse) {
        lockedBySelf.clear();
        lockedBySelf.addAll(lockResponse.getLockedbyself());
        presenter.toAudit(mDataBean.getLdiid());
    }

    @Override
    public void onLockFailed(String errorMsg, List<String> lockedByOthrs) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(),ParseDialogTextUtil.parseString(errorMsg) , "确定");
    }

    /**
     * Sends the document id and code with the stock ids to unlock.
     */
    private void unlock(List<String> lockedStocks) {
        presenter.onAuditUnLock(mDataBean.getLdiid(),mDataBean.getCode(), lockedStocks);
    }

    @Override
    public void onSaveEvaluateFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * Inside the audit flow a saved evaluation reopens the audit dialog with the evaluation rule
     * off; otherwise it only confirms the save.
     */
    @Override
    public void onSaveEvaluateSuccess() {
        MyProgressDialog.dismiss();
        if (isToAudit) {
            toShowAuditDialog(false);
        } else {
            common.utils.T.showShort(getContext(), "保存成功");
        }
    }

    @Override
    public void onGenerateOrderFailed(ErrorMsg msg) {
        onPresenterFailedToShowToast(msg);
    }

    /**
     * After a new document is generated, the move status is checked again and the list reloads.
     */
    @Override
    public void onGenerateOrderSuccess() {
        MyProgressDialog.dismiss();
        common.utils.T.showLong(getContext(), "新增成功");
        toCheckIfMove();
        refreshData();
    }

    //子表指定批次
    private void toAdjust(View view, NewPurchaseinDetailBean.NPDDataBean data, int adjustType, boolean isStraightAdjust) {
        EditNewPurchaseinBatchesActivity.jump(getContext(), data, lspid, ldid, adjustType, isAppend,isWindow,activity.isByOrderCreate(),isStraightAdjust,mDetailLdid,mLsid,mDataBean.getLpoid());
    }

    /**
     * Only goods rows react; clicks on head or batch items fall through the null check.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        NewPurchaseinDetailBean.NPDDataBean data = object instanceof NewPurchaseinDetailBean.NPDDataBean ? (NewPurchaseinDetailBean.NPDDataBean) object : null;
        if (data == null) return;
        switch (view.getId()) {
            case R.id.new_purchasein_detail_spot_check:
            case R.id.mTvSpotCheck:
                toGetCheckMethods(data);
                break;
            case R.id.new_purchasein_detail_option_01:
                mBottomOptionBlue.setFocusable(true);
                mBottomOptionBlue.setFocusableInTouchMode(true);
                mBottomOptionBlue.requestFocus();
                /** 单个核对 */
                toCheckByOne(data);
                break;
            case R.id.new_purchasein_detail_option_02://直接调整批次
                toAdjust(view, data, 1, false);
                break;
            case R.id.new_purchasein_detail_option_03://追加(批次)
                toAdjust(view, data, 2, false);
                break;
        }
    }

    /**
     * Position -1 and isSaveDB false: success reports "修改成功", and a confirmation request is
     * retried because isSaveStore is true.
     */
    private void toCheckByOne(NewPurchaseinDetailBean.NPDDataBean data) {
        MyProgressDialog.show(getContext());
        presenter.checkItem(data, lspid, false, true, true, -1, true);
    }

    /**
     * Builds the spot-check dialog. Empty amount fields fall back to "0" on focus loss. Pending
     * documents get a confirm button that validates and sends; other states disable every input.
     * autoDismiss is off, so invalid input keeps the dialog open, and dismissing closes the
     * keyboard.
     */
    private void toCheckAmount(final NewPurchaseinDetailBean.NPDDataBean goods, List<NewPurchaseinCheckBean> checkMethods) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        View contentView = inflate.inflate(R.layout.dialog_check_amount_layout, null);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_check_amount_title);
        TextView inamountTitleTv = (TextView) contentView.findViewById(R.id.dialog_check_amount_inamount);
        TextView tvShelfLife = (TextView) contentView.findViewById(R.id.dialog_check_shelf_life);
        CheckTagGroupView tagGroup = (CheckTagGroupView) contentView.findViewById(R.id.dialog_check_funs_tagGroup);
        if (checkMethods != null) {
            /** 设置监听 */
            addCheckTagGroupListener(checkMethods, tagGroup);
            /** 初始化数据 */
            setCheckTagGroupDatas(checkMethods, tagGroup);
            // Only the first method's methods string is kept; an empty list leaves checkMethodsStr
            // from an earlier dialog unchanged.
            if (checkMethods.size() > 0) {
                checkMethodsStr = checkMethods.get(0).getMethods();
            }
        }
        final EditText checkamountEdit = (EditText) contentView.findViewById(R.id.dialog_check_amount_checkamount);
        final EditText qualifiedamountEdit = (EditText) contentView.findViewById(R.id.dialog_check_amount_qualifiedamount);
        final EditText ticketEdit = (EditText) contentView.findViewById(R.id.dialog_check_ticket_number);
        checkamountEdit.setText(TextUtils.isEmpty(goods.getCheckamount()) ? "0" : CalculateAmountUtil.deletZeroAndDot(goods.getCheckamount()));
        qualifiedamountEdit.setText(!TextUtils.isEmpty(goods.getQualifiedamount()) ? CalculateAmountUtil.deletZeroAndDot(goods.getQualifiedamount()) : "0");
        ticketEdit.setText(TextUtils.isEmpty(goods.getCertificate()) ? "" : goods.getCertificate());
        checkamountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && TextUtils.isEmpty(checkamountEdit.getText())) {
                    checkamountEdit.setText("0");
                }
            }
        });
        qualifiedamountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && TextUtils.isEmpty(qualifiedamountEdit.getText())) {
                    qualifiedamountEdit.setText("0");
                }
            }
        });
        tvShelfLife.setText(goods.getShelflife());
        String iamount = GoodsNameUtils.getGoodName(goods.getInamount(), goods.getEntrylguname());
        inamountTitleTv.setText(iamount);
        titleTv.setText(SOGoodsTitleUtil.getGoodsTitle(String.format("货品：%s", goods.getLgname()),
                goods.getStd(), goods.getEntrylguname()));

        builder.title("入库抽查").customView(contentView, false)
                .titleColor(getResources().getColor(R.color.c102))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveColor(getResources().getColor(R.color.c101))
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .autoDismiss(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        KeyBoardUtils.closeKeybord(getContext(), getActivity().getWindow().getDecorView().getWindowToken());
                    }
                });
        if ("1".equalsIgnoreCase(mPageStatus)) {//待核对
            builder.positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (checkCheckAmount(goods.getInamount(), qualifiedamountEdit.getText().toString(),
                                    checkamountEdit.getText().toString())) {//添加抽查
                                dialog.dismiss();
                                presenter.addCheckAmount(goods.getLdiiid(), goods.getLdiid(), goods.getLgid(),
                                        mDataBean.getLspid(), checked, checkMethodsStr, checkedList,
                                        ticketEdit.getText().toString(),
                                        qualifiedamountEdit.getText().toString(), checkamountEdit.getText().toString());
                            }
                        }
                    });
        } else {
            checkamountEdit.setEnabled(false);
            qualifiedamountEdit.setEnabled(false);
            ticketEdit.setEnabled(false);
            tagGroup.setEnabled(false);
        }
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Runs synchronously, since no scheduler is set. checkedList is reset to the server's value
     * for each method, and each tag starts checked when its value is "1". Every tag may be checked
     * at once.
     */
    private void setCheckTagGroupDatas(List<NewPurchaseinCheckBean> checkMethods, final CheckTagGroupView tagGroup) {
        Observable.just(checkMethods)
                .flatMap(new Func1<List<NewPurchaseinCheckBean>, Observable<List<CheckTagGroupView.CheckText>>>() {
                    @Override
                    public Observable<List<CheckTagGroupView.CheckText>> call(List<NewPurchaseinCheckBean> checkMethods) {
                        List<CheckTagGroupView.CheckText> list = new ArrayList<>();
                        if (checkMethods == null) return Observable.just(list);
                        checkedList.clear();
                        for (NewPurchaseinCheckBean bean : checkMethods) {
                            CheckTagGroupView.CheckText checkText = new CheckTagGroupView.CheckText();
                            checkText.setText(bean.getName());
                            checkText.setChecked("1".equals(bean.getValue()));
                            list.add(checkText);
                            checkedList.put(bean.getLqmid(), bean.getValue());
                        }
                        return Observable.just(list);
                    }
                })
                .subscribe(new Action1<List<CheckTagGroupView.CheckText>>() {
                    @Override
                    public void call(List<CheckTagGroupView.CheckText> list) {
                        tagGroup.updateCheckTexts(list);
                        tagGroup.setMaxCheckSize(list.size());
                    }
                });

    }


    /**
     * On every change all methods are reset to "0", and each checked tag whose text equals a
     * method name sets that method to "1"; two methods with the same name both follow the tag.
     */
    private void addCheckTagGroupListener(final List<NewPurchaseinCheckBean> checkMethods, CheckTagGroupView tagGroup) {
        tagGroup.setListener(new CheckTagGroupView.CheckTextCheckedChangeListener() {
            @Override
            public void onCheckedChange(CheckTagGroupView tagGroup, List<CheckTagGroupView.CheckText> checkTextList) {
                resetCheckedList(checkMethods);
                if (checkTextList != null) {
                    for (CheckTagGroupView.CheckText checkText : checkTextList) {
                        String name = checkText.getText();
                        if (name == null) continue;
                        for (NewPurchaseinCheckBean bean : checkMethods) {
                            if (name.equals(bean.getName())) {
                                int lqmid = bean.getLqmid();
                                checkedList.put(lqmid, "1");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 重置所有抽查方式
     *
     * @param checkMethods 抽查方式列表
     */
    private void resetCheckedList(List<NewPurchaseinCheckBean> checkMethods) {
        checkedList.clear();
        for (NewPurchaseinCheckBean bean : checkMethods) {
            checkedList.put(bean.getLqmid(), "0");
        }
    }

    private void toGetCheckMethods(NewPurchaseinDetailBean.NPDDataBean data) {
        MyProgressDialog.show(getContext());
        presenter.getCheckMethods(data, data.getLdiid(), data.getLgid());
    }

    /**
     * Non-numeric input counts as 0. A check amount below the qualified amount fails, and so do
     * both being 0 or less. For example, check 5 with qualified 3 passes, check 3 with qualified 5
     * fails, and 0 with 0 fails.
     */
    private boolean checkCheckAmount(String inamount, String qualifiedStr, String checkStr) {
        double inAmount = CommonUtils.isNumber(inamount) ?
                Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(inamount)) : 0;
        double qualifiedAmount = CommonUtils.isNumber(qualifiedStr) ?
                Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(qualifiedStr)) : 0;
        double checkAmount = CommonUtils.isNumber(checkStr) ?
                Double.parseDouble(CalculateAmountUtil.deletZeroAndDot(checkStr)) : 0;
        if (checkAmount < qualifiedAmount) {// 允许合格数量为0
            common.utils.T.showShort(getContext(), "0<=合格数量<=抽查数量并且抽查数量>0");
            return false;
        } else if (checkAmount <= 0 && qualifiedAmount <= 0) {
            common.utils.T.showShort(getContext(), "0<=合格数量<=抽查数量并且抽查数量>0");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 订阅其他页面修改备注以达到刷新本页面数据目的
     */
    private void toSubscriptionForupdateData() {
        updateDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_dischasein_data", new Action1<NewPurchaseinBean>() {
            @Override
            public void call(NewPurchaseinBean bean) {
                if (bean != null) {
                    mDataBean.setOname(bean.getOname());
                    mDataBean.setOuid(bean.getOuid());
                    mDataBean.setActualarriveddate(bean.getActualarriveddate());
                    mDataBean.setComment(bean.getComment());
                }
            }
        });
        addSubscription(updateDataSubscription);
    }

    /**
     * Closes the progress dialog before showing the error, since callers open it before their
     * request.
     */
    private void onPresenterFailedToShowToast(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确认");
    }

    /**
     * Success here reloads the current page through loadData without resetting page.
     */
    @Override
    public void onSucceed(Object object) {
        MyProgressDialog.dismiss();
        KeyBoardUtils.closeKeybord(getContext(), getActivity().getWindow().getDecorView().getWindowToken());
        common.utils.T.showShort(getContext(), "修改成功");
        loadData();
    }


    @Override
    public void onFailure(NewPurchaseinEditBean errorMsg) {
    }

    /**
     * Falls back to "修改失败" when the error or its message is empty.
     */
    @Override
    public void onFailure(ErrorMsg errorMsg) {
        KeyBoardUtils.closeKeybord(getContext(), getActivity().getWindow().getDecorView().getWindowToken());
        MyProgressDialog.dismiss();
        common.utils.T.showShort(getContext(), errorMsg != null && !TextUtil.isEmpty(errorMsg.getMsg()) ? errorMsg.getMsg() : "修改失败");
    }

    @Override
    public void onAllReasonSuccess(ArrayList<NewPurchaseinReasonBean.DataBean> reasonsList) {

    }

    /**
     * 显示签名板
     **/
    private void showSignBoard() {
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        signaturePop.showAtLocation(mBottomOptionBlue, Gravity.CENTER, 0, 0);
    }

    /**
     * The saved path is relative and is prefixed with the API base URL. signImageView exists only
     * once the view popup has been built, which happens just above on first use.
     */
    private void showSignImage(String url) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissShowSignPop();
        if (!TextUtils.isEmpty(url)) {
            if (signImageView != null) {
                String pic_Url = SCMAPIUtil.getBaseUrl() + url;
                GlideUtils.showImage(getContext(), pic_Url, signImageView);
            }
        }
        showSignPop.showAtLocation(mBottomOptionBlue, Gravity.CENTER, 0, 0);

    }

    /**
     * Save with nothing drawn only closes the board. Otherwise the drawing is rendered to a bitmap
     * and Base64-encoded with NO_WRAP, so there are no line breaks, then sent with the document
     * and depot ids. The board closes in onAddDepotSignSuccess.
     */
    private View getSignBoardView() {
        View view = inflate.inflate(R.layout.dialog_new_purchasein_to_sign, null);
        this.signBoardView = (SignatureView) view.findViewById(R.id.sv_new_purchasein_to_sign);
        ImageView ivClear = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_clear);
        ImageView ivSave = (ImageView) view.findViewById(R.id.iv_new_purchasein_sign_save);
        // signRoot is shared with getShowSignView and points to whichever popup was built last;
        // tapping outside the board closes it.
        signRoot = (RelativeLayout) view.findViewById(R.id.new_purchasein_show_sign_root);
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }
                //保存签名
                MyProgressDialog.show(getContext());
                byte[] bytes = BitmapUtils.bitmapToByte(View2BitmapUtils.createView2Bitmap(signBoardView));
                String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                presenter.addDepotSign(mDataBean.getLdiid(), mDataBean.getLdid(), base64);

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空
                if (signBoardView != null) {
                    signBoardView.clear();
                }
            }
        });
        signRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSignaturePop();
            }
        });
        return view;
    }

    /**
     * The empty click listener consumes taps on the image, so only taps around it reach signRoot
     * and close the popup.
     */
    private View getShowSignView() {
        View view = inflate.inflate(R.layout.dialog_new_purchasein_show_sign, null);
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
                dismissShowSignPop();
            }
        });
        return view;
    }

    /**
     * 关闭签名板
     */
    private void dismissSignaturePop() {
        if (signaturePop != null && signaturePop.isShowing()) {
            signaturePop.dismiss();
        }
    }

    private void dismissShowSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    @Override
    public void onGiveAmountChanged(String giveAmount, int position) {
    }

    /**
     * Writes the typed amount into whichever item sits at that adapter position: goods row, batch
     * or batch head.
     */
    @Override
    public void onInAmountChanged(String inAmount, int position) {
        MultiItemEntity multiItemEntity = adapter.getItem(position);
        if (multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean) {
            ((NewPurchaseinDetailBean.NPDDataBean) multiItemEntity).setInamount(inAmount);
        } else if (multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean.BatchsBean) {
            ((NewPurchaseinDetailBean.NPDDataBean.BatchsBean) multiItemEntity).setInamount(inAmount);
        } else if (multiItemEntity instanceof NewPurchaseinDetailBean.NPDDataBean.BatchsHeadBean) {
            ((NewPurchaseinDetailBean.NPDDataBean.BatchsHeadBean) multiItemEntity).setInamount(inAmount);
        }
    }


    public boolean isFragmentCanVisible() {
        return fragmentCanVisible;
    }

    /**
     * Collapsed views are 46dp. In the drop-down the placeholder shrinks to a 1-pixel blank row
     * while real depots get 36dp. Height is set on every bind because a recycled row may come from
     * the other case.
     */
    private class DepotSpinnerAdapter extends AbsSpinnerAdapter<NewPurchaseinDepotListBean.DepotBean> {
        private int depotItemHeight = DensityUtils.dp2px(getContext(), 36);

        public DepotSpinnerAdapter(Context context, List<NewPurchaseinDepotListBean.DepotBean> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return convertDropView(position, convertView);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return convertView(position, convertView);
        }

        @NonNull
        private View convertView(int position, View convertView) {
            ViewHolderForTv holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_layout, null);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(getContext(), 46)));
                holder = new ViewHolderForTv();
                holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForTv) convertView.getTag();
            }
            // The placeholder shows its "请选择" name as a hint with empty text, so nothing looks
            // selected.
            if (DEFAULT_SELECTED_ID.equalsIgnoreCase(mList.get(position).getLdid())) {
                holder.tv.setText("");
                holder.tv.setHint(mList.get(position).getLdname());
            } else {
                holder.tv.setText(mList.get(position).getLdname());
            }
            return convertView;
        }

        @NonNull
        private View convertDropView(int position, View convertView) {
            ViewHolderForTv holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_drop_layout, null);
                holder = new ViewHolderForTv();
                holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForTv) convertView.getTag();
            }
            if (DEFAULT_SELECTED_ID.equalsIgnoreCase(mList.get(position).getLdid())) {
                ViewGroup.LayoutParams layoutParams = holder.tv.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
                } else {
                    layoutParams.height = 1;
                }
                holder.tv.setLayoutParams(layoutParams);
                holder.tv.setText("    ");
            } else {
                ViewGroup.LayoutParams layoutParams = holder.tv.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, depotItemHeight);
                } else {
                    layoutParams.height = depotItemHeight;
                }
                holder.tv.setLayoutParams(layoutParams);
                holder.tv.setText(mList.get(position).getLdname());
            }
            return convertView;
        }
    }

    /**
     * Purchaser version of the depot spinner, using uid and name; the placeholder is matched by
     * uid.
     */
    private class PurchaserSpinnerAdapter extends AbsSpinnerAdapter<NewPurchaseinPurchaserListBean.PurchaserBean> {
        private int depotItemHeight = DensityUtils.dp2px(getContext(), 36);

        public PurchaserSpinnerAdapter(Context context, List<NewPurchaseinPurchaserListBean.PurchaserBean> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return convertDropView(position, convertView);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return convertView(position, convertView);
        }

        @NonNull
        private View convertView(int position, View convertView) {
            ViewHolderForTv holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_layout, null);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(getContext(), 46)));
                holder = new ViewHolderForTv();
                holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForTv) convertView.getTag();
            }
            if (DEFAULT_SELECTED_ID.equalsIgnoreCase(mList.get(position).getUid())) {
                holder.tv.setHint(mList.get(position).getName());
            } else {
                holder.tv.setText(mList.get(position).getName());
            }
            return convertView;
        }

        @NonNull
        private View convertDropView(int position, View convertView) {
            ViewHolderForTv holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_drop_spinner_with_gray_drop_layout, null);
                holder = new ViewHolderForTv();
                holder.tv = (TextView) convertView.findViewById(R.id.dialog_evaluate_item_spinner_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderForTv) convertView.getTag();
            }
            if (DEFAULT_SELECTED_ID.equalsIgnoreCase(mList.get(position).getUid())) {
                ViewGroup.LayoutParams layoutParams = holder.tv.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                } else {
                    layoutParams.height = 1;
                }
                holder.tv.setLayoutParams(layoutParams);
                holder.tv.setText("    ");
            } else {
                ViewGroup.LayoutParams layoutParams = holder.tv.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, depotItemHeight);
                } else {
                    layoutParams.height = depotItemHeight;
                }
                holder.tv.setLayoutParams(layoutParams);
                holder.tv.setText(mList.get(position).getName());
            }
            return convertView;
        }
    }

    //-----------------BLUE_TOOTH_HANDLE-----------------//

    public void blueReceiveRssi(int rssi) {
    }

    public void blueStatus(String status) {
    }

    public void blueVoltage(boolean isChage, Double voltage) {
    }

    /**
     * Null readings and readings equal to the last one are ignored, so steady weights are
     * processed once.
     */
    public void blueReceiveWeight(String data, String weight, String unit) {
        if (tvWeight != null && weight != null && !weight.equals(mLastWeight)) {
            setWeightFinallyValue(weight);
            mLastWeight = weight;
        }

    }

    /**
     * The tvN marker shows only while the peel is a number greater than 0.
     */
    public void blueReceivePeel(String peel) {
        if (tvPeel != null) {
            if (NumberUtils.isNumber(peel) && Double.parseDouble(peel) > 0) {
                tvN.setVisibility(View.VISIBLE);
            } else {
                tvN.setVisibility(View.GONE);
            }
            tvPeel.setText(peel);
        }
    }

    public void blueReceiveUnit(String unit) {

    }

    /**
     * Updates the shared stability flag, the stability icon, and the border of the field taking
     * scale input: normal when steady, red when unsteady.
     */
    public void blueReceiveIsStable(boolean isStable) {// true 稳定  false 不稳定
        bluetoothIsStable = isStable;
        if (imgBlueStable != null) {
            imgBlueStable.setImageResource(isStable ? R.drawable.icon_sort_stable_is : R.drawable.icon_sort_stable_no);
        }
        if (getActivity() != null && editInputing != null) {
            editInputing.setBackground(ContextCompat.getDrawable(getActivity(), isStable ? R.drawable.selector_edit_blue_grey_background : R.drawable.shape_edit_red_background));
        }
    }

    public void blueSetPeelStatus(boolean isSettingSuccess, String status) {

    }

    /**
     * A field gains scale input only when a tap focuses it while a scale is connected in a
     * steelyard app. It is prefilled with the current weight, and 0 or negative readings become
     * "0"; for example "-0.3" becomes "0". The cursor moves to the end. Losing focus unregisters
     * it so readings stop landing there.
     */
    @Override
    public void onEtInAmountHasFocusChange(EditText editInputing, boolean hasFocus, boolean isClick) {
        if (hasFocus) {
            if (isClick && SCMBlueToothManager.getInstance().isBlueConnected() && SCMSettingParamUtils.isSteelyardApp()) {
                this.editInputing = editInputing;
                String weight = tvWeight.getText().toString();
                if (NumberUtils.isNumber(weight)) {
                    if (Double.parseDouble(weight) > 0) {//异常数据问题
                        this.editInputing.setText(weight);
                    } else this.editInputing.setText("0");
                    this.editInputing.setSelection(editInputing.getText().toString().length());
                }
            }
        } else {
            this.editInputing = null;
        }
    }

    /**
     * A tap applies the chosen mode once, shown unlocked (status "2").
     */
    @Override
    public void onRoundItemClick(int position, SettingsRoundBean roundBean) {
        setRlRoundStatus("2", roundBean.getRoundKey());
        goround(roundBean.getRoundKey());
    }

    /**
     * The long-pressed option is saved as the local lock. A locked option is shown with its lock
     * and applied now, while an unlocked one only shows its label.
     */
    @Override
    public void onRoundItemLongClick(int position, SettingsRoundBean roundBean) {
        if (roundBean.isLock()) {
            setRlRoundStatus("3", roundBean.getRoundKey());
            goround(roundBean.getRoundKey());
        } else {
            setRlRoundStatus("2", roundBean.getRoundKey());
        }
        SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(roundBean);
    }

    @Override
    public void onPeelSure(String peelStr, String peelUnit) {
        // Unit "2" halves the value at scale 2 before it goes to the scale; for example "3"
        // becomes 1.5.
        if ("2".equals(peelUnit)) {
            peelStr = String.valueOf(BigDecimalUtils.div(peelStr, "2", 2));
        }
        SCMBlueToothManager.getInstance().setPeel(peelStr);
        popupWindowRounOrPeel.dismiss();
    }

    /**
     * A locked mode with a key is applied to the reading only while a scale is connected.
     * Otherwise the stored bean loses its checked flag in memory; it is not written back here. A
     * numeric result is shown, copied into the focused field ("0" when not positive), and spoken
     * as "已稳定" while the page and weight panel are visible.
     */
    private void setWeightFinallyValue(CharSequence weightValue) {
        SettingsRoundBean roundBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundBean != null) {
            if (!TextUtil.isEmpty(roundBean.getRoundKey()) && roundBean.isLock() && SCMBlueToothManager.getInstance().isBlueConnected()) {
                weightValue = getWeightFinallyValue(weightValue.toString(), roundBean.getRoundKey());
            } else {
                if (roundBean.isChecked()) {//未锁定时清除选中状态
                    roundBean.setChecked(false);
                }
            }
        }
        if (tvWeight != null && NumberUtils.isNumber(weightValue)) {
            tvWeight.setText(weightValue);
            if (editInputing != null) {
                if (Double.parseDouble(weightValue.toString()) <= 0) {
                    editInputing.setText("0");
                } else {
                    editInputing.setText(weightValue);
                }
                editInputing.setSelection(editInputing.getText().toString().length());
            }
            if (fragmentCanVisible && llWeight.getVisibility() == View.VISIBLE) {
                if (fragmentCanVisible) {
                    BaseApplication.getAppContext().speak(getContext(), "已稳定");
                }
            }

        }
    }

    /**
     * 处理称重取整
     *
     * @param weightValue 称重值
     * @param status      取整方式
     * @return 取整后的值
     */
    private CharSequence getWeightFinallyValue(String weightValue, String status) {
        int roundingMode = 1, scale = 0;
        if ("down".equals(status)) {
            roundingMode = 1;
        } else if ("downTen".equals(status)) {
            scale = 1;
        } else if ("up".equals(status)) {
            roundingMode = 0;
        } else if ("upTen".equals(status)) {
            roundingMode = 0;
            scale = 1;
        } else if ("round".equals(status)) {
            roundingMode = 4;
        } else if ("roundTen".equals(status)) {
            roundingMode = 4;
            scale = 1;
        }
        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(weightValue, scale, roundingMode));
    }

    /**
     * Status "1" disables the control and hides label and lock, "2" shows the label without the
     * lock, "3" shows both. The label follows the key, and an unknown key gives an empty label.
     */
    private void setRlRoundStatus(String status, String roundKey) {
        if (rlRound != null && tvRoundWay != null && imgRoundLock != null) {
            if ("1".equals(status)) {// false 隐藏
                rlRound.setEnabled(false);
                tvRoundWay.setVisibility(View.GONE);
                imgRoundLock.setVisibility(View.GONE);
            } else if ("2".equals(status)) {// unLock 显示
                rlRound.setEnabled(true);
                tvRoundWay.setVisibility(View.VISIBLE);
                imgRoundLock.setVisibility(View.GONE);
            } else if ("3".equals(status)) {// lock 显示
                rlRound.setEnabled(true);
                tvRoundWay.setVisibility(View.VISIBLE);
                imgRoundLock.setVisibility(View.VISIBLE);
            }
            if ("down".equals(roundKey)) {
                tvRoundWay.setText("向下取整");
            } else if ("downTen".equals(roundKey)) {
                tvRoundWay.setText("向下取整十分位");
            } else if ("up".equals(roundKey)) {
                tvRoundWay.setText("向上取整");
            } else if ("upTen".equals(roundKey)) {
                tvRoundWay.setText("向上取整十分位");
            } else if ("round".equals(roundKey)) {
                tvRoundWay.setText("整数（四舍五入）");
            } else if ("roundTen".equals(roundKey)) {
                tvRoundWay.setText("十分位（四舍五入）");
            } else {
                tvRoundWay.setText("");
            }
        }
    }

    // 取整点击
    private void toRounding() {
        if (rounds != null) {
            showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getRoundSettings(getContext(), SCMUserManager.getInstance().getAccount().getLsid());
        }
    }

    // 去皮点击
    private void toNumPeeling() {
        SettingsPeelBean peelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (peelBean != null) {
            showNumPeelingDialog(peelBean);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getPeelSettings(SCMUserManager.getInstance().getAccount().getLsid());
        }
    }

    /**
     * One popup instance serves both rounding and peeling and is anchored to the bottom bar.
     */
    private void showRoundingDialog(List<SettingsRoundBean> roundBeen) {
        if (popupWindowRounOrPeel == null)
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        popupWindowRounOrPeel.setRoundBeans(roundBeen);
        popupWindowRounOrPeel.showRound(mBottomOptionRoot);
    }

    private void showNumPeelingDialog(SettingsPeelBean settingsPeelBean) {
        if (popupWindowRounOrPeel == null) {
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        }
        popupWindowRounOrPeel.setSettingsPeelBean(settingsPeelBean);
        popupWindowRounOrPeel.showPeel(mBottomOptionRoot);
    }

    /**
     * A non-empty key is sent to the server as the default and applied at once to the weight on
     * screen; an empty key only asks the user to choose again.
     */
    private void goround(String fromIsA) {
        if (!"".equals(fromIsA)) {
            presenter.setDefaultRound(fromIsA);
            toRoundWeightValue(fromIsA, tvWeight.getText().toString());
        } else {
            common.utils.T.showShort(getContext(), "请重新选择取整方式");
        }
    }

    /**
     * A non-numeric weight turns into an empty string, which setWeightFinallyValue will not show.
     */
    private void toRoundWeightValue(String fromIsA, String mWeight) {
        if (!TextUtils.isEmpty(mWeight)) {
            String wight = "";
            if (!TextUtils.isEmpty(mWeight) && NumberUtils.isNumber(mWeight)) {
                wight = getWeightFinallyValue(mWeight, fromIsA).toString();
            }
            setWeightFinallyValue(wight);
        }
    }

    /**
     * Checks in order: connected scale, steady reading, numeric weight. The first that fails shows
     * its own message; the parameter receives the weight text.
     */
    private boolean checkedCanMatching(String singlePrice) {
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort(getResources().getString(R.string.scales_unconnected));
            return false;
        } else if (!bluetoothIsStable) {
            ToastUtils.showShort(getResources().getString(R.string.scales_unstabilized));
            return false;
        } else if (!NumberUtils.isNumber(singlePrice)) {
            ToastUtils.showShort(getResources().getString(R.string.invalid_weight));
            return false;
        } else {
            return true;
        }
    }

}
