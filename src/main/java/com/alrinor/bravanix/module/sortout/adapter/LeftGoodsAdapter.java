/*
 * Binds goods rows for a sorting list and keeps one row highlighted. selectedPosition names the
 * highlighted row and tempSelectedPosition the row highlighted before it. setSelectedPosition
 * moves the highlight, checkPosition clamps it to the list, and only the old and new rows are
 * refreshed so convert redraws them. The constructor flag picks one of two layouts for the same
 * row view: an outside mode with a total-ordered label under the name, or an inside mode with
 * unsorted and ordered counts side by side.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.scrolltv.SpannableStringTextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeftGoodsAdapter extends BaseQuickAdapter<SortGoodsByGoodTypeBean, BaseViewHolder> {

    /**
     * Lowest row index that can hold the highlight, here the first row.
     */
    public static final int MIN_POSITION = 0;
    private int selectedPosition = 0;
    private int tempSelectedPosition = 0;//代表旧的选中position
    /**
     * Fixed at construction; decides which parts of the row convert shows.
     */
    private boolean mIsOutSide;

    public LeftGoodsAdapter(boolean isOutSide) {
        super(R.layout.sort_goods_by_good_type_item_layout);
        mIsOutSide = isOutSide;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SortGoodsByGoodTypeBean item) {
        // Rows are recycled, so the selected flag is set both ways on every bind rather than only
        // turned on.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }

        //旧的选中项取消选中
        if (tempSelectedPosition > MIN_POSITION && tempSelectedPosition != selectedPosition
                && tempSelectedPosition == helper.getLayoutPosition()) {
            helper.itemView.setSelected(false);
        }

        helper.setText(R.id.goods_amount, String.format("订货总量：%s", item.getAmount()));
        TextView tvGoodName = (TextView) helper.getView(R.id.goods_name);
        tvGoodName.getPaint().setFakeBoldText(true);
        TextView tvGoodUnit = (TextView) helper.getView(R.id.mTvGoodUnit);
        tvGoodUnit.setVisibility(View.VISIBLE);
        // The name view is emptied before setGoodsName adds its spans; the outside branch repeats
        // the same two steps.
        tvGoodName.setText("");
        setGoodsName(tvGoodName, item.getName(), item.getStd(), item.getLguname());
        if (mIsOutSide) {
            tvGoodName.setText("");
            setGoodsName(tvGoodName, item.getName(), item.getStd(), item.getLguname());
            tvGoodUnit.setText(String.format("订货总量：%s", item.getAmount()));
            helper.getView(R.id.mLlParentLayout).setVisibility(View.GONE);
        } else {
            // Joins the unsorted and ordered counts as "notsort/amount", with an empty side where
            // TextUtil reports a value empty; for example notsort "3" with an empty amount gives
            // "3/".
            String NumberString = new StringBuffer()
                    .append(TextUtil.isEmpty(item.getNotsort()) ? "" : item.getNotsort())
                    .append("/")
                    .append(TextUtil.isEmpty(item.getAmount()) ? "" : item.getAmount())
                    .toString();
            TextView mTvMoveNumber = (TextView) helper.getView(R.id.moveNumber);
            TextView mTvReserveNumber = (TextView) helper.getView(R.id.reserveNumber);
            mTvMoveNumber.setText(TextUtil.isEmpty(item.getNotsort()) ? "" : item.getNotsort());
            mTvReserveNumber.setText(TextUtil.isEmpty(item.getAmount()) ? "" : item.getAmount());
            mTvMoveNumber.setVisibility(View.VISIBLE);
            // In inside mode the unit label is hidden and the counts go into moveNumber and
            // reserveNumber instead.
            tvGoodUnit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the name from three styled pieces in order: the name, then "(std)", then "(lguname)".
     * The first two use colour c102 and the last uses c106; the name is sized f102 and the
     * brackets f105. name must be non-null because its length is read, and a null std or lguname
     * is concatenated as the text "null".
     */
    private void setGoodsName(TextView tvGoodName, String name, String std, String lguname) {
        String checkedNumBuilder = "(" + std + ")";
        String checkedUnitBuilder = "(" + lguname + ")";
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tvGoodName, name, 0, name.length()
                , ContextCompat.getColor(mContext,R.color.c102)
                , mContext.getResources().getDimensionPixelSize(R.dimen.f102));
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tvGoodName, checkedNumBuilder, 0, checkedNumBuilder.length()
                , ContextCompat.getColor(mContext,R.color.c102)
                , mContext.getResources().getDimensionPixelSize(R.dimen.f105));
        SpannableStringTextViewUtil.addForeColorAndSizeSpan(tvGoodName, checkedUnitBuilder, 0, checkedUnitBuilder.length()
                , ContextCompat.getColor(mContext, R.color.c106)
                , mContext.getResources().getDimensionPixelSize(R.dimen.f105));
    }


    /**
     * 复位选择item 对应的position为0的item
     */
    public void resetSelectedPosition() {
        // Also clears the old position, so convert no longer treats any row as just deselected;
        // only row 0 is refreshed.
        tempSelectedPosition = MIN_POSITION;
        selectedPosition = MIN_POSITION;
        notifyItemChanged(selectedPosition);
    }

    /**
     * Example on a list of 4 rows with row 2 selected: setSelectedPosition(7) stores 2 as the old
     * position, clamps 7 to 3, and refreshes rows 2 and 3. If row 3 was already selected, the same
     * call clamps back to 3 and skips the refresh.
     */
    public void setSelectedPosition(int newSelectedPosition) {
        tempSelectedPosition = selectedPosition;
        selectedPosition = newSelectedPosition;
        checkPosition(newSelectedPosition);
        // No refresh happens when the highlight stays on the same nonzero row. When both positions
        // are 0, the else branch refreshes row 0 twice.
        if (tempSelectedPosition != MIN_POSITION && tempSelectedPosition == selectedPosition) {

        } else {
            notifyItemChanged(tempSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 不能超过最大，不能小于最小
     */
    private void checkPosition(int newSelectedPosition) {
        // On an empty list getItemCount is 0, so this clamp gives -1. A negative request goes
        // through resetSelectedPosition, which also zeroes tempSelectedPosition, so
        // setSelectedPosition(-1) ends with both positions at 0.
        if (newSelectedPosition >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
        } else if (newSelectedPosition < MIN_POSITION) {
            //小于最小值，置为0
            resetSelectedPosition();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
