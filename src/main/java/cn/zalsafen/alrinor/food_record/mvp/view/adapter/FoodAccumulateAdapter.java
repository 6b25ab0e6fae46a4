/*
 * Displays a series of weighings as fixed-width cells. Each cell shows its 1-based ordinal, the
 * weight, a green or red dot for the stability flag, and a food image loaded through Glide. Each
 * cell is a quarter of the width passed to setItemWidth, so four cells fill the list. The payload
 * overload of onBindViewHolder lets callers refresh only the weight views or only the image of a
 * row with ONLY_UPDATE_WEIGHT or ONLY_UPDATE_IMAGE, which avoids a full rebind.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.AccumulateFoodBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodAccumulateAdapter extends BaseQuickAdapter<AccumulateFoodBean, BaseViewHolder> {
    /**
     * Payload flags read by the onBindViewHolder overload below; each one limits a row refresh to
     * part of its views.
     */
    public static final int ONLY_UPDATE_WEIGHT = 110; // 仅仅更新重量
    public static final int ONLY_UPDATE_IMAGE = 119; // 仅仅更新图片
    private Context mContext;
    /**
     * Stays 0 until setItemWidth is called, and until then every cell is given a width of 0.
     */
    private int recyclerViewWidth = 0;

    public FoodAccumulateAdapter(int layoutResId, Context context, List<AccumulateFoodBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccumulateFoodBean item) {
        // Integer division by four: with a width of 802 px, each cell is 200 px wide.
        helper.getConvertView().getLayoutParams().width = recyclerViewWidth / 4;
        ImageView ivBleStable = helper.getView(R.id.ivBleStable);
        // The adapter position is 0-based, so the first weighing shows 1 and position 2 shows 3.
        helper.setText(R.id.tvTimes, String.format(mContext.getResources().getString(R.string.weight_times_value), String.valueOf(helper.getAdapterPosition() + 1)));
        // Reports taps on the image through the adapter's item child click listener rather than
        // handling them here.
        helper.addOnClickListener(R.id.ivFoodImg);
        if (item.isBleStable()) {
            ivBleStable.setImageResource(R.drawable.green_dot_bg);
        } else {
            ivBleStable.setImageResource(R.drawable.red_dot_bg);
        }
        helper.setText(R.id.tvFoodWeight, item.getWeightValue());
        Glide.with(mContext)
                .applyDefaultRequestOptions(RequestOptions
                        .placeholderOf(R.mipmap.icon_img_no)
                        .error(R.mipmap.icon_img_no))
                .load(item.getFoodImg()).into((ImageView) helper.getView(R.id.ivFoodImg));
    }

    public void setItemWidth(int width) {
        recyclerViewWidth = width;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be an Integer flag. A flag that matches
        // neither constant leaves the row as it is.
        if (!payloads.isEmpty() && payloads.get(0) != null) {
            int flag = (int) payloads.get(0);
            // getItem can give null, so both branches check item before using it.
            AccumulateFoodBean item = getItem(position);
            if (flag == ONLY_UPDATE_WEIGHT) {
                ImageView ivBleStable = holder.getView(R.id.ivBleStable);
                if (item != null) {
                    if (item.isBleStable()) {
                        ivBleStable.setImageResource(R.drawable.green_dot_bg);
                    } else {
                        ivBleStable.setImageResource(R.drawable.red_dot_bg);
                    }
                    holder.setText(R.id.tvFoodWeight, item.getWeightValue());
                }
            } else if (flag == ONLY_UPDATE_IMAGE) {
                if (item != null) {
                    Glide.with(mContext)
                            .applyDefaultRequestOptions(RequestOptions
                                    .placeholderOf(R.mipmap.icon_img_no)
                                    .error(R.mipmap.icon_img_no))
                            .load(item.getFoodImg()).into((ImageView) holder.getView(R.id.ivFoodImg));
                }
            }
        } else {
            // With no payload, the full bind runs, and that ends in convert.
            onBindViewHolder(holder, position);
        }
    }
}
