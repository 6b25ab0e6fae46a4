/*
 * Binds order summary rows on top of AbsOrderListAdapter: order id, a state label coloured through
 * getColorWhitStatus, the production time reformatted from sourceFormat to targetFormat, the goods
 * type count, the target depot and an optional comment. The status passed in at construction
 * decides whether selection radio buttons show, and choosing more than one order shows a warning.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListAdapter;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends AbsOrderListAdapter<OrderItem> {
    private int status;

    public OrderListAdapter(int status, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        // The base class binds first, and the fields below are set after it.
        super.convert(helper, item);
        helper.setText(R.id.order_id, item.getOrderID())
                .setText(R.id.order_state, item.getOrderStateDesc())
                .setTextColor(R.id.order_state, ContextCompat.getColor(mContext, getColorWhitStatus(item.getOrderState())))
                .setText(R.id.product_time, TimeUtils.date2String(TimeUtils.string2Date(item.getProductTime(), sourceFormat), targetFormat))
                .setText(R.id.goods_type_count, String.format("货品种类：%s", item.getGoodsTypeCount()))
                .setText(R.id.in_depot, String.format("入库仓库：%s", item.getInDepot()))
                .setText(R.id.showComment, item.getComment())
                .setGone(R.id.showComment, !TextUtils.isEmpty(item.getComment()))
                .setGone(R.id.comment, !TextUtils.isEmpty(item.getComment()));
    }


    @Override
    protected void cantSelectMore() {
        T.showWraning(mContext, "不支持多单据同时处理！");
    }

    @Override
    protected boolean isRadioButtonVisible(OrderItem item) {
        // status is fixed per adapter, so every row in one list shows or hides its radio button
        // alike.
        return 1 == status;
    }
}
