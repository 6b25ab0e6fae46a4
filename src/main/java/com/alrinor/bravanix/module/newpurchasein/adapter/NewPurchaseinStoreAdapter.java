/*
 * A RecyclerView adapter that shows one row per StockarrBean: the store label, the ordered amount,
 * and an editable received amount. When the received field loses focus, the typed text is written
 * back into the bean unless the save-time zero check rejects it, and then the AmountChangeListener
 * is told of the focus change. Each row's action buttons send the same OnItemClickListener
 * callback with the clicked view, position and bean. What can be seen and edited depends on
 * isModify, isCheck and the page status, all fixed at construction. setList must supply data
 * before any rows appear.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.utils.T;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchaseinDetailBean.NPDDataBean.StockarrBean;
import com.alrinor.bravanix.module.newpurchasein.view.fragment.NewPurchaseinDetailFragment;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SCM.CalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.bi.TextUtils;

import java.util.List;

public class NewPurchaseinStoreAdapter extends RecyclerView.Adapter<NewPurchaseinStoreAdapter.ViewHolder> {
    private boolean isModify;
    private Context mCtx;
    private List<StockarrBean> mList;
    private OnItemClickListener<StockarrBean> mOnItemClickListener;
    private String mPageStatus;
    private boolean isCheck;
    private NewPurchaseinDetailAdapter.AmountChangeListener mAmountChangeListener;

    public NewPurchaseinStoreAdapter(Context context, boolean isCheck, String pageStatus, NewPurchaseinDetailAdapter.AmountChangeListener listener) {
        this.mCtx = context;
        this.isCheck = isCheck;
        this.mPageStatus = pageStatus;
        // Worked out once at construction, so later changes to the CheckFcodes result do not reach
        // an existing adapter.
        this.isModify = CheckFcodes.isFcode("902102101", "102");
        this.mAmountChangeListener = listener;
    }

    /**
     * A null list is ignored and the previous list is kept. The list is held by reference, so the
     * caller's later changes appear after a notify call.
     */
    public void setList(List<StockarrBean> list) {
        if (list != null) {
            this.mList = list;
        }
    }

    public void setOnItemClickListener(OnItemClickListener<StockarrBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_purchasein_store_layout, viewGroup, false));
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Rows alternate by position: odd positions get c110 and even positions get white
        // (position 3 gives c110, position 4 gives white).
        viewHolder.itemView.setBackgroundColor(this.mCtx.getResources().getColor(i % 2 == 1 ? R.color.c110 : R.color.white));
        final StockarrBean stockarrBean = this.mList.get(i);
        // The label is lsname, followed by "-" and ldname when ldname is non-empty. For example
        // "A" and "B" give "A-B", and an empty lsname with "B" gives "-B".
        String ldName = TextUtil.isEmpty(stockarrBean.getLdname()) ? "" : stockarrBean.getLdname();
        StringBuffer stringBuffer = new StringBuffer(TextUtil.isEmpty(stockarrBean.getLsname()) ? "" : stockarrBean.getLsname());
        if (!"".equals(ldName)) {
            stringBuffer.append("-" + ldName);
        }
        viewHolder.mTvStoreName.setText(stringBuffer.toString());
        viewHolder.mTvShipValue.setText(TextUtil.isEmpty(stockarrBean.getPurchaseorderamount()) ? "" : CalculateAmountUtil.deletZeroAndDot(stockarrBean.getPurchaseorderamount()));
        viewHolder.mTvStorageValue.setText(!TextUtil.isEmpty(stockarrBean.getInamount()) ? CalculateAmountUtil.deletZeroAndDot(stockarrBean.getInamount()) : "");
        // The ordered amount shows c102 when it equals stockamount and c105 otherwise. The
        // comparison is on the raw strings, so "5" and "5.00" count as different.
        if (!TextUtils.isEmpty(stockarrBean.getPurchaseorderamount())) {
            viewHolder.mTvShipValue.setTextColor(ContextCompat.getColor(this.mCtx, stockarrBean.getPurchaseorderamount().equals(stockarrBean.getStockamount()) ? R.color.c102 : R.color.c105));
        }
        // The received amount is checked against stockamount when one exists, and against
        // purchaseorderamount when it does not. A match gives c102 and a mismatch gives c105.
        if (!TextUtil.isEmpty(stockarrBean.getStockamount())) {
            viewHolder.mTvStorageValue.setTextColor(ContextCompat.getColor(this.mCtx, !stockarrBean.getInamount().equals(stockarrBean.getStockamount()) ? R.color.c105 : R.color.c102));
        } else {
            viewHolder.mTvStorageValue.setTextColor(ContextCompat.getColor(this.mCtx, stockarrBean.getInamount().equals(stockarrBean.getPurchaseorderamount()) ? R.color.c102 : R.color.c105));
        }
        // Gaining focus selects the whole value so that typing replaces it. Losing focus either
        // rejects the entry or commits it to the bean.
        viewHolder.mTvStorageValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.mTvStorageValue.selectAll();
                } else {
                    String storageValue = viewHolder.mTvStorageValue.getText().toString();
                    // The entry is rejected only when the text is numeric, at most zero, and the
                    // detail fragment's static isSaveing flag is set. In that case the bean's old
                    // inamount is restored, the flag is cleared, and the early return skips the
                    // listener call below.
                    if (NumberUtils.isNumber(storageValue) && Double.parseDouble(storageValue) <= 0.0d && NewPurchaseinDetailFragment.isSaveing) {
                        T.show(NewPurchaseinStoreAdapter.this.mCtx, stockarrBean.getLgname() + "货品数量不能为0，修改失败");
                        viewHolder.mTvStorageValue.setText(stockarrBean.getInamount());
                        NewPurchaseinDetailFragment.isSaveing = false;
                        return;
                    } else {
                        // The same text goes into both inamount and applyamount, even when it is
                        // not numeric. The stable flag is copied from the fragment's static
                        // bluetoothIsStable at that moment.
                        stockarrBean.setInamount(viewHolder.mTvStorageValue.getText().toString());
                        stockarrBean.setApplyamount(viewHolder.mTvStorageValue.getText().toString());
                        stockarrBean.setStable(NewPurchaseinDetailFragment.bluetoothIsStable);
                    }
                }
                // This runs on both focus gain and focus loss, except after a rejection. The last
                // argument is true only when ifbalance is "1".
                NewPurchaseinStoreAdapter.this.mAmountChangeListener.onEtInAmountHasFocusChange(viewHolder.mTvStorageValue, hasFocus, "1".equals(stockarrBean.getIfbalance()));
            }
        });
        EditText editText = viewHolder.mTvStorageValue;
        boolean enabled = (!this.isModify || stockarrBean.getIs_split_batches()) ? false : true;
        editText.setEnabled(enabled);
        editText.setEnabled("1".equals(this.mPageStatus));
        // When canHasFocusGoodsNum returns false for this row's ifbalance, copy and paste are
        // turned off on the received field.
        if (!NewPurchaseinUtils.canHasFocusGoodsNum(stockarrBean.getIfbalance())) {
            NewPurchaseinUtils.disableCopyAndPaste(viewHolder.mTvStorageValue);
        }
        // isCheck picks which of the two adjustment panels is shown. The page-status check after
        // it can still hide both.
        if (this.isCheck) {
            viewHolder.mLlAgainAdjustment.setVisibility(View.VISIBLE);
            viewHolder.mLlAdjustment.setVisibility(View.GONE);
        } else {
            viewHolder.mLlAgainAdjustment.setVisibility(View.GONE);
            viewHolder.mLlAdjustment.setVisibility(View.VISIBLE);
        }
        // Outside page status "1", both adjustment panels are hidden, whatever isCheck chose
        // above.
        if (!"1".equals(this.mPageStatus)) {
            viewHolder.mLlAgainAdjustment.setVisibility(View.GONE);
            viewHolder.mLlAdjustment.setVisibility(View.GONE);
        }
        // The highlight border or the default background goes on the inner root layout. The
        // alternating colour set earlier stays on itemView.
        if (stockarrBean.isHighlight()) {
            viewHolder.mLlRoot.setBackground(ContextCompat.getDrawable(this.mCtx, R.drawable.shape_border_highlight));
        } else {
            viewHolder.mLlRoot.setBackground(ContextCompat.getDrawable(this.mCtx, R.drawable.shape_scm_dischasein_item_background));
        }
        // All three buttons send the same callback with the position and bean captured at bind
        // time. The receiver tells them apart only by the view passed in.
        viewHolder.mTvAdjustment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (NewPurchaseinStoreAdapter.this.mOnItemClickListener != null) {
                    NewPurchaseinStoreAdapter.this.mOnItemClickListener.onItemClickLister(view, i, stockarrBean);
                }
            }
        });
        // Adjustment and review are shown only when isModify is true and the page status is "1".
        viewHolder.mTvAdjustment.setVisibility((this.isModify && "1".equals(this.mPageStatus)) ? View.VISIBLE : View.GONE);
        viewHolder.mTvReview.setVisibility((this.isModify && "1".equals(this.mPageStatus)) ? View.VISIBLE : View.GONE);
        viewHolder.mTvReview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (NewPurchaseinStoreAdapter.this.mOnItemClickListener != null) {
                    NewPurchaseinStoreAdapter.this.mOnItemClickListener.onItemClickLister(view, i, stockarrBean);
                }
            }
        });
        viewHolder.mTvAgainAdjustment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (NewPurchaseinStoreAdapter.this.mOnItemClickListener != null) {
                    NewPurchaseinStoreAdapter.this.mOnItemClickListener.onItemClickLister(view, i, stockarrBean);
                }
            }
        });
    }

    public int getItemCount() {
        // Returns 0 for a null or empty list, so the adapter shows nothing before setList has
        // received a list.
        return (this.mList == null || this.mList.isEmpty()) ? 0 : this.mList.size();
    }

    /**
     * Looks up each child view once, when the row is inflated, so that each later bind reuses the
     * cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlAdjustment;
        private LinearLayout mLlAgainAdjustment;
        private LinearLayout mLlRoot;
        private TextView mTvAdjustment;
        private TextView mTvAgainAdjustment;
        private TextView mTvReview;
        private TextView mTvShipValue;
        private TextView mTvStoreName;
        private EditText mTvStorageValue;

        public ViewHolder(View view) {
            super(view);
            this.mTvStoreName = (TextView) view.findViewById(R.id.mTvStoreName);
            this.mTvShipValue = (TextView) view.findViewById(R.id.mTvShipValue);
            this.mTvStorageValue = (EditText) view.findViewById(R.id.mTvStorageValue);
            this.mTvAdjustment = (TextView) view.findViewById(R.id.mTvAdjustment);
            this.mTvReview = (TextView) view.findViewById(R.id.mTvReview);
            this.mLlAdjustment = (LinearLayout) view.findViewById(R.id.mLlAdjustment);
            this.mLlAgainAdjustment = (LinearLayout) view.findViewById(R.id.mLlAgainAdjustment);
            this.mTvAgainAdjustment = (TextView) view.findViewById(R.id.mTvAgainAdjustment);
            this.mLlRoot = (LinearLayout) view.findViewById(R.id.ll_root);
        }
    }
}
