/*
 * Lets the user pick goods for a purchase refund, enter an amount and a comment, and then either
 * return the goods to the creating screen or add them to an existing refund through the presenter.
 * returnOrderType chooses which of two presenter queries fills the list, and goods whose lgid is
 * already in addedGoods cannot be picked again. checkRefundAmount holds the quantity rules; it is
 * public static and uses nothing from the activity. On the server path, savingGoods holds the
 * goods between editItem and its callback, and the goods joins addedGoods only once the server
 * accepts it.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.module.purchaserefund.presenter.AppendGoodsPresenter;
import com.alrinor.bravanix.module.purchaserefund.view.adapter.AppendGoodsAdapter;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购退货添加货品：按供应商（无订单退货）或所选入库单列出可退的货品，选中后填写退货数量和备注。
 * 新建退货单时货品交回新建页（继续添加走 RxBus "event_scm_refund_goods"，完成走页面结果），
 * 已有退货单（intent_ldrid）则直接添加到单据里并通知详情页刷新。
 */
public class AppendGoodsActivity extends BaseOAActivity implements IAppendGoodsView {

    private SCMSearchLayout searchLayout;
    private ListView lvData;
    private View layoutSelected;
    private TextView tvTitle;
    private TextView tvRemainamount;
    private EditText etAmount;
    private EditText etIcomment;

    private AppendGoodsPresenter presenter;
    private AppendGoodsAdapter adapter;

    private String ldid;
    private String lspid;
    private String ldiid;
    private String ldrid;
    /**
     * Type string from the intent. "0" selects the supplier-stock query and check; any other value
     * uses the order-based query, and "1" has its own amount rule in checkRefundAmount.
     */
    private String returnOrderType;
    /**
     * When this is true, or when ldrid is empty, saves stay local and go back to the creating
     * screen instead of to the presenter.
     */
    private boolean fromCreate;
    /**
     * 单据里已有的货品，按 lgid 防止重复添加
     */
    private List<RefundGoodsBean.DataBean> addedGoods = new ArrayList<>();
    /**
     * Goods whose form is open. Null means Done just closes the screen.
     */
    private RefundGoodsBean.DataBean selectedGoods;
    /**
     * Set just before editItem and cleared in both callbacks, so the success callback knows which
     * goods to add to addedGoods.
     */
    private RefundGoodsBean.DataBean savingGoods;

    @Override
    @SuppressWarnings("unchecked")
    public void initParmers() {
        Intent intent = getIntent();
        ldid = intent.getStringExtra("intent_ldid");
        lspid = intent.getStringExtra("intent_lspi");
        ldiid = intent.getStringExtra("intent_ldiid");
        ldrid = intent.getStringExtra("intent_ldrid");
        returnOrderType = intent.getStringExtra("intent_refund_order");
        fromCreate = intent.getBooleanExtra("intent_from_creat", false);
        // The caller's existing lines arrive as a serializable list, and the unchecked cast
        // assumes they are DataBean items.
        List<RefundGoodsBean.DataBean> goods = (List<RefundGoodsBean.DataBean>) intent.getSerializableExtra("intent_refund_goods");
        if (goods != null) {
            addedGoods.addAll(goods);
        }
        presenter = new AppendGoodsPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_append_goods_layout);
        searchLayout = (SCMSearchLayout) findViewById(R.id.layout_search);
        lvData = (ListView) findViewById(R.id.lv_data);
        layoutSelected = findViewById(R.id.layout_selected_goods);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRemainamount = (TextView) findViewById(R.id.tv_remainamount);
        etAmount = (EditText) findViewById(R.id.et_amount);
        etIcomment = (EditText) findViewById(R.id.et_icomment);
        getTopbar().setTitleText("添加货品");
        getTopbar().setControl_one_text("完成");
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // Closing with no form open sets no result, unlike a save that finishes the
                // screen.
                if (selectedGoods == null) {
                    finish();
                } else {
                    saveGoods(true);
                }
            }
        });
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedGoods == null) {
                    T.showShort(getContext(), "请选择货品");
                } else {
                    saveGoods(false);
                }
            }
        });
    }

    @Override
    public void initValues() {
        adapter = new AppendGoodsAdapter(this, R.layout.item_dischasein_search);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectGoods(adapter.getItem(position));
            }
        });
        searchLayout.setHint("编码/名称/首字母");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                loadGoods(keyword);
            }

            @Override
            public void onCancel() {
                loadGoods("");
            }
        });
        layoutSelected.setVisibility(View.GONE);
        loadGoods("");
    }

    private void loadGoods(String text) {
        MyProgressDialog.show(this);
        // Type "0" lists the supplier's stock by lspid; every other type lists what remains on the
        // chosen inbound order by ldiid. Both queries also pass ldid and the keyword.
        if ("0".equals(returnOrderType)) {
            presenter.getGoodStore(lspid, ldid, text);
        } else {
            presenter.getStoreGoodByOrder(ldiid, ldid, text);
        }
    }

    private void selectGoods(RefundGoodsBean.DataBean goods) {
        if (goods == null) {
            return;
        }
        // Goods already on the order are refused with a toast, and the current form stays as it
        // was.
        if (indexOfAdded(goods.getLgid()) >= 0) {
            T.showShort(getContext(), goods.getLgname() + "已添加");
            return;
        }
        selectedGoods = goods;
        layoutSelected.setVisibility(View.VISIBLE);
        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getApplylguname()));
        // Order-based types show both the inbound amount and what is left of the batch, which are
        // the two limits checkRefundAmount may apply.
        if ("0".equals(returnOrderType)) {
            tvRemainamount.setText(String.format("所有库存数量:%s", MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
        } else {
            tvRemainamount.setText(String.format("入库数量:%s  本批次剩余数量:%s",
                    MoveCalculateAmountUtil.deletZeroAndDot(goods.getInamount()),
                    MoveCalculateAmountUtil.deletZeroAndDot(goods.getRemainamount())));
        }
        // The amount always starts blank, while the comment is filled in from the goods' own
        // icomment.
        etAmount.setText("");
        etIcomment.setText(goods.getIcomment());
        etAmount.requestFocus();
    }

    private int indexOfAdded(String lgid) {
        for (int i = 0; i < addedGoods.size(); i++) {
            // A null lgid never matches, so the method returns -1 for it.
            if (lgid != null && lgid.equals(addedGoods.get(i).getLgid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 校验退货数量，通过时返回 null，否则返回提示
     */
    public static String checkRefundAmount(String returnOrderType, String amount, RefundGoodsBean.DataBean goods, boolean negativeInventoryClosed) {
        // Non-numbers and values at or below zero fail first, so the later branches parse safely.
        if (!NumberUtils.isNumber(amount) || Double.parseDouble(amount) <= 0) {
            return "请填写采购退货数量";
        }
        double value = Double.parseDouble(amount);
        // Type "0" is checked against remaining stock only when negative inventory is closed;
        // otherwise any positive amount passes. Example: with remainamount "5", an amount of "6"
        // fails only when it is closed.
        if ("0".equals(returnOrderType)) {
            if (negativeInventoryClosed && value > parse(goods.getRemainamount())) {
                return "0<退货数量<=库存数量";
            }
        } else if ("1".equals(returnOrderType) && negativeInventoryClosed) {
            if (value > parse(goods.getRemainamount())) {
                return "0<退货数量<=库存数量";
            }
        } else if (value > parse(goods.getInamount())) {
            return "0<退货数量<=入库数量";
        }
        return null;
    }

    /**
     * Blank or non-numeric text counts as 0. A goods with no remainamount therefore fails every
     * capped check, because the amount is already above zero.
     */
    private static double parse(String number) {
        return NumberUtils.isNumber(number) ? Double.parseDouble(number) : 0d;
    }

    private void saveGoods(boolean isFinish) {
        String amount = etAmount.getText().toString().trim();
        String error = checkRefundAmount(returnOrderType, amount, selectedGoods, SCMSettingParamUtils.isNegaticeInventoryClosed());
        if (error != null) {
            DialogUtils.showSingleButtonDialog(getContext(), error, "确定");
            return;
        }
        String comment = etIcomment.getText().toString().trim();
        // A comment is required only when the refund-comment setting is on, and the amount check
        // always runs before it.
        if (TextUtil.isEmpty(comment) && SCMSettingParamUtils.isSetDischaseOutAddComment()) {
            DialogUtils.showSingleButtonDialog(getContext(), "请填写备注", "确认");
            return;
        }
        KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());
        RefundGoodsBean.DataBean goods = selectedGoods;
        goods.setAmount(amount);
        goods.setIcomment(comment);
        goods.setInvoicetype(returnOrderType);
        // Line totals are the amount times the unit price and times the stock unit price, turned
        // into strings by concatenation; for example, 3 times "2.5" gives "7.5". A missing price
        // counts as 0.
        goods.setTotal(Double.parseDouble(amount) * parse(goods.getUprice()) + "");
        goods.setStocktotal(Double.parseDouble(amount) * parse(goods.getStockuprice()) + "");
        // Local mode adds the goods to addedGoods at once, so it cannot be picked again on this
        // screen.
        if (fromCreate || TextUtil.isEmpty(ldrid)) {
            addedGoods.add(goods);
            if (isFinish) {
                Intent intent = new Intent();
                // Done returns only this goods as the result; goods saved with Continue were sent
                // earlier over RxBus.
                intent.putExtra("intent_goods", goods);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Continue sends each goods right away as an event and keeps the screen open for
                // the next pick.
                RxBus.getInstance().send("event_scm_refund_goods", goods);
                clearSelected();
            }
        } else {
            savingGoods = goods;
            MyProgressDialog.show(this);
            // editItem takes a list, which here holds only this goods.
            List<RefundGoodsBean.DataBean> data = new ArrayList<>();
            data.add(goods);
            presenter.editItem(ldrid, data, isFinish);
        }
    }

    private void clearSelected() {
        selectedGoods = null;
        layoutSelected.setVisibility(View.GONE);
        etAmount.setText("");
        etIcomment.setText("");
    }

    @Override
    public void onGetGoodStoreSuccess(List<RefundGoodsBean.DataBean> goods, int remainamount) {
        MyProgressDialog.dismiss();
        adapter.clear();
        if (goods != null) {
            adapter.addAll(goods);
        }
        if (adapter.getCount() > 0) {
            showRealView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onGetGoodStoreFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), errorMsg.getMsg());
    }

    @Override
    public void onEidtItemSuccess(boolean isFinish) {
        MyProgressDialog.dismiss();
        // The goods joins addedGoods only now, after the server accepted it, so goods whose add
        // failed can be picked again.
        if (savingGoods != null) {
            addedGoods.add(savingGoods);
            savingGoods = null;
        }
        T.showShort(getContext(), "添加成功");
        // Posts two refresh events, one for each event name a listening screen may use to reload.
        RxBus.getInstance().send("event_scm_move_refresh_order");
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        if (isFinish) {
            finish();
        } else {
            clearSelected();
        }
    }

    @Override
    public void onEditItemFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // Clearing savingGoods keeps the failed goods out of addedGoods, and the form stays filled
        // for another try.
        savingGoods = null;
        DialogUtils.showSingleButtonDialog(getContext(), errorMsg.getMsg(), "确定");
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
    }
}
