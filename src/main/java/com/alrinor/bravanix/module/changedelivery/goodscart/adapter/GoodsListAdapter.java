/*
 * Binds each GoodsBean to a cart row with a quantity box, plus and minus buttons, an optional
 * delete button and a marker button. When the bean has a nonzero old amount, the row also shows
 * the ordered amount and an adjust amount, which is the box value minus the old amount. A plus or
 * minus tap, or the box losing focus, commits a value. The amount is recalculated and passed to
 * AmountChangeListener with a true flag, and changeNum writes it back into the box. Each text
 * change reports with a false flag and refreshes only the adjust text. Delete and marker taps go
 * to GoodsChangeListener.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.module.changedelivery.utils.ShopCarUtilts;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Used only by the delete and marker clicks.
     */
    private GoodsChangeListener mListener;
    /**
     * Called with no null check from every click, focus and text handler, so it must not be null.
     */
    private AmountChangeListener mAmountChangeListener;
    /**
     * Starts false. setShowDelete rebinds every row so that all of them pick up the new state.
     */
    private boolean showDelete = false;

    public GoodsListAdapter(int layoutResId, GoodsChangeListener listener, AmountChangeListener amountChangeListener, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
        mListener = listener;
        mAmountChangeListener = amountChangeListener;
    }

    public GoodsListAdapter(int layoutResId, GoodsChangeListener listener, AmountChangeListener amountChangeListener) {
        this(layoutResId, listener, amountChangeListener, null);
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvQuantityOrdered = helper.getView(R.id.tv_quantity_ordered);
        TextView tvQuantityOrderedTv = helper.getView(R.id.tv_quantity_ordered_tv);
        TextView tvAdjustQuantity = helper.getView(R.id.tv_adjust_quantity);
        TextView tvAdjustQuantityTv = helper.getView(R.id.tv_adjust_quantity_tv);
        EditText goodsNum = helper.getView(R.id.et_editnum);
        // The stored watcher must come off before the setText calls below. The new one is added
        // only after them, so filling the box during bind fires no watcher.
        Object oldWatcher = goodsNum.getTag(R.id.et_editnum);
        if (oldWatcher instanceof TextWatcher) {
            goodsNum.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ImageView ivSub = helper.getView(R.id.iv_sub);
        ImageView ivAdd = helper.getView(R.id.iv_add);

        // Taken once at bind time and used only by the marker click. The other handlers read
        // getAdapterPosition when they fire.
        int position = helper.getLayoutPosition();
        // An old amount that is null, empty or "0" means nothing was ordered before, so the
        // ordered and adjust views are hidden and the box shows the amount.
        if (item.getOldamount() == null || "".equals(item.getOldamount()) || "0".equals(item.getOldamount())) {
            tvQuantityOrdered.setVisibility(View.GONE);
            tvQuantityOrderedTv.setVisibility(View.GONE);
            tvAdjustQuantity.setVisibility(View.GONE);
            tvAdjustQuantityTv.setVisibility(View.GONE);
            goodsNum.setText(CalculateAmountUtil.deletZeroAndDot(item.getAmount()));
        } else {
            tvQuantityOrdered.setVisibility(View.VISIBLE);
            tvQuantityOrderedTv.setVisibility(View.VISIBLE);
            tvAdjustQuantity.setVisibility(View.VISIBLE);
            tvAdjustQuantityTv.setVisibility(View.VISIBLE);
            tvQuantityOrdered.setText(item.getOldamount());
            // Shows amount unless it is empty, or it is "0" with no editamount. For example, with
            // oldamount "5", amount "0" and editamount empty, the box shows 5; with editamount
            // set, it shows 0.
            if (!TextUtils.isEmpty(item.getAmount()) && (!"0".equals(item.getAmount()) || !TextUtils.isEmpty(item.getEditamount()))) {
                goodsNum.setText(CalculateAmountUtil.deletZeroAndDot(item.getAmount()));
            }else {
                goodsNum.setText(CalculateAmountUtil.deletZeroAndDot(item.getOldamount()));
            }
        }

        // Set from editamount on every bind, even when the adjust view is hidden.
        tvAdjustQuantity.setText(ShopCarUtilts.getHaveSignNum(item.getEditamount()));

        tvTitle.setText(SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getApplyguname()));

        TextView tvIcomment = helper.getView(R.id.tv_icomment);
        if (item.getIcomment() != null && !"".equals(item.getIcomment())) {
            tvIcomment.setVisibility(View.VISIBLE);
            tvIcomment.setText(item.getIcomment());
        } else {
            tvIcomment.setVisibility(View.GONE);
        }

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearFocus runs the focus listener below, which commits any typed text before
                // the box is read into the bean.
                if (goodsNum.isFocused()) {
                    goodsNum.clearFocus();
                }
                item.setAmount(ShopCarUtilts.getEdtGoodNum(goodsNum));
                // The result goes to the listener and to changeNum in edit mode. Writing it into
                // the box then also fires the watcher once, which reports again with a false flag.
                String amount = CalculateAmountUtil.calculateAmountBySub(item);
                mAmountChangeListener.onInAmountChangedAndCheck(amount, helper.getAdapterPosition(), true);
                changeNum(item, true, amount, tvAdjustQuantity, goodsNum);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsNum.isFocused()) {
                    goodsNum.clearFocus();
                }
                item.setAmount(ShopCarUtilts.getEdtGoodNum(goodsNum));
                // Only the amount of the AddResult is used here.
                CalculateAmountUtil.AddResult addResult = CalculateAmountUtil.calculateAmountByAdd(item);
                mAmountChangeListener.onInAmountChangedAndCheck(addResult.getAmount(), helper.getAdapterPosition(), true);
                changeNum(item, true, addResult.getAmount(), tvAdjustQuantity, goodsNum);
            }
        });

        goodsNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus commits the typed text as a final value. Gaining focus only marks
                // the bean as being edited.
                if (!hasFocus) {
                    item.setEdting(false);
                    mAmountChangeListener.onInAmountChangedAndCheck(goodsNum.getText().toString(), helper.getAdapterPosition(), true);
                    changeNum(item, true, goodsNum.getText().toString(), tvAdjustQuantity, goodsNum);
                } else {
                    item.setEdting(true);
                }
            }
        });
        // The watcher from the previous bind is removed above, so a recycled box only holds the
        // watcher bound to the current item.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including the setText made by changeNum, so it passes
                // isEdit false. Rewriting the box from here would fire this watcher again.
                mAmountChangeListener.onInAmountChangedAndCheck(goodsNum.getText().toString(), helper.getAdapterPosition(), false);
                changeNum(item, false, goodsNum.getText().toString(), tvAdjustQuantity, goodsNum);
            }
        };
        goodsNum.addTextChangedListener(textWatcher);
        // Stored under the box's own id so that the next bind of this view can find and remove it.
        goodsNum.setTag(R.id.et_editnum, textWatcher);

        // With showDelete false the delete view is hidden, so a recycled row does not keep a
        // visibility set earlier.
        if (showDelete) {
            TextView tvDelete = helper.getView(R.id.iv_goods_card_goods_delete_goods);
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Reports the row's position at the moment of the click.
                        mListener.onDelete(item, helper.getAdapterPosition());
                    }
                }
            });
        } else {
            helper.getView(R.id.iv_goods_card_goods_delete_goods).setVisibility(View.GONE);
        }

        helper.getView(R.id.iv_marker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits a pending typed quantity before marker editing starts.
                if (goodsNum != null && goodsNum.hasFocus()) {
                    goodsNum.clearFocus();
                }
                mListener.onEditMarker(position, item);
            }
        });

    }

    /**
     * 及时刷新调整数量
     * @param goodsBean         订货商品
     * @param isEdit            是否主动编辑的
     * @param newNumStr         最新数量
     * @param totalTv           调整数量text
     * @param et                数量输入框
     */
    private void changeNum(GoodsBean goodsBean, boolean isEdit, String newNumStr, TextView totalTv, TextView et) {
        // A null bean leaves both views unchanged.
        if (goodsBean != null) {
            String oldamount = goodsBean.getOldamount();
            if (isEdit) {
                // In edit mode the calculated value replaces the input and is used for both the
                // adjust text and the box.
                newNumStr = CalculateAmountUtil.calculateAmountByEdit(newNumStr, goodsBean);
            } else {
                // An empty box or a lone point counts as 0 while typing, so parseDouble gets a number.
                if (TextUtils.isEmpty(newNumStr) || ".".equals(newNumStr)) {
                    newNumStr = "0";
                }
            }
            // An empty or null old amount counts as 0, so a new row's adjust equals its amount.
            double old_num = Double.parseDouble(TextUtils.isEmpty(oldamount) ? "0" : oldamount);
            // Adjust is new minus old, computed through BigDecimalUtils and rounded. For example,
            // a new value of 8 against an old value of 5 gives 3, and 2 against 5 gives -3.
            totalTv.setText(String.valueOf(BigDecimalUtils.round(BigDecimalUtils.sub(Double.parseDouble(newNumStr), old_num))));
            // Only committed values rewrite the box, which leaves the cursor alone while the user
            // types.
            if (isEdit) {
                et.setText(newNumStr);
            }
        }
    }


    /**
     * The first argument receives the new calculated or typed amount. pos is the adapter position,
     * and the flag is true for a committed value and false for a keystroke.
     */
    public interface AmountChangeListener {
        void onInAmountChangedAndCheck(String oldAmount, int pos, boolean isNumNormal);
    }

}
