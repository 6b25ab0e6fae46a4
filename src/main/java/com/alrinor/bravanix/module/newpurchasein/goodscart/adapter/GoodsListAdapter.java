/*
 * Binds each cart goods item to a row with editable quantity and price fields, plus and minus
 * buttons, an edit link, an optional delete button and a favourite star. Quantity changes from the
 * buttons or from typing all go through onGoodsNumChange, which recomputes the row total, writes
 * the quantity into the bean and reports to the GoodsChangeListener through toBuy. Price edits
 * update the bean's price and total and report onEdit. Each text watcher is attached only while
 * its field has focus, so setText calls made while the field is unfocused do not trigger it.
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.AnimationUtils;
import common.ui.adapter.TextWatcherAdapter;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private String mLspid;
    private GoodsChangeListener mListener;

    private boolean showDelete = false;

    /**
     * Holds the last positive quantity passed to toBuy; it is one adapter-level field shared by
     * every row, not one per row.
     */
    private double tempNum = 0.00d;//商品数量,用于判断商品数量是增加还是减少

    /**
     * notifyDataSetChanged makes bound rows run convert again so the delete button picks up the
     * new flag.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public GoodsListAdapter(@LayoutRes int layoutResId,
                            GoodsChangeListener listener) {
        this(layoutResId, listener, null);
    }

    public GoodsListAdapter(@LayoutRes int layoutResId,
                            GoodsChangeListener listener,
                            @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean goods) {
        final TextView goodsTitle = helper.getView(R.id.tv_goods_card_goods_title);
        final TextView goodsPriceTotal = helper.getView(R.id.price_goods_card_goods_total);
        //商品价格的EditText
        final EditText goodsPrice = helper.getView(R.id.et_goods_card_goods_edit_price);
        //获取商品的编辑数量
        final EditText goodsNum = helper.getView(R.id.et_goods_card_goods_editnum);
        final TextView editGoodsView = helper.getView(R.id.iv_goods_card_goods_edit_goods);
        final ImageView subView = helper.getView(R.id.iv_goods_card_goods_sub);
        final ImageView addView = helper.getView(R.id.iv_goods_card_goods_add);
        final ImageView favView = helper.getView(R.id.iv_goods_fav);
        // Captured once at bind time and reused by the quantity and favourite handlers, whereas
        // the delete button reads getAdapterPosition at click time.
        final int position = helper.getLayoutPosition();
        //价格是否可以编辑
        goodsPrice.setEnabled(goods.getIsupdateprice());

        goodsTitle.setText(SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getEntrylguname()));

        // An empty amount is normalised to "0" in the bean itself so the parseDouble below has a
        // number to read.
        if (TextUtils.isEmpty(goods.getPurchaseOrderAmount())) {
            goods.setPurchaseOrderAmount("0");
        }
        // A one-element array lets the anonymous listeners below share and update the row's
        // current quantity, which a captured local could not be reassigned for; the price,
        // quantity and initial total are then shown from the bean, with an empty price counted as
        // 0.
        final double goodsNumDouble[] = {Double.parseDouble(goods.getPurchaseOrderAmount())};
        //价格
        goodsPrice.setText(TextUtil.isEmpty(goods.getStockuprice()) ? "" : goods.getStockuprice());
        //数量
        goodsNum.setText(String.valueOf(goodsNumDouble[0]));
        //商品合计金额
        setGoodsTotalPrice(goods, goodsPriceTotal, String.valueOf(BigDecimalUtils.mul(goodsNumDouble[0], Double.parseDouble(!TextUtil.isEmpty(goods.getStockuprice()) ? goods.getStockuprice() : ("0")))));

        // Clearing focus first removes the quantity watcher before setText, so the change is
        // reported once, through the explicit onGoodsNumChange call.
        subView.setOnClickListener(new View.OnClickListener() {
            //减界面变化
            @Override
            public void onClick(View view) {
                if (goodsNum.isFocused()) goodsNum.clearFocus();

                goodsNumDouble[0] = BigDecimalUtils.round((BigDecimalUtils.sub(goodsNumDouble[0], 1)));
                // Clamps at zero, e.g. 0.5 minus 1 gives -0.5, shown as 0.0; a quantity of 0 makes
                // toBuy call onDelete.
                if (goodsNumDouble[0] < 0.00d) {
                    goodsNumDouble[0] = 0;
                    goodsNum.setText(String.valueOf(goodsNumDouble[0]));
                }
                goodsNum.setText(String.valueOf(goodsNumDouble[0]));
                onGoodsNumChange(goodsNumDouble[0], Double.parseDouble(TextUtil.isEmpty(goods.getStockuprice()) ? "0" : goods.getStockuprice()), goodsPriceTotal, goods, goodsNum, position);
            }
        });

        // Same flow as the minus button with no upper limit; e.g. 2.0 becomes 3.0 and toBuy
        // reports onAdd if 3.0 exceeds tempNum.
        addView.setOnClickListener(new View.OnClickListener() {
            //加界面变化
            @Override
            public void onClick(View view) {
                if (goodsNum.isFocused()) goodsNum.clearFocus();
                goodsNumDouble[0] = BigDecimalUtils.round(BigDecimalUtils.add(goodsNumDouble[0], 1));
                goodsNum.setText(String.valueOf(goodsNumDouble[0]));
                onGoodsNumChange(goodsNumDouble[0], Double.parseDouble(TextUtil.isEmpty(goods.getStockuprice()) ? "0" : goods.getStockuprice()), goodsPriceTotal, goods, goodsNum, position);
            }
        });

        // Typed quantities: an empty field counts as 0.0, so clearing the field leads toBuy to
        // call onDelete.
        final TextWatcher goodsNumWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String numTrim = TextUtils.isEmpty(editable) ? "0.0" : editable.toString();
                goodsNumDouble[0] = BigDecimalUtils.round(Double.parseDouble(numTrim));
                onGoodsNumChange(goodsNumDouble[0], Double.parseDouble(TextUtil.isEmpty(goods.getStockuprice()) ? "0" : goods.getStockuprice()), goodsPriceTotal, goods, goodsNum, position);
            }
        };

        // Placing the cursor at the end and attaching the watcher only on focus keeps bind-time
        // and button-driven setText calls from reaching it.
        goodsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {

                    if (!TextUtils.isEmpty(goodsNum.getText())) {
                        goodsNum.setSelection(goodsNum.getText().length());
                    }
                    goodsNum.addTextChangedListener(goodsNumWatcher);
                } else {
                    goodsNum.removeTextChangedListener(goodsNumWatcher);

                }
            }
        });

        // Stores the rounded price in the bean, recomputes the total with the current quantity,
        // and reports onEdit only when the quantity is above zero; an empty field counts as price
        // 0.0.
        final TextWatcher goodsPriceWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String numTrim = TextUtils.isEmpty(editable) ? "0.0" : editable.toString();
                goods.setStockuprice(String.valueOf(BigDecimalUtils.round(Double.parseDouble(numTrim))));
                setGoodsTotalPrice(goods, goodsPriceTotal, String.valueOf(BigDecimalUtils.mul(goodsNumDouble[0], Double.parseDouble(TextUtil.isEmpty(goods.getStockuprice()) ? "0" : goods.getStockuprice()))));
                updateEditedPrice(goods, goods.getStockuprice());

                if (mListener != null && goodsNumDouble[0] > 0) mListener.onEdit(goods);

            }
        };

        // Same focus-gated attach and detach as the quantity field, here for the price watcher.
        goodsPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {

                    if (!TextUtils.isEmpty(goodsPrice.getText())) {
                        goodsPrice.setSelection(goodsPrice.getText().length());
                    }
                    goodsPrice.addTextChangedListener(goodsPriceWatcher);
                } else {
                    goodsPrice.removeTextChangedListener(goodsPriceWatcher);

                }
            }

        });

        // Only forwards the bean; the edit screen itself is left to the listener.
        editGoodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) mListener.toEdit(goods);
            }
        });

        // The button's visibility is set only on this branch; when the flag is false convert does
        // not touch it.
        if (showDelete) {
            TextView deleteView = helper.getView(R.id.iv_goods_card_goods_delete_goods);
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) mListener.onDelete(goods, helper.getAdapterPosition());
                }
            });
        }

        // The star shows the bean's current liked state at bind time.
        int starIcon = goods.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar;
        favView.setImageResource(starIcon);
        favView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsNum.isFocused()) goodsNum.clearFocus();

                // Shows the opposite icon straight away; the bean's liked flag is not changed here
                // and is left to onCollection.
                int starIcon = goods.isLiked() ? R.drawable.icon_emptystar : R.drawable.icon_star;
                favView.setImageResource(starIcon);
                AnimationUtils.scaleFav(favView);
                if (mListener != null) mListener.onCollection(goods, position);
            }
        });
    }

    /**
     * Order matters: the total and the bean's quantity are updated before toBuy, so the listener
     * sees the new values.
     */
    private void onGoodsNumChange(double goodNumber, double price, TextView totalView, GoodsBean goodsBean, EditText goodsNum, int position) {
        setGoodsTotalPrice(goodsBean, totalView, String.valueOf(BigDecimalUtils.mul(goodNumber, price)));
        updateEditedStorageAmount(goodsBean, goodNumber);
        toBuy(goodNumber, goodsBean, goodsNum, position);
    }

    /**
     * The same quantity is written to both the purchase order amount and the in amount.
     */
    private void updateEditedStorageAmount(GoodsBean goodsBean, double goodNumber) {
        goodsBean.setPurchaseOrderAmount(String.valueOf(goodNumber));
        goodsBean.setInAmount(String.valueOf(goodNumber));
    }

    private void updateEditedPrice(GoodsBean goodsBean, String price) {
        goodsBean.setStockuprice(price);
    }

    /**
     * With no listener it returns before tempNum is touched. A positive quantity above tempNum
     * reports onAdd, otherwise onSub, including an equal value; e.g. tempNum 1.0, new 3.0 gives
     * onAdd and tempNum becomes 3.0, then 2.0 gives onSub. Zero reports onDelete and leaves
     * tempNum as it was.
     */
    private void toBuy(double goodsNumDouble, GoodsBean goodsBean, EditText goodsNum, int position) {

        if (mListener == null) return;
        if (goodsNumDouble > 0) {
            if (goodsNumDouble > tempNum) {
                //数量增加
                mListener.onAdd(goodsBean, goodsNum);

            } else {
                //数量减少
                mListener.onSub(goodsBean, goodsNum);

            }

            tempNum = goodsNumDouble;

        } else {
            mListener.onDelete(goodsBean, position);
        }
    }

    /**
     * The total goes through CalculateAmountUtil.deletZeroAndDot, is stored in the bean's stock
     * total and shown after a fixed Chinese label.
     */
    private void setGoodsTotalPrice(GoodsBean goodsBean, TextView view, String totalPrice) {
        totalPrice = CalculateAmountUtil.deletZeroAndDot(totalPrice);
        goodsBean.setStockTotal(totalPrice);
        view.setText(String.format("价税合计：%s", totalPrice));
    }

    public void setLspid(String lspid) {
        this.mLspid = lspid;
    }
}
