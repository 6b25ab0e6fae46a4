/*
 * Shows the goods of one receiving or transfer document as an editable list and sends the entered
 * amounts to the presenter, either to save them or to confirm (audit) them. It can also capture or
 * display a signature, and on scale-enabled installs it can fill amounts from a Bluetooth scale
 * with optional rounding and tare. Arguments from newInstance are read in initParmers, before
 * initViews binds the layout and initValues wires the views. After that, presenter callbacks feed
 * the adapter, and adapter callbacks write edits back into its row beans, which
 * getSaveGoodsObservable serializes. Scale stability (a static flag), the focused amount field and
 * the round lock stored in SharedPreferences are shared by the save, rounding and weight paths.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.base.bean.OrderSortBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinWindowAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDepotByOrderBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinWindowGoodSaveBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinWindowFragmentPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinWindowFragmentView;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinWindowActivity;
import com.alrinor.bravanix.module.newpurchasein.view.OnWindowStatusChangeListener;
import com.alrinor.bravanix.module.newpurchasein.view.PopupWindowSelectRoundOrPeel;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.WeightMatchingUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.OrderSortView;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.alrinor.bravanix.view.popup.easy.signature.SignatureView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.datacontent.IFailLayout;
import common.utils.BitmapUtils;
import common.utils.DialogUtils;
import common.utils.GlideUtils;
import common.utils.ScreenUtils;
import common.utils.T;
import common.utils.View2BitmapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description:新版采购收货-窗口页面
 */

public class NewPurchaseinWindowFragment extends BaseOAFragment_V4 implements INewPurchaseinWindowFragmentView,
        TotalDataLayout.OnSearchListener, QuickIndexBar.OnLetterChangeListener,
        NewPurchaseinWindowAdapter.AmountChangeListener, SCMBlueToothManager.BlueToothChangeListenter,
        PopupWindowSelectRoundOrPeel.ItemListener {

    /**
     * Holds the ButterKnife binding created in initViews; releaseOnDestory unbinds it so bound
     * views are no longer referenced after destruction.
     */
    private Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//列表控件

    /**
     * Notified through changeTabStatus after an audit or a signature succeeds, so the host can
     * refresh its tabs.
     */
    private OnWindowStatusChangeListener mOnStatusChangeListener;

    /**
     * Set from the arguments or from onDataChange; getValueFromDataBean copies its ldid, status
     * and sign into fields.
     */
    private NewPurchaseinDepotByOrderBean mDepotByOrderBean;

    @BindView(R.id.layout_total)
    TotalDataLayout totalDataLayout;//底部总量控件

    @BindView(R.id.osvSort)
    OrderSortView osvSort;

    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Static and shared by all instances; its only use is hiding the letter tip. releaseOnDestory
     * nulls it and showLetter recreates it when needed.
     */
    private static Handler mHandler = new Handler();

    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.bottom_save)
    TextView bottomSave;
    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Also recreated lazily inside getSaveGoodsObservable, so serialization works even if this is
     * null.
     */
    private Gson gson;
    /**
     * 标志此时是哪个页面，收货单或者调拨单,并且判断是否可操作
     */
    private String mPageStatus;

    @BindView(R.id.ll_weight_operating)
    LinearLayout llWeightOperating;
    @BindView(R.id.tv_round_way)
    TextView tvRoundWay;
    @BindView(R.id.tv_peel)
    TextView tvPeel;
    @BindView(R.id.tv_N)
    TextView tvN;
    /**
     * Built by getShowSignView when the signature viewer popup is first created; Glide loads the
     * stored signature into it.
     */
    ImageView signImageView;
    @BindView(R.id.img_round_lock)
    ImageView imgRoundLock;
    @BindView(R.id.rl_round)
    RelativeLayout rlRound;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_peel_tv)
    TextView tvPeelTv;
    @BindView(R.id.tv_peel_unit)
    TextView tvPeelUnit;
    @BindView(R.id.ll_less_jacket)
    LinearLayout llLessJacket;
    @BindView(R.id.tv_less_jacket_value)
    TextView tvLessJacketValue;
    @BindView(R.id.tv_peel_name)
    TextView tvPeelName;
    @BindView(R.id.tv_rounding)
    TextView tvRounding;
    @BindView(R.id.tv_matching)
    TextView tvMatching;
    /**
     * Created once in showSignBoard and reused; the dismiss helpers check it for null before use.
     */
    PopupWindow signaturePop;
    ImageView saveView;
    ImageView clearView;
    SignatureView signBoardView;
    RelativeLayout signRoot;

    //数据
    private NewPurchaseinBean npdataBean;
    /**
     * Holds the last round key the server accepted in onSetDefaultRoundSettingsSuccess; created on
     * the first success.
     */
    private SettingsDefaultRoundApiBean defaultRound;
    /**
     * Stays null until onGetRoundSettingsSuccess, so toRounding fetches settings instead of
     * opening the dialog.
     */
    private List<SettingsRoundBean> rounds;
    protected LayoutInflater inflate;
    /**
     * The in-amount field that currently has focus and is bound to the scale. Weight updates are
     * copied into it, and it is reset to null when focus leaves.
     */
    private EditText editInputing;
    /**
     * Static and updated only by blueReceiveIsStable. It gates save and confirm, rounding, tare
     * and weight matching.
     */
    public static boolean bluetoothIsStable;

    /**
     * Last raw weight shown, used to ignore repeated identical frames from the scale.
     */
    private String mLastWeight = "";
    @BindView(R.id.img_blue_stable)
    ImageView imgBlueStable;
    PopupWindowSelectRoundOrPeel popupWindowRounOrPeel;
    /**
     * ldid and ldiid identify the document for every presenter request: listing, save, audit and
     * signature.
     */
    private String ldid;
    private String ldiid;
    private String signUrl;
    /**
     * Only "1" lets showSignBoard open the signature pad; any other value shows an already-audited
     * notice instead.
     */
    private String realStatus;
    private String bShowGenerateOrder;
    PopupWindow showSignPop;
    private double minWeightDifference = 1000000;
    private List<NewPurchaseinWindowGoodBean> weightList = new ArrayList<>();
    private NewPurchaseinWindowAdapter adapter;
    private int selectPosition = 0;
    /**
     * Document status from the bean. "1" switches the bottom bar to its read-only layout in
     * setButtomViewStatus.
     */
    private String status;
    private NewPurchaseinWindowFragmentPresenter presenter;

    /**
     * True while the fragment is visible to the user; setWeightFinallyValue announces a stable
     * weight only when this is true.
     */
    private boolean fragmentCanVisible;

    /**
     * Full list from the last fetch. quickMultiSources holds the subset that matches a quick-index
     * letter.
     */
    private List<NewPurchaseinWindowGoodBean> mNewPurchaseinWindowGoodBeanList = new ArrayList<>();
    private int total;
    private List<NewPurchaseinWindowGoodBean> quickMultiSources = new ArrayList<>();
    /**
     * Sort value sent with every fetch; onTabChange puts it back to "0".
     */
    private String mOrderType = "0";

    /**
     * Packs the document bean, ids, statuses and the purchase data bean into arguments.
     * initParmers reads them back with the same keys, so a key changed in one place must change in
     * the other.
     */
    public static NewPurchaseinWindowFragment newInstance(NewPurchaseinDepotByOrderBean bean, String ldiid, String realStatus, String bShowGenerateOrder, NewPurchaseinBean npDataBean, String pageStatus) {
        NewPurchaseinWindowFragment fragment = new NewPurchaseinWindowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("scm_newpurchasein_bean_intent", bean);
        bundle.putString("scm_newpurchasein_ldiid_intent", ldiid);
        bundle.putString("scm_newpurchasein_status_intent", realStatus);
        bundle.putString("scm_newpurchasein_bShowGenerateOrder_intent", bShowGenerateOrder);
        bundle.putParcelable("scm_newpurchasein_NPDataBean_intent", npDataBean);
        bundle.putString("scm_so_newpurchasein_status_intent", pageStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnStatusChangeListener(OnWindowStatusChangeListener listener) {
        this.mOnStatusChangeListener = listener;
    }

    /**
     * Runs before the views exist. It creates the presenter that every later request uses and
     * derives ldid, status and signUrl from the arguments.
     */
    @Override
    public void initParmers() {
        gson = new Gson();
        inflate = LayoutInflater.from(getContext());
        presenter = new NewPurchaseinWindowFragmentPresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mDepotByOrderBean = bundle.getParcelable("scm_newpurchasein_bean_intent");
            ldiid = bundle.getString("scm_newpurchasein_ldiid_intent");
            realStatus = bundle.getString("scm_newpurchasein_status_intent");
            bShowGenerateOrder = bundle.getString("scm_newpurchasein_bShowGenerateOrder_intent");
            mPageStatus = bundle.getString("scm_so_newpurchasein_status_intent");
            npdataBean = bundle.getParcelable("scm_newpurchasein_NPDataBean_intent");
            getValueFromDataBean();
        }

    }

    @Override
    public void initViews() {
        // Binding must happen before any @BindView field is touched, including the ones used just
        // below.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_new_pruchasein_detail));
        adapter = new NewPurchaseinWindowAdapter(R.layout.item_new_purchasein_window_good, this, mPageStatus);
        rlRound.setVisibility(View.VISIBLE);
        // When the intelligence scale type is "2", the tare button and the tare readout are both
        // hidden.
        llLessJacket.setVisibility("2".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? View.GONE : View.VISIBLE);
        rlRound.setOnClickListener(this);
        tvMatching.setOnClickListener(this);
        llLessJacket.setOnClickListener(this);
        //秤方式删皮不直接显示
        if ("2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
            tvPeelTv.setVisibility(View.GONE);
            tvPeel.setVisibility(View.GONE);
            tvPeelUnit.setVisibility(View.GONE);
        }
        quickIndexBar.setSupportSlidingSwitch(false);

        // Touching the root takes focus away from any amount field, which makes
        // onEtInAmountHasFocusChange clear editInputing. Returning false lets the touch continue
        // to child views.
        llRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llRoot.requestFocus();
                return false;
            }
        });
        //排序
        osvSort.setOnSortSelectedListener(new OrderSortView.OnSortSelectedListener() {
            @Override
            public void onSortSelected(OrderSortBean item) {
                mOrderType = item.getValue();
                getGoodsByOrder(null);
            }
        });

    }

    /**
     * setButtomViewStatus depends on status and signUrl, which initParmers has already filled by
     * this point.
     */
    @Override
    public void initValues() {
        rootViewSetting();
        ivSearchSetting();
        initRecyclerView();
        setButtomViewStatus(status, signUrl);
        quickIndexBar.setOnLetterChangeListener(this);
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
        // The reload button on the failure layout repeats the unfiltered fetch.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                getGoodsByOrder(null);
            }
        });
        // The weight panel is kept only for scale-enabled installs on page status "1".
        // setButtomViewStatus may hide it again.
        if (!SCMSettingParamUtils.isSteelyardApp() || !"1".equals(mPageStatus)) {
            llWeight.setVisibility(View.GONE);
        }
    }

    /**
     * Round and tare settings are fetched again on every resume; their results land in
     * onGetRoundSettingsSuccess and onGetPeelSettingsSuccess. resentShowRound then restores the
     * round button from the stored lock.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getRoundSettings(getContext(), SCMUserManager.getInstance().getAccount().getLsid());
        presenter.getPeelSettings(SCMUserManager.getInstance().getAccount().getLsid());
        fragmentCanVisible = true;
        resentShowRound();
    }

    @BindView(R.id.ll_weight)//标志重量称模式
    RelativeLayout llWeight;

    /**
     * A stored lock that is set shows state "3" with its key. Otherwise it shows state "2" with a
     * blank label and clears the checked and lock flags on the cached rounds, if any are loaded.
     */
    private void resentShowRound() {
        SettingsRoundBean roundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundLock != null && roundLock.isLock()) {
            setRlRoundStatus("3", roundLock.getRoundKey());
        } else {
            setRlRoundStatus("2", "");
            if (rounds != null && rounds.size() > 0) {
                for (SettingsRoundBean model : rounds) {
                    model.setChecked(false);
                    model.setLock(false);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.fragmentCanVisible = !hidden;
    }

    /**
     * Besides tracking visibility, this also refreshes the round button, because the stored lock
     * may have changed on another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.fragmentCanVisible = isVisibleToUser;
        resentShowRound();
    }

    /**
     * Filters the loaded list by the first character of each alias, ignoring case; for example,
     * letter "A" keeps aliases starting with "a" or "A". A letter with no match, such as the
     * leading "全" entry when no alias starts with it, shows the full list again.
     */
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickMultiSources.clear();
        for (NewPurchaseinWindowGoodBean bean : mNewPurchaseinWindowGoodBeanList) {
            String firstChar = getGoodFirstChar(bean);
            if (TextUtils.equals(letter.toLowerCase(), firstChar.toLowerCase())) {
                quickMultiSources.add(bean);
            }
        }
        if (quickMultiSources.size() > 0) {
            upGoodsData(quickMultiSources);
        } else {
            upGoodsData(mNewPurchaseinWindowGoodBeanList);
        }
    }

    /**
     * Expects a non-empty alias, because it reads the character at index 0.
     */
    private String getGoodFirstChar(@NonNull NewPurchaseinWindowGoodBean bean) {
        return String.valueOf(bean.getGalias().charAt(0));
    }

    private void upGoodsData(List<NewPurchaseinWindowGoodBean> multiSources) {
        adapter.setNewData(multiSources);
    }

    /**
     * Every time the fragment becomes visible, the unfiltered list is fetched again with the
     * current sort.
     */
    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isInitView) {
        if (isVisibleToUser) {
            getGoodsByOrder(null);
        }
    }

    private void getValueFromDataBean() {
        if (mDepotByOrderBean != null) {
            ldid = mDepotByOrderBean.getLdid();
            status = mDepotByOrderBean.getStatus();
            signUrl = mDepotByOrderBean.getSign();
        }
    }


    /**
     * The progress dialog shown here is dismissed by onGetGoodsByOrderSuccess or by
     * onPresenterFailedToShowToast.
     */
    private void getGoodsByOrder(String query) {
        MyProgressDialog.show(getContext());
        presenter.getGoodsByOrder(ldiid, ldid, query, mOrderType);
    }


    /**
     * The root must be focusable in touch mode and hold focus to receive key events. Back is
     * consumed on both down and up, but onBackPressed runs only on ACTION_DOWN, so one press
     * triggers one back.
     */
    private void rootViewSetting() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//监听back键
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // Uses a color resource as the divider drawable.
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.color.c109));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
    }

    private void ivSearchSetting() {
        totalDataLayout.getIvSearch().setVisibility(View.VISIBLE);
        totalDataLayout.getEtSearch().setTextColor(getResources().getColor(R.color.black));
        totalDataLayout.getEtSearch().setHint("按名称/首字母");
        totalDataLayout.addSearchListener(this);
    }

    /**
     * Status "1" means read-only: the red button and the weight panel are hidden, and the blue
     * button becomes the sign or view-signature action. Any other status turns blue into save and
     * red into confirm amounts.
     */
    private void setButtomViewStatus(String status, final String url) {
        if ("1".equals(status)) {
            mBottomOptionRed.setVisibility(View.GONE);
            llWeight.setVisibility(View.GONE);
            // Outside window mode, bShowGenerateOrder "0" shows the blue button. When no signature
            // exists yet, the signing setting below overrides this visibility.
            if (!SCMSettingParamUtils.isWindowModeForNewPurschasein(npdataBean.getIsAddUseOrder(), npdataBean.getDepotInType())) {
                if ("0".equals(bShowGenerateOrder)) {
                    mBottomOptionBlue.setVisibility(View.VISIBLE);
                } else {
                    mBottomOptionBlue.setVisibility(View.GONE);
                }
            }
            // With no stored signature, the label depends on the move type ("1" or "0"), and the
            // button is shown only if signing on transfer-in is enabled.
            if (TextUtils.isEmpty(url)) {
                if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                    mBottomOptionBlue.setText("领料人签字");
                } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                    mBottomOptionBlue.setText("调入方签字");
                }
                if (SCMSettingParamUtils.isSignDepotmoveIn()) {
                    mBottomOptionBlue.setVisibility(View.VISIBLE);
                } else {
                    mBottomOptionBlue.setVisibility(View.GONE);

                }
                mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSignBoard();
                    }
                });
            } else {
                // A stored signature turns the button into a viewer. Its visibility is left as set
                // above.
                if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                    mBottomOptionBlue.setText("查看领料人签字");
                } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                    mBottomOptionBlue.setText("查看调入方签字");
                }
                mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSignImage(url);
                    }
                });
            }

        } else {
            mBottomOptionBlue.setText("保存");
            mBottomOptionRed.setText("确认数量");
            mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scale-stability check applies only while an amount field is bound to the
                    // scale and the scale is connected. checkDataIsStable then checks every row.
                    if (editInputing != null) {
                        if (SCMSettingParamUtils.isSteelyardApp() && SCMBlueToothManager.getInstance().isBlueConnected()
                                && !bluetoothIsStable) {
                            ToastUtils.showShort(getString(R.string.scales_unstabilized));
                            return;
                        }
                    }
                    if (!checkDataIsStable()) {
                        ToastUtils.showShort("货品秤重值未稳定");
                        return;
                    }
                    toSave();
                }
            });
            mBottomOptionRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm applies the same two stability checks as save before auditing.
                    if (editInputing != null) {
                        if (SCMSettingParamUtils.isSteelyardApp() && SCMBlueToothManager.getInstance().isBlueConnected()
                                && !bluetoothIsStable) {
                            ToastUtils.showShort(getString(R.string.scales_unstabilized));
                            return;
                        }
                    }
                    if (!checkDataIsStable()) {
                        ToastUtils.showShort("货品秤重值未稳定");
                        return;
                    }
                    toConfirm();
                }
            });
        }
    }

    /**
     * Without a scale connection every list passes. With a connection, every row must report
     * stable, and an empty list passes.
     */
    private boolean checkDataIsStable() {
        if (adapter == null) return false;
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) return true;
        List<NewPurchaseinWindowGoodBean> data = adapter.getData();
        for (NewPurchaseinWindowGoodBean bean : data) {
            if (!bean.isStable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both popups are dismissed before their references are dropped. Nulling the static handler
     * also affects other instances until showLetter recreates it.
     */
    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissShowSignPop();
        dismissSignaturePop();
        signaturePop = null;
        showSignPop = null;
        if (mHandler != null) {
            mHandler = null;
        }
    }

    /**
     * Rounding and tare first require a connected, stable scale and a numeric weight. Matching
     * passes the current stability to WeightMatchingUtils, which makes its own decision.
     */
    @Override
    public void onClickable(int viewId) {
        switch (viewId) {
            case R.id.rl_round:
                if (checkedCanMatching(tvWeight.getText().toString())) {
                    toRounding();
                }
                break;
            case R.id.tv_matching:
                WeightMatchingUtils.matchingWeight(getActivity(), tvMatching, mRecyclerView, tvWeight.getText().toString(), adapter, bluetoothIsStable);
                break;
            case R.id.ll_less_jacket:
                if (checkedCanMatching(tvWeight.getText().toString())) {
                    toNumPeeling();
                }
                break;
        }
    }

    /**
     * 秤重匹配是是否可用
     *
     * @param weight
     * @return
     */
    private boolean checkedCanMatching(String weight) {
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort(getResources().getString(R.string.scales_unconnected));
            return false;
        } else if (!bluetoothIsStable) {
            ToastUtils.showShort(getResources().getString(R.string.scales_unstabilized));
            return false;
        } else if (!NumberUtils.isNumber(weight)) {
            ToastUtils.showShort(getResources().getString(R.string.invalid_weight));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 取整
     */
    private void toRounding() {
        // If settings are not loaded yet, this only starts the fetch. onGetRoundSettingsSuccess
        // caches them and dismisses the progress dialog but does not open the dialog, so the user
        // taps again.
        if (rounds != null) {
            showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getRoundSettings(getContext(), SCMUserManager.getInstance().getAccount().getLsid());
        }
    }

    /**
     * 计算去皮
     */
    private void toNumPeeling() {
        // Tare settings come from SharedPreferences, which onGetPeelSettingsSuccess fills. When
        // none are stored, this fetches them and the user must tap again.
        SettingsPeelBean peelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (peelBean != null) {
            showNumPeelingDialog(peelBean);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getPeelSettings(SCMUserManager.getInstance().getAccount().getLsid());
        }
    }

    /**
     * 取整选择弹框
     *
     * @param rounds
     */
    private void showRoundingDialog(List<SettingsRoundBean> rounds) {
        // One popup instance serves both rounding and tare; the setter called before showing
        // decides which content it displays.
        if (popupWindowRounOrPeel == null) {
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        }
        popupWindowRounOrPeel.setRoundBeans(rounds);
        popupWindowRounOrPeel.showRound(mBottomOptionRoot);
    }

    /**
     * 计算去皮弹框
     *
     * @param peel
     */
    private void showNumPeelingDialog(SettingsPeelBean peel) {
        if (popupWindowRounOrPeel == null) {
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        }
        popupWindowRounOrPeel.setSettingsPeelBean(peel);
        popupWindowRounOrPeel.showPeel(mBottomOptionRoot);
    }

    /**
     * Each search sends the query to the server with the current sort, rather than filtering the
     * loaded list.
     */
    @Override
    public void toSearch(String query) {
        getGoodsByOrder(query);
    }

    @Override
    public void toQuickSearch(String query) {
        toSearch(query);
    }

    @Override
    public void onSearchStart() {

    }

    @Override
    public void onSearchClosed() {
        // Closing the search reloads with an empty query.
        toSearch("");
    }

    /**
     * 快速查找栏显示字母变更
     *
     * @param word 变更的字母
     */
    @Override
    public void onLetterChange(String word) {
        showLetter(word);
    }

    /**
     * Clearing pending callbacks means only the latest letter's timer runs. While the user drags
     * across letters, the tip stays visible until 1000 ms after the last change.
     */
    public void showLetter(String word) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(word);
        if (mHandler == null) {
            mHandler = new Handler();
        }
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
    public void onGetGoodsByOrderFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onGetGoodsByOrderSuccess(List<NewPurchaseinWindowGoodBean> goodsByOrder, int total) {
        MyProgressDialog.dismiss();
        mNewPurchaseinWindowGoodBeanList = goodsByOrder;
        List<String> firstLetterList = PYUtil.getFirstLetterList(mNewPurchaseinWindowGoodBeanList);
        firstLetterList.add(0, "全");
        quickIndexBar.setLetterList(firstLetterList);
        quickIndexBar.requestLayout();
        adapter.setNewData(goodsByOrder);
        totalDataLayout.setTotal(total);
    }

    @Override
    public void onSaveFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    @Override
    public void onSaveSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "保存成功");
    }

    @Override
    public void onAuditFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * After an audit the bottom bar switches to read-only with no signature, so the blue button
     * offers signing. The listener is notified and the list reloads.
     */
    @Override
    public void onAuditSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "成功");
        setButtomViewStatus("1", null);
        changeTabStatus();
        getGoodsByOrder(null);
    }

    @Override
    public void onAddMoveSignFailed(ErrorMsg errorMsg) {
        onPresenterFailedToShowToast(errorMsg);
    }

    /**
     * Storing the returned sign path makes the bottom bar switch to viewing mode, and later
     * viewers load this path.
     */
    @Override
    public void onAddMoveSignSuccess(String sign) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "签名成功");
        this.signUrl = sign;
        setButtomViewStatus("1", sign);
        changeTabStatus();
        dismissSignaturePop();
        getGoodsByOrder(null);
    }


    @Override
    public void onGetRoundSettingsFailed(ErrorMsg errorMsg) {

    }

    /**
     * The stored lock's checked and lock flags are copied onto the entry with the same key. The
     * round button is enabled when any entry has status "1": statuses "0","1","0" break at the
     * second entry and enable it, while an empty list leaves it disabled.
     */
    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> settingsRoundBeanList) {
        SettingsRoundBean roundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundLock != null) {
            for (SettingsRoundBean model : settingsRoundBeanList) {
                if (model.getRoundKey().equals(roundLock.getRoundKey())) {
                    model.setChecked(roundLock.isChecked());
                    model.setLock(roundLock.isLock());
                }
            }
        }
        this.rounds = settingsRoundBeanList;
        MyProgressDialog.dismiss();
        boolean isShowTipPop = false;
        for (SettingsRoundBean model : settingsRoundBeanList) {
            isShowTipPop = "1".equals(model.getStatus());
            if (isShowTipPop) {
                break;
            }
        }
        rlRound.setEnabled(isShowTipPop);
    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg errorMsg) {

    }

    /**
     * The fetched tare setting is written to SharedPreferences only when it differs from the
     * stored one, as judged by SettingsPeelBean.equals.
     */
    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean settingsPeelBean) {
        SettingsPeelBean peel = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (peel == null || !peel.equals(settingsPeelBean)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(settingsPeelBean);
        }
        MyProgressDialog.dismiss();
    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String roundKey) {
        if (defaultRound == null) {
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(roundKey);
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg errorMsg) {

    }


    private void changeTabStatus() {
        if (mOnStatusChangeListener != null) {
            mOnStatusChangeListener.onStatusChange();
        }
    }

    /**
     * Serializes the current rows off the main thread and then audits them. toSave below sends the
     * same JSON to the save call instead.
     */
    private void toConfirm() {
        MyProgressDialog.show(getContext());
        getSaveGoodsObservable()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        presenter.auditByDepot(ldiid, ldid, json);
                    }
                });
    }

    private void toSave() {
        MyProgressDialog.show(getContext());
        getSaveGoodsObservable()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        presenter.saveByDepot(ldiid, ldid, json);
                    }
                });
    }

    /**
     * Signing is allowed only when realStatus is "1". Any open pad is dismissed before it is shown
     * again, and the host activity starts screen rotation for the pad.
     */
    private void showSignBoard() {
        if (!"1".equals(realStatus)) {
            if ("1".equals(SCMSettingParamUtils.getMakeMove_type())) {
                DialogUtils.showSingleButtonDialog(getContext(), "单据已审核，请到领用单中签字", "确认");
            } else if ("0".equals(SCMSettingParamUtils.getMakeMove_type())) {
                DialogUtils.showSingleButtonDialog(getContext(), "单据已审核，请到调拨单中签字", "确认");
            }
            return;
        }
        if (signaturePop == null) {
            signaturePop = new PopupWindow();
            signaturePop = new PopupWindow(getSignBoardView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            signaturePop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissSignaturePop();
        signaturePop.showAtLocation(mBottomOptionBlue, Gravity.CENTER, 0, 0);
        ((NewPurchaseinWindowActivity) getActivity()).startScreenRotate();
    }

    /**
     * The stored sign value is a path appended to the API base URL. The image is loaded only when
     * both the path and the image view exist.
     */
    private void showSignImage(String signUrl) {
        if (showSignPop == null) {
            showSignPop = new PopupWindow();
            showSignPop = new PopupWindow(getShowSignView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            showSignPop.setAnimationStyle(R.style.window_sign_popwindow_anim_style);
        }
        dismissShowSignPop();
        if (!TextUtils.isEmpty(signUrl) && signImageView != null) {
            String url = SCMAPIUtil.getBaseUrl() + signUrl;
            GlideUtils.showImage(getContext(), url, signImageView);
        }

        showSignPop.showAtLocation(mBottomOptionBlue, Gravity.CENTER, 0, 0);
    }

    /**
     * Saving an empty pad just closes it. Otherwise the pad view is drawn to a bitmap, converted
     * to bytes and Base64-encoded without line breaks for addMoveSign. The pad stays open until
     * onAddMoveSignSuccess dismisses it.
     */
    private View getSignBoardView() {
        View root = inflate.inflate(R.layout.dialog_new_purchasein_to_sign, null);
        signBoardView = root.findViewById(R.id.sv_new_purchasein_to_sign);
        clearView = root.findViewById(R.id.iv_new_purchasein_sign_clear);
        saveView = root.findViewById(R.id.iv_new_purchasein_sign_save);
        signRoot = root.findViewById(R.id.new_purchasein_show_sign_root);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signBoardView.isSignature()) {
                    dismissSignaturePop();
                    return;
                }
                MyProgressDialog.show(getContext());
                Bitmap bitmap = View2BitmapUtils.createView2Bitmap(signBoardView);
                byte[] bytes = BitmapUtils.bitmapToByte(bitmap);
                String string = Base64.encodeToString(bytes, Base64.NO_WRAP);
                presenter.addMoveSign(ldiid, ldid, string);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return root;
    }

    /**
     * signRoot is shared with the signing pad, so after this builds it refers to the viewer's
     * root. Tapping the viewer background closes it.
     */
    private View getShowSignView() {
        View root = inflate.inflate(R.layout.dialog_new_purchasein_show_sign, null);
        signImageView = root.findViewById(R.id.iv_new_purchasein_show_sign);
        signRoot = root.findViewById(R.id.new_purchasein_show_sign_root);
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
        return root;
    }

    /**
     * Screen rotation is stopped only when the pad was actually showing, keeping it paired with
     * startScreenRotate in showSignBoard.
     */
    private void dismissSignaturePop() {
        if (signaturePop != null && signaturePop.isShowing()) {
            signaturePop.dismiss();
            ((NewPurchaseinWindowActivity) getActivity()).stopScreenRotate();
        }
    }

    private void dismissShowSignPop() {
        if (showSignPop != null && showSignPop.isShowing()) {
            showSignPop.dismiss();
        }
    }

    /**
     * Takes a snapshot of the adapter rows when the call is made. Each row becomes one save bean
     * with its ldiid, its lgid and a single batch holding the in and gift amounts, and the list is
     * converted to JSON on the io scheduler and delivered on the main thread.
     */
    private Observable<String> getSaveGoodsObservable() {
        final List<NewPurchaseinWindowGoodBean> items = adapter.getData();
        final List<NewPurchaseinWindowGoodSaveBean> windowSaveGoodList = new ArrayList<>();

        return Observable.just(items)
                .flatMap(new Func1<List<NewPurchaseinWindowGoodBean>, Observable<List<NewPurchaseinWindowGoodSaveBean>>>() {
                    @Override
                    public Observable<List<NewPurchaseinWindowGoodSaveBean>> call(List<NewPurchaseinWindowGoodBean> newPurchaseinWindowGoodBeans) {
                        for (NewPurchaseinWindowGoodBean item : items) {
                            NewPurchaseinWindowGoodSaveBean itemSaveBean = new NewPurchaseinWindowGoodSaveBean();
                            NewPurchaseinWindowGoodSaveBean.DataBean data = new NewPurchaseinWindowGoodSaveBean.DataBean();
                            List<NewPurchaseinWindowGoodSaveBean.DataBean.BatchsBean> list = new ArrayList<>();
                            NewPurchaseinWindowGoodSaveBean.DataBean.BatchsBean itemBean = new NewPurchaseinWindowGoodSaveBean.DataBean.BatchsBean();
                            itemBean.setGiveamount(item.getGiveamount());
                            itemBean.setInamount(item.getInamount());
                            list.add(itemBean);
                            data.setLgid(item.getLgid());
                            data.setBatchs(list);
                            itemSaveBean.setLdiid(item.getLdiid());
                            itemSaveBean.setData(data);

                            windowSaveGoodList.add(itemSaveBean);
                        }
                        return Observable.just(windowSaveGoodList);
                    }
                })
                .map(new Func1<List<NewPurchaseinWindowGoodSaveBean>, String>() {
                    @Override
                    public String call(List<NewPurchaseinWindowGoodSaveBean> windowGoodSaveBeans) {
                        if (gson == null) {
                            gson = new Gson();
                        }
                        return gson.toJson(windowSaveGoodList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 接口失败弹窗，统一处理
     *
     * @param error 错误信息
     */
    private void onPresenterFailedToShowToast(ErrorMsg error) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), error.getMsg(), "确认");
    }

    /**
     * Only updates identifiers and status. The list reloads on the next visibility change or tab
     * change.
     */
    public void onDataChange(NewPurchaseinDepotByOrderBean bean, String index, String status) {
        mDepotByOrderBean = bean;
        ldiid = index;
        realStatus = status;
        getValueFromDataBean();
    }

    /**
     * A tab switch resets both the sort view and the stored order to their defaults before
     * refetching.
     */
    public void onTabChange() {
        mOrderType = "0";//tab切换后恢复默认
        osvSort.setDefaultData();
        getGoodsByOrder(null);
    }

    /**
     * Runs only while the signing pad is showing. In portrait the pad is rotated and scaled so its
     * width maps to the usable screen height and its height to the screen width. Its vertical
     * shift uses integer halves; for example, height 1600 and usable height 1800 give 800 - 900 =
     * -100.
     */
    public void onOrientationChanged(boolean isPortrait, int rotation) {
        if (signBoardView != null && signaturePop != null && signaturePop.isShowing()) {
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenhight = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusHeight(getContext());
            int width = signBoardView.getMeasuredWidth();
            int height = signBoardView.getMeasuredHeight();

            float scaleFloatX = 1f;
            float scaleFloatY = 1f;
            float transYFloat = 0;
            if (isPortrait) {
                //缩放小
                scaleFloatX = MathUtil.div(screenhight, width, 4);
                scaleFloatY = MathUtil.div(screenWidth, height, 4);
                transYFloat = height / 2 - screenhight / 2;
            }
            clearView.animate().rotation(rotation).start();
            saveView.animate().rotation(rotation).start();
            signBoardView.animate().rotation(rotation)
                    .translationY(transYFloat)
                    .scaleY(scaleFloatY)
                    .scaleX(scaleFloatX)
                    .start();
        }
    }

    /**
     * 实际入库数量改变通知
     *
     * @param amount   amount
     * @param position position
     */
    @Override
    public void onInAmountChanged(String amount, int position) {
        NewPurchaseinWindowGoodBean item = adapter.getItem(position);
        if (item != null) {
            item.setInamount(amount);
        }
    }

    /**
     * 赠送数量改变通知
     *
     * @param amount   amount
     * @param position position
     */
    @Override
    public void onGiveAmountChanged(String amount, int position) {
        NewPurchaseinWindowGoodBean item = adapter.getItem(position);
        if (item != null) {
            item.setGiveamount(amount);
        }
    }


    /**
     * 实际数量获取焦点状态改变通知
     *
     * @param editText editText
     * @param hasFocus hasFocus
     * @param isBind   是否是蓝牙绑定
     */
    @Override
    public void onEtInAmountHasFocusChange(EditText editText, boolean hasFocus, boolean isBind) {
        if (hasFocus) {
            if (isBind && SCMBlueToothManager.getInstance().isBlueConnected() && SCMSettingParamUtils.isSteelyardApp()) {
                this.editInputing = editText;
                String weight = tvWeight.getText().toString();
                if (NumberUtils.isNumber(weight)) {
                    if (Double.parseDouble(weight) > 0) {
                        this.editInputing.setText(weight);
                    } else {
                        this.editInputing.setText("0");
                    }
                    editText.setSelection(this.editInputing.getText().toString().length());
                }
            }

        } else {
            this.editInputing = null;
        }
    }

    @Override
    public void blueReceiveRssi(int rssi) {
    }

    @Override
    public void blueVoltage(boolean isChage, Double voltage) {
    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Bluetooth frames arrive repeatedly, so only a weight that differs from the previous
        // one updates the display. The parsed weight, not the raw frame data, is what gets
        // displayed and rounded.
        if (tvWeight != null&&!mLastWeight.equals(weight)) {
            setWeightFinallyValue(weight);
            // The raw weight is remembered, not the rounded display value, so the next frame is
            // compared against raw data.
            mLastWeight = weight;
        }
    }

    @Override
    public void blueSetPeelStatus(boolean success, String status) {
    }

    /**
     * The tare marker is shown only for a numeric tare greater than zero; "0" or non-numeric text
     * hides it.
     */
    @Override
    public void blueReceivePeel(String peel) {
        if (tvPeel != null) {
            tvPeel.setText(peel);
            if (NumberUtils.isNumber(peel) && Double.parseDouble(peel) > 0 ) {
                tvN.setVisibility(View.VISIBLE);
            } else {
                tvN.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void blueReceiveUnit(String unit) {
        if (tvWeightUnit != null) {
            tvWeightUnit.setText(unit);
        }
    }

    @Override
    public void blueStatus(String message) {
    }

    /**
     * 蓝牙秤稳定状态改变通知
     *
     * @param isStable 设备是否稳定
     */
    @Override
    public void blueReceiveIsStable(boolean isStable) {
        bluetoothIsStable = isStable;
        if (imgBlueStable != null) {
            imgBlueStable.setImageResource(!isStable ? R.drawable.icon_sort_stable_no : R.drawable.icon_sort_stable_is);
        }
        if (getActivity() != null) {
            if (editInputing != null) {
                editInputing.setBackground(ContextCompat.getDrawable(getActivity(), isStable ? R.drawable.selector_edit_blue_grey_background : R.drawable.shape_edit_red_background));
            }
        }
    }

    /**
     * Picking a round mode shows it unlocked and applies it to the current weight.
     */
    @Override
    public void onRoundItemClick(int position, final SettingsRoundBean bean) {
        setRlRoundStatus("2", bean.getRoundKey());
        goround(bean.getRoundKey());
    }

    /**
     * A long press stores the bean as the round lock in SharedPreferences. The button shows state
     * "3" when the bean is locked and "2" otherwise.
     */
    @Override
    public void onRoundItemLongClick(int position, SettingsRoundBean bean) {
        if (bean.isLock()) {
            setRlRoundStatus("3", bean.getRoundKey());
        } else {
            setRlRoundStatus("2", bean.getRoundKey());
        }
        SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(bean);
    }

    /**
     * For tare way "2" the entered tare is divided by "2" with scale argument 2, for example "3.5"
     * becomes 1.75. The value is then sent to the scale and the popup is closed.
     */
    @Override
    public void onPeelSure(String peel, String peelWay) {
        if ("2".equals(peelWay)) {
            peel = String.valueOf(BigDecimalUtils.div(peel, "2", 2));
        }
        SCMBlueToothManager.getInstance().setPeel(peel);
        popupWindowRounOrPeel.dismiss();
    }

    /**
     * An empty key applies nothing and asks the user to choose again. Otherwise the key is saved
     * on the server and the displayed weight is rounded immediately.
     */
    private void goround(String roundKey) {
        if (!"".equals(roundKey)) {
            presenter.setDefaultRound(roundKey);
            toRoundWeightValue(roundKey, tvWeight.getText().toString());
        } else {
            T.showShort(getContext(), "请重新选择取整方式");
        }
    }

    /**
     * 取整处理
     *
     * @param roundKey
     * @param weight
     */
    private void toRoundWeightValue(String roundKey, String weight) {
        if (!TextUtils.isEmpty(weight)) {
            String resultWeight = "";
            if (!TextUtils.isEmpty(weight) && NumberUtils.isNumber(weight)) {
                resultWeight = getWeightFinallyValue(weight, roundKey).toString();
            } else {
                resultWeight = "";
            }
            setWeightFinallyValue(resultWeight);
        }
    }

    /**
     * While connected, a stored lock with a key re-rounds every incoming value with that key. An
     * unlocked but checked lock only has its flag cleared on the loaded copy. Only numeric values
     * reach the display and the bound field, and each one is announced when the fragment and the
     * weight panel are visible.
     */
    private void setWeightFinallyValue(CharSequence weight) {
        SettingsRoundBean roundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (roundLock != null) {
            if (!TextUtil.isEmpty(roundLock.getRoundKey()) && roundLock.isLock() && SCMBlueToothManager.getInstance().isBlueConnected()) {
                weight = getWeightFinallyValue(weight.toString(), roundLock.getRoundKey());
            } else if (roundLock.isChecked()) {
                roundLock.setChecked(false);
            }
        }

        if (tvWeight != null&&NumberUtils.isNumber(weight)) {
            tvWeight.setText(weight);
            if (editInputing != null) {
                double weigth = Double.parseDouble(weight.toString());
                if (weigth <= 0) {
                    editInputing.setText("0");
                } else {
                    editInputing.setText(weight);
                }
                editInputing.setSelection(this.editInputing.getText().toString().length());
            }

            if (fragmentCanVisible && llWeight.getVisibility() == View.VISIBLE) {
                BaseApplication.getAppContext().speak(getContext(), "已稳定");
            }
        }
    }

    /**
     * Picks the number of decimal digits (0 or 1) and the rounding mode from the key; an unknown
     * key keeps 0 digits and ROUND_DOWN. For 12.36: down gives 12, downTen 12.3, up 13, upTen
     * 12.4, round 12 and roundTen 12.4.
     */
    private CharSequence getWeightFinallyValue(String weight, String roundKey) {
        int kilobit = 0; // 0 表示整数，1表示10分位
        int roundWay = BigDecimal.ROUND_DOWN;

        if ("down".equals(roundKey)) {
            kilobit = 0;
            roundWay = BigDecimal.ROUND_DOWN;
        } else if ("downTen".equals(roundKey)) {
            kilobit = 1;
            roundWay = BigDecimal.ROUND_DOWN;
        } else if ("up".equals(roundKey)) {
            kilobit = 0;
            roundWay = BigDecimal.ROUND_UP;
        } else if ("upTen".equals(roundKey)) {
            kilobit = 1;
            roundWay = BigDecimal.ROUND_UP;
        } else if ("round".equals(roundKey)) {
            kilobit = 0;
            roundWay = BigDecimal.ROUND_HALF_UP;
        } else if ("roundTen".equals(roundKey)) {
            kilobit = 1;
            roundWay = BigDecimal.ROUND_HALF_UP;
        }
        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(weight, kilobit, roundWay));
    }

    /**
     * Status "1" disables the button and hides the label and lock, "2" enables it and shows the
     * label only, and "3" also shows the lock icon; any other status leaves visibility as it was.
     * The label text follows the key, and an unknown or empty key blanks it.
     */
    private void setRlRoundStatus(String status, String roundKey) {
        if (rlRound != null && tvRoundWay != null && imgRoundLock != null) {
            if ("1".equals(status)) {
                rlRound.setEnabled(false);
                tvRoundWay.setVisibility(View.GONE);
                imgRoundLock.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                rlRound.setEnabled(true);
                tvRoundWay.setVisibility(View.VISIBLE);
                imgRoundLock.setVisibility(View.GONE);
            } else if ("3".equals(status)) {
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
}
