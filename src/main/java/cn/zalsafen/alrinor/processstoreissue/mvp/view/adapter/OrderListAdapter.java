/*
 * Fills order list rows for the status value given at construction: order id, colored state,
 * reformatted production time, goods type count, remark and processing warehouse, added after what
 * AbsOrderListAdapter.convert binds. Selection radio buttons appear only for statuses 1 and 2.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.processstoreissue.R;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListAdapter;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends AbsOrderListAdapter<OrderItem> {
	private int status;
	public OrderListAdapter(int status,int layoutResId) {
		super(layoutResId);
		this.status = status;
	}
	
	@Override
	protected void convert(BaseViewHolder holder, OrderItem item) {
		super.convert(holder, item);
		
		// The production time is parsed with the inherited sourceFormat and written back out with
		// targetFormat. The remark and its label are hidden together when the remark is empty.
		holder.setText(R.id.order_id, item.getOrderID())
				.setText(R.id.order_state, item.getOrderStateDesc())
				.setTextColor(R.id.order_state, ContextCompat.getColor(mContext, getColorWhitStatus(item.getOrderState())))
				.setText(R.id.product_time, TimeUtils.date2String(TimeUtils.string2Date(item.getProductTime(), sourceFormat), targetFormat))
				.setText(R.id.goods_type_count, String.format("货品种类：%s", item.getGoodsTypeCount()))
				.setText(R.id.showComment, item.getComment())
				.setGone(R.id.showComment, !TextUtils.isEmpty(item.getComment()))
				.setGone(R.id.comment, !TextUtils.isEmpty(item.getComment()))
				.setText(R.id.in_depot, String.format("加工仓库：%s", item.getProcessDepot()))
		;
	}
	
	@Override
	protected void cantSelectMore() {
		// Warns that several orders cannot be processed at the same time.
		T.showWraning(mContext, "不支持多单据同时处理！");
	}
	
	@Override
	protected boolean isRadioButtonVisible(OrderItem item) {
		return 1 == status||2==status;
	}
}
