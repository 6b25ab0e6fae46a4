/*
 * Binds goods rows waiting for replenishment in a single simple layout. Each row shows the goods
 * title from SOGoodsTitleUtil, the lsname and ldname values, the ordered and applied amounts and a
 * deviation coloured by its sign. Edit mode changes only the background of the apply amount. The
 * highlighted row is tracked by index with the same clamping and refresh rules as
 * CenterShopDatasAdapter.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CenterWaitReplenishmentAdapter extends BaseQuickAdapter<SortDataByGoodTypeBean, BaseViewHolder> {


    private boolean isShowEditBg;

    /**
     * Rebinds every row so that the apply-amount background follows edit mode.
     */
    public void setShowEditBg(boolean showEditBg) {
        isShowEditBg = showEditBg;
        notifyDataSetChanged();
    }
    public final static int MIN_POSITION = 0;

    private int selectedPosition = 0;
    private int tempSelectedPosition = 0;

    public CenterWaitReplenishmentAdapter() {
        super(R.layout.sort_wait_replenishment_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, SortDataByGoodTypeBean item) {
        TextView ldname;
        ldname = helper.getView(R.id.simple_goods_name);
        ldname.setText(SOGoodsTitleUtil.getGoodsTitle(item.getName(), item.getStd(), item.getLguname()));
        TextView simpleDepot = helper.getView(R.id.simple_depot);
        // Joins the two names with " - ", so "A" and "B" give "A - B".
        simpleDepot.setText(String.format("%s%s%s", item.getLsname(), " - ", item.getLdname()));
        helper.setText(R.id.simple_amount, String.format("%s", item.getAmount()))
                .setText(R.id.simple_applyamount, item.getApplyamount());
        setOffsetValue(helper, item);
        //点击编辑按钮的时候，简单布局直接去掉背景
        if (isShowEditBg) {
            helper.setBackgroundColor(R.id.simple_applyamount, ContextCompat.getColor(mContext, R.color.transparent));
        } else {
            helper.setBackgroundRes(R.id.simple_applyamount, R.drawable.shape_round_transparent_background_padding4dp);
        }
        CardView simpleCv = helper.getView(R.id.simple_sort_out_root_layout);
        // Selected rows get a plain colour background, while the others get a drawable background
        // instead. Both replace the view background, so a recycled row shows its current state.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.itemView.setSelected(true);
            simpleCv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c112));
        } else {
            helper.itemView.setSelected(false);
            simpleCv.setBackgroundResource(R.drawable.shape_bottom_line_white_background);
        }
    }

    /**
     * 设置偏差数值颜色变化
     */
    private void setOffsetValue(BaseViewHolder helper, SortDataByGoodTypeBean data) {
        TextView simpleOffsetamount = helper.getView(R.id.simple_offsetamount);
        String value = data.getOffsetamount();

        // Non-numeric, empty or null values are shown as they are, and a null value prints as
        // "null".
        if (!TextUtils.isEmpty(value) && NumberUtils.isNumber(value)) {
            float fValue = Float.parseFloat(value);
            // Positive deviations are green and negative ones red, so "2" shows green, "-2" shows
            // red and "0" shows plain.
            if (fValue > 0) {
                simpleOffsetamount.setText(Html.fromHtml(String.format("<font color=#5BC200>%s</font>", value)));
            } else if (fValue < 0) {
                simpleOffsetamount.setText(Html.fromHtml(String.format("<font color=#ef473a>%s</font>", value)));
            } else {
                simpleOffsetamount.setText(String.format("%s", value));
            }
        } else {
            simpleOffsetamount.setText(String.format("%s", value));
        }
    }


    /**
     * 当前选中条目
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 重置position
     */
    public void resetSelectedPosition() {
        // Clears both indices so the first row becomes selected, and refreshes that row.
        tempSelectedPosition = MIN_POSITION;
        selectedPosition = MIN_POSITION;
        notifyItemChanged(selectedPosition);
    }

    public void setSelectedPosition(int currentPosition) {
        // The old index is kept so that the previously highlighted row is redrawn along with the
        // new one.
        tempSelectedPosition = selectedPosition;
        selectedPosition = currentPosition;

        checkPosition(currentPosition);
        // The refresh is skipped only when the index did not change and is not 0.
        if (tempSelectedPosition != MIN_POSITION && tempSelectedPosition == selectedPosition) {
            //选中位置未变化，无需刷新
        } else {
            notifyItemChanged(tempSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    private void checkPosition(int currentPosition) {
        // An index past the end is clamped to the last row (7 with five rows gives 4, and an empty
        // list gives 0), and a negative index resets the selection to 0.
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
}
