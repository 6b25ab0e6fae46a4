/*
 * Binds a multi-type RecyclerView list for goods receipt: goods rows, batch rows, batch header
 * rows and store-entry rows, each bound in convert by its view type. In goods and store-entry rows
 * the user edits the received quantity and, in goods rows, the unit price. When a field loses
 * focus the value is written back into the NPDDataBean, and into its batch when it has exactly
 * one, and goods rows recompute the stock total through setTotal. Button taps reach the host
 * either as child clicks or through the four listener interfaces declared at the end. The page
 * status, check state, a permission lookup and setting flags decide which fields are editable and
 * which buttons are shown.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean.NPDDataBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean.NPDDataBean.BatchsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean.NPDDataBean.StockarrBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinDetailFragment;
import com.alrinor.bravanix.statistics.util.DateUtil;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.MathUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.ui.adapter.TextWatcherAdapter;
import common.utils.T;

import java.util.Date;
import java.util.List;

/**
 *  入库操作--进货清单数量
 */
public class NewPurchaseinDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    // 进货清单
    public static final int TYPE_NP_ITEM = 0;
    // 批次明细
    public static final int TYPE_BATCH_ITEM = 1;
    // 批次头部
    public static final int TYPE_BATCH_HEAD = 2;
    //新入库进货清单
    public static final int YTPE_BATCH_NEW_LIST = 4;

    //未核对
    public static final String UNCHECKE = "0";
    //已核对
    public static final String CHECKED = "1";

    /**
     * Used for strings, toasts, the price dialog and the nested store adapter with its layout
     * manager.
     */
    private Context mCtx;
    /**
     * Compared against "1" in several places; only "1" makes quantity and price fields editable.
     */
    private String mPageStatus;
    /**
     * Goods rows branch on "0", "1" and "-1"; store-entry rows pass true to the nested adapter
     * only for "1".
     */
    private String checked;
    /**
     * Set by setLdid; shows or hides the tax rate and deduction rate in batch header rows that are
     * bound after the call.
     */
    private boolean isOpenTaxByLdid = false;
    /**
     * Only matters when checked is "-1": if true, that state also shows the order and shipped
     * amounts, as in the "1" state.
     */
    private boolean isByOrderCreate = false;
    /**
     * Permission result read once in the constructor; it controls price editing and whether the
     * check, adjust and again-adjust buttons are shown.
     */
    private boolean isModify;
    private EditPriceListener mEditPriceListener;
    private StraightAdjustClickListener mStraightAdjustClickListener;
    private CheckClickListener mCheckListener;
    /**
     * Gets received-quantity text and focus changes from both editable row layouts, and is handed
     * to every nested store adapter.
     */
    private final AmountChangeListener mAmountChangeListener;
    /**
     * When true, the received-quantity field of goods rows is disabled whatever the page status
     * is.
     */
    private boolean isWindowModeForNewPurschasein;



    /**
     * Items are bound according to their view type, so an item whose type matches none of the four
     * registered constants gets no layout mapping here.
     */
    public NewPurchaseinDetailAdapter(List<MultiItemEntity> data, String page_status, String checked, boolean isByOrderCreate, Context context, AmountChangeListener listener) {
        super(data);
        addItemType(TYPE_NP_ITEM, R.layout.item_new_purchasein_detail);
        addItemType(TYPE_BATCH_ITEM, R.layout.item_new_purchasein_batch_detail);
        addItemType(TYPE_BATCH_HEAD, R.layout.item_new_purchasein_batch_head_detail);
        // 新入库功能
        addItemType(YTPE_BATCH_NEW_LIST,R.layout.item_new_purchasein_store_detail_layout);
        this.mPageStatus = page_status;
        this.checked = checked;
        this.mCtx = context;
        this.isByOrderCreate = isByOrderCreate;
        // Evaluated only once, so a permission change affects only adapters created afterwards.
        isModify = CheckFcodes.isFcode("902102101", "102");
        mAmountChangeListener = listener;
    }


    public void setEditPriceListener(EditPriceListener editPriceListener) {
        // All three listener setters ignore null, so a listener once set stays in place and can't
        // be cleared through these methods.
        if(editPriceListener == null) return;
        this.mEditPriceListener = editPriceListener;
    }

    public void setStraightAdjustClickListener(StraightAdjustClickListener straightAdjustClickListener){
        if(straightAdjustClickListener == null) return;
        this.mStraightAdjustClickListener = straightAdjustClickListener;
    }

    public void setCheckListener(CheckClickListener checkClickListener){
        if(checkClickListener == null) return;
        this.mCheckListener = checkClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts depend on the item type matching the bean class: goods and store-entry rows
        // must be NPDDataBean, batch rows BatchsBean and header rows BatchsHeadBean, or a
        // ClassCastException is thrown.
        switch(helper.getItemViewType()){
            case TYPE_NP_ITEM:
                setNpItem(helper,(NPDDataBean)item);
                break;
            case TYPE_BATCH_ITEM:
                NPDDataBean.BatchsBean batchsBean = (NPDDataBean.BatchsBean) item;
                Date productDate;
                // The production date may arrive with or without a time part. A space selects the
                // default parser, otherwise the date-only pattern is used. Either way it is shown
                // as yyyy-MM-dd, and a failed parse shows an empty date.
                if (batchsBean.getProductdate().contains(" ")) {
                    productDate = DateUtils.strToDate(batchsBean.getProductdate());
                } else {
                    productDate = DateUtils.strToDate(batchsBean.getProductdate(), "yyyy-MM-dd");
                }
                String date = productDate == null ? "" : DateUtil.getDateString(productDate.getTime(), "yyyy-MM-dd");
                // Labels read batch index, production date, stocked amount and gift amount, each
                // filled in with the raw bean text.
                helper.setText(R.id.new_purchasein_batch_name, String.format("批次 %s", batchsBean.getIndex()))
                        .setText(R.id.new_purchasein_batch_date, String.format("生产日期： %s", date))
                        .setText(R.id.new_purchasein_batch_storage_amount, String.format("入库： %s", batchsBean.getInamount()))
                        .setText(R.id.new_purchasein_batch_give_amount, String.format("赠送： %s", batchsBean.getGiveamount()));
                // The background is set on both branches because recycled views keep whatever
                // background was last set.
                if(batchsBean.isHighlight()) {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_border_highlight);
                } else {
                    helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_scm_dischasein_item_background);
                }
                break;
            case TYPE_BATCH_HEAD:
                NPDDataBean.BatchsHeadBean batchsHeadBean = (NPDDataBean.BatchsHeadBean) item;
                // In this holder, setGone(id, true) means VISIBLE and false means GONE, so both
                // tax fields are shown only when tax is enabled for the ldid.
                helper.setGone(R.id.new_purchasein_batch_tax,isOpenTaxByLdid);
                helper.setGone(R.id.new_purchasein_batch_deduct_rate,isOpenTaxByLdid);
                // Each empty header value is shown as "0" instead of a blank, covering spot-check,
                // qualified, total with tax, tax rate and deduction rate.
                helper.setText(R.id.new_purchasein_batch_checkamount, String.format("抽查： %s", TextUtils.isEmpty(batchsHeadBean.getCheckamount()) ? "0" : batchsHeadBean.getCheckamount()))
                        .setText(R.id.new_purchasein_batch_qualifiedamount, String.format("合格： %s", TextUtils.isEmpty(batchsHeadBean.getQualifiedamount()) ? "0" : batchsHeadBean.getQualifiedamount()))
                        .setText(R.id.new_purchasein_batch_total_price, String.format("价税合计： %s", TextUtils.isEmpty(batchsHeadBean.getStocktotal()) ? "0" : batchsHeadBean.getStocktotal()))
                        .setText(R.id.new_purchasein_batch_tax, String.format("税率： %s",TextUtils.isEmpty(batchsHeadBean.getTax()) ? "0" : batchsHeadBean.getTax()))
                        .setText(R.id.new_purchasein_batch_deduct_rate, String.format("扣除率： %s", TextUtils.isEmpty(batchsHeadBean.getDeductrate()) ? "0" : batchsHeadBean.getDeductrate()));
                break;
            case YTPE_BATCH_NEW_LIST:
                setStoreView(helper,(NPDDataBean)item);
                break;
            default:
                break;
        }
    }

    //新入库功能

    private void setStoreView(final BaseViewHolder helper,final NPDDataBean item){
        // Binds a store-entry row. It fills in the goods title, order, shipped and stored amounts,
        // code and price, wires the price dialog, builds a nested list of the item's stock array,
        // highlights mismatched amounts and hooks up the received-quantity field.
        if(null == item) return;
        ((TextView)helper.getView(R.id.mTvGoodsInfo)).setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(),item.getStd(),item.getEntrylguname()));
        final TextView mTvOrderNumber = (TextView)helper.getView(R.id.mTvOrderNumber);
        final TextView mTvShipNumber = (TextView)helper.getView(R.id.mTvShipNumber);
        final TextView mTvStorageNumber = (TextView)helper.getView(R.id.mTvStorageNumber);
        // Empty amounts are formatted as an empty string inside the localized labels, not as "0".
        mTvOrderNumber.setText(String.format(mCtx.getString(R.string.mTvOrderNumber),TextUtil.isEmpty(item.getPurchaseorderamount())?"":item.getPurchaseorderamount()));
        mTvShipNumber.setText(String.format(mCtx.getString(R.string.mTvShipNumber),TextUtil.isEmpty(item.getStockamount())?"":item.getStockamount()));
        mTvStorageNumber.setText(String.format(mCtx.getString(R.string.mTvStorageNumber),TextUtil.isEmpty(item.getInamount())?"":item.getInamount()));

        final TextView mTvGoodsPrice = (TextView) helper.getView(R.id.mTvGoodsPrice);

        helper.setText(R.id.tvGoodsCode, String.format(mCtx.getString(R.string.goodsCode), TextUtil.isEmpty(item.getSno())?"":item.getSno()));

        // These ids are registered as child clicks, so taps on adjust, review and spot-check in
        // the row itself go to the host's child-click listener and not to the nested adapter.
        helper.addOnClickListener(R.id.mTvAdjustment);
        helper.addOnClickListener(R.id.mTvReview);

        helper.addOnClickListener(R.id.mTvSpotCheck);
        // Store-entry rows show getUprice, while goods rows show getStockuprice; an empty value
        // shows "0".
        mTvGoodsPrice.setText(TextUtil.isEmpty(item.getUprice()) ? "0": CalculateAmountUtil.deletZeroAndDot(item.getUprice()));
        LinearLayout mLlEditPrice = (LinearLayout) helper.getView(R.id.mLlEditPrice);
        // The position is read when the tap happens, not when the row was bound, so it stays right
        // after items are inserted or removed.
        mLlEditPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditPriceDialog(item,helper.getAdapterPosition());
            }
        });

        // isupdateprice代表云端是否返回了isupdateprice值，true代表可以修改单价
        // isModify 收货单修改单价权限
        //mPageStatus 为 "1" 时页面可编辑
        final boolean isUpdatePrice = isModify && item.getIsupdateprice() && "1".equals(mPageStatus);
        // A disabled layout ignores taps, so the dialog can open only when the permission, the
        // server flag and the editable page status all hold; the edit icon is hidden (GONE) in the
        // same case.
        mLlEditPrice.setEnabled(isUpdatePrice);
        ImageView img_edit_price = (ImageView) helper.getView(R.id.img_edit_price);
        img_edit_price.setVisibility(!isUpdatePrice ? View.GONE : View.VISIBLE);

        // A fresh nested adapter is created on every bind, so the nested rows always reflect this
        // item's current stock array and check state.
        NewPurchaseinStoreAdapter newPurchaseinStoreAdapter = new NewPurchaseinStoreAdapter(mCtx,"1".equals(checked),mPageStatus,mAmountChangeListener);
        final RecyclerView mStoreRecyclerView = (RecyclerView) helper.getView(R.id.mStoreRecyclerView);
        // Taps inside the nested rows are routed by view id. Adjust and again-adjust go to the
        // straight-adjust listener with again set to false or true, and review goes to the check
        // listener.
        newPurchaseinStoreAdapter.setOnItemClickListener(new com.alrinor.bravanix.utils.OnItemClickListener<NPDDataBean.StockarrBean>() {
            @Override
            public void onItemClickLister(View view, int position, NPDDataBean.StockarrBean entity) {
                final int adapterPosition = helper.getAdapterPosition();
                if (view.getId() == R.id.mTvAdjustment){
                    if(mStraightAdjustClickListener != null) {
                        // 第三个参数标识是否是重新调整，为true的话则是点击了底部的“再次调整”按钮
                        mStraightAdjustClickListener.onStraightAdjustClick(entity,adapterPosition,false);
                    }
                }else if(view.getId() == R.id.mTvReview){
                    //单价控件获取焦点
                    mTvGoodsPrice.setFocusable(true);
                    // Focus is moved to the price view before the check listener runs, which takes
                    // it away from any quantity field that was being edited.
                    mTvGoodsPrice.setFocusableInTouchMode(true);
                    mTvGoodsPrice.requestFocus();
                    if(mCheckListener != null) {
                        mCheckListener.checkClick(entity, adapterPosition);
                    }
                }else if(view.getId() == R.id.mTvAgainAdjustment){
                    // 底部的“再次调整”按钮
                    mStraightAdjustClickListener.onStraightAdjustClick(entity,adapterPosition,true);
                }
            }
        });
        //高亮显示
        if(item.isHighlight()) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_border_highlight);
        } else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_scm_dischasein_item_background);
        }
        // Auto-measure lets the nested list size itself to its content inside the scrolling outer
        // row.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mCtx);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mStoreRecyclerView.setLayoutManager(linearLayoutManager);
        mStoreRecyclerView.setAdapter(newPurchaseinStoreAdapter);
        newPurchaseinStoreAdapter.setList(item.getStockarrList());

        //判断进货清单的进货数量，发货数量，订货数量
        String orderNum = TextUtil.isEmpty(item.getStockamount()) ? "" : item.getStockamount();
        // The shipped amount is highlighted when it differs from the ordered amount. The stored
        // amount is compared with the shipped amount if there is one, otherwise with the ordered
        // amount. For example, ordered "10", shipped empty and stored "8" highlights the stored
        // label. The comparison is string equality, so "8" and "8.0" count as different.
        String goodsNum = item.getPurchaseorderamount();
        String storageNum = item.getInamount();
        SOGoodsTitleUtil.setSpannable(mTvShipNumber,!orderNum.equals(goodsNum),mTvShipNumber.getText().toString());
        if(!TextUtil.isEmpty(orderNum)) {
            SOGoodsTitleUtil.setSpannable(mTvStorageNumber, !storageNum.equals(orderNum), mTvStorageNumber.getText().toString());
        }else{
            SOGoodsTitleUtil.setSpannable(mTvStorageNumber, !storageNum.equals(goodsNum), mTvStorageNumber.getText().toString());
        }

        // getView returns null when the layout lacks this view, and the null check skips all
        // quantity wiring in that case.
        final EditText inAmount = (EditText) helper.getView(R.id.new_purchasein_detail_inamount);

        if (inAmount != null) {
            // Every edit is reported with the position looked up when the text changes.
            inAmount.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (mAmountChangeListener != null) {
                        mAmountChangeListener.onInAmountChanged(editable.toString(), helper.getAdapterPosition());
                    }
                }
            });

            // The host hears about every focus change, flagged as balance mode when ifbalance is
            // "1". On focus loss the bean takes the fragment's current stability flag.
            inAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    mAmountChangeListener.onEtInAmountHasFocusChange(inAmount, b, "1".equals(item.getIfbalance()));
                    // 进货数量
                    if (b == false) {
                        item.setStable(NewPurchaseinDetailFragment.bluetoothIsStable);
                        // The typed value is copied into the bean only when there is exactly one
                        // batch; with several batches the per-batch amounts stay as they are.
                        if (item.getBatchs().size() == 1) {
                            item.setInamount(inAmount.getText().toString());
                            item.setCheckamount(inAmount.getText().toString());
                            ((BatchsBean) item.getBatchs().get(0)).setInamount(inAmount.getText().toString());
                        }
                    }
                }
            });
        }
    }


    /**
     * 设置收货清单内容
     */
    private void setNpItem(BaseViewHolder helper, final NPDDataBean item) {
        // Binds a goods row. It sets a baseline visibility, fills in name, amounts and price,
        // colors the received quantity, sets which fields are editable, attaches the focus-loss
        // write-back that recomputes totals, and then shows buttons according to page status and
        // check state.
        final TextView tvName = (TextView) helper.getView(R.id.new_purchasein_detail_good_name);
        final TextView tvOrderAmount = (TextView)helper.getView(R.id.new_purchasein_detail_order_amount);
        final TextView tvConsign = (TextView) helper.getView(R.id.new_purchasein_detail_transferred);
        final EditText etReceipt = (EditText) helper.getView(R.id.new_purchasein_detail_inamount);
        final EditText etUnitePrice = (EditText) helper.getView(R.id.new_purchasein_detail_stockuprice);
        final TextView tvSpotCheck = (TextView) helper.getView(R.id.new_purchasein_detail_spot_check); //抽查
        final TextView tvOption01 = (TextView) helper.getView(R.id.new_purchasein_detail_option_01);    //核对
        final TextView tvOption02 = (TextView) helper.getView(R.id.new_purchasein_detail_option_02);    //调整
        final TextView tvOption03 = (TextView) helper.getView(R.id.new_purchasein_detail_option_03);    //再次调整
        final TextView tvArrow = (TextView) helper.getView(R.id.new_purchasein_detail_option_arrow);    //展开箭头


        // The four option ids below are child clicks handled by the host. The baseline then shows
        // the arrow and hides the options and the amount labels, which the status branches reveal
        // again. This reset is needed because the views are recycled.
        helper.setText(R.id.tvGoodsCode, String.format(mCtx.getString(R.string.goodsCode), TextUtil.isEmpty(item.getSno())?"":item.getSno()));
        //抽查
        helper.addOnClickListener(R.id.new_purchasein_detail_spot_check);
        // 核对
        helper.addOnClickListener(R.id.new_purchasein_detail_option_01);
        // 调整
        helper.addOnClickListener(R.id.new_purchasein_detail_option_02);
        // 再次调整
        helper.addOnClickListener(R.id.new_purchasein_detail_option_03);
        // 展开箭头
        helper.setGone(R.id.new_purchasein_detail_option_arrow, true)
                .setGone(R.id.new_purchasein_detail_option_01, false)
                .setGone(R.id.new_purchasein_detail_option_02, false)
                .setGone(R.id.new_purchasein_detail_option_03, false)
                .setGone(R.id.new_purchasein_detail_order_amount, false)
                .setGone(R.id.new_purchasein_detail_transferred, false);
        // 判断是否可以“抽查”
        if (CheckFcodes.isFcode("902102101", "255") && SCMSettingParamUtils.isMaterialcheck()) {
            // setVisible switches between VISIBLE and INVISIBLE, so the spot-check slot keeps its
            // space when hidden. Showing it needs both the permission and the material-check
            // setting.
            helper.setVisible(R.id.new_purchasein_detail_spot_check, true);
        } else {
            helper.setVisible(R.id.new_purchasein_detail_spot_check, false);
        }
        //显示商品名称
        tvName.setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(),item.getStd(),item.getEntrylguname()));
        //订货数量
        String orderAmount = item.getPurchaseorderamount();
        // A missing shipped amount becomes "", so the shipped label reads "发货：" with nothing after
        // it.
        String shipAmount = !TextUtils.isEmpty(item.getStockamount()) ? item.getStockamount() : "";
        String incomeAmount = item.getInamount();

        //订货
        tvOrderAmount.setText(String.format("订货：%s",orderAmount));
        //发货
        tvConsign.setText(String.format("发货：%s",shipAmount));

        etUnitePrice.setText(String.format("%s", CalculateAmountUtil.deletZeroAndDot(item.getStockuprice())));

        //高亮显示
        SOGoodsTitleUtil.setSpannable(tvConsign,!orderAmount.equals(shipAmount),tvConsign.getText().toString());

        // Green-or-warning choice: the received amount is compared with the shipped amount if one
        // exists, else with the ordered amount. For example, shipped "12" and received "12" give
        // c102, while received "11" gives c105. The string comparison treats "12" and "12.0" as
        // unequal.
        if (!TextUtil.isEmpty(shipAmount)) {
            etReceipt.setTextColor(ContextCompat.getColor(mContext, incomeAmount.equals(shipAmount) ? R.color.c102 : R.color.c105));
        } else {
            etReceipt.setTextColor(ContextCompat.getColor(mContext, incomeAmount.equals(orderAmount) ? R.color.c102 : R.color.c105));
        }

        etReceipt.setText(incomeAmount);
        // The field is locked when window mode is on, when the goods are split into batches, or
        // when the page isn't editable.
        etReceipt.setEnabled(!isWindowModeForNewPurschasein && !item.getIs_split_batches() && "1".equals(mPageStatus)); //当前有分批
        // 仅核对收货数量模式，没有编辑商品数量并去掉重新输入的焦点权限
        if(!NewPurchaseinUtils.canHasFocusGoodsNum(item.getIfbalance())){
            NewPurchaseinUtils.disableCopyAndPaste(etReceipt);
        }
        //判断是否允许修改单价
        //检测权限、云端采购单、pageStatus
        etUnitePrice.setEnabled(isModify && item.getIsupdateprice() && "1".equals(mPageStatus));
        //当失去焦点的时候，计算一下该单子的总价
        etReceipt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus loss during a save, a number of zero or less is rejected. A toast is
                // shown, the bean's amount is restored into the field, the saving flag is cleared,
                // and the method returns before the bean is updated or the host is notified.
                // Non-numeric text passes this check.
                if (!b) {
                    String etReceiptString = etReceipt.getText().toString();
                    if ( NumberUtils.isNumber(etReceiptString)
                            && Double.parseDouble(etReceiptString)<=0
                            && NewPurchaseinDetailFragment.isSaveing){
                        T.showShort(mCtx,item.getLgname() + "货品数量不能为0，修改失败");
                        etReceipt.setText(item.getInamount());
                        NewPurchaseinDetailFragment.isSaveing = false;
                        return;
                    }
                    // The row-level amount is always updated, but setTotal sums the batches. With
                    // several batches the typed value therefore doesn't change the total.
                    if(item.getBatchs().size() == 1) {
                        ((BatchsBean) item.getBatchs().get(0)).setInamount(etReceipt.getText().toString());
                    }
                    item.setInamount(etReceipt.getText().toString());
                    item.setStable(NewPurchaseinDetailFragment.bluetoothIsStable);
                    if(item.getBatchs().size() == 1) {
                        item.setInamount(etReceipt.getText().toString());
                        item.setCheckamount(etReceipt.getText().toString());
                        ((BatchsBean) item.getBatchs().get(0)).setInamount(etReceipt.getText().toString());
                    }
                    // Recomputes stocktotal from the batch amounts times the current stock unit
                    // price.
                    setTotal(item);
                }
                // Runs on focus gain and on accepted focus loss, with the balance flag taken from
                // ifbalance.
                mAmountChangeListener.onEtInAmountHasFocusChange(etReceipt, b, "1".equals(item.getIfbalance()));
            }
        });
        etUnitePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The price is written back only on focus loss; then the total is recomputed with
                // the new price.
                if (b == false) {
                    item.setStockuprice(etUnitePrice.getText().toString());
                    setTotal(item);
                }
            }
        });
        //展开事件
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // expand and collapse insert or remove this item's sub-items below it, so the
                // position is read at tap time.
                int adapterPosition = helper.getAdapterPosition();
                if (item.isExpanded()) {
                    collapse(adapterPosition);
                } else {
                    expand(adapterPosition);
                }
            }
        });

        if ("1".equals(mPageStatus)) { // 编辑收货单（调整）
            // Unchecked state: check and adjust are shown only with permission, the arrow is
            // hidden and the order amount is shown. The shipped amount is then shown or hidden by
            // the strict supplier-check setting, which overrides the line just before.
            if ("0".equals(checked)) { // 0：未核对
                tvOption01.setText("核对");
                tvOption02.setText("调整");
                // 不能展开折叠
                helper.setGone(R.id.new_purchasein_detail_option_arrow, false)
                        .setGone(R.id.new_purchasein_detail_order_amount, true)
                        .setGone(R.id.new_purchasein_detail_transferred, true);

                if (isModify) {
                    helper.setGone(R.id.new_purchasein_detail_option_01, true)
                            .setGone(R.id.new_purchasein_detail_option_02, true);
                } else {
                    helper.setGone(R.id.new_purchasein_detail_option_01, false)
                            .setGone(R.id.new_purchasein_detail_option_02, false);
                }
                if (SCMSettingParamUtils.isChainsroutineSupplierquire()) { // 收货单是否强核对供应商发货单，true强核对
                    helper.setGone(R.id.new_purchasein_detail_transferred, true);
                }else{
                    helper.setGone(R.id.new_purchasein_detail_transferred, false);
                }
            } else if ("1".equals(checked)) { // 1：已核对
                // Checked state: both amounts are shown, again-adjust only with permission, and
                // the shipped amount again depends on the strict supplier-check setting.
                tvOption03.setText("再次调整");
                helper.setGone(R.id.new_purchasein_detail_order_amount, true)
                        .setGone(R.id.new_purchasein_detail_transferred, true);
                if (isModify) {
                    helper.setGone(R.id.new_purchasein_detail_option_03, true);
                } else {
                    helper.setGone(R.id.new_purchasein_detail_option_03, false);
                }
                if (SCMSettingParamUtils.isChainsroutineSupplierquire()) { // 收货单是否强核对供应商发货单，true强核对
                    helper.setGone(R.id.new_purchasein_detail_transferred, true);
                }else{
                    helper.setGone(R.id.new_purchasein_detail_transferred, false);
                }

            } else if ("-1".equals(checked)) {
                // In the "-1" state, rows built from an order behave like the checked state.
                // Otherwise only again-adjust is toggled, and the amounts stay hidden from the
                // baseline.
                if (isByOrderCreate) {
                    tvOption03.setText("再次调整");
                    helper.setGone(R.id.new_purchasein_detail_order_amount, true)
                            .setGone(R.id.new_purchasein_detail_transferred, true);
                    if (isModify) {
                        helper.setGone(R.id.new_purchasein_detail_option_03, true);
                    } else {
                        helper.setGone(R.id.new_purchasein_detail_option_03, false);
                    }
                    if (SCMSettingParamUtils.isChainsroutineSupplierquire()) { // 收货单是否强核对供应商发货单，true强核对
                        helper.setGone(R.id.new_purchasein_detail_transferred, true);
                    }else{
                        helper.setGone(R.id.new_purchasein_detail_transferred, false);
                    }
                } else {
                    tvOption03.setText("再次调整");
                    if (isModify) {
                        helper.setGone(R.id.new_purchasein_detail_option_03, true);
                    } else {
                        helper.setGone(R.id.new_purchasein_detail_option_03, false);
                    }
                }
            }
        } else {
            // 判断订货是否存在
            if (TextUtils.isEmpty(orderAmount)) {
                // Read-only page: the order amount is shown only when present.
                helper.setGone(R.id.new_purchasein_detail_order_amount, false);
            } else {
                helper.setGone(R.id.new_purchasein_detail_order_amount, true);
            }
            // The shipped amount is hidden when empty. When it is present it is shown only under
            // the strict setting; otherwise it stays hidden from the baseline.
            if (TextUtils.isEmpty(shipAmount)) {
                helper.setGone(R.id.new_purchasein_detail_transferred, false);
            } else {
                if (SCMSettingParamUtils.isChainsroutineSupplierquire()) {
                    helper.setGone(R.id.new_purchasein_detail_transferred, true);
                }
            }
        }

        //高亮提示
        if(item.isHighlight()) {
            // As in the other row types, both branches set a background because of view recycling.
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_border_highlight);
        } else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_scm_dischasein_item_background);
        }

        // Adds a watcher on each bind; the host receives every edit with the position read at that
        // moment.
        etReceipt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (mAmountChangeListener != null) {
                    mAmountChangeListener.onInAmountChanged(editable.toString(), helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 根据 ldid 设置是否显示税率
     *
     * @param ldid
     */
    public void setLdid(String ldid) {
        // Affects only header rows bound after this call, so the list has to be refreshed for the
        // change to show.
        isOpenTaxByLdid = SCMSettingParamUtils.isOpenTaxByLdid(ldid);
    }


    //编辑单价弹窗
    private void showEditPriceDialog(final NPDDataBean item, final int position) {
        // The dialog is prefilled with the current price, or "0" when empty, and the cursor is
        // placed at the end. Because autoDismiss is off, the dialog stays open after an invalid
        // entry and only the explicit dismiss calls close it.
        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(mCtx);
        View mView = LayoutInflater.from(mCtx).inflate(R.layout.dialog_edit_price_layout, null);
        final EditText mEtPrice = (EditText) mView.findViewById(R.id.mEtPrice);
        final String priceBefore = TextUtil.isEmpty(item.getUprice()) ? "0" : CalculateAmountUtil.deletZeroAndDot(item.getUprice());
        mEtPrice.setText(CalculateAmountUtil.deletZeroAndDot(priceBefore));
        moveInputAnchor2End(mEtPrice);
        dialog.title("修改单价").customView(mView, false).titleColor(mCtx.getResources().getColor(R.color.c102))
                .contentColor(mCtx.getResources().getColor(R.color.c102))
                .negativeColor(mCtx.getResources().getColor(R.color.c101))
                .positiveColor(mCtx.getResources().getColor(R.color.c101))
                .negativeText("取消").canceledOnTouchOutside(false).autoDismiss(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
        dialog.positiveText("确认").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Empty or unparsable input shows a toast and keeps the dialog open for another
                // try.
                String finalPrice = mEtPrice.getText().toString();
                if (TextUtil.isEmpty(finalPrice)) {
                    T.showShort(mCtx, "请输入修改单价");
                    return;
                }
                double finalPrices;
                try {
                    finalPrices = Double.parseDouble(finalPrice);
                } catch (NumberFormatException e) {
                    T.showShort(mCtx, "请输入修改单价");
                    return;
                }
                //只有修改了单价，才去调修改单价接口
                if (!(Double.parseDouble(priceBefore) == finalPrices)) {
                    mEditPriceListener.editPriceClick(item,finalPrices,position);
                }
                dialog.dismiss();
            }
        });
        dialog.build().show();
    }

    private void moveInputAnchor2End(@NonNull EditText editText) {
        // Puts the cursor after the prefilled text so the user can delete or append at once; empty
        // text is left alone.
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
    }

    public void setWindowModeForNewPurschasein(boolean isWindowModeForNewPurschasein) {
        // Read by goods rows when they are bound, so rows that are already shown change only after
        // they are rebound.
        this.isWindowModeForNewPurschasein = isWindowModeForNewPurschasein;
    }

    /**
     * 当数量改变时，修改一下总价
     *
     * @param item
     */
    private void setTotal(NPDDataBean item) {
        // Total is (sum of in and give amounts over all batches) times unit price, rounded to 4
        // decimals with trailing zeros removed. Example: in 2 and give 0.5 in one batch, 1.5 in
        // another, price 2.5, gives 4 × 2.5 = "10". Empty amounts and an empty price count as 0.
        double total = 0;
        // Every element of getBatchs is cast to BatchsBean; a zero sum stores "0" without reading
        // the unit price at all.
        for(BatchsBean batch : (List<BatchsBean>) item.getBatchs()) {
            if(!TextUtils.isEmpty(batch.getInamount())) {
                total += Double.parseDouble(batch.getInamount());
            }
            if(!TextUtils.isEmpty(batch.getGiveamount())) {
                total += Double.parseDouble(batch.getGiveamount());
            }
        }
        item.setStocktotal(total == 0?"0":CalculateAmountUtil.deletZeroAndDot(String.valueOf(MathUtil.round(MathUtil.mul(total, TextUtils.isEmpty(item.getStockuprice()) ? 0 : Double.parseDouble(item.getStockuprice())),4))));
    }

    /**
     * 修改单价
     */
    public interface EditPriceListener {
        /**
         * price is the parsed value from the dialog, and position is the adapter position of the
         * row when the dialog was opened.
         */
        void editPriceClick(NPDDataBean npdDataBean,double price,int position);
    }

    /**
     * 调整
     */
    public interface StraightAdjustClickListener{
        /**
         * again is false for the adjust button and true for the again-adjust button, both tapped
         * inside the nested store rows.
         */
        void onStraightAdjustClick(StockarrBean datas, int adapterPosition,boolean again);
    }

    /**
     * 核对
     */
    public interface CheckClickListener{
        /**
         * Called after the price view has taken focus, with the stock entry whose review button
         * was tapped.
         */
        void checkClick(StockarrBean datas, int adapterPosition);
    }

    public interface AmountChangeListener {
        void onGiveAmountChanged(String amount, int position);

        /**
         * Called on every text change in a received-quantity field, including text set while
         * binding, with the position read at that time.
         */
        void onInAmountChanged(String amount, int position);

        /**
         * isBalance is true when the item's ifbalance is "1". The EditText is passed so the host
         * can act on the field directly.
         */
        void onEtInAmountHasFocusChange(EditText etAmount, boolean hasFocus, boolean isBalance);
    }
}
