/*
 * Builds and submits a stock transfer between an out depot and an in depot for the account's shop
 * (lsid). A presenter does the loading and reports back through the view callbacks here. Depot
 * lists load first. Picking an out depot fetches its responsible users and order codes; picking an
 * in depot fetches its users; the first user of each side is preselected. Goods arrive either from
 * an order code in batch mode or through onNewIntent, and each row can be edited or deleted.
 * Submitting validates the header, pre-checks amounts with the presenter, may ask the user to
 * confirm a warning, then submits and finishes.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.CheckPointUserListActivity;
import com.alrinor.bravanix.module_supplychain.move.bean.CheckAmount;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.move.presenter.CreateWithinShopMovePresenter;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.CreateMoveAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.StringUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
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

/**
 * Acts as both the presenter's view and the listener of the two depot selectors, so every load
 * result and depot pick comes back through methods of this class.
 */
public class CreateWithinShopMoveActivity extends BaseOAActivity implements ICreateWithinShopMoveView, SingleSelectView.SingleSelectViewListener {

    // request codes for startActivityForResult
    private static final int FLAG_OUT = 0;
    private static final int FLAG_IN = 1;
    private static final int FLAG_ORDERCODE = 2;
    private static final int FLAG_EDITGOODS = 3;

    /**
     * Assigned only by ButterKnife in initViews, so any code that touches it must run after that
     * binding.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder bind;
    private CheckBox cb_batch;
    private boolean isBatchFlag;   // true: goods are loaded from a selected order code
    private CreateMoveAdapter mAdapter;
    private SingleSelectView viewOutdepot;
    private SingleSelectView viewIndepot;
    private TextView tvOutman;
    private TextView tvInman;
    private View layoutOutman;
    private View layoutInman;
    private EditText etRemark;
    /**
     * Shop id from the account, sent with the depot loads, the batch goods load and the submit. It
     * stays null when no account is stored.
     */
    private String lsid;
    private String stype;
    private String currentLsname;
    /**
     * Uid of the chosen out-side user, set by the preselection in ongetUserSuccess or by the
     * picker result; checkSelectedGoods rejects submitting while it is empty.
     */
    private String selectOutmanId;
    private String selectInmanId;
    /**
     * Users cached for the current out depot. Only while it is non-empty does tapping the row open
     * the picker instead of loading again.
     */
    private List<User> outUserList;
    private List<User> inUserList;
    private String currentUserid;
    private CreateWithinShopMovePresenter presenter;
    private TextView tvGoodsnum;
    /**
     * Counter shown in the header. It is taken from onNewIntent extras and lowered by one on each
     * delete, never recounted from the list.
     */
    private int totalGoodsNum;
    private boolean isSetted = false;  // default out depot already applied
    private View layout_orderid;
    private TextView tv_orderid;
    /**
     * Order codes of the current out depot, replaced on every successful getOrderCode; may be null
     * or empty.
     */
    private List<OrderCodeBean> orderCodeList;
    /**
     * ldmid of the chosen order code, sent with the submit; null until one is picked and reset to
     * null when batch mode is turned off.
     */
    private String selectOrderCodeId;
    private TextView tv_shop;
    private View layout_addgoods;


    @Override
    public void onClickable(int viewId) {

    }

    /**
     * Runs the setup that needs no views: the adapter and presenter exist before any listener or
     * callback can use them. A missing account leaves lsid, stype and the shop name null.
     */
    @Override
    public void initParmers() {
        mAdapter = new CreateMoveAdapter();
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            currentUserid = account.getSuid();
            lsid = account.getLsid();
            stype = account.getStype();
            currentLsname = account.getLsname();
        }
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        presenter = new CreateWithinShopMovePresenter(this);

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_move);
        // Binding here fills mRecyclerView, which initValues then configures.
        bind = ButterKnife.bind(this);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The button is disabled before validation. Each failing check in
                // checkSelectedGoods enables it again, and so do both pre-check callbacks.
                getTopbar().getTv_control_one_text().setEnabled(false);
                if (checkSelectedGoods()) {
                    MyProgressDialog.show(getContext());
                    // Only the out depot and the goods go to the pre-check; its answer arrives in
                    // onCheckAmountSuccess or onCheckAmountFailed.
                    presenter.preCheckAmount(viewOutdepot.getValue(), mAdapter.getData());
                }
            }
        });

        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });

        // stype "3" or none selects the first title, as MoveActivity treats a null stype like "3";
        // any other value selects the second.
        getTopbar().setTitleText(stype == null || stype.equals("3") ? "\u65b0\u5efa\u5e93\u95f4\u8c03\u62e8\u5355" : "\u65b0\u5efa\u5e97\u5185\u8c03\u62e8\u5355");
    }

    @OperationInterceptTrace
    private boolean checkSelectedGoods() {
        if (TextUtils.isEmpty(viewOutdepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8bf7\u9009\u62e9\u8c03\u51fa\u4ed3\u5e93", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        if (TextUtils.isEmpty(viewIndepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8bf7\u9009\u62e9\u8c03\u5165\u4ed3\u5e93", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        // Ids are compared ignoring case, so "a1" and "A1" count as the same depot and are
        // rejected.
        if (viewIndepot.getValue().equalsIgnoreCase(viewOutdepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8c03\u5165\u4ed3\u5e93\u548c\u8c03\u51fa\u4ed3\u5e93\u4e0d\u80fd\u76f8\u540c", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        if (TextUtil.isEmpty(selectOutmanId)) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8bf7\u9009\u62e9\u8c03\u51fa\u4ed3\u5e93\u8d1f\u8d23\u4eba", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        if (TextUtil.isEmpty(selectInmanId)) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8bf7\u9009\u62e9\u8c03\u5165\u4ed3\u5e93\u8d1f\u8d23\u4eba", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        // An empty list also fails here, so a transfer without goods never reaches the pre-check.
        if (mAdapter.getData().size() <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "\u8bf7\u9009\u62e9\u8d27\u54c1", "\u786e\u8ba4");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }

        return true;
    }

    @OperationInterceptTrace
    private void submit() {
        MyProgressDialog.show(getContext());
        presenter.submit(lsid, viewOutdepot.getValue(), selectOutmanId, viewIndepot.getValue(), selectInmanId, selectOrderCodeId, etRemark.getText().toString(), mAdapter.getData());
    }

    @Override
    public void initValues() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Of all the row's child views, only the delete icon is handled.
                if (view.getId() == R.id.iv_delete) {
                    // The item is read before removal so that the event sent after the confirm
                    // still carries it.
                    final Goods goods = (Goods) adapter.getItem(position);
                    DialogUtils.showCustomMessageDialog(getContext(), "\u786e\u5b9a\u5220\u9664\"" + goods.getLgname() + "\"\u8d27\u54c1\u5417?", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
                        @Override
                        public void onConfirmButtonClick() {
                            adapter.remove(position);
                            // The counter drops by one for each removed row, whatever amount that
                            // row held.
                            totalGoodsNum--;
                            tvGoodsnum.setText(String.valueOf(totalGoodsNum));
                            // reset amounts so the shopping page drops this item too
                            goods.setAmount("0");
                            goods.setApplyamount("0");
                            goods.setStoreamount("0");
                            RxBus.getInstance().send("event_scm_move_editgoods", goods);
                        }
                    });
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position goes out with the item and comes back in the result, where
                // editGoodsResult uses it to find the row to update.
                Goods item = (Goods) adapter.getItem(position);
                Intent intent = new Intent(CreateWithinShopMoveActivity.this, GoodsInfoActivity.class);
                intent.putExtra("intent_goods", (Parcelable) item);
                intent.putExtra("intent_position", position);
                intent.putExtra("scm_intent_from", CreateWithinShopMoveActivity.class);
                startActivityForResult(intent, FLAG_EDITGOODS);
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        // The header must exist before the depot loads below start, because their callbacks write
        // into the selectors that setHeader creates.
        setHeader();

        presenter.getOutDepot(lsid);
        presenter.getInDepot(lsid);
    }

    @OperationInterceptTrace
    private void setHeader() {
        View view = LayoutInflater.from(CreateWithinShopMoveActivity.this).inflate(R.layout.layout_create_withinshopmove_header, null);
        tv_shop = (TextView) view.findViewById(R.id.tv_shop);
        if (currentLsname != null) {
            tv_shop.setText(currentLsname);
        }
        TextView inmantv = (TextView) view.findViewById(R.id.tv_inmantv);
        TextView outmantv = (TextView) view.findViewById(R.id.tv_outmantv);
        inmantv.setText(StringUtils.getRequiredString("\u8c03\u5165\u4ed3\u5e93\u8d1f\u8d23\u4eba"));
        outmantv.setText(StringUtils.getRequiredString("\u8c03\u51fa\u4ed3\u5e93\u8d1f\u8d23\u4eba"));

        viewOutdepot = (SingleSelectView) view.findViewById(R.id.view_outdepot);
        viewOutdepot.setViewName(StringUtils.getRequiredString("\u8c03\u51fa\u4ed3\u5e93"));
        viewOutdepot.setListener(this);
        viewIndepot = (SingleSelectView) view.findViewById(R.id.view_indepot);
        viewIndepot.setViewName(StringUtils.getRequiredString("\u8c03\u5165\u4ed3\u5e93"));
        viewIndepot.setListener(this);
        view.findViewById(R.id.layout_batch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch mode needs an out depot, because order codes belong to it.
                if (TextUtil.isEmpty(viewOutdepot.getValue())) {
                    T.showShort(getContext(), "\u8bf7\u9009\u62e9\u8c03\u51fa\u4ed3\u5e93");
                } else {
                    // The flag is the opposite of the box's current state and is then written back
                    // to the box, so both stay equal. For example, an unchecked box gives true:
                    // the order code row appears, the add-goods row hides, and the box becomes
                    // checked.
                    isBatchFlag = !cb_batch.isChecked();

                    if (isBatchFlag) {
                        layout_orderid.setVisibility(View.VISIBLE);
                        layout_addgoods.setVisibility(View.GONE);
                    } else {
                        layout_orderid.setVisibility(View.GONE);
                        layout_addgoods.setVisibility(View.VISIBLE);
                        tv_orderid.setText("");
                        selectOrderCodeId = null;
                    }

                    cb_batch.setChecked(isBatchFlag);
                    // switching mode clears the selected goods
                    mAdapter.setNewData(null);
                }
            }
        });
        cb_batch = (CheckBox) view.findViewById(R.id.cb_batch);
        layout_orderid = view.findViewById(R.id.layout_orderid);
        layout_orderid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker only if codes are cached. Otherwise it either says there is no
                // data or asks again for the out depot, as its selection does.
                if (orderCodeList != null && orderCodeList.size() > 0) {
                    goOrderCodeListActivity();
                } else {
                    // tag is true once a load succeeded, so an empty list means no data
                    Object tag = v.getTag();
                    boolean hasData = tag != null ? (boolean) tag : false;
                    if (hasData) {
                        T.showShort(getContext(), "\u6ca1\u6709\u6570\u636e");
                    } else {
                        presenter.getOrderCode(viewOutdepot.getValue());
                    }
                }
            }
        });
        tv_orderid = (TextView) view.findViewById(R.id.tv_orderid);
        // The tag on this row is set by ongetUserSuccess and ongetUserFailed for side 0, using the
        // same loaded-once meaning as the order code row.
        layoutOutman = view.findViewById(R.id.layout_outman);
        layoutOutman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked user returns under FLAG_OUT, and selectUserResult applies it.
                if (outUserList != null && outUserList.size() > 0) {
                    Intent intent = new Intent(CreateWithinShopMoveActivity.this, CheckPointUserListActivity.class);
                    intent.putExtra("scm_intent_from", CreateWithinShopMoveActivity.class);
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) outUserList);
                    startActivityForResult(intent, FLAG_OUT);
                } else {
                    if (TextUtil.isEmpty(viewOutdepot.getValue())) {
                        T.showShort(getContext(), "\u8bf7\u5148\u9009\u62e9\u8c03\u51fa\u4ed3\u5e93");
                    } else {
                        Object tag = v.getTag();
                        boolean hasData = tag != null ? (boolean) tag : false;
                        if (hasData) {
                            T.showShort(getContext(), "\u6ca1\u6709\u6570\u636e");
                        } else {
                            // Side 0 is the out depot. ongetUserSuccess will preselect the first
                            // user returned.
                            presenter.getUser(viewOutdepot.getValue(), 0);
                        }
                    }
                }
            }
        });
        tvOutman = (TextView) view.findViewById(R.id.tv_outman);
        layoutInman = view.findViewById(R.id.layout_inman);
        layoutInman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the out-user row for the in side: side 1, request code FLAG_IN, and the
                // in depot must be chosen first.
                if (inUserList != null && inUserList.size() > 0) {
                    Intent intent = new Intent(CreateWithinShopMoveActivity.this, CheckPointUserListActivity.class);
                    intent.putExtra("scm_intent_from", CreateWithinShopMoveActivity.class);
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) inUserList);
                    startActivityForResult(intent, FLAG_IN);
                } else {
                    if (TextUtil.isEmpty(viewIndepot.getValue())) {
                        T.showShort(getContext(), "\u8bf7\u5148\u9009\u62e9\u8c03\u5165\u4ed3\u5e93");
                    } else {
                        Object tag = v.getTag();
                        boolean hasData = tag != null ? (boolean) tag : false;
                        if (hasData) {
                            T.showShort(getContext(), "\u6ca1\u6709\u6570\u636e");
                        } else {
                            presenter.getUser(viewIndepot.getValue(), 1);
                        }
                    }
                }
            }
        });
        tvInman = (TextView) view.findViewById(R.id.tv_inman);
        etRemark = (EditText) view.findViewById(R.id.et_remark);
        tvGoodsnum = (TextView) view.findViewById(R.id.tv_goodsnum);

        layout_addgoods = view.findViewById(R.id.layout_addgoods);
        // This row is visible only outside batch mode, so hand-picked goods and goods loaded from
        // an order code are never mixed.
        layout_addgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMoveAddGoodsActivity();
            }
        });
        mAdapter.setHeaderView(view);
    }


    @Override
    public void onOutDepotFailed(ErrorMsg errorMsg) {
        // A false tag makes an empty-list tap in OnEmptyDataClick load the depots again instead of
        // reporting no data.
        viewOutdepot.setTag(false);
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onOutDepotSuccess(List<Depot> depots) {
        viewOutdepot.setTag(true);
        if (depots != null && depots.size() > 0) {
            List<SelectBean> values = new ArrayList<>();
            SelectBean bean;
            for (Depot customer : depots) {
                // Only the out side passes depottype as the third value, and the loop below tests
                // that value against "1".
                bean = new SelectBean(customer.getLdname(), customer.getLdid(), customer.getDepottype());
                values.add(bean);
            }
            viewOutdepot.setDatas(values);

            // The first depot marked "1" is selected and loads its users and order codes, as a
            // manual pick does in OnItemClick. isSetted stays true for the activity's lifetime, so
            // later matches and reloads never reapply a default.
            for (int i = 0; i < values.size(); i++) {
                if ("1".equals(values.get(i).getDefaultValue()) && !isSetted) {
                    viewOutdepot.setDefaultItem(values.get(i));
                    presenter.getUser(values.get(i).getValue(), 0);
                    presenter.getOrderCode(values.get(i).getValue());
                    isSetted = true;
                }
            }
        }
    }

    @Override
    public void onInDepotFailed(ErrorMsg errorMsg) {
        viewIndepot.setTag(false);
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onInDepotSuccess(List<Depot> depots) {
        viewIndepot.setTag(true);
        if (depots != null && depots.size() > 0) {
            List<SelectBean> values = new ArrayList<>();
            SelectBean bean;
            for (Depot customer : depots) {
                bean = new SelectBean(customer.getLdname(), customer.getLdid());
                values.add(bean);
            }
            viewIndepot.setDatas(values);
        }
    }

    @Override
    public void onCheckAmountFailed(ErrorMsg err) {
        MyProgressDialog.dismiss();
        getTopbar().getTv_control_one_text().setEnabled(true);
        DialogUtils.showSingleButtonDialog(getContext(), err.toString(), "\u786e\u5b9a");
    }

    @Override
    public void onCheckAmountSuccess(CheckAmount checkAmount) {
        MyProgressDialog.dismiss();
        getTopbar().getTv_control_one_text().setEnabled(true);
        if (checkAmount.getMsg() == null || checkAmount.getMsg().equals("")) {
            submit();
        } else {
            DialogUtils.showNormalDialog(getContext(), checkAmount.getMsg(), new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    submit();
                }
            });
        }
    }

    @Override
    public void ongetUserFailed(ErrorMsg err, int flag) {
        if (flag == 1) {
            layoutInman.setTag(false);
        } else {
            layoutOutman.setTag(false);
        }
        T.showShort(this, err.getMsg());
    }

    @Override
    public void ongetUserSuccess(List<User> users, int flag) {
        // The tag records only that the load succeeded, even with an empty list, so a later tap on
        // the empty row reports no data.
        if (flag == 1) {
            layoutInman.setTag(true);
        } else {
            layoutOutman.setTag(true);
        }
        // A successful load preselects the first user of that side. An empty list clears the
        // earlier selection and cached list of that side.
        if (users != null && users.size() != 0) {
            if (flag == 0) {
                outUserList = users;
                tvOutman.setText(users.get(0).getName());
                selectOutmanId = users.get(0).getUid();
            } else {
                inUserList = users;
                tvInman.setText(inUserList.get(0).getName());
                selectInmanId = inUserList.get(0).getUid();
            }
        } else if (flag == 0) {
            outUserList = null;
            tvOutman.setText("");
            selectOutmanId = null;
        } else {
            inUserList = null;
            tvInman.setText("");
            selectInmanId = null;
        }
    }

    @Override
    public void ongetOrderCodeFailed(ErrorMsg errorMsg) {
        layout_orderid.setTag(false);
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void ongetOrderCodeSuccess(List<OrderCodeBean> orderCodeList) {
        // The tag is true even for an empty list, so the row then reports no data instead of
        // reloading.
        layout_orderid.setTag(true);
        this.orderCodeList = orderCodeList;
    }

    @Override
    public void onloadMovebatchItemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onloadMovebatchItemSuccess(List<Goods> goods) {
        copyGoodsAmount(goods);
        MyProgressDialog.dismiss();
        mAdapter.setNewData(goods);
    }


    @Override
    public void onSubmitFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void onSubmitSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(this, "\u63d0\u4ea4\u6210\u529f");
        // Sends a refresh event and then the same submit event that confirmExit sends, and closes
        // the screen.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        RxBus.getInstance().send("event_scm_movesubmit");
        finish();
    }

    @OperationInterceptTrace
    private void copyGoodsAmount(List<Goods> goodsList) {
        if (goodsList != null && goodsList.size() > 0) {
            for (Goods goods : goodsList) {
                goods.copyAmount();
            }
        }
    }

    @Override
    @OperationInterceptTrace
    public void OnEmptyDataClick(View emptyView) {
        Object tag = emptyView.getTag();
        boolean hasData = tag != null ? (boolean) tag : false;
        if (hasData) {
            T.showShortCenter(this, "\u6ca1\u6709\u6570\u636e");
        } else {
            switch (emptyView.getId()) {
                case R.id.view_outdepot:
                    presenter.getOutDepot(lsid);
                    break;
                case R.id.view_indepot:
                    presenter.getInDepot(lsid);
                    break;
            }
        }
    }


    @Override
    @OperationInterceptTrace
    public void OnItemClick(View view, String value) {
        switch (view.getId()) {
            case R.id.view_outdepot:
                presenter.getUser(value, 0);
                presenter.getOrderCode(value);
                break;
            case R.id.view_indepot:
                presenter.getUser(value, 1);
                break;
        }
    }

    @OperationInterceptTrace
    private void goOrderCodeListActivity() {
        Intent intent = new Intent(CreateWithinShopMoveActivity.this, OrderCodeListActivity.class);
        intent.putExtra("scm_intent_from", OrderCodeListActivity.class);
        intent.putExtra("intent_ordercode_list", (Serializable) orderCodeList);
        startActivityForResult(intent, FLAG_ORDERCODE);
    }

    @OperationInterceptTrace
    private void goMoveAddGoodsActivity() {
        if (TextUtil.isEmpty(viewOutdepot.getValue())) {
            T.showShort(getContext(), "\u8bf7\u9009\u62e9\u8c03\u51fa\u4ed3\u5e93");
            return;
        } else if (TextUtil.isEmpty(viewIndepot.getValue())) {
            T.showShort(getContext(), "\u8bf7\u9009\u62e9\u8c03\u5165\u4ed3\u5e93");
            return;
        }
        Intent intent = new Intent(CreateWithinShopMoveActivity.this, MoveShoppingActivity.class);
        intent.putExtra("move_outldid", viewOutdepot.getValue());
        intent.putParcelableArrayListExtra("move_goodslist", (ArrayList) mAdapter.getData());
        intent.putExtra("type_for_create", 1);
        intent.putExtra("scm_intent_from", CreateWithinShopMoveActivity.class);
        startActivity(intent);
    }

    @Override
    @OperationInterceptTrace
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case FLAG_ORDERCODE:
                    selectOrderidResult(data);
                    break;
                case FLAG_EDITGOODS:
                    editGoodsResult(data);
                    break;
                default:
                    selectUserResult(requestCode, data);
                    break;
            }
        }
    }

    @OperationInterceptTrace
    private void selectOrderidResult(Intent data) {
        OrderCodeBean bean = (OrderCodeBean) data.getSerializableExtra("intent_select_ordercode");
        if (bean == null) return;
        tv_orderid.setText(bean.getName());
        selectOrderCodeId = bean.getLdmid();
        MyProgressDialog.show(getContext());
        presenter.loadMovebatchItem(lsid, viewOutdepot.getValue(), selectOrderCodeId);
    }

    @OperationInterceptTrace
    private void editGoodsResult(Intent data) {
        Goods goods = (Goods) data.getParcelableExtra("intent_goods");
        int position = data.getIntExtra("intent_position", 0);
        if (position >= 0 && position < mAdapter.getData().size()) {
            Goods goodsTemp = mAdapter.getItem(position);
            goodsTemp.setIcomment(goods.getIcomment());
            goodsTemp.setApplyamount(goods.getApplyamount());
            goodsTemp.setStoreamount(goods.getStoreamount());
            goodsTemp.setAmount(goods.getAmount());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies a picked user to the side given by the request code; a null user or any other code
     * changes nothing.
     */
    private void selectUserResult(int requestCode, Intent data) {
        User user = (User) data.getSerializableExtra("scm_checkpoint_user");
        if (user == null) return;
        switch (requestCode) {
            case FLAG_OUT:
                tvOutman.setText(user.getName());
                selectOutmanId = user.getUid();
                break;
            case FLAG_IN:
                tvInman.setText(user.getName());
                selectInmanId = user.getUid();
                break;
        }
    }

    @Override
    @OperationInterceptTrace
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        boolean isBack = intent.getBooleanExtra("intent_isback", false);
        if (isBack) return;
        List<Goods> goods = (List<Goods>) intent.getSerializableExtra("scm_move_goodslist");
        totalGoodsNum = intent.getIntExtra("scm_move_total_goodsnum", 0);
        if (goods != null && goods.size() > 0) {
            mAdapter.setNewData(goods);
        } else {
            mAdapter.setNewData(null);
        }
        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key asks for confirmation instead of closing directly
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OperationInterceptTrace
    private void confirmExit() {
        DialogUtils.showCustomMessageDialog(this, "\u60a8\u7684\u6570\u636e\u672a\u63d0\u4ea4\uff0c\u786e\u8ba4\u79bb\u5f00?", "\u53d6\u6d88", "\u786e\u5b9a", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                RxBus.getInstance().send("event_scm_movesubmit");
                finish();
            }
        });
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }
}
