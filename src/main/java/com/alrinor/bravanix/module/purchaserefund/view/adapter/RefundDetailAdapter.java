/*
 * Lists the goods lines of an existing refund order. Each row shows the goods title, the refund
 * amount and the remark, and carries a delete action that is visible only while the audit status
 * is "1" and the caller allows edits.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundGoodsBean;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RefundDetailAdapter extends BaseQuickAdapter<RefundGoodsBean.DataBean,BaseViewHolder> {
    private final String auditStatus;
    private final boolean canModify;

    public RefundDetailAdapter(String auditStatus, boolean canModify) {
        super(R.layout.item_refunditem);
        this.auditStatus = auditStatus;
        this.canModify = canModify;
    }

    @Override protected void convert(BaseViewHolder helper, RefundGoodsBean.DataBean item) {
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(),item.getApplylguname()));
        // The remark label always appears, with the remark text added only when it is not empty.
        String icomment="备注：";
        if(!TextUtil.isEmpty(item.getIcomment())){
            icomment="备注："+item.getIcomment();
        }
        helper.setText(R.id.tv_remainamount, "退货数量："+ MoveCalculateAmountUtil.deletZeroAndDot(item.getAmount())).
                setText(R.id.tv_icomment,icomment);
        // Delete taps reach the adapter's child-click listener; the check below decides whether
        // the button can be seen at all.
        helper.addOnClickListener(R.id.tv_delete);

        TextView tv_delete = (TextView) helper.getView(R.id.tv_delete);
        ImageView iv_youjiantou = (ImageView) helper.getView(R.id.iv_youjiantou);
        // auditStatus must be non-null, because equals is called on it directly.
        if(auditStatus.equals("1") && canModify){
            tv_delete.setVisibility(View.VISIBLE);
        }else{
            tv_delete.setVisibility(View.GONE);
        }
    }
}
