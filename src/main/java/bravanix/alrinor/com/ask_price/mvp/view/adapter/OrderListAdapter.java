/*
 * Fills the order rows drawn by AbsOrderListAdapter with order id, colored state text, market,
 * pricing period, goods types and reported rate, after the base class binds its own views. The
 * status given to the constructor decides whether rows show a radio button, and only status 1
 * shows it. cantSelectMore answers with a warning that several orders cannot be handled at once.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.TimeUtil;
import cn.zalsafen.alrinor.widget.order.list.AbsOrderListAdapter;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import com.chad.library.adapter.base.BaseViewHolder;

import bravanix.alrinor.com.ask_price.R;

/**
 * 列表适配
 */

public class OrderListAdapter extends AbsOrderListAdapter<OrderItem> {
    private int status;

    @Override
    protected boolean isRadioButtonVisible(OrderItem item) {
        // Depends only on the list's status, so every row in one list either shows the radio
        // button or hides it.
        return 1 == status;
    }

    public OrderListAdapter(int status, int layoutResId) {
        super(layoutResId);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        super.convert(helper, item);
        StringBuffer stringBuffer = new StringBuffer();  // 定价时间
        // The pricing period is the start and end dates, each passed through
        // TimeUtil.getNewReplace and joined with " - ".
        stringBuffer = stringBuffer.append(TimeUtil.getNewReplace(item.getStartdate())).append(" - ").append(TimeUtil.getNewReplace(item.getEnddate()));
        // A null or empty market, goods types or rate shows as empty text after its label; the
        // state color is taken from getColorWhitStatus for the order state.
        helper
                .setText(R.id.order_id, item.getOrderID())
                .setText(R.id.order_state,
                        item.getOrderStateDesc())
                .setTextColor(R.id.order_state, ContextCompat.getColor(mContext, getColorWhitStatus(item.getOrderState())))
                .setText(R.id.comment, String.format("询价市场：%s", TextUtils.isEmpty(item.getMarket())? "":item.getMarket()))
                .setText(R.id.product_time_title, String.format("定价时间：%s", stringBuffer.toString()))
                .setText(R.id.product_time, TextUtils.isEmpty(item.getGoodtypes()) ? "" : item.getGoodtypes())
                .setText(R.id.showComment, String.format("已报%s", !TextUtils.isEmpty(item.getRate()) ? item.getRate() : ""));


    }

    @Override
    protected void cantSelectMore() {
        T.showWraning(mContext, "不支持多单据同时处理！");
    }

}
