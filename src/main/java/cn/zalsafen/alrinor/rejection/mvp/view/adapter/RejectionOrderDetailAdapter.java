/*
 * Binds rejection order header rows exactly like OrderDetailHeadAdapter. It then registers a child
 * click on the spinner value view, so the adapter's item-child click listener receives taps on it.
 */
package cn.zalsafen.alrinor.rejection.mvp.view.adapter;

import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.RejectionOrderDetailHeader;
import cn.zalsafen.alrinor.widget.order.bean.OrderDetailHeader;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 退货单详情
 */
public class RejectionOrderDetailAdapter extends OrderDetailHeadAdapter<RejectionOrderDetailHeader> {
    public RejectionOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailHeader item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.detailValueSpinner);
    }

}
