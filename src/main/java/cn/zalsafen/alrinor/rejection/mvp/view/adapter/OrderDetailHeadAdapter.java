/*
 * Binds order header rows, each with a name and a value. The type decides which of three value
 * views is visible: normal, spinner or input. Hint rows put the value into the spinner and input
 * views as a hint and empty their text. Other rows set the value as text on both. The normal view
 * always gets the value as text.
 */
package cn.zalsafen.alrinor.rejection.mvp.view.adapter;

import android.widget.TextView;

import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeader;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeaderType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <li>描述：展示订单状态的adapter</li>
 */
public class OrderDetailHeadAdapter<T extends OrderDetailHeader>  extends BaseQuickAdapter<T, BaseViewHolder> {
    public OrderDetailHeadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailHeader item) {
        helper.setText(R.id.detailName, item.getName())
                .setGone(R.id.detailValueNormal, item.getType() == OrderDetailHeaderType.NORMAL)
                .setText(R.id.detailValueNormal, item.getValue())
                .setGone(R.id.detailValueSpinner, item.getType() == OrderDetailHeaderType.SPINNER)
                .setGone(R.id.detailValueInput, item.getType() == OrderDetailHeaderType.INPUT);
        // Clearing the text matters because views are recycled. Otherwise a hint row could show a
        // previous row's value over its hint.
        if (item.isHint()) {//提示语形式
            TextView tvSpinner = helper.getView(R.id.detailValueSpinner);
            TextView tvinput = helper.getView(R.id.detailValueInput);
            tvSpinner.setHint(item.getValue());
            tvSpinner.setText("");
            tvinput.setHint(item.getValue());
            tvinput.setText("");
        } else {
            helper.setText(R.id.detailValueSpinner, item.getValue())
                    .setText(R.id.detailValueInput, item.getValue());
        }
    }
}
