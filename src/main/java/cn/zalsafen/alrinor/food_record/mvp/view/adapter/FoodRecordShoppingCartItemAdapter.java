/*
 * Binds one record line inside a dish. The same three text views carry date, producer and weight
 * in production mode, or type, date and recorder in waste mode. The first picture is loaded as a
 * thumbnail, and tapping it opens a popup with the full picture list.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SCMBlueToothManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.XPopUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FoodRecordShoppingCartItemAdapter extends BaseQuickAdapter<FoodListBean.DishBean.ItemBean, BaseViewHolder> {

    public FoodRecordShoppingCartItemAdapter(List<FoodListBean.DishBean.ItemBean> item) {
        super(R.layout.item_food_record_shopping_cart_item, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodListBean.DishBean.ItemBean item) {
        boolean isProduce = SingleTonManager.getInstance().isProduce();
        helper.setText(R.id.tvTime, isProduce ? item.getIdate() : "类型：" + item.getWaste_type_name())
                .setText(R.id.tvProducer, isProduce ? "出品人：" + item.getIuname() : "记录日期：" + item.getIdate())
                .setText(R.id.tvProductWeight, isProduce ? "出品重量：" + item.getReal_weight() + SCMBlueToothManager.getInstance(mContext).getBleUnit() : "记录人：" + item.getIuname())
        ;
        //无备注时整个隐藏
        boolean isEmptyRemark;
        // A remark counts as empty when it is null or "".
        if (item.getIcomment() != null && !TextUtils.isEmpty(item.getIcomment())) {
            isEmptyRemark = false;
        } else {
            isEmptyRemark = true;
        }
        // In production mode with no comment, the line is hidden. In waste mode it always shows,
        // because it then carries the remaining weight instead of a remark.
        helper.setVisible(R.id.tvRemark, !isProduce || !isEmptyRemark)
                .setText(R.id.tvRemark, isProduce ? "备注：" + item.getIcomment() : "剩余重量：" + item.getReal_weight() + SCMBlueToothManager.getInstance(mContext).getBleUnit())
                .setText(R.id.tvFoodNumber, item.getReal_number())
        ;

        ImageView imageView = helper.getView(R.id.ivFoodImg);
        if (item.getPic() != null && !item.getPic().isEmpty()) {
            // The application context ties this Glide request to the app's lifecycle rather than
            // the activity's. The same drawable serves as both placeholder and error image.
            Glide.with(BaseApplication.getAppContext())
                    .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.icon_img_no2).error(R.mipmap.icon_img_no2))
                    .load(item.getPic().get(0))
                    .into(imageView);
        } else {
            // Resetting the image keeps a recycled view from still showing the previous item's
            // picture.
            imageView.setImageResource(R.mipmap.icon_img_no2);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPic() != null && !item.getPic().isEmpty()) {
                    // mContext must be an Activity for this cast. Index 0 opens the popup at the
                    // first picture.
                    XPopUtil.showImagePop((Activity) mContext, imageView, 0, item.getPic());
                }
            }
        });
    }
}
