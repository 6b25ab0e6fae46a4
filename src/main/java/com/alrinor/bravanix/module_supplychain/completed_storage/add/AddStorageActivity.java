/*
 * Runs the screen for building a completed-product warehouse-in entry. The user picks a goods item
 * from a common-goods strip, a picker dialog, a search screen or a barcode scan, enters a
 * quantity, then picks or scans a production group, and each pick adds a GoodsBean row to the top
 * of the added-rows list. On creation the screen reads the warehouse id, mode flags and any
 * carried-over lists from the intent extras, loads the warehouse's goods and group data from the
 * network, and in manual mode also loads the common goods. Two lists are shared across the
 * methods: mGoodsList feeds the horizontal goods strip, and mGroupAndGoodsList holds the added
 * rows, which are written through to a greenDAO table together with a crash-flag row. Scan results
 * come back through onActivityResult, and picks from other screens arrive as EventBus events in
 * onReceiveEvent.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.db.BaseDbHelper;
import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.AddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.IAddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsAndGroupNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.CompletedStorageGoodsConvert;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.GoodsSelectGridViewAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.view.GroupAdapter;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsResponseBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.view.SelectGoodsActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view.ProduceGroupActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.review.RemoveGoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.review.ReviewGoodsActivity;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.SoftKeyboardUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.PriceUtil;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.CustomerSelectDialog;
import com.alrinor.bravanix.view.SpaceItemDecoration;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;
import com.alrinor.greendao.bean.CompletedStorageCrashType;
import com.alrinor.greendao.bean.CompletedStorageCreateBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SCM-完工产品入库
 */
@BindEventBus
public class AddStorageActivity extends BaseOAActivity implements OnItemClickListener<GoodsBean> {

    //货品列表
    @BindView(R.id.gvGoods) protected RecyclerView mGoodsGridView;
    /**
     * 当前选择货品名称提示指示
     */
    @BindView(R.id.tvGoodsName) protected EditText mTvGoodsName;
    /**
     * 当前选择货品单位提示指示
     */
    @BindView(R.id.mTvGoodsUnit) protected TextView mTvGoodsUnit;

    /**
     * Quantity typed by the user. Its text is copied into new rows and into launch intents, and
     * showSoftInputFromWindow clears it on every new selection.
     */
    @BindView(R.id.tvGoodsNum) protected EditText mTvGoodsNum;//goodsNumber
    @BindView(R.id.groupRecyclerView) protected RecyclerView mGroupRecyclerView;
    @BindView(R.id.dividerView) protected View mDividerView;
    /**
     * The icon is switched between a search icon and a scan icon by checkAddModeFillView,
     * depending on manual mode.
     */
    @BindView(R.id.goodsCodeImage) protected ImageView mIvGoodsCode;//搜索商品
    /**
     * afterTextChanged highlights this icon whenever the quantity field is non-empty.
     */
    @BindView(R.id.groupCodeImage) protected ImageView mIvGroupCode;//生产小组
    @BindView(R.id.goods) TextView goods;
    @BindView(R.id.goodsNum) TextView goodsNum;
    /**
     * isShowMoreWidget shows this view only when the strip holds more than two goods. Tapping it
     * opens a picker over mGoodsList.
     */
    @BindView(R.id.tvGoodsMore) protected LinearLayout mTvGoodsMore;

    private GroupAdapter mGroupAdapter;//小组货品列表adapter
    private GoodsSelectGridViewAdapter mGoodsSelectAdapter;//货品选择列表adapter
    /**
     * Backing list of the goods strip. Some paths replace it with a new list, so every change is
     * followed by setList on the adapter.
     */
    private List<GoodsBean> mGoodsList;
    /**
     * Rows added so far, newest at index 0. This is the list persisted by setDbGoodsList, passed
     * to the review, scan and group screens, and shown by mGroupAdapter.
     */
    private List<GoodsBean> mGroupAndGoodsList;
    /**
     * Network result that holds the warehouse's goods (getGoodData) and groups (getPgnameData).
     * Scanned codes are matched against it. A successful fetchGoodsDataSource replaces it.
     */
    private GoodsAndGroupNetBean mGoodsAndGroupNetList;
    /**
     * startCodeCodeActivity uses 0x835 for scan type 0 (goods) and 0x836 for any other type
     * (group). onActivityResult branches on these two values.
     */
    private int REQUEST_CODE_CODE_GOODS = 0x835;
    private int REQUEST_CODE_CODE_GROUP = 0x836;
    /**
     * Goods picked most recently. Its name, unit, id and norm are copied onto each new group row.
     * The group button refuses to continue while this is null.
     */
    private GoodsBean mCurrentSelectGoods;
    /**
     * Detail table helper. setDbGoodsList overwrites its stored rows from mGroupAndGoodsList, and
     * the leave dialog clears it.
     */
    private BaseDbHelper<CompletedStorageGoodsBean, CompletedStorageGoodsBean> mDbHelper;

    /**
     * Warehouse id taken from the extras. It is sent as "lpldid" when fetching goods and groups,
     * and parsed to an int when fetching common goods.
     */
    private String mProcessWarehouseId;
    /**
     * Helper for the table that holds the crash-flag row written by setDbCrashType.
     */
    private BaseDbHelper<CompletedStorageCrashType, CompletedStorageCrashType> mDbCrashType;
    /**
     * True when goods are being added to an existing order. Each new row is stamped with it, and
     * in this mode deleting a row not added in this session goes through the server.
     */
    private boolean mIsAppend;
    public static final String INETN_KEY_PROCESS_WAREHOUSE_ID = "processWarehouseId";
    /**
     * Order id from the extras. It is forwarded to every child screen and used when converting
     * rows for storage.
     */
    private String mOrderId;
    /**
     * Read from the extras. When neither this nor mIsAppend is set, onCreate drops the newest
     * carried-over row.
     */
    private boolean mIsErrEnter;
    /**
     * Only forwarded to the review screen as "isClickAddWidget".
     */
    private boolean mIsClickAddWidget;

    /**
     * Result extra key that onActivityResult reads for both goods scans and group scans.
     */
    public final static String GOODS_CODE_TEXT = "GoodsCodeText";
    public static final String INTENT_KEY_ORDER_ID = "orderId";
    public static final String INTENT_KEY_ADD_GOODS_TYPE = "addGoodsType";
    public static final String INTENT_KEY_GOODS_LIST = "goodsList";
    public static final String INTENT_KEY_GOODS_NUMBER = "goodsNumber";
    public static final String INTENT_KEY_GOODS_GROUP_LIST = "goodsAndGroupList";
    public static final String INTENT_KEY_ERR_ENTER_TYPE = "mIsErrEnter";
    public static final String GROUP_CODE_TEXT = "groupCodeText";

    /**
     * Process-wide handler saved in onCreate before it is replaced. onDestroy puts it back.
     */
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private static final String TAG = "AddStorageActivity";

    /**
     * Without intent extras none of the setup below runs: no lists are restored, no data is
     * fetched and no crash handler is installed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            mProcessWarehouseId = extras.getString(INETN_KEY_PROCESS_WAREHOUSE_ID);
            mIsAppend = extras.getBoolean(INTENT_KEY_ADD_GOODS_TYPE, false);
            mIsErrEnter = extras.getBoolean(INTENT_KEY_ERR_ENTER_TYPE, false);
            mIsClickAddWidget = extras.getBoolean("isClickAddWidget", false);
            List<GoodsBean> goodsAndGroupList = extras.getParcelableArrayList(INTENT_KEY_GOODS_GROUP_LIST);
            List<GoodsBean> goodsList = extras.getParcelableArrayList(INTENT_KEY_GOODS_LIST);
            String goodsNumber = extras.getString(INTENT_KEY_GOODS_NUMBER);
            // Prefills the quantity field. A missing or empty value becomes an empty field.
            mTvGoodsNum.setText(TextUtil.isEmpty(goodsNumber) ? "" : goodsNumber);
            mOrderId = extras.getString(INTENT_KEY_ORDER_ID);
            if (goodsList != null && !goodsList.isEmpty()){
                mGoodsList = goodsList;
                // Both adapter null checks skip the refresh when an adapter has not been created.
                // The list fields are still assigned.
                if (mGoodsSelectAdapter != null) {
                    mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
                }
            }

            if (goodsAndGroupList != null && !goodsAndGroupList.isEmpty()){
                // Rows are always inserted at index 0, so this drops the newest carried-over row.
                // The isEmpty check above guarantees there is an element to remove.
                if (!mIsErrEnter && !mIsAppend) {
                    //状态打开当中没有继续操作添加数据，而是返回了，这里数据需要删除一条,
                    goodsAndGroupList.remove(0);
                }
                mGroupAndGoodsList = goodsAndGroupList;
                if (mGroupAdapter != null) {
                    mGroupAdapter.setList((ArrayList<GoodsBean>) mGroupAndGoodsList);
                }
            }
            // Asynchronous request. Until it succeeds, mGoodsAndGroupNetList keeps its previous
            // value, and the scan buttons check against that value.
            fetchGoodsDataSource();
            checkAddModeFillView();
            // The current handler is saved before replacement so the new handler can delegate to
            // it and onDestroy can restore it.
            mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // In append mode the restored rows are written to the detail table right away.
            if (mIsAppend) {
                setDbGoodsList();
            }
            // On any uncaught exception in the process, the crash flag and the current rows are
            // saved first, then the exception is handed to the previous handler.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    setDbCrashType();
                    setDbGoodsList();
                    mDefaultUncaughtExceptionHandler.uncaughtException(t, e);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The crash flag is rewritten every time the screen starts.
        setDbCrashType();
    }

    /**
     * Stores a flag row with crash and crashType both set to 1. Any exception is printed and
     * swallowed, so a database error cannot stop the screen or the crash handler.
     */
    private void setDbCrashType() {
        try {
            CompletedStorageCrashType type = new CompletedStorageCrashType();
            type.setCrash(1);
            type.setCrashType(1);
            mDbCrashType.saveOrUpdate(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDbGoodsList() {
        try {
            // Converts the whole row list with the order id, append flag and warehouse id, and
            // saves the result in one call. Failures are printed and swallowed.
            mDbHelper.saveOrUpdate(CompletedStorageGoodsConvert.goodsConvertDbList(mGroupAndGoodsList,mOrderId,mIsAppend,mProcessWarehouseId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the warehouse id is saved here. The lists and flags are not.
        outState.putString(INETN_KEY_PROCESS_WAREHOUSE_ID,mProcessWarehouseId);
    }

    @Override
    public void initParmers() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_add_storage);
        ButterKnife.bind(this);
        // The top bar's other button asks the user to confirm leaving with unsaved data.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {

            @Override
            public void onOtherListener() {
                DialogUtils.showCustomMessageDialog(getContext(),
                        "您的数据未提交，确认离开?",
                        "取消", "确定",
                        new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                //清除详细数据数据库
                                dbDeleteAll(null,mDbHelper,mDbCrashType);
                                // The 300 ms delay lets the keyboard be hidden before finish runs.
                                mTvGoodsNum.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyBoardUtils.closeKeybord(mTvGoodsNum, AddStorageActivity.this);
                                        SoftKeyboardUtils.hideSoftKeyboard(AddStorageActivity.this);
                                        finish();
                                    }
                                },300);
                            }
                        });
            }
        });
        //跳转复查方法
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {

            @Override
            public void onControlOneListener() {
                // The review screen is opened only with at least one added row. Otherwise a toast
                // asks the user to create an entry first.
                if (mGroupAndGoodsList != null && !mGroupAndGoodsList.isEmpty()) {
                    KeyBoardUtils.closeKeybord(mTvGoodsNum, AddStorageActivity.this);
                    //开始跳转
                    Bundle bundle = new Bundle();
                    // The added rows travel under the goods-list key, together with the append
                    // flag, the order id and the widget flag.
                    bundle.putParcelableArrayList(INTENT_KEY_GOODS_LIST, (ArrayList<? extends Parcelable>) mGroupAndGoodsList);
                    bundle.putBoolean("isAppend", mIsAppend);
                    bundle.putString("produceStorageId", mOrderId);
                    bundle.putBoolean("isClickAddWidget", mIsClickAddWidget);
                    gotoActivity(ReviewGoodsActivity.class,bundle);
                } else {
                    common.utils.T.showShort(getApplicationContext(), "请新建入库单");
                }
            }
        });
        mTvGoodsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    TextUtil.showSoftInputFromWindow(AddStorageActivity.this, mTvGoodsNum);
                }
            }
        });
        // A row click in the group list means delete, after a confirmation dialog.
        mGroupAdapter = new GroupAdapter(AddStorageActivity.this, new OnItemClickListener<GoodsBean>() {

            @Override
            public void onItemClickLister(View view, final int position, final GoodsBean bean) {
                //删除方法
                DialogUtils.showCustomMessageDialog(getContext(),
                        "您确定要删除这条数据吗？",
                        "取消", "确定",
                        new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                // In append mode, a row whose isAppend is false was not added in
                                // this session, so removeGoods deletes it on the server first.
                                // Every other row is removed locally, the table is rewritten and
                                // the list is redrawn.
                                if (mIsAppend) {
                                    if (!bean.isAppend()) {
                                        removeGoods(bean.getOrderId(),position);
                                        return;
                                    }
                                }
                                mGroupAndGoodsList.remove(position);
                                setDbGoodsList();
                                mGroupAdapter.notifyDataSetChanged();
                            }
                        });
            }
        });
        // This activity is the strip's click listener; see onItemClickLister.
        mGoodsSelectAdapter = new GoodsSelectGridViewAdapter(getApplicationContext(), this);
        mGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fresh empty lists are created and handed to both adapters. Later code mutates or
        // replaces them and then calls setList again.
        mGoodsList = new ArrayList<>();
        mGroupAndGoodsList = new ArrayList<>();
        mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
        mGroupAdapter.setList((ArrayList<GoodsBean>) mGroupAndGoodsList);
        mGroupRecyclerView.setAdapter(mGroupAdapter);
        // Horizontal strip with a 20dp gap, converted to pixels by dip2px.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //常用货品列表
        mGoodsGridView.setLayoutManager(layoutManager);
        mGoodsGridView.setAdapter(mGoodsSelectAdapter);
        mGoodsGridView.addItemDecoration(new SpaceItemDecoration(PhoneUtils.dip2px(20,getApplicationContext()), 0));
        mDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance().getDaoSession().getCompletedStorageGoodsBeanDao());
        mDbCrashType = new BaseDbHelper<>(DatabaseManager.getInstance().getDaoSession().getCompletedStorageCrashTypeDao());
        isShowMoreWidget();
        // The name box is display-only. Only setSelectGoodsValue fills it.
        mTvGoodsName.setEnabled(false);//货品名称只做展示，不可直接输入
        mTvGoodsNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The group icon uses its highlighted drawable for any non-empty text and the normal
            // drawable when empty.
            @Override
            public void afterTextChanged(Editable s) {
                //有输入数量时 小组按钮高亮
                mIvGroupCode.setImageDrawable(getResources().getDrawable(s!=null && s.length()>0 ? R.drawable.ico_code_group : R.drawable.ico_code_group_normal));
            }
        });
    }

    /**
     * check add mode fill next view data.
     * 手动模式下加载常用货品，并切换货品按钮图标
     */
    private void checkAddModeFillView() {
        // Manual mode appends common goods to the strip (isAdd true). The button icon is then set
        // to search in manual mode and to scan otherwise.
        if( SCMSettingParamUtils.isManualCompletedStorage()) {
            fetchCollectGoods(true);
        }
        mIvGoodsCode.setImageDrawable(getResources().getDrawable(SCMSettingParamUtils.isManualCompletedStorage() ? R.drawable.ico_search_red : R.drawable.ico_code));
    }

    @Override
    public void initValues() {
        mGoodsAndGroupNetList = new GoodsAndGroupNetBean();
    }

    /**
     * 显示货品选择对话框
     */
    private void showGoodsDialog() {
        // Dialog items are built in mGoodsList order, so the clicked position indexes mGoodsList
        // directly. For example, with items A, B, C, tapping position 1 selects mGoodsList.get(1),
        // which is B.
        List<String> items = new ArrayList<>();
        for (GoodsBean goodsBean : mGoodsList) {
            items.add(goodsBean.getGoodsName());
        }
        CustomerSelectDialog dialog = new CustomerSelectDialog(this, items, "");
        dialog.show();
        dialog.setOnItemClickListener(new CustomerSelectDialog.OnItemClickListener() {

            @Override
            public void onItemClick(String item, int position) {
                final GoodsBean goodsBean = mGoodsList.get(position);
                mTvGoodsName.setText(goodsBean.getGoodsName());
                setSelectGoodsValue(goodsBean.getGoodsName(),goodsBean.getGoodsUnit());
                mCurrentSelectGoods = goodsBean;
            }
        });
    }

    @OnClick({R.id.groupCodeImage,R.id.goodsCodeImage,R.id.tvGoodsMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoodsMore:
                showGoodsDialog();
                break;
            case R.id.goodsCodeImage:
                // The empty-data toast fires only when the goods list is non-null and empty. A
                // null list, such as before the fetch returns, lets the flow continue.
                List<GoodsAndGroupNetBean.GoodDataBean> goodData2 = mGoodsAndGroupNetList.getGoodData();
                if (goodData2!=null && goodData2.isEmpty()) {
                    common.utils.T.showShort(getContext(),"该仓库没有有效的货品");
                    return;
                }
                // The search screen is started without a request code, so nothing comes back
                // through onActivityResult. A pick arrives later through onReceiveEvent.
                if (SCMSettingParamUtils.isManualCompletedStorage()) {
                    //手动
                    startActivity(SelectGoodsActivity.createJumpIntent(getContext(),mProcessWarehouseId,mGroupAndGoodsList,mOrderId));
                } else {
                    //自动扫码货品
                    startCodeCodeActivity(0);
                }
                // The keyboard is closed after either branch.
                KeyBoardUtils.closeKeybord(mTvGoodsNum, AddStorageActivity.this);
                break;

            case R.id.groupCodeImage:
                List<GoodsAndGroupNetBean.PgnameDataBean> groupListByNet = mGoodsAndGroupNetList.getPgnameData();
                // As with goods, only a non-null empty group list stops the flow here.
                if (groupListByNet!=null && groupListByNet.isEmpty()) {
                    common.utils.T.showShort(getContext(),"该门店没有有效产能小组");
                    return;
                }
                // Checks run in order: a goods item must be selected, then the quantity must be
                // non-empty, and only then is a group screen or scan opened.
                if (mCurrentSelectGoods == null) {
                    common.utils.T.showShort(this, "请选择货品");
                } else {
                    String goods_num = mTvGoodsNum.getText().toString();
                    if (TextUtil.isEmpty(goods_num)) {
                        common.utils.T.showShort(this,"请输入货品数量");
                    } else {
                        // Manual mode opens the group picker with the quantity text and the
                        // current rows. Its pick returns as an event handled by groupsSelectAfter.
                        if (SCMSettingParamUtils.isManualCompletedStorage()) {
                            Intent intent = new Intent(this, ProduceGroupActivity.class);
                            intent.putExtra(INETN_KEY_PROCESS_WAREHOUSE_ID,mProcessWarehouseId);
                            intent.putExtra(INTENT_KEY_ORDER_ID,mOrderId);
                            intent.putParcelableArrayListExtra(INTENT_KEY_GOODS_LIST, (ArrayList<? extends Parcelable>) mGroupAndGoodsList);
                            intent.putExtra(INTENT_KEY_GOODS_NUMBER,mTvGoodsNum.getText().toString());
                            startActivity(intent);
                        } else {
                            //自动扫码小组
                            startCodeCodeActivity(2);
                        }
                        KeyBoardUtils.closeKeybord(mTvGoodsNum, AddStorageActivity.this);
                    }
                }
                break;
        }
    }

    /**
     * fetch goods and groups Data Source.
     */
    private void fetchGoodsDataSource() {
        // A progress dialog stays up until either callback dismisses it. The current time in
        // milliseconds is sent as the first request argument.
        MyProgressDialog.show(this.getContext());
        Map<String,String> map = new HashMap<>();
        map.put("lpldid", this.mProcessWarehouseId);
        String json = "" + System.currentTimeMillis();
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().fetchGoodsDataSource(json, map), new SCMAPIUtil.NetCallback<GoodsAndGroupNetBean>() {

            @Override
            public void onFailed(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
                common.utils.T.showShort(getApplicationContext(), "数据异常请稍后再试");
            }

            @Override
            public void onSuccessed(GoodsAndGroupNetBean data, int code) {
                MyProgressDialog.dismiss();
                // Success replaces the network data. Failure keeps the old data and shows a "data
                // error, try again later" toast.
                mGoodsAndGroupNetList = data;
            }
        });
    }

    /**
     * 获取常用货品
     */
    private void fetchCollectGoods(final boolean isAdd) {
        MyProgressDialog.show(getContext());
        AddCompletedStorageDataSource dataSource = new AddCompletedStorageDataSource();
        // A null or non-numeric warehouse id makes parseInt throw before any request is sent.
        dataSource.fetchCollectGoods(Integer.parseInt(mProcessWarehouseId), new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<GoodsResponseBean>() {

            @Override
            public void onSucceed(GoodsResponseBean data) {
                MyProgressDialog.dismiss();
                // Conversion runs only when both the response and its list are non-null. Failure
                // just dismisses the dialog and leaves the strip unchanged.
                List<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> mCollectGoodsList = data != null ? data.getData() : null;//常用货品
                if (data != null && mCollectGoodsList != null) {
                    collectListConvertGoodList(mCollectGoodsList,isAdd);
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
            }
        });
    }

    /**
     * Maps lgid, lgname, lguname and std onto goods id, name, unit and norm. Appending does not
     * check for goods already in the strip.
     */
    private void collectListConvertGoodList(List<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> mCollectGoodsList,boolean isAdd) {
        List<GoodsBean> list = new ArrayList<>();
        if (mCollectGoodsList != null) {
            for (com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean bean : mCollectGoodsList) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(bean.getLgid());
                goodsBean.setGoodsName(bean.getLgname());
                goodsBean.setGoodsUnit(bean.getLguname());
                goodsBean.setGoodsNorm(bean.getStd());
                list.add(goodsBean);
            }
        }
        if (isAdd) {
            mGoodsList.addAll(list);
        } else {
            mGoodsList = list;
        }
        // The adapter is handed the list again because mGoodsList may now be a new object. The
        // more-button visibility is then refreshed.
        mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
        isShowMoreWidget();
    }

    /**
     * scan_type carries the request value (0 for goods, 2 for group). The current rows, the
     * network group and goods lists, the warehouse, the quantity and the order id are also passed.
     * The casts require these lists to be ArrayList instances.
     */
    private void startCodeCodeActivity(int requestCode) {
        Intent intent = new Intent(getContext(), SCMCaptureActivity.class);
        intent.putExtra("scan_type",requestCode);
        intent.putParcelableArrayListExtra(AddStorageActivity.INTENT_KEY_GOODS_GROUP_LIST, (ArrayList<? extends Parcelable>) mGroupAndGoodsList);
        intent.putParcelableArrayListExtra("groupListByNet", (ArrayList<? extends Parcelable>) mGoodsAndGroupNetList.getPgnameData());
        intent.putParcelableArrayListExtra("goodsListByNet", (ArrayList<? extends Parcelable>) mGoodsAndGroupNetList.getGoodData());
        intent.putExtra(INETN_KEY_PROCESS_WAREHOUSE_ID,mProcessWarehouseId);
        intent.putExtra(INTENT_KEY_GOODS_NUMBER,mTvGoodsNum.getText().toString());
        intent.putExtra(INTENT_KEY_ORDER_ID,mOrderId);
        // 0 picks the goods request code. Any other value picks the group request code.
        if (requestCode == 0) {
            startActivityForResult(intent,REQUEST_CODE_CODE_GOODS);
        } else {//组CODE
            startActivityForResult(intent,REQUEST_CODE_CODE_GROUP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_CODE_GOODS == requestCode) {//GOODS CODE:
            if (Activity.RESULT_OK == resultCode) {//SUCCED BACK
                if(data != null) {
                    // The scanned code is compared with each network goods code. On a match, a new
                    // GoodsBean with the scanned code becomes the current selection. If several
                    // entries match, the last one stays selected.
                    String goodsCodeText = data.getStringExtra(GOODS_CODE_TEXT);
                    List<GoodsAndGroupNetBean.GoodDataBean> goodData = mGoodsAndGroupNetList.getGoodData();
                    if (goodsCodeText != null && mGoodsAndGroupNetList != null && mGoodsAndGroupNetList.getGoodData() != null) {
                        for (GoodsAndGroupNetBean.GoodDataBean bean : goodData) {
                            if (goodsCodeText.equals(bean.getCode())) {
                                if (!mGoodsList.contains(bean)) {
                                    GoodsBean goodsSelectBean = new GoodsBean();
                                    goodsSelectBean.setGoodsId(bean.getLgid());
                                    goodsSelectBean.setGoodsName(bean.getLgname());
                                    goodsSelectBean.setGoodsUnit(bean.getLguname());
                                    goodsSelectBean.setGoodsCode(goodsCodeText);
                                    goodsSelectBean.setGoodsNorm(bean.getStd());
                                    mCurrentSelectGoods = goodsSelectBean;
                                    setSelectGoodsValue(mCurrentSelectGoods.getGoodsName(),mCurrentSelectGoods.getGoodsUnit());
                                }
                            }
                        }
                    }
                }
            }
            // Runs on cancel as well as on success, so the quantity is cleared and the keyboard
            // shown either way.
            showSoftInputFromWindow(mTvGoodsNum);
        } else if(REQUEST_CODE_CODE_GROUP == requestCode) {
            if (Activity.RESULT_OK == resultCode) {//SUCCED BACK
                if(data != null) {
                    // The group code is read under the same extra key as goods codes.
                    String groupCodeText = data.getStringExtra(GOODS_CODE_TEXT);//GROUP
                    List<GoodsAndGroupNetBean.PgnameDataBean> groupListByNet = mGoodsAndGroupNetList.getPgnameData();
                    if (groupCodeText != null && mGoodsAndGroupNetList != null && groupListByNet != null) {
                        for (GoodsAndGroupNetBean.PgnameDataBean bean1 : groupListByNet) {
                            // Each group whose code matches becomes a new row that combines that
                            // group with the current goods and the typed quantity.
                            if (groupCodeText.equals(bean1.getCode())) {
                                GoodsBean bean = new GoodsBean();
                                bean.setGoodsUnit(mCurrentSelectGoods.getGoodsUnit());
                                bean.setGoodsNorm(mCurrentSelectGoods.getGoodsNorm());
                                bean.setGoodsName(mCurrentSelectGoods.getGoodsName());
                                bean.setGoodsId(mCurrentSelectGoods.getGoodsId());
                                // An empty quantity becomes "0". The value is formatted with
                                // PriceUtil.getPriceConvert at the configured amount digits and
                                // parsed back to a double. If any step throws, the row keeps its
                                // default quantity.
                                String goodsNum = TextUtil.isEmpty(mTvGoodsNum.getText().toString()) ? "0" : mTvGoodsNum.getText().toString();
                                try {
                                    bean.setGoodsNum(Double.parseDouble(PriceUtil.getPriceConvert(Double.parseDouble(goodsNum), SCMSettingParamUtils.getAmountDigit())));
                                } catch (Exception e) {
                                }
                                bean.setGoodsCode(groupCodeText);
                                bean.setGroupName(bean1.getName());
                                bean.setGroupId(bean1.getLpgid());
                                bean.setAppend(mIsAppend);
                                // The newest row goes to the top of the added list.
                                mGroupAndGoodsList.add(0, bean);
                                // Updates the strip. A goods id not yet in the strip is put at the
                                // front. An existing entry with that id is removed and the new row
                                // inserted at the front. For example, strip X, Y, Z with a new row
                                // for Y becomes Y', X, Z.
                                if (mGoodsList.size() > 0) {
                                    List<Object> goodsIds = new ArrayList<>();
                                    for (GoodsBean goodsBean : mGoodsList) {
                                        goodsIds.add(goodsBean.getGoodsId());
                                    }
                                    if (!goodsIds.contains(bean.getGoodsId())) {
                                        mGoodsList.add(0, bean);
                                        mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
                                    } else {
                                        for (int i = 0; i < mGoodsList.size(); i++) {
                                            GoodsBean goodsSelectBean = mGoodsList.get(i);
                                            if(goodsSelectBean.getGoodsId().equals(bean.getGoodsId())) {
                                                mGoodsList.remove(i);
                                                mGoodsList.add(0, bean);
                                            }
                                        }
                                    }
                                } else {
                                    // An empty strip simply receives the new row.
                                    mGoodsList.add(0, bean);
                                }
                                mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
                                setSelectGoodsValue(mCurrentSelectGoods.getGoodsName(),mCurrentSelectGoods.getGoodsUnit());
                                isShowMoreWidget();
                            }
                        }
                        // The adapter refresh and table write run after the loop, even when no
                        // group code matched.
                        mGroupAdapter.setList((ArrayList<GoodsBean>) mGroupAndGoodsList);
                        setDbGoodsList();
                    }
                }
            }
            showSoftInputFromWindow(mTvGoodsNum);
        }
    }


    //点击货品列表中item
    @Override
    public void onItemClickLister(View view, int position, GoodsBean item) {
        setSelectGoodsValue(item.getGoodsName(),item.getGoodsUnit());
        mCurrentSelectGoods = item;
        showSoftInputFromWindow(mTvGoodsNum);
    }

    @Override
    public void onReceiveEvent(final Event event) {
        super.onReceiveEvent(event);
        // Each event type is routed to one handler. Null events and unknown types are ignored.
        if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_FIRST_PRODUCE_GROUT) {//选择小组
            groupsSelectAfter(event);
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_FIRST_GOODS) {//选择货品
            goodsSelectAfter(event);
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_FINISH_ADD_COMPLETED_ACTIVITY) {//关闭当前
            finish();
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_REMOVE_GOODS_SUCCEED) {//确定移除
            //移除复查里面的item
            RemoveGoodsBean bean = (RemoveGoodsBean) event.getData();
            if (bean != null) {
                int pos = bean.getPosition();
                boolean isTrue = mGroupAndGoodsList.size() > pos ? true : false;
                if (isTrue){
                    //验证
                    GoodsBean goodsBean = mGroupAndGoodsList.get(pos);
                    boolean isCheckName = goodsBean.getGoodsName().equals(bean.getName());
                    boolean isCheckId = goodsBean.getGoodsId().equals(bean.getId());
                    if (isCheckName && isCheckId) {
                        mGroupAndGoodsList.remove(pos);
                        setDbGoodsList();
                        mGroupAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS) {//移除选项
            cancelCollectGoods(event);
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_COLLECT_GOODS) {//加入选项
            collectGoodsAction(event);
        } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_CANCEL_ALL_COLLECT_GOODS) {
            closeAllCollectGoods();
        }
    }

    /**
     * Manual mode only. A non-empty strip gets the goods appended at the end unless an entry with
     * the same id and name exists. An empty strip instead reloads common goods in append mode, and
     * the event's goods is not added directly.
     */
    private void collectGoodsAction(Event event) {
        GoodsBean bean = (GoodsBean) event.getData();
        if (bean != null && SCMSettingParamUtils.isManualCompletedStorage()) {//手动就搜索添加
            if (mGoodsList.size() > 0) {
                boolean isExist = false;
                for (GoodsBean goodsBean : mGoodsList) {
                    if(goodsBean.getGoodsId().equals(bean.getGoodsId()) && goodsBean.getGoodsName().equals(bean.getGoodsName())) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    mGoodsList.add(mGoodsList.size() , bean);
                    mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
                }
                isShowMoreWidget();
            } else {
                fetchCollectGoods(true);
            }
        }
    }

    /**
     * Every added row, including repeats of the same goods, becomes a strip entry, and the
     * quantity box is emptied.
     */
    private void closeAllCollectGoods() {
        // After this assignment the common goods list starts as a copy of the group list, so later
        // changes to either list do not affect the other.
        mGoodsList = new ArrayList<>(mGroupAndGoodsList);
        mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
        mTvGoodsNum.setText("");
    }

    /**
     * Manual mode only. Goods are matched by both id and name, and the more-button visibility is
     * refreshed afterwards.
     */
    private void cancelCollectGoods(Event event) {
        RemoveGoodsBean bean = (RemoveGoodsBean) event.getData();
        if (bean != null && SCMSettingParamUtils.isManualCompletedStorage()) {//手动取消搜索常用货品
            //已添加列表为空时重新拉取常用货品，否则从常用货品中移除未添加的该货品
            if (mGroupAndGoodsList.size() > 0) {
                // Goods still used by an added row stay in the strip.
                boolean isExist = isContainsCancelCollectGoods(bean);
                if (!isExist) {
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        GoodsBean goodsBean = mGoodsList.get(i);
                        if(bean.getId().equals(goodsBean.getGoodsId()) && bean.getName().equals(goodsBean.getGoodsName())) {
                            mGoodsList.remove(i);
                            mGoodsSelectAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                relyCollect();
            }
            isShowMoreWidget();
        }
    }

    /**
     * The event data becomes the current selection. The quantity is cleared and the keyboard shown
     * even when there is no data.
     */
    private void goodsSelectAfter(Event event) {
        if (mGoodsList != null && event.getData() != null) {
            mCurrentSelectGoods = (GoodsBean) event.getData();
            setSelectGoodsValue(mCurrentSelectGoods.getGoodsName(),mCurrentSelectGoods.getGoodsUnit());
        }
        showSoftInputFromWindow(mTvGoodsNum);
    }

    /**
     * The group screen's bean receives the current goods' code, name, unit, id and norm, plus the
     * quantity and append flag. It is then inserted at the top and persisted. This relies on
     * mCurrentSelectGoods being set, which the group button checks before opening the group
     * screen.
     */
    private void groupsSelectAfter(Event event) {
        GoodsBean goodsBean = (GoodsBean) event.getData();
        if (mGroupAndGoodsList != null && goodsBean != null) {
            goodsBean.setGoodsCode(mCurrentSelectGoods.getGoodsCode());
            goodsBean.setGoodsName(mCurrentSelectGoods.getGoodsName());
            goodsBean.setGoodsUnit(mCurrentSelectGoods.getGoodsUnit());//单位
            goodsBean.setGoodsId(mCurrentSelectGoods.getGoodsId());//id.
            goodsBean.setGoodsNorm(mCurrentSelectGoods.getGoodsNorm());
            // An empty quantity gives "" here rather than "0", so parsing throws, the error is
            // printed, and the bean keeps the quantity it arrived with.
            String goodsNum = TextUtil.isEmpty(mTvGoodsNum.getText().toString()) ? "" : mTvGoodsNum.getText().toString();
            try {
                goodsBean.setGoodsNum(Double.parseDouble(PriceUtil.getPriceConvert(Double.parseDouble(goodsNum), SCMSettingParamUtils.getAmountDigit())));//数量
            } catch (Exception e) {
                e.printStackTrace();
            }
            goodsBean.setAppend(mIsAppend);
            mGroupAndGoodsList.add(0, goodsBean);
            mGroupAdapter.setList((ArrayList<GoodsBean>) mGroupAndGoodsList);
            setDbGoodsList();//完工产品添加小组时 存入数据库
        }
        scanGroupSucceed(goodsBean);
    }

    /**
     * True when any added row has both the id and the name carried by the removal bean.
     */
    private boolean isContainsCancelCollectGoods(RemoveGoodsBean bean) {
        for (int i = 0; i < mGroupAndGoodsList.size(); i++) {
            GoodsBean goodsBean = mGroupAndGoodsList.get(i);
            if(bean.getId().equals(goodsBean.getGoodsId()) && bean.getName().equals(goodsBean.getGoodsName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads common goods and replaces the strip with them (isAdd false). Failure only dismisses
     * the dialog.
     */
    private void relyCollect() {
        MyProgressDialog.show(getContext());
        AddCompletedStorageDataSource dataSource = new AddCompletedStorageDataSource();
        dataSource.fetchCollectGoods(Integer.parseInt(mProcessWarehouseId), new IAddCompletedStorageDataSource.OnAddCompletedStorageListener<GoodsResponseBean>() {

            @Override
            public void onSucceed(GoodsResponseBean data) {
                MyProgressDialog.dismiss();
                List<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> mCollectGoodsList = data != null ? data.getData() : null;//常用货品
                if (data != null && mCollectGoodsList != null) {
                    collectListConvertGoodList(mCollectGoodsList,false);
                }
            }

            @Override
            public void onFailure(ErrorMsg errorMsg) {
                MyProgressDialog.dismiss();
            }
        });
    }

    /**
     * Moves the new row's goods to the front of the strip, the same way the scan path does. It
     * then shows the current goods, clears the quantity, opens the keyboard and refreshes the more
     * button.
     */
    private void scanGroupSucceed(GoodsBean goodsBean) {
        if (mGoodsList.size() > 0) {
            List<Object> goodsIds = new ArrayList<>();
            for (GoodsBean bean : mGoodsList) {
                goodsIds.add(bean.getGoodsId());
            }
            if (!goodsIds.contains(goodsBean.getGoodsId())) {
                mGoodsList.add(0, goodsBean);
                mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
            } else {
                for (int i = 0; i < mGoodsList.size(); i++) {
                    GoodsBean bean = mGoodsList.get(i);
                    if(bean.getGoodsId().equals(goodsBean.getGoodsId())) {
                        mGoodsList.remove(i);
                        mGoodsList.add(0, goodsBean);
                    }
                }
            }
        } else {
            mGoodsList.add(0, goodsBean);
        }
        mGoodsSelectAdapter.setList((ArrayList<GoodsBean>) mGoodsList);
        setSelectGoodsValue(mCurrentSelectGoods.getGoodsName(),mCurrentSelectGoods.getGoodsUnit());
        showSoftInputFromWindow(mTvGoodsNum);
        isShowMoreWidget();
    }

    //remove some goods.
    private void removeGoods(String orderId, final int position) {
        MyProgressDialog.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("lpcoiid",orderId);
        String json = String.valueOf(System.currentTimeMillis());
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // list and adapter are only touched on the UI thread.
        SCMAPIUtil.getInstance().getApiService().removeCompletedStorage(json, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        MyProgressDialog.dismiss();
                        common.utils.T.showShort(getContext(), throwable.toString());
                    }

                    @Override
                    public void onNext(final ReturnResultBean responseBean) {
                        MyProgressDialog.dismiss();
                        if (responseBean.isSuccess()) {
                            mGroupAndGoodsList.remove(position);
                            mGroupAdapter.notifyDataSetChanged();
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_DETAIL_LIST));
                        } else {
                            common.utils.T.showShort(getContext(), responseBean.getMsg());
                        }
                    }
                });
    }

    private void isShowMoreWidget() {
        // The more button appears only at three or more strip entries.
        mTvGoodsMore.setVisibility(mGoodsList.size() > 2 ? View.VISIBLE : View.GONE);
    }

    private void showSoftInputFromWindow(EditText editText){
        // Every selection path ends here, so each new pick starts with an empty quantity box and
        // an open keyboard.
        editText.performClick();
        mTvGoodsNum.setText("");
        TextUtil.showSoftInputFromWindow(this,editText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the process-wide handler that onCreate replaced. Then the goods select page is
        // told to finish.
        if (mDefaultUncaughtExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
        }
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_FINISH_GOODS_SELECT_PAGE));
    }

    /**
     * 清除新增，和明细 与 异常 表内数据
     * @param helper 新增
     * @param goodsHelper 明细
     * @param crashTypeHelper 异常
     */
    public void dbDeleteAll(BaseDbHelper<CompletedStorageCreateBean, CompletedStorageCreateBean> helper,
                            BaseDbHelper<CompletedStorageGoodsBean, CompletedStorageGoodsBean> goodsHelper,
                            BaseDbHelper<CompletedStorageCrashType, CompletedStorageCrashType> crashTypeHelper){
        // Each non-null helper is cleared. A null helper is skipped, which is how the leave dialog
        // keeps the create table.
        if (helper != null) {
            helper.deleteAll();
        }
        if (goodsHelper != null){
            goodsHelper.deleteAll();
        }
        if (crashTypeHelper != null){
            crashTypeHelper.deleteAll();
        }
    }

    private void setSelectGoodsValue(String goodsName,String goodsUnit) {
        // Null or empty values are shown as empty text.
        mTvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);
        mTvGoodsUnit.setText(TextUtil.isEmpty(goodsUnit) ? "" : goodsUnit);
    }

    @Override
    public void onClickable(int id) {

    }

    @Override
    public void releaseOnDestory() {

    }
}
