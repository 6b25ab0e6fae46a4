/*
 * Android screen for drafting a stock transfer order. The header picks a source depot in the
 * logged-in shop, a destination shop and depot, and a responsible person for each side; the list
 * below holds the chosen goods. Setup runs in order: initParmers reads the account and builds the
 * presenter, initViews binds views and the top bar, and initValues builds the list and header and
 * starts the first loads. Each presenter callback fills a selector and tags the tapped view with
 * whether its last load returned, and later taps use that tag to choose between "no data" and a
 * reload. Submitting runs validation, then an amount pre-check, an optional confirmation, the
 * submit itself, and finally event broadcasts and closing the screen.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.alrinor.bravanix.module_supplychain.move.bean.DeliveryShop;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.presenter.CreateMovePresenter;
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
 * 新建调拨单
 */
public class CreateMoveActivity extends BaseOAActivity implements SingleSelectView.SingleSelectViewListener, ICreateMoveView {
    /**
     * These four values serve both as request codes for startActivityForResult and, for FLAG_OUT
     * and FLAG_IN, as the flag passed to the presenter, so the literal 0 and 1 in presenter calls
     * mean out side and in side.
     */
    public static final int FLAG_OUT = 0;        //获取出库负责人
    public static final int FLAG_IN = 1;         //获取入库负责人
    public static final int FLAG_INSHOP = 2;     //跳转选择门店
    public static final int FLAG_EDITGOODS = 3;       //编辑货品
    private Unbinder bind;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CreateMovePresenter presenter;
    private CreateMoveAdapter mAdapter;
    /**
     * lsid is the logged-in shop's id and is used as the source shop for depot and delivery-shop
     * loads; inshopID stays null until a destination shop is picked. All three stay null if no
     * account is stored.
     */
    private String inshopID, stype, lsid;
    private String currentUserid;
    private String currentLsname;
    private int moveType;                 //2:店间 其他:店内
    private int totalGoodsNum;                 //所选货品总数

    @Override
    public void initParmers() {
        // A missing extra falls back to 2, so the screen defaults to the inter-shop title.
        moveType = getIntent().getIntExtra("scm_movetype", 2);
        mAdapter = new CreateMoveAdapter();
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        if (account != null) {
            //登录用户的uid
            this.currentUserid = account.getSuid();
            this.lsid = account.getLsid();
            this.stype = account.getStype();
            this.currentLsname = account.getLsname();
        }
        presenter = new CreateMovePresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_create_move);
        bind = ButterKnife.bind(this);
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Disabled to block repeated taps while checking; every failed validation and both
                // amount-check callbacks turn it back on.
                getTopbar().getTv_control_one_text().setEnabled(false);
                if (!checkSelectedGoods()) {
                    return;
                }
                //显示进度对话框
                MyProgressDialog.show(getContext());
                // The pre-check is sent with the source depot id and the whole goods list; its
                // answer arrives in onCheckAmountSuccess or onCheckAmountFailed.
                presenter.preCheckAmount(viewOutdepot.getValue(), mAdapter.getData());
            }
        });
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                confirmExit();
            }
        });
        // moveType only changes the title here; the rest of the screen behaves the same either
        // way.
        getTopbar().setTitleText(moveType == 2 ? "新建店间调拨单" : "新建店内调拨单");
    }

    /**
     * 检查选择货品信息
     */
    @OperationInterceptTrace
    private boolean checkSelectedGoods() {
        //检查调出仓库
        if (TextUtils.isEmpty(viewOutdepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择调出仓库", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        //检查调入门店
        if (TextUtils.isEmpty(tvInshop.getText())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择调入门店", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        //检查调入仓库
        if (TextUtils.isEmpty(viewIndepot.getValue())) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择调入仓库", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        //检查调出仓库负责人
        if (TextUtil.isEmpty(selectOutmanId)) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择调出仓库负责人", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        //检查调入仓库负责人
        if (TextUtil.isEmpty(selectInmanId)) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择调入仓库负责人", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        //判断是否选择货品
        if (mAdapter.getData().size() <= 0) {
            DialogUtils.showSingleButtonDialog(getContext(), "请选择货品", "确认");
            getTopbar().getTv_control_one_text().setEnabled(true);
            return false;
        }
        // All five header choices and at least one goods row are present, so the button stays
        // disabled until the amount check answers.
        return true;
    }

    @OperationInterceptTrace
    private void submit() {
        //显示进度对话框
        MyProgressDialog.show(getContext());
        // The source shop is always the logged-in shop (lsid), while the destination shop is
        // inshopID from the shop picker.
        presenter.submit(lsid, viewOutdepot.getValue(), selectOutmanId,
                viewIndepot.getValue(), selectInmanId, inshopID,
                etRemark.getText().toString(), mAdapter.getData());
    }

    @Override
    public void initValues() {
        //初始化RecycleView样式
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The goods object is taken before removal so the dialog text and the
                        // broadcast below can still use it.
                        final Goods goods = (Goods) adapter.getItem(position);
                        DialogUtils.showCustomMessageDialog(getContext(), "确定删除\"" + goods.getLgname() + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
                            @Override
                            public void onConfirmButtonClick() {
                                adapter.remove(position);
                                // 总数--
                                totalGoodsNum--;
                                tvGoodsnum.setText(String.valueOf(totalGoodsNum));
                                // Amounts are zeroed before the broadcast so listeners of
                                // event_scm_move_editgoods receive the removed goods with nothing
                                // selected.
                                goods.setAmount("0");
                                goods.setApplyamount("0");
                                goods.setStoreamount("0");
                                RxBus.getInstance().send("event_scm_move_editgoods", goods);
                            }
                        });
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Goods goods = (Goods) adapter.getItem(position);
                Intent intent = new Intent(CreateMoveActivity.this, GoodsInfoActivity.class);
                // The position travels with the goods so editGoodsResult can write the edits back
                // onto the same row when FLAG_EDITGOODS returns.
                intent.putExtra("intent_goods", (Parcelable) goods);
                intent.putExtra("intent_position", position);
                intent.putExtra("scm_intent_from", CreateMoveActivity.class);
                startActivityForResult(intent, FLAG_EDITGOODS);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The header must exist before the loads below, because their callbacks write to header
        // views such as viewInshop and viewOutdepot.
        setHeader();
        presenter.getDeliveryShop(lsid);
        // Flag 0 routes the result to the source depot selector in ongetDepotSuccess.
        presenter.getDepot(lsid, 0);
    }

    private SingleSelectView viewIndepot;
    private SingleSelectView viewOutdepot;
    private View layoutOutman, layoutInman;
    private EditText etRemark;
    private TextView tvGoodsnum;
    private TextView tvInman, tvOutman, tvOutshop, tvInshop;
    private LinearLayout viewInshop;
    /**
     * Null means not chosen; checkSelectedGoods refuses to continue while either is empty.
     */
    private String selectOutmanId, selectInmanId;
    /**
     * A non-empty cached list lets the person picker open at once; null or empty makes a tap
     * reload instead.
     */
    private List<User> outUserList, inUserList;
    /**
     * Destination shop choices built from the delivery-shop load; stays null until a load returns
     * at least one shop.
     */
    List<SelectBean> selectBeanList;

    @OperationInterceptTrace
    private void setHeader() {
        // Inflated without a parent and later added as the adapter's header, so it scrolls with
        // the goods list.
        View headview = LayoutInflater.from(this).inflate(R.layout.layout_createmove_header, null, false);
        TextView textView = headview.findViewById(R.id.tv_outmantv);
        TextView tv_inmantv = headview.findViewById(R.id.tv_inmantv);
        String s = "调出仓库负责人";
        textView.setText(StringUtils.getRequiredString(s));
        tv_inmantv.setText(StringUtils.getRequiredString("调入仓库负责人"));
        tvOutshop = ((TextView) headview.findViewById(R.id.tv_outshop));
        // The source shop is fixed to the logged-in shop and only displayed, never chosen.
        if (currentLsname != null)
            tvOutshop.setText(currentLsname);
        viewOutdepot = (SingleSelectView) headview.findViewById(R.id.view_outdepot);
        viewOutdepot.setViewName(StringUtils.getRequiredString("调出仓库"));
        viewOutdepot.setListener(this);

        ((TextView) headview.findViewById(R.id.tv_inshoptv)).setText(StringUtils.getRequiredString("调入门店"));
        tvInshop = ((TextView) headview.findViewById(R.id.tv_inshop));
        viewInshop = ((LinearLayout) headview.findViewById(R.id.view_inshop));
        viewInshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop picker reuses the person list screen with the "inStores" marker; its
                // answer returns as a SelectBean under FLAG_INSHOP.
                if (selectBeanList != null && selectBeanList.size() > 0) {
                    Intent intent = new Intent(CreateMoveActivity.this, CheckPointUserListActivity.class);
                    intent.putExtra("scm_intent_from", CreateMoveActivity.class);
                    intent.putExtra("scm_checkpoint_select", "inStores");
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) selectBeanList);
                    startActivityForResult(intent, FLAG_INSHOP);
                } else {
                    Object tag = v.getTag();
                    // The tag is true only after a load returned without error, so an empty list
                    // then really means no data; false or a missing tag means the load failed or
                    // never ran, so the tap retries it.
                    boolean isEmpty = tag != null ? (boolean) tag : false;
                    if (isEmpty) {
                        T.showShort(getContext(), "没有数据");
                    } else {
                        presenter.getDeliveryShop(lsid);
                    }
                }
            }
        });
        viewIndepot = (SingleSelectView) headview.findViewById(R.id.view_indepot);
        viewIndepot.setViewName(StringUtils.getRequiredString("调入仓库"));
        viewIndepot.setListener(this);
        layoutOutman = headview.findViewById(R.id.layout_outman);
        layoutOutman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the shop tap: open the picker when users are cached, otherwise
                // require a source depot first and then either report no data or reload.
                if (outUserList != null && outUserList.size() > 0) {
                    Intent intent = new Intent(CreateMoveActivity.this, CheckPointUserListActivity.class);
                    intent.putExtra("scm_intent_from", CreateMoveActivity.class);
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) outUserList);
                    startActivityForResult(intent, FLAG_OUT);
                } else {
                    if (TextUtil.isEmpty(viewOutdepot.getValue())) {
                        T.showShort(getContext(), "请先选择调出仓库");
                    } else {
                        Object tag = v.getTag();
                        boolean isEmpty = tag != null ? (boolean) tag : false;
                        if (isEmpty) {
                            T.showShort(getContext(), "没有数据");
                        } else {
                            presenter.getUser(viewOutdepot.getValue(), FLAG_OUT);
                        }
                    }
                }
            }
        });
        tvOutman = ((TextView) headview.findViewById(R.id.tv_outman));
        layoutInman = headview.findViewById(R.id.layout_inman);
        layoutInman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inUserList != null && inUserList.size() > 0) {
                    Intent intent = new Intent(CreateMoveActivity.this, CheckPointUserListActivity.class);
                    intent.putExtra("scm_intent_from", CreateMoveActivity.class);
                    intent.putExtra("scm_checkpoint_userlist", (Serializable) inUserList);
                    startActivityForResult(intent, FLAG_IN);
                } else {
                    if (TextUtil.isEmpty(viewIndepot.getValue())) {
                        T.showShort(getContext(), "请先选择调入仓库");
                    } else {
                        Object tag = v.getTag();
                        boolean isEmpty = tag != null ? (boolean) tag : false;
                        if (isEmpty) {
                            T.showShort(getContext(), "没有数据");
                        } else {
                            // With no cached destination users, a tap asks the presenter again
                            // using the destination shop id and FLAG_IN.
                            presenter.getDepot(inshopID, FLAG_IN);
                        }
                    }
                }
            }
        });
        tvInman = ((TextView) headview.findViewById(R.id.tv_inman));

        etRemark = ((EditText) headview.findViewById(R.id.et_remark));
        tvGoodsnum = ((TextView) headview.findViewById(R.id.tv_goodsnum));
        TextView tvUnit = headview.findViewById(R.id.tv_unit);
        // Unit and total price are hidden on this screen.
        tvUnit.setVisibility(View.GONE);
        TextView tvTotalprice = headview.findViewById(R.id.tv_totalprice);
        tvTotalprice.setVisibility(View.GONE);
        headview.findViewById(R.id.layout_addgoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMoveAddGoodsActivity();
            }
        });
        mAdapter.setHeaderView(headview);
    }

    @Override
    public void ongetDeliveryShopFailed(ErrorMsg error) {
        // False marks a failed load, so the next tap on the shop row retries it.
        viewInshop.setTag(false);
        T.showShort(this, error.getMsg());
    }

    @Override
    public void ongetDeliveryShopSuccess(List<DeliveryShop> data) {
        viewInshop.setTag(true);
        // An empty result leaves selectBeanList as it was, and with the tag already true the next
        // tap shows "no data".
        if (data != null && data.size() > 0) {
            selectBeanList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                DeliveryShop deliveryShop = data.get(i);
                selectBeanList.add(new SelectBean(deliveryShop.getLsname(), deliveryShop.getLsid()));
            }
        }
    }

    @Override
    public void ongetDepotFailed(ErrorMsg error, int FLAG) {
        // Any flag other than FLAG_IN is treated as the source side.
        if (FLAG == FLAG_IN) {
            viewIndepot.setTag(false);
        } else {
            viewOutdepot.setTag(false);
        }
        T.showShort(this, error.getMsg());

    }

    @Override
    public void ongetDepotSuccess(List<Depot> data, int FLAG) {
        if (FLAG == FLAG_IN) {
            viewIndepot.setTag(true);
        } else {
            viewOutdepot.setTag(true);
        }
        if (data != null && data.size() > 0) {
            List<SelectBean> selectBeanList = new ArrayList<>();
            for (Depot depot : data) {
                selectBeanList.add(new SelectBean(depot.getLdname(), depot.getLdid(), depot.getDepottype()));
            }
            // A new destination depot list invalidates the destination person, so the shown name,
            // chosen id and cached list are all cleared.
            if (FLAG == FLAG_IN) {
                viewIndepot.setDatas(selectBeanList);
                viewIndepot.cleanDefaultItem();
                tvInman.setText("");
                selectInmanId = null;
                inUserList = null;
            } else {
                viewOutdepot.setDatas(selectBeanList);
                // Only the first depot whose default value is "1" is preselected, and isSetted
                // keeps later reloads from selecting a default again; its users are then loaded
                // with flag 0.
                for (int i = 0; i < selectBeanList.size(); i++) {
                    if ("1".equals(selectBeanList.get(i).getDefaultValue()) && !isSetted) {
                        viewOutdepot.setDefaultItem(selectBeanList.get(i));
                        isSetted = true;
                        presenter.getUser(selectBeanList.get(i).getValue(), 0);
                    }
                }
            }
        }
    }

    @Override
    public void ongetUserFailed(ErrorMsg error, int FLAG) {
        if (FLAG == FLAG_IN) {
            layoutInman.setTag(false);
        } else {
            layoutOutman.setTag(false);
        }
        T.showShort(this, error.getMsg());
    }

    /**
     * Set once the source depot default has been applied, and never reset during this screen's
     * life.
     */
    private boolean isSetted = false;

    @Override
    public void ongetUserSuccess(List<User> data, int FLAG) {
        if (FLAG == FLAG_IN) {
            layoutInman.setTag(true);
        } else {
            layoutOutman.setTag(true);
        }
        // An empty result clears any earlier selection and cached list for that side.
        if (data == null || data.size() == 0) {
            if (FLAG == FLAG_OUT) {
                tvOutman.setText("");
                selectOutmanId = null;
                outUserList = null;
            } else {
                tvInman.setText("");
                selectInmanId = null;
                inUserList = null;
            }
            return;
        }
        // The first user is preselected; e.g. for users [A, B], A's name is shown and A's uid is
        // submitted unless the picker changes it.
        if (FLAG == FLAG_OUT) {
            outUserList = data;
            tvOutman.setText(outUserList.get(0).getName());
            selectOutmanId = outUserList.get(0).getUid();
        } else {
            inUserList = data;
            tvInman.setText(inUserList.get(0).getName());
            selectInmanId = inUserList.get(0).getUid();
        }
    }

    @Override
    public void onSubmitFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        T.showShort(this, error.getMsg());
    }

    @Override
    public void onSubmitSuccess() {
        // The progress dialog was opened in submit, so it is closed on both outcomes.
        MyProgressDialog.dismiss();
        T.showShort(this, "提交成功");
        // Two events go out: one asks listeners to refresh transfer data, the other marks the
        // create flow as ended, which confirmExit also sends.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        RxBus.getInstance().send("event_scm_movesubmit");
        finish();
    }

    @Override
    public void onCheckAmountSuccess(CheckAmount amount) {
        MyProgressDialog.dismiss();
        // The button was left disabled during the pre-check and is re-enabled before any dialog
        // shows.
        getTopbar().getTv_control_one_text().setEnabled(true);
        // A non-empty message needs the user's confirmation before submitting; cancelling leaves
        // the form as is with the button enabled.
        if (amount.getMsg() != null && !amount.getMsg().equals("")) {
            DialogUtils.showNormalDialog(getContext(), amount.getMsg(), new DialogUtils.OnButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    submit();
                }
            });
        } else {
            submit();
        }
    }

    @Override
    public void onCheckAmountFailed(ErrorMsg error) {
        MyProgressDialog.dismiss();
        getTopbar().getTv_control_one_text().setEnabled(true);
        // The error is shown through toString rather than getMsg, unlike the other failure
        // callbacks.
        DialogUtils.showSingleButtonDialog(getContext(), error.toString(), "确定");
    }

    @Override
    public void OnEmptyDataClick(View view) {
        // Called when a selector is tapped while holding no data; the tag logic matches the header
        // rows.
        Object tag = view.getTag();
        boolean isEmpty = tag != null ? (boolean) tag : false;
        if (isEmpty) {
            T.showShortCenter(this, "没有数据");
            return;
        }
        switch (view.getId()) {
            case R.id.view_outdepot:
                // Flag 0 again targets the source depot selector.
                presenter.getDepot(lsid, 0);
                break;
            case R.id.view_inshop:
                presenter.getDeliveryShop(lsid);
                break;
            case R.id.view_indepot:
                break;
        }
    }

    @Override
    public void OnItemClick(View view, String id) {
        // id is the value of the chosen item: a source depot loads source users, a destination
        // depot loads destination users.
        switch (view.getId()) {
            case R.id.view_outdepot:
                presenter.getUser(id, 0);
                break;
            case R.id.view_inshop:
                presenter.getDepot(id, 1);
                break;
            case R.id.view_indepot:
                presenter.getUser(id, 1);
                break;
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    /**
     * 跳转添加货品页面
     */
    @OperationInterceptTrace
    private void goMoveAddGoodsActivity() {
        // Adding goods needs a source depot and destination shop because the goods picker is
        // scoped by them.
        if (TextUtil.isEmpty(viewOutdepot.getValue())) {
            T.showShort(getContext(), "请选择调出仓库");
            return;
        }
        if (TextUtil.isEmpty(tvInshop.getText().toString())) {
            T.showShort(getContext(), "请选择调入门店");
            return;
        }
        Intent intent = new Intent(this, MoveShoppingActivity.class);
        intent.putExtra("move_outldid", viewOutdepot.getValue());
        // The current rows are passed so the picker starts from what is already chosen; the picker
        // reports back through onNewIntent, not onActivityResult.
        intent.putParcelableArrayListExtra("move_goodslist", (ArrayList<? extends Parcelable>) mAdapter.getData());
        intent.putExtra("move_inlsidF", inshopID);
        intent.putExtra("type_for_create", 2);
        intent.putExtra("scm_intent_from", CreateMoveActivity.class);
        startActivity(intent);
    }

    @OperationInterceptTrace
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case FLAG_INSHOP: {
                    // selectUserResult records the chosen shop's name and id; the destination
                    // depot list for it is requested with flag 1 so it lands in viewIndepot.
                    selectUserResult(requestCode, data);
                    SelectBean selectBean = (SelectBean) data.getSerializableExtra("scm_checkpoint_user");
                    presenter.getDepot(selectBean.getValue(), 1);
                    break;
                }
                case FLAG_EDITGOODS: {
                    editGoodsResult(data);
                    break;
                }
                default: {
                    selectUserResult(requestCode, data);
                    break;
                }
            }
        }
    }

    @OperationInterceptTrace
    private void editGoodsResult(Intent data) {
        Goods goods = data.getParcelableExtra("intent_goods");
        // The position defaults to 0 when absent, and the range check below skips any index
        // outside the current list.
        int postion = data.getIntExtra("intent_position", 0);
        if (postion >= 0 && postion < mAdapter.getData().size()) {
            // Only comment and the three amount fields are copied onto the existing row, so the
            // adapter keeps its own object and the notify redraws it.
            Goods goodsInner = mAdapter.getItem(postion);
            goodsInner.setIcomment(goods.getIcomment());
            goodsInner.setAmount(goods.getAmount());
            goodsInner.setApplyamount(goods.getApplyamount());
            goodsInner.setStoreamount(goods.getStoreamount());
            mAdapter.notifyDataSetChanged();
        }
    }

    @OperationInterceptTrace
    private void selectUserResult(int requestCode, Intent data) {
        // A User answer comes from a person picker, keyed by FLAG_OUT or FLAG_IN; anything else is
        // read as a SelectBean from the shop picker. A missing extra fails instanceof and then
        // hits the null check in the else branch.
        if (data.getSerializableExtra("scm_checkpoint_user") instanceof User) {
            User user = (User) data.getSerializableExtra("scm_checkpoint_user");
            if (user == null)
                return;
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
        } else {
            SelectBean selectBean = (SelectBean) data.getSerializableExtra("scm_checkpoint_user");
            if (selectBean == null)
                return;
            presenter.getDepot(selectBean.getValue(), 1);
            tvInshop.setText(selectBean.getName());
            inshopID = selectBean.getValue();
        }
    }

    @OperationInterceptTrace
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the goods picker's extras
        // rather than the launch extras.
        setIntent(intent);
        // The goods picker sets this flag when returning without a new selection, which keeps the
        // current list and total.
        if (intent.getBooleanExtra("intent_isback", false)) {
            return;
        }
        List<Goods> data = (List<Goods>) intent.getSerializableExtra("scm_move_goodslist");
        // The total comes from the picker, not from counting rows, and becomes 0 when absent.
        totalGoodsNum = intent.getIntExtra("scm_move_total_goodsnum", 0);
        if (data != null && data.size() > 0) {
            mAdapter.setNewData(data);
        } else {
            // An empty or missing list clears the rows in place so the header stays attached.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        tvGoodsnum.setText(String.valueOf(totalGoodsNum));
    }

    @OperationInterceptTrace
    @Override
    public void releaseOnDestory() {
        // Releases the ButterKnife binding made in initViews.
        if (bind != null)
            bind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so leaving always goes through the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OperationInterceptTrace
    private void confirmExit() {
        DialogUtils.showCustomMessageDialog(this, "您的数据未提交，确认离开?", "取消", "确定", new DialogUtils.OnButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                // Leaving without submitting still sends the flow-ended event, so listeners hear
                // it on both exit paths.
                RxBus.getInstance().send("event_scm_movesubmit");
                finish();
            }
        });
    }
}
