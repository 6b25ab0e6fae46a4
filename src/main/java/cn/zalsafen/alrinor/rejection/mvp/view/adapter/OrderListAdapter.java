/*
 * Fills an order list row on top of the base list adapter's binding. It shows the code, the status
 * text colored by status, the reformatted in-depot time, the goods kind count, an optional comment
 * and the return depot name. The status given to the constructor decides whether rows show the
 * radio button.
 */
package cn.zalsafen.alrinor.rejection.mvp.view.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <li>描述：展示订单列表的数据</li>
 */
public class OrderListAdapter extends AbsOrderListAdapter<OrderListItemEntity> {

    private int status;

    public OrderListAdapter(int status,int layoutResId) {
        super(layoutResId);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListItemEntity entity) {
        // The base binding runs first, and the fields below are set after it.
        super.convert(holder, entity);
        //填充订单id
        holder.setText(R.id.order_id, entity.getCode())
                //填充状态文字
                .setText(R.id.order_state, entity.getStatustext())
                //根据当前单据的状态而改变颜色
                .setTextColor(R.id.order_state, ContextCompat.getColor(mContext, getColorWhitStatus(entity.getStatus())))
                //转化为指定年月日形式
                .setText(R.id.product_time, TimeUtils.date2String(TimeUtils.string2Date(entity.getDepotintime(), sourceFormat), targetFormat))
                //设置货品种类数
                .setText(R.id.goods_type_count, String.format("货品种类：%s", entity.getGoodnum()))
                //设置备注的中是否显示
                .setText(R.id.showComment, entity.getComment())
                .setGone(R.id.showComment, !TextUtils.isEmpty(entity.getComment()))
                .setGone(R.id.comment, !TextUtils.isEmpty(entity.getComment()))
                //设置退库仓库
                .setText(R.id.in_depot, String.format("退库仓库：%s", entity.getLdname()));
    }

    /**
     * Only status 1 shows the radio button. The search screen passes 2, so it never does.
     */
    @Override
    protected boolean isRadioButtonVisible(OrderListItemEntity entity) {
        //是否显示单选框，自己根据状态去定
        return 1 == status;
    }

    @Override
    protected void cantSelectMore() {
        // The message tells the user that several documents can't be handled at once.
        T.showWraning(mContext, "不支持多单据同时处理！");
    }
}
