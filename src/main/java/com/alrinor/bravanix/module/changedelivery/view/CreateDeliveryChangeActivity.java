/*
 * A form screen for creating a delivery change request. The user picks an expected arrival date,
 * an ordering depot, a change order code and a handler, adds goods, and submits it all through
 * CreateDeliveryChangePresenter. Requests go out through presenter calls, and the results come
 * back through the view callbacks, which fill the header selectors and cache the fetched order
 * codes. Goods arrive one at a time over an RxBus event, or as a whole list through onNewIntent,
 * and the count label follows mDeliveryChangeGoods. Changing the date or the depot clears the
 * chosen order code and the goods, then refetches the codes.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.bean.ShopArrivetime;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.view.GoodsCartActivity;
import com.alrinor.bravanix.module.changedelivery.presenter.CreateDeliveryChangePresenter;
import com.alrinor.bravanix.module.changedelivery.view.adapter.CreateDeliveryChangeAdapter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SelectDateView;
import com.alrinor.bravanix.view.SingleSelectView;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CreateDeliveryChangeActivity extends BaseOAActivity implements ICreateWithinShopDeliveryChangeView, SingleSelectView.SingleSelectViewListener {
    private SingleSelectView mSelectViewProcurementDepot;

    /**
     * Extra key under which the chosen change order is passed to the goods cart screen.
     */
    public static final String INTENT_CREATE_OREDER = "intent_create_order";

    private TextView tvDeliveryChangeCode;
    /**
     * Cache of change order codes for the current depot and date. When it is not empty, tapping
     * the code row opens the list without refetching. clearOldPageInfo empties it whenever the
     * depot or date changes.
     */
    private List<DeliveryChangeOrder> orderCodeList = new ArrayList<>();
    /**
     * Goods count shown in tvGoodsnum. It is recomputed from the list size when goods are added or
     * replaced, and decremented by one when a single row is deleted.
     */
    private int totalGoodsNum;
    private View layout_addgoods;
    private SelectDateView viewSelectDate;
    private Unbinder bind;
    private TextView tvDistributionCenter;
    private TextView tvTemplateApply;
    private View llTemplateApply;
    private final int FLAG_EDITGOODS = 0;
    /**
     * Request code for the order code list screen; onActivityResult matches it to read the chosen
     * order.
     */
    private final int FLAG_ORDERCODE = 1;
    private ArrayList<GoodsBean> mDeliveryChangeGoods = new ArrayList<>();
    /**
     * Store id of the logged-in account, passed to the presenter requests that need it. It stays
     * null when there is no account.
     */
    private String lsid;
    private CreateDeliveryChangeAdapter mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CreateDeliveryChangePresenter presenter;
    /**
     * Order picked from the order code list. It is null until one is picked and again after
     * clearOldPageInfo, and both the submit check and the goods cart check stop while it is null.
     */
    private DeliveryChangeOrder currentDeliveryChangeOrder;
    private View layoutDeliveryChangeOrder;
    private TextView tvGoodsnum;
    private EditText etRemark;
    private SingleSelectView mSelectStoreKeeper;
    private SingleSelectView viewArrivetime;
    private TextView tvDeliveryChangeCodeTv;
    private CompositeSubscription compositeSubscription;

    @Override
    public void initParmers() {
        mAdapter = new CreateDeliveryChangeAdapter();
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            lsid = account.getLsid();
        }
        presenter = new CreateDeliveryChangePresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_deliverychange);
        bind = ButterKnife.bind(this);
        // The first topbar control submits only after checkSelectedGoods passes every required
        // field.
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                if (checkSelectedGoods()) {
                    submit();
                }
            }
        });
        // The other topbar button asks before discarding input, the same as the back key does.
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
        getTopbar().setTitleText("新建配送申请变更单");
        // The arrival time slots come back in onGetShopArrivetimeSuccess or
        // onGetShopArrivetimeFailed.
        presenter.getShopArrivetime();
    }

    /**
     * Checks depot, change order, handler and goods, in that order. The first missing one shows a
     * single-button dialog and returns false, so only one message appears at a time. The date is
     * not checked here; goGoodsCarActivity checks it before any goods can be added.
     */
    private boolean checkSelectedGoods() {
        if (TextUtils.isEmpty(mSelectViewProcurementDepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择仓库", "确认");
            return false;
        }
        if (currentDeliveryChangeOrder == null) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择变更单号", "确认");
            return false;
        }
        if (TextUtils.isEmpty(mSelectStoreKeeper.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择经办人", "确认");
            return false;
        }
        if (mDeliveryChangeGoods.size() == 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择货品", "确认");
            return false;
        }
        return true;
    }


    private void submit() {
        // The progress dialog stays up until onSubmitSuccess or onSubmitFailed dismisses it.
        MyProgressDialog.show(this);
        presenter.submit(lsid, mSelectViewProcurementDepot.getValue(), mSelectStoreKeeper.getValue(), viewSelectDate.getDate(), etRemark.getText().toString(), currentDeliveryChangeOrder, mDeliveryChangeGoods);
    }

    @Override
    public void initValues() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter shows mDeliveryChangeGoods, so addGoods and clearOldPageInfo change this
        // list and then notify the adapter.
        mAdapter.setNewData(mDeliveryChangeGoods);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Deleting asks first. On confirm the row is removed and the count is decremented
                // rather than recounted; for example, three goods minus one sets the label to 2.
                if (view.getId() == R.id.iv_delete) {
                    final GoodsBean item = (GoodsBean) adapter.getItem(position);
                    DialogUtils.showCustomMessageDialog(getContext(), "确定删除" + "\"" + item.getLgname() + "\"" + "货品吗?",
                            "取消", "确定", new DialogUtils.OnButtonClickListener() {
                                @Override
                                public void onConfirmButtonClick() {
                                    adapter.remove(position);
                                    totalGoodsNum--;
                                    tvGoodsnum.setText(String.valueOf(totalGoodsNum));
                                }
                            });
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The header is built here because the presenter callbacks and listeners below write into
        // the views it creates.
        setHeader();
        // The depot list arrives in onDepotByDeliveryChangeUser, which also preselects the first
        // depot and preloads its codes.
        presenter.getDepotByDeliveryChangeUser(lsid);
        presenter.getListUser(lsid);
        // Each GoodsBean posted under this event name is appended. The subscription is kept so
        // releaseOnDestory can unsubscribe it.
        Subscription subscription = RxBus.getInstance().toSubscription("event_scm_refund_goods", new Action1<GoodsBean>() {
            @Override
            public void call(GoodsBean goodsBean) {
                addGoods(goodsBean);
            }
        });
        addSubscription(subscription);
    }

    private void setHeader() {
        // Inflated without a parent and attached as the adapter header at the end, so the form
        // scrolls together with the goods rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_create_deliverychange_header, null);
        viewSelectDate = view.findViewById(R.id.view_selectdate);
        viewSelectDate.setName(StringUtils.getRequiredString("预计到货时间"));
        // A new date invalidates the change order and the goods, because codes are fetched per
        // depot and date.
        viewSelectDate.setOnClickDateListener(new SelectDateView.OnClickDateListener() {
            @Override
            public void onSelectDate(String date) {
                clearOldPageInfo();
            }
        });
        viewArrivetime = view.findViewById(R.id.view_arrivetime);
        viewArrivetime.clearHint();
        // This activity listens to all three selectors; OnItemClick and OnEmptyDataClick tell them
        // apart by view id.
        viewArrivetime.setListener(this);
        mSelectViewProcurementDepot = view.findViewById(R.id.view_procurement_depot);
        mSelectViewProcurementDepot.setViewName(StringUtils.getRequiredString("订货仓库"));
        mSelectViewProcurementDepot.setListener(this);
        tvDeliveryChangeCodeTv = view.findViewById(R.id.tv_deliverychange_codetv);
        tvDeliveryChangeCodeTv.setText(StringUtils.getRequiredString("变更单号"));
        tvDeliveryChangeCode = view.findViewById(R.id.tv_deliverychange_code);
        layoutDeliveryChangeOrder = view.findViewById(R.id.layout_deliverychange_code);
        layoutDeliveryChangeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is disabled to block repeated taps while a fetch or the list screen is
                // pending. onResume and ongetOrderCodeFail enable it again.
                layoutDeliveryChangeOrder.setEnabled(false);
                // With cached codes the list opens at once. Otherwise the codes are fetched with
                // true, so ongetOrderCodeSuccess opens the list when they arrive.
                if (orderCodeList.size() != 0) {
                    goOrderCodeListActivity();
                } else {
                    MyProgressDialog.show(getContext());
                    presenter.getDeliveryChangeOrderCode(mSelectViewProcurementDepot.getValue(), viewSelectDate.getDate(), true);
                }
            }
        });
        tvDistributionCenter = view.findViewById(R.id.tv_distribution_center);
        tvTemplateApply = view.findViewById(R.id.tv_template_apply);
        llTemplateApply = view.findViewById(R.id.ll_template_apply);
        mSelectStoreKeeper = view.findViewById(R.id.tv_store_keeper);
        mSelectStoreKeeper.setListener(this);
        etRemark = view.findViewById(R.id.et_remark);
        tvGoodsnum = view.findViewById(R.id.tv_goodsnum);
        layout_addgoods = view.findViewById(R.id.layout_addgoods);
        layout_addgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGoodsCarActivity();
            }
        });
        mAdapter.setHeaderView(view);
    }


    /**
     * Opens the goods cart only when the date, the depot and a change order with a non-empty code
     * are set; the first missing one is reported in a dialog. It passes the depot id, the chosen
     * order, the current goods and the handler id.
     */
    public void goGoodsCarActivity() {
        if (TextUtils.isEmpty(viewSelectDate.getDate())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择预计到货时间", "确认");
            return;
        }
        if (TextUtils.isEmpty(mSelectViewProcurementDepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择订货仓库", "确认");
            return;
        }
        if (currentDeliveryChangeOrder == null || TextUtils.isEmpty(currentDeliveryChangeOrder.getCode())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择变更单号", "确认");
            return;
        }
        Intent intent = new Intent(this, GoodsCartActivity.class);
        intent.putExtra("intent_ldid", mSelectViewProcurementDepot.getValue());
        intent.putExtra(INTENT_CREATE_OREDER, currentDeliveryChangeOrder);
        intent.putExtra("intent_goods", mDeliveryChangeGoods);
        intent.putExtra("intent_uid", mSelectStoreKeeper.getValue());
        intent.putExtra("intent_from_creat", this.getClass().getSimpleName());
        startActivity(intent);
    }

    @Override
    public void onOutDepotFailed(ErrorMsg msg) {
        // A false tag marks the depot load as failed, so tapping the empty selector retries the
        // request in OnEmptyDataClick instead of showing a no-data toast.
        mSelectViewProcurementDepot.setTag(false);
        T.showShort(this, msg.getMsg());
    }

    /**
     * 订货仓库列表
     */
    @Override
    public void onDepotByDeliveryChangeUser(List<Depot> depotList) {
        // A true tag marks the list as loaded even when empty, so an empty selector later shows a
        // no-data toast instead of refetching.
        mSelectViewProcurementDepot.setTag(true);
        if (depotList != null && depotList.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            for (Depot depot : depotList) {
                SelectBean selectBean = new SelectBean(depot.getLdname(), depot.getLdid());
                selectBeanList.add(selectBean);
            }
            mSelectViewProcurementDepot.setDatas(selectBeanList);
            // The first depot becomes the default and its codes are preloaded without opening the
            // list. ongetOrderCodeSuccess or ongetOrderCodeFail dismisses the progress dialog.
            if (selectBeanList.size() > 0) {
                mSelectViewProcurementDepot.setDefaultItem(selectBeanList.get(0));
                MyProgressDialog.show(getContext());
                presenter.getDeliveryChangeOrderCode(selectBeanList.get(0).getValue(), viewSelectDate.getDate(), false);
            }
        }
    }

    /**
     * 经办人列表，默认选中当前用户
     */
    @Override
    public void onListUserSuccess(List<User> userList) {
        List<SelectBean> selectBeanList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            SelectBean selectBean = new SelectBean(userList.get(i).getName(), userList.get(i).getUid());
            selectBeanList.add(selectBean);
        }
        mSelectStoreKeeper.setDatas(selectBeanList);
        // Each entry whose value equals the logged-in account's suid is set as the default, so
        // with duplicates the last match wins.
        for (int i = 0; i < selectBeanList.size(); i++) {
            if (SCMUserManager.getInstance().getAccount().getSuid().equals(selectBeanList.get(i).getValue())) {
                mSelectStoreKeeper.setDefaultItem(selectBeanList.get(i));
            }
        }
    }

    @Override
    public void ongetOrderCodeSuccess(List<DeliveryChangeOrder> deliveryChangeOrderList, boolean isNeedNextActivity) {
        MyProgressDialog.dismiss();
        // Replaces the cache with the fetched list. A later tap on the code row reuses it while it
        // is not empty.
        orderCodeList = deliveryChangeOrderList;
        if (isNeedNextActivity) {
            goOrderCodeListActivity();
        }
    }

    @Override
    public void onSubmitFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    @Override
    public void onSubmitSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "提交成功");
        // Both events are broadcast before finishing, so subscribers to those names are notified
        // of the new request.
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        RxBus.getInstance().send("event_scm_movesubmit");
        finish();
    }

    private void copyGoodsAmount(List<GoodsBean> goodsBeanList) {
        if (goodsBeanList != null && goodsBeanList.size() > 0) {
            for (GoodsBean goodsBean : goodsBeanList) {
            }
        }
    }

    @Override
    public void OnEmptyDataClick(View v) {
        // The selector's tag decides the outcome. True means it loaded but is empty, so a toast is
        // shown. False or no tag means a retry by view id, and only the depot selector actually
        // refetches.
        Object tag = v.getTag();
        boolean flag = false;
        if (tag != null) {
            flag = (boolean) tag;
        }
        if (flag) {
            T.showShortCenter(this, "没有数据");
            return;
        }

        switch (v.getId()) {
            case R.id.tv_store_keeper:
                break;
            case R.id.view_procurement_depot:
                presenter.getDepotByDeliveryChangeUser(lsid);
                break;

        }
    }

    @Override
    public void OnItemClick(View v, String data) {
        switch (v.getId()) {
            case R.id.tv_store_keeper:
                break;
            case R.id.view_procurement_depot:
                // A newly picked depot invalidates the chosen change order and goods, just as the
                // date picker does.
                clearOldPageInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickable(int viewId) {

    }


    /**
     * Passes the whole cached code list as Serializable. The choice is read back in
     * onActivityResult under FLAG_ORDERCODE.
     */
    private void goOrderCodeListActivity() {
        Intent intent = new Intent(this, OrderCodeListActivity.class);
        intent.putExtra("scm_intent_from", OrderCodeListActivity.class);
        intent.putExtra("intent_ordercode_list", (java.io.Serializable) orderCodeList);
        startActivityForResult(intent, FLAG_ORDERCODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave the current selection unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case FLAG_EDITGOODS:
                    break;
                case FLAG_ORDERCODE:
                    currentDeliveryChangeOrder = (DeliveryChangeOrder) data.getSerializableExtra("intent_select_ordercode");
                    tvDeliveryChangeCode.setText(currentDeliveryChangeOrder.getCode());
                    tvDistributionCenter.setText(currentDeliveryChangeOrder.getSlsname());
                    // The template row is shown only when tldtid is non-null and non-empty. For
                    // example, a tldtid of "" hides the row, while any other value shows ldtname.
                    if (currentDeliveryChangeOrder.getTldtid() == null || "".equals(currentDeliveryChangeOrder.getTldtid())) {
                        llTemplateApply.setVisibility(View.GONE);
                    } else {
                        llTemplateApply.setVisibility(View.VISIBLE);
                        tvTemplateApply.setText(currentDeliveryChangeOrder.getLdtname());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An intent flagged intent_isback leaves the current goods untouched.
        boolean isback = intent.getBooleanExtra("intent_isback", false);
        if (isback) {
            return;
        }
        // A supplied goods list replaces the field and the adapter data, and the count becomes its
        // size. Without the extra, nothing changes.
        Serializable goodsList = intent.getSerializableExtra("intent_goods");
        if (goodsList != null) {
            mDeliveryChangeGoods = (ArrayList<GoodsBean>) goodsList;
            totalGoodsNum = mDeliveryChangeGoods.size();
            tvGoodsnum.setText(String.valueOf(totalGoodsNum));
            mAdapter.setNewData(mDeliveryChangeGoods);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is taken over for the confirmation dialog; returning true stops the
            // default finish.
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void confirmExit() {
        // 关闭界面前提示确认
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                finish();
            }
        });
    }

    @Override
    public void releaseOnDestory() {
        // Undoes the ButterKnife binding and unsubscribes every RxBus subscription added through
        // addSubscription.
        if (bind != null) {
            bind.unbind();
        }
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // The composite is created on the first add.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @Override
    public void onListUserFailed(ErrorMsg msg) {

    }

    /**
     * The count is recomputed from the list size after each appended item, so it matches the rows
     * shown.
     */
    private void addGoods(GoodsBean goodsBean) {
        mDeliveryChangeGoods.add(goodsBean);
        totalGoodsNum = mDeliveryChangeGoods.size();
        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
        mAdapter.notifyDataSetChanged();
    }

    private void resetGoodsList() {
        mDeliveryChangeGoods.clear();
        tvGoodsnum.setText("0");
        tvDeliveryChangeCode.setText("");
        orderCodeList.clear();
    }


    @Override
    public void onGetShopArrivetimeFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void onGetShopArrivetimeSuccess(List<ShopArrivetime> data) {
        List<SelectBean> selectBeanList = new ArrayList<>();
        // A blank first entry becomes the default, so no arrival time is preselected. The slots
        // follow, with the time used as both label and value; two slots give three entries.
        selectBeanList.add(new SelectBean("", ""));
        if (data != null && data.size() > 0) {
            for (ShopArrivetime shopArrivetime : data) {
                selectBeanList.add(new SelectBean(shopArrivetime.getTime(), shopArrivetime.getTime()));
            }
        }
        viewArrivetime.setDatas(selectBeanList);
        viewArrivetime.setDefaultItem(selectBeanList.get(0));
    }

    @Override
    public void ongetOrderCodeFail(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // The code row is enabled again so the user can retry after a failed fetch.
        layoutDeliveryChangeOrder.setEnabled(true);
        T.showShort(getContext(), errorMsg.getMsg());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Enables the code row again on every resume, including the return from the order code
        // list screen.
        layoutDeliveryChangeOrder.setEnabled(true);
    }

    /**
     * Resets everything that depends on the depot and date. It drops the cached codes, requests
     * fresh ones without opening the list, blanks the code, center and template labels, clears the
     * order and goods, and sets the count to 0.
     */
    private void clearOldPageInfo() {
        orderCodeList.clear();
        presenter.getDeliveryChangeOrderCode(mSelectViewProcurementDepot.getValue(), viewSelectDate.getDate(), false);
        tvDeliveryChangeCode.setText("");
        tvDistributionCenter.setText("");
        tvTemplateApply.setText("");
        currentDeliveryChangeOrder = null;
        mDeliveryChangeGoods.clear();
        mAdapter.notifyDataSetChanged();
        totalGoodsNum = mDeliveryChangeGoods.size();
        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
    }

}
