/*
 * Adds one new goods item to an existing purchase-in slip. A name search through the presenter
 * fills a pick dialog, and choosing an entry stores it in `goods` and resets the batch list to a
 * single new batch. Batch amounts can be typed or streamed in from a Bluetooth scale, and every
 * change to amount, price or gift amount recomputes the total shown in the footer. Saving runs in
 * two steps: `toSaveVoucher` validates the batches and uploads the local voucher pictures, then
 * `onAddItemVoucherSuccessed` merges the returned picture paths with the remote ones and calls
 * `addItem`. The activity finishes once `onEdititemSuccess` reports the result.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.event.DCIMEvent;
import com.alrinor.bravanix.module.common_select_photo.view.PictureBean;
import com.alrinor.bravanix.module.common_select_photo.view.SelectPhotoActivity;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.ReadBlueToothActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.AppendNewPurchaseinBatchesAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.AppendNewPurchaseinBatchesPresenter;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.FolderConfig;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.PhotoPoolUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.TextUtil;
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
import common.utils.RxBus;
import common.utils.T;
import common.utils.TimeUtils;
import common.utils.UUIDUtil;
import common.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 追加：在待核对的入库单上新增一个货品。先按名称搜索供应商在该仓库的货品，选中后填写批次、单价、税率和凭证，
 * 保存时先上传凭证图片，再把货品追加到单据（addItem）。
 */
public class AppendNewPurchaseinBatchesActivity extends ReadBlueToothActivity implements IEditNewPurchaseinBatchesView,
        BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener,
        DateTimePicker.OnYearMonthDayTimePickListener,
        AppendNewPurchaseinBatchesAdapter.BatchMessageChangeListener,
        PopupWindowSelectRoundOrPeel.ItemListener {

    /**
     * Intent extra keys. `jump` writes them and `initParmers` reads them back, so a key renamed in
     * one place must be renamed in the other.
     */
    public static final String INTENT_LDIID = "ldiid";
    public static final String INTENT_LSPID = "lspid";
    public static final String INTENT_LDID = "ldid";
    public static final String INTENT_ARRIVED_DATE = "actualarriveddate";
    public static final String INTENT_EDIT_MODE = "edit_mode";
    public static final String INTENT_IS_BY_ORDER_CREATE = "isByOrderCreate";
    public static final String INTENT_LPOID = "lpoid";
    /**
     * Key under which the scale listener is registered and unregistered. `onStop` unregisters it
     * on every stop, but `onStart` registers it again only while `isBalance` is true.
     */
    public static final String BLUE_KEY = "Append";

    /**
     * `layout_root` is the anchor view used to show the round and peel popups.
     */
    LinearLayout layout_root;
    Topbar mTopbar;
    RecyclerView rvBatches;
    LinearLayout mBottomOptionRoot;
    TextView mBottomOptionBlue;
    TextView mBottomOptionRed;
    LinearLayout editGoodsRoot;
    EditText etEditGoods;

    /** 取整方式是否可用，批次适配器读取 */
    public boolean settingRoundEnable;

    private Unbinder unbinder;
    private AppendNewPurchaseinBatchesAdapter adapter;
    private AppendNewPurchaseinBatchesPresenter presenter;

    /**
     * Header and footer widgets. They are looked up in `createHeaderView` and `createFooterView`,
     * so they stay null until `initRecyclerView` has run.
     */
    TextView tvGoodsTitle, tvGoodsAmount;
    ImageView ivBalanceStatus;
    EditText etStoragePrice, etComment, etDeductRate;
    LinearLayout taxRoot, deductRateRoot;
    TextView tvTotalPrice;
    VoucherAttachment voucherAttachmentLayout;
    TextView tvBatchAdd;
    SingleSelectView mSpinnerTax;

    /**
     * The goods being appended. It is null until the user picks an entry from the search dialog,
     * and most listeners return early while it is null.
     */
    private GoodsBean goods;
    private String ldiid, lspid, ldid, lsid, actualarriveddate, lpoid;
    private int editMode;
    private boolean isByOrderCreate;
    private boolean isModify;
    private boolean isBalance;
    /**
     * Set while `onGiveAmountChange` writes a recomputed price into the price field, so the price
     * watcher skips recomputing the total from that price.
     */
    private boolean isGiveAmountEditing = false;
    /**
     * Last stability flag reported by the scale. Rounding and peeling are refused while it is
     * false.
     */
    private boolean bleDataStable;
    /**
     * Last weight string accepted from the scale. A reading equal to it changes only the stability
     * flag. `onPeelSure` clears it so the next reading is applied.
     */
    private String lastWeight = "";
    /**
     * Index of the batch whose amount field last gained focus. Scale peel values are written to
     * this batch.
     */
    private int currentFocusPosition = 0;
    /**
     * Batch index that the date picker edits. It is set just before the picker is shown.
     */
    private int position;
    private List<SettingsRoundBean> rounds;
    private List<Tax> taxList;
    private PopupWindowSelectRoundOrPeel popupWindowRounOrPeel;
    private DateTimePicker datePicker;
    private File cameraFile;
    private Gson gson = new Gson();

    /**
     * Starts this screen. Every argument travels as an intent extra under the `INTENT_` keys.
     */
    public static void jump(Context context,
                            String ldiid,
                            String lspid,
                            String ldid,
                            String actualarriveddate,
                            int editMode,
                            boolean isByOrderCreate,
                            String lpoid) {
        Intent intent = new Intent(context, AppendNewPurchaseinBatchesActivity.class);
        intent.putExtra(INTENT_LDIID, ldiid);
        intent.putExtra(INTENT_LSPID, lspid);
        intent.putExtra(INTENT_LDID, ldid);
        intent.putExtra(INTENT_ARRIVED_DATE, actualarriveddate);
        intent.putExtra(INTENT_EDIT_MODE, editMode);
        intent.putExtra(INTENT_IS_BY_ORDER_CREATE, isByOrderCreate);
        intent.putExtra(INTENT_LPOID, lpoid);
        context.startActivity(intent);
    }

    @Override
    public void initParmers() {
        presenter = new AppendNewPurchaseinBatchesPresenter(this);
        Intent intent = getIntent();
        ldiid = intent.getStringExtra(INTENT_LDIID);
        lspid = intent.getStringExtra(INTENT_LSPID);
        ldid = intent.getStringExtra(INTENT_LDID);
        actualarriveddate = intent.getStringExtra(INTENT_ARRIVED_DATE);
        editMode = intent.getIntExtra(INTENT_EDIT_MODE, EditNewPurchaseinBatchesActivity.APPEND);
        isByOrderCreate = intent.getBooleanExtra(INTENT_IS_BY_ORDER_CREATE, false);
        lpoid = intent.getStringExtra(INTENT_LPOID);
        isModify = CheckFcodes.isFcode("902102101", "102", getFcode());
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_edit_batch_layout);
        unbinder = ButterKnife.bind(this);
        editGoodsRoot.setVisibility(View.VISIBLE);
        mTopbar.setTvControlTwoTextVisibility(View.GONE);
        mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                finish();
            }
        });
        // The search runs on the keyboard's search or done action or on a hardware Enter.
        // Returning true consumes the event.
        etEditGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        initRecyclerView();
        initRxBus();
        mBottomOptionRed.setVisibility(View.GONE);
        mBottomOptionBlue.setText("保存");
        mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomOptionBlue.setFocusableInTouchMode(true);
                mBottomOptionBlue.setFocusable(true);
                mBottomOptionBlue.requestFocus();
                toSaveVoucher();
            }
        });
        presenter.getRoundSettings(getContext(), lsid);
        presenter.getRateList();
    }

    @Override
    public void initValues() {
        setGoodsValues();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isBalance) {
            toRegistBlueReceive(BLUE_KEY, mBlueToothChangeListenter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        toUnRegistBlueReceive(BLUE_KEY);
    }

    @Override
    public void releaseOnDestory() {
        super.releaseOnDestory();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Searches the supplier's goods in the depot by the trimmed text. The result arrives in
     * `onGetGoodSuccess` or `onGetGoodFailed`, and both dismiss the progress dialog.
     */
    private void searchGoods() {
        MyProgressDialog.show(getContext());
        presenter.getGoodByDepot(lspid, ldid, lsid, etEditGoods.getText().toString().trim(), actualarriveddate);
    }

    private void initRecyclerView() {
        // The batch list gets a header (goods title) and a footer (price, tax, comment, vouchers).
        // Setting the item animator to null turns off change animations when rows are replaced
        // with `setData`.
        adapter = new AppendNewPurchaseinBatchesAdapter(this, R.layout.item_new_purchasein_goods_batch_layout, "", false);
        adapter.setModify(isModify);
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());
        adapter.setOnItemChildClickListener(this);
        rvBatches.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBatches.setAdapter(adapter);
        rvBatches.setItemAnimator(null);
    }

    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.item_new_purchasein_goods_batch_header_layout, null);
        tvGoodsTitle = headerView.findViewById(R.id.tv_goods_title);
        ivBalanceStatus = headerView.findViewById(R.id.iv_balance_status);
        tvGoodsAmount = headerView.findViewById(R.id.tv_goods_amount);
        // 追加的货品没有订货数量
        tvGoodsAmount.setVisibility(View.GONE);
        return headerView;
    }

    private View createFooterView() {
        // Creates the footer and wires its listeners. Every listener writes through to `goods`, so
        // edits made before goods is picked are not stored.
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
        tvBatchAdd.setOnClickListener(this);
        // Caps vouchers at three, the same limit given to the photo picker in `onGetStoragePerm`.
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
                if (goods != null) {
                    goods.setIcomment(editable.toString());
                }
            }
        });
        etStoragePrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (isGiveAmountEditing || goods == null || !NumberUtils.isNumber(editable)) return;
                double price = Double.parseDouble(editable.toString());
                String totalValue = String.valueOf(BigDecimalUtils.round(MathUtil.mul(price, getBatchesAmount())));
                tvTotalPrice.setText(totalValue);
                goods.setStockuprice(String.valueOf(price));
                goods.setStockTotal(totalValue);
            }
        });
        mSpinnerTax.setSingleSelectListener(new SingleSelectView.SingleSelectListener() {
            @Override
            public void OnItemClick(View view, String id, String name) {
                if (goods != null && NumberUtils.isNumber(name)) {
                    double value = Double.parseDouble(name);
                    etDeductRate.setText(String.valueOf(value));
                    goods.setDeductrate(String.valueOf(value));
                    goods.setTax(String.valueOf(value));
                }
            }
        });
        etDeductRate.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (NumberUtils.isNumber(editable) && goods != null) {
                    double value = Double.parseDouble(editable.toString());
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
        // The tax and deduct rate rows stay hidden unless tax is switched on in the settings.
        if (SCMSettingParamUtils.isOpenTax("")) {
            taxRoot.setVisibility(View.VISIBLE);
            deductRateRoot.setVisibility(View.VISIBLE);
        }
        // Without the modify right, every footer input, adding batches and adding attachments are
        // disabled. With it, only the tax fields depend on the separate edit-tax setting.
        if (!isModify) {
            etStoragePrice.setEnabled(false);
            mSpinnerTax.setEnabled(false);
            etDeductRate.setEnabled(false);
            etComment.setEnabled(false);
            tvBatchAdd.setEnabled(false);
            voucherAttachmentLayout.setUnAccessory(true);
        } else {
            mSpinnerTax.setEnabled(SCMSettingParamUtils.canEditTax(""));
            etDeductRate.setEnabled(SCMSettingParamUtils.canEditTax(""));
        }
        return footerView;
    }

    /**
     * Sum of the received and gift amounts over all batches.
     */
    private double getBatchesAmount() {
        double totalAmount = 0;
        for (GoodsBean.BatchBean batchBean : adapter.getData()) {
            if (NumberUtils.isNumber(batchBean.getInamount())) {
                totalAmount += Double.parseDouble(batchBean.getInamount());
            }
            if (NumberUtils.isNumber(batchBean.getGiveamount())) {
                totalAmount += Double.parseDouble(batchBean.getGiveamount());
            }
        }
        return totalAmount;
    }

    /**
     * Used after amount changes. Unlike the price watcher, it rounds to four places and strips
     * trailing zeros, e.g. 3 × 1.25 gives "3.75". Zero total amount, or an unreadable price
     * (treated as 0), yields "0" or a zero total.
     */
    private void updateTotalPrice() {
        if (goods == null) return;
        double price = NumberUtils.isNumber(etStoragePrice.getText()) ? Double.parseDouble(etStoragePrice.getText().toString()) : 0;
        double amount = getBatchesAmount();
        String totalValue = amount == 0 ? "0" : CalculateAmountUtil.deletZeroAndDot(String.valueOf(MathUtil.round(MathUtil.mul(amount, price), 4)));
        tvTotalPrice.setText(totalValue);
        goods.setStockTotal(totalValue);
    }

    /**
     * Shows the chosen goods with one batch that starts on the slip's arrival date; without goods
     * the batch area stays empty and saving is refused.
     */
    private void setGoodsValues() {
        if (goods == null) {
            tvGoodsTitle.setText("请搜索并选择要追加的货品");
            adapter.setNewData(new ArrayList<GoodsBean.BatchBean>());
            return;
        }
        // Scale handling applies only when the goods is marked weighed ("1") and the app runs in
        // scale mode.
        isBalance = "1".equals(goods.getIfbalance()) && SCMSettingParamUtils.isSteelyardApp();
        if (isBalance) {
            toRegistBlueReceive(BLUE_KEY, mBlueToothChangeListenter);
        } else if (SCMSettingParamUtils.isSteelyardApp() && isBlueConnected()) {
            ivBalanceStatus.setVisibility(View.VISIBLE);
            ivBalanceStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.showLong(getContext(), String.format(getString(R.string.np_balance_toast), SCMSettingParamUtils.getBalanceConfigText()));
                }
            });
        }
        adapter.setLguname(goods.getEntrylguname());
        tvGoodsTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getEntrylguname()));
        etStoragePrice.setText(CalculateAmountUtil.deletZeroAndDot(goods.getStockuprice()));
        // The price stays editable only if the user has the modify right and the goods allows
        // price updates.
        etStoragePrice.setEnabled(isModify && goods.getIsupdateprice());
        etDeductRate.setText(goods.getDeductrate());
        etComment.setText(goods.getIcomment());
        // The default tax can be set only after the rate list has arrived. Otherwise
        // `onGetgetRateListSuccess` sets it once the list comes.
        if (taxList != null) {
            mSpinnerTax.setDefaultItem(new SelectBean(goods.getTax(), ""));
        }
        // Any batches from an earlier pick are dropped. The same new list object is given to both
        // `goods` and the adapter.
        List<GoodsBean.BatchBean> list = new ArrayList<>();
        list.add(newBatch());
        goods.setBatches(list);
        adapter.setNewData(list);
        updateTotalPrice();
    }

    /**
     * A new batch defaults its time to the slip's arrival date, or to the current time as
     * "yyyy-MM-dd HH:mm" when that date is empty. On a connected scale for weighed goods, it
     * starts with the last numeric weight read.
     */
    private GoodsBean.BatchBean newBatch() {
        GoodsBean.BatchBean batch = new GoodsBean.BatchBean();
        batch.setDepotintime(TextUtils.isEmpty(actualarriveddate) ? TimeUtils.parseLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm") : actualarriveddate);
        batch.setEntrylguname(goods.getEntrylguname());
        batch.setIfbalance(goods.getIfbalance());
        batch.setRoundEnable(settingRoundEnable);
        if (isBalance && isBlueConnected() && NumberUtils.isNumber(lastWeight)) {
            batch.setInamount(lastWeight);
        }
        return batch;
    }

    /**
     * Receives scale events while registered under `BLUE_KEY`. Only weight, peel, stability and
     * signal strength are handled.
     */
    private final SCMBlueToothManager.BlueToothChangeListenter mBlueToothChangeListenter = new SCMBlueToothManager.BlueToothChangeListenter() {
        @Override
        public void blueStatus(String status) {
        }

        @Override
        public void blueReceiveUnit(String unit) {
        }

        @Override
        public void blueReceiveWeight(String data, String weightValue, String unit) {
            // Readings are applied only to the adapter's selected batch, and only while its amount
            // field has focus. Otherwise the scale controls are hidden and the reading is dropped.
            if (adapter == null || adapter.getSelectPostion() < 0 || adapter.getEditText() == null) return;
            if (!adapter.getEditText().hasFocus()) {
                adapter.setGoneLlScalesOperationView();
                return;
            }
            boolean isStable = SCMBlueToothManager.getInstance().getDataIsStable(data);
            // An overload reading is never treated as stable, even if the scale reports stability.
            if (SCMBlueToothManager.getInstance().isOverLoad(data)) {
                isStable = false;
                T.showShort(getContext(), "超载");
            }
            GoodsBean.BatchBean batch = adapter.getItem(adapter.getSelectPostion());
            if (batch == null) return;
            // A repeated or non-numeric weight only updates stability, and nothing is redrawn when
            // stability is unchanged too. A new weight clears any rounding choice and replaces the
            // amount; a negative value such as "-0.2" is stored as "0".
            if (!NumberUtils.isNumber(weightValue) || lastWeight.equals(weightValue)) {
                if (batch.isStable() != isStable) batch.setStable(isStable);
                else return;
            } else {
                lastWeight = weightValue;
                batch.setRoundWay("");
                batch.setInamount(Double.parseDouble(weightValue) >= 0 ? weightValue : "0");
            }
            // The row is redrawn and the total recomputed only when the amount or stability
            // actually changed.
            batch.setStable(isStable);
            adapter.setData(adapter.getSelectPostion(), batch);
            updateTotalPrice();
        }

        @Override
        public void blueReceivePeel(String peel) {
            // Stores the scale's peel value on the focused batch without redrawing it.
            if (adapter == null) return;
            GoodsBean.BatchBean batch = adapter.getItem(currentFocusPosition);
            if (batch != null) batch.setPeelValue(peel);
        }

        @Override
        public void blueSetPeelStatus(boolean success, String status) {
        }

        @Override
        public void blueVoltage(boolean isChage, Double voltage) {
        }

        @Override
        public void blueReceiveIsStable(boolean isStable) {
            bleDataStable = isStable;
        }

        @Override
        public void blueReceiveRssi(int rssi) {
            // `rssi` is a field of the Bluetooth base activity.
            AppendNewPurchaseinBatchesActivity.this.rssi = rssi;
        }
    };

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void onClick(View v) {
        // Adds a batch only after goods is chosen. The new batch gets the same defaults as the
        // first one.
        if (v.getId() == R.id.tv_batch_add && goods != null) {
            adapter.addData(newBatch());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_batch_delete:
                // Position 0 is never removed, so the first batch stays. The bounds check also
                // ignores stale positions.
                if (position > 0 && position < adapter.getData().size()) {
                    adapter.remove(position);
                    updateTotalPrice();
                }
                break;
            case R.id.batch_produce_time_layout:
                // Remembers the row so `onDateTimePicked` writes the picked time to it.
                this.position = position;
                checkDateTimePickerNull();
                datePicker.show();
                break;
            default:
                break;
        }
    }

    private void checkDateTimePickerNull() {
        // Created once and reused. It starts at the current time, with one added to the month
        // because `Calendar` months count from zero.
        if (datePicker == null) {
            datePicker = new DateTimePicker(getContext(), 0);
            datePicker.setGravity(Gravity.CENTER, 1f);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setOnDateTimePickListener(this);
        }
    }

    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // Writes the picked parts as "year-month-day hour:minute" into the remembered batch and
        // redraws that row.
        GoodsBean.BatchBean batch = adapter.getItem(position);
        if (batch != null) {
            batch.setDepotintime(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            adapter.setData(position, batch);
        }
    }

    @Override
    public void onStorageAmountChange(double amount, int position) {
        updateTotalPrice();
    }

    @Override
    public void onGiveAmountChange(double giveAmount, int position) {
        // 赠送数量变化时合计不变，单价按合计 / (入库 + 赠送) 重新算
        if (goods == null) return;
        // The flag stays set while the recomputed price is written to the price field. For
        // example, a total of 30 over 12 units gives 2.5, calculated to four places. With zero
        // total amount the price is left alone.
        isGiveAmountEditing = true;
        double totalPrice = NumberUtils.isNumber(tvTotalPrice.getText()) ? Double.parseDouble(tvTotalPrice.getText().toString()) : 0;
        double totalAmount = getBatchesAmount();
        if (totalAmount != 0) {
            String price = String.valueOf(MathUtil.div(totalPrice, totalAmount, 4));
            etStoragePrice.setText(price);
            goods.setStockuprice(price);
        }
        isGiveAmountEditing = false;
    }

    @Override
    public void onStorageAmountFocus(int position) {
        // Tracks the batch that peel values from the scale and from `onPeelSure` apply to.
        currentFocusPosition = position;
    }

    @Override
    public void onStorageAmountUnFocus(int position) {
    }

    @Override
    public void onClickRound(int position) {
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort(R.string.scales_unconnected);
        } else if (!bleDataStable) {
            ToastUtils.showShort(R.string.scales_unstabilized);
        } else if (rounds != null) {
            if (popupWindowRounOrPeel == null) {
                popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
            }
            popupWindowRounOrPeel.setRoundBeans(rounds);
            popupWindowRounOrPeel.showRound(layout_root);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getRoundSettings(getContext(), lsid);
        }
    }

    @Override
    public void onClickNumPeeling(int position) {
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort(R.string.scales_unconnected);
            return;
        }
        if (!bleDataStable) {
            ToastUtils.showShort(R.string.scales_unstabilized);
            return;
        }
        SettingsPeelBean settingsPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (settingsPeelBean != null) {
            if (popupWindowRounOrPeel == null) {
                popupWindowRounOrPeel = new PopupWindowSelectRoundOrPeel(getContext(), this);
            }
            popupWindowRounOrPeel.setSettingsPeelBean(settingsPeelBean);
            popupWindowRounOrPeel.showPeel(layout_root);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getPeelSettings(lsid);
        }
    }

    @Override
    public void onRoundItemClick(int pos, SettingsRoundBean bean) {
        setRoundWay(bean, "2");
    }

    @Override
    public void onRoundItemLongClick(int pos, SettingsRoundBean bean) {
        setRoundWay(bean, bean.isLock() ? "3" : "2");
    }

    /**
     * Applies the rounding to the adapter's selected batch and saves the key as the user's default
     * through the presenter. The result of that save is ignored.
     */
    private void setRoundWay(SettingsRoundBean bean, String roundStatus) {
        GoodsBean.BatchBean item = adapter.getItem(adapter.getSelectPostion());
        if (item != null) {
            item.setRoundStatus(roundStatus);
            item.setRoundWay(bean.getRoundKey());
        }
        adapter.notifyDataSetChanged();
        presenter.setDefaultRound(bean.getRoundKey());
    }

    @Override
    public void onPeelSure(String value, String type) {
        // 按对（type "2"）扣皮时称上扣一半
        String newValue = "2".equals(type) ? String.valueOf(BigDecimalUtils.div(value, "2", 2)) : value;
        SCMBlueToothManager.getInstance().setPeel(newValue);
        popupWindowRounOrPeel.dismiss();
        GoodsBean.BatchBean item = adapter.getItem(currentFocusPosition);
        if (item != null) {
            item.setPeelValue(value);
            adapter.setData(currentFocusPosition, item);
        }
        // Clearing `lastWeight` makes the next scale reading count as new, so the amount is
        // refreshed after the peel.
        lastWeight = "";
    }

    /**
     * Checks the goods and batches, then uploads the new voucher pictures; addItem follows in
     * onAddItemVoucherSuccessed.
     */
    private void toSaveVoucher() {
        if (goods == null) {
            showFailedMessage(new ErrorMsg("请先选择货品"));
            return;
        }
        List<GoodsBean.BatchBean> batches = adapter.getData();
        // Each batch needs a time and a non-zero numeric amount. On a connected scale for weighed
        // goods, it also needs a stable reading.
        for (GoodsBean.BatchBean batch : batches) {
            if (TextUtils.isEmpty(batch.getDepotintime())) {
                showFailedMessage(new ErrorMsg("请选择生产日期"));
                return;
            }
            if (!TextUtil.isNumeric(batch.getInamount())) {
                showFailedMessage(new ErrorMsg("入库数量请填写数字"));
                return;
            }
            if (Double.parseDouble(batch.getInamount()) == 0) {
                showFailedMessage(new ErrorMsg("请填写入库数量"));
                return;
            }
            if (isBalance && !batch.isStable() && isBlueConnected()) {
                showFailedMessage(new ErrorMsg("存在未稳定的入库数量，请输入或读取稳定的数值"));
                return;
            }
        }
        // The price must be a number, even though the total was already computed from it.
        if (!NumberUtils.isNumber(etStoragePrice.getText())) {
            showFailedMessage(new ErrorMsg("请填写入库单价"));
            return;
        }
        List<GoodsBean.PicdataBean> localPics = new ArrayList<>();
        List<GoodsBean.PicdataBean> netPics = new ArrayList<>();
        for (VoucherAttachmentBean attachment : voucherAttachmentLayout.getVoucherAttachments()) {
            GoodsBean.PicdataBean pic = new GoodsBean.PicdataBean();
            pic.setPath(attachment.getUrl());
            pic.setContent(attachment.getComment());
            if (attachment.getUrl() != null && (attachment.getUrl().startsWith("http://") || attachment.getUrl().startsWith("https://"))) {
                netPics.add(pic);
            } else {
                localPics.add(pic);
            }
        }
        goods.setPicdata(netPics);
        MyProgressDialog.show(getContext());
        // Only the local pictures are uploaded. The rest of the save continues in
        // `onAddItemVoucherSuccessed`, and an upload failure ends in `onAddItemVoucherFailed`.
        presenter.addItemVoucher("", "", "[]", localPics);
    }

    @Override
    public void onAddItemVoucherSuccessed(List<NewPurchaseinItemVoucherBean.ImglistBean> imglist) {
        List<GoodsBean.PicdataBean> pics = goods.getPicdata() == null ? new ArrayList<GoodsBean.PicdataBean>() : goods.getPicdata();
        if (imglist != null) {
            for (NewPurchaseinItemVoucherBean.ImglistBean bean : imglist) {
                GoodsBean.PicdataBean pic = new GoodsBean.PicdataBean();
                pic.setPath(bean.getPath());
                pic.setContent(bean.getContent());
                pics.add(pic);
            }
        }
        goods.setPicdata(pics);
        // Builds a JSON object with "picdata" and "batchs" keys. Each batch carries its time, in
        // amount and gift amount, and an empty gift amount is sent as "0".
        List<Map<String, String>> batchs = new ArrayList<>();
        for (GoodsBean.BatchBean batch : adapter.getData()) {
            Map<String, String> item = new HashMap<>();
            item.put("depotintime", batch.getDepotintime());
            item.put("inamount", batch.getInamount());
            item.put("giveamount", TextUtils.isEmpty(batch.getGiveamount()) ? "0" : batch.getGiveamount());
            batchs.add(item);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("picdata", pics);
        data.put("batchs", batchs);
        String price = etStoragePrice.getText().toString();
        // The first batch's time is sent as the item time, and the typed price is passed in two
        // argument positions. The result arrives in `onEdititemSuccess` or one of the
        // `onEdititemFailed` overloads.
        presenter.addItem(ldiid, "", goods.getLgid(), adapter.getData().get(0).getDepotintime(), goods.getIcomment(),
                goods.getPricecircle(), goods.getStockTotal(), "", "", price, price, goods.getPrice(),
                goods.getTax(), goods.getDeductrate(), lspid, gson.toJson(data), true);
    }

    @Override
    public void onAddItemVoucherFailed(ErrorMsg errorMsg) {
        showFailedMessage(errorMsg);
    }

    @Override
    public void onGetGoodSuccess(final List<GoodsBean> list, String total) {
        MyProgressDialog.dismiss();
        if (list == null || list.isEmpty()) {
            showFailedMessage(new ErrorMsg("没有货品"));
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            GoodsBean bean = list.get(i);
            names[i] = SOGoodsTitleUtil.getGoodsTitle(bean.getLgname(), bean.getStd(), bean.getEntrylguname()).toString();
        }
        new AlertDialog.Builder(getContext())
                .setTitle("选择货品")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goods = list.get(which);
                        setGoodsValues();
                    }
                })
                .show();
    }

    @Override
    public void onGetGoodFailed(ErrorMsg errorMsg) {
        showFailedMessage(errorMsg);
    }

    @Override
    public void onEdititemSuccess(NewPurchaseinEditBean data) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), TextUtils.isEmpty(data.getMsg()) ? "追加成功" : data.getMsg());
        finish();
    }

    @Override
    public void onEdititemFailed(ErrorMsg errorMsg) {
        showFailedMessage(errorMsg);
    }

    @Override
    public void onEdititemFailed(NewPurchaseinDetailBean.NPDDataBean data, NewPurchaseinEditBean purchaseinEditBean, boolean needDeleteSign, String msg) {
        onEdititemFailed(purchaseinEditBean);
    }

    @Override
    public void onEdititemFailed(NewPurchaseinEditBean purchaseinEditBean) {
        showFailedMessage(new ErrorMsg(purchaseinEditBean.getMsg()));
    }

    @Override
    public void onDelItemSuccess() {
    }

    @Override
    public void onDelItemFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> list) {
        SettingsRoundBean lock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        boolean enabled = false;
        for (SettingsRoundBean item : list) {
            if (lock != null && item.getRoundKey().equals(lock.getRoundKey())) {
                item.setChecked(lock.isChecked());
                item.setLock(lock.isLock());
            }
            enabled |= "1".equals(item.getStatus());
        }
        rounds = list;
        MyProgressDialog.dismiss();
        // Only batches created after this point get the new flag from `newBatch`; the adapter
        // receives it directly.
        settingRoundEnable = enabled;
        adapter.setRoundEnable(enabled);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String s) {
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean bean) {
        SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(bean);
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetgetRateListSuccess(List<Tax> list) {
        taxList = list;
        List<SelectBean> datas = new ArrayList<>();
        for (Tax tax : list) {
            datas.add(new SelectBean(tax.getRate(), tax.getRateid()));
        }
        mSpinnerTax.setDatas(datas);
        if (goods != null) {
            mSpinnerTax.setDefaultItem(new SelectBean(goods.getTax(), ""));
        }
    }

    @Override
    public void onGetgetRateListFail(ErrorMsg error) {
    }

    @Override
    public void onGetCameraPerm(boolean hasPerm) {
        if (!hasPerm) {
            T.showShort(this, "未获得打开相机权限");
            return;
        }
        try {
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            cameraFile.createNewFile();
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
            startActivityForResult(photoIntent, 1);
        } catch (IOException | RuntimeException e) {
            T.showShort(getContext(), "相机不存在");
        }
    }

    @Override
    public void onGetStoragePerm(boolean hasPerm) {
        if (!hasPerm) {
            T.showShort(this, "未获得打开相册权限");
            return;
        }
        PhotoPoolUtils photoPoolUtils = PhotoPoolUtils.getInstance();
        photoPoolUtils.clear();
        for (VoucherAttachmentBean bean : voucherAttachmentLayout.getVoucherAttachments()) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setFilePath(bean.getUrl());
            photoPoolUtils.add(pictureBean);
        }
        PhotoPoolUtils.setMaxCount(3);
        startActivity(new Intent(getContext(), SelectPhotoActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is added only for request 1 when the camera reported success.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && cameraFile != null) {
            insertPhoto(cameraFile.getAbsolutePath());
        }
    }

    private void initRxBus() {
        // The subscription is handed to `addSubscription` and receives the photos chosen in the
        // picker.
        Subscription subscription = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
            @Override
            public void call(DCIMEvent event) {
                for (PictureBean dcimBean : event.dcimBeanList) {
                    insertPhoto(dcimBean.getFilePath());
                }
            }
        });
        addSubscription(subscription);
    }

    private void insertPhoto(String filePath) {
        VoucherAttachmentBean bean = new VoucherAttachmentBean();
        bean.setUrl(filePath);
        voucherAttachmentLayout.addVoucherAttachment(bean);
    }

    /**
     * Dismissing the progress dialog here means every failure path also hides the spinner before
     * the message dialog appears.
     */
    private void showFailedMessage(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");
    }
}
