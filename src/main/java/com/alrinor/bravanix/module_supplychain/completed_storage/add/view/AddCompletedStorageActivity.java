/*
 * Builds a new completed-storage entry form. A header view holds the receiving warehouse,
 * processing warehouse, production date, storekeeper and remark, and sits above a RecyclerView of
 * goods whose list keeps a placeholder GoodsBean at index 0. The presenter fetches the two
 * warehouse lists and the storekeeper list; its callbacks fill the selectors, pick defaults and
 * apply any draft bean from the intent. Each field change is mirrored into a local draft record,
 * but only once all three fetches have succeeded. A replacement uncaught-exception handler also
 * writes the draft before chaining on. Goods come back from the picker page by event, and
 * submission goes through the presenter.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.add.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.db.BaseDbHelper;
import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.common.DepotSpinnerWithGrayArrowAdapter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.AddCompletedStorageDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.AddCompletedStoragePresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.CompletedStorageGoodsConvert;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SortUtil;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.CompletedStorageCrashType;
import com.alrinor.greendao.bean.CompletedStorageCreateBean;
import com.alrinor.greendao.bean.CompletedStorageGoodsBean;
import com.alrinor.greendao.bean.SCMAccount;

import common.base.BaseActivity;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.T;
import common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 新建完工入库单页面
 *
 */

@BindEventBus
public class AddCompletedStorageActivity extends BaseOAActivity implements com.alrinor.bravanix.module_supplychain.completed_storage.add.view.IAddCompletedStorageView,
        DateTimePicker.OnYearMonthDayTimePickListener, SingleSelectView.SingleSelectListener, OnItemClickListener<GoodsBean> {

    /**
     * Key for the goods list in the incoming extras, in the saved-instance bundle and in the
     * bundle sent to the goods page. onCreate adds a placeholder to the list read from extras,
     * while the saved and sent lists already hold one at index 0.
     */
    public static final String INTENT_KEY_GOODS_GROUP_LIST = "goodsAndGroupList";//商品列表intent的key
    /**
     * Key for a draft CompletedStorageCreateBean; the same key reads it from the extras and saves
     * and restores it across recreation.
     */
    public static final String INTENT_KEY_CREATE_COMPLETED = "createCompleted";
    /**
     * When true in the extras, onCreate discards any incoming goods list and starts with only the
     * placeholder; the flag is passed on unchanged to the goods page.
     */
    public static final String INTENT_KEY_IS_CLICK_ADD_WIDGET = "isClickAddWidget";
    private static final String TAG = AddCompletedStorageActivity.class.getSimpleName();
    /**
     * Type codes passed to the presenter's warehouse fetch; initValues uses 0 and 2, and the
     * presenter decides which view callback answers each.
     */
    private static final int STORAGE_TYPE_ENTER = 0;
    private static final int STORAGE_TYPE_PROCESS = 1;
    private static final int STORAGE_TYPE_MANAGER = 2;
    /**
     * The handler that was the default before onCreate installed its own; the crash handler chains
     * to it and onDestroy restores it. It stays null when the activity is recreated from saved
     * state, since that path installs no handler.
     */
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    /**
     * Helpers over the three draft tables: header fields, goods rows and the crash-type marker.
     * All three are cleared together when the user confirms leaving or after a successful submit.
     */
    private BaseDbHelper<CompletedStorageCreateBean, CompletedStorageCreateBean> mCreateDbHelper;
    private BaseDbHelper<CompletedStorageGoodsBean, CompletedStorageGoodsBean> mGoodsDbHelper;
    private BaseDbHelper<CompletedStorageCrashType, CompletedStorageCrashType> mDbCrashType;
    //完工入库的Presenter
    private com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.AddCompletedStoragePresenter mPresenter;
    //GoodsBean的list的Adapter
    private GoodsAdapter mAdapter;
    //加工仓库的Adapter
    private DepotSpinnerWithGrayArrowAdapter mProcessWarehouseAdapter;
    //入库仓库的Adapter
    private DepotSpinnerWithGrayArrowAdapter mStorageAdapter;
    //选择时间
    private DateTimePicker mCreateDatePicker;
    //是否是点击添加货品过来的页面，点击进来时，goodList的内容需要新建
    private boolean mIsClickAddWidget;
    /**
     * Holds the id chosen in the processing-warehouse selector (sp_process). It is sent as lpldid
     * on submit and gates opening the goods page, and a change between two non-empty ids empties
     * the goods list.
     */
    private String mWarehouseId;//仓库id 用户判断是否改了仓库，改了则商品列表清空
    private RecyclerView mRecyclerView;
    private SingleSelectView mSpinnerStorage;
    private SingleSelectView mSpinnerProcess;
    private TextView mTvProduceText;
    private TextView mTvProduceTime;
    private LinearLayout mLlProduceLayout;
    private SingleSelectView mTvManagerUser;
    private TextView mTvDescText;
    private EditText mEtDesc;
    private TextView mTvGoodsNum;
    private TextView mTvAddGoods;
    //获取的商品列表
    ArrayList<GoodsBean> mGoodsList;
    //如果是草稿箱来的就不为空
    private CompletedStorageCreateBean mIntentCreateBean;
    private CompletedStorageCreateBean mCompletedStorageCreateBean;
    /**
     * Holds the id chosen in the receiving-warehouse selector (spinner_storage), sent as ldid on
     * submit.
     */
    private String mProcessWarehouseId;
    /**
     * Storekeeper id, sent as ouid on submit.
     */
    private String mManagerWarehouseId;
    /**
     * Each flag is set once its fetch callback has run with data;
     * saveCompleteStorageCreateDataToDb writes nothing until all three are true.
     */
    private boolean isFetchStorageSuccees;//获取入库仓库数据是否成功
    private boolean isFetchStorageProcessSuccees;//获取加工仓库是否成功
    private boolean isFetchManagerSucceed;//获取管理员信息是否成功
    private SCMAccount mAccountInfo;

    @Override
    public void initParmers() {
        // Read once here; initValues uses its lsid for the storekeeper fetch and falls back to 0
        // when no account is returned.
        mAccountInfo = SCMUserManager.getInstance().getAccount();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //写入当前页面数据
        setDbCrashType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle intent = getIntent().getExtras();
        // A null bundle means a fresh launch: read the extras and install the crash handler.
        // Otherwise restore the list and draft bean written by onSaveInstanceState, which already
        // hold the placeholder, and install no handler.
        if (null == savedInstanceState) {
            if (null != intent) {    //获取goodsList
                mGoodsList = intent.getParcelableArrayList(INTENT_KEY_GOODS_GROUP_LIST);
                mIntentCreateBean = (CompletedStorageCreateBean) intent.getSerializable(INTENT_KEY_CREATE_COMPLETED);
                mIsClickAddWidget = intent.getBoolean(INTENT_KEY_IS_CLICK_ADD_WIDGET, false);
                if (null != mGoodsList) {
                    // Index 0 is reserved for a placeholder bean; the goods count, the submit
                    // check and the goods page all treat the first element as not a real item.
                    mGoodsList.add(0, new GoodsBean());
                    setGoodsNumber();
                }
                // This runs after the block above, so the flag overrides any incoming list: for
                // extras holding [A, B] with the flag set, the page starts with only the
                // placeholder.
                if (mIsClickAddWidget) {//点击添加货品带过来的Bean是空的，所以主页面应新增一个
                    mGoodsList = new ArrayList<>();
                    mGoodsList.add(0, new GoodsBean());
                }
            }
            mAdapter.setList(mGoodsList);
            mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The production date comes from the draft when it has one, otherwise today's date in
            // yyyy-MM-dd; the remark is filled the same way and defaults to empty.
            mTvProduceTime.setText(mIntentCreateBean != null && !TextUtil.isEmpty(mIntentCreateBean.getCreateTime()) ? mIntentCreateBean.getCreateTime() : DateUtil.getDataString("yyyy-MM-dd"));
            mEtDesc.setText(mIntentCreateBean != null && !TextUtil.isEmpty(mIntentCreateBean.getDsec()) ? mIntentCreateBean.getDsec() : "");
            // Before the process dies, this writes the marker, the goods (only when more than the
            // placeholder is present) and the header draft (if all fetches finished). It then
            // hands the exception to the previous default handler, so normal crash handling still
            // happens.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    //将崩溃类型写入数据库
                    setDbCrashType();
                    //写入崩溃时的商品列表
                    setDbGoodsList(false);
                    //保存创建时的页面数据
                    saveCompleteStorageCreateDataToDb();
                    mDefaultUncaughtExceptionHandler.uncaughtException(t, e); // 最后调用系统默认的异常处理类
                }
            });
        } else {
            mGoodsList = savedInstanceState.getParcelableArrayList(INTENT_KEY_GOODS_GROUP_LIST);
            mAdapter.setList(mGoodsList);
            mIntentCreateBean = (CompletedStorageCreateBean) savedInstanceState.getSerializable(INTENT_KEY_CREATE_COMPLETED);
        }
    }

    /**
     * 将崩溃类型写入数据库
     */
    private void setDbCrashType() {
        try {
            // Writes a record with fixed crash and crashType values. Any database exception is
            // printed and swallowed, so a failed write never interrupts onStart or the crash
            // handler.
            CompletedStorageCrashType c = new CompletedStorageCrashType();
            c.setCrash(1);
            c.setCrashType(2);
            mDbCrashType.saveOrUpdate(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给数据库写商品列表数据
     *
     * @param ignore 写入是否忽略空商品
     */
    private void setDbGoodsList(boolean ignore) {
        try {
            // With ignore set, the presenter strips empty beans, including the placeholder, before
            // conversion. Without it the list is written as is, but only when it holds more than
            // the placeholder, so a list of just [placeholder] writes nothing.
            if (ignore) {
                //@formatter:off
                mGoodsDbHelper.saveOrUpdate(
                        CompletedStorageGoodsConvert.goodsConvertDbList(
                                mPresenter.removeEmptyGoodsBean(mGoodsList), ""));
                //@formatter:on
            } else if (mGoodsList.size() > 1) {
                mGoodsDbHelper.saveOrUpdate(CompletedStorageGoodsConvert.goodsConvertDbList(mGoodsList, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_completed_stoage_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        //初始化完工入库创建数据库表中对应的bean
        mCompletedStorageCreateBean = new CompletedStorageCreateBean();
        // The presenter is not kept here; mPresenter is assigned only through setPresenter, so
        // that must have happened before initValues or any click uses mPresenter.
        new com.alrinor.bravanix.module_supplychain.completed_storage.add.presenter.AddCompletedStoragePresenter(new com.alrinor.bravanix.module_supplychain.completed_storage.add.data.AddCompletedStorageDataSource(), this);
        mGoodsDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance().getDaoSession().getCompletedStorageGoodsBeanDao());
        mCreateDbHelper = new BaseDbHelper<>(DatabaseManager.getInstance().getDaoSession().getCompletedStorageCreateBeanDao());
        mDbCrashType = new BaseDbHelper<>(DatabaseManager.getInstance().getDaoSession().getCompletedStorageCrashTypeDao());
        // The activity is passed twice: as context and as the row click listener that handles
        // deletion in onItemClickLister.
        mAdapter = new GoodsAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Must follow the adapter creation, since initHeadView attaches the header to mAdapter.
        initHeadView();
        // The top bar's back action and the hardware back key both go through the same confirm
        // dialog.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                showBackConfirmDialog();
            }
        });
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The draft is saved before validation, so a rejected or failed submit still
                // leaves the latest header values stored once the fetches are done.
                saveCompleteStorageCreateDataToDb();
                // A size of one means only the placeholder is present, so at least one real goods
                // row is required.
                if (mGoodsList.size() <= 1) {
                    showErrPrompt("请选择货品");
                } else if (!ViewUtils.isNetworkAvailable(AddCompletedStorageActivity.this)) {
                    showErrPrompt("网络不可用，请检查网络设置");
                } else {
                    //@formatter:off
                    String data = mPresenter.totalGoodsListSplitToGoodsAndGroupList(mGoodsList);
                    // Logs the request under the server field names: ldid is the receiving
                    // warehouse from spinner_storage, lpldid the processing warehouse, depotintime
                    // the production date text and ouid the storekeeper.
                    ACLogUtils.getInstants().w(
                            getClass().getSimpleName(),
                            BaseActivity.getFcodeAndDeleteSternSeparator(),
                            "submit",
                            "新增完工入库单",
                            "用户提交有效信息后，新增完工入库单",
                            ACLogUtils.getInstants().getRequestParams(
                                    "ldid",
                                    mProcessWarehouseId,
                                    "lpldid",
                                    mWarehouseId,
                                    "depotintime",
                                    mTvProduceTime.getText().toString(),
                                    "ouid",
                                    mManagerWarehouseId,
                                    "data",
                                    data));
                    // Arguments follow the log's order, with the remark text added last.
                    mPresenter.addCompletedStorage(
                            mProcessWarehouseId,
                            mWarehouseId,
                            mTvProduceTime.getText().toString(),
                            mManagerWarehouseId,
                            data,
                            mEtDesc.getText().toString());
                    //@formatter:on
                }
            }
        });
    }

    @Override
    public void initValues() {
        //获取入库仓库列表
        mPresenter.fetchProcessingWarehouse(STORAGE_TYPE_ENTER);
        //获取加工仓库列表
        mPresenter.fetchProcessingWarehouse(STORAGE_TYPE_MANAGER);
        //获取仓库管理员信息
        mPresenter.fetchWarehouseManager(mAccountInfo != null ? Integer.parseInt(mAccountInfo.getLsid()) : 0);
    }

    @Override
    public void onClickable(int id) {
        // Ids come from the two header views that were given this activity as click listener in
        // initHeadView.
        switch (id) {
            case R.id.mLlProduceLayout://生产日期
                showCreateDateTimePicker();
                // showCreateDateTimePicker only builds the picker; showing it happens here.
                mCreateDatePicker.show();
                break;
            case R.id.tv_addGoods://商品列表
                // Opening the goods page requires a processing warehouse, because its id is what
                // that page receives as processWarehouseId.
                if (!TextUtil.isEmpty(mWarehouseId)) {
                    //@formatter:off
                    Bundle bundle = new Bundle();
                    bundle.putString("processWarehouseId", mWarehouseId);
                    bundle.putBoolean(INTENT_KEY_IS_CLICK_ADD_WIDGET, mIsClickAddWidget);
                    //@formatter:on
                    List<GoodsBean> tempList = new ArrayList<>();
                    // The copy drops the placeholder, reverses the real rows and puts a fresh
                    // placeholder in front: [P, A, B, C] becomes [P', C, B, A]. mGoodsList itself
                    // keeps its order.
                    tempList.addAll(mGoodsList);
                    tempList.remove(0);
                    Collections.reverse(tempList);
                    tempList.add(0, new GoodsBean());
                    //@formatter:off
                    bundle.putParcelableArrayList(
                            INTENT_KEY_GOODS_GROUP_LIST,
                            (ArrayList<? extends Parcelable>) tempList);
                    // Selected goods are passed separately, converted by SortUtil, only when at
                    // least one real row exists.
                    if (mGoodsList.size() > 1) {
                        ArrayList<GoodsBean> selectedGoodList = SortUtil.convertGoods(mGoodsList);
                        bundle.putParcelableArrayList("goodsList", selectedGoodList);
                    }
                    //@formatter:on
                    gotoActivity(AddStorageActivity.class, bundle);
                } else {
                    T.showShort(getContext(), "加工仓库数据异常，请稍后再试");
                }
                break;
        }
    }

    @Override
    public void setPresenter(AddCompletedStoragePresenter presenter) {
        // The only place mPresenter is assigned.
        this.mPresenter = presenter;
    }

    /**
     * 初始化HeaderView
     */
    private void initHeadView() {
        // Inflated without a parent and handed to the adapter as its header, so all form fields
        // scroll with the goods rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_add_completed_storage_layout, null);
        mSpinnerStorage = headView.findViewById(R.id.spinner_storage);
        mSpinnerProcess = headView.findViewById(R.id.sp_process);
        mTvProduceText = headView.findViewById(R.id.tv_produce_text);
        mTvProduceTime = headView.findViewById(R.id.tv_produce_time);
        mLlProduceLayout = headView.findViewById(R.id.mLlProduceLayout);
        mTvManagerUser = headView.findViewById(R.id.mTvManagerUser);
        mTvDescText = headView.findViewById(R.id.tv_desc_text);
        mEtDesc = headView.findViewById(R.id.et_desc);
        mTvGoodsNum = headView.findViewById(R.id.tv_goodsNum);
        mTvAddGoods = headView.findViewById(R.id.tv_addGoods);
        mAdapter.setHeaderView(headView);
        //生产日期
        mTvProduceText.setText(StringUtils.getRequiredString("生产日期"));
        //管理员
        mTvManagerUser.setViewName(StringUtils.getRequiredString("库管员"));
        // The activity's own OnItemClick serves the storekeeper selector; the two warehouse
        // selectors get their own listeners below.
        mTvManagerUser.setSingleSelectListener(this);
        //入库仓库
        mSpinnerStorage.setViewName(StringUtils.getRequiredString("入库仓库"));
        mSpinnerStorage.setSingleSelectListener(new SingleSelectView.SingleSelectListener() {
            @Override
            public void OnItemClick(View view, String valueId, String name) {
                // Only the receiving-warehouse id and the draft change here; unlike the processing
                // selector, switching this one keeps the goods list.
                mProcessWarehouseId = valueId;
                //将入库仓库的数据保存
                mCompletedStorageCreateBean.setStorageEnterName(name);
                mCompletedStorageCreateBean.setStorageEnterId(valueId);
                saveCompleteStorageCreateDataToDb();
            }
        });
        //加工仓库
        mSpinnerProcess.setViewName(StringUtils.getRequiredString("加工仓库"));
        mSpinnerProcess.setSingleSelectListener(new SingleSelectView.SingleSelectListener() {
            @Override
            public void OnItemClick(View view, String valueId, String name) {
                // Goods belong to the processing warehouse, so switching between two different
                // non-empty ids resets the list to just the placeholder, shows a count of 0 and
                // overwrites the stored goods with an empty list. The first selection, while
                // mWarehouseId is still empty, clears nothing.
                if (!TextUtil.isEmpty(mWarehouseId) && !TextUtil.isEmpty(valueId) && !mWarehouseId.equals(valueId)) {
                    mGoodsList.clear();
                    mGoodsList.add(new GoodsBean());
                    mAdapter.notifyDataSetChanged();
                    mTvGoodsNum.setText("0");
                    mGoodsDbHelper.saveOrUpdate(CompletedStorageGoodsConvert.goodsConvertDbList(new ArrayList<GoodsBean>(), ""));
                }
                mWarehouseId = valueId;
                //选择了加工仓库后，将仓库选择的值保存下来
                mCompletedStorageCreateBean.setStorageProcessId(valueId);
                mCompletedStorageCreateBean.setStorageProcessName(name);
                saveCompleteStorageCreateDataToDb();
            }
        });
        // Both clicks are handled in onClickable.
        mTvAddGoods.setOnClickListener(this);
        mLlProduceLayout.setOnClickListener(this);
        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit updates the draft remark and tries a save, which does nothing until
                // the three fetches are done.
                if (s != null && mCompletedStorageCreateBean != null) {
                    mCompletedStorageCreateBean.setDsec(s.toString());
                    saveCompleteStorageCreateDataToDb();
                }

            }
        });
    }

    /**
     * 显示入库仓库SpinnerView
     */
    @Override
    public void showStorageSpinnerView(List<Depot> list) {
        // A null list returns before the success flag is set, so this fetch never enables draft
        // saving without data.
        if (list == null) {
            return;
        }
        isFetchStorageSuccees = true;
        List<SelectBean> items = new ArrayList<>();
        // items is built in the same order as list, so index i in the default search refers to the
        // same depot in both.
        for (Depot depot : list) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName(depot.getLdname());
            selectBean.setValue(depot.getLdid());
            items.add(selectBean);
        }
        mSpinnerStorage.setDatas(items);
        //默认值
        if (!SCMSettingParamUtils.isDC()) {
            for (int i = 0; i < items.size(); i++) {
                if ("1".equals(list.get(i).getBdefault())) {
                    mSpinnerStorage.setDefaultItem(items.get(i));
                    break;
                }
            }
            //如果没有一个是默认值，则第一个默认
            if (mSpinnerStorage.getDefalutItem() == null && items.size() > 0) {
                mSpinnerStorage.setDefaultItem(items.get(0));
            }
        } else {
            //如果是DC,则第一个默认
            if (items.size() > 0) {
                mSpinnerStorage.setDefaultItem(items.get(0));
            }
        }

        //是否是草稿箱的数据，填充入库仓库
        mPresenter.setCrashDataSingleSelectStorage(mIntentCreateBean, mSpinnerStorage, 0);
        // The id and draft fields are taken from the final default rather than from the listener,
        // so they also reflect a draft override.
        if (mSpinnerStorage.getDefalutItem() != null) {
            mProcessWarehouseId = mSpinnerStorage.getDefalutItem().getValue();
            //给创建Bean加载数据
            mCompletedStorageCreateBean.setStorageEnterName(mSpinnerStorage.getDefalutItem().getName());
            mCompletedStorageCreateBean.setStorageEnterId(mSpinnerStorage.getDefalutItem().getValue());
        }
        // Called even with no default; it writes only once all three fetch flags are true.
        saveCompleteStorageCreateDataToDb();
    }

    /**
     * 显示加工仓库SpinnerView
     */
    @Override
    public void showProcessSpinnerView(List<Depot> list) {
        if (list == null) {
            return;
        }
        isFetchStorageProcessSuccees = true;
        List<SelectBean> items = new ArrayList<>();
        // As in showStorageSpinnerView, a null list returns before this point.
        for (Depot depot : list) {
            SelectBean selectBean = new SelectBean();
            selectBean.setName(depot.getLdname());
            selectBean.setValue(depot.getLdid());
            items.add(selectBean);
        }
        mSpinnerProcess.setDatas(items);
        //默认值，如果有默认则显示默认值，没有则显示第一个
        if (!SCMSettingParamUtils.isDC()) {
            for (int i = 0; i < items.size(); i++) {
                if ("1".equals(list.get(i).getBdefault())) {
                    mSpinnerProcess.setDefaultItem(items.get(i));
                    break;
                }
            }
            //如果没有一个是默认值，则第一个默认
            if (mSpinnerProcess.getDefalutItem() == null && items.size() > 0) {
                mSpinnerProcess.setDefaultItem(items.get(0));
            }
        } else {
            //如果是DC,则第一个默认
            if (items.size() > 0) {
                mSpinnerProcess.setDefaultItem(items.get(0));
            }
        }
        //是否是草稿箱来的数据，填充加工仓库
        mPresenter.setCrashDataSingleSelectStorage(mIntentCreateBean, mSpinnerProcess, 2);
        // This is set directly rather than through the listener, so a draft's goods are not
        // cleared on the first load. It is skipped if no default exists.
        if (mSpinnerProcess.getDefalutItem() != null) {
            mWarehouseId = mSpinnerProcess.getDefalutItem().getValue();
            //选择了加工仓库后，将仓库选择的值保存下来
            mCompletedStorageCreateBean.setStorageProcessId(mSpinnerProcess.getDefalutItem().getValue());
            mCompletedStorageCreateBean.setStorageProcessName(mSpinnerProcess.getDefalutItem().getName());
        }
        saveCompleteStorageCreateDataToDb();
    }

    /**
     * 获取数据成功
     *
     * @param selectBeans
     */
    @Override
    public void showManagerSingleSelectView(List<SelectBean> selectBeans) {
        // The default is chosen before setDatas, and a draft may then override it with code 3.
        managerUserSetDefaultItem(selectBeans);
        mTvManagerUser.setDatas(selectBeans);
        //是否是草稿箱的数据，填充仓库
        mPresenter.setCrashDataSingleSelectStorage(mIntentCreateBean, mTvManagerUser, 3);
        // The id and draft fields are copied from the final default, and only then is this fetch
        // marked successful. That way the save below can be the first draft write once the other
        // two fetches are done.
        mManagerWarehouseId = mTvManagerUser.getDefalutItem().getValue();
        setStorageManagerData(mTvManagerUser.getDefalutItem().getValue(), mTvManagerUser.getDefalutItem().getName());
        isFetchManagerSucceed = true;
        saveCompleteStorageCreateDataToDb();
    }


    /**
     * 管理员默认值
     *
     * @param selectBeans
     */
    private void managerUserSetDefaultItem(List<SelectBean> selectBeans) {
        if (null != selectBeans) {
            // Compares each bean's value with the current user's suid; the last match wins, and
            // with no match the default is a new, empty SelectBean rather than a list entry.
            String suid = SCMUserManager.getInstance().getAccount().getSuid();
            SelectBean tempDefaultBean = new SelectBean();
            for (SelectBean selectBean : selectBeans) {
                if (selectBean.getValue().equals(suid)) {
                    tempDefaultBean = selectBean;
                }
            }
            mTvManagerUser.setDefaultItem(tempDefaultBean);
        }
    }

    /**
     * 显示创建生产日期时间选择器
     */
    @Override
    public void showCreateDateTimePicker() {
        if (null == mCreateDatePicker) {
            // Built once and cached; later calls leave the existing picker as it is.
            mCreateDatePicker = new DateTimePicker(this, 0);
            mCreateDatePicker.setIsShowYearMonthDay(true);
            mCreateDatePicker.setGravity(Gravity.CENTER, 1.0f);
            Calendar c = TimeUtils.getCurrentCalendar();
            // Calendar.MONTH is zero-based while the picker takes 1 to 12, so March, MONTH 2, is
            // passed as 3.
            mCreateDatePicker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            mCreateDatePicker.setOnDateTimePickListener(this);
            mCreateDatePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            mCreateDatePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }

    /**
     * 显示返回确认对话框
     */
    @Override
    public void showBackConfirmDialog() {
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Confirming discards the draft in all three tables, so nothing is left to recover
                // afterwards; cancelling keeps the page and the draft.
                mPresenter.dbDeleteAll(mCreateDbHelper, mGoodsDbHelper, mDbCrashType);
                finish();
            }
        });
    }

    /**
     * 显示错误提示
     *
     * @param msg 要显示的错误提示内容
     */
    @Override
    public void showErrPrompt(String msg) {
        T.showShort(getApplicationContext(), msg);
    }

    /**
     * 显示新建成功视图，关闭当前页面
     */
    @Override
    public void showAddSucceedView() {
        //给刷新列表标识，刷新列表
        EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_REFRESH_COMPLETED_STORAGE_LIST));
        // After the list refresh event, the draft tables are cleared just as on a confirmed exit,
        // so a later visit starts fresh.
        showErrPrompt("新建单据成功！");
        mPresenter.dbDeleteAll(mCreateDbHelper, mGoodsDbHelper, mDbCrashType);
        finish();
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    /**
     * 生产日期选择完后的回调
     *
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     */
    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // Only year, month and day are used; hour and minute are ignored, and the strings are
        // joined as the picker gives them.
        mTvProduceTime.setText(String.format("%s-%s-%s", year, month, day));
        // Nothing is saved here; the date reaches the database at the next save, which rereads
        // mTvProduceTime anyway.
        mCompletedStorageCreateBean.setCreateTime(mTvProduceTime.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key stops the default finish; the page closes only through the confirm
        // dialog.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            showBackConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //商品列表点击类型监听
    @Override
    public void onItemClickLister(View view, final int position, GoodsBean goodsBean) {
        //确认删除对话框
        DialogUtils.showCustomMessageDialog(getContext(), "您确定要删除这条数据吗？", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // position is used as-is as the index into mGoodsList. After removal the stored
                // goods are rewritten without empty beans and the count label is refreshed.
                mGoodsList.remove(position);
                setDbGoodsList(true);
                mAdapter.notifyDataSetChanged();
                setGoodsNumber();
            }
        });
    }

    @Override
    public void showCollectGoodsList(List<com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean> list) {
        //ignore
    }

    /**
     * 接收选择了商品页面后的bean
     *
     * @param objectEvent
     */
    @Override
    public void onReceiveEvent(Event objectEvent) {
        super.onReceiveEvent(objectEvent);
        if (objectEvent == null) {
            return;
        }
        // Event EVENT_TYPE_REVIEW_ADD carries the list chosen on the goods page. It arrives without the header
        // row, which is re-added after saving, so the stored rows exclude the placeholder.
        if (objectEvent.getEventType() == CommonEventType.EVENT_TYPE_REVIEW_ADD) {
            ArrayList<GoodsBean> goodsAndGroupList = (ArrayList<GoodsBean>) objectEvent.getData();
            if (null != goodsAndGroupList) {
                mGoodsList = goodsAndGroupList;
                //给数据库设置数据
                setDbGoodsList(true);
                if (null != mGoodsList) {
                    mGoodsList.add(0, new GoodsBean());
                    setGoodsNumber();
                }
            }
            // Runs even when the event carried no list, in which case the adapter gets the
            // unchanged mGoodsList.
            mAdapter.setList(mGoodsList);// 更新Adapter
        }
    }

    /**
     * 设置商品数量
     */
    private void setGoodsNumber() {
        // The one subtracted stands for the placeholder at index 0 that the presenter's count
        // includes.
        mTvGoodsNum.setText(mPresenter.getGoodsNumber(mGoodsList) - 1 + "");
    }

    /**
     * 设置管理员
     */
    private void setStorageManagerData(String value, String name) {
        // Only updates the draft bean; saving is left to the caller.
        if (mCompletedStorageCreateBean != null) {
            mCompletedStorageCreateBean.setManagerId(value);
            mCompletedStorageCreateBean.setManagerName(name);
        }
    }

    /**
     * 保存完工入库单创建数据到数据库
     */
    private void saveCompleteStorageCreateDataToDb() {
        Log.i("testSelectTable", "入库仓库：" + isFetchStorageSuccees + "，加工仓库：" + isFetchStorageProcessSuccees + ",管理员：" + isFetchManagerSucceed);
        // The helper must exist and all three fetch flags must be true, so a draft is never
        // written while selectors are unfilled. Date and remark are reread from their views just
        // before each save.
        if (isFetchStorageProcessSuccees && isFetchStorageSuccees && isFetchManagerSucceed) {
            if (mCreateDbHelper != null) {
                mCompletedStorageCreateBean.setCreateTime(mTvProduceTime.getText().toString());
                mCompletedStorageCreateBean.setDsec(mEtDesc.getText().toString());
                mCreateDbHelper.saveOrUpdate(mCompletedStorageCreateBean);
            }
        }
    }

    /**
     * 选择管理员事件
     *
     * @param view 回调控件
     * @param id   选择key
     * @param name 选择显示名字
     */
    @Override
    public void OnItemClick(View view, String id, String name) {
        // A storekeeper choice updates the id and draft, then tries a save.
        mManagerWarehouseId = id;
        setStorageManagerData(id, name);
        saveCompleteStorageCreateDataToDb();
    }

    @Override
    protected void onDestroy() {
        // Restores the handler captured in onCreate, so the crash hook does not outlive the page;
        // this is skipped when none was captured.
        if (mDefaultUncaughtExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list with its placeholder and the original draft bean under the same keys
        // onCreate reads back.
        outState.putParcelableArrayList(INTENT_KEY_GOODS_GROUP_LIST, mGoodsList);
        outState.putSerializable(INTENT_KEY_CREATE_COMPLETED, mIntentCreateBean);
    }
}
