/*
 * Renders one filter list whose rows hold either a meal period or an order maker; a row whose meal
 * period is null is treated as an order maker. Each kind keeps its own selected position, and both
 * start at -1 for none, so one row of each kind can be checked at the same time.
 * setSelectedPosition changes only the position for the given kind and redraws all rows.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerAndMealPeriodBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FoodRecordFilterPopAdapter extends BaseQuickAdapter<OrderMakerAndMealPeriodBean, BaseViewHolder> {
    private Context mContext;
    private boolean isMealPeriod;

    private int mealPeriodSelectedPosition = -1;
    private int orderMakerSelectedPosition = -1;

    public FoodRecordFilterPopAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMakerAndMealPeriodBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivCorrect = helper.getView(R.id.ivCorrect);
        // When the meal period is null, the order maker bean must be present, because its name is
        // read without a check.
        if (item.getMealPeriodBean() == null) {
            tvName.setText(item.getOrderMakerBean().getName());
            // Positions are adapter positions in the whole mixed list, not indexes within one
            // kind, so callers must pass the row's overall position.
            if (helper.getAdapterPosition() == orderMakerSelectedPosition) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.textBlackMain));
                ivCorrect.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.textDarkBlue));
                ivCorrect.setVisibility(View.GONE);
            }
        } else {
            tvName.setText(item.getMealPeriodBean().getBusinessrange());

            if (helper.getAdapterPosition() == mealPeriodSelectedPosition) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.textBlackMain));
                ivCorrect.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(mContext.getResources().getColor(R.color.textDarkBlue));
                ivCorrect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For example, (true, 3) checks row 3 as the meal period and keeps any order maker that is
     * already checked.
     */
    public void setSelectedPosition(boolean isMealPeriod, int selectedPosition) {
        if (isMealPeriod) {
            mealPeriodSelectedPosition = selectedPosition;
        } else {
            orderMakerSelectedPosition = selectedPosition;
        }
        this.isMealPeriod = isMealPeriod;
        notifyDataSetChanged();
    }

}
