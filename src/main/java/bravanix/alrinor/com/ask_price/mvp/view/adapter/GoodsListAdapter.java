/*
 * Binds GoodsBean items from the list given to the constructor into rows showing name,
 * specification and unit, plus a collect icon whose image follows the bean's collect flag. Taps on
 * that icon are passed to the GoodsItemClickListener given to the constructor as an adapter
 * position, so the caller looks the item up and updates it.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import bravanix.alrinor.com.ask_price.R;

import java.util.List;

/**
 * 名称：商品列表适配器
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder>{

    GoodsItemClickListener mGoodsItemClickListener;

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsBean> data,GoodsItemClickListener goodsItemClickListener) {
        super(layoutResId, data);
       this.mGoodsItemClickListener = goodsItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {


        TextView mTvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView mTvSpecification = helper.getView(R.id.tvSpecification);
        TextView mTvUnit = helper.getView(R.id.tvUnit);
        ImageView ivCollect = helper.getView(R.id.mIvCollect);

        // The collect icon is set to GONE for every row, while its image and click listener are
        // still set below.
        ivCollect.setVisibility(View.GONE);

        mTvGoodsName.setText(item.getGoodsName());
        mTvSpecification.setText(item.getGoodsNorm());
        mTvUnit.setText(item.getGoodsUnit());

        // The pressed drawable marks a collected item, the normal one an uncollected item.
        ivCollect.setImageDrawable(ContextCompat.getDrawable(mContext, item.isCollect() ?
                R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));

        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so a row that moved
                // since binding reports its current index, or -1 (RecyclerView.NO_POSITION) while
                // it is being removed.
                mGoodsItemClickListener.onClickCollect(helper.getAdapterPosition());
            }
        });
    }

    public interface GoodsItemClickListener{
        void onClickCollect(int position);
    }
}
