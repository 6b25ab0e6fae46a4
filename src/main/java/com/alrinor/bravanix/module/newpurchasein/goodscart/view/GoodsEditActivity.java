/*
 * Edits one purchase-in goods line: its receiving batches (amount, gift amount, production time,
 * optional scale weight), unit price, tax, deduct rate, comment and up to three attached pictures,
 * then returns the edited GoodsBean to the caller through setResult. parserIntent must run before
 * initViews, because the adapter, header and footer read mode, isBalance, isModify and goods while
 * they are built; initValues then fills those views from goods. When the goods is weighed, the
 * Bluetooth listener writes weight and peel readings into the batch selected in GoodsEditAdapter.
 * Saving checks amounts and scale stability, splits attachments into remote and local ones and
 * hands them to GoodsEditPresenter. The presenter's callbacks on this IGoodsEditView either finish
 * the screen with the goods or show an error dialog.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.dischasein.bean.DischaseinOrderForDataBean;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.ReadBlueToothActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsEditAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.presenter.GoodsEditPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.PopupWindowSelectRoundOrPeel;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.PhotoPoolUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.bravanix.view.voucher.VoucherAttachment;
import com.alrinor.bravanix.view.voucher.VoucherAttachmentBean;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.DialogUtils;
import common.utils.FileUtils;
import common.utils.RxBus;
import common.utils.RxJavaCreaterUtils;
import common.utils.T;
import common.utils.TimeUtils;
import common.utils.UUIDUtil;
import common.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Description :商品编辑页
 */
public class GoodsEditActivity extends ReadBlueToothActivity implements IGoodsEditView,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, DateTimePicker.OnYearMonthDayTimePickListener,
        GoodsEditAdapter.BatchMessageChangeListener, PopupWindowSelectRoundOrPeel.ItemListener {

    /**
     * Extra keys shared by jump, parserIntent and the result intent; INTENT_GOODS also carries the
     * edited goods back to the caller in onAddItemVoucherSuccessed.
     */
    public static final String INTENT_GOODS = "goods";
    public static final String INTENT_LSPID = "lspid";
    public static final String INTENT_DEPOTIN_TIME = "depotin_time";
    public static final String INTENT_IF_TAX = "ifTax";
    /**
     * Key under which mBlueToothChangeListenter is registered in initViews and unregistered in
     * onStop.
     */
    public static final String BLUE_KEY = "CartGoods";

    private Unbinder unbinder;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.topbar)
    Topbar mTopbar;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;

    @BindView(R.id.rv_batches)
    RecyclerView rvBatches;
    private GoodsEditAdapter adapter;

    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;

    /**
     * These header and footer views are not bound by ButterKnife; they stay null until
     * createHeaderView and createFooterView run inside initRecyclerView.
     */
    TextView tvGoodsTitle, tvGoodsAmount;//商品名、订货数量
    EditText etStoragePrice, etComment, etDeductRate; // 单价、备注信息、扣率
    LinearLayout taxRoot, deductRateRoot;
    TextView tvTotalPrice; // 合计
    VoucherAttachment voucherAttachmentLayout;
    TextView tvBatchAdd;

    ImageView ivBalanceStatus;

    SingleSelectView mSpinnerTax;

    /**
     * Read from the "create_model_intent" extra, -1 when absent; mode 2 hides the ordered amount
     * and uses canEditTax(""), and mode 1 turns on the order-amount checks in toSaveVoucher.
     */
    private int mode;
    private GoodsBean goods;
    private String lspid, ifTax;
    private String depotinTime;

    private Subscription mSubForPicture;

    /**
     * Serialized to JSON by getDataFromOrginOrderBeans and sent as the data argument of
     * addItemVoucher; it is created or cleared at the start of each save.
     */
    private List<DischaseinOrderForDataBean> dataOrderBeans;
    private List<GoodsBean.PicdataBean> localOrderBeans;

    /**
     * Picture list of goods as it arrived, with tempOrderBeans holding a copy, both filled in
     * setOrderPics.
     */
    private List<GoodsBean.PicdataBean> orginOrderBeans;
    private List<GoodsBean.PicdataBean> tempOrderBeans;

    private Gson gson;
    private boolean isModify; // 新入库单据是否可编辑
    private boolean isBalance; // 是否展示电子秤
    /**
     * True only while onGiveAmountChange writes the recomputed price, so the price watcher does
     * not recompute the total from that price.
     */
    private boolean isGiveAmountEditing = false;

    /**
     * Batch index whose storage amount last took focus; peel readings and onPeelSure write into
     * this batch.
     */
    private int currentFocusPosition = 0;
    private boolean isFirst = true;
    /**
     * Last weight string applied to a batch; equal readings are skipped unless stability changes,
     * and onPeelSure resets it to "" so the next reading is always applied.
     */
    private String lastWeight = "";
    private String lastPeelWeight = "";
    /**
     * Set by blueReceiveIsStable; rounding and peeling are refused while it is false.
     */
    private boolean bleDataStable; // 电子秤数值是否稳定

    /**
     * Cached by onGetRoundSettingsSuccess; while null, toRounding requests the settings again
     * instead of opening the popup.
     */
    private List<SettingsRoundBean> rounds; // 取整方式设置
    private SettingsDefaultRoundApiBean defaultRound;
    PopupWindowSelectRoundOrPeel popupWindowRounOrPeel;
    private boolean settingRoundEnable;
    /**
     * Batch index for which the date-time picker was opened; onDateTimePicked writes the picked
     * time back into this batch.
     */
    private int position;

    private DateTimePicker datePicker;

    private String lsid;

    private GoodsEditPresenter presenter;

    /**
     * @param activity           activity
     * @param requestCode        requestCode
     * @param lspid              lspid
     * @param ifTax              ifTax
     * @param mode               mode
     * @param goodsBean          goodsBean
     * @param currentDepotinTime currentDepotinTime
     */
    public static void jump(Activity activity,
                            int requestCode,
                            String lspid,
                            String ifTax,
                            int mode,
                            GoodsBean goodsBean,
                            String currentDepotinTime) {
        // The mode goes under the literal key "create_model_intent", which parserIntent reads back
        // with -1 as default.
        Intent intent = new Intent(activity, GoodsEditActivity.class);
        intent.putExtra("create_model_intent", mode);
        intent.putExtra(INTENT_GOODS, goodsBean);
        intent.putExtra(INTENT_LSPID, lspid);
        intent.putExtra(INTENT_IF_TAX, ifTax);
        intent.putExtra(INTENT_DEPOTIN_TIME, currentDepotinTime);
        // The caller receives RESULT_OK with the edited goods under INTENT_GOODS after a
        // successful save.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openCamera starts the capture with; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    disposeCameraResult();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parserIntent(intent);
    }

    @Override
    public void initParmers() {
        presenter = new GoodsEditPresenter(this);
        parserIntent(getIntent());
        // isModify decides whether any footer field is editable; when false createFooterView
        // disables the price, tax, deduct rate, total, comment and attachments.
        isModify = CheckFcodes.isFcode("902102101", "102", getFcode());

        // Gson is created lazily once and used only to serialize dataOrderBeans.
        if (gson == null) {
            gson = new Gson();
        }

        // The account's lsid is the argument of both the round and the peel settings requests.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_edit_batch_layout);
        // Binding must come before initRecyclerView, which uses rvBatches, mTopbar and the bound
        // anchor view.
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        initRxBus();
        mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                // Closing without setResult makes the caller receive RESULT_CANCELED, so edits
                // made here are dropped.
                finish();
            }
        });
        mTopbar.setTvControlTwoTextVisibility(View.GONE);

        // 查询取整方式
        presenter.getRoundSettings(getContext(),
                lsid);
        // 请求税率
        presenter.getRateList();

        // The scale listener is registered only for goods weighed on a balance in the steelyard
        // app.
        if (SCMSettingParamUtils.isSteelyardApp() && isBalance) {
            toRegistBlueReceive(BLUE_KEY, mBlueToothChangeListenter);
        }
    }

    /**
     * Only weight, peel, stability and signal strength events are handled; status, unit, peel-set
     * and voltage events are ignored.
     */
    private SCMBlueToothManager.BlueToothChangeListenter mBlueToothChangeListenter = new SCMBlueToothManager.BlueToothChangeListenter() {
        @Override
        public void blueStatus(String status) {
        }

        @Override
        public void blueReceiveUnit(String unit) {
        }

        @Override
        public void blueReceiveWeight(String data, String weightValue, String unit) {
            // A selected position of -1 means no batch row is selected, so the reading is dropped.
            if (adapter != null && adapter.getSelectPostion() != -1) {

                EditText editText = adapter.getEditText();
                // Readings go into the selected batch only while its amount field has focus;
                // otherwise the scale operation view is hidden.
                if (editText.hasFocus()) {
                    boolean isStable = SCMBlueToothManager.getInstance().getDataIsStable(data);
                    // An overload reading is always treated as unstable and a toast is shown.
                    if (SCMBlueToothManager.getInstance().isOverLoad(data)) {
                        if (isStable) isStable = false;
                        T.showShort(getContext(), "超载");
                    }
                    GoodsBean.BatchBean batch = adapter.getItem(adapter.getSelectPostion());
                    if (batch != null) {
                        // 重量或稳定状态有变化时才更新
                        if (!NumberUtils.isNumber(weightValue) || lastWeight.equals(weightValue)) {
                            if (batch.isStable() != isStable) batch.setStable(isStable);
                            else return;
                        }
                        lastWeight = weightValue;
                        // A fresh non-negative weight clears the batch's rounding way, since the
                        // previous rounding applied to an older value; negative readings are
                        // stored as amount "0".
                        if (Double.parseDouble(weightValue) >= 0) {
                            batch.setRoundWay("");
                            batch.setInamount(weightValue);
                        } else {
                            batch.setInamount("0");
                        }
                        batch.setStable(isStable);
                        // Each stable reading is also announced by speech.
                        if (isStable) {
                            BaseApplication.getAppContext().speak(getContext(), "已稳定");
                        }
                        // setData refreshes the selected row so the new amount and stable flag are
                        // shown.
                        adapter.setData(adapter.getSelectPostion(), batch);
                    }
                } else {
                    adapter.setGoneLlScalesOperationView();
                }

            }
        }

        @Override
        public void blueReceivePeel(String peel) {
            if (adapter != null && mTopbar != null) {
                // A peel reading is stored only when it differs from the last one, and only into
                // the batch at currentFocusPosition.
                if (!lastPeelWeight.equals(peel)) {
                    lastPeelWeight = peel;
                    if (currentFocusPosition != -1) {
                        GoodsBean.BatchBean batch = adapter.getItem(currentFocusPosition);
                        if (batch != null) batch.setPeelValue(peel);
                    }
                }
            }
        }

        @Override
        public void blueSetPeelStatus(boolean success, String status) {
        }

        @Override
        public void blueVoltage(boolean isChage, Double voltage) {
        }

        @Override
        public void blueReceiveIsStable(boolean isStable) {
            // Only the flag is kept; it is checked when rounding or peeling is requested.
            bleDataStable = isStable;
        }

        @Override
        public void blueReceiveRssi(int rssi) {
            // rssi is a field of ReadBlueToothActivity, written here on each signal-strength
            // event.
            GoodsEditActivity.this.rssi = rssi;
        }
    };

    @Override
    public void initValues() {
        // Fills batches and fields first, then sets up the save button, then shows the goods'
        // existing pictures.
        setBatchValues(goods);
        setButtomOptionViews();
        setOrderPics(goods);
    }

    /**
     * Copies the goods' ifbalance onto every batch so each adapter row knows whether scale
     * weighing applies.
     */
    private void parserIntent(Intent intent) {
        if (intent != null) {
            goods = intent.getParcelableExtra(INTENT_GOODS);
            if (goods != null) {
                List<GoodsBean.BatchBean> mBatches = goods.getBatches();
                if (mBatches != null) {
                    for (GoodsBean.BatchBean mBatch : mBatches) {
                        mBatch.setIfbalance(goods.getIfbalance());
                    }
                }
            }

            lspid = intent.getStringExtra(INTENT_LSPID);
            ifTax = intent.getStringExtra(INTENT_IF_TAX);
            mode = intent.getIntExtra("create_model_intent", -1);
            depotinTime = intent.getStringExtra(INTENT_DEPOTIN_TIME);

            if (goods != null) {
                // isBalance needs both ifbalance "1" on the goods and the steelyard app; when
                // goods is null it keeps its previous value.
                isBalance = "1".equals(goods.getIfbalance()) && SCMSettingParamUtils.isSteelyardApp();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registration is undone by key here, and releaseOnDestory also removes the listener from
        // the manager directly.
        toUnRegistBlueReceive(BLUE_KEY);
    }

    @Override
    public void releaseOnDestory() {
        SCMBlueToothManager.getInstance().toUnRegistBlueReceive(mBlueToothChangeListenter);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter,
                                 final View view,
                                 final int position) {
        // Only clicks on the production time area of a batch row are handled.
        switch (view.getId()) {
            case R.id.batch_produce_time_layout:
                onProduceTimeClick(position);
                break;
        }
    }

    @Override
    public void onDateTimePicked(String year,
                                 String month,
                                 String day,
                                 String hour,
                                 String minute) {
        // Formats the pick as "year-month-day hour:minute" and writes it into both the adapter row
        // and goods' batch list at the same index, keeping the two in step.
        GoodsBean.BatchBean batch = adapter.getData().get(position);
        if (batch != null) {
            batch.setDepotintime(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            adapter.setData(position, batch);
            if (goods.getBatches() != null) {
                goods.getBatches().set(position, batch);
            } else {
                goods.setBatches(new ArrayList<GoodsBean.BatchBean>());
                goods.getBatches().add(position, batch);
            }
        }
    }

    @Override
    public void onStorageAmountFocus(int position) {
        // Remembers the focused batch so later peel values land in it.
        currentFocusPosition = position;
    }

    @Override
    public void onStorageAmountUnFocus(int position) {
        // isFirst is set back to true whenever an amount field loses focus, as it is after a peel.
        isFirst = true;
    }

    @Override
    public void onCheckAmountFailed() {
        // The adapter's showing flag is set for as long as the over-amount dialog is open and
        // cleared when it is confirmed.
        if (adapter != null) {
            adapter.setShowing(true);
        }
        DialogUtils.showSingleButtonDialog(getContext(), "入库数量不能大于订货数量", "确认", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                if (adapter != null) {
                    adapter.setShowing(false);
                }
            }
        });
    }

    @Override
    public void onStorageAmountChange(double changeAmount, int position) {
        // Computes this batch's total as (gift + changed storage amount) × price, rounded to 4
        // places and trimmed by deletZeroAndDot; e.g. price 2.5, gift 1, storage 3 gives 4 × 2.5 =
        // 10.0 before trimming. An empty price field counts as 0.
        double price = TextUtils.isEmpty(etStoragePrice.getText()) ? 0 : Double.parseDouble(etStoragePrice.getText().toString());

        double giveAmount = TextUtils.isEmpty(adapter.getData().get(position).getGiveamount()) ? 0 : Double.parseDouble(adapter.getData().get(position).getGiveamount());
        double totalAmount = giveAmount + changeAmount;

        String totalValue;
        // A zero amount short-circuits to "0" without multiplying.
        if (totalAmount == 0) {
            totalValue = "0";
        } else {
            totalValue = CalculateAmountUtil.deletZeroAndDot(String.valueOf(MathUtil.round(MathUtil.mul(totalAmount, price), 4)));
        }
        tvTotalPrice.setText(totalValue);
        // The goods' stock total and inAmount are replaced by this single batch's values, unlike
        // the price watcher, which sums every batch.
        goods.setStockTotal(totalValue);
        goods.setInAmount(String.valueOf(changeAmount));
    }

    @Override
    public void onGiveAmountChange(double changeAmount, int position) {
        // Keeps the total fixed and derives the price as total ÷ (storage + gift) to 4 places;
        // e.g. total 10, storage 3, gift 2 gives 2.0. The flag stops the price watcher from
        // recomputing the total from that price.
        isGiveAmountEditing = true;
        double totalPrice = TextUtils.isEmpty(tvTotalPrice.getText().toString()) ? 0 : Double.parseDouble(tvTotalPrice.getText().toString());

        double storageAmount = TextUtils.isEmpty(adapter.getData().get(position).getInamount()) ? 0 : Double.parseDouble(adapter.getData().get(position).getInamount());
        double totalAmount = storageAmount + changeAmount;
        double price;
        // With a zero amount the current price text is kept, since there is nothing to divide by.
        if (totalAmount == 0) {
            price = Double.parseDouble(etStoragePrice.getText().toString());
        } else {
            price = MathUtil.div(totalPrice, totalAmount, 4);
        }

        String value = String.valueOf(price);
        etStoragePrice.setText(value);
        goods.setGiveAmount(String.valueOf(changeAmount));
        goods.setStockuprice(value);
        isGiveAmountEditing = false;
    }

    @Override
    public void onClickRound(int position) {
        // Rounding is offered only while the scale is connected and its last reading was stable;
        // otherwise a toast says which condition failed.
        if (SCMBlueToothManager.getInstance().isBlueConnected()) {
            if (bleDataStable) {
                toRounding();
            } else {
                ToastUtils.showShort(R.string.scales_unstabilized);
            }
        } else {
            ToastUtils.showShort(R.string.scales_unconnected);
        }
    }

    @Override
    public void onClickNumPeeling(int position) {
        // Same connection and stability gate as rounding, leading to the peel popup.
        if (SCMBlueToothManager.getInstance().isBlueConnected()) {
            if (bleDataStable) {
                toNumPeeling();
            } else {
                ToastUtils.showShort(R.string.scales_unstabilized);
            }
        } else {
            ToastUtils.showShort(R.string.scales_unconnected);
        }
    }

    /**
     * With no cached rounds it shows progress and requests them again; the popup is not opened by
     * that response, so the user taps again once the rounds are cached.
     */
    private void toRounding() {
        if (rounds != null) {
            showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            // 查询取整方式
            presenter.getRoundSettings(getContext(),
                    lsid);
        }
    }

    /**
     * Peel settings come from SharedPreferences; when none are stored they are requested, and
     * onGetPeelSettingsSuccess stores them so the next tap opens the dialog.
     */
    private void toNumPeeling() {
        SettingsPeelBean settingsPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (settingsPeelBean != null) {
            showNumPeelingDialog(settingsPeelBean);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getPeelSettings(lsid);
        }
    }

    private void showNumPeelingDialog(SettingsPeelBean settingsPeelBean) {
        // One popup instance is created lazily and reused for both peeling and rounding, anchored
        // on the bound view.
        if (popupWindowRounOrPeel == null) {
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        }
        popupWindowRounOrPeel.setSettingsPeelBean(settingsPeelBean);
        popupWindowRounOrPeel.showPeel(view);
    }

    private void showRoundingDialog(List<SettingsRoundBean> rounds) {
        if (popupWindowRounOrPeel == null) {
            popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
        }
        popupWindowRounOrPeel.setRoundBeans(rounds);
        popupWindowRounOrPeel.showRound(view);
    }

    private void initRecyclerView() {
        // The adapter receives isBalance at construction, so parserIntent must already have run.
        adapter = new GoodsEditAdapter(this, R.layout.item_new_purchasein_goods_batch_layout, isBalance);
        adapter.setModify(isModify);
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());
        adapter.setOnItemChildClickListener(this);
        rvBatches.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBatches.setAdapter(adapter);
        // A zero change duration removes the crossfade animation on each setData refresh.
        rvBatches.getItemAnimator().setChangeDuration(0);

    }

    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.item_new_purchasein_goods_batch_header_layout, null);
        tvGoodsTitle = headerView.findViewById(R.id.tv_goods_title);
        ivBalanceStatus = headerView.findViewById(R.id.iv_balance_status);
        tvGoodsAmount = headerView.findViewById(R.id.tv_goods_amount);

        // The ordered amount is hidden in mode 2 and shown in every other mode.
        setBalanceStatus();
        if (2 == mode) {
            tvGoodsAmount.setVisibility(View.GONE);
        } else {
            tvGoodsAmount.setVisibility(View.VISIBLE);
        }
        return headerView;
    }

    private void setBalanceStatus() {
        if (ivBalanceStatus != null) {
            // The balance icon is shown only in the steelyard app for goods not weighed on the
            // balance; tapping it shows a long toast with the balance configuration text.
            if (SCMSettingParamUtils.isSteelyardApp() && !isBalance) {
                ViewUtils.setVisible(ivBalanceStatus);
                ivBalanceStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.showLong(getContext(), String.format(getString(R.string.np_balance_toast), SCMSettingParamUtils.getBalanceConfigText()));
                    }
                });
            }
        }
    }

    private View createFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_new_purchasein_goods_batch_footer_layout, null);
        etStoragePrice = footerView.findViewById(R.id.et_storage_price);
        mSpinnerTax = footerView.findViewById(R.id.spinner_tax);
        NewPurchaseinUtils.singleSelectView2Spinner(this, mSpinnerTax);
        etDeductRate = footerView.findViewById(R.id.et_deduct_rate);
        taxRoot = footerView.findViewById(R.id.tax_root);
        deductRateRoot = footerView.findViewById(R.id.deduct_rate_root);
        tvTotalPrice = footerView.findViewById(R.id.tv_total_price);
        etComment = footerView.findViewById(R.id.et_icomment);
        voucherAttachmentLayout = footerView.findViewById(R.id.voucher_attachment);
        tvBatchAdd = footerView.findViewById(R.id.tv_batch_add);
        // The add-batch view stays hidden, though a click listener is still attached in modify
        // mode.
        tvBatchAdd.setVisibility(View.GONE);

        // Three attachments at most, the same limit gotoSelectPhotoActivity sets on the photo
        // pool.
        voucherAttachmentLayout.updateMaxCount(3);
        voucherAttachmentLayout.setOnClickCameraPhotoListener(new VoucherAttachment.OnClickCameraPhotoListener() {
            @Override
            public void onSelectCamera(VoucherAttachment view) {
                requestCamera();
            }

            @Override
            public void onSelectPhoto(VoucherAttachment view) {
                requestStorage();
            }

            @Override
            public void onSelectFile(VoucherAttachment view) {
            }
        });

        etComment.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied comment is not written back, so goods keeps its previous comment in
                // that case.
                if (!TextUtils.isEmpty(editable) && goods != null) {
                    goods.setIcomment(editable.toString());
                }
            }
        });

        etStoragePrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Skipped while onGiveAmountChange is setting the price, so the total it derived
                // is kept.
                if (isGiveAmountEditing) return;
                if (!TextUtils.isEmpty(editable)) {
                    double price = Double.parseDouble(editable.toString());
                    if (price < 0) {
                        // A negative price is written back to the field and no total is computed
                        // from it.
                        etStoragePrice.setText(String.valueOf(price));
                        return;
                    }
                    if (adapter.getData().size() <= 0) return;
                    // Total = price × sum of storage and gift amounts over all batches; e.g.
                    // batches (3, 1) and (2, 0) at price 2 give 6 × 2 = 12, rounded by
                    // BigDecimalUtils.round.
                    double totalAmount = 0;
                    for (GoodsBean.BatchBean batchBean : adapter.getData()) {
                        if (!TextUtils.isEmpty(batchBean.getInamount())) {
                            totalAmount += Double.parseDouble(batchBean.getInamount());
                        }
                        if (!TextUtils.isEmpty(batchBean.getGiveamount())) {
                            totalAmount += Double.parseDouble(batchBean.getGiveamount());
                        }
                    }
                    String totalValue = String.valueOf(BigDecimalUtils.round(MathUtil.mul(price, totalAmount)));
                    tvTotalPrice.setText(totalValue);
                    if (goods != null) {
                        goods.setStockuprice(String.valueOf(price));
                        goods.setStockTotal(totalValue);
                    }
                }
            }
        });

        mSpinnerTax.setSingleSelectListener(new SingleSelectView.SingleSelectListener() {
            @Override
            public void OnItemClick(View view, String id, String name) {
                if (goods != null) {
                    double value = Double.parseDouble(name);
                    // The first selection only records the tax and clears isFristEditDeduct; every
                    // later selection also copies the rate into the deduct rate field and goods.
                    if (!isFristEditDeduct) {
                        etDeductRate.setText(String.valueOf(value));
                        etDeductRate.setSelection(etDeductRate.getText().toString().length());
                        goods.setDeductrate(String.valueOf(value));
                    }
                    isFristEditDeduct = false;
                    goods.setTax(String.valueOf(value));
                }
            }
        });

        etDeductRate.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (NumberUtils.isNumber(editable) && goods != null) {
                    double value = Double.parseDouble(editable.toString());
                    // Keeps the deduct rate within 0 to 1; e.g. 1.5 becomes "1.0", and the
                    // re-entered watcher then accepts 1.0 unchanged.
                    if (value > 1) {
                        etDeductRate.setText(String.valueOf(1.0d));
                        value = 1.0d;
                    }
                    if (value < 0) {
                        etDeductRate.setText(String.valueOf(0.0d));
                        value = 0.0d;
                    }
                    goods.setDeductrate(String.valueOf(value));
                }
            }
        });

        // Tax and deduct rate rows are shown only when isOpenTax accepts ifTax.
        if (SCMSettingParamUtils.isOpenTax(ifTax)) {
            taxRoot.setVisibility(View.VISIBLE);
            deductRateRoot.setVisibility(View.VISIBLE);
        }

        if (!isModify) {
            etStoragePrice.setEnabled(false);
            mSpinnerTax.setEnabled(false);
            etDeductRate.setEnabled(false);
            tvTotalPrice.setEnabled(false);
            etComment.setEnabled(false);
            voucherAttachmentLayout.setUnAccessory(true);
        } else {
            // The price is editable only when goods allows price updates; tax and deduct rate
            // editability comes from canEditTax, with "" in mode 2 and "111" in other modes.
            etStoragePrice.setEnabled(goods.getIsupdateprice());
            tvBatchAdd.setOnClickListener(this);
            if (2 == mode) {
                mSpinnerTax.setEnabled(SCMSettingParamUtils.canEditTax(""));
                etDeductRate.setEnabled(SCMSettingParamUtils.canEditTax(""));
            } else {
                mSpinnerTax.setEnabled(SCMSettingParamUtils.canEditTax("111"));
                etDeductRate.setEnabled(SCMSettingParamUtils.canEditTax("111"));
            }
        }

        return footerView;
    }

    private void setButtomOptionViews() {
        mBottomOptionRed.setVisibility(View.GONE);
        mBottomOptionBlue.setText("保存");
        mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus to the save button first takes it off any edited field before
                // toSaveVoucher reads the values.
                mBottomOptionBlue.setFocusableInTouchMode(true);
                mBottomOptionBlue.setFocusable(true);
                mBottomOptionBlue.requestFocus();
                toSaveVoucher();
            }

        });
    }

    private void setOrderPics(GoodsBean goodsBean) {
        if (goodsBean == null) return;
        orginOrderBeans = goodsBean.getPicdata();
        // Without a picture list nothing is shown; otherwise a copy goes into tempOrderBeans and
        // each entry becomes a VoucherAttachmentBean.
        if (orginOrderBeans == null) return;
        if (tempOrderBeans == null) tempOrderBeans = new ArrayList<>();
        tempOrderBeans.clear();
        tempOrderBeans.addAll(orginOrderBeans);
        List<VoucherAttachmentBean> beans = new ArrayList<>();
        for (GoodsBean.PicdataBean picdataBean : orginOrderBeans) {
            VoucherAttachmentBean bean = new VoucherAttachmentBean();
            bean.setComment(picdataBean.getContent());
            String url = picdataBean.getPath();
            if (TextUtils.isEmpty(url)) url = "";
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                bean.setUrl(SCMAPIUtil.getBaseUrl() + url);
            } else {
                bean.setUrl(url);
            }
            beans.add(bean);
        }
        voucherAttachmentLayout.updateVoucherAttachments(beans);
    }

    private void setBatchValues(GoodsBean goodsBean) {
        if (goodsBean != null) {
            tvGoodsTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goodsBean.getLgname(), goodsBean.getStd(), goodsBean.getEntrylguname()));
            // The ordered amount serves as the default inAmount when goods has none.
            final String orderCount = String.valueOf(goodsBean.getPurchaseOrderAmount()), giveCount = String.valueOf(goodsBean.getGiveAmount());
            tvGoodsAmount.setText(String.format("订货数量: %s", orderCount));
            etStoragePrice.setText(CalculateAmountUtil.deletZeroAndDot(goodsBean.getStockuprice()));
            etDeductRate.setText(goodsBean.getDeductrate());
            tvTotalPrice.setText(CalculateAmountUtil.deletZeroAndDot(goodsBean.getStockTotal()));
            etComment.setText(goodsBean.getIcomment());
            etComment.setSelection(!TextUtils.isEmpty(etComment.getText()) ? etComment.getText().length() : 0);

            if (TextUtils.isEmpty(goodsBean.getInAmount()))
                goodsBean.setInAmount(orderCount);

            // With no batches, one batch is built from the goods' time, unit, amounts and balance
            // flag, and the same list is handed to both goods and the adapter.
            if (goodsBean.getBatches() == null || goodsBean.getBatches().size() == 0) {
                GoodsBean.BatchBean goodsBean1 = new GoodsBean.BatchBean();
                goodsBean1.setDepotintime(depotinTime);
                goodsBean1.setEntrylguname(goodsBean.getEntrylguname());
                goodsBean1.setInamount(goodsBean.getInAmount());
                goodsBean1.setGiveamount(TextUtils.isEmpty(giveCount) ? "0" : giveCount);
                goodsBean1.setIfbalance(goodsBean.getIfbalance());
                List<GoodsBean.BatchBean> list = new ArrayList<>();
                list.add(goodsBean1);
                goodsBean.setBatches(list);
                adapter.setNewData(list);
            } else {
                adapter.setNewData(goodsBean.getBatches());
            }
        }
    }

    private void onProduceTimeClick(int position) {
        this.position = position;
        checkDateTimePickerNull();
        datePicker.show();
    }

    private void checkDateTimePickerNull() {
        if (datePicker == null) {
            // The picker is built once and reused; Calendar.MONTH is zero-based, hence the +1 for
            // the initial selection.
            datePicker = new DateTimePicker(getContext(), 0);
            datePicker.setGravity(Gravity.CENTER, 1f);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            datePicker.setSelectedItem(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setOnDateTimePickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onGetCameraPerm(final boolean hasPerm) {
        // Without camera permission a toast is shown and the camera is not opened.
        if (!hasPerm) {
            T.showShort(this, "未获得打开相机权限");
            return;
        }
        openCamera();
    }

    @Override
    public void onGetStoragePerm(final boolean hasPerm) {
        // Without storage permission a toast is shown and the photo picker is not opened.
        if (!hasPerm) {
            T.showShort(this, "未获得打开相册权限");
            return;
        }
        gotoSelectPhotoActivity();
    }

    private boolean toCheckGoodsStatus() {
        List<GoodsBean.BatchBean> list = adapter.getData();
        for (GoodsBean.BatchBean bean : list) {
            // Saving is blocked when any batch is unstable while the goods is weighed and the
            // scale is connected; with no connection, unstable batches are accepted.
            if (SCMSettingParamUtils.isSteelyardApp() && isBalance && !bean.isStable() && isBlueConnected()) {
                onAddItemVoucherFailed(new ErrorMsg("存在未稳定的入库数量，请输入或读取稳定的数值"));
                return false;
            }
        }
        return true;
    }

    private void toSaveVoucher() {

        // inAmount sums the numeric storage amounts of all batches, skipping others; e.g. "3",
        // "abc" and "2.5" give 5.5, and with no batch list the goods' own inAmount is used.
        double orderAmount = TextUtils.isEmpty(goods.getPurchaseOrderAmount()) ? 0 : Double.parseDouble(goods.getPurchaseOrderAmount());
        double inAmount = 0;
        if (goods.getBatches() != null) {
            List<GoodsBean.BatchBean> beans = goods.getBatches();
            for (GoodsBean.BatchBean batchBean : beans) {
                if (NumberUtils.isNumber(batchBean.getInamount())) {
                    inAmount = BigDecimalUtils.add(inAmount, Double.parseDouble(batchBean.getInamount()));
                }
            }
        } else {
            inAmount = TextUtils.isEmpty(goods.getInAmount()) ? 0 : Double.parseDouble(goods.getInAmount());
        }

        // In mode 1 with isBRealMoreOrder the amount must be above 0 and not above the ordered
        // amount.
        if (1 == mode && SCMSettingParamUtils.isBRealMoreOrder()) {
            if (inAmount <= 0) {
                DialogUtils.showSingleButtonDialog(getContext(), "请填写入库数量", "确认");
                return;
            }

            if (inAmount > orderAmount) {
                DialogUtils.showSingleButtonDialog(getContext(), "入库数量不能大于订货数量", "确认");
                return;
            }
        }

        if (!toCheckGoodsStatus()) {
            return;
        }

        if (voucherAttachmentLayout == null) return;
        // Both inAmount and the ordered amount of goods are overwritten with the summed storage
        // amount.
        goods.setInAmount(String.valueOf(inAmount));
        goods.setPurchaseOrderAmount(String.valueOf(inAmount));

        if (localOrderBeans == null) {
            localOrderBeans = new ArrayList<>();
        } else {
            localOrderBeans.clear();
        }

        if (dataOrderBeans == null) {
            dataOrderBeans = new ArrayList<>();
        } else {
            dataOrderBeans.clear();
        }
        List<VoucherAttachmentBean> attachmentBeans = voucherAttachmentLayout.getVoucherAttachments();

        List<GoodsBean.PicdataBean> beans = goods.getPicdata();
        if (beans == null) {
            beans = new ArrayList<>();
        } else {
            beans.clear();
        }

        for (VoucherAttachmentBean picdataBean : attachmentBeans) {
            if (!picdataBean.getUrl().startsWith("http://")) {
                GoodsBean.PicdataBean picBean = new GoodsBean.PicdataBean();
                picBean.setPath(picdataBean.getUrl());
                picBean.setContent(picdataBean.getComment());
                localOrderBeans.add(picBean);
            } else {
                GoodsBean.PicdataBean newPic = new GoodsBean.PicdataBean();
                newPic.setPath(picdataBean.getUrl());
                newPic.setContent(picdataBean.getComment());
                beans.add(newPic);
            }
        }

        goods.setPicdata(beans);

        String data = getDataFromOrginOrderBeans();
        MyProgressDialog.show(getContext());
        // The result arrives in onAddItemVoucherSuccessed or onAddItemVoucherFailed, which both
        // dismiss the progress dialog.
        presenter.addItemVoucher("", "", data, localOrderBeans);
    }

    private String getDataFromOrginOrderBeans() {
        // Returns null only before the first save, since toSaveVoucher creates the list
        // beforehand.
        if (this.dataOrderBeans == null) {
            return null;
        } else {
            return gson.toJson(this.dataOrderBeans);
        }
    }

    private File cameraFile;

    private void openCamera() {
        try {
            // A unique .png in the send-image folder is created, its folder made if missing, and
            // passed as EXTRA_OUTPUT so the capture is written there.
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoIntent.putExtra("return-data", true);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
            // Request code 1 routes the result to disposeCameraResult through onActivityResult.
            startActivityForResult(photoIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while preparing or starting the capture is reported as a missing camera.
            T.showShort(getContext(), "相机不存在");
        }
    }

    private void gotoSelectPhotoActivity() {
        // The shared photo pool is seeded with the current attachments and limited to 3; picked
        // photos come back on the "event_dcim" RxBus event handled in initRxBus.
        updatePhotoPool();
        PhotoPoolUtils.setMaxCount(3);
        startActivity(new Intent(getContext(), SelectPhotoActivity.class));
    }

    private void updatePhotoPool() {
        PhotoPoolUtils photoPoolUtils = PhotoPoolUtils.getInstance();
        photoPoolUtils.clear();
        List<VoucherAttachmentBean> attachmentBeans = voucherAttachmentLayout.getVoucherAttachments();
        for (VoucherAttachmentBean bean : attachmentBeans) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setFilePath(bean.getUrl());
            photoPoolUtils.add(pictureBean);
        }
    }

    private void disposeCameraResult() {
        // 处理拍照结果
        if (cameraFile.length() == 0) {
            RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    File compressionFile = new File(FolderConfig.getInstance().getAttachmentImage() + UUIDUtil.getUUid() + ".png");

                    FileUtils.cutFile(cameraFile, compressionFile);

                    subscriber.onNext(compressionFile);
                    subscriber.onCompleted();
                }

                @Override
                public void onNext(File compressionFile) {
                    insertPhoto(cameraFile.getAbsolutePath());
                }
            });
        } else {
            insertPhoto(cameraFile.getAbsolutePath());
        }
    }

    private void initRxBus() {
        // Each DCIM event adds every picked file path as an attachment; the subscription is handed
        // to addSubscription.
        mSubForPicture = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
            @Override
            public void call(DCIMEvent event) {
                List<PictureBean> pictureBeans = event.dcimBeanList;
                for (PictureBean dcimBean : pictureBeans) {
                    insertPhoto(dcimBean.getFilePath());
                }
            }
        });
        addSubscription(mSubForPicture);
    }

    private void insertPhoto(String filePath) {
        VoucherAttachmentBean bean = new VoucherAttachmentBean();
        bean.setUrl(filePath);
        voucherAttachmentLayout.addVoucherAttachment(bean);
    }

    @Override
    public void onAddItemVoucherFailed(final ErrorMsg msg) {
        showFailedMessage(msg);
    }

    @Override
    public void onAddItemVoucherSuccessed(final List<NewPurchaseinItemVoucherBean.ImglistBean> imglist) {
        MyProgressDialog.dismiss();
        // A non-numeric or zero inAmount still shows an error after the presenter succeeds, and
        // the screen stays open.
        if (TextUtil.isNumeric(goods.getInAmount())) {
            if (Double.parseDouble(goods.getInAmount()) == 0) {
                onAddItemVoucherFailed(new ErrorMsg("请填写入库数量"));
            } else {
                List<GoodsBean.PicdataBean> picdataBeans = goods.getPicdata();
                if (picdataBeans == null) {
                    picdataBeans = new ArrayList<>();
                }
                if (imglist != null) {
                    // Image entries returned by the presenter are appended to the remote pictures
                    // kept in toSaveVoucher before goods is returned.
                    for (NewPurchaseinItemVoucherBean.ImglistBean bean : imglist) {
                        GoodsBean.PicdataBean picBean = new GoodsBean.PicdataBean();
                        picBean.setContent(bean.getContent());
                        picBean.setPath(bean.getPath());
                        picdataBeans.add(picBean);
                    }
                }
                goods.setPicdata(picdataBeans);
                Intent intent = new Intent();
                intent.putExtra(INTENT_GOODS, goods);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            onAddItemVoucherFailed(new ErrorMsg("入库数量请填写数字"));
        }
    }

    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> rounds) {
        // The locked round setting stored in SharedPreferences overrides checked and lock state on
        // the round with the same key.
        SettingsRoundBean settingsRoundBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (settingsRoundBean != null) {
            for (SettingsRoundBean item : rounds) {
                if (item.getRoundKey().equals(settingsRoundBean.getRoundKey())) {
                    item.setChecked(settingsRoundBean.isChecked());
                    item.setLock(settingsRoundBean.isLock());
                }
            }
        }
        this.rounds = rounds;
        MyProgressDialog.dismiss();
        boolean enabled = false;
        // Rounding is enabled when any round has status "1"; e.g. statuses "0", "1", "0" stop at
        // the second with true.
        for (SettingsRoundBean bean : rounds) {
            enabled = "1".equals(bean.getStatus());
            if (enabled) break;
        }
        updateRoundingOpt(enabled);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
    }

    private void updateRoundingOpt(boolean enabled) {
        // The flag and the adapter's round option are set together.
        settingRoundEnable = enabled;
        adapter.setRoundEnable(enabled);
    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String roundKey) {
        // Only the key of the chosen default round is kept.
        if (defaultRound == null) {
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(roundKey);
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(final ErrorMsg msg) {
    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean settingsPeelBean) {
        SettingsPeelBean defaultPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        // Stored settings are replaced only when missing or not equal to the fetched ones.
        if (defaultPeelBean == null || !defaultPeelBean.equals(settingsPeelBean)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(settingsPeelBean);
        }
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetPeelSettingsFailed(final ErrorMsg msg) {
    }

    @Override
    public void onGetgetRateListSuccess(List<Tax> taxList) {
        List<SelectBean> datas = new ArrayList<>();
        // Each tax becomes a SelectBean of rate and rate id, and the goods' current tax is
        // preselected with an empty id.
        for (Tax tax : taxList) {
            datas.add(new SelectBean(tax.getRate(), tax.getRateid()));
        }
        mSpinnerTax.setDatas(datas);
        mSpinnerTax.setDefaultItem(new SelectBean(goods.getTax(), ""));
    }

    @Override
    public void onGetgetRateListFail(ErrorMsg msg) {
    }

    private void showFailedMessage(ErrorMsg msg) {
        // Dismisses any progress dialog before showing the message, so failures during save also
        // clear it.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");
    }

    @Override
    public void onRoundItemClick(int pos, SettingsRoundBean bean) {
        // The tapped rounding is recorded on the selected batch with round status "2"; with no
        // selected batch only the default round request is sent.
        if (adapter.getSelectPostion() >= 0) {
            final GoodsBean.BatchBean item = adapter.getItem(adapter.getSelectPostion());
            if (item != null) {
                item.setRoundStatus("2");
                item.setRoundWay(bean.getRoundKey());
            }
        }
        adapter.notifyDataSetChanged();
        goround(bean.getRoundKey(), "");

    }

    @Override
    public void onRoundItemLongClick(int pos, SettingsRoundBean bean) {
        if (adapter.getSelectPostion() >= 0) {
            final GoodsBean.BatchBean item = adapter.getItem(adapter.getSelectPostion());
            if (item != null) {
                // A long press records status "3" for a locked round and "2" otherwise, then sends
                // the same default round request.
                if (bean.isLock()) {
                    item.setRoundStatus("3");
                } else {
                    item.setRoundStatus("2");
                }
                item.setRoundWay(bean.getRoundKey());
            }
        }
        adapter.notifyDataSetChanged();
        goround(bean.getRoundKey(), "");

    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * 扣重确认
     *
     * @param value 扣重
     * @param type  扣重方式
     */
    @Override
    public void onPeelSure(final String value, final String type) {
        // For peel type "2" the scale receives half the value at 2 decimals, e.g. "1.5" sends
        // 0.75, while the batch keeps the full value.
        String newValue = ("2".equals(type)) ? String.valueOf(BigDecimalUtils.div(value, "2", 2)) : value;
        SCMBlueToothManager.getInstance().setPeel(newValue);
        popupWindowRounOrPeel.dismiss();
        final GoodsBean.BatchBean item = adapter.getItem(currentFocusPosition);
        if (item != null) {
            item.setPeelValue(value);
            adapter.setData(currentFocusPosition, item);
        }
        // Clearing lastWeight makes the next scale reading apply even if it equals the one before
        // peeling.
        lastWeight = "";
        isFirst = true;
    }

    private void goround(final String currentRound, final String tragetValue) {
        // An empty round key sends nothing and asks the user to choose again.
        if (!"".equals(currentRound)) {
            presenter.setDefaultRound(currentRound);
        } else {
            T.showShort(getContext(), "请重新选择取整方式");
        }
    }
    /**
     * True until the first tax spinner selection; while true a selection leaves the deduct rate as
     * it is.
     */
    boolean isFristEditDeduct = true;
}
