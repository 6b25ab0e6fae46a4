/*
 * Binds a mixed list of group titles and shop rows for the sorting screen and keeps one shop row
 * highlighted. Three view types are registered with their layouts. convert fills shop beans with
 * counts and the highlight, and service beans with a title only. setSelectedPosition,
 * checkPosition and resetSelectedPosition share selectedPosition and tempSelectedPosition, so only
 * the old and new rows are redrawn; the selection starts and resets at position 1. The constructor
 * flag switches the shop row between a single order-kinds label and separate count fields.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopsByShopTypeFromServiceBean;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.scrolltv.SpannableStringTextViewUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LeftShopsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The selection floor is 1, so a request below 1 is pulled back to row 1 rather than 0.
     */
    public static final int MIN_POSITION = 1;
    private int selectedPosition = MIN_POSITION;
    private int tempSelectedPosition = MIN_POSITION;//代表旧的选中position
    private boolean mIsOutSide;

    public LeftShopsAdapter(boolean isOutSide) {
        // Passes no initial list; the three calls below map item types 1, 2 and 3 to their row
        // layouts.
        super(null);
        mIsOutSide = isOutSide;
        addItemType(1, R.layout.sort_data_item_group_title_red_no_padding);
        addItemType(2, R.layout.sort_data_item_group_title_green_no_padding);
        addItemType(3, R.layout.sort_goods_by_good_type_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only shop beans take part in selection; title rows from the service bean just put their
        // name into group_title.
        if (item instanceof SortShopsByShopTypeBean) {
            SortShopsByShopTypeBean shopTypeBean = (SortShopsByShopTypeBean) item;
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.itemView.setSelected(true);
            } else {
                helper.itemView.setSelected(false);
            }
            //旧的选中项取消选中
            if (tempSelectedPosition > MIN_POSITION && tempSelectedPosition != selectedPosition && tempSelectedPosition == helper.getLayoutPosition()) {
                helper.itemView.setSelected(false);
            }
            setNumber(helper, shopTypeBean.getNotsort(), shopTypeBean.getSort());
            // The shop row shows the order-kinds label with the sort count, and the shop name from
            // getLdname.
            helper.setText(R.id.goods_amount, String.format("订货种类：%s", shopTypeBean.getSort())).setText(R.id.goods_name, shopTypeBean.getLdname());
        } else if (item instanceof SortShopsByShopTypeFromServiceBean) {
            helper.setText(R.id.group_title, ((SortShopsByShopTypeFromServiceBean) item).getName());
        }
    }

    /**
     * In outside mode the label is shown and the parent layout of the count fields is hidden;
     * otherwise the label is hidden. moveNumber and reserveNumber always receive notsort and sort,
     * with an empty string where TextUtil reports the value empty.
     */
    private void setNumber(BaseViewHolder helper, String notsort, String sort) {
        helper.setText(R.id.mTvGoodUnit, String.format("订货种类：%s", sort));
        helper.getView(R.id.mTvGoodUnit).setVisibility(mIsOutSide ? View.VISIBLE : View.GONE);
        LinearLayout mLlParentLayout = (LinearLayout) helper.getView(R.id.mLlParentLayout);
        if (mIsOutSide) {
            mLlParentLayout.setVisibility(View.GONE);
        }
        TextView mTvMoveNumber = (TextView) helper.getView(R.id.moveNumber);
        TextView mTvReserveNumber = (TextView) helper.getView(R.id.reserveNumber);
        mTvMoveNumber.setText(TextUtil.isEmpty(notsort) ? "" : notsort);
        mTvReserveNumber.setText(TextUtil.isEmpty(sort) ? "" : sort);
        mTvMoveNumber.setVisibility(View.VISIBLE);
    }

    /**
     * 复位选择item 对应的position为1的item
     */
    public void resetSelectedPosition() {
        tempSelectedPosition = MIN_POSITION;
        selectedPosition = MIN_POSITION;
        // Only row 1 is refreshed; the row highlighted before the reset is not.
        notifyItemChanged(selectedPosition);
    }

    /**
     * Example on 6 items with row 2 selected: setSelectedPosition(0) stores 2 as the old position.
     * checkPosition then sees 0 below 1 and resets both positions to 1, refreshing row 1. The test
     * below finds the old position equal to MIN_POSITION and refreshes row 1 twice more.
     */
    public void setSelectedPosition(int newSelectedPosition) {
        tempSelectedPosition = selectedPosition;
        selectedPosition = newSelectedPosition;
        checkPosition(newSelectedPosition);
        if (tempSelectedPosition != MIN_POSITION && tempSelectedPosition == selectedPosition) {

        } else {
            notifyItemChanged(tempSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Styles a name followed by "(std)" and "(lguname)", with the name and std in c102 and the
     * unit in c106. name must be non-null because its length is read.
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
     * 不能超过最大，不能小于最小
     */
    private void checkPosition(int newSelectedPosition) {
        // Upper clamp: with 6 items a request of 9 becomes 5, and an empty list gives -1.
        if (newSelectedPosition >= getItemCount()) {
            selectedPosition = getItemCount() - 1;
        } else if (newSelectedPosition < MIN_POSITION) {
            //小于最小值，复位
            resetSelectedPosition();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
