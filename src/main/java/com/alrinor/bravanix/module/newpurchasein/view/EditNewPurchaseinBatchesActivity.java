/*
 * Edits the batch rows of one goods line on a purchase-receipt screen. An adapter holds the
 * batches, with a header showing the goods title and ordered amount and a footer holding unit
 * price, tax rate, deduct rate, total, remark and up to three photo attachments. Text watchers and
 * adapter callbacks keep unit price, quantities and total in step and write them back into the
 * shared goods bean. While a batch quantity field has focus and the scale option is on, Bluetooth
 * scale readings fill that batch. Saving first passes the attachments to the presenter's voucher
 * upload, and only its success callback checks the batches and sends the edit; a server
 * confirmation prompt can resend it.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.NonNull;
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
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.ReadBlueToothActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.EditNewPurchaseinBatchesAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinItemVoucherBean;
import com.alrinor.bravanix.module.newpurchasein.bean.Tax;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.presenter.EditNewPurchaseinBatchesPresenter;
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
import com.google.gson.annotations.SerializedName;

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
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 采货页面 页面底部item批次编辑页面
 */
public class EditNewPurchaseinBatchesActivity extends ReadBlueToothActivity implements IEditNewPurchaseinBatchesView,
        BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener,
        DateTimePicker.OnYearMonthDayTimePickListener,
        EditNewPurchaseinBatchesAdapter.BatchMessageChangeListener, PopupWindowSelectRoundOrPeel.ItemListener {

    /**
     * Each INTENT_ key is written by jump and read back by parserIntent, so both sides must use
     * the same constant for a value to arrive.
     */
    public static final String INTENT_GOODS = "goods";
    public static final String INTENT_LSPID = "lspid";
    public static final String INTENT_LDID = "ldid";
    public static final String INTENT_EDIT_MODE = "edit_mode";
    public static final String INTENT_IS_APPEND = "isAppend";
    public static final String INTENT_IS_WINDOW = "isWindow";
    public static final String INTENT_IS_BY_ORDER_CREATE = "isByOrderCreate";
    public static final String INTENT_IS_STORE = "isStore";
    public static final String INTENT_DETAIL_LDID = "detailldid";
    public static final String INTENT_LSID = "lsid";
    public static final String INTENT_LPOID = "lpoid";         //单据编号
    /**
     * Key passed to toUnRegistBlueReceive in onStop when the scale listener is released.
     */
    public static final String BLUE_KEY = "EditGoods";
    /**
     * Edit modes read by setButtomOptionViews to choose the bottom buttons. Any other value, such
     * as the -1 default from parserIntent, leaves both buttons as laid out with no click listener
     * attached.
     */
    public static final int FIRST_ADJUST = 1; //首次调整
    public static final int AGAIN_ADJUST = 2; //再调整
    public static final int APPEND = 3;       //追加

    /**
     * Goods line received through the intent. Footer watchers, adapter callbacks and the save flow
     * all write into this one object, and it is the object sent to presenter.editItem.
     */
    private NewPurchaseinDetailBean.NPDDataBean goods;
    private Unbinder unbinder;
    @BindView(R.id.topbar)
    Topbar mTopbar;
    @BindView(R.id.bottom_option_root)
    LinearLayout mBottomOptionRoot;
    @BindView(R.id.bottom_option_red)
    TextView mBottomOptionRed;
    @BindView(R.id.bottom_option_blue)
    TextView mBottomOptionBlue;
    @BindView(R.id.rv_batches)
    RecyclerView rvBatches;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;

    /**
     * Found by hand in createHeaderView and createFooterView rather than bound by ButterKnife,
     * because they live in the inflated header and footer views added to the adapter. They stay
     * null until initRecyclerView has run.
     */
    TextView tvGoodsTitle;
    ImageView ivBalanceStatus;
    TextView tvGoodsAmount;
    TextView tv_store_name;
    EditText etStoragePrice;
    TextView tvTotalPrice;
    EditText etComment;
    VoucherAttachment voucherAttachmentLayout;
    TextView tvBatchAdd;
    private EditNewPurchaseinBatchesPresenter presenter;
    private DateTimePicker datePicker;
    private int position;
    private List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> localOrderBeans;
    /**
     * Existing server pictures that are still attached; toSaveVoucher moves them here out of
     * orginOrderBeans.
     */
    private List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> removeOrderBeans;
    /**
     * Copy of the server pictures made in setOrderPics; pictures returned by a successful upload
     * are appended to it.
     */
    private List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> tempOrderBeans;
    /**
     * Server pictures of the goods. After toSaveVoucher has moved the kept ones out, the entries
     * left here are those the user removed, and their ids are sent for deletion.
     */
    private List<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> orginOrderBeans;
    String orderPics;
    private Gson gson;
    /**
     * Result of the CheckFcodes permission check; when false, every footer field is disabled and
     * no add-batch listener is set.
     */
    private boolean isModify;
    private Subscription mSubForPicture;
    /**
     * Set only while onGiveAmountChange writes the unit price field, so the price watcher does not
     * recompute the total from that write.
     */
    private boolean isGiveAmountEditing = false;
    private String ldid;
    private boolean isByOrderCreate;
    private boolean isStore;
    private String mDetailLdid;
    private int editMode;
    LinearLayout taxRoot;
    LinearLayout deductRateRoot;

    private boolean isAppend;
    private boolean isWindow;
    /**
     * File handed to the camera as EXTRA_OUTPUT; disposeCameraResult reads it back when request
     * code 1 returns.
     */
    private File cameraFile;
    /**
     * Stored by toSaveVoucher and forwarded to editItem, including the retry after a server
     * confirmation.
     */
    private String bcheck;
    @BindView(R.id.view)
    View view;
    private String lspid;
    private String lsid;//账号对应的分店
    private String lpoid;//单据编号

    //-------------------蓝牙秤有关----------------------------
    private int currentFocusPosition = -1;      //当前输入框的位置
    private boolean bleDataStable;              //蓝牙秤数据是否稳定
    private boolean isBalance = false;            //当前分店蓝牙秤开关是否打开(ifbalance=1时,为true)
    /**
     * Last weight string applied to a batch. Repeated identical readings are skipped against it,
     * toAddBatch prefills new rows with it, and onPeelSure clears it so the next reading is
     * applied again.
     */
    private String lastWeight = "";
    /**
     * Registered only while a quantity field has focus; every reading is written into the batch at
     * currentFocusPosition and the row is redrawn.
     */
    SCMBlueToothManager.BlueToothChangeListenter mBlueToothChangeListente = new SCMBlueToothManager.BlueToothChangeListenter() {
        @Override
        public void blueReceiveUnit(String unit) {

        }

        @Override
        public void blueReceiveWeight(String data, String weight, String unit) {
            // Readings are dropped when no field has focus or the app is not in scale mode.
            if (currentFocusPosition == -1 || !SCMSettingParamUtils.isSteelyardApp()) {
                return;
            }
            boolean dataIsStable = SCMBlueToothManager.getInstance().getDataIsStable(data);
            // An overload reading is always marked unstable, so such a batch cannot pass the
            // stability check in onAddItemVoucherSuccessed.
            if (SCMBlueToothManager.getInstance().isOverLoad(data)) {
                dataIsStable = false;
                T.showShort(getContext(), "超载");
            }
            NewPurchaseinDetailBean.NPDDataBean.BatchsBean model = adapter.getItem(currentFocusPosition);
            if (model == null) {
                return;
            }

            // The row updates when a numeric weight differs from the last one, or when stability
            // flips. Example: "1.25" arrives unstable and then "1.25" arrives stable; the second
            // passes only through the stability switch and marks the batch stable.
            if ((NumberUtils.isNumber(weight) && !lastWeight.equals(weight))//秤数值发生变化即更新用量
                    || model.isStable() != dataIsStable//稳定和不稳定的状态发生切换
                    ) {
                model.setStable(dataIsStable);
                lastWeight = weight;

                //weight可能为负数
                if (Double.parseDouble(weight) >= 0) {
                    model.setRoundWay("");
                    model.setInamount(weight);
                } else {
                    model.setInamount("0");
                }
                if (dataIsStable) {
                    BaseApplication.getAppContext().speak(getContext(), "已稳定");
                }
                adapter.setData(currentFocusPosition, model);
            }
        }

        @Override
        public void blueVoltage(boolean isChage, Double voltage) {

        }

        @Override
        public void blueReceiveIsStable(boolean isStable) {
            // onClickRound and onClickNumPeeling check this flag before opening their popups.
            bleDataStable = isStable;
        }

        @Override
        public void blueReceiveRssi(int rssi) {
            // Stored into the rssi field that the enclosing activity inherits.
            EditNewPurchaseinBatchesActivity.this.rssi = rssi;
        }

        @Override
        public void blueStatus(String status) {

        }

        @Override
        public void blueReceivePeel(String peelValue) {
            if (currentFocusPosition == -1) {
                return;
            }
            NewPurchaseinDetailBean.NPDDataBean.BatchsBean model = adapter.getItem(currentFocusPosition);
            // An unchanged peel value returns early, so the row is not redrawn for nothing.
            if (model == null || peelValue.equals(model.getPeelValue())) {
                return;
            }
            model.setPeelValue(peelValue);
            adapter.setData(currentFocusPosition, model);
        }

        @Override
        public void blueSetPeelStatus(boolean success, String status) {

        }
    };
    private EditNewPurchaseinBatchesAdapter adapter;

    PopupWindowSelectRoundOrPeel popupWindowRounOrPeel;
    private List<SettingsRoundBean> rounds;
    private SettingsDefaultRoundApiBean defaultRound;
    SingleSelectView mSpinnerTax;
    EditText etDeductRate;
    private boolean isFirst = true;

    /**
     * Puts every argument into an extra and starts the activity. The bean is read back with
     * getSerializableExtra, so it must arrive as a Serializable.
     */
    public static void jump(Context context,
                            NewPurchaseinDetailBean.NPDDataBean bean,
                            String lspid,
                            String ldid,
                            int editMode,
                            boolean isAppend,
                            boolean isWindow,
                            boolean isByOrderCreate,
                            boolean isStore,
                            String detailldid,
                            String lsid,
                            String lpoid) {
        Intent intent = new Intent(context, EditNewPurchaseinBatchesActivity.class);
        intent.putExtra(INTENT_GOODS, bean);
        intent.putExtra(INTENT_LSPID, lspid);
        intent.putExtra(INTENT_LDID, ldid);
        intent.putExtra(INTENT_EDIT_MODE, editMode);
        intent.putExtra(INTENT_IS_APPEND, isAppend);
        intent.putExtra(INTENT_IS_WINDOW, isWindow);
        intent.putExtra(INTENT_IS_BY_ORDER_CREATE, isByOrderCreate);
        intent.putExtra(INTENT_IS_STORE, isStore);
        intent.putExtra(INTENT_DETAIL_LDID, detailldid);
        intent.putExtra(INTENT_LSID, lsid);
        intent.putExtra(INTENT_LPOID, lpoid);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openCamera uses; only a RESULT_OK return inserts the photo.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            disposeCameraResult();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields are refreshed here; nothing in this method redraws the header, footer or
        // batch list.
        parserIntent(intent);
    }

    @Override
    public void initParmers() {
        // parserIntent has to run before initRecyclerView, because the adapter constructor reads
        // isWindow and isBalance and keeps them.
        presenter = new EditNewPurchaseinBatchesPresenter(this);
        parserIntent(getIntent());
        // Decides whether the footer can be edited and is passed to the adapter as its modify
        // flag.
        isModify = CheckFcodes.isFcode("902102101", "102", getFcode());
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_edit_batch_layout);
        // Binding must come first, because initRecyclerView uses the bound rvBatches.
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        initRxBus();
        // The left action only closes the screen, without saving.
        mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                finish();
            }
        });
        mTopbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                // The second action deletes the whole goods line through the presenter;
                // onDelItemSuccess closes the screen, and it is hidden for lines created from an
                // order.
                if (goods != null) {
                    MyProgressDialog.show(getContext());
                    presenter.delItem(goods.getLdiid(), goods.getLdiiid());
                }
            }
        });
        if (isByOrderCreate) {
            mTopbar.setTvControlTwoTextVisibility(View.GONE);
        } else {
            mTopbar.setTvControlTwoTextVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initValues() {
        super.initValues();
        // Fills header, footer and batch list, then picks the bottom buttons by editMode, then
        // shows the stored pictures.
        setBatchValues(goods);
        setButtomOptionViews(editMode);
        setOrderPics(goods);
        // lsid comes from the logged-in account, not from the INTENT_LSID extra (which goes to
        // mLsId); onResume passes it to the round and peel requests.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    private String mLsId;

    private void parserIntent(Intent intent) {
        if (intent != null) {
            goods = (NewPurchaseinDetailBean.NPDDataBean) intent.getSerializableExtra(INTENT_GOODS);
            // Every batch gets the goods-level ifbalance copied onto it, so toAddBatch can read it
            // from the first row.
            for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean item : (List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean>) goods.getBatchs()) {
                item.setIfbalance(goods.getIfbalance());
            }
            lspid = intent.getStringExtra(INTENT_LSPID);
            ldid = intent.getStringExtra(INTENT_LDID);
            editMode = intent.getIntExtra(INTENT_EDIT_MODE, -1);
            isAppend = intent.getBooleanExtra(INTENT_IS_APPEND, false);
            isWindow = intent.getBooleanExtra(INTENT_IS_WINDOW, false);
            isByOrderCreate = intent.getBooleanExtra(INTENT_IS_BY_ORDER_CREATE, false);
            isStore = intent.getBooleanExtra(INTENT_IS_STORE, false);
            mDetailLdid = intent.getStringExtra(INTENT_DETAIL_LDID);
            mLsId = intent.getStringExtra(INTENT_LSID);
            lpoid = intent.getStringExtra(INTENT_LPOID);
            if (goods != null) {
                // isBalance is true only when the goods' ifbalance is "1" and the app is in scale
                // mode.
                isBalance = "1".equals(goods.getIfbalance());
                //非采货页面不可使用蓝牙秤数据
                if (!SCMSettingParamUtils.isSteelyardApp()) {
                    isBalance = false;
                }
            }
        }
    }

    //-----------------------------------蓝牙---------------------------
    @Override
    public void onResume() {
        super.onResume();
        // Round, peel and tax rate settings are requested on each resume; the results arrive in
        // onGetRoundSettingsSuccess, onGetPeelSettingsSuccess and onGetgetRateListSuccess.
        presenter.getRoundSettings(getContext(),lsid);
        presenter.getPeelSettings(lsid);
        presenter.getRateList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The scale receiver is released whenever the screen stops, whatever field had focus.
        toUnRegistBlueReceive(BLUE_KEY);
    }

    @Override
    public void releaseOnDestory() {
        super.releaseOnDestory();
    }

    //-----------------------------------蓝牙---------------------------


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Row child clicks: the delete button removes that batch, and the produce-time area opens
        // the date-time picker for it.
        switch (view.getId()) {
            case R.id.tv_batch_delete:
                toDeleteBatch(position);
                break;
            case R.id.batch_produce_time_layout:
                onProduceTimeClick(position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_batch_add) {
            toAddBatch();
        }
    }

    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // position was stored by onProduceTimeClick before the picker opened. The pick is
        // formatted as year-month-day hour:minute and copied to both the batch's and the goods'
        // depotintime.
        List list = adapter.getData();
        NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchBean = (NewPurchaseinDetailBean.NPDDataBean.BatchsBean) list.get(position);
        if (batchBean != null) {
            batchBean.setProductdate(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            batchBean.setDepotintime(batchBean.getProductdate());
            goods.setDepotintime(batchBean.getProductdate());
            adapter.setData(position, batchBean);
        }
    }

    /**
     * 入库数量大于订货数量
     */
    @Override
    public void onCheckAmountFailed() {
        // The adapter's showing flag stays true while the dialog is open and is cleared on
        // confirm.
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
    public void onStorageAmountChange(double amount,int pos) {
        // The total is rebuilt from all rows as unit price times the sum of in and give amounts,
        // rounded to four places. Example: rows 2 and 3 with give 1 at price 1.5 give 6 × 1.5 =
        // 9.0 before deletZeroAndDot; an empty price counts as 0, and a zero amount gives "0".
        double storagePrice = TextUtils.isEmpty(etStoragePrice.getText()) ? 0 : Double.parseDouble(etStoragePrice.getText().toString());
        double totalAmount = 0;
        for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getInamount())) {
                totalAmount = totalAmount + Double.parseDouble(bean.getInamount());
            }
            if (!TextUtils.isEmpty(bean.getGiveamount())) {
                totalAmount = totalAmount + Double.parseDouble(bean.getGiveamount());
            }
        }
        String totalPrice;
        if (totalAmount == 0) {
            totalPrice = "0";
        } else {
            totalPrice = CalculateAmountUtil.deletZeroAndDot(String.valueOf(MathUtil.round(MathUtil.mul(totalAmount, storagePrice), 4)));
        }
        tvTotalPrice.setText(totalPrice);
        goods.setStocktotal(totalPrice);
    }

    @Override
    public void onGiveAmountChange(double giveAmount, int position) {
        // The flag is raised around the write to etStoragePrice so its watcher does not recompute
        // the total.
        isGiveAmountEditing = true;
        // Keeps the shown total fixed and derives a new unit price as total divided by all
        // quantities, to four places. Example: total 9 over quantities 2 and 3 with give 1 gives
        // 1.5; raising give to 4 gives 9 / 9 = 1.0. With a zero quantity the current price text is
        // kept.
        double totalPrice = !TextUtils.isEmpty(tvTotalPrice.getText()) ? Double.parseDouble(tvTotalPrice.getText().toString()) : 0;
        double totalAmount = 0;
        for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getInamount())) {
                totalAmount = totalAmount + Double.parseDouble(bean.getInamount());
            }
            if (!TextUtils.isEmpty(bean.getGiveamount())) {
                totalAmount = totalAmount + Double.parseDouble(bean.getGiveamount());
            }
        }
        double storagePrice = 0.0d;
        if (totalAmount == 0) {
            storagePrice = Double.parseDouble(etStoragePrice.getText().toString());
        } else {
            storagePrice = MathUtil.div(totalPrice, totalAmount, 4);
        }
        etStoragePrice.setText(String.valueOf(storagePrice));
        goods.setGiveamount(String.valueOf(giveAmount));
        goods.setStockuprice(String.valueOf(storagePrice));
        isGiveAmountEditing = false;
    }

    @Override
    public void onClickRound(int poisition) {
        //手动取整
        //判断打开蓝牙
        if (SCMBlueToothManager.getInstance().isBlueConnected()) {
            //判断重量是否稳定
            if (!bleDataStable) {
                ToastUtils.showShort(R.string.scales_unstabilized);
                return;
            }
            toRounding();
        } else {
            ToastUtils.showShort(R.string.scales_unconnected);
        }
    }

    @Override
    public void onClickNumPeeling(int poisition) {
        //判断打开蓝牙
        //判断重量是否稳定
        //数值剥去
        if (SCMBlueToothManager.getInstance().isBlueConnected()) {
            //判断重量是否稳定
            if (!bleDataStable) {
                ToastUtils.showShort(R.string.scales_unstabilized);
                return;
            }
            toNumPeeling();
        } else {
            ToastUtils.showShort(R.string.scales_unconnected);
        }
    }


    /**
     * 初始化列表的选项
     */
    private void initRecyclerView() {
        // isWindow and isBalance are fixed when the adapter is built; parserIntent calls through
        // onNewIntent do not pass later changes to it.
        adapter = new EditNewPurchaseinBatchesAdapter(EditNewPurchaseinBatchesActivity.this, R.layout.item_new_purchasein_goods_batch_layout, isWindow, isBalance);
        adapter.setModify(isModify);
        adapter.addHeaderView(createHeaderView());
        adapter.addFooterView(createFooterView());
        adapter.setOnItemChildClickListener(this);
        rvBatches.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBatches.setAdapter(adapter);
        // No item animator, so each setData call redraws the row without a change animation.
        rvBatches.setItemAnimator(null);
    }

    /**
     * 批次详情头部
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.item_new_purchasein_goods_batch_header_layout, null);
        tvGoodsTitle = headerView.findViewById(R.id.tv_goods_title);
        ivBalanceStatus = headerView.findViewById(R.id.iv_balance_status);
        tvGoodsAmount = headerView.findViewById(R.id.tv_goods_amount);
        tv_store_name = headerView.findViewById(R.id.tv_store_name);
        setBalanceStatus();
        //追加的商品没有订货数量
        if (isAppend) {
            tvGoodsAmount.setVisibility(View.GONE);
        } else {
            tvGoodsAmount.setVisibility(View.VISIBLE);
        }
        return headerView;
    }

    /**
     * 判断是否需要显示联机提示
     */
    private void setBalanceStatus() {
        if (null != ivBalanceStatus) {
            // The balance icon is shown only when the app is in scale mode, a scale is connected
            // and isBalance is false; tapping it shows a toast with the balance config text.
            if (SCMSettingParamUtils.isSteelyardApp() && !isBalance && isBlueConnected()) {
                ViewUtils.setVisible(ivBalanceStatus);
                ivBalanceStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        T.showShort(getContext(), String.format(getString(R.string.np_balance_toast),
                                SCMSettingParamUtils.getBalanceConfigText()));
                    }
                });
            }
        }
    }

    /**
     * 批次详情底部
     */
    private View createFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.item_new_purchasein_goods_batch_footer_layout, null);
        etStoragePrice = footerView.findViewById(R.id.et_storage_price);
        mSpinnerTax = footerView.findViewById(R.id.spinner_tax);
        // NewPurchaseinUtils sets the tax view up as a drop-down before its listener is attached.
        NewPurchaseinUtils.singleSelectView2Spinner(this,
                mSpinnerTax);
        etDeductRate = footerView.findViewById(R.id.et_deduct_rate);
        taxRoot = footerView.findViewById(R.id.tax_root);
        deductRateRoot = footerView.findViewById(R.id.deduct_rate_root);
        tvTotalPrice = footerView.findViewById(R.id.tv_total_price);
        etComment = footerView.findViewById(R.id.et_icomment);
        voucherAttachmentLayout = footerView.findViewById(R.id.voucher_attachment);
        tvBatchAdd = footerView.findViewById(R.id.tv_batch_add);
        mSpinnerTax.setSingleSelectListener(new SingleSelectView.SingleSelectListener() {
            @Override
            public void OnItemClick(View view, String id, String name) {
                if (goods != null) {
                    // The picked tax name is parsed as a number and written to the deduct rate
                    // field and to both deductrate and tax of the goods. Writing the text also
                    // runs the deduct-rate watcher, which clamps the value to 0..1.
                    double rate = Double.parseDouble(name);
                    etDeductRate.setText(String.valueOf(rate));
                    etDeductRate.setSelection(etDeductRate.getText().toString().length());
                    goods.setDeductrate(String.valueOf(rate));
                    goods.setTax(String.valueOf(rate));
                }
            }
        });
        // Lines opened with isWindow cannot gain new batches.
        if (isWindow) {
            ViewUtils.setGone(tvBatchAdd);
        }
        if (goods != null) {
            etDeductRate.setText(goods.getDeductrate());
        }
        // Three attachments at most, the same limit that gotoSelectPhotoActivity gives the photo
        // pool.
        voucherAttachmentLayout.updateMaxCount(3);
        voucherAttachmentLayout.setOnClickCameraPhotoListener(new VoucherAttachment.OnClickCameraPhotoListener() {
            @Override
            public void onSelectCamera(VoucherAttachment attachment) {
                //启动应用相机
                requestCamera();
            }

            @Override
            public void onSelectPhoto(VoucherAttachment attachment) {
                //启动应用相册
                requestStorage();
            }

            @Override
            public void onSelectFile(VoucherAttachment attachment) {

            }
        });

        etComment.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is written back, so clearing the field leaves the previous
                // icomment in the goods.
                if (!TextUtils.isEmpty(s)) {
                    if (goods != null) {
                        goods.setIcomment(s.toString());
                    }
                }
            }
        });

        etStoragePrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while onGiveAmountChange is writing this field.
                if (isGiveAmountEditing) {
                    return;
                }
                if (!TextUtils.isEmpty(s)) {
                    double number = Double.parseDouble(s.toString());
                    if (number < 0) {
                        etStoragePrice.setText(String.valueOf(number));
                        return;
                    }
                    // With no batch rows the total and goods are left as they are.
                    if (adapter.getData().size() <= 0) {
                        return;
                    }
                    double totalAmount = 0d;
                    for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean bean : adapter.getData()) {
                        if (!TextUtils.isEmpty(bean.getInamount())) {
                            totalAmount = totalAmount + Double.parseDouble(bean.getInamount());
                        }
                        if (!TextUtils.isEmpty(bean.getGiveamount())) {
                            totalAmount = totalAmount + Double.parseDouble(bean.getGiveamount());
                        }
                    }
                    // Total is price times all in and give amounts, rounded by BigDecimalUtils.
                    // Example: price 1.5 with quantities 2, 3 and give 1 gives 1.5 × 6 = 9; price
                    // and total are both stored in the goods.
                    String total = String.valueOf(BigDecimalUtils.round(MathUtil.mul(number, totalAmount)));
                    tvTotalPrice.setText(total);
                    if (goods != null) {
                        goods.setStockuprice(String.valueOf(number));
                        goods.setStocktotal(total);
                    }
                }
            }
        });
        etDeductRate.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The deduct rate is clamped to 0..1. Example: "1.2" becomes 1.0; setText runs
                // this watcher again with "1.0", which is then stored. Text that is not a number
                // is ignored and not stored.
                if (NumberUtils.isNumber(s)) {
                    if (goods != null) {
                        double rate = Double.parseDouble(s.toString());
                        if (rate > 1.0d) {
                            rate = 1.0d;
                            etDeductRate.setText(String.valueOf(rate));
                        }
                        if (rate < 0.0d) {
                            rate = 0;
                            etDeductRate.setText(String.valueOf(rate));
                        }
                        goods.setDeductrate(String.valueOf(rate));
                    }
                }
            }
        });
        // The tax and deduct-rate rows are shown only when
        // SCMSettingParamUtils.isOpenTaxByLdid(ldid) is true.
        if (SCMSettingParamUtils.isOpenTaxByLdid(ldid)) {
            taxRoot.setVisibility(View.VISIBLE);
            deductRateRoot.setVisibility(View.VISIBLE);
        }
        /*
         * 非编辑下采货单的界面，所有能编辑的信息都不可编辑
         */
        if (!isModify) {
            etStoragePrice.setEnabled(false);//单价
            mSpinnerTax.setEnabled(false);//税率
            etDeductRate.setEnabled(false);//扣率
            tvTotalPrice.setEnabled(false);//总额
            etComment.setEnabled(false);//备注
            voucherAttachmentLayout.setUnAccessory(true);//附件
        } else {
            // With modify rights, price editing follows goods.getIsupdateprice() and the tax
            // fields follow canEditTax(lpoid).
            etStoragePrice.setEnabled(goods.getIsupdateprice());
            tvBatchAdd.setOnClickListener(this);
            etDeductRate.setEnabled(SCMSettingParamUtils.canEditTax(lpoid));
            mSpinnerTax.setEnabled(SCMSettingParamUtils.canEditTax(lpoid));
        }
        // A store line always disables the price, after and over either branch above.
        if (isStore) {
            etStoragePrice.setEnabled(false);//单价
        }
        return footerView;
    }

    /**
     * 底部按钮操作
     */
    private void setButtomOptionViews(int mode) {
        // FIRST_ADJUST offers save and check-confirm, AGAIN_ADJUST a single save button, and
        // APPEND two append buttons.
        if (FIRST_ADJUST == mode) {
            mBottomOptionRed.setText("保存");
            mBottomOptionBlue.setText("确认核对");
            mBottomOptionRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSaveBatch();
                }
            });
            mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toCheckBatch();
                }
            });
        } else if (AGAIN_ADJUST == mode) {
            mBottomOptionRed.setVisibility(View.GONE);
            mBottomOptionBlue.setText("保存");
            mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSaveBatch();
                }
            });
        } else if (APPEND == mode) {
            mBottomOptionRed.setText("确认添加");
            mBottomOptionBlue.setText("确认并添加下一个");
            mBottomOptionRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAppendGoods(true);
                }
            });
            mBottomOptionBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toAppendGoods(false);
                }
            });
        }
    }

    /**
     * 显示图片
     */
    private void setOrderPics(NewPurchaseinDetailBean.NPDDataBean bean) {
        if (bean == null) {
            return;
        }
        // tempOrderBeans is cleared and refilled from the goods' pictures, so a second call does
        // not duplicate entries.
        orginOrderBeans = bean.getPicdata();
        if (tempOrderBeans == null) {
            tempOrderBeans = new ArrayList<>();
        }
        tempOrderBeans.clear();
        if (orginOrderBeans != null) {
            tempOrderBeans.addAll(orginOrderBeans);
            List<VoucherAttachmentBean> picdata = new ArrayList<>();
            for (NewPurchaseinDetailBean.NPDDataBean.PicdataBean task : orginOrderBeans) {
                VoucherAttachmentBean voucherAttachmentBean = new VoucherAttachmentBean();
                voucherAttachmentBean.setComment(task.getContent());
                // The shown URL is the base URL plus the stored path;
                // removeDeleFromOrginOrderBeans later matches it back through url.endsWith(path).
                voucherAttachmentBean.setUrl(SCMAPIUtil.getBaseUrl() + task.getPath());
                picdata.add(voucherAttachmentBean);
            }
            voucherAttachmentLayout.updateVoucherAttachments(picdata);
        }
        // The progress dialog is dismissed even when the goods have no pictures.
        MyProgressDialog.dismiss();
    }

    private void setBatchValues(NewPurchaseinDetailBean.NPDDataBean goods) {
        if (goods != null) {
            tvGoodsTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getEntrylguname()));
            // An empty order amount is shown as "0"; the same string is parsed for the adapter's
            // default in-amount, so it must be numeric.
            String orderAmount = TextUtils.isEmpty(goods.getPurchaseorderamount()) ? "0" : goods.getPurchaseorderamount();
            tvGoodsAmount.setText(String.format("订货数量: %s", orderAmount));
            tv_store_name.setText(String.format("分店名称: %s", goods.getLsname()));
            etStoragePrice.setText(CalculateAmountUtil.deletZeroAndDot(goods.getStockuprice()));
            tvTotalPrice.setText(CalculateAmountUtil.deletZeroAndDot(goods.getStocktotal()));
            etComment.setText(goods.getIcomment());
            etComment.setSelection(!TextUtils.isEmpty(etComment.getText()) ? etComment.getText().length() : 0);
            List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> batches = goods.getBatchs();
            // Each batch takes the goods' entry unit name, which toAddBatch later copies from the
            // first row.
            for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean : batches) {
                batchsBean.setEntrylguname(goods.getEntrylguname());
            }
            if (!isAppend) {//追加的商品没有订货数量
                // Appended goods have no order amount, so no default in-amount is set for them.
                adapter.setDefaultInAmount(Double.parseDouble(orderAmount));
            }
            adapter.setNewData(batches);
        }
    }

    private void toAddBatch() {
        NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean = new NewPurchaseinDetailBean.NPDDataBean.BatchsBean();
        // Needs at least one row, since ifbalance, unit name and round flag are all copied from
        // row 0.
        batchsBean.setIfbalance(adapter.getData().get(0).getIfbalance());//保存第一条数据的分店蓝牙秤开关状态
        batchsBean.setEntrylguname(adapter.getData().get(0).getEntrylguname());
        batchsBean.setRoundEnable(adapter.getData().get(0).isRoundEnable());
        // When the scale is connected and row 0 has ifbalance "1", the new row starts with the
        // last weight read.
        if (SCMBlueToothManager.getInstance().isBlueConnected() && "1".equals(adapter.getData().get(0).getIfbalance())) {
            batchsBean.setInamount(lastWeight);
        }
        adapter.addData(batchsBean);
        // The new last row becomes the selected one that the round popup callbacks write into.
        adapter.setSelectPostion(adapter.getData().size() - 1);
    }

    private void toDeleteBatch(int position) {
        // In and give amounts are summed, taken from the adapter's running total, the row is
        // removed and the total price is rebuilt. Example: a row with in 3 and give 1 takes 4 off
        // the total.
        NewPurchaseinDetailBean.NPDDataBean.BatchsBean batchsBean = adapter.getData().get(position);
        String inamount = batchsBean.getInamount();
        String giveamount = batchsBean.getGiveamount();
        double amount = 0d;
        if (!TextUtils.isEmpty(inamount)) {
            amount = amount + Double.parseDouble(inamount);
        }
        if (!TextUtils.isEmpty(giveamount)) {
            amount = amount + Double.parseDouble(giveamount);
        }
        adapter.subTotalAmount(amount);
        adapter.remove(position);
        onStorageAmountChange(-amount,position);
    }

    private void onProduceTimeClick(int position) {
        // Stored for onDateTimePicked, which writes the picked time into this row.
        this.position = position;
        checkDateTimePickerNull();
        datePicker.show();
    }

    private void checkDateTimePickerNull() {
        // Built once and reused; it opens at the current date and time and reports back to this
        // activity.
        if (datePicker == null) {
            datePicker = new DateTimePicker(getContext(), 0);
            datePicker.setGravity(Gravity.CENTER, 1.0F);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            datePicker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setOnDateTimePickListener(this);
        }
    }

    private void toCheckBatch() {
        // Check-confirm always sends bcheck "1"; plain save sends the goods' own bcheck.
        toSaveVoucher(goods.getLdiid(), "1");
    }

    private void toSaveBatch() {
        // Moves focus onto the bottom button, so any edit field in the list gives it up before the
        // save runs.
        mBottomOptionBlue.setFocusable(true);
        mBottomOptionBlue.setFocusableInTouchMode(true);
        mBottomOptionBlue.requestFocus();
        toSaveVoucher(goods.getLdiid(), goods.getBcheck());
    }

    @Override
    public void onGetCameraPerm(boolean isGrant) {
        // A refused permission only shows a message; the camera is not opened.
        if (!isGrant) {
            T.showShort(EditNewPurchaseinBatchesActivity.this, "未获得打开相机权限");
            return;
        }
        openCamera();
    }

    @Override
    public void onGetStoragePerm(boolean isGrant) {
        if (!isGrant) {
            T.showShort(EditNewPurchaseinBatchesActivity.this, "未获得打开相册权限");
            return;
        }
        gotoSelectPhotoActivity();
    }

    private void toSaveVoucher(String ldiid, String bcheck) {
        // Returns early when the footer has not been built.
        if (voucherAttachmentLayout == null) {
            return;
        }
        this.bcheck = bcheck;
        MyProgressDialog.show(getContext());
        if (localOrderBeans == null) {
            localOrderBeans = new ArrayList<>();
        } else {
            localOrderBeans.clear();
        }
        if (removeOrderBeans == null) {
            removeOrderBeans = new ArrayList<>();
        } else {
            removeOrderBeans.clear();
        }

        //第一次从相机插入的picPath为原始路径，其他为网络路径
        for (VoucherAttachmentBean bean : voucherAttachmentLayout.getVoucherAttachments()) {
            if (!bean.getUrl().startsWith("http://")) {
                NewPurchaseinDetailBean.NPDDataBean.PicdataBean picdataBean = new NewPurchaseinDetailBean.NPDDataBean.PicdataBean();
                picdataBean.setPath(bean.getUrl());
                picdataBean.setContent(bean.getComment());
                localOrderBeans.add(picdataBean);
            } else {
                removeDeleFromOrginOrderBeans(bean);
            }
        }
        String deletedBvcid = getDelIdsOrginOrderBeans();
        String data = getDataFromOrginOrderBeans();
        // The batches are checked only in onAddItemVoucherSuccessed, so an upload runs even if a
        // batch is later rejected.
        presenter.addItemVoucher(ldiid, deletedBvcid, data, localOrderBeans);
    }

    /**
     * 返回从原始网络路径中移出的对象String
     */
    private String getDataFromOrginOrderBeans() {
        // JSON of the kept server pictures; null only before toSaveVoucher has created the list.
        if (removeOrderBeans == null) {
            return null;
        }
        return gson.toJson(removeOrderBeans);
    }

    /**
     * 返回被移除的图片网络地址ID
     */
    private String getDelIdsOrginOrderBeans() {
        //保存被移除的对象
        StringBuilder deletedBvcid = new StringBuilder();
        // Joins the ids of the pictures still in orginOrderBeans. Example: ids 7 and 9 give "7,9"
        // once the trailing comma is removed; none left gives "".
        if (orginOrderBeans == null) {
            return deletedBvcid.toString();
        }
        for (NewPurchaseinDetailBean.NPDDataBean.PicdataBean temp : orginOrderBeans) {
            deletedBvcid.append(temp.getLbvid()).append(",");
        }
        if (!TextUtils.isEmpty(deletedBvcid.toString())) {
            //将最后一个英文逗号去掉
            deletedBvcid.deleteCharAt(deletedBvcid.lastIndexOf(","));
        }
        return deletedBvcid.toString();
    }

    /**
     * 整理原始网络路径中的对象,并将匹配的对象移到removeOrderBeans
     */
    private void removeDeleFromOrginOrderBeans(VoucherAttachmentBean bean) {
        // One URL removes every original whose path it ends with or equals, so two entries with
        // the same path would both move.
        if (orginOrderBeans == null) {
            return;
        }
        String url = bean.getUrl();
        String comment = bean.getComment();
        Iterator<NewPurchaseinDetailBean.NPDDataBean.PicdataBean> iterator = orginOrderBeans.iterator();
        while (iterator.hasNext()) {
            NewPurchaseinDetailBean.NPDDataBean.PicdataBean oBean = iterator.next();
            if (url.endsWith(oBean.getPath()) || url.equals(oBean.getPath())) {
                removeOrderBeans.add(oBean);
                iterator.remove();
            }
        }
    }

    private void openCamera() {
        try {
            // The photo file gets a UUID name in the send-image folder; its parent folders and the
            // empty file are created before the camera starts.
            cameraFile = new File(FolderConfig.getInstance().getSendImage() + UUIDUtil.getUUid() + ".png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent1.putExtra("return-data", true);
            // The Uri from UriUtils is passed as EXTRA_OUTPUT, so the camera writes into
            // cameraFile; any failure shows a message and no camera starts.
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUriCompatibleN(this, cameraFile));
            startActivityForResult(intent1, 1);
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort(getContext(), "相机不存在");
        }
    }

    private void gotoSelectPhotoActivity() {
        // The pool is refilled with the current attachments before the picker opens; the picked
        // files come back through the "event_dcim" subscription in initRxBus.
        updatePhotoPool();
        PhotoPoolUtils.setMaxCount(3);
        startActivity(new Intent(getContext(), SelectPhotoActivity.class));
    }

    private void updatePhotoPool() {
        PhotoPoolUtils photoPoolUtils = PhotoPoolUtils.getInstance();
        photoPoolUtils.clear();
        List<VoucherAttachmentBean> beans = voucherAttachmentLayout.getVoucherAttachments();
        for (VoucherAttachmentBean bean : beans) {
            PictureBean pictureBean = new PictureBean();
            pictureBean.setFilePath(bean.getUrl());
            photoPoolUtils.add(pictureBean);
        }
    }

    /**
     * 处理拍照结果并插入附件
     */
    private void disposeCameraResult() {
        // A non-empty file's path is inserted at once; an empty one first goes through a
        // background move to the attachment folder, and a path is inserted once that completes.
        if (cameraFile.length() == 0) {
            RxJavaCreaterUtils.createObservable(new RxJavaCreaterUtils.SimpleRxJavaCallback<File>() {

                @Override
                public void call(Subscriber<? super File> subscriber) {
                    File desFile = new File(FolderConfig.getInstance().getAttachmentImage() + UUIDUtil.getUUid() + ".png");
                    FileUtils.cutFile(cameraFile, desFile);
                    subscriber.onNext(desFile);
                    subscriber.onCompleted();
                }

                @Override
                public void onNext(File file) {
                    insertPhoto(cameraFile.getAbsolutePath());
                }
            });
        } else {
            insertPhoto(cameraFile.getAbsolutePath());
        }

    }

    private void initRxBus() {
        // Each DCIM event adds every picked file as an attachment; the subscription is passed to
        // addSubscription.
        mSubForPicture = RxBus.getInstance().toSubscription("event_dcim", new Action1<DCIMEvent>() {
            @Override
            public void call(DCIMEvent dcimEvent) {
                for (PictureBean bean : dcimEvent.dcimBeanList) {
                    insertPhoto(bean.getFilePath());
                }
            }
        });
        addSubscription(mSubForPicture);
    }

    /**
     * A local path is stored as the URL, so toSaveVoucher later treats it as a new file to upload.
     */
    private void insertPhoto(String picPath) {
        VoucherAttachmentBean attachmentBean = new VoucherAttachmentBean();
        attachmentBean.setUrl(picPath);
        voucherAttachmentLayout.addVoucherAttachment(attachmentBean);
    }

    @Override
    public void onAddItemVoucherFailed(ErrorMsg msg) {
        showFailedMessage(msg);
    }

    /**
     * Per-batch shape placed into the goods before editItem; only in amount, depot-in time and
     * give amount go out, under the field names given by the Gson annotations.
     */
    public class Batch {
        @SerializedName("inamount")
        private String inamount;
        @SerializedName("depotintime")
        private String depotintime;

        public String getInamount() {
            return inamount;
        }

        public void setInamount(String inamount) {
            this.inamount = inamount;
        }

        public String getGiveamount() {
            return giveamount;
        }

        public void setGiveamount(String giveamount) {
            this.giveamount = giveamount;
        }

        @SerializedName("giveamount")
        private String giveamount;


        public String getDepotintime() {
            return depotintime;
        }

        public void setDepotintime(String depotintime) {
            this.depotintime = depotintime;
        }
    }

    @Override
    public void onAddItemVoucherSuccessed(List<NewPurchaseinItemVoucherBean.ImglistBean> o) {
        // Uploaded pictures are added to the copy of the originals; with nothing uploaded, the
        // goods keep only the pictures still attached.
        if (o != null && !o.isEmpty()) {
            // 如果有选择上传的
            for (NewPurchaseinItemVoucherBean.ImglistBean bean : o) {
                NewPurchaseinDetailBean.NPDDataBean.PicdataBean pic = new NewPurchaseinDetailBean.NPDDataBean.PicdataBean();
                pic.setContent(bean.getContent());
                pic.setPath(bean.getPath());
                tempOrderBeans.add(pic);
            }
            orderPics = "{\"picdata\":" + gson.toJson(tempOrderBeans) + "}";
            goods.setPicdata(tempOrderBeans);
        } else {
            // 如果没有选择要上传的图片，代表需要删除
            orderPics = "{\"picdata\":" + gson.toJson(removeOrderBeans) + "}";
            goods.setPicdata(removeOrderBeans);
        }
        List batchList = new ArrayList<>();
        List<NewPurchaseinDetailBean.NPDDataBean.BatchsBean> batchsBeen = adapter.getData();
        // Checks run row by row, and the first failure shows its message and returns, so nothing
        // is sent.
        for (NewPurchaseinDetailBean.NPDDataBean.BatchsBean bean : batchsBeen) {
            if (TextUtils.isEmpty(bean.getProductdate())) {
                onAddItemVoucherFailed(new ErrorMsg("请选择生产日期"));
                return;
            }

            if (TextUtils.isEmpty(bean.getInamount())) {
                onAddItemVoucherFailed(new ErrorMsg("请填写入库数量"));
                return;
            }

            // Lines created from an order may keep a non-numeric or zero in-amount; other lines
            // may not.
            if (!isByOrderCreate) {
                if (!TextUtil.isNumeric(bean.getInamount())) {
                    onAddItemVoucherFailed(new ErrorMsg("入库数量请填写数字"));
                    return;
                } else {
                    if (Double.parseDouble(bean.getInamount()) == 0) {
                        onAddItemVoucherFailed(new ErrorMsg("请填写入库数量"));
                        return;
                    }
                }
            }

            //判断分店是否开通蓝牙秤数据采集
            if (SCMSettingParamUtils.isSteelyardApp()) {
                //未稳定状态数量不能保存
                if (isBalance && !bean.isStable() && isBlueConnected()){
                    onAddItemVoucherFailed(new ErrorMsg("存在未稳定的入库数量，请输入或读取稳定的数值"));
                    return;
                }
            }
            Batch batch = new Batch();
            batch.setDepotintime(bean.getProductdate());
            batch.setInamount(bean.getInamount());
            batch.setGiveamount(bean.getGiveamount());
            batchList.add(batch);
        }

        // Compares only the date part before the space in each pair of rows. Example: two rows on
        // the same day at 08:00 and 17:30 are rejected with both batch indices in the message.
        int length = batchsBeen.size();
        for (int i = 0; i < length; i++) {
            int index = batchsBeen.get(i).getIndex();
            String replacedTime = batchsBeen.get(i).getProductdate().split(" ")[0];
            for (int j = i + 1; j < length; j++) {
                int otherIndex = batchsBeen.get(j).getIndex();
                String date = batchsBeen.get(j).getProductdate().split(" ")[0];
                if (replacedTime != null && replacedTime.equalsIgnoreCase(date)) {
                    String string = String.format("注意：批次%1$d批次%2$d的生产日期重复", index, otherIndex);//同一个商品，同一天不能有两个批次
                    onAddItemVoucherFailed(new ErrorMsg(string));
                    return;
                }
            }
        }

        // The batch beans are replaced by plain Batch objects just before sending; the two true
        // flags become false on the confirm retry.
        goods.setBatchs(batchList);
        presenter.editItem(goods, lspid, isStore, true, true, mDetailLdid, bcheck);
    }

    @Override
    public void onEdititemFailed(ErrorMsg msg) {
        showFailedMessage(msg);
    }

    @Override
    public void onEdititemFailed(@NonNull final NewPurchaseinDetailBean.NPDDataBean goods,
                                 @NonNull NewPurchaseinEditBean msg,
                                 final boolean isStore,
                                 final String mDetailLdid) {
        MyProgressDialog.dismiss();
        // When the server asks for confirmation ("1"), confirming resends the same goods with both
        // flags false; otherwise its message is shown.
        if ("1".equals(msg.getIsShowConfirm())) {
            DialogUtils.showNormalDialog(getContext(),
                    msg.getMsg(),
                    new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            presenter.editItem(goods,
                                    lspid,
                                    isStore,
                                    false,
                                    false,
                                    mDetailLdid,
                                    bcheck);
                        }
                    });
        } else {
            showFailedMessage(new ErrorMsg(msg.getMsg()));
        }
    }

    @Override
    public void onEdititemFailed(NewPurchaseinEditBean msg) {

    }

    @Override
    public void onEdititemSuccess(NewPurchaseinEditBean bean) {
        // A successful edit closes the screen.
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "修改成功");
        finish();
    }

    @Override
    public void onGetGoodFailed(ErrorMsg msg) {

    }

    @Override
    public void onGetGoodSuccess(List<GoodsBean> data, String createType) {

    }

    @Override
    public void onDelItemFailed(ErrorMsg msg) {
        showFailedMessage(msg);
    }

    @Override
    public void onDelItemSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "删除成功");
        finish();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> data) {
        // A locked round setting kept in SharedPreferences overrides the checked and lock state of
        // the entry with the same key.
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        if (settingsRoundLock != null) {
            for (SettingsRoundBean bean : data) {
                if (bean.getRoundKey().equals(settingsRoundLock.getRoundKey())) {
                    bean.setChecked(settingsRoundLock.isChecked());
                    bean.setLock(settingsRoundLock.isLock());
                }
            }
        }
        rounds = data;
        MyProgressDialog.dismiss();
        //判断rounds集合中是否有一条数据为已开通
        boolean isOpen = false;
        for (SettingsRoundBean bean : rounds) {
            // Stops at the first entry with status "1", so isOpen is true when at least one
            // rounding way is open.
            isOpen = "1".equals(bean.getStatus());
            if (isOpen)
                break;
        }
        updateRoundingOpt(isOpen);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg msg) {

    }

    /**
     * 根据是否开通取整方式来隐藏/显示取整
     */
    private void updateRoundingOpt(boolean isOpen) {
        adapter.setRoundEnable(isOpen);
    }

    private void showFailedMessage(ErrorMsg msg) {
        // Dismisses any progress dialog before the error dialog, because callers show one before
        // their request.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");
    }

    private void toAppendGoods(boolean isAppendNext) {
    }

    @Override
    public void onStorageAmountFocus(int position) {
        // The listener is registered only in scale mode, with the store's scale on and outside
        // window mode.
        currentFocusPosition = position;
        if (SCMSettingParamUtils.isSteelyardApp() && isBalance && !isWindow) {
            //注册蓝牙数据监听
            SCMBlueToothManager.getInstance().toRegistBlueReceive(this, mBlueToothChangeListente);
        }
    }

    @Override
    public void onStorageAmountUnFocus(int position) {
        // Only the row that holds focus can clear it, so a late unfocus from an earlier row does
        // not drop the listener for the newer row.
        if (currentFocusPosition == position) {
            currentFocusPosition = -1;
            SCMBlueToothManager.getInstance().toUnRegistBlueReceive(mBlueToothChangeListente);
        }
        isFirst = true;
    }

    @Override
    public void onRoundItemClick(int pos, SettingsRoundBean bean) {
        // A tap gives the selected row round status "2"; a long tap gives "3" for a locked entry.
        // Both save the key as the default through goround.
        if (adapter.getSelectPostion() >= 0) {
            NewPurchaseinDetailBean.NPDDataBean.BatchsBean model = adapter.getItem(adapter.getSelectPostion());
            if (model != null) {
                model.setRoundStatus("2");
                model.setRoundWay(bean.getRoundKey());
            }
        }
        adapter.notifyItemChanged(pos);
        goround(bean.getRoundKey(), "");
    }

    @Override
    public void onRoundItemLongClick(int pos, SettingsRoundBean bean) {
        if (adapter.getSelectPostion() >= 0) {
            NewPurchaseinDetailBean.NPDDataBean.BatchsBean model = adapter.getItem(adapter.getSelectPostion());
            if (model != null) {
                if (bean.isLock()) {
                    model.setRoundStatus("3");
                } else {
                    model.setRoundStatus("2");
                }
                model.setRoundWay(bean.getRoundKey());
            }
        }
        adapter.notifyItemChanged(pos);
        goround(bean.getRoundKey(), "");
    }

    @Override
    public void onPeelSure(String peelValue, String peeltype) {
        String peel;
        // Peel type "2" halves the value to two places. Example: "1.5" sends 0.75 to the scale,
        // while the row still shows 1.5.
        if ("2".equals(peeltype)) {
            //peeltype为2时按一半的值设置皮重
            peel = String.valueOf(BigDecimalUtils.div(peelValue, "2", 2));
        } else {
            peel = peelValue;
        }
        SCMBlueToothManager.getInstance().setPeel(peel);
        popupWindowRounOrPeel.dismiss();
        NewPurchaseinDetailBean.NPDDataBean.BatchsBean model = adapter.getItem(currentFocusPosition);
        if (model != null) {
            model.setPeelValue(peelValue);
            adapter.setData(currentFocusPosition, model);
        }
        // Clearing lastWeight makes the next scale reading apply even if it repeats the old
        // weight.
        lastWeight = "";
        isFirst = true;
    }

    /**
     * 取整按钮
     */
    private void toRounding() {
        // Uses the rounds cached by onResume. Without them it only fetches;
        // onGetRoundSettingsSuccess then caches them but opens no popup, so the user has to tap
        // again.
        if (rounds != null) {//取整设置缓存在内存中
            showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getRoundSettings(getContext(),lsid);
        }
    }

    /**
     * 剥皮按钮
     */
    private void toNumPeeling() {
        SettingsPeelBean settingsPeelBean =
                SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        // Peel settings come from SharedPreferences; without them a fetch stores them there, and
        // the popup opens on the next tap.
        if (settingsPeelBean != null) {
            //SP中有剥皮设置则直接弹出，否则重新获取
            showNumPeelingDialog(settingsPeelBean);
        } else {
            MyProgressDialog.show(getContext());
            presenter.getPeelSettings(lsid);
        }
    }

    private void showNumPeelingDialog(SettingsPeelBean settingsPeelBean) {
        // One popup is shared by rounding and peeling, created lazily and anchored on the bound
        // view.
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

    private void goround(String roundKey, String createType) {//手动调整为要更新取整方式
        // 将原有取整方式更改
        if (!"".equals(roundKey)) {
            presenter.setDefaultRound(roundKey);
        } else {
            T.showShort(getContext(), "请重新选择取整方式");
        }
    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String roundKey) {
        // Only the key is kept locally after the server accepts the new default.
        if (defaultRound == null) {
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(roundKey);
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg msg) {

    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean settingsPeelBean) {
        // SharedPreferences is written only when the stored settings are missing or not equal to
        // the new ones.
        SettingsPeelBean model = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        if (model == null || !model.equals(settingsPeelBean)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(settingsPeelBean);
        }
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg msg) {
    }

    @Override
    public void onGetgetRateListSuccess(List<Tax> taxes) {
        // Each tax rate becomes the item name with its rate id as id; the default item is matched
        // by the goods' tax with an empty id.
        List<SelectBean> selectBeans = new ArrayList<>();
        for (Tax tax : taxes) {
            SelectBean bean = new SelectBean(tax.getRate(), tax.getRateid());
            selectBeans.add(bean);
        }
        mSpinnerTax.setDatas(selectBeans);
        mSpinnerTax.setDefaultItem(new SelectBean(goods.getTax(), ""));
    }

    @Override
    public void onGetgetRateListFail(ErrorMsg errorMsg) {

    }
}
