/*
 * Runs the weighing panel of the sorting screen. Bluetooth scale readings arrive through the
 * ISortWeightPresenter callbacks. They pass through tare, rounding and accumulation state kept in
 * fields and end as the displayed final weight. The host SortOutEditDetailListActivity reads that
 * weight for sorting, replenishment and label printing. Scale data and the RxBus connect and
 * disconnect events are subscribed in onResume and released in onPause and releaseOnDestory. Tare
 * boxes and the locked rounding rule are stored through SharedPreferencesUtils, loaded by the two
 * presenters in initValues, and reapplied whenever updateWeightBoard resets the board for a new
 * item.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.util.LogUtils;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.adapter.HeapUpSumAdapter;
import com.alrinor.bravanix.module.sortout.bean.AccumulatorBean;
import com.alrinor.bravanix.module.sortout.bean.PrinterBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeBean;
import com.alrinor.bravanix.module.sortout.presenter.SettingsPeelPresenter;
import com.alrinor.bravanix.module.sortout.presenter.SortWeightPresenter;
import com.alrinor.bravanix.module.sortout.view.BatteryView;
import com.alrinor.bravanix.module.sortout.view.BindBluetoothPrintActivity;
import com.alrinor.bravanix.module.sortout.view.ISettingsPeelView;
import com.alrinor.bravanix.module.sortout.view.ISortWeightPresenter;
import com.alrinor.bravanix.module.sortout.view.PopupWindowRound;
import com.alrinor.bravanix.module.sortout.view.PopupWindowSelectPeel;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.view.utils.BluetoothPrintUtils;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements the host activity's soft keypad listener so typed amounts and keypad visibility reach
 * this panel. The host must be a SortOutEditDetailListActivity, because several handlers cast
 * getActivity() to that type without a check.
 */
@BindEventBus
public class RightWeightFragment extends BaseOAFragment_V4 implements SortOutEditDetailListActivity.SoftwareInputLayoutListener, ISortWeightPresenter, ISettingsPeelView, View.OnLongClickListener, PopupWindowRound.ItemListener {
    /**
     * Argument key under which newInstance stores the sort status string that initParmers reads
     * back into status.
     */
    public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";
    @BindView(R.id.ll_sort_weight)
    LinearLayout sortWeightRoot;
    @BindView(R.id.ll_sort_heap_up)
    LinearLayout sortHeapUpRoot;
    @BindView(R.id.tv_peeling)
    TextView btnPeeling;
    @BindView(R.id.tv_num_peeling)
    TextView btnNumPeeling;
    @BindView(R.id.tv_num_peeling_forheap)
    TextView btnNumPeelingHeap;
    @BindView(R.id.tv_weight_recommended)
    TextView mTvWeightRecommended;
    @BindView(R.id.tv_heap_up)
    TextView btnHeapUp;
    @BindView(R.id.tv_adjusted_zero)
    TextView btnAdjustedZero;
    @BindView(R.id.tv_sorting)
    TextView btnSorting;
    @BindView(R.id.tv_sorting_according_order)
    TextView btnSortingAccordingOrder;
    @BindView(R.id.tv_heap_up_next)
    TextView btnHeapUpNext;
    @BindView(R.id.tv_heap_up_complete)
    TextView btnHeapUpComplete;
    @BindView(R.id.tv_heap_up_cancel)
    TextView btnHeapUpCancel;
    @BindView(R.id.tv_rounding)
    TextView btnRounding;
    @BindView(R.id.tv_rounding_forheap)
    TextView btnRoundingHeap;

    @BindView(R.id.rv_heap_up)
    RecyclerView recyclerViewForHeapUp;
    @BindView(R.id.tv_sorting_replenishment)//一点补货
            TextView tvSortingReplenishment;
    @BindView(R.id.tv_weight_finally_value)
    TextView tvWeightFinallyValue;
    @BindView(R.id.tv_heap_up_total)
    TextView tvHeapUpTotal;
    @BindView(R.id.tv_peeling_show)
    TextView tvPeelingShow;
    @BindView(R.id.tv_allpeel)
    TextView tvAllPeel;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.cv_weight_button_root)
    CardView cvWeightButtonRoot;
    @BindView(R.id.rl_num_peeling)
    RelativeLayout rlNumPeeling;
    @BindView(R.id.rl_round_forheap)
    RelativeLayout mRlRoundForHeap;
    @BindView(R.id.tv_round_way)
    TextView tvRoundWay;
    @BindView(R.id.tv_round_way_forheap)
    TextView tvRoundWayForHeap;
    @BindView(R.id.img_round_lock)
    ImageView imgRoundLock;
    @BindView(R.id.img_round_lock_forheap)
    ImageView imgRoundLockForHeap;

    @BindView(R.id.tv_peel_name)
    TextView mTvPeelName;
    @BindView(R.id.tv_peel_name_forheap)
    TextView mTvPeelNameHeap;

    @BindView(R.id.iv_blue_indicate)
    ImageView ivBlueIndicate;
    @BindView(R.id.iv_blue_stable)
    ImageView ivBlueStable;
    @BindView(R.id.battery_img)
    BatteryView mBatteryView;
    @BindView(R.id.tv_batter)
    TextView mTvBatter;
    @BindView(R.id.rl_round)
    RelativeLayout mRlRound;
    @BindView(R.id.iv_weight_toggle_sort)
    ImageView weightToggle;
    @BindView(R.id.left_triangle_blue)
    View leftTriangleBlue;
    @BindView(R.id.flex_quick_peel)
    FlexboxLayout mFlexQuickPeel;
    @BindView(R.id.ll_quick_peel)
    LinearLayout llQuickPeel;
    @BindView(R.id.ll_weighing_root)
    LinearLayout weighingRoot;
    @BindView(R.id.btnPrinter)//打印
    protected TextView mTvPrinter;
    @BindView(R.id.tv_peel_1)//快捷皮框
    TextView tvPeel1;
    @BindView(R.id.tv_peel_2)
    TextView tvPeel2;
    @BindView(R.id.tv_peel_3)
    TextView tvPeel3;

    /**
     * Set by setWeightFinallyValueOnCheckedToggle. While true, adjust-to-zero is handed to the
     * activity and tapping the weight number does not open the keypad.
     */
    private boolean isChecked;
    private Unbinder unbinder;
    private SortWeightPresenter presenter;
    private Subscription bleConnectedSubscription;
    private Subscription bleDisconnectedSubscription;
    private HeapUpSumAdapter heapUpSumAdapter;
    private boolean bleDataStable;
    private boolean isBleConnected;
    /**
     * True only after an accumulation is completed and its total is on the board. While true, live
     * stable readings no longer overwrite the display, and tare and adjust-to-zero show a toast
     * instead. Tapping the weight number, starting a new accumulation or updateWeightBoard sets it
     * back to false.
     */
    private boolean isHeapUP = false;


    /**
     * Sort status from the arguments; setWeightSortingTextWithStatus compares it with "1" and "2"
     * to pick the sort button text and the replenish and print visibility.
     */
    private String status;
    /**
     * Rounding rules from the last successful load; null until then, in which case toRounding
     * reloads instead of showing the popup.
     */
    private List<SettingsRoundBean> rounds;
    /**
     * True when the loaded tare settings contain at least one box; setQuickPeelEnable shows quick
     * tare buttons only while this is set.
     */
    private boolean settingNumPeelEnable;
    /**
     * True when at least one loaded rounding rule has status "1"; together with weighing it
     * enables the rounding button in updateWeightOpt.
     */
    private boolean settingRoundEnable;
    /**
     * Whether the current item is weighed on the scale, as passed to updateWeightBoard. Scale
     * readings are ignored while false, and setPeelValue then forces the tare to "0".
     */
    private boolean canWeighting;
    PopupWindowRound popupWindowRoun;
    private SettingsPeelPresenter settingsPeelPresenter;
    private String lsid;
    PopupWindowSelectPeel popupWindowSelectPeel;
    /**
     * Snapshot of canWeighting && isBleConnected taken in updateWeightBoard. It decides whether a
     * chosen box tare is sent to the scale or subtracted in software from the displayed weight.
     */
    private boolean isNumPeelWithBle;
    /**
     * Set when a rounding rule is applied by hand, so updateBleDataStable stops replacing the
     * rounded value. It is cleared by the next unstable reading or by updateWeightBoard.
     */
    private boolean isRound = false;
    /**
     * Current tare as a decimal string. It comes from the scale, the saved box total or a box
     * choice, and is subtracted from or added back to the displayed weight.
     */
    private String tempPeeling = "0";
    /**
     * Weight that rounding works from: the last stable reading in normal mode, or the accumulated
     * total after completing an accumulation.
     */
    private String tempWeightValue = "0";
    private String kgWeightDataCheng;//单位公斤的毛重
    /**
     * Lets only the first tare reported by the scale be compared with the saved box total in
     * updatePeelValue.
     */
    private boolean isFristSetPeel = true;
    /**
     * Kind of box tare on the label: "1" custom value, "2" one box, "3" several boxes, empty after
     * showWeightBoard. clearScale acts only on "1".
     */
    private String peelStatus = "";
    private String unit;
    private PopupWindowSelectPeel.onButtnClickListener onSelectPeelClickListener;
    /**
     * Skips the weight-jump check in updateBleDataStable on the first reading, when no previous
     * value exists to compare with.
     */
    private boolean isFristUpdateBleDataStable = true;
    /**
     * Last value passed to the display. setWeightFinallyValue skips text, colour and speech when a
     * new value equals it, so repeated identical readings are not announced again.
     */
    private String lastWeightValue = "";
    private PrinterBean mPrinterBean;//打印数据

    /**
     * The status travels in the arguments bundle so it is available to initParmers when the
     * fragment is recreated.
     */
    public static RightWeightFragment newInstance(String scmSoSortStatusIntent) {
        RightWeightFragment fragment = new RightWeightFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SCM_SO_SORT_STATUS_INTENT, scmSoSortStatusIntent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParmers() {
        Bundle bundle = getArguments();
        // Without arguments status stays null, which setWeightSortingTextWithStatus treats as any
        // status other than "1" or "2".
        if (bundle != null) {
            status = bundle.getString(SCM_SO_SORT_STATUS_INTENT);
        }
        presenter = new SortWeightPresenter(this);
        settingsPeelPresenter = new SettingsPeelPresenter(this);
    }

    @Override
    public void initViews() {
        View view = inject(R.layout.sort_weight_fragment);
        // Binding must happen before the init calls below, since each of them reads or writes
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Created here so onReceiveEvent has an object to fill before the print button reads it.
        mPrinterBean = new PrinterBean();
        initWeightBoard();
        initBle();
        initListener();
        initHeapUpRecycler();
        setWeightSortingTextWithStatus(status);
    }

    @Override
    public void initValues() {
        // Loads rounding rules, the default rule and tare settings. The progress dialog is closed
        // by the success and failure callbacks.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        MyProgressDialog.show(getContext());
        presenter.getRoundSettings(getContext(),lsid);
        presenter.getDefaultRound();
        settingsPeelPresenter.getPeelSettings(lsid);
        // Runs before the tare request answers, so it uses a bundle saved earlier. With none saved
        // it sends a second tare request and leaves the box listener null until a later call.
        initPeelListener();
    }

    /**
     * Builds the listener for the box tare popup and for quick tare taps. It captures the saved
     * bundle present at build time, and each confirmation writes the chosen total and boxes back
     * into that captured object.
     */
    private void initPeelListener() {
        SettingsPeelBean tempPeelBean1 = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (tempPeelBean1 != null) {//初始化多框选择的监听
            // onSure applies the chosen tare either on the scale or to the displayed number,
            // updates the label, and saves the choice outside accumulation mode.
            onSelectPeelClickListener = new PopupWindowSelectPeel.onButtnClickListener() {
                @Override
                public void onSure(View view, String peelVal, List<SettingsPeelBean.PeelsBean> peelsBeans) {
                    setPeelBt(peelsBeans, peelVal);
                    // With the scale in use and not accumulating, the tare is set on the scale
                    // itself, which then reports the new tare through blueReceivePeel.
                    if (isNumPeelWithBle && !isHeapUP) {

                        // A saved unit code of "2" halves the value to two decimals before it is
                        // sent. For example, a box total of "3" is sent as 1.5.
                        if ("2".equals(tempPeelBean1.getUnit()) && isNumPeelWithBle) {
                            presenter.sweepNumPeel(String.valueOf(BigDecimalUtils.div(peelVal, "2", 2)));//除以2后发给天平
                        } else {
                            presenter.sweepNumPeel(peelVal);//发给天平
                        }
                    } else {
                        // Without the scale, or while accumulating, the tare is applied in
                        // software. The second argument is true outside accumulation, so the old
                        // tare is added back first.
                        toSweepNumPeelWithoutWeight(peelVal, !isHeapUP);
                    }
                    // peelVal is assumed numeric here; the captured bundle gets the new total even
                    // when it is not saved below.
                    tempPeelBean1.setTotal(Double.parseDouble(peelVal));
                    tempPeelBean1.setPeels(peelsBeans);
                    if (!isHeapUP) {
                        // 非累加时保存皮框设置
                        SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(tempPeelBean1);
                    }
                    if (popupWindowSelectPeel != null) {
                        popupWindowSelectPeel.dismiss();
                    }
                }

                @Override
                public void onDissmiss() {
                    rlNumPeeling.setSelected(false);
                    btnNumPeelingHeap.setSelected(false);
                }

            };
        } else {
            // No saved bundle yet, so the settings are requested; the listener stays null and
            // callers such as showNumPeelingDialog try again later.
            settingsPeelPresenter.getPeelSettings(lsid);
        }
    }

    /**
     * Acts only for a custom tare while weighing on a connected scale: the scale tare is set to
     * zero and the saved boxes are emptied so both sides agree.
     */
    public void clearScale() {
        if ("1".equals(peelStatus) && canWeighting && isBleConnected) {
            presenter.sweepNumPeel("0");//通知天平皮值清零
            clearPeelsData();//天平清零，软件也清零
        }
    }


    public void setBatchSortingStatus(boolean isBatchSorting) {
        // Returns early when the item is not weighed or the views are not bound yet, so no unbound
        // view is touched.
        if (!canWeighting || rlNumPeeling == null) return;
        // Box tare on the weight board is off during batch sorting and whenever the scale type
        // setting is not "1"; quick tare follows the same switch.
        if (isBatchSorting || !"1".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
            rlNumPeeling.setBackground(getResources().getDrawable(R.drawable.sort_selector_fenjiang));
            rlNumPeeling.setEnabled(false);
            setQuickPeelEnable(false);
        } else {
            rlNumPeeling.setEnabled(true);
            setQuickPeelEnable(true);
            rlNumPeeling.setBackground(getResources().getDrawable(R.drawable.selector_peel_background));
        }
        if (isBatchSorting) {
            btnNumPeelingHeap.setBackground(getResources().getDrawable(R.drawable.sort_selector_fenjiang));
            mTvPeelName.setVisibility(View.GONE);
            mTvPeelNameHeap.setVisibility(View.GONE);
            btnNumPeelingHeap.setEnabled(false);

            // Scale-dependent buttons are only disabled while connected; when disconnected their
            // states stay as updateWeightOpt left them.
            if (isBleConnected) {
                btnPeeling.setEnabled(false);
                btnHeapUp.setEnabled(false);
                setRlRoundStatus("1", "");
                mTvWeightRecommended.setEnabled(false);
            }
        } else {
            btnNumPeelingHeap.setEnabled(true);
            btnNumPeelingHeap.setBackground(getResources().getDrawable(R.drawable.selector_peel_background));
            mTvPeelName.setVisibility(View.VISIBLE);
            mTvPeelNameHeap.setVisibility(View.VISIBLE);

            if (isBleConnected) {
                // When leaving batch sorting, plain tare comes back only for scale type "1".
                // Rounding shows the locked rule if one is saved, else the unlocked state.
                btnPeeling.setEnabled("1".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? true : false);
                btnHeapUp.setEnabled(true);
                mTvWeightRecommended.setEnabled(true);
                SettingsRoundBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
                if (pop != null) {
                    setRlRoundStatus("3", pop.getRoundKey());
                } else {
                    setRlRoundStatus("2", "");
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A saved box total such as 1.5 becomes tempPeeling "1.5" before scale data is subscribed
        // again, so software tare math starts from the saved value.
        SettingsPeelBean tempPeelBean1 = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (tempPeelBean1 != null) {
            tempPeeling = String.valueOf(tempPeelBean1.getTotal());
        }
        // Subscriptions are created on every resume and removed in onPause, so each pair stays
        // balanced.
        receviveBle();
    }

    @Override
    public void onPause() {
        super.onPause();
        unreceviveBle();
    }
    /**
     * Sets up the list of accumulated readings. The adapter starts empty and is filled by
     * insetHeapUpItem and emptied by clearHeapUp.
     */
    private void initHeapUpRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
        recyclerViewForHeapUp.addItemDecoration(dividerItemDecoration);
        recyclerViewForHeapUp.setLayoutManager(linearLayoutManager);
        recyclerViewForHeapUp.setHasFixedSize(true);
        recyclerViewForHeapUp.setItemAnimator(new DefaultItemAnimator());
        recyclerViewForHeapUp.getItemAnimator().setAddDuration(300);
        recyclerViewForHeapUp.getItemAnimator().setRemoveDuration(300);

        heapUpSumAdapter = new HeapUpSumAdapter(R.layout.sort_item_sum_recy, null);

        recyclerViewForHeapUp.setAdapter(heapUpSumAdapter);
        heapUpSumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The removed row's weight and tare are taken from the adapter data before the row
                // is removed. The presenter subtracts them at the same position and returns the
                // new totals shown in the two fields.
                List data = adapter.getData();
                tvHeapUpTotal.setText(presenter.removeSumArrayItem(((AccumulatorBean) data.get(position)).getWeight(), position));
                tvAllPeel.setText(presenter.removeSumPeelArrayItem(((AccumulatorBean) data.get(position)).getPeel(), position));
                LogUtils.error(new Gson().toJson(data) + "------" + position + new Gson().toJson(data.get(position)));
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Registers the fragment as click listener for every weight and sort control; the ids are
     * dispatched in onClickable.
     */
    private void initListener() {
        btnPeeling.setOnClickListener(this);
        rlNumPeeling.setOnClickListener(this);
        btnNumPeelingHeap.setOnClickListener(this);
        mTvWeightRecommended.setOnClickListener(this);
        btnHeapUp.setOnClickListener(this);
        mRlRound.setOnClickListener(this);
        mRlRoundForHeap.setOnClickListener(this);

        btnAdjustedZero.setOnClickListener(this);
        btnSortingAccordingOrder.setOnClickListener(this);
        btnSorting.setOnClickListener(this);
        btnHeapUpNext.setOnClickListener(this);
        btnHeapUpComplete.setOnClickListener(this);
        btnHeapUpCancel.setOnClickListener(this);
        tvWeightFinallyValue.setOnClickListener(this);
        mTvPrinter.setOnClickListener(this);
        weightToggle.setOnClickListener(this);
        tvSortingReplenishment.setOnClickListener(this);
    }


    private void initBle() {
        //初始化蓝牙状态
        boolean hasBle = SCMBlueToothManager.getInstance().getBluetoothDevice() != null;
        setBlueConnectedState(hasBle);
    }

    private void initWeightBoard() {
        setPeelValue();
        tvWeightUnit.setText(SCMSettingParamUtils.getBalanceConfigText());
        // The recommended weight button appears only when the host reports sorting according to
        // delivery goods.
        if (((SortOutEditDetailListActivity) getActivity()).isAccordingDeliveryGoods()) {
            mTvWeightRecommended.setVisibility(View.VISIBLE);
        } else {
            mTvWeightRecommended.setVisibility(View.GONE);
        }
    }

    /**
     * Creates fresh subscriptions for scale connect and disconnect events; unreceviveBle removes
     * them, and receviveBle calls this again on each resume.
     */
    private void initRxbus() {
        bleConnectedSubscription = RxBus.getInstance().toSubscription("event_ble_connect", new Action1() {
            @Override
            public void call(Object o) {
                setBlueConnectedState(true);
            }
        });

        bleDisconnectedSubscription = RxBus.getInstance().toSubscription("event_ble_disconnect", new Action1() {
            @Override
            public void call(Object o) {
                setBlueConnectedState(false);
            }
        });
    }

    /**
     * Stores the connection flag read by click guards and button updates, and refreshes the
     * connection, stability and battery indicators.
     */
    public void setBlueConnectedState(boolean connected) {
        isBleConnected = connected;
        //更新蓝牙连接图标状态
        if (ivBlueIndicate != null) {
            ivBlueIndicate.setImageResource(connected ? R.drawable.icon_sort_blue_on : R.drawable.icon_sort_blue_off);
        }
        //更新稳定状态
        if (ivBlueStable != null && !connected) {
            ivBlueStable.setImageResource(R.drawable.icon_sort_stable_stay);
        }

        if (mBatteryView != null) {
            // Battery level is shown only while connected and the scale type setting is not "2";
            // the percentage text uses INVISIBLE so its space is kept.
            if (connected && !"2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
                mBatteryView.setVisibility(View.VISIBLE);
            } else {
                mBatteryView.setVisibility(View.GONE);
            }
        }
        if (mTvBatter != null) {
            if (connected && !"2".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
                mTvBatter.setVisibility(View.VISIBLE);
            } else {
                mTvBatter.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void releaseOnDestory() {
        // Views are unbound first, then scale and RxBus subscriptions are released, as in onPause.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unreceviveBle();
    }

    //region 蓝牙接口返回
    private void receviveBle() {
        //订阅蓝牙数据
        bleDataStable = true;
        initRxbus();
        presenter.receviveBleData();
    }

    private void unreceviveBle() {
        //与蓝牙通信取消订阅
        if (presenter != null) {
            presenter.unReceiveBleData();
        }
        if (bleConnectedSubscription != null) {
            bleConnectedSubscription.unsubscribe();
        }
        if (bleDisconnectedSubscription != null) {
            bleDisconnectedSubscription.unsubscribe();
        }
    }

    //endregion

    //region 重量单视图监听
    @Override
    public void onClickable(int id) {
        // Handles the ids registered in initListener. Most weight actions need a stable reading,
        // and several also need a connected scale; otherwise the tap does nothing.
        if (id == R.id.tv_peeling) {//去皮
            if (!isHeapUP) {
                if (bleDataStable && isBleConnected) {
                    toPeeling();
                }
            } else {
                T.showShort(getContext(), "累加时该功能不可用");
            }
        } else if (id == R.id.rl_num_peeling || id == R.id.tv_num_peeling_forheap) {
            // Box tare has no stability or accumulation guard here; the popup listener itself
            // chooses scale or software tare.
            toNumPeeling();//多框
        } else if (id == R.id.rl_round || id == R.id.rl_round_forheap) {
            if (bleDataStable && isBleConnected) {
                toRounding();
            }//取整
        } else if (id == R.id.tv_adjusted_zero) {//调整到零
            if (!isHeapUP) {
                toAdjustedZero();
            } else {
                T.showShort(getContext(), "累加时该功能不可用");
            }
        } else if (id == R.id.tv_heap_up) {//累加
            toHeapUp();
        } else if (id == R.id.tv_sorting_according_order) {//分拣按订货单
            // Both sort buttons need only a stable reading, not a connection, so a typed weight
            // can be sorted without a scale.
            if (bleDataStable) {
                toSorting(true);
            }
        } else if (id == R.id.tv_sorting) {//分拣，不按订货单分拣
            if (bleDataStable) {
                toSorting(false);
            }
        } else if (id == R.id.tv_heap_up_next) {//累加下一个
            if (bleDataStable && isBleConnected) {
                toHeapUpNext();
            }
        } else if (id == R.id.tv_heap_up_complete) {//累加完成
            toHeapUPComplete();
        } else if (id == R.id.tv_heap_up_cancel) {//取消累加
            toHeapUpCancel();
        } else if (id == R.id.tv_weight_finally_value) {//重量数字
            // Leaving accumulation mode lets live readings update the display again while the
            // number is edited.
            isHeapUP = false;//当点击重量数字键盘时，不能显示累加重量值。
            if (!isChecked) {
                // A MATCH_PARENT height is replaced by the current pixel height, so the weighing
                // area keeps its size while the keypad is shown.
                final ViewGroup.LayoutParams layoutParams = weighingRoot.getLayoutParams();
                if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.height = weighingRoot.getHeight();
                    weighingRoot.setLayoutParams(layoutParams);
                }
                ((SortOutEditDetailListActivity) getActivity()).showSoftware(TextUtils.isEmpty(tvWeightFinallyValue.getText()) ? "" : tvWeightFinallyValue.getText().toString());
            }
        } else if (id == R.id.tv_weight_recommended) {//推荐重量
            // Only a numeric displayed weight is passed on.
            if (bleDataStable && isBleConnected) {
                String currentWeight = tvWeightFinallyValue.getText().toString();//当前重量
                if (NumberUtils.isNumber(currentWeight)) {
                    ((SortOutEditDetailListActivity) getActivity()).toRecommendedWeight(Double.parseDouble(currentWeight));
                }
            }
        } else if (id == R.id.iv_weight_toggle_sort) {//切换到分拣
            ((SortOutEditDetailListActivity) getActivity()).onWeightToggle(false);
        } else if (id == R.id.btnPrinter) {//点击打印按钮
            // Only a numeric negative weight is refused; an empty or non-numeric text passes on to
            // printing.
            CharSequence finalWeight = tvWeightFinallyValue.getText();
            //重量为负数时不打印
            if (NumberUtils.isNumber(finalWeight.toString())) {
                if (Double.parseDouble(finalWeight.toString()) < 0.0) {
                    T.showShort(getContext(), "分拣数量不符合规范");//输入的分拣数量不符合规范
                    return;
                }
            }
            //默认小票机为0
            if (!BluetoothPrintUtils.isConnectBluetoothPrinter(0)) {
                //显示蓝牙连接对话框
                showConnectBluetoothDialog();
                return;
            }
            // Label fields come from mPrinterBean as filled by onReceiveEvent; any field no event
            // has set yet is passed as it stands.
            SortOutEditDetailListActivity activity = (SortOutEditDetailListActivity) getActivity();
            //开始打印
            BluetoothPrintUtils.sendLabel(0, mPrinterBean.getDistributionName(), activity.bean.getCode(),
                    mPrinterBean.getStoresName(), mPrinterBean.getSotreWarehouse(), mPrinterBean.getGoodsName(),
                    mPrinterBean.getGoodSpecifications(), mPrinterBean.getGoodsNumber(), mPrinterBean.getGoodsUnit(), mPrinterBean.getQcode());

        } else if (id == R.id.tv_sorting_replenishment) {//一点补货
            if (bleDataStable) {
                // An empty weight is passed to the activity as null rather than as an empty
                // string.
                CharSequence finalWeight = tvWeightFinallyValue.getText();
                if (getActivity() != null) {
                    ((SortOutEditDetailListActivity) getActivity()).toSortReplenish(TextUtils.isEmpty(finalWeight) ? null : finalWeight.toString());
                }
            }
        }
    }

    /**
     * Confirming opens BindBluetoothPrintActivity; declining just closes the dialog.
     */
    private void showConnectBluetoothDialog() {
        DialogUtils.showCustomMessageDialog(getContext(), getString(R.string.print_connect_hint), "否", "是",
                new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        startActivity(new Intent(getActivity(), BindBluetoothPrintActivity.class));
                    }
                }
        );
    }

    /**
     * The box labels and saved boxes are cleared before the scale is asked to tare, so no box name
     * remains next to a tare that came from the scale.
     */
    private void toPeeling() {
        mTvPeelName.setVisibility(View.GONE);
        mTvPeelNameHeap.setVisibility(View.GONE);
        clearPeelsData();
        presenter.sweepPeel();//去皮

    }

    private void toRounding() {
        // Before the rules are loaded, a tap only starts a reload; the popup is not opened when
        // the load finishes, so the user taps again.
        if (rounds != null) {
           showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getRoundSettings(getContext(),lsid);
        }
    }

    private void toNumPeeling() {
        // Both tare buttons are marked pressed while the popup is open; onDissmiss clears them.
        SettingsPeelBean tempPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (tempPeelBean != null) {
            rlNumPeeling.setSelected(true);
            btnNumPeelingHeap.setSelected(true);
            showNumPeelingDialog(tempPeelBean);
        } else {
            MyProgressDialog.show(getContext());
            settingsPeelPresenter.getPeelSettings(lsid);
        }
    }

    private void showRoundingDialog(List<SettingsRoundBean> data) {
        // The popup is built once from the first rules list and reused on later taps.
        if(popupWindowRoun == null) {
            popupWindowRoun = new PopupWindowRound(getContext(), data, this,true);
        }
        popupWindowRoun.show(cvWeightButtonRoot);
    }

    private void showNumPeelingDialog(final SettingsPeelBean tempPeelBean) {
        // Built once with the bundle present at first use; later calls reuse it and only refresh
        // the click listener.
        if (popupWindowSelectPeel == null) {
            popupWindowSelectPeel = new PopupWindowSelectPeel(getContext(),tempPeelBean);
        }
        // The listener may still be null if no bundle was saved when initPeelListener first ran.
        if (onSelectPeelClickListener == null) {
          initPeelListener();
        }
        popupWindowSelectPeel.setOnButtnClickListener(onSelectPeelClickListener);
        popupWindowSelectPeel.show(btnSortingAccordingOrder);
    }

    /**
     * Only boxes with a nonzero count are considered. The label kind comes from the sum of counts,
     * so one box with count 2 is shown as several boxes.
     */
    private void setPeelBt(List<SettingsPeelBean.PeelsBean> peelsBeans, String peelVal) {
        List<SettingsPeelBean.PeelsBean> peelsBeans2 = new ArrayList<>();
        for (SettingsPeelBean.PeelsBean bean : peelsBeans) {
            if (bean.getNum() != 0) {
                peelsBeans2.add(bean);
            }
        }

        // The label is hidden for a zero tare, when not weighing, or during accumulation. Example:
        // counts 1 and 2 sum to 3, so peelStatus becomes "3".
        if (Double.parseDouble(peelVal) != 0 && canWeighting && !isHeapUP) {
            mTvPeelName.setVisibility(View.VISIBLE);
            mTvPeelNameHeap.setVisibility(View.VISIBLE);
            if (getSelectPeelNum(peelsBeans2) == 0) {
                peelStatus = "1";//自定义
                mTvPeelName.setText("自定义");
                mTvPeelNameHeap.setText("自定义");
            } else if (getSelectPeelNum(peelsBeans2) == 1) {
                peelStatus = "2";
                mTvPeelName.setText(peelsBeans2.get(0).getName());
                mTvPeelNameHeap.setText(peelsBeans2.get(0).getName());
            } else if (getSelectPeelNum(peelsBeans2) > 1) {
                peelStatus = "3";
                mTvPeelName.setText("多框");
                mTvPeelNameHeap.setText("多框");
            }
        } else {
            mTvPeelName.setVisibility(View.GONE);//没勾选皮框名为0，不显示多框
            mTvPeelNameHeap.setVisibility(View.GONE);
        }

    }

    /**
     * Sums the counts of the given boxes; an empty list gives 0, which setPeelBt treats as a
     * custom tare.
     */
    private int getSelectPeelNum(List<SettingsPeelBean.PeelsBean> peelsBeans) {
        int selectPeelNum = 0;
        for (SettingsPeelBean.PeelsBean bean : peelsBeans) {
            selectPeelNum += bean.getNum();
        }
        return selectPeelNum;
    }

    /**
     * Applies a tare to the displayed weight without the scale. Nothing happens unless both the
     * display and the current tare are numeric.
     */
    private void toSweepNumPeelWithoutWeight(String peelVal, boolean isInterative) {
        if (tvWeightFinallyValue != null && NumberUtils.isNumber(tvWeightFinallyValue.getText().toString())
                && NumberUtils.isNumber(tempPeeling)) {
            double finallyWeight = 0;
            // Interactive mode swaps tares. Display 10 with old tare 1 and new tare 1.5 gives 10 +
            // 1 - 1.5 = 9.5, and the tare label is refreshed.
            if (isInterative) {
                //先加回旧皮值，再减去新皮值
                String peeling = Double.toString(BigDecimalUtils.add(tvWeightFinallyValue.getText().toString(), tempPeeling));

                finallyWeight = BigDecimalUtils.sub(peeling, peelVal);
                tempPeeling = peelVal;
                setPeelValue();
            } else {
                // Accumulation mode subtracts the new tare from the shown total only, for example
                // 10 - 1.5 = 8.5, and leaves the tare label as it was.
                finallyWeight = BigDecimalUtils.sub(tvWeightFinallyValue.getText().toString(), peelVal);
            }
            // The new tare is stored in both modes, so a later swap adds back the right value.
            tempPeeling = peelVal;
            String weightDataCheng = Double.toString(finallyWeight);
            // The result goes through setWeightFinallyValue, so a locked rounding rule and the
            // duplicate check apply to it.
            setWeightFinallyValue(weightDataCheng);

        }
    }

    /**
     * 开始累加
     */
    private void toHeapUp() {
        // Opens the accumulation board and clears the presenter's sums before the current reading
        // is added as the first entry.
        showHeapUpBoard();
        presenter.clearSumArray();

        // The first entry is added only with a stable reading from a connected scale; otherwise
        // the list starts empty.
        if (bleDataStable && isBleConnected) {
            toHeapUpNext();
            isHeapUP = false;
        }
    }

    /**
     * 累加下一个
     */
    private void toHeapUpNext() {
        if (bleDataStable) {
            String currentWeight = tvWeightFinallyValue.getText().toString();//当前重量
            // Only a numeric weight above zero is added. The presenter keeps the weight and tare
            // sums and returns the totals shown.
            if (NumberUtils.isNumber(currentWeight) && Double.parseDouble(currentWeight) > 0) {//大于0才可以累加
                tvHeapUpTotal.setText(presenter.addSumArrayItem(tvWeightFinallyValue.getText().toString()));//重量把当前数值加进去
                tvAllPeel.setText(presenter.addSumPeelArrayItem(tempPeeling));//将每次的皮重也存入集合中
            } else {
                T.showShort(getContext(), "累加重量需大于0");
            }
        }
    }

    /**
     * 取消累加
     */
    private void toHeapUpCancel() {
        // Returns to the weight board without taking the total; isHeapUP is not changed.
        showWeightBoard();
    }

    /**
     * 完成累加
     */
    private void toHeapUPComplete() {
        // The order matters: the flag blocks live readings before the total is written to the
        // display, and tempWeightValue keeps the total for later rounding.
        isHeapUP = true;//将累加改成限制状态。
        tempWeightValue = tvHeapUpTotal == null ? "" : tvHeapUpTotal.getText().toString();
        showWeightBoard();
        setWeightFinallyValue(tempWeightValue);//最终重量设置为累加的数字
    }

    /**
     * 处理取整
     */
    private void toRoundWeightValue(String position, String roundWeightValue) {
        // Live updates stay paused until the scale next reports an unstable reading.
        isRound = true;
        // With no explicit value, the last stable reading or accumulated total is rounded by the
        // given rule; a non-numeric one ends as an empty display.
        if (TextUtils.isEmpty(roundWeightValue)) {
            if (tvWeightFinallyValue != null) {
                String currentWeight = null;
                //当temp不为空时再进行数字的比较
                if (!TextUtils.isEmpty(tempWeightValue) && NumberUtils.isNumber(tempWeightValue)) {
                    currentWeight = getWeightFinallyValue(tempWeightValue, position).toString();
                }
                currentWeight = currentWeight == null ? "" : currentWeight;
                setWeightFinallyValue(currentWeight);
            }
        } else {
            // An explicit value is passed on only when numeric. Any rounding then comes only from
            // a locked rule inside setWeightFinallyValue.
            roundWeightValue = TextUtils.isEmpty(roundWeightValue) ? "" :
                    NumberUtils.isNumber(roundWeightValue) ? roundWeightValue : "";
            setWeightFinallyValue(roundWeightValue);
        }
    }

    /**
     * 通过取整的规则，计算结果
     *
     * @param currentWeight 当前重量
     * @param position      取整规则
     * @return 取整后的重量
     */
    private CharSequence getWeightFinallyValue(String currentWeight, String position) {
        // Maps a rule key to a scale and mode code for BigDecimalUtils.round. Keys ending in "Ten"
        // use scale 1, the rest scale 0. An unknown key, such as empty, keeps mode 1 and scale 0,
        // the same pair as "down".
        int scale = 0;
        int roundingMode = 1;

        if ("down".equals(position)) {//向下取整
            roundingMode = 1;
        } else if ("downTen".equals(position)) {//向下取整十分位
            roundingMode = 1;
            scale = 1;
        } else if ("up".equals(position)) {//向上取整
            roundingMode = 0;
        } else if ("upTen".equals(position)) {//向上取整十分位
            roundingMode = 0;
            scale = 1;
        } else if ("round".equals(position)) {//整数（四舍五入）
            roundingMode = 4;
            scale = 0;
        } else if ("roundTen".equals(position)) {//十分位（四舍五入）
            roundingMode = 4;
            scale = 1;
        }
        //去处后面填补的0，去掉点
        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(currentWeight, scale, roundingMode));
    }

    /**
     * 分拣
     */
    private void toSorting(boolean isAccordingPassingOrder) {
        // An empty weight is sent to the activity as null; the flag chooses sorting by order or
        // not.
        CharSequence finalWeight = tvWeightFinallyValue.getText();

        ((SortOutEditDetailListActivity) getActivity()).toSorting(TextUtils.isEmpty(finalWeight) ? null : finalWeight.toString(),
                isAccordingPassingOrder);
    }

    //调整到0
    private void toAdjustedZero() {
        // In the mode where the activity edits the amount, it does the zeroing; otherwise the
        // display is set to "0" directly, without rounding or speech.
        if (isChecked) {
            ((SortOutEditDetailListActivity) getActivity()).toAdjustedZero();
        } else if (tvWeightFinallyValue != null) {
            tvWeightFinallyValue.setText("0");
        }
    }
    //endregion


    /**
     * 显示累加界面
     */
    private void showHeapUpBoard() {
        // Shows only the accumulation board; the two boards swap visibility.
        ViewUtils.setVisible(sortHeapUpRoot);
        ViewUtils.setGone(sortWeightRoot);
    }

    /**
     * 显示重量界面
     */
    private void showWeightBoard() {
        ViewUtils.setVisible(sortWeightRoot);
        ViewUtils.setGone(sortHeapUpRoot);
        // The box label kind is cleared, then rebuilt from the saved bundle by setPeelBt.
        peelStatus = "";
        SettingsPeelBean lockPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        // Without a saved bundle the label and displayed weight stay as they are.
        if (lockPeelBean != null) {
            setPeelBt(lockPeelBean.getPeels(), String.valueOf(lockPeelBean.getTotal()));
            if (isNumPeelWithBle) {
                String peeling2 = String.valueOf(lockPeelBean.getTotal());
                if ("2".equals(lockPeelBean.getUnit()) && isNumPeelWithBle) {

                    String.valueOf(BigDecimalUtils.div(peeling2, "2", 2));//除以2
                }
            } else {
                // Without the scale, the displayed weight swaps the current tare for the saved box
                // total, so a new item starts with that tare applied.
                toSweepNumPeelWithoutWeight(String.valueOf(lockPeelBean.getTotal()), true);
            }

        }
    }

    /**
     * 设置重量板的值
     *
     * @param canWeighting true
     * @param isSortEnable true
     */
    public void updateWeightBoard(boolean canWeighting, boolean isSortEnable) {
        // Called by the host when a new item is shown. It resets modes and reapplies saved tare
        // and rule state for the new item.
        this.canWeighting = canWeighting;
        // Must be set before showWeightBoard, which uses it to decide between scale tare and
        // software tare.
        isNumPeelWithBle = canWeighting && isBleConnected;
        isHeapUP = false;//进入界面，默认不是累加模式，状态重置为false.
        isRound = false;
        //重置重量界面
        showWeightBoard();
        //更新操作可用性
        updateWeightOpt(canWeighting && isBleConnected);
        updateSortOpt(isSortEnable);
        //初始化重量控件
        initWeightBoard();
    }

    /**
     * The flag is stored only while the view exists; entering the mode empties the displayed
     * weight so a new amount can be typed.
     */
    public void setWeightFinallyValueOnCheckedToggle(boolean isChecked) {
        if (tvWeightFinallyValue != null) {
            this.isChecked = isChecked;
            if (isChecked) {
                tvWeightFinallyValue.setText("");
            }
        }
    }

    public void sendGoodsUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Called for each keypad change via onEditTextChange. Without the scale the tare label is
     * refreshed, which sets the tare to "0" when the item is not weighed.
     */
    public void sendApplyAmountValue(String applyAmount) {
        if (!isNumPeelWithBle) {
            setPeelValue();
        }
        if (tvWeightFinallyValue != null) {
            tvWeightFinallyValue.setText(applyAmount);
            SettingsRoundBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
            // A locked rule also re-rounds typed amounts through goround, which also records the
            // rule with the presenter.
            if (null != pop) {//有锁定的取整规则时进行取整
                goround(pop.getRoundKey(), applyAmount);
            }
        }
    }

    /**
     * Sort button text depends on the one-key mode flag; it is ignored before the views are bound.
     */
    public void setWeightSortingTextOnCheckedToggle(boolean isChecked) {
        if (btnSorting != null) {
            btnSorting.setText(isChecked ? "一键分拣" : "分拣");
        }
    }

    public void setWeightSortingTextWithStatus(String status) {
        if (btnSorting != null) {
            // Status "1" shows the first-sort text and the replenish button; any other status
            // shows the re-sort text and hides replenish.
            btnSorting.setText("1".equals(status) ? "分拣" : "重新分拣");
        }
        if (tvSortingReplenishment != null) {
            tvSortingReplenishment.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        }

        // The print button is visible only for status "2" with the Bluetooth printer setting on.
        mTvPrinter.setVisibility("2".equals(status) ? SCMSettingParamUtils.isOpenBluetoothPrinter() ? View.VISIBLE : View.GONE : View.GONE);
    }

    /**
     * 更新分拣按钮权限
     *
     * @param isSortEnable true/false
     */
    private void updateSortOpt(boolean isSortEnable) {
        // Each of the four controls needs the item to be sortable and the same CheckFcodes
        // permission check on the user's function codes.
        tvWeightFinallyValue.setEnabled(isSortEnable && CheckFcodes.isFcode("902109101", "102", getFcode()));
        btnAdjustedZero.setEnabled(isSortEnable && CheckFcodes.isFcode("902109101", "102", getFcode()));
        btnSorting.setEnabled(isSortEnable && CheckFcodes.isFcode("902109101", "102", getFcode()));
        btnSortingAccordingOrder.setEnabled(isSortEnable && CheckFcodes.isFcode("902109101", "102", getFcode()));
    }

    /**
     * 更新重量按钮权限
     *
     * @param canWeighting 已连蓝牙并且订单连接蓝牙
     */
    private void updateWeightOpt(boolean canWeighting) {
        if (btnPeeling != null) {
            // Plain tare needs weighing on a connected scale and scale type "1".
            btnPeeling.setEnabled(canWeighting && "1".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? true : false);
        }
        if (mRlRound != null) {
            // Rounding needs weighing and at least one enabled rule. The lock icon and rule name
            // come from the saved locked rule, if any.
            mRlRound.setEnabled(canWeighting && settingRoundEnable);
            if (canWeighting && settingRoundEnable) {
                SettingsRoundBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
                if (pop != null) {
                    setRlRoundStatus("3", pop.getRoundKey());
                } else {
                    setRlRoundStatus("2", "");
                }
            } else {
                setRlRoundStatus("1", "");
            }
        }
        if (btnHeapUp != null) {
            btnHeapUp.setEnabled(canWeighting);
        }
        if (mTvWeightRecommended != null) {
            mTvWeightRecommended.setEnabled(canWeighting);
        }

        // Box tare and quick tare use the same condition as plain tare, so they appear and
        // disappear together.
        if (canWeighting && "1".equals(SCMSettingParamUtils.getIntelligenceScaleType())) {
            rlNumPeeling.setBackground(getResources().getDrawable(R.drawable.selector_peel_background));
            rlNumPeeling.setEnabled(true);
            setQuickPeelEnable(true);
        } else {
            rlNumPeeling.setBackground(getResources().getDrawable(R.drawable.sort_selector_fenjiang));
            rlNumPeeling.setEnabled(false);
            setQuickPeelEnable(false);
        }

    }

    /**
     * 通过获取的是否启用了设置(取整)来更新重量和取整按钮视图状态
     *
     * @param isEnableRounding 是否有启用的取整规则
     */
    private void updateRoundingOpt(boolean isEnableRounding) {
        // Stores the rule flag and redoes the button states with the stored canWeighting value.
        this.settingRoundEnable = isEnableRounding;
        updateWeightOpt(canWeighting);
    }

    /**
     * 通过获取的是否启用了设置(多框)来更新重量和多框按钮视图状态
     *
     * @param bean 设置(多框)
     */
    private void updateNumPeelingOpt(SettingsPeelBean bean) {
        // An empty tare list turns the tare button off; a filled one leaves it as weighing and
        // batch sorting set it, and quick tare follows the button.
        settingNumPeelEnable = bean.getPeels() == null ? false : bean.getPeels().size() > 0;
        if (rlNumPeeling != null) {
            rlNumPeeling.setEnabled(settingNumPeelEnable && rlNumPeeling.isEnabled());
            setQuickPeelEnable(settingNumPeelEnable);
        }
        setQuickPeelEnable(rlNumPeeling != null && rlNumPeeling.isEnabled());
    }

    /**
     * 快捷去皮的设置
     *
     * @param enable 启用
     */
    private void setQuickPeelEnable(boolean enable) {
        // Quick tare shows only when enabled, a bundle is saved with a non-empty quick list, and
        // the tare settings have boxes. Without a saved bundle the layout is left unchanged.
        SettingsPeelBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        boolean isSetQuickbean = enable && pop != null && pop.getQuickList().size() != 0 && settingNumPeelEnable;
        if (pop != null) {
            LinearLayout.LayoutParams weightLayoutParams = (LinearLayout.LayoutParams) mFlexQuickPeel.getLayoutParams();
            // Showing quick tare switches the area to a column and doubles its layout weight, from
            // 1 to 2, to make room for the buttons.
            mFlexQuickPeel.setFlexDirection(isSetQuickbean ? FlexDirection.COLUMN : FlexDirection.ROW);
            leftTriangleBlue.setVisibility(isSetQuickbean ? View.VISIBLE : View.GONE);
            llQuickPeel.setVisibility(isSetQuickbean ? View.VISIBLE : View.GONE);
            weightLayoutParams.weight = isSetQuickbean ? 2 : 1;
            mFlexQuickPeel.setLayoutParams(weightLayoutParams);
        } else {
            return;
        }


        if (isSetQuickbean) {//启用
            List<SettingsPeelBean.PeelsBean> quickList = pop.getQuickList();
            // Only the first three quick entries get buttons; entries beyond the third are
            // ignored.
            for (int i = 0; i < quickList.size(); i++) {
                SettingsPeelBean.PeelsBean peelsBean1 = quickList.get(i);
                String name = quickList.get(i).getValue();
                if (i == 0) {
                    tvPeel1.setText(name);
                    tvPeel1.setVisibility(View.VISIBLE);
                    tvPeel1.setOnClickListener(getClickPeelListener(peelsBean1, pop.getPeels()));
                } else if (i == 1) {
                    tvPeel2.setText(name);
                    tvPeel2.setVisibility(View.VISIBLE);
                    tvPeel2.setOnClickListener(getClickPeelListener(peelsBean1, pop.getPeels()));
                } else if (i == 2) {
                    tvPeel3.setText(name);
                    tvPeel3.setVisibility(View.VISIBLE);
                    tvPeel3.setOnClickListener(getClickPeelListener(peelsBean1, pop.getPeels()));
                }
            }
        }
    }

    //region 私有函数
    @Override
    public void onEditTextChange(CharSequence applyAmount) {
        // Keypad edits go straight into sendApplyAmountValue, which shows the text and applies a
        // locked rule.
        sendApplyAmountValue(applyAmount.toString());
    }

    @Override
    public void onSoftwareDismiss() {
        // The weight buttons are hidden while the keypad is up and shown again when it closes.
        ViewUtils.setVisible(cvWeightButtonRoot);
    }

    public void onSoftwareShow() {
        ViewUtils.setGone(cvWeightButtonRoot);
    }

    //endregion


    //region 蓝牙返回的接口数据逻辑划分
    /**
     * 蓝牙返回的稳定状态
     */
    private void updateStatusByBleStable(boolean canStable) {
        // An unstable reading ends a manual rounding, so the next stable reading is shown
        // unrounded again unless a rule is locked.
        if (!canStable) isRound = false;//不稳定
    }

    private void updateWeightValue(String data2) {
        // Non-numeric readings are dropped, so the previous reading stays in kgWeightDataCheng.
        if (NumberUtils.isNumber(tempPeeling)
                && NumberUtils.isNumber(data2)
                ) {
            kgWeightDataCheng = data2;//刷新
        }
    }

    private void updatePeelValue(String data) {
        // Tare reports are taken only while the reading is stable; an empty report counts as "0".
        if (bleDataStable) {
            tempPeeling = TextUtils.isEmpty(data) ? "0" : data;
            if (isFristSetPeel) {//首次收到皮值时，与本地保存的皮值不一致则清除本地皮框数据
                SettingsPeelBean tempPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
                if (tempPeelBean != null) {
                    // The saved total is compared after rounding the scale's tare to two decimals.
                    // A saved 1.5 matches "1.500", while a report of "0" clears the saved boxes.
                    if (tempPeelBean.getTotal().doubleValue() != BigDecimalUtils.round(Double.parseDouble(tempPeeling), 2)) {
                        clearPeelsData();
                    }
                }
                isFristSetPeel = false;
            }


            setPeelValue();
        }
    }

    private void setPeelValue() {
        // When not weighing the label is hidden but keeps its space, and the tare is forced to "0"
        // so software tare math starts from zero.
        if (canWeighting) {
            tvPeelingShow.setVisibility(View.VISIBLE);
        } else {
            tvPeelingShow.setVisibility(View.INVISIBLE);
            tempPeeling = "0";
        }
        tvPeelingShow.setText("去皮:" + tempPeeling + SCMSettingParamUtils.getBalanceConfigText());
    }

    /**
     * 分拣逻辑：
     * 蓝牙是否与称连接影响是否可以进行点击重量相关操作
     * 蓝牙是否稳定影响是否可以进行重量格式化和累加相关操作
     * 累加影响是否可以修改重量和点击重量键盘触发修改重量操作
     */
    private void updateBleDataStable() {
        // Called for every accepted reading. It updates the stability icon, keeps the rounding
        // base current, resets the duplicate check on large jumps, and refreshes the display.
        ivBlueStable.setImageResource(bleDataStable ? R.drawable.icon_sort_stable_is : R.drawable.icon_sort_stable_no);
        if (bleDataStable) {
            if (!isHeapUP) {//正常称重状态
                tempWeightValue = kgWeightDataCheng;
            }
        }

        // Example with balance setting not "1": last 5.0, new 3.5 gives 1.5, doubled to 3.0, which
        // is above 2, so the duplicate check is reset. With setting "1" the 1.5 is kept and no
        // reset happens.
        if (!isFristUpdateBleDataStable && NumberUtils.isNumber(lastWeightValue) && NumberUtils.isNumber(kgWeightDataCheng)) {//重量变化较大时清空上次记录的重量
            double diff = BigDecimalUtils.sub(lastWeightValue, kgWeightDataCheng);
            double weightDiff = 0.00D;
            if (!"1".equals(SCMSettingParamUtils.getBalanceConfigValue())) {
                weightDiff = diff * 2;
            } else {
                weightDiff = diff;
            }
            if (Math.abs(weightDiff) > 2.00D) {
                lastWeightValue = "";
            }
        }
        isFristUpdateBleDataStable = false;

        // Accumulation mode and manual rounding both keep the display from following the scale.
        if (bleDataStable && !isHeapUP) {//非累加状态且稳定时刷新数据
            if (!isRound) {//没有点击接口的取整规则
                setWeightFinallyValue(tempWeightValue);
            }
        }
    }

    private void setWeightFinallyValue(CharSequence stringBuilder) {
        SettingsRoundBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        // A locked rule with a non-empty key is applied before display, but only when weighing on
        // a connected scale; typed amounts without a scale stay unrounded.
        if (pop != null && !"".equals(pop.getRoundKey()) && canWeighting && isBleConnected) {//有锁定的取整规则时先取整
            stringBuilder = getWeightFinallyValue(stringBuilder.toString(), pop.getRoundKey());
        }
        // Values equal to the last one shown are skipped completely, which keeps the stability
        // announcement from repeating for the same weight.
        if (stringBuilder != null && !lastWeightValue.equals(stringBuilder.toString())) {
            if (tvWeightFinallyValue != null && stringBuilder != null) {
                // The text changes only when both weight and tare are numeric. A negative weight
                // gets the warning colour only when a tare is set.
                if (NumberUtils.isNumber(stringBuilder) && NumberUtils.isNumber(tempPeeling)) {//数字状态
                    if (Double.parseDouble(tempPeeling) == 0
                            ) {//无皮值
                        tvWeightFinallyValue.setTextColor(getResources().getColor(R.color.c100));
                    } else if (Double.parseDouble(stringBuilder.toString()) < 0) {
                        tvWeightFinallyValue.setTextColor(getResources().getColor(R.color.c106));
                    } else {
                        tvWeightFinallyValue.setTextColor(getResources().getColor(R.color.c100));
                    }
                    tvWeightFinallyValue.setText(stringBuilder);
                }

                // The stability phrase is spoken for each new value while weighing on a connected
                // scale, including values typed on the keypad.
                if (isBleConnected && canWeighting) {//蓝牙已连接且可称重时播报
                    BaseApplication.getAppContext().speak(getContext(), "已稳定");
                }
            }

            // Recorded even when the text was not numeric, so the same non-numeric value is not
            // processed again.
            lastWeightValue = stringBuilder.toString();
        }

    }

    private void checkSetPeelData(String data) {
        // The markers are matched anywhere in the content string; each one shows its toast and
        // empties the saved boxes.
        if (data.contains("0E") || data.contains("1E")) {
            /** 校验皮值回调下来的content字段是否是已经赋过皮值 **/
            T.showShort(getContext(), "已经有皮值，请归0后重新去皮！");
            clearPeelsData();
        } else if (data.contains("2E")) {
            /** 校验是否稳定 **/
            T.showShort(getContext(), "重量不稳定，置去皮失败");
            clearPeelsData();
        }
    }

    /**
     * 清除皮的数据
     */
    private void clearPeelsData() {
        // Hides the tare name labels and empties the saved tare bundle in place, then saves it
        // back. With no saved bundle, only the labels are hidden.
        mTvPeelName.setVisibility(View.GONE);
        mTvPeelNameHeap.setVisibility(View.GONE);
        SettingsPeelBean settingsPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (settingsPeelBean != null) {
            settingsPeelBean.clearData();
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(settingsPeelBean);
        }
    }


    //endregion
    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Readings are ignored while the item is not weighed. The order matters: tare markers are
        // checked, the reading is stored, then the display is refreshed from it.
        if (!canWeighting) return;
        checkSetPeelData(data);
        updateWeightValue(weight);//记录重量显示
        updateBleDataStable();//重量累加和重量数字键盘输入数字点击，以及称重初始值走这里
    }

    @Override
    public void blueReceivePeel(String peel) {
        //记录皮重显示
        updatePeelValue(peel);
    }

    @Override
    public void blueReceiveRssi(int rssi) {

    }

    @Override
    public void blueReceiveUnit(String unit) {

    }

    @Override
    public void blueReceiveIsStable(boolean isStabled) {
        // The flag gates the weight buttons in onClickable and the tare reports in
        // updatePeelValue.
        bleDataStable = isStabled;
        updateStatusByBleStable(bleDataStable);
    }

    @Override
    public void blueVoltage(boolean isCharging, Double voltage) {
        checkVoltage(isCharging, voltage);
    }

    @Override
    public void blueSetPeelStatus(boolean isOK, String status) {
    }

    @Override
    public void blueStatus(String status) {
    }

    //region 累加逻辑
    @Override
    public void insetHeapUpItem(String value) {
        // Only the exact text "0" is skipped. Each row stores the weight with the tare current at
        // that moment, which the row removal later subtracts.
        if (heapUpSumAdapter != null && !"0".equals(value)) {
            AccumulatorBean bean = new AccumulatorBean(value, tempPeeling);
            heapUpSumAdapter.addData(bean);
        }
    }

    @Override
    public void removeHeapUpItem(int position) {
        // Removes the row at the given position; the adapter is created in initHeapUpRecycler, so
        // this is ignored before that.
        if (heapUpSumAdapter != null) {
            heapUpSumAdapter.remove(position);
        }
    }

    @Override
    public void updateHeapUp(ArrayList<String> stringArrayList) {

    }

    @Override
    public void clearHeapUp() {
        // Empties the list and resets both totals to "0"; each view is checked separately since
        // they may not be bound yet.
        if (heapUpSumAdapter != null) {
            heapUpSumAdapter.setNewData(null);
        }
        if (tvHeapUpTotal != null) {
            tvHeapUpTotal.setText("0");
        }
        if (tvAllPeel != null) {
            tvAllPeel.setText("0");
        }
    }

    @Override
    public void onSortReplenish(String checkValue) {

    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String roundKey) {
        // Keeps the default rule key reported back by the presenter in a local bean, created on
        // first use.
        if(defaultRound == null){
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(roundKey);
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg error) {

    }

    @Override
    public void onGetDefaultRoundSettingsSuccess(SettingsDefaultRoundApiBean bean) {

    }
    /**
     * Holds the last default rule key that the presenter reported as set; it stays null until that
     * first report.
     */
    private SettingsDefaultRoundApiBean defaultRound;


    @Override
    public void onGetDefaultRoundSettingsFailed(ErrorMsg error) {

    }

    //endregion

    //region 设置取整逻辑
    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> data) {
        // The locked rule's checked and lock flags are copied into the matching fresh rule, so the
        // popup shows the lock again after a reload.
        SettingsRoundBean pop = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (pop != null) {
            for (SettingsRoundBean roundBean : data) {
                if (roundBean.getRoundKey().equals(pop.getRoundKey())) {//恢复已锁定规则的状态
                    roundBean.setChecked(pop.isChecked());
                    roundBean.setLock(pop.isLock());
                }
            }
        }
        // Cached for toRounding and the popup. The progress dialog shown by initValues or
        // toRounding is closed here.
        this.rounds = data;
        MyProgressDialog.dismiss();

        boolean enableRounding = false;
        // Rounding is on as soon as any rule has status "1"; an empty list leaves it off.
        for (SettingsRoundBean roundBean : data) {
            enableRounding = false;
            if ("1".equals(roundBean.getStatus())) {
                enableRounding = true;
                break;
            }
        }
        updateRoundingOpt(enableRounding);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
    }
    //endregion

    //region 设置多框逻辑


    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean data) {
        SettingsPeelBean tempPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        // The saved bundle is replaced only when missing or different, so an unchanged bundle
        // keeps its local state.
        if (tempPeelBean == null || !tempPeelBean.equals(data)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(data);
        }
        MyProgressDialog.dismiss();
        updateNumPeelingOpt(data);
    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onDeletePeelSettingsSuccess() {

    }

    @Override
    public void onDeletePeelSettingsFailed(ErrorMsg error) {

    }

    @Override
    public void onSavePeelSettingsSuccess() {

    }

    @Override
    public void onSavePeelSettingsFailed(ErrorMsg error) {

    }

    /**
     * A quick tare tap marks its box with count 1 and every other box with 0, then reuses the
     * popup's confirm path. The label then shows the single box name.
     */
    private View.OnClickListener getClickPeelListener(final SettingsPeelBean.PeelsBean peelsBean1, final List<SettingsPeelBean.PeelsBean> peelsBeans) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is rebuilt on demand; if no bundle is saved it stays null and the
                // tap does nothing.
                if (onSelectPeelClickListener == null) {
                    initPeelListener();
                }
                if (onSelectPeelClickListener != null) {
                    for (SettingsPeelBean.PeelsBean bean : peelsBeans) {
                        bean.setNum(bean.equals(peelsBean1) ? 1 : 0);
                    }
                    onSelectPeelClickListener.onSure(null, peelsBean1.getValue(), peelsBeans);
                }
            }
        };
        return listener;
    }
    //endregion

    private void checkVoltage(boolean isCharging, Double voltage) {
        // The voltage value is shown as a whole percentage: 85.0 becomes "85%" with power 85, and
        // 7.0 becomes "7%" in the warning colour.
        if (mTvBatter != null) {
            String data3 = String.valueOf(voltage);
            final String[] split = data3.split("\\.");
            String substring = split.length == 0 ? data3 + "%" : split[0] + "%";
            mTvBatter.setText(substring);
            // While charging, only the charging flag is set; the colour and power level keep their
            // last values.
            if (isCharging) {
                mBatteryView.setChargeing(true);
            } else if (voltage > 10.0) {
                mTvBatter.setTextColor(getResources().getColor(R.color.c100));
                mBatteryView.setColor(getResources().getColor(R.color.c100));
                mBatteryView.setPower(Integer.parseInt(split[0]));
            } else {
                mTvBatter.setTextColor(getResources().getColor(R.color.c105));
                mBatteryView.setColor(getResources().getColor(R.color.c105));
                mBatteryView.setPower(Integer.parseInt(split[0]));
            }
        }
    }

    /**
     * 取整规则改变按钮图样
     *
     * @param lock  1 不可用
     *              2 可用，未锁定
     *              3 可用，已锁定
     * @param round 取整模式
     */
    private void setRlRoundStatus(String lock, String round) {
        // Both the weight and accumulation boards mirror the same rounding state; an unknown lock
        // code leaves enablement and icons unchanged.
        if ("1".equals(lock)) {
            mRlRound.setEnabled(false);
            mRlRoundForHeap.setEnabled(false);
            tvRoundWay.setVisibility(View.GONE);
            tvRoundWayForHeap.setVisibility(View.GONE);
            imgRoundLock.setVisibility(View.GONE);
            imgRoundLockForHeap.setVisibility(View.GONE);
        } else if ("2".equals(lock)) {
            mRlRound.setEnabled(true);
            mRlRoundForHeap.setEnabled(true);
            tvRoundWay.setVisibility(View.VISIBLE);
            tvRoundWayForHeap.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.GONE);
            imgRoundLockForHeap.setVisibility(View.GONE);
        } else if ("3".equals(lock)) {
            mRlRound.setEnabled(true);
            mRlRoundForHeap.setEnabled(true);
            tvRoundWay.setVisibility(View.VISIBLE);
            tvRoundWayForHeap.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.VISIBLE);
            imgRoundLockForHeap.setVisibility(View.VISIBLE);
        }
        if ("down".equals(round)) {//向下取整
            tvRoundWay.setText("向下取整");
            tvRoundWayForHeap.setText("向下取整");
        } else if ("downTen".equals(round)) {//向下取整十分位
            tvRoundWay.setText("向下取整十分位");
            tvRoundWayForHeap.setText("向下取整十分位");
        } else if ("up".equals(round)) {//向上取整
            tvRoundWay.setText("向上取整");
            tvRoundWayForHeap.setText("向上取整");
        } else if ("upTen".equals(round)) {//向上取整十分位
            tvRoundWay.setText("向上取整十分位");
            tvRoundWayForHeap.setText("向上取整十分位");
        } else if ("round".equals(round)) {//整数（四舍五入）
            tvRoundWay.setText("整数（四舍五入）");
            tvRoundWayForHeap.setText("整数（四舍五入）");
        } else if ("roundTen".equals(round)) {//十分位（四舍五入）
            tvRoundWay.setText("十分位（四舍五入）");
            tvRoundWayForHeap.setText("十分位（四舍五入）");
        } else {
            tvRoundWay.setText("");
            tvRoundWayForHeap.setText("");
        }
        // The rule key is also written to SpUtils under "quzheng", and the lock code to the static
        // status used by onLongClick.
        SpUtils.getInstance().put("quzheng", round);
        ROUND_STATUS = lock;
    }

    /**
     * Static, so the last lock code is shared by every instance of this fragment.
     */
    private static String ROUND_STATUS = "1";

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.rl_round || v.getId() == R.id.rl_round_forheap) {
            // A long press only acts on a locked rule: it shows the unlocked state and clears the
            // lock flag on every cached rule.
            if (ROUND_STATUS.equals("3")) {
                setRlRoundStatus("2", "");
                for (SettingsRoundBean roundBean : rounds) {//解除所有规则的锁定
                    roundBean.setLock(false);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(int position, SettingsRoundBean operate) {
        // A tapped rule is shown as unlocked and applied once to the current rounding base.
        setRlRoundStatus("2", operate.getRoundKey());
        goround(operate.getRoundKey(), "");

    }

    @Override
    public void onItemLongClick(int position, SettingsRoundBean operate) {
        // The lock flag on the rule decides whether it is saved as the locked rule or the saved
        // lock is cleared.
        if (operate.isLock()) {
            setRlRoundStatus("3", operate.getRoundKey());
            SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(operate);
        } else {
            setRlRoundStatus("2", operate.getRoundKey());
            SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(null);
        }
    }

    @Override
    public void onOptionClick(String selectPeel, boolean check) {

    }

    //公用取整调用地方
    private void goround(String roundKey, String num) {
        // An empty key only shows a toast. Otherwise the rule is recorded with the presenter and
        // then applied to the given value or to the rounding base.
        if (!"".equals(roundKey)) {
            presenter.setDefaultRound(roundKey);
            toRoundWeightValue(roundKey, num);
        } else {
            T.showShort(getContext(), "请重新选择取整方式");//请重新选择对应的规则
        }
    }

    //获取皮
    public String getTempPeeling() {
        return tempPeeling;
    }

    //是否处于连接时状态
    public boolean isCanWeighting() {
        return canWeighting;
    }

    //获取最终值，要防空
    public String getWeightFinally() {
        // Reads the shown text directly, so it needs the views to be bound.
        return tvWeightFinallyValue.getText().toString();
    }


    /*** 接收事件，更新打印数据 ***/
    @Override
    public void onReceiveEvent(Event event) {
        // Each event type fills only some label fields; the rest keep values from earlier events
        // until another event overwrites them.
        super.onReceiveEvent(event);
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_GOODS_SORTING_GOODS_INFO) {
            SortGoodsByGoodTypeBean bean = (SortGoodsByGoodTypeBean) event.getData();
            mPrinterBean.setGoodsName(bean.getName());
            mPrinterBean.setGoodsUnit(bean.getLguname());
            mPrinterBean.setGoodSpecifications(bean.getStd());

        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_SORTING_STORES_INFO) {
            SortDataByGoodTypeBean bean = (SortDataByGoodTypeBean) event.getData();
            mPrinterBean.setSotreWarehouse(bean.getLdname());
            mPrinterBean.setStoresName(bean.getLsname());
            mPrinterBean.setQcode(bean.getqCode());
            mPrinterBean.setGoodsNumber(bean.getApplyamount());
            mPrinterBean.setDistributionName(bean.getDeliveryname());
        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_STORES_SORTING_GOODS_INFO) {
            SortShopsByShopTypeBean bean = (SortShopsByShopTypeBean) event.getData();
            mPrinterBean.setSotreWarehouse(bean.getLdname());
            mPrinterBean.setStoresName(bean.getLsname());
        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_STORES_SORTING_STORES_INFO) {
            SortDataByShopTypeBean bean = (SortDataByShopTypeBean) event.getData();
            mPrinterBean.setGoodsName(bean.getName());
            mPrinterBean.setGoodsUnit(bean.getLguname());
            mPrinterBean.setGoodSpecifications(bean.getStd());
            mPrinterBean.setQcode(bean.getBarcode());
            mPrinterBean.setGoodsNumber(bean.getApplyamount());
            mPrinterBean.setDistributionName(bean.getDeliveryname());
        } else if (event.getEventType() == CommonEventType.EVENT_TYPE_SEND_WAIT_REPLENISHMENT_INFO) {
            SortDataByGoodTypeBean bean = (SortDataByGoodTypeBean) event.getData();
            mPrinterBean.setGoodsName(bean.getName());
            mPrinterBean.setGoodsUnit(bean.getLguname());
            mPrinterBean.setGoodSpecifications(bean.getStd());
            mPrinterBean.setSotreWarehouse(bean.getLdname());
            mPrinterBean.setStoresName(bean.getLsname());
            mPrinterBean.setQcode(bean.getqCode());
            mPrinterBean.setGoodsNumber(bean.getApplyamount());
            mPrinterBean.setDistributionName(bean.getDeliveryname());
        }
    }
}
