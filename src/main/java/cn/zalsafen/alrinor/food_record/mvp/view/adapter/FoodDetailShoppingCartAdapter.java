/*
 * Lists recorded food entries in swipeable rows and picks each row's texts by a mode flag read
 * from SingleTonManager on every bind. In produce mode a row shows the date, producer, output
 * weight and remark. Otherwise it shows the waste type, record date, recorder and remaining
 * weight. Weights carry the unit reported by SCMBlueToothManager. Delete taps go out through the
 * child click listener, and tapping the image opens a preview of all the entry's pictures.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SCMBlueToothManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.XPopUtil;
import cn.zalsafen.alrinor.widget.swipe.SwipeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FoodDetailShoppingCartAdapter extends BaseQuickAdapter<FoodItemBean.ItemBean, BaseViewHolder> {
    private Context mContext;

    public FoodDetailShoppingCartAdapter(Context context) {
        super(R.layout.item_food_detail_shopping_cart);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodItemBean.ItemBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Closes the row because a recycled view that was swiped open would otherwise show a
        // different item with its delete button exposed.
        swipeLayout.close();

        boolean isProduce = SingleTonManager.getInstance().isProduce();
        helper.setText(R.id.tvTime, isProduce ? item.getIdate() : "类型：" + item.getWaste_type_name());
        helper.setText(R.id.tvProducer, isProduce ? "出品人：" + item.getIuname() : "记录日期：" + item.getIdate());
        helper.setText(R.id.tvProductWeight, isProduce ? "出品重量：" + item.getReal_weight() + SCMBlueToothManager.getInstance(mContext).getBleUnit() : "记录人：" + item.getIuname());
        boolean isRemarkNull = item.getIcomment() == null || TextUtils.isEmpty(item.getIcomment());
        // The view is hidden only in produce mode with an empty comment; in the other mode it
        // shows the remaining weight and stays visible.
        helper.setVisible(R.id.tvRemark, !(isProduce && isRemarkNull));
        helper.setText(R.id.tvRemark, isProduce ? "备注：" + item.getIcomment() : "剩余重量：" + item.getReal_weight() + SCMBlueToothManager.getInstance(mContext).getBleUnit());
        helper.setText(R.id.tvFoodNumber, item.getReal_number());

        helper.addOnClickListener(R.id.tvDelete);

        ImageView ivFoodImg = helper.getView(R.id.ivFoodImg);
        // A null or empty picture list shows the placeholder directly, without starting a Glide
        // load.
        if (item.getPic() == null || item.getPic().isEmpty()) {
            ivFoodImg.setImageResource(R.mipmap.icon_img_no);
        } else {
            Glide.with(BaseApplication.getAppContext())
                    .applyDefaultRequestOptions(RequestOptions
                            .placeholderOf(R.mipmap.icon_img_no)
                            .error(R.mipmap.icon_img_no))
                    .load(item.getPic().get(0)).into(ivFoodImg);
        }

        ivFoodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getPic() != null && !(item.getPic().isEmpty())) {
                    // mContext is cast to Activity, so this adapter must be built with an Activity
                    // context; index 0 opens the preview on the first picture.
                    XPopUtil.showImagePop((Activity) mContext, ivFoodImg, 0, item.getPic());
                }
            }
        });
    }

}
