/*
 * Builds and submits a new stock-in document from a header form and a goods list. On start the
 * presenter loads the user's depots and the reason list. Picking a depot reloads the stock-keeper
 * list and, in order mode, the purchase order codes, and it clears the goods. Returning from the
 * supplier screen does the same for order codes and goods. Goods come from the chosen purchase
 * order in mode 1, or from the cart and edit screens in mode 2. The shared ids (ldid, lspid,
 * lpoid, lrsid, currentUserid) and goodsList feed submit(), which serializes the goods with Gson
 * and hands everything to the presenter, whose callbacks close the progress dialog and either
 * finish or re-enable the submit button.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zalsafen.alrinor.widget.picker.wheel.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.common.DepotSpinnerWithGrayArrowAdapter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.NewPurchaseinCreateOrderDetailAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinEditBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodReasonBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinListUserBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinOrderCodeDetailBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.depot.SupplierListActivity;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.GoodsCartActivity;
import com.alrinor.bravanix.module.newpurchasein.goodscart.view.GoodsEditActivity;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinCreateNewOrderDetailPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;
import com.google.gson.Gson;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.T;
import common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description ： 编辑新建完工入库单
 */
public class NewPurchaseinCreateNewOrderDetailActivity extends BaseOAActivity implements INewPurchaseinCreateNewOrderDetailView, SingleSelectView.SingleSelectViewListener, DateTimePicker.OnYearMonthDayTimePickListener, NewPurchaseinCreateOrderDetailAdapter.CreateSOAdapterListener {

    /**
     * Only the list is bound by ButterKnife; every header view below is looked up by hand in
     * setHeader(), so they stay null until that runs.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 收货仓库
     */
    AppCompatSpinner depotSpinner;
    /**
     * 供应商
     */
    TextView supplierSpinner, tvProduceTime, tvIsOrderStorage;
    /**
     * Shown only in self mode (mode 2), where goods are added by hand instead of being loaded from
     * a purchase order.
     */
    LinearLayout addGoodsLayout;
    /**
     * 备注
     */
    EditText etRemark;
    /**
     * 选择用户
     */
    SingleSelectView ssvUsers, ssvReason, ssvOrderType, ssvOrderForPurchase;
    /**
     * tvGoodsNum holds the goods count as text and is updated by hand wherever goodsList changes
     * size.
     */
    TextView tvGoodsNum, tvTotalPrice, tvUnit;

    private NewPurchaseinCreateNewOrderDetailPresenter presenter;

    /**
     * 供应商ID
     */
    private String lspid;
    /**
     * Supplier display name, kept with lspid so both can be forwarded to the cart screen.
     */
    private String lspidName;
    /**
     * Selected purchase order id; an empty string when the blank first entry of the order-code
     * list is selected, and null until any selection.
     */
    private String lpoid;
    /**
     * 仓库ID
     */
    private String ldid;
    /**
     * Display name of the receiving depot; also shown as the consumable depot when that row is
     * visible.
     */
    private String ldidName;
    /**
     * 原因ID
     */
    private String lrsid, currentUserid, lsid;

    /**
     * Intent extra keys read by parseIntent() and written by goGoodsCartActivity(), so the cart
     * screen and this one share the same keys.
     */
    public static final String CREATE_MODEL_INTENT = "create_model_intent";
    public static final String CREATE_LDID_INTENT = "create_ldid_intent";
    public static final String CREATE_LSPID_INTENT = "create_lspid_intent";
    public static final String CREATE_LDID_NAME_INTENT = "create_ldid_name_intent";
    public static final String CREATE_LSPID_NAME_INTENT = "create_lspid_name_intent";
    public static final String CREATE_DEPOT_TYPE_INTENT = "create_depot_type_intent";
    public static final String CREATE_GOODS_LIST_INTENT = "create_goods_list_intent";
    public static final String CREATE_IF_TAX_INTENT = "create_if_tax_intent";

    /**
     * Values of CREATE_MODEL_INTENT: 1 fills goods from a purchase order, 2 lets the user pick
     * goods; a missing extra leaves mode at -1.
     */
    public static final int CREATE_MODEL_BY_ORDER = 1;
    public static final int CREATE_MODEL_BY_SELF = 2;

    /**
     * Read by setHeader(), initViews(), the order-code loader and the submit check, so it must be
     * parsed before initViews() runs.
     */
    private int mode;

    //默认占位仓库（“请选择”条目）的ID
    public static final String DEFAULT_DEPOT_ID = "-1";
    /**
     * Created on the first depot response and then refreshed through updateList(), so the spinner
     * keeps one adapter instance.
     */
    DepotSpinnerWithGrayArrowAdapter mDepotSpinnerAdapter;
    /**
     * Set to the last selected spinner index; -1 until the first selection.
     */
    private int depotSpinnerPosition = -1;

    /**
     * Shares goodsList with this activity, so every change to the list must be followed by a
     * notify call on this adapter.
     */
    private NewPurchaseinCreateOrderDetailAdapter mAdapter;
    private ArrayList<GoodsBean> goodsList;

    private Unbinder unBinder;
    private DateTimePicker datePicker;

    private String depotType;
    private String ifTax;

    /**
     * Index into goodsList of the row opened for editing; onEditGoodsBack() writes the edited bean
     * back to this slot.
     */
    private int editPosition;
    TextView tvConsumable;
    /**
     * Changed by the order-type selector and reset to the value of the "1" entry by
     * updateOrderTypeSpinner() on each depot change.
     */
    private String orderType = "1";//默认是1
    /**
     * With the value "0" the unit and total price views in the header are hidden.
     */
    private String bShowPrice = "0";
    LinearLayout consumableRoot;

    private static final int EDIT_GOODS_REQUEST_CODE_FOR_CREATE = 110;
    private static final int REQUEST_ADDGOODS = 200;
    /**
     * Goods JSON from the last submit(), kept so the confirm dialog in
     * onSubmitFailed(NewPurchaseinEditBean) can send the same data again.
     */
    String npJson;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen that returns no Intent is ignored for both request codes.
        if (data == null)
            return;

        // An edited goods row replaces the row at editPosition; the list size does not change, so
        // the count view is left as it is.
        if (requestCode == EDIT_GOODS_REQUEST_CODE_FOR_CREATE) {
            if (resultCode == RESULT_OK) {
                onEditGoodsBack((GoodsBean) data.getParcelableExtra("goods"));
            }
        } else if (requestCode == SUPPLIER_REQUEST_CODE) {
            // Supplier screen result: the new supplier is stored and shown, and goods picked for
            // the old supplier are dropped.
            if (resultCode == RESULT_OK) {
                Supplier deptment = (Supplier) data.getSerializableExtra("scm_select_shop");
                if (deptment != null) {
                    this.lspidName = deptment.getLspname();
                    this.lspid = deptment.getLspid();
                    supplierSpinner.setText(lspidName);
                    toGetOrdersByLiid(false);//因为更新了供应商，所以也要更新一下采购订货单号
                    // Goods chosen under the previous supplier are discarded so the list cannot
                    // mix suppliers.
                    toClearGoodList();
                }
            }
        }
    }

    /**
     * 清空商品信息
     */
    private void toClearGoodList() {
        // The count view is reset only together with the list; the adapter is notified separately
        // because it may exist while the list is null.
        if (goodsList != null) {
            goodsList.clear();
            tvGoodsNum.setText("0");
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * 供应商选择页面的请求码
     */
    public static final int SUPPLIER_REQUEST_CODE = 1;


    /**
     * Opens the supplier picker with the store id; in self mode, when the depotInLoadSupplier
     * setting is "1", that flag is forwarded as well.
     */
    public void toShowSupplier(View view) {
        Intent intent = new Intent(this, SupplierListActivity.class);
        intent.putExtra("scm_intent_from", NewPurchaseinCreateNewOrderDetailActivity.class);

        String depotInLoadSupplier = SCMSettingParamUtils.getDepotInLoadSupplier();
        if (mode == CREATE_MODEL_BY_SELF && depotInLoadSupplier != null && depotInLoadSupplier.equals("1")) {
            intent.putExtra("depotInLoadSupplier", depotInLoadSupplier);
        }

        intent.putExtra("lsid", lsid);
        startActivityForResult(intent, SUPPLIER_REQUEST_CODE);
    }


    /**
     * Relies on editPosition set by onGoodsItemClick() before the edit screen was started.
     */
    private void onEditGoodsBack(GoodsBean goodsBean) {
        goodsList.set(editPosition, goodsBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initParmers() {
        // The list is created before parseIntent() so incoming goods can be copied into it, and
        // the same instance is later handed to the adapter.
        goodsList = new ArrayList<>();
        parseIntent(getIntent());
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            // Defaults to the logged-in user; OnItemClick() later overwrites it with the chosen
            // stock keeper, and it is sent as the operator id on submit.
            currentUserid = account.getSuid();
            lsid = account.getLsid();
        }
        presenter = new NewPurchaseinCreateNewOrderDetailPresenter(this);

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_new_purchasein_create_order_detail_layout);
        unBinder = ButterKnife.bind(this);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {

                // Submit needs at least one goods row; the hint for an empty list depends on the
                // mode because goods come from different places.
                if (goodsList != null && goodsList.size() > 0) {

                    // In self mode, when the createPurchaseinIsShowDesc setting is on, a reason
                    // must be chosen first.
                    if (SCMSettingParamUtils.createPurchaseinIsShowDesc() && mode == CREATE_MODEL_BY_SELF && TextUtils.isEmpty(lrsid)) {
                        T.showShortCenter(getContext(), "请选择原因备注");
                        return;
                    }

                    // The button is disabled before submitting to block double taps; each failure
                    // path in submit() and the presenter callbacks enables it again.
                    getTopbar().getTv_control_one_text().setEnabled(false);
                    submit();

                } else if (CREATE_MODEL_BY_SELF == mode) {
                    T.showShortCenter(getContext(), "请选择货品");
                } else {
                    T.showShortCenter(getContext(), "请选择订货单号");
                }
            }
        });
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
        // The adapter is created before setHeader() because setHeader() attaches the header view
        // to it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPurchaseinCreateOrderDetailAdapter(this, goodsList, this);
        mRecyclerView.setAdapter(mAdapter);
        setHeader();
        // Row deletion and the add-goods row are enabled only when the user builds the goods list
        // by hand.
        if (CREATE_MODEL_BY_SELF == mode) {
            mAdapter.setDelete(true);
            if (addGoodsLayout != null)
                addGoodsLayout.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setDelete(false);
            if (addGoodsLayout != null)
                addGoodsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initValues() {
        // Both requests are asynchronous; their results arrive in onDepotByUserSuccess() and
        // onGetGoodReasonSuccess().
        presenter.getDepotByUser(lsid);
        presenter.goodReason();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent(intent);
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Overwrites mode, depot, supplier and tax fields from the intent; missing extras become null
     * (or -1 for mode).
     */
    private void parseIntent(Intent intent) {
        if (intent != null) {
            mode = intent.getIntExtra(CREATE_MODEL_INTENT, -1);
            ldid = intent.getStringExtra(CREATE_LDID_INTENT);
            lspid = intent.getStringExtra(CREATE_LSPID_INTENT);
            ldidName = intent.getStringExtra(CREATE_LDID_NAME_INTENT);
            lspidName = intent.getStringExtra(CREATE_LSPID_NAME_INTENT);
            depotType = intent.getStringExtra(CREATE_DEPOT_TYPE_INTENT);
            ifTax = intent.getStringExtra(CREATE_IF_TAX_INTENT);

            ArrayList<GoodsBean> goods = intent.getParcelableArrayListExtra(CREATE_GOODS_LIST_INTENT);
            // A non-empty goods extra replaces the whole list; it touches tvGoodsNum and mAdapter,
            // so those must already exist whenever goods are passed in.
            if (goods != null && !goods.isEmpty()) {
                goodsList.clear();
                goodsList.addAll(goods);
                tvGoodsNum.setText(String.valueOf(goodsList.size()));
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Builds the list header that holds the form fields, wires its click and selection handlers,
     * and registers it with the adapter.
     */
    private void setHeader() {
        View header = LayoutInflater.from(this).inflate(R.layout.head_new_purchasein_create_order_detail_layout, null);

        ((TextView) header.findViewById(R.id.tv_produce_timetv))
                .setText(StringUtils.getRequiredString("生产时间"));
        tvProduceTime = (TextView) header.findViewById(R.id.tv_produce_time);

        ((TextView) header.findViewById(R.id.tv_is_order_storagetv))
                .setText(StringUtils.getRequiredString("是否订货入库"));
        tvIsOrderStorage = (TextView) header.findViewById(R.id.tv_is_order_storage);

        depotSpinner = (AppCompatSpinner) header.findViewById(R.id.depot_spinner);
        supplierSpinner = (TextView) header.findViewById(R.id.tv_supplier);
        TextView tvDepot = (TextView) header.findViewById(R.id.tv_depottv);
        TextView tvSupplier = (TextView) header.findViewById(R.id.tv_suppliertv);
        tvDepot.setText(StringUtils.getRequiredString("收货仓库"));
        tvSupplier.setText(StringUtils.getRequiredString("供应商"));
        tvGoodsNum = (TextView) header.findViewById(R.id.tv_goodsnum);
        etRemark = (EditText) header.findViewById(R.id.et_remark);
        addGoodsLayout = (LinearLayout) header.findViewById(R.id.layout_addgoods);
        consumableRoot = (LinearLayout) header.findViewById(R.id.consumable_root);

        ((TextView) header.findViewById(R.id.tv_consumable))
                .setText(StringUtils.getRequiredString("耗料仓库"));
        tvConsumable = (TextView) header.findViewById(R.id.tv_consumable);

        supplierSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowSupplier(v);
            }
        });

        header.findViewById(R.id.ll_produce_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProduceTimeClick(v);
            }
        });

        // Each depot change resets everything tied to the depot: stock keepers and order codes are
        // reloaded and the goods list is cleared.
        depotSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections fired before the first depot response has created the adapter are
                // ignored.
                if (null == mDepotSpinnerAdapter) {
                    return;
                }
                final Depot depotInfo = mDepotSpinnerAdapter.getItem(position);
                if (null != depotInfo) {
                    depotSpinnerPosition = position;
                    ldid = depotInfo.getLdid();
                    ldidName = depotInfo.getLdname();
                    depotType = depotInfo.getDepottype();
                    ifTax = depotInfo.getIftax();
                    // With showTips false the user list is requested even when ldid is the "-1"
                    // placeholder, so the initial placeholder selection also triggers a load.
                    toGetUsersByLiid(false);
                    toGetOrdersByLiid(false);
                    toClearGoodList();
                }
                // Runs outside the null check, so the order-type choices are rebuilt on every
                // selection.
                updateOrderTypeSpinner(depotInfo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //单据类型
        ssvOrderType = (SingleSelectView) header.findViewById(R.id.ssv_order_type);
        ssvOrderType.setViewName(StringUtils.getRequiredString("单据类型"));
        ssvOrderType.setListener(this);

        //采购订货单号
        ssvOrderForPurchase = (SingleSelectView) header.findViewById(R.id.ssv_order_for_purchase);
        ssvOrderForPurchase.setViewName(StringUtils.getRequiredString("采购订货单号"));
        ssvOrderForPurchase.setListener(this);

        //选择用户
        ssvUsers = (SingleSelectView) header.findViewById(R.id.ssv_users);
        ssvUsers.setViewName(StringUtils.getRequiredString("库管员"));
        ssvUsers.setListener(this);

        //选择原因
        ssvReason = (SingleSelectView) header.findViewById(R.id.ssv_reason);
        ssvReason.clearHint();
        ssvReason.setListener(this);


        // The order-type selector is hidden when the isDC setting is on or the isOpenDirectly
        // setting is off.
        if (SCMSettingParamUtils.isDC() || !SCMSettingParamUtils.isOpenDirectly())
            ssvOrderType.setVisibility(View.GONE);


        tvUnit = (TextView) header.findViewById(R.id.tv_unit);
        tvTotalPrice = (TextView) header.findViewById(R.id.tv_totalprice);

        if ("0".equals(bShowPrice)) {
            tvUnit.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        } else{
            tvUnit.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        }

        //添加货品
        header.findViewById(R.id.tv_addgoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGoodsCartActivity();
            }
        });

        // Self mode hides the purchase-order selector and shows 否 for "is order stock-in"; order
        // mode shows the selector and 是.
        if (mode == CREATE_MODEL_BY_SELF) {
            ssvOrderForPurchase.setVisibility(View.GONE);
            tvIsOrderStorage.setText("否");
        } else {
            ssvOrderForPurchase.setVisibility(View.VISIBLE);
            tvIsOrderStorage.setText("是");
        }

        // The produce time starts as DateUtil.getDateString(); picking a time in
        // onDateTimePicked() replaces it and pushes it into each goods row.
        tvProduceTime.setText(DateUtil.getDateString());

        mAdapter.setHeaderView(header);

    }

    /**
     * A depot of type "2" offers 入库单 ("1") and 直拨单 ("28"); any other type offers only 入库单. The
     * view's default follows depot.getType(), but orderType is taken from defaultItem, which is
     * the "1" entry in both branches.
     */
    private void updateOrderTypeSpinner(Depot depot) {
        List<SelectBean> datas = new ArrayList<>();
        SelectBean defaultItem = null;
        if ("2".equalsIgnoreCase(depot.getDepottype())) {
            SelectBean bean1 = new SelectBean("入库单", "1");
            datas.add(bean1);
            defaultItem = bean1;
            SelectBean bean2 = new SelectBean("直拨单", "28");
            datas.add(bean2);
            if (null != ssvOrderType) {
                ssvOrderType.setDatas(datas);
                if ("1".equals(depot.getType())) {
                    ssvOrderType.setDefaultItem(bean1);
                } else if ("28".equals(depot.getType()) && datas.contains(bean2)) {
                    ssvOrderType.setDefaultItem(bean2);
                }
            }
        } else {
            SelectBean bean = new SelectBean("入库单", "1");
            datas.add(bean);
            defaultItem = bean;
            if (null != ssvOrderType) {
                ssvOrderType.setDatas(datas);
                ssvOrderType.setDefaultItem(bean);
            }
        }

        orderType = defaultItem.getValue();
    }

    /**
     * 获取订单列表
     *
     * @param showTips 判断是否需要提示给用户
     */
    private void toGetOrdersByLiid(boolean showTips) {

        // Order codes are loaded only in order mode; in self mode this method does nothing.
        if (CREATE_MODEL_BY_ORDER == mode) {
            // The tips and the early return apply only when showTips is true, so with showTips
            // false the request is sent even if ldid or lspid is empty.
            if (TextUtils.isEmpty(ldid)) {
                if (showTips) {
                    T.showShort(getContext(), "请选择收货仓库");
                    return;
                }
            }
            if (TextUtils.isEmpty(lspid)) {
                if (showTips) {
                    T.showShort(getContext(), "请选择供应商");
                    return;
                }
            }

            presenter.getOrderCode(lsid, ldid, lspid);
        }
    }

    /**
     * 获取用户列表
     *
     * @param showTips 判断是否需要提示给用户
     */
    private void toGetUsersByLiid(boolean showTips) {
        // A tip is shown only when showTips is true and no real depot is chosen; in every other
        // case the user list is requested.
        if (("-1".equals(ldid) || TextUtils.isEmpty(ldid)) && showTips) {
            T.showShort(getContext(), "请选择收货仓库");
        } else {
            presenter.listUser(lsid, ldid);
        }
    }

    /**
     * Hands the current goods, ids and names to the cart screen; it is started without a request
     * code, so no onActivityResult() call comes back from it.
     */
    private void goGoodsCartActivity() {
        // Only a null supplier id is rejected here, and only the "-1" placeholder depot id; an
        // empty string passes both checks.
        if (lspid == null) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择供应商", "确定");
            return;
        }
        if ("-1".equalsIgnoreCase(ldid)) {
            DialogUtils.showSingleButtonDialog(getContext(), "收货仓库", "确定");
            return;
        }
        Intent intent = new Intent(this, GoodsCartActivity.class);
        intent.putExtra(CREATE_LSPID_INTENT, lspid);
        intent.putExtra(CREATE_IF_TAX_INTENT, ifTax);
        intent.putExtra(CREATE_LDID_INTENT, ldid);
        intent.putExtra(CREATE_MODEL_INTENT, mode);

        intent.putExtra(CREATE_LDID_NAME_INTENT, ldidName);
        intent.putExtra(CREATE_LSPID_NAME_INTENT, lspidName);
        // Passing the current list lets the cart start from the goods already chosen.
        intent.putParcelableArrayListExtra(CREATE_GOODS_LIST_INTENT, goodsList);
        startActivity(intent);
    }

    /**
     * 提交
     */
    private void submit() {
        MyProgressDialog.show(this);
        List<NewPurchaseinGoodsBean> jsonlist = new ArrayList<>();
        // Each GoodsBean is mapped to the upload bean; uprice fills uprice, costuprice and
        // ystockuprice, while stockuprice is taken from its own field.
        for (GoodsBean goodsBean : goodsList) {
            NewPurchaseinGoodsBean newPurchaseinGoodsBean = new NewPurchaseinGoodsBean();

            newPurchaseinGoodsBean.setBatchs(getGoodsBatchs(goodsBean));
            newPurchaseinGoodsBean.setIfbatch(0);
            newPurchaseinGoodsBean.setDepotintime(DateUtil.getDateString());
            newPurchaseinGoodsBean.setLgname(goodsBean.getLgname());
            newPurchaseinGoodsBean.setLgid(goodsBean.getLgid());
            newPurchaseinGoodsBean.setIcomment(goodsBean.getIcomment());
            newPurchaseinGoodsBean.setPricecircle(goodsBean.getPricecircle());
            newPurchaseinGoodsBean.setStocktotal(goodsBean.getStockTotal());
            newPurchaseinGoodsBean.setUprice(String.valueOf(goodsBean.getUprice()));
            newPurchaseinGoodsBean.setCostuprice(String.valueOf(goodsBean.getUprice()));
            newPurchaseinGoodsBean.setYstockuprice(String.valueOf(goodsBean.getUprice()));
            newPurchaseinGoodsBean.setStockuprice(String.valueOf(goodsBean.getStockuprice()));
            newPurchaseinGoodsBean.setTax(goodsBean.getTax());
            newPurchaseinGoodsBean.setGoodprice(goodsBean.getPrice());
            newPurchaseinGoodsBean.setPicdata(goodsBean.getPicdata());
            newPurchaseinGoodsBean.setDeductrate(goodsBean.getDeductrate());
            // Expiry is the current time plus DateUtil.getDayTimeMillis(), formatted by
            // DateUtil.getDateString().
            newPurchaseinGoodsBean.setExpired(DateUtil.getDateString(DateUtil.getCurrentTime() + DateUtil.getDayTimeMillis()));

            newPurchaseinGoodsBean.setLspid(lspid);
            newPurchaseinGoodsBean.setLdid(goodsBean.getLdid());
            newPurchaseinGoodsBean.setApplyldid(goodsBean.getApplyldid());
            jsonlist.add(newPurchaseinGoodsBean);

            // A row whose stock price is not a number aborts the submit; the progress dialog is
            // closed and the button is enabled again.
            if (!NumberUtils.isNumber(goodsBean.getStockuprice())) {
                DialogUtils.showSingleButtonDialog(getContext(), "当前" + goodsBean.getLgname() + "入库单价为空，请重新填写", "确定");
                MyProgressDialog.dismiss();
                getTopbar().getTv_control_one_text().setEnabled(true);
                return;
            }
        }
        // Stored in a field rather than a local so a confirmed resubmit can reuse it.
        npJson = new Gson().toJson(jsonlist);
        String comment = etRemark.getText().toString();

        // Logs the submitted values before the request; empty lpoid, comment and data are logged
        // as empty strings.
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
                "append", "新建完工入库单", "用户提交完有效信息，新增完工入库单", ACLogUtils.getInstants().getRequestParams("ouid", currentUserid,
                        "lpoid", TextUtils.isEmpty(lpoid) ? "" : lpoid,
                        "ldid", ldid, "lspid", lspid, "type", orderType, "ctime", DateUtil.getDateString(), "depotintime", tvProduceTime.getText().toString(),
                        "comment", TextUtils.isEmpty(comment) ? "" : comment, "data", TextUtils.isEmpty(npJson) ? "" : npJson));

        // The order type comes from ssvOrderType.getValue() here, while the confirm-dialog
        // resubmit passes the orderType field; the last argument is true here and false on that
        // resubmit.
        presenter.submit(currentUserid, lpoid, ldid, lspid, lrsid, ssvOrderType.getValue(), DateUtil.getDateString(), tvProduceTime.getText().toString(), etRemark.getText().toString(), npJson, true);

    }

    @NonNull
    private List<NewPurchaseinGoodsBean.BatchsBean> getGoodsBatchs(GoodsBean goodsBean) {
        NewPurchaseinGoodsBean.BatchsBean batchsBean = new NewPurchaseinGoodsBean.BatchsBean();
        if (goodsBean.getBatches() != null) {
            batchsBean.setDepotintime(goodsBean.getBatches().get(0).getDepotintime());
        } else {
            batchsBean.setDepotintime(DateUtil.getDateString());
        }
        // Double.parseDouble throws if getGiveAmount() is null or not a number, and submit() does
        // not catch it.
        batchsBean.setGiveamount(Double.parseDouble(goodsBean.getGiveAmount()));
        // An empty in-amount falls back to the purchase order amount, so goods loaded from an
        // order submit their ordered quantity unless edited.
        batchsBean.setInamount(TextUtils.isEmpty(goodsBean.getInAmount()) ? goodsBean.getPurchaseOrderAmount() : goodsBean.getInAmount());
        List<NewPurchaseinGoodsBean.BatchsBean> batchsBeans = new ArrayList<>();
        batchsBeans.add(batchsBean);
        return batchsBeans;
    }

    /**
     * Called when an empty selector is tapped; it retries the load with tips on, so missing depot
     * or supplier choices are reported.
     */
    @Override
    public void OnEmptyDataClick(View view) {
        switch (view.getId()) {
            case R.id.ssv_users:
                toGetUsersByLiid(true);
                break;
            case R.id.ssv_order_for_purchase:
                toGetOrdersByLiid(true);
                break;
        }
    }

    @Override
    public void OnItemClick(View view, String value) {
        switch (view.getId()) {
            case R.id.ssv_users:
                this.currentUserid = value;
                break;
            case R.id.ssv_reason:
                this.lrsid = value;
                break;
            case R.id.ssv_order_for_purchase:
                this.lpoid = value;

                // lpoid may be the empty string of the blank first entry; the request is still
                // sent with it.
                presenter.getOrderItem(lpoid, ldid);
                break;
            case R.id.ssv_order_type:
                this.orderType = value;
                showConsumable(orderType, depotType);
                break;
        }
    }

    /**
     * The consumable depot row is shown only for a 直拨单 ("28") in a depot of type "2", and it
     * displays the receiving depot's name.
     */
    private void showConsumable(String orderType, String depotType) {
        if ("28".equalsIgnoreCase(orderType) && "2".equalsIgnoreCase(depotType)) {
            consumableRoot.setVisibility(View.VISIBLE);
            tvConsumable.setText(ldidName);
        } else {
            consumableRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) and routed through the leave-confirmation
        // dialog, so unsaved input is not lost by accident.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                finish();
            }
        });
    }


    @Override
    public void releaseOnDestory() {
        if (unBinder != null)
            unBinder.unbind();
    }


    public void onProduceTimeClick(View view) {
        checkDateTimePickerNull();
        datePicker.show();
    }

    /**
     * Creates the picker only once and reuses it on later taps, so the initial selection is the
     * time of the first tap.
     */
    private void checkDateTimePickerNull() {
        if (datePicker == null) {
            // 创建时间选择器对象
            datePicker = new DateTimePicker(this, 0);
            //设置为居中显示
            datePicker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            //默认选中当前时间：年月日时分
            Calendar now = TimeUtils.getCurrentCalendar();
            // Calendar.MONTH counts from 0, so 1 is added: January is 0 in Calendar and passed to
            // the picker as 1.
            datePicker.setSelectedItem(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            // 设置监听
            datePicker.setOnDateTimePickListener(this);
            datePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            datePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }

    @Override
    public void onDelete(GoodsBean bean, int mPosition) {
        DialogUtils.showCustomMessageDialog(this, "确定删除\"" + bean.getLgname()
                + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                goodsList.remove(mPosition);
                mAdapter.notifyItemRemoved(mPosition + 1);// 列表有header，所以position + 1
                // Rebinds the rows after the removed one so their stored positions shift down by
                // one; without it a later delete or edit would use a stale index.
                mAdapter.notifyItemRangeChanged(mPosition + 1, mAdapter.getItemCount());
                tvGoodsNum.setText(String.valueOf(goodsList.size()));
            }
        });
    }

    @Override
    public void onGoodsItemClick(GoodsBean bean, int postion) {
        this.editPosition = postion;
        String productTime = tvProduceTime.getText().toString();
        GoodsEditActivity.jump(this, EDIT_GOODS_REQUEST_CODE_FOR_CREATE, lspid,ifTax,mode, bean,productTime);
    }


    @Override
    public void onDepotByUserSuccess(List<Depot> data) {
        // Inserts the "请选择(必填)" entry with id "-1" at index 0 of the list it receives, so real
        // depots start at index 1.
        appendDefaultDepot(data, "请选择(必填)", DEFAULT_DEPOT_ID);
        if (null == mDepotSpinnerAdapter) {
            mDepotSpinnerAdapter = new DepotSpinnerWithGrayArrowAdapter(getContext(), data);
        } else {
            mDepotSpinnerAdapter.updateList(data);
        }
        depotSpinner.setDropDownVerticalOffset(getResources().getDimensionPixelOffset(R.dimen.dimen_28dp));
        depotSpinner.setAdapter(mDepotSpinnerAdapter);
//添加默认选择第一个
        selectDepotSpinnerDefault();
    }

    @Override
    public void onDepotByUserFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetListUserSuccess(List<NewPurchaseinListUserBean> listUserBeanList) {
        // An empty or null response leaves the previous user list in place. currentUserid must not
        // be null here, and when no uid matches it, null is passed as the default item.
        if (listUserBeanList != null && listUserBeanList.size() > 0) {
            List<SelectBean> list = new ArrayList<>();
            SelectBean defaultSelectBean = null;
            for (NewPurchaseinListUserBean listUserBean : listUserBeanList) {
                SelectBean selectBean = new SelectBean(listUserBean.getName(), listUserBean.getUid());
                list.add(selectBean);
                if (currentUserid.equals(listUserBean.getUid()))
                    defaultSelectBean = selectBean;
            }
            ssvUsers.setDatas(list);
            ssvUsers.setDefaultItem(defaultSelectBean);
        }
    }

    @Override
    public void onGetListUserFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetOrderCodeSuccess(List<NewPurchaseinOrderCodeBean> orderCodeBeanList) {
        List<SelectBean> list = new ArrayList<>();
        // A blank entry ("", "") is prepended and selected, so no purchase order is chosen until
        // the user picks one.
        list.add(new SelectBean("", ""));
        if (orderCodeBeanList != null && orderCodeBeanList.size() > 0) {
            for (NewPurchaseinOrderCodeBean orderCodeBean : orderCodeBeanList) {
                list.add(new SelectBean(orderCodeBean.getCode(), orderCodeBean.getLpoid()));
            }
        }
        ssvOrderForPurchase.setDatas(list);
        ssvOrderForPurchase.setDefaultItem(list.get(0));
    }

    @Override
    public void onGetOrderCodeFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onGetGoodReasonSuccess(List<NewPurchaseinGoodReasonBean> goodReasonBeanList) {
        // A null or empty response sets an empty list on the reason selector.
        List<SelectBean> list = new ArrayList<>();
        if (goodReasonBeanList != null && goodReasonBeanList.size() > 0) {
            for (NewPurchaseinGoodReasonBean goodReasonBean : goodReasonBeanList) {
                list.add(new SelectBean(goodReasonBean.getName(), goodReasonBean.getLrsid()));
            }
        }
        ssvReason.setDatas(list);
    }

    @Override
    public void onGetGoodReasonFailed(ErrorMsg errorMsg) {
    }

    @Override
    public void onOrderItemSuccess(NewPurchaseinOrderCodeDetailBean orderCodeDetailBean) {
        // Replaces the goods with those of the selected purchase order; the count view is not
        // updated here.
        goodsList.clear();
        goodsList.addAll(orderCodeDetailBean.getGoods());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderItemFailed(ErrorMsg errorMsg) {
    }

    /**
     * Closes the progress dialog, shows the server message and enables the submit button again.
     */
    @Override
    public void onSubmitFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");

        getTopbar().getTv_control_one_text().setEnabled(true);
    }

    @Override
    public void onSubmitFailed(NewPurchaseinEditBean bean) {
        MyProgressDialog.dismiss();
        // When the server asks for confirmation and goods JSON exists, confirming sends the same
        // data again with false as the last argument; closing the dialog enables the button again.
        if ("1".equals(bean.getIsShowConfirm()) && !TextUtils.isEmpty(npJson)) {
            DialogUtils.showNormalDialog(getContext(), bean.getMsg(), new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    presenter.submit(currentUserid, lpoid, ldid, lspid, lrsid, orderType, DateUtil.getDateString(), tvProduceTime.getText().toString(), etRemark.getText().toString(), npJson, false);
                }

                @Override
                public void OnDismissListener() {
                    super.OnDismissListener();
                    getTopbar().getTv_control_one_text().setEnabled(true);
                }
            });
        } else {
            DialogUtils.showSingleButtonDialog(getContext(), bean.getMsg(), "确定");

            getTopbar().getTv_control_one_text().setEnabled(true);
        }

    }

    @Override
    public void onSubmitSuccess() {
        MyProgressDialog.dismiss();
        // The button stays disabled while the screen closes, so it cannot be pressed a second
        // time.
        getTopbar().getTv_control_one_text().setEnabled(false);
        finish();
    }


    @Override
    public void onDateTimePicked(String year, String month, String day, String hour,
                                 String minute) {

        // Joins the parts as "year-month-day hour:minute" in the picker's own string form.
        tvProduceTime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));

        // Copies the picked time into the first batch of each goods row, creating a one-batch list
        // where a row has none; getGoodsBatchs() reads it back on submit.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getBatches() != null) {
                goodsList.get(i).getBatches().get(0).setDepotintime(tvProduceTime.getText().toString());
            } else {
                goodsList.get(i).setBatches(new ArrayList<GoodsBean.BatchBean>());
                goodsList.get(i).getBatches().add(0, new GoodsBean.BatchBean());
                goodsList.get(i).getBatches().get(0).setDepotintime(tvProduceTime.getText().toString());
            }
        }
    }

    /**
     * 默认选择：收货仓库
     */
    private void selectDepotSpinnerDefault() {
        if (null != depotSpinner) {
            depotSpinner.setSelection(0, false);
        }
    }

    /**
     * Changes the caller's list in place by inserting the placeholder at index 0; the same list is
     * then given to the spinner adapter.
     */
    private void appendDefaultDepot(List<Depot> list, String depotName, String depotId) {
        Depot defaultDepot = new Depot();
        defaultDepot.setLdname(depotName);
        defaultDepot.setLdid(depotId);
        list.add(0, defaultDepot);
    }
}
