/*
 * Renders dish cards with a name, optional unit and cooking-method suffixes in parentheses, and a
 * price, coloured by a status string. Status "2" gives a green card with white text. Any other
 * status, including null, gives a white card with grey and dark text. Status "0" then replaces
 * only the card background with the normal colour and keeps the text colours of the non-"2"
 * branch.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FoodRecordDetailAdapter extends BaseQuickAdapter<FoodListBean.DishBean, BaseViewHolder> {

    private Context mContext;

    public FoodRecordDetailAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, FoodListBean.DishBean item) {
        CardView clItem = helper.getView(R.id.clItem);
        TextView tvFoodName = helper.getView(R.id.tvFoodName);
        TextView tvFoodUnit = helper.getView(R.id.tvFoodUnit);
        TextView tvFoodPractice = helper.getView(R.id.tvFoodPractice);
        TextView tvFoodPrice = helper.getView(R.id.tvFoodPrice);
        TextView tvFoodPriceR = helper.getView(R.id.tvFoodPriceR);

        tvFoodName.setText(item.getDish());

        // An empty unit sets the text to empty instead of skipping it, so a recycled card drops
        // the previous dish's suffix; a unit of kg shows as (kg).
        if (item.getDishunit() == null || TextUtils.isEmpty(item.getDishunit())) {
            tvFoodUnit.setText("");
        } else {
            tvFoodUnit.setText("(" + item.getDishunit() + ")");
        }

        if (item.getDishpractice() == null || TextUtils.isEmpty(item.getDishpractice())) {
            tvFoodPractice.setText("");
        } else {
            tvFoodPractice.setText("(" + item.getDishpractice() + ")");
        }

        tvFoodPrice.setText(item.getPrice());
        // A null status falls into the else branch here and is not "0" below, so it keeps the
        // white card.
        if (item.getStatus() != null && item.getStatus().equals("2")) {
            clItem.setCardBackgroundColor(mContext.getResources().getColor(R.color.food_record_green_bg));
            tvFoodName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvFoodUnit.setTextColor(mContext.getResources().getColor(R.color.white));
            tvFoodPractice.setTextColor(mContext.getResources().getColor(R.color.white));
            tvFoodPrice.setTextColor(mContext.getResources().getColor(R.color.white));
            tvFoodPriceR.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // Both branches set every colour, so a recycled card never keeps the colours of its
            // previous dish.
            clItem.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvFoodName.setTextColor(mContext.getResources().getColor(R.color.food_record_black_text));
            tvFoodUnit.setTextColor(mContext.getResources().getColor(R.color.textGray));
            tvFoodPractice.setTextColor(mContext.getResources().getColor(R.color.textGray));
            tvFoodPrice.setTextColor(mContext.getResources().getColor(R.color.collect_type_color));
            tvFoodPriceR.setTextColor(mContext.getResources().getColor(R.color.collect_type_color));
        }
        //状态等于0时替换底色
        if ("0".equals(item.getStatus())){
            clItem.setCardBackgroundColor(mContext.getResources().getColor(R.color.normal));
        }
    }
}
