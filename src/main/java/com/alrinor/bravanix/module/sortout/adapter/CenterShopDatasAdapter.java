/*
 * Binds per-shop sorting rows for one goods item into a card that has a detailed and a simple
 * layout, and toggleItemLayout switches between them. convert reads several adapter-wide flags
 * (simple layout, check mode, edit mode, canSort and orderStatus) and the selected position. Each
 * setter that changes one of these rebinds rows, except setOrderStatus, whose value is used only
 * from the next bind. setSelectedPosition tracks the selection by index, clamps that index to the
 * list and refreshes the old and new rows. Check mode keeps its state in each item's checked flag,
 * which is toggled for one row or for all rows.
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
import com.alrinor.bravanix.module.sortout.bean.SortDataByShopTypeBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.view.scrolltv.SpannableStringTextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CenterShopDatasAdapter extends BaseQuickAdapter<SortDataByShopTypeBean, BaseViewHolder> {


    private boolean isShowEditBg;

    /**
     * Edit mode changes the printer and replenishment buttons and the apply-amount backgrounds in
     * every row, so the whole list is rebound.
     */
    public void setShowEditBg(boolean showEditBg) {
        isShowEditBg = showEditBg;
        notifyDataSetChanged();
    }

    private SortDataByShopTypeBean mSortDataByShopTypeBean;

    /**
     * 是否只显示简单的布局
     */
    private boolean isSimple = false;
    /**
     * 是否排好序的，如果排好序不能操作
     */
    private boolean canSort = false;


    /**
     * 是否显示选择
     */
    private boolean isShowCheck = false;


    public static final int MIN_POSITION = 0;

    /**
     * Index of the highlighted row, which is the first row at the start; tempSelectedPosition
     * keeps the previous index so both rows can be redrawn.
     */
    private int selectedPosition = 0;
    private int tempSelectedPosition = 0;

    private String orderStatus;

    @Override
    protected void convert(BaseViewHolder helper, SortDataByShopTypeBean data) {
        // BaseViewHolder.setGone shows the view when the flag is true, so each row shows exactly
        // one of the simple and detailed layouts.
        helper.setGone(R.id.simple_sort_out_root_layout, isSimple)
                .setGone(R.id.sort_out_root_layout, !isSimple);
        mSortDataByShopTypeBean = data;

        final CardView cv = helper.getView(R.id.cv);
        final CardView simpleCv = helper.getView(R.id.simple_sort_out_root_layout);
        // The selected row gets the highlight colour, and other rows get white or a bottom-line
        // drawable, which replaces any colour left on a recycled view.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.itemView.setSelected(true);
            cv.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.c112));
            simpleCv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c112));
        } else {
            helper.itemView.setSelected(false);
            cv.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            simpleCv.setBackgroundResource(R.drawable.shape_bottom_line_white_background);
        }
        //选择框相关
        helper.setGone(R.id.sort_cb, isShowCheck);
        helper.setGone(R.id.simple_sort_cb, isShowCheck);
        // This runs after the selection branch, so in check mode the checked flag, not the
        // selected position, decides the selected state and the highlight colour.
        if (isShowCheck) {
            helper.itemView.setSelected(data.isChecked());
            helper.setChecked(R.id.sort_cb, data.isChecked());
            helper.setChecked(R.id.simple_sort_cb, data.isChecked());
            cv.setCardBackgroundColor(ContextCompat.getColor(mContext, data.isChecked() ? R.color.c112 : R.color.white));
            simpleCv.setBackgroundColor(ContextCompat.getColor(mContext, data.isChecked() ? R.color.c112 : R.color.white));
        }
        // Rows with out status "3" are dimmed only when canSort is true. Other rows get full
        // alpha back, so a recycled view does not keep 0.6.
        float alpha = canSort && "3".equals(data.getOutstatus()) ? 0.6f : 1f;
        helper.setAlpha(R.id.amount, alpha)
                .setAlpha(R.id.ldname, alpha)
                .setAlpha(R.id.applyamount, alpha)
                .setAlpha(R.id.icomment, alpha)
                .setAlpha(R.id.offsetamount, alpha)

                .setAlpha(R.id.simple_amount, alpha)
                .setAlpha(R.id.simple_ldname, alpha)
                .setAlpha(R.id.simple_applyamount, alpha)
                .setAlpha(R.id.simple_icomment, alpha)
                .setAlpha(R.id.simple_offsetamount, alpha);
        // The printer button shows only outside edit mode, with the Bluetooth printer setting on
        // and orderStatus "2".
        boolean isGoneBluePrinter = isShowEditBg || !SCMSettingParamUtils.isOpenBluetoothPrinter() || !"2".equals(orderStatus);
        helper.setGone(R.id.btnPrinter, !isGoneBluePrinter);
        // The replenishment button shows only on the selected row, outside edit mode, when
        // orderStatus is "1".
        boolean isShow = "1".equals(orderStatus) && (!isShowEditBg) && selectedPosition == helper.getLayoutPosition();
        helper.setGone(R.id.tv_sorting_replenishment, isShow);

        //点击编辑按钮的时候，简单布局直接去掉背景,改成和详细一样效果
        if (isShowEditBg) {
            helper.setBackgroundColor(R.id.applyamount, ContextCompat.getColor(mContext, R.color.transparent));
            helper.setBackgroundColor(R.id.simple_applyamount, ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            helper.setBackgroundRes(R.id.applyamount, R.drawable.shape_round_transparent_background);
            helper.setBackgroundRes(R.id.simple_applyamount, R.drawable.shape_round_transparent_background);
        }
        //增加点击事件
        helper.addOnClickListener(R.id.applyamount);
        helper.addOnClickListener(R.id.simple_applyamount);
        helper.addOnClickListener(R.id.btnPrinter);
        helper.addOnClickListener(R.id.tv_sorting_replenishment);
        // The deviation line shows only when orderStatus is "2", and the remark line shows only
        // when the item has a remark.
        helper.setGone(R.id.offsetamount, "2".equals(orderStatus))
                .setGone(R.id.icomment, !TextUtils.isEmpty(data.getIcomment()))
                .setGone(R.id.simple_offsetamount, "2".equals(orderStatus))
                .setGone(R.id.simple_icomment, !TextUtils.isEmpty(data.getIcomment()));
        setOffsetValue(helper, data);
        setLdName(helper, data);
        helper.setText(R.id.amount, String.format("订货：%s", data.getAmount()))
                .setText(R.id.applyamount, data.getApplyamount())
                .setText(R.id.icomment, String.format("备注：%s", data.getIcomment()))
                .setText(R.id.simple_amount, String.format("%s", data.getAmount()))
                .setText(R.id.simple_applyamount, data.getApplyamount())
                .setText(R.id.simple_icomment, String.format("备注：%s", data.getIcomment()));
        // In edit mode with any status other than "2", the detailed apply amount and its label
        // become invisible but keep their space, while the simple apply amount is removed.
        if ("2".equals(orderStatus) || !isShowEditBg) {
            helper.setVisible(R.id.tv_applyamount, true);
            helper.setVisible(R.id.applyamount, true);
            helper.getView(R.id.simple_applyamount).setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.tv_applyamount, false);
            helper.setVisible(R.id.applyamount, false);
            helper.getView(R.id.simple_applyamount).setVisibility(View.GONE);
        }
    }

    //商品名称，分仓名称
    private void setLdName(BaseViewHolder helper, SortDataByShopTypeBean data) {
        // Only the name view of the layout chosen by isSimple is filled; toggleItemLayout rebinds
        // every row, so the other view is filled once it becomes visible.
        TextView ldname;
        if (isSimple) {
            ldname = helper.getView(R.id.simple_ldname);
        } else {
            ldname = helper.getView(R.id.ldname);
        }
        // The view is emptied first, so the parts that setGoodsName adds start from blank text.
        ldname.setText("");
        setGoodsName(ldname, data.getName(), data.getStd(), data.getLguname());
    }

    /**
     * 设置偏差数值颜色变化
     */
    private void setOffsetValue(BaseViewHolder helper, SortDataByShopTypeBean data) {
        TextView offsetamount = helper.getView(R.id.offsetamount);
        TextView simpleOffsetamount = helper.getView(R.id.simple_offsetamount);
        String value = data.getOffsetamount();

        // Non-numeric, empty or null values are shown as they are, and a null value prints as the
        // text "null".
        if (!TextUtils.isEmpty(value) && NumberUtils.isNumber(value)) {
            float fValue = Float.parseFloat(value);
            // Any non-zero number is wrapped in red font HTML, so "-2" and "1.5" show red, while
            // "0" and "0.00" parse to zero and show plain.
            if (fValue > 0 || fValue < 0) {
                offsetamount.setText(Html.fromHtml(String.format("偏差：<font color=#ef473a>%s</font>", value)));
                simpleOffsetamount.setText(Html.fromHtml(String.format("<font color=#ef473a>%s</font>", value)));
            } else {
                offsetamount.setText(String.format("偏差：%s", value));
                simpleOffsetamount.setText(String.format("%s", value));
            }
        } else {
            offsetamount.setText(String.format("偏差：%s", value));
            simpleOffsetamount.setText(String.format("%s", value));
        }
    }

    private void setGoodsName(TextView ldnameTv, String productName, String productStd, String lguname) {
        // The spec and unit are each wrapped in parentheses, so "500g" becomes "(500g)"; both use
        // colour c106 at size f104, while the name uses c102 at f102.
        String std = "(" + productStd + ")";
        String lgu = "(" + lguname + ")";
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(ldnameTv, productName, 0, productName.length(), ContextCompat.getColor(mContext, R.color.c102), mContext.getResources().getDimensionPixelSize(R.dimen.f102));
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(ldnameTv, std, 0, std.length(), ContextCompat.getColor(mContext, R.color.c106), mContext.getResources().getDimensionPixelSize(R.dimen.f104));
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(ldnameTv, lgu, 0, lgu.length(), ContextCompat.getColor(mContext, R.color.c106), mContext.getResources().getDimensionPixelSize(R.dimen.f104));

    }


    /**
     * canSort is fixed here and only decides whether rows with out status "3" are dimmed.
     */
    public CenterShopDatasAdapter(boolean canSort) {
        super(R.layout.sort_data_by_shop_type_item_layout);
        this.canSort = canSort;
    }


    /**
     * 重置position
     */
    public void resetSelectedPosition() {
        // Clears both indices so that the first row becomes the selected one, and refreshes that
        // row.
        tempSelectedPosition = MIN_POSITION;
        selectedPosition = MIN_POSITION;
        notifyItemChanged(selectedPosition);
    }


    public void setSelectedPosition(int currentPosition) {
        // The previous index is saved before clamping so that both the old row and the new row can
        // be redrawn.
        tempSelectedPosition = selectedPosition;
        selectedPosition = currentPosition;
        checkPosition(currentPosition);

        // The refresh is skipped only when the index did not change and is not 0; selecting row 0
        // again still refreshes it.
        if (tempSelectedPosition != MIN_POSITION && tempSelectedPosition == selectedPosition) {
            //选中位置未变化，无需刷新
        } else {
            notifyItemChanged(tempSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * An index past the end is clamped to the last row (7 with five rows gives 4, and an empty
     * list gives 0), and a negative index resets the selection to 0 through resetSelectedPosition.
     */
    private void checkPosition(int currentPosition) {
        if (currentPosition >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
            if (selectedPosition < MIN_POSITION) {
                selectedPosition = MIN_POSITION;
            }
        } else {
            if (currentPosition < MIN_POSITION) {
                resetSelectedPosition();
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * No refresh follows, so the new status shows only on rows bound after this call.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 切换布局
     */
    public boolean toggleItemLayout() {
        // Every row is rebound because convert picks the layout from isSimple, and the new state
        // is returned to the caller.
        isSimple = !isSimple;
        notifyItemRangeChanged(0, getItemCount());
        return isSimple;
    }

    public void setShowCheck(boolean isShow) {
        this.isShowCheck = isShow;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void onCheckedAll(boolean isChecked) {
        // The flag is stored on each item, so it survives rebinding and view recycling.
        for (SortDataByShopTypeBean dataByShopTypeBean : getData()) {
            dataByShopTypeBean.setChecked(isChecked);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void onCheckedItem(int position) {
        SortDataByShopTypeBean dataByShopTypeBean = getItem(position);
        // Nothing changes when no item exists at the position.
        if (dataByShopTypeBean != null) {
            dataByShopTypeBean.setChecked(!dataByShopTypeBean.isChecked());
            notifyItemChanged(position);
        }
    }
}
