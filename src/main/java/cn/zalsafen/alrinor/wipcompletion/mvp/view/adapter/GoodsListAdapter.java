/*
 * Renders goods rows for a BaseQuickAdapter list: name, specification, unit, and a collect icon
 * chosen by the item's collected flag. A tap on the icon is passed to the listener given at
 * construction, as the row's adapter position. The adapter does not change the item itself.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.wipcompletion.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    GoodsItemClickListener mGoodsItemClickListener;
    public interface GoodsItemClickListener {
        public void onClickCollect(int index);
    }
    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsBean> data, GoodsItemClickListener goodsItemClickListener) {
        super(layoutResId, data);
        mGoodsItemClickListener = goodsItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsBean item) {

        TextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView tvSpecification = helper.getView(R.id.tvSpecification);
        TextView tvUnit = helper.getView(R.id.tvUnit);
        ImageView mIvCollect = helper.getView(R.id.mIvCollect);

        tvGoodsName.setText(item.getGoodsName());
        tvSpecification.setText(item.getGoodsNorm());
        tvUnit.setText(item.getGoodsUnit());
        // Both branches set a drawable on every bind, so a recycled row never keeps the previous
        // item's icon.
        mIvCollect.setImageDrawable(ContextCompat.getDrawable(mContext,item.isCollect() ? R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));
        mIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows are inserted or removed. It can be NO_POSITION (-1)
                // once the row has left the adapter.
                mGoodsItemClickListener.onClickCollect(helper.getAdapterPosition());
            }
        });
    }


}
