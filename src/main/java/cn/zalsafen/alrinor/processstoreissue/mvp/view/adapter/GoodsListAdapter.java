/*
 * Binds each GoodsBean to a row layout supplied by the caller, filling the name, norm and unit
 * text views, and forwards taps on the row's collect icon to a GoodsItemClickListener given at
 * construction.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
	GoodsItemClickListener mGoodsItemClickListener;
	
	public GoodsListAdapter(int layoutResId, @Nullable List<GoodsBean> data, GoodsItemClickListener mGoodsItemClickListener) {
		super(layoutResId, data);
		this.mGoodsItemClickListener = mGoodsItemClickListener;
	}
	
	@Override
	protected void convert(BaseViewHolder helper, GoodsBean item) {
		TextView goodsName = (TextView) helper.getView(R.id.tvGoodsName);
		TextView goodsSpe = (TextView) helper.getView(R.id.tvSpecification);
		TextView tvUnit = (TextView) helper.getView(R.id.tvUnit);
		ImageView ivCollect = (ImageView) helper.getView(R.id.mIvCollect);
		ivCollect.setVisibility(View.GONE);
		goodsName.setText(item.getGoodsName());
		goodsSpe.setText(item.getGoodsNorm());
		tvUnit.setText(item.getGoodsUnit());
		
		// The drawable is picked by isCollect(): the pressed drawable when true, the normal one
		// otherwise; the view itself was set to GONE above.
		ivCollect.setImageDrawable(ContextCompat.getDrawable(mContext, item.isCollect() ? R.drawable.icon_goods_collection_pressed_core_lib : R.drawable.icon_goods_collection_normal_core_lib));
		ivCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read when the tap happens, not captured at bind time, so it
				// follows later inserts and removals; RecyclerView reports NO_POSITION (-1) if the
				// holder is no longer bound.
				mGoodsItemClickListener.onClickCollect(helper.getAdapterPosition());
			}
		});
	}
	
	public interface GoodsItemClickListener {
		void onClickCollect(int position);
	}
}
