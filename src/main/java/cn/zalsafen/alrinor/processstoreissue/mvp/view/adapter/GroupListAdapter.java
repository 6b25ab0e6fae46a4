/*
 * Shows each GroupBean's group name in a row layout supplied by the caller, using the same view
 * ids tvGoodsName and mIvCollect as the goods rows.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {
	public GroupListAdapter(int layoutResId, @Nullable List<GroupBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, GroupBean item) {
		TextView goodsName = (TextView) helper.getView(R.id.tvGoodsName);
		View ivCollect = helper.getView(R.id.mIvCollect);
		// The collect icon is hidden on every bind, so a recycled row never shows it.
		ivCollect.setVisibility(View.GONE);
		goodsName.setText(item.getGroupName());
	}
}
