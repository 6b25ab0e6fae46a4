/*
 * Binds the goods lines of a delivery change order into RecyclerView rows, and lets each row
 * switch between a read view and an edit view where the quantity and remark can change. Each bind
 * fills the row from its GoodsBean, then attaches listeners and TextWatchers that write edits
 * straight back into that same bean, so the list given to setList ends up holding the edited
 * values. The amount watcher recomputes the signed difference between the new and old amount as
 * the row's change figure. Save and delete clicks go to the OnClickListener owner, and the order
 * state from setOrderState decides whether the edit controls appear at all.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.T;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    /**
     * Null until setList is called; getItemCount then reports 0, so no bind reads it.
     */
    private List<GoodsBean> mList;
    private Context mCtx;
    private OnClickListener mOnClickListener;
    /**
     * Order status code; only "1" shows the per-row save and delete controls.
     */
    private String mOrderState;
    /**
     * Passed to TextUtil.showSoftInputFromWindow when a row's edit button is pressed; mCtx serves
     * toasts and colours.
     */
    private android.app.Activity mActivity;

    /**
     * Implemented by the screen that owns the adapter; the adapter never changes the list itself,
     * it only reports remove and save requests.
     */
    public interface OnClickListener {
        void itemRemoveClick(String id);

        void itemUpdateClick(GoodsBean goodsBean);
    }

    public DetailAdapter(final Context ctx, final OnClickListener onClickListener,android.app.Activity mActivity) {
        this.mCtx = ctx;
        this.mOnClickListener = onClickListener;
        this.mActivity = mActivity;
    }

    /**
     * 更新列表
     *
     * @param list
     */
    public void setList(final List<GoodsBean> list) {
        // Keeps the given list object itself, so edits made through the rows land in the caller's
        // beans; a full rebind follows.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, because the edit row visibility in onBindViewHolder depends on this
     * value.
     */
    public void setOrderState(final String orderState) {
        this.mOrderState = orderState;
        notifyDataSetChanged();
    }

    /**
     * Besides the row views, holds the two TextWatchers from the last bind so that the next bind
     * of this recycled holder can detach them before writing new text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsName;
        TextView tvGoodsUnit;
        TextView tvGoodsNorm;
        EditText tvDoomAmount;
        EditText tvAmount;
        EditText mTvDesc;
        LinearLayout LlDoomLayout;
        TextView mTvSave;
        TextView mTvDelete;
        LinearLayout mLlEditGoods;

        private TextView change_number;//损耗变质数量
        private LinearLayout layout_editamount;//编辑状态下的数方式
        private EditText et_editnum;//编辑状态下的数量
        private ImageView iv_sub;//减号开关
        private ImageView iv_add;//加号开关
        private TextWatcher amountWatcher;
        private TextWatcher descWatcher;

        public ViewHolder(final View itemView) {
            super(itemView);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
            tvGoodsUnit = itemView.findViewById(R.id.tvGoodsUnit);
            tvGoodsNorm = itemView.findViewById(R.id.tvGoodsNorm);
            mTvDelete = itemView.findViewById(R.id.mTvDelete);
            mTvSave = itemView.findViewById(R.id.mTvSave);
            mLlEditGoods = itemView.findViewById(R.id.mLlEditGoods);
            tvDoomAmount = itemView.findViewById(R.id.tv_doom_amount);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            mTvDesc = itemView.findViewById(R.id.mTvDesc);
            change_number = itemView.findViewById(R.id.change_number);
            layout_editamount = itemView.findViewById(R.id.layout_editamount);
            et_editnum = itemView.findViewById(R.id.et_editnum);
            iv_sub = itemView.findViewById(R.id.iv_sub);
            iv_add = itemView.findViewById(R.id.iv_add);
            LlDoomLayout = itemView.findViewById(R.id.LlDoomLayout);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_change_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoodsBean goodsBean = mList.get(position);
        holder.tvGoodsName.setText(SOGoodsTitleUtil.getGoodsTitle(goodsBean.getLgname(), goodsBean.getStd(), goodsBean.getApplyguname()));

        //是否显示单位和规格
        holder.tvGoodsUnit.setVisibility(View.GONE);
        holder.tvGoodsNorm.setVisibility(View.GONE);
        holder.tvDoomAmount.setText(goodsBean.getOldamount() + "");
        // An empty oldamount counts as 0 here, as in afterTextChanged.
        holder.LlDoomLayout.setVisibility(Double.parseDouble(TextUtil.isEmpty(goodsBean.getOldamount()) ? "0" : goodsBean.getOldamount()) > 0 ? View.VISIBLE : View.GONE);
        holder.tvAmount.setText(goodsBean.getAmount() + "");

        // The old remark watcher still points at the bean from the previous bind; detaching it
        // first keeps the setText below from copying this row's remark into that other bean.
        if (holder.descWatcher != null) {
            holder.mTvDesc.removeTextChangedListener(holder.descWatcher);
        }
        holder.mTvDesc.setText(TextUtil.isEmpty(goodsBean.getIcomment()) ? "" : goodsBean.getIcomment());
        holder.mTvDesc.setVisibility(TextUtil.isEmpty(goodsBean.getIcomment()) ? View.GONE : View.VISIBLE);
        holder.mLlEditGoods.setVisibility("1".equals(mOrderState) ? View.VISIBLE : View.GONE);
        // modeType true means edit mode: delete shows, the button reads 保存, and the remark and
        // amount fields become editable.
        holder.mTvDelete.setVisibility(goodsBean.isModeType() ? View.VISIBLE : View.GONE);
        holder.mTvSave.setText(goodsBean.isModeType() ? "保存" : "编辑");
        holder.mTvDesc.setEnabled(goodsBean.isModeType());
        holder.tvAmount.setEnabled(goodsBean.isModeType());
        // Shows the stored change figure with a sign through getEditText, e.g. a stored "2"
        // becomes "+2.0".
        holder.change_number.setText(getEditText(Double.parseDouble(goodsBean.getEditamount())));
        holder.tvDoomAmount.setFocusable(false);
        // The TextWatcher from an earlier bind of this holder is removed first, so this setText
        // does not run afterTextChanged on any bean.
        if (holder.amountWatcher != null) {
            holder.et_editnum.removeTextChangedListener(holder.amountWatcher);
        }
        holder.et_editnum.setText(goodsBean.getAmount() + "");
        // In edit mode the plain amount field hides and the stepper row holding et_editnum takes
        // its place.
        holder.tvAmount.setVisibility(goodsBean.isModeType() ? View.GONE : View.VISIBLE);
        holder.layout_editamount.setVisibility(goodsBean.isModeType() ? View.VISIBLE : View.GONE);
        holder.mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode and schedules a rebind; notifyItemChanged does not rebind at
                // once, so the label read below still holds the text from the last bind, and 保存
                // means the row is leaving edit mode.
                goodsBean.setModeType(!goodsBean.isModeType());
                notifyItemChanged(position);
                if ("保存".equals(holder.mTvSave.getText().toString())) {
                    holder.mTvDelete.setTextColor(mCtx.getResources().getColor(R.color.c101));
                    // The value checked comes from et_editnum, which is where edits are entered.
                    // A non-numeric value is rejected the same way.
                    String price = holder.et_editnum.getText().toString();
                    boolean invalidPrice;
                    try {
                        invalidPrice = TextUtil.isEmpty(price) || Double.parseDouble(price) < 0;
                    } catch (NumberFormatException e) {
                        invalidPrice = true;
                    }
                    if (invalidPrice) {
                        T.showShort(mCtx, "请输入正确数量");
                        return;
                    }
                    // Only a valid quantity reaches the owner; by now the bean already holds the
                    // amount and remark written by the watchers.
                    mOnClickListener.itemUpdateClick(goodsBean);
                } else if ("编辑".equals(holder.mTvSave.getText().toString())) {
                    // Opens the keyboard on the amount field and makes that field editable.
                    TextUtil.showSoftInputFromWindow(mActivity, holder.tvAmount);
                    holder.tvAmount.setFocusable(true);
                    holder.tvAmount.setEnabled(true);
                }

            }
        });
        //点击+
        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the stepped amount into et_editnum fires amountWatcher, which stores it
                // in the bean and refreshes the change figure; this handler does neither itself.
                holder.et_editnum.setText(CalculateAmountUtil.calculateAmountByAdd(goodsBean).getAmount());

            }
        });
        //点击-
        holder.iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double num = Double.parseDouble(goodsBean.getAmount().equals("") ? "0" : goodsBean.getAmount());
                // Only an exact zero is blocked. An empty amount counts as zero.
                if (num == 0) {
                    T.showShort(mCtx, "数量必须大于0");
                } else {
                    // Same path as the plus button: the new text reaches the bean through
                    // amountWatcher.
                    holder.et_editnum.setText(CalculateAmountUtil.calculateAmountBySub(goodsBean));
                }
            }
        });

        //编辑状态下文本改变
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes through calculateAmountByEdit with the bean, and the result is
                // stored as the new amount; the change figure is then that amount minus oldamount,
                // with empty strings read as 0. Example: amount 5 and oldamount 3 give 2.0, stored
                // and shown as "+2.0".
                goodsBean.setAmount(CalculateAmountUtil.calculateAmountByEdit(s.toString(), goodsBean));
                //获取编辑后的数量，重新计算损耗变质数量
                double editamount = BigDecimalUtils.sub(Double.parseDouble(goodsBean.getAmount().equals("") ? "0" : goodsBean.getAmount()), Double.parseDouble(goodsBean.getOldamount().equals("") ? "0" : goodsBean.getOldamount()));
                editamount = BigDecimalUtils.round(editamount);
                goodsBean.setEditamount(getEditText(editamount));
                holder.change_number.setText(goodsBean.getEditamount());
            }
        };
        // Attached only after the setText above, so binding alone does not trigger it; later
        // typing and the plus and minus buttons do.
        holder.et_editnum.addTextChangedListener(holder.amountWatcher);

        //移除
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the line id goes out; the removal itself is left to the listener.
                mOnClickListener.itemRemoveClick(goodsBean.getLaciid());
            }
        });
        //备注
        holder.descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                if (editable != null) {
                    // Each change to the remark is copied into the bean at once, so saving needs
                    // no separate read of mTvDesc.
                    goodsBean.setIcomment(editable.toString());
                }
            }
        };
        holder.mTvDesc.addTextChangedListener(holder.descWatcher);

    }

    /**
     * Formats a change figure: positive values get a leading +, while zero and negatives use
     * Double's own text, so 1.5 gives "+1.5", 0 gives "0.0" and -2 gives "-2.0".
     */
    private String getEditText(Double inputval) {
        String s = "";
        if (inputval > 0) {
            s = "+" + inputval;
        } else if (inputval == 0) {
            s = inputval + "";
        } else {
            s = inputval + "";
        }
        return s;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
