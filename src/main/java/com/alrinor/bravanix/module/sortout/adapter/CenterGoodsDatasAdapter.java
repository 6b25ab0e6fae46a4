/*
 * Binds sorting rows grouped by goods type in two alternate layouts, full and simple; one is shown
 * and the other hidden. Adapter-wide state decides colours, visibility and which buttons appear:
 * layout mode, multi-select, the sort flag, the edit-background flag, the order status and one
 * selected position. Most setters redraw the rows after changing this state, but setOrderStatus
 * does not. Taps on the applyamount, printer and replenishment views are registered as child
 * clicks for the host. The selection moves through setSelectedPosition, which clamps the position
 * and redraws the old and new rows.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CenterGoodsDatasAdapter extends BaseQuickAdapter<SortDataByGoodTypeBean, BaseViewHolder> {
    /**
     * This is the lowest selectable position and the target of a reset.
     */
    public static final int MIN_POSITION = 0;
    private boolean isSimple = false;//是否是简略模式
    private boolean canSort = false;//可以分拣(可以编辑)
    private boolean isShowCheck = false;//是否显示多选框
    private boolean isShowEditBg;
    /**
     * Starts at 0, so the first row is highlighted until the selection changes.
     */
    private int selectedPosition = 0;//被点击的对象
    private int tempSelectedPosition = MIN_POSITION;//上一次被点击的对象
    private String orderStatus;

    public CenterGoodsDatasAdapter(boolean canSort) {
        super(R.layout.sort_data_by_good_type_item_layout);
        this.canSort = canSort;
    }

    public void setShowEditBg(boolean showEditBg) {
        isShowEditBg = showEditBg;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SortDataByGoodTypeBean dataByGoodTypeBean) {
        // setGone shows the view when its flag is true, so exactly one of the simple and full
        // layouts is visible.
        holder.setGone(R.id.simple_sort_out_root_layout, isSimple)
                .setGone(R.id.sort_out_root_layout, !isSimple);
        CardView cardView = holder.getView(R.id.cv);
        CardView simpleCardView = holder.getView(R.id.simple_sort_out_root_layout);
        // The highlight is keyed to the row's layout position, not to the bean, so it stays on the
        // same place when the data shifts.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.itemView.setSelected(true);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.c112));
            simpleCardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c112));
        } else {
            holder.itemView.setSelected(false);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            // The simple card gets a drawable background here rather than a card colour. Check
            // mode below may set a plain colour over it.
            simpleCardView.setBackgroundResource(R.drawable.shape_bottom_line_white_background);
        }

        //显示多选框(多选)
        holder.setGone(R.id.sort_cb, isShowCheck);
        holder.setGone(R.id.simple_sort_cb, isShowCheck);
        // In check mode the selected state and both backgrounds follow the bean's checked flag:
        // c112 when checked, white otherwise. This overrides the position highlight set above.
        if (isShowCheck) {
            holder.itemView.setSelected(dataByGoodTypeBean.isChecked());
            holder.setChecked(R.id.sort_cb, dataByGoodTypeBean.isChecked());
            holder.setChecked(R.id.simple_sort_cb, dataByGoodTypeBean.isChecked());
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, dataByGoodTypeBean.isChecked() ? R.color.c112 : R.color.white));
            simpleCardView.setBackgroundColor(ContextCompat.getColor(mContext, dataByGoodTypeBean.isChecked() ? R.color.c112 : R.color.white));
        }
        // Rows with out-status "3" are dimmed when sorting is allowed. Other rows get alpha 1,
        // so a recycled view does not keep the dim look.
        if (canSort) {
            float alpha = "3".equals(dataByGoodTypeBean.getOutstatus()) ? 0.6f : 1f;
            holder.setAlpha(R.id.amount, alpha)
                    .setAlpha(R.id.ldname, alpha)
                    .setAlpha(R.id.applyamount, alpha)
                    .setAlpha(R.id.icomment, alpha)
                    .setAlpha(R.id.offsetamount, alpha)
                    .setAlpha(R.id.simple_amount, alpha)
                    .setAlpha(R.id.simple_ldname, alpha)
                    .setAlpha(R.id.simple_applyamount, alpha)
                    .setAlpha(R.id.simple_icomment, alpha)
                    .setAlpha(R.id.simple_offsetamount, alpha);
        }
        //展示打印按钮
        holder.setGone(R.id.btnPrinter, !isShowEditBg && SCMSettingParamUtils.isOpenBluetoothPrinter() && "2".equals(orderStatus));
        // The printer button above shows only when the order status is "2", the Bluetooth printer
        // is enabled in settings and edit-background mode is off. The replenishment button shows
        // only for status "1", outside edit-background mode, and only on the selected row.
        holder.setGone(R.id.tv_sorting_replenishment, "1".equals(orderStatus) && !isShowEditBg && selectedPosition == holder.getLayoutPosition());

        //区分 "分拣中" 和 "分拣详情"  --start
        if (isShowEditBg) {
            // In edit-background mode the applied-amount fields sit on a transparent colour;
            // otherwise they get the rounded drawable.
            holder.setBackgroundColor(R.id.applyamount, ContextCompat.getColor(mContext, R.color.transparent));
            holder.setBackgroundColor(R.id.simple_applyamount, ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            holder.setBackgroundRes(R.id.applyamount, R.drawable.shape_round_transparent_background_padding4dp);
            holder.setBackgroundRes(R.id.simple_applyamount, R.drawable.shape_round_transparent_background_padding4dp);
        }
        //--end

        setOffsetValue(holder, dataByGoodTypeBean);

        // Registered on every bind. Taps on these views reach the host through BaseQuickAdapter's
        // child-click listener, not the item-click listener.
        holder.addOnClickListener(R.id.applyamount);
        holder.addOnClickListener(R.id.simple_applyamount);
        holder.addOnClickListener(R.id.btnPrinter);
        holder.addOnClickListener(R.id.tv_sorting_replenishment);
        // The offset fields show only for status "2". The comment fields show only when the
        // comment is non-empty.
        holder
                .setGone(R.id.offsetamount, "2".equals(orderStatus))
                .setGone(R.id.icomment, !TextUtils.isEmpty(dataByGoodTypeBean.getIcomment()))
                .setGone(R.id.simple_offsetamount, "2".equals(orderStatus))
                .setGone(R.id.simple_icomment, !TextUtils.isEmpty(dataByGoodTypeBean.getIcomment()))

                .setText(R.id.ldname, String.format("%1s -- %2s", dataByGoodTypeBean.getLsname(), dataByGoodTypeBean.getLdname()))
                .setText(R.id.amount, String.format("订货：%s", dataByGoodTypeBean.getAmount()))
                .setText(R.id.applyamount, dataByGoodTypeBean.getApplyamount())
                .setText(R.id.icomment, String.format("备注：%s", dataByGoodTypeBean.getIcomment()))

                .setText(R.id.simple_ldname, String.format("%1s -- %2s", dataByGoodTypeBean.getLsname(), dataByGoodTypeBean.getLdname()))
                .setText(R.id.simple_amount, String.format("%s", dataByGoodTypeBean.getAmount()))
                .setText(R.id.simple_applyamount, dataByGoodTypeBean.getApplyamount())
                .setText(R.id.simple_icomment, String.format("备注：%s", dataByGoodTypeBean.getIcomment()));
        // With edit background on and a status other than "2", the full layout hides
        // ll_applyamount with setVisible, which keeps its space. The simple layout uses GONE,
        // which frees the space.
        if (!"2".equals(orderStatus) && isShowEditBg) {
            holder.setVisible(R.id.ll_applyamount, false);
            holder.getView(R.id.simple_applyamount).setVisibility(View.GONE);
        } else {
            holder.setVisible(R.id.ll_applyamount, true);
            holder.getView(R.id.simple_applyamount).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the offset in red through HTML only when it is numeric and non-zero. For example,
     * "-1.5" is red, while "0" or "0.00" is plain. Empty or non-numeric text is printed as it is,
     * and a null value prints as "null" through String.format.
     */
    private void setOffsetValue(BaseViewHolder holder, SortDataByGoodTypeBean dataByGoodTypeBean) {
        TextView offsetEt = holder.getView(R.id.offsetamount);
        TextView offsetEtSample = holder.getView(R.id.simple_offsetamount);
        String offsetamount = dataByGoodTypeBean.getOffsetamount();
        if (!TextUtils.isEmpty(offsetamount) && NumberUtils.isNumber(offsetamount)) {
            float amount = Float.parseFloat(offsetamount);
            // Non-zero is tested as greater than or less than 0, so 0 and -0 both take the plain
            // branch.
            if (amount > 0 || amount < 0) {
                offsetEt.setText(Html.fromHtml(String.format("偏差：<font color=#ef473a>%s</font>", offsetamount)));
                offsetEtSample.setText(Html.fromHtml(String.format("<font color=#ef473a>%s</font>", offsetamount)));
            } else {
                offsetEt.setText(String.format("偏差：%s", offsetamount));
                offsetEtSample.setText(String.format("%s", offsetamount));
            }
        } else {
            offsetEt.setText(String.format("偏差：%s", offsetamount));
            offsetEtSample.setText(String.format("%s", offsetamount));
        }
    }

    public void resetSelectedPosition() {
        // Both positions are set to 0 and only row 0 is redrawn.
        selectedPosition = tempSelectedPosition = MIN_POSITION;
        notifyItemChanged(selectedPosition);
    }

    public void setSelectedPosition(int position) {

        // The old position is kept so that its row can be redrawn after the move.
        tempSelectedPosition = selectedPosition;
        selectedPosition = position;
        // Clamps the position: with 10 rows, 12 becomes 9; with no rows, it becomes 0; a negative
        // value resets to 0, which also redraws row 0.
        checkPosition(position);
        // Redraws when the selection moved, or when the old position was 0. So selecting row 0
        // again still refreshes it, but selecting any other row again does nothing.
        if (tempSelectedPosition == MIN_POSITION || tempSelectedPosition != selectedPosition) {
            notifyItemChanged(tempSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    private void checkPosition(int position) {
        if (position >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
            selectedPosition = selectedPosition < 0 ? 0 : selectedPosition;
        } else if (position < 0) {
            resetSelectedPosition();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not redraw; the new status takes effect on the next bind.
     */
    public void setOrderStatus(String status) {
        this.orderStatus = status;
    }

    /**
     * Flips the layout mode and rebinds every row. It returns the new mode, where true means
     * simple.
     */
    public boolean toggleItemLayout() {
        isSimple = !isSimple;
        notifyItemRangeChanged(0, getItemCount());
        return isSimple;
    }

    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Null beans are skipped. Every row is then rebound so the check boxes and backgrounds update.
     */
    public void onCheckedAll(boolean checked) {
        List<SortDataByGoodTypeBean> sDataByGoodTypeList = getData();
        for (SortDataByGoodTypeBean bean : sDataByGoodTypeList) {
            if (bean != null) {
                bean.setChecked(checked);
            }
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * getItem gives null for a position outside the data, so an invalid position is ignored. A
     * valid one flips its checked flag and redraws that row.
     */
    public void onCheckedItem(int position) {
        SortDataByGoodTypeBean item = getItem(position);
        if (item != null) {
            item.setChecked(!item.isChecked());
            notifyItemChanged(position);
        }
    }
}
