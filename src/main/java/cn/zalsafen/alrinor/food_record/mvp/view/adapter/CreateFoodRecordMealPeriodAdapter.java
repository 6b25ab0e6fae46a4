/*
 * Shows meal periods as text labels and highlights one selected row with a background drawable and
 * blue text. The selected index starts at 0, so the first row is highlighted until
 * setSelectedPosition stores another index and redraws every row.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreateFoodRecordMealPeriodAdapter extends BaseQuickAdapter<MealPeriodBean, BaseViewHolder> {
    private Context mContext;
    private int selectedPosition = 0;

    public CreateFoodRecordMealPeriodAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MealPeriodBean item) {
        TextView tvMealPeriod = helper.getView(R.id.tvMealPeriod);
        int adapterPosition = helper.getAdapterPosition();
        tvMealPeriod.setText(item.getBusinessrange());
        // Compares with the adapter position, so index 0 means the first row of this adapter's
        // data.
        if (selectedPosition == adapterPosition) {
            tvMealPeriod.setBackgroundResource(R.drawable.meal_period_bg);
            tvMealPeriod.setTextColor(mContext.getResources().getColor(R.color.finishBlue));
        } else {
            // The background is cleared on purpose because a recycled view may still carry the
            // highlight drawable from an earlier selected row.
            tvMealPeriod.setBackground(null);
            tvMealPeriod.setTextColor(mContext.getResources().getColor(R.color.textDarkBlue));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
