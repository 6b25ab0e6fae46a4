/*
 * Shows the goods to receive for one arrival date as a filtered list, next to a live reading from
 * a Bluetooth scale. On each resume the presenter is asked for the goods list and the supplier
 * list. Its goods callback keeps an unfiltered copy, and every display path passes that copy
 * through sortGoodsList, which keeps only goods whose receiving-state checkbox is ticked and
 * groups them as not received, in receiving, then received. The letter index bar narrows the list
 * by first character, the top-bar popup changes the supplier, date and search text, and both
 * single and bulk check actions send ids to the presenter, which reloads the list on success or
 * failure. Scale callbacks from SCMBlueToothManager update the weight, unit, tare and stability
 * views, and they are unregistered in onDestroy.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.GoodsListAccordingGoodsAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinGoodsListPresenter;
import com.alrinor.bravanix.module.sortout.view.BatteryView;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.WeightMatchingUtils;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class NewPurchaseinGoodsListActivity extends BaseOAFragmentActivity
        implements SCMBlueToothManager.BlueToothChangeListenter,
        INewPurchaseinGoodsListView, BaseQuickAdapter.OnItemChildClickListener,
        PopupWindowScreenGoods.ConfirmAllConditionsListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Posts the delayed hide of the letter tip; showLetter clears this handler's queue before each
     * post, so only the most recent letter's timer can fire.
     */
    private static Handler mHandler = new Handler();
    @BindView(R.id.blue_status)
    ImageView blueStatus;
    @BindView(R.id.tv_peel_sign)
    TextView tvPeelSign;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.img_blue_stable)
    ImageView imgBlueStable;
    @BindView(R.id.tv_peel)
    TextView tvPeel;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.ll_weight)
    RelativeLayout llWeight;
    @BindView(R.id.tv_sequence_number)
    TextView tvSequenceNumber;
    @BindView(R.id.tv_receiving_scale)
    TextView tvReceivingScale;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_std)
    TextView tvGoodsStd;
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;
    @BindView(R.id.tv_goods_order_amount)
    TextView tvGoodsOrderAmount;
    @BindView(R.id.tv_goods_stock_amount)
    TextView tvGoodsStockAmount;
    @BindView(R.id.tv_goods_in_amount)
    TextView tvGoodsInAmount;
    // RecyclerView
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_empty_root)
    TextView tvEmptyRoot;
    @BindView(R.id.ll_less_jacket)
    LinearLayout llLessJacket;
    @BindView(R.id.check_no_receiving)
    CheckBox checkNoReceiving;
    @BindView(R.id.check_has_receiving)
    CheckBox checkHasReceiving;
    @BindView(R.id.tv_no_receiving)
    TextView tvNoReceiving;
    @BindView(R.id.tv_has_receiving)
    TextView tvHasReceiving;
    @BindView(R.id.receiving_status_sign)
    View receivingStatusSign;
    @BindView(R.id.tv_in_receiving)
    TextView tvInReceiving;
    @BindView(R.id.check_in_receiving)
    CheckBox checkInReceiving;
    @BindView(R.id.tv_all_receiving)
    TextView tvAllReceiving;
    @BindView(R.id.tv_according_order_receiving)
    TextView tvAccordingOrderReceiving;
    @BindView(R.id.tv_matching)
    TextView tvMatching;
    @BindView(R.id.tv_one_key_all_check)
    TextView tvOneKeyAllCheck;
    @BindView(R.id.ll_goods_list_root)
    LinearLayout llGoodsListRoot;
    /**
     * Last stability flag reported by the scale; it drives the one-time spoken notice and is
     * passed to weight matching.
     */
    private boolean bluetoothIsStable;
    /**
     * Created in initParmers with this activity as its view, so all results come back through the
     * INewPurchaseinGoodsListView callbacks below.
     */
    private NewPurchaseinGoodsListPresenter mPresenter;
    //适配器
    private GoodsListAccordingGoodsAdapter mGoodsAdapter;
    // 请求参数
    private String lspid;
    /**
     * Search text sent with each goods request; only confirmAllConditions replaces it.
     */
    private String searchText;
    /**
     * Arrival date sent with goods and supplier requests, as yyyy-MM-dd; initValues sets it to
     * today and the popup's date picker replaces it.
     */
    private String arriveddate;
    private String lsid;
    private String suid;
    // 通用数据
    private String unit;
    /**
     * Copy of the last loaded goods list; letter selection searches this list before the checkbox
     * filter is applied.
     */
    private ArrayList<NewPurchGoodsBean> newPurchGoodsBeanList = new ArrayList<>();
    /**
     * Reused buffer for the goods matching the selected letter; it is cleared at the start of
     * every selection.
     */
    private ArrayList<NewPurchGoodsBean> quickMultiSources = new ArrayList<>();
    /**
     * Unfiltered copy of the last loaded list; checkbox changes and the bottom counts always start
     * from it, so they never depend on an earlier filter.
     */
    private ArrayList<NewPurchGoodsBean> allNewPurchGoodsBeanList = new ArrayList<>();
    private List<NewPurchGoodsBean> weightList = new ArrayList<>();
    private Double minWeightDifference = 100000d;
    private int selectPosition = 0;
    private Topbar topbar;
    PopupWindowScreenGoods popupWindowScreenGoods;
    private Unbinder bind;
    /**
     * Battery percentage truncated from the scale voltage; while it is 0 the status popup leaves
     * the battery views unchanged.
     */
    private int blueVoltage;
    private boolean isVoltageChage;
    /**
     * Last weight string shown, used to skip setText when the scale repeats the same reading.
     */
    private String lastWeight = "";

    {
        // Starting filter values used until confirmAllConditions replaces them.
        lspid = "-1";
        searchText = "";
    }

    @Override
    public void initParmers() {
        mPresenter = new NewPurchaseinGoodsListPresenter(this);
    }

    @Override
    public void initValues() {
        arriveddate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Assumes a logged-in account; its lsid and suid go with every goods and supplier request.
        SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();

        lsid = scmAccount.getLsid();
        suid = scmAccount.getSuid();

        showBlueToothStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        parseIntent(getIntent());
        // Reloads on every resume, so returning from the detail screen shows current amounts with
        // the filter values already chosen.
        mPresenter.getGoodsList(lspid, arriveddate, searchText, lsid, suid);
        // Suppliers feed the filter popup through onGetSupplierSuccess.
        mPresenter.getSupplier(arriveddate, lsid, suid);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_new_pruchasein_goods_list);
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The popup is created lazily, here or when suppliers first arrive. If it still
                // has no suppliers, they are requested again before it opens.
                if (popupWindowScreenGoods == null) {
                    popupWindowScreenGoods = new PopupWindowScreenGoods(NewPurchaseinGoodsListActivity.this, NewPurchaseinGoodsListActivity.this);
                }

                if (popupWindowScreenGoods.getSupplierList() == null ||
                        popupWindowScreenGoods.getSupplierList().size() == 0) {
                    mPresenter.getSupplier(arriveddate, lsid, suid);
                }

                popupWindowScreenGoods.show(topbar);
            }
        });


        initHearderView();
        // 初始化adapter
        mGoodsAdapter = new GoodsListAccordingGoodsAdapter(NewPurchaseinGoodsListActivity.this);
        // Child clicks on each row's tv_check and tv_adjust go to onItemChildClick, which reads
        // the good at that position from the adapter's current data.
        mGoodsAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(mGoodsAdapter);

        // Clicking or dragging over a letter only flashes it; filtering happens only in
        // onLetterSelected.
        quickIndexBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String selectedLetter) {
                showLetter(selectedLetter);
            }

            @Override
            public void onLetterMove(String selectedLetter) {
                showLetter(selectedLetter);
            }

            @Override
            public void onLetterSelected(String selectedLetter) {
                onQuickSelected(selectedLetter);
            }
        });

        // All three state checkboxes share onCheckedChanged, which filters the list again from the
        // unfiltered copy.
        checkNoReceiving.setOnCheckedChangeListener(NewPurchaseinGoodsListActivity.this);
        checkInReceiving.setOnCheckedChangeListener(NewPurchaseinGoodsListActivity.this);
        checkHasReceiving.setOnCheckedChangeListener(NewPurchaseinGoodsListActivity.this);

        // Closes this screen when that event is posted.
        addSubscription("event_scm_go_to_according_order", new Action1() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
        // When scrolling stops and the last fully visible row is the last item, the end-of-list
        // toast is shown. With an empty list both sides are -1, so the toast also appears. If the
        // whole list fits on screen, it appears after every scroll.
        rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) rvGoods.getLayoutManager();
                if (layoutManager != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                        // 判断是否滚动到底部
                        if (lastVisibleItem == (layoutManager.getItemCount() - 1)) {
                            ToastUtils.showShort("已经没有更多货品了！");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The bulk check button shows only when CheckFcodes.isFcode accepts these codes for this
        // screen's fcode.
        boolean fcode = CheckFcodes.isFcode("902102101", "372", getFcode());
        tvOneKeyAllCheck.setVisibility(fcode?View.VISIBLE:View.GONE);
    }

    /**
     * Filters the loaded goods by the selected letter, ignoring case, and then applies the
     * checkbox filter. The whole value from getGoodFirstChar is compared with the letter, so a
     * good with initials "b" matches a selection of "B". When nothing matches, as with the "全"
     * entry unless a good's value equals it, the full loaded list is shown instead.
     */
    private ArrayList<NewPurchGoodsBean> onQuickSelected(String selectedLetter) {
        showLetter(selectedLetter);
        ArrayList<NewPurchGoodsBean> goodList = newPurchGoodsBeanList;
        quickMultiSources.clear();
        //查找首字母与选中字母相同的货品
        for (NewPurchGoodsBean good : goodList) {
            String goodFirstChar = getGoodFirstChar(good);
            if (TextUtils.equals(selectedLetter.toLowerCase(), goodFirstChar.toLowerCase())) {
                quickMultiSources.add(good);
            }
        }
        if (quickMultiSources.size() > 0) {
            upGoodsData(sortGoodsList(quickMultiSources));
            return quickMultiSources;
        } else {
            upGoodsData(sortGoodsList(newPurchGoodsBeanList));
        }
        return goodList;
    }

    /**
     * Uses getInitialsLC as it is. Only when that is empty does it fall back to the first
     * character of getGalias. If both are empty it returns an empty string, which matches no
     * letter.
     */
    private String getGoodFirstChar(@NonNull NewPurchGoodsBean good) {
        String goodsYinxiao = good.getInitialsLC();
        if (TextUtil.isEmpty(goodsYinxiao)) {
            // 没有首字母时取别名的第一个字符
            String galias = good.getGalias();
            if (TextUtils.isEmpty(galias)) {
                goodsYinxiao = "";
            } else {
                goodsYinxiao = "" + galias.charAt(0);
            }
        }

        return goodsYinxiao;
    }

    /**
     * Shows the letter in the centre tip and hides it 1000 ms after the last call. The null check
     * matters because unbinding the views in releaseOnDestory can run before the posted hide.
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

    /**
     * Turns the row layout included at the top into a grey column header. The receiving sign,
     * check and adjust views are made invisible rather than gone, so they still take up space and
     * the header columns line up with the list rows.
     */
    private void initHearderView() {
        // receiving_status_sign view 用以勾选框对齐位置
        receivingStatusSign.setVisibility(View.INVISIBLE);
        tvSequenceNumber.setText(R.string.sequence_number);
        tvSequenceNumber.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvReceivingScale.setText(R.string.receiving_scale);
        tvReceivingScale.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsName.setText(R.string.goods);
        tvGoodsName.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsStd.setText(R.string.std);
        tvGoodsStd.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsUnit.setText(R.string.unit);
        tvGoodsUnit.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsOrderAmount.setText(R.string.order_number);
        tvGoodsOrderAmount.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsStockAmount.setText(R.string.sockt_number);
        tvGoodsStockAmount.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));
        tvGoodsInAmount.setText(R.string.in_number);
        tvGoodsInAmount.setTextColor(ContextCompat.getColor(this, R.color.c_9B9B9B));

        // 没有确认按钮
        tvCheck.setVisibility(View.INVISIBLE);
        // 保证界面对齐
        tvAdjust.setVisibility(View.INVISIBLE);
    }

    //显示蓝牙状态
    private void showBlueToothStatus() {
        // Acts only in scale mode. If a device is connected, this activity is registered for the
        // weight, unit, tare and stability callbacks. Otherwise the icon turns grey, with bounds
        // that are square at the drawable's minimum width.
        boolean blueConnected = SCMBlueToothManager.getInstance().isBlueConnected();
        //电子秤
        if (SCMSettingParamUtils.isSteelyardApp()) {
            if (blueConnected) {
                SCMBlueToothManager.getInstance().toRegistBlueReceive(this, this);
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_gray);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
                }
                blueStatus.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Builds a fresh popup under the Bluetooth icon on each tap, showing the bound state and
     * device name. When blueVoltage is non-zero it also shows the battery; for example, a voltage
     * of 87.6 is stored as 87 and shown as "87%".
     */
    private void showBlueToothStatusPop() {
        boolean blueConnected = SCMBlueToothManager.getInstance().isBlueConnected();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.blue_status_toast_item,
                null);
        TextView tvBluetoothStatus = rootView.findViewById(R.id.tv_bluetooth_status);
        TextView tvBluetoothName = rootView.findViewById(R.id.tv_bluetooth_name);
        TextView tvBluetoothVol = rootView.findViewById(R.id.tv_bluetooth_vol);
        BatteryView batteryViewBluetoothVol = rootView.findViewById(R.id.battery_bluetooth_vol);
        if (blueConnected) {
            tvBluetoothName.setVisibility(View.VISIBLE);
            String deviceName =
                    SCMBlueToothManager.getInstance().getBluetoothDevice().getName();
            tvBluetoothStatus.setText("已绑定");
            tvBluetoothName.setText(deviceName);

            if (blueVoltage != 0) {
                batteryViewBluetoothVol.setVisibility(View.VISIBLE);
                tvBluetoothVol.setVisibility(View.VISIBLE);
                tvBluetoothVol.setText(blueVoltage + "%");
                batteryViewBluetoothVol.setPower(blueVoltage);
                batteryViewBluetoothVol.setChargeing(isVoltageChage);
            }
        } else {
            tvBluetoothStatus.setText("未绑定");
            tvBluetoothName.setVisibility(View.GONE);
            tvBluetoothVol.setVisibility(View.GONE);
            batteryViewBluetoothVol.setVisibility(View.GONE);
        }
        PopupWindow popupWindow = new PopupWindow(rootView);
        // Giving the popup a background and making it focusable and outside-touchable lets a tap
        // outside dismiss it. Elevation is only set on API 21 and above, where the method exists.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_32dp));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(10f);
        }
        popupWindow.showAsDropDown(blueStatus);
    }

    @OnClick({R.id.tv_according_order_receiving, R.id.tv_matching,
            R.id.tv_no_receiving, R.id.tv_in_receiving, R.id.tv_has_receiving, R.id.blue_status
            , R.id.tv_one_key_all_check})
    public void onViewClicked(View view) {
        // Each text label next to a state checkbox calls performClick on it, which toggles the box
        // and so fires onCheckedChanged. Weight matching receives the weight text on screen and
        // the current stability flag.
        switch (view.getId()) {
            case R.id.blue_status:
                showBlueToothStatusPop();
                break;
            case R.id.tv_according_order_receiving:
                //按单收货
                finish();
                break;
            case R.id.tv_matching:
                // 称重组匹配
                WeightMatchingUtils.matchingWeight(this, tvMatching, rvGoods, tvWeight.getText().toString(), mGoodsAdapter, bluetoothIsStable);
                break;
            case R.id.tv_no_receiving:
                checkNoReceiving.performClick();
                break;
            case R.id.tv_in_receiving:
                checkInReceiving.performClick();
                break;
            case R.id.tv_has_receiving:
                checkHasReceiving.performClick();
                break;

            case R.id.tv_one_key_all_check:
                // Bulk check works only on the rows currently shown, after the checkbox and letter
                // filters.
                if (mGoodsAdapter.getData().size() == 0){
                    ToastUtils.showShort("没有可核对的货品！");
                    return;
                }
                DialogUtils.showCustomMessageDialog(getContext(), "所有未核对货品都确认核对收货吗？", "取消",
                        "确定", new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                // Collects getLdiiid for every shown good and getApplyldid only
                                // where it is non-null. For example, three goods with one null
                                // applyldid send three ldiiids and two ldids, so the two lists are
                                // not index-aligned.
                                List<NewPurchGoodsBean> data = mGoodsAdapter.getData();
                                ArrayList<String> ldiids = new ArrayList<>();
                                ArrayList<String> ldids = new ArrayList<>();
                                for (NewPurchGoodsBean datum : data) {
                                    ldiids.add(datum.getLdiiid());
                                    if (datum.getApplyldid() != null){
                                        ldids.add(datum.getApplyldid());
                                    }
                                }
                                mPresenter.checkGoods(ldiids,ldids);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseOnDestory() {
        // Unbinding nulls the bound views, which is why the scale callbacks check their views for
        // null before using them.
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scale callbacks so none arrive for this destroyed activity.
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(this);
    }

    // 蓝牙监听
    @Override
    public void blueSetPeelStatus(boolean success, String status) {

    }

    @Override
    public void blueReceiveUnit(String unit) {
        // Stores the unit for later tare text only while the views are still bound.
        if (tvWeightUnit != null) {
            this.unit = unit;
            tvWeightUnit.setText(unit);
        }
    }

    @Override
    public void blueReceiveWeight(String data, String stringWeight, String unit) {
        // Updates the display only when the weight string changes, so a steady reading costs no
        // redraws.
        if (!lastWeight.equals(stringWeight)) {
            tvWeight.setText(stringWeight);
            lastWeight = stringWeight;
        }
    }


    @Override
    public void blueReceiveIsStable(boolean isStable) {
        //已稳定语音播报
        if(!bluetoothIsStable && isStable){
            BaseApplication.getAppContext().speak(getContext(),"已稳定");
        }

        bluetoothIsStable = isStable;

        if (imgBlueStable != null) {
            imgBlueStable.setImageResource(isStable ? R.drawable.icon_sort_stable_is :
                    R.drawable.icon_sort_stable_no);
        }
    }

    @Override
    public void blueReceiveRssi(int rssi) {

    }

    @Override
    public void blueVoltage(boolean isVoltageChage, Double voltage) {
        // Only stored here; the value is shown the next time the status popup opens. For example,
        // 45.9 becomes 45.
        blueVoltage = (int) Math.floor(voltage);
        this.isVoltageChage = isVoltageChage;
    }

    @Override
    public void blueReceivePeel(String peel) {
        if (tvPeelSign != null) {
            // The tare sign shows only for a numeric tare above zero: "0.50" shows it, while "0"
            // or a non-numeric value hides it. The isNumber check runs first, so parseDouble is
            // never reached for text it cannot parse.
            tvPeelSign.setVisibility(NumberUtils.isNumber(peel) && Double.parseDouble(peel) > 0 ? View.VISIBLE :
                    View.GONE);
            tvPeel.setText(String.format(getString(R.string.peel_colon), peel, unit));
        }
    }

    @Override
    public void blueStatus(String status) {

    }
    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetGoodslistSuccess(List<NewPurchGoodsBean> good) {
        // Both fields get their own copies of the result. The displayed list and the index letters
        // come from the checkbox-filtered goods, with "全" put first, while the counts come from
        // the full list.
        allNewPurchGoodsBeanList = new ArrayList<>(good);
        this.newPurchGoodsBeanList = new ArrayList<>(good);
        ArrayList<NewPurchGoodsBean> tempGoods = sortGoodsList(good);
        upGoodsData(sortGoodsList(tempGoods));

        List<String> firstLetterList = PYUtil.getFirstLetterList(tempGoods);

        firstLetterList.add(0, "全");

        quickIndexBar.setLetterList(firstLetterList);
        quickIndexBar.requestLayout();

        updataBottomNum(allNewPurchGoodsBeanList);
    }

    /**
     * Each good counts in the first state it reports, checked in the order not received, in
     * receiving, received. All three counts are shown whatever the checkboxes say, but the total
     * sums only the ticked states. For example, with 3, 2 and 5 goods and only the first and last
     * states ticked, the total is 8. The span colours only the digits of the total, from the end
     * of the prefix to prefix length plus digit count. When the total is 0, the index bar is
     * hidden.
     */
    private void updataBottomNum(List<NewPurchGoodsBean> allNewPurchGoodsBeanList) {
        List<NewPurchGoodsBean> noReceivingList = new ArrayList<>();
        List<NewPurchGoodsBean> inReceivingList = new ArrayList<>();
        List<NewPurchGoodsBean> hasReceivingList = new ArrayList<>();

        //分类GoodsBean
        for (NewPurchGoodsBean newPurchGoodsBean : allNewPurchGoodsBeanList) {
            if (newPurchGoodsBean.isNoReceiving()){
                noReceivingList.add(newPurchGoodsBean);
            } else if (newPurchGoodsBean.isInReceiving()){
                inReceivingList.add(newPurchGoodsBean);
            } else if (newPurchGoodsBean.isHasReceiving()){
                hasReceivingList.add(newPurchGoodsBean);
            }
        }

        int allAmount = 0;
        tvNoReceiving.setText(String.format(getString(R.string.no_receiving_colon),
                String.valueOf(noReceivingList.size())));

        tvInReceiving.setText(String.format(getString(R.string.in_receiving_colon),
                String.valueOf(inReceivingList.size())));

        tvHasReceiving.setText(String.format(getString(R.string.has_receiving_colon),
                String.valueOf(hasReceivingList.size())));


        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.now_colon));
        if (checkHasReceiving.isChecked()) {
            allAmount = allAmount + hasReceivingList.size();
        }
        if (checkInReceiving.isChecked()) {
            allAmount = allAmount + inReceivingList.size();
        }

        if (checkNoReceiving.isChecked()) {
            allAmount = allAmount + noReceivingList.size();
        }

        spannableStringBuilder.append(String.valueOf(allAmount));
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(getString(R.string.strip));

        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c101)),
                getString(R.string.now_colon).length(), getString(R.string.now_colon).length() + String.valueOf(allAmount).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        tvAllReceiving.setText(spannableStringBuilder);

        quickIndexBar.setVisibility(allAmount == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns a new list and leaves the input unchanged. A good is placed in the first branch
     * whose state is true and whose checkbox is ticked, and goods that match no branch are
     * dropped. Within each group the input order is kept. The cast holds because the list is
     * created as an ArrayList.
     */
    private ArrayList<NewPurchGoodsBean> sortGoodsList(List<NewPurchGoodsBean> good) {
        //将选中状态的items按未收货、收货中、已收货的顺序放到新数组中
        List<NewPurchGoodsBean> noReceivingList = new ArrayList<>();
        List<NewPurchGoodsBean> inReceivingList = new ArrayList<>();
        List<NewPurchGoodsBean> hasReceivingList = new ArrayList<>();


        for (NewPurchGoodsBean newPurchGoodsBean : good) {
            if (newPurchGoodsBean.isNoReceiving() && checkNoReceiving.isChecked()){
                noReceivingList.add(newPurchGoodsBean);
            } else if (newPurchGoodsBean.isInReceiving() && checkInReceiving.isChecked()){
                inReceivingList.add(newPurchGoodsBean);
            } else if (newPurchGoodsBean.isHasReceiving() && checkHasReceiving.isChecked()){
                hasReceivingList.add(newPurchGoodsBean);
            }
        }


        // 汇总
        noReceivingList.addAll(inReceivingList);
        noReceivingList.addAll(hasReceivingList);

        return (ArrayList<NewPurchGoodsBean>) noReceivingList;
    }

    @Override
    public void onGetGoodslistFail(Error error) {

    }


    @Override
    public void onGetSupplierSuccess(List<Supplier> supers) {
        if (popupWindowScreenGoods == null) {
            popupWindowScreenGoods = new PopupWindowScreenGoods(NewPurchaseinGoodsListActivity.this, NewPurchaseinGoodsListActivity.this);
        }
        popupWindowScreenGoods.setSupplierList(supers);
    }

    @Override
    public void onGetSupplierFail(Error error) {

    }

    @Override
    public void onCheckGoodsFail(ErrorMsg msg) {
        ToastUtils.showShort(msg.getMsg());
        mPresenter.getGoodsList(lspid, arriveddate, searchText, lsid, suid);
    }

    @Override
    public void onCheckGoodsSuccess() {
        ToastUtils.showShort("核对成功");
        mPresenter.getGoodsList(lspid, arriveddate, searchText, lsid, suid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_check:
                NewPurchGoodsBean newPurchGoodsBean = mGoodsAdapter.getData().get(position);
                if (newPurchGoodsBean != null) {
                    mPresenter.checkGoods(newPurchGoodsBean.getLdiiid(), newPurchGoodsBean.getApplyldid());
                }
                break;
            case R.id.tv_adjust:
                startActivity(NewPurchaseinGoodsDetailActivity.createJumpIntent(NewPurchaseinGoodsListActivity.this,
                        mGoodsAdapter.getData().get(position), lspid, arriveddate));
                break;
            default:
                break;
        }
    }

    @Override
    public void confirmAllConditions(String selectSupplierID, String datePikerText,
                                     String searchSupplierText) {

        // Only this callback changes lspid and the search text, and it reloads the goods. The
        // supplier list is not fetched again.
        arriveddate = datePikerText;
        lspid = selectSupplierID;
        searchText = searchSupplierText;
        mPresenter.getGoodsList(lspid, arriveddate, searchText, lsid, suid);
    }

    @Override
    public void onDataChangeListener(String selectSupplierID, String datePikerText,
                                     String searchSupplierText) {
        // A date change stores only the date. It resets the popup's supplier selection to the
        // first entry and fetches suppliers for that date, and the goods reload only when the
        // conditions are confirmed. The popup is known to exist here because it is the one sending
        // this callback.
        arriveddate = datePikerText;
        popupWindowScreenGoods.selectSupplier(0);
        mPresenter.getSupplier(arriveddate, lsid, suid);
    }

    @Override
    public void onResetSelectAll() {
        // Fetches suppliers again for the current arrival date.
        mPresenter.getSupplier(arriveddate, lsid, suid);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Filtering again from the unfiltered copy drops any letter filter in use. The counts and
        // the index letters are then rebuilt for the new checkbox state.
        List<NewPurchGoodsBean> sortGoodsList = sortGoodsList(allNewPurchGoodsBeanList);
        upGoodsData(sortGoodsList);
        updataBottomNum(allNewPurchGoodsBeanList);

        List<String> firstLetterList = PYUtil.getFirstLetterList(sortGoodsList(allNewPurchGoodsBeanList));

        firstLetterList.add(0, "全");

        quickIndexBar.setLetterList(firstLetterList);
        quickIndexBar.requestLayout();
    }

    private void upGoodsData(List<NewPurchGoodsBean> newGoodsBeanList) {
        // Replaces the adapter's data and switches between the empty view and the list, based on
        // whether the new list has any goods.
        mGoodsAdapter.setNewData(newGoodsBeanList);
        tvEmptyRoot.setVisibility(newGoodsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
        rvGoods.setVisibility(newGoodsBeanList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void parseIntent(Intent intent) {
    }
}
