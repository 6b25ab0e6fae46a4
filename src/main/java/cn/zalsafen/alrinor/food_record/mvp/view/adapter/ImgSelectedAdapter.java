/*
 * Shows picked images in a grid-like list with two layouts, an add tile and a normal image tile.
 * Each tile is sized to half the height given through setItemHeight. Taps on the delete icon are
 * reported through the adapter's child click listener.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.ImageBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgSelectedAdapter extends BaseMultiItemQuickAdapter<ImageBean, BaseViewHolder> {

    private Context mContext;
    private int recyclerViewHeight = 0;//RecyclerView的高度

    public ImgSelectedAdapter(Context context, List<ImageBean> data) {
        super(data);
        this.mContext = context;
        //添加要注册类型layout：int类型和具体的layoutId的对应关系
        addItemType(ImageBean.TYPE_ADD, R.layout.item_image_add);
        addItemType(ImageBean.TYPE_IMAGE, R.layout.item_image_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        View itemView = helper.getConvertView();
        // The height is set by integer division, for example 601 becomes 300. It stays 0 until
        // setItemHeight is called.
        itemView.getLayoutParams().height = recyclerViewHeight / 2;
        helper.addOnClickListener(R.id.ivImageDelete);
        switch (helper.getItemViewType()) {
            // The add tile's layout is static and needs no data.
            case ImageBean.TYPE_ADD://增加图片

                break;
            case ImageBean.TYPE_IMAGE://普通图片
                // The image path is loaded with the same drawable as placeholder and error image.
                Glide.with(mContext)
                        .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.icon_img_no).error(R.mipmap.icon_img_no))
                        .load(item.getImagePath())
                        .into((ImageView) helper.getView(R.id.ivFoodImg));

                break;
        }

    }

    /**
     * 设置item的高
     */
    public void setItemHeight(int recyclerViewHeight) {
        // Every row is rebound so each tile picks up the new height.
        this.recyclerViewHeight = recyclerViewHeight;
        notifyDataSetChanged();
    }
}
