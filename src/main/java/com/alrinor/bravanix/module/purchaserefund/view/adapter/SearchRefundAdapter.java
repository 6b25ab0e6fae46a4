/*
 * Binds refund orders found by a search into a list that mixes two row kinds, chosen by each
 * RefundOrder's item type. A title row shows the order code, passed with the current query and a
 * colour to TextUtil.matcherSearchContent. A detail row shows code, supplier, warehouse, refund
 * type and an audit-status image. The screen supplies the query through setCurrentSearchText, and
 * the adapter reads it again each time a title row is bound.
 */
package com.alrinor.bravanix.module.purchaserefund.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.utils.SCM.AuditStatusImgUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchRefundAdapter extends BaseMultiItemQuickAdapter<RefundOrder,BaseViewHolder> {
    /**
     * The base adapter picks each row's layout from the item's type, so RefundOrder items must
     * report 0 or 2 for convert to fill them.
     */
    public static final int TYPE_TITLE=0;
    public static final int TYPE_BETWEEN=2;

    private Context context;
    /**
     * Read on every title-row bind, so a new query appears only on rows bound after it is set,
     * e.g. after notifyDataSetChanged.
     */
    private String curSearchTxt;
    private int refundType;

    /**
     * @param refundType 退货类型
     */
    public SearchRefundAdapter(Context context, List<RefundOrder> data, int refundType) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_dischasein_search);
        addItemType(TYPE_BETWEEN, R.layout.item_between_refund);
        this.context=context;
        this.refundType=refundType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrder item) {

        switch (helper.getItemViewType()){
            case TYPE_TITLE:
                helper.setText(R.id.tv_dischasein_search, TextUtil.matcherSearchContent(context,item.getCode(),new String[]{curSearchTxt}, R.color.c101));
                break;
            case TYPE_BETWEEN:
                setBetweenData(helper,item);
                break;

        }
    }

    private void setWithinData(BaseViewHolder helper, RefundOrder item) {
        String state = item.getStatus();
        ImageView ivStatus = helper.getView(R.id.iv_status);
        AuditStatusImgUtil.setImg(state, ivStatus,"");
    }

    private void setBetweenData(BaseViewHolder helper, RefundOrder item) {
        helper.setText(R.id.tv_code,"单号："+item.getCode())
                .setText(R.id.tv_supplier,"供应商："+item.getLspname())
                .setText(R.id.tv_shop,"仓库："+item.getLdname())
                .setText(R.id.tv_refund_type,"退货类型："+getInvoiceType(item.getInvoicetype()));
        ImageView ivStatus = helper.getView(R.id.iv_status);
        AuditStatusImgUtil.setImg(item.getStatus(), ivStatus,"");
    }

    public void setCurrentSearchText(String curSearchTxt){
        this.curSearchTxt=curSearchTxt;
    }


    /**
     * Gives a label for "0", "1" and "28". Any other value, null included, yields an empty string,
     * so the row shows its prefix alone. Calling equals on the literal means null cannot throw.
     */
    private String getInvoiceType(String invoiceType) {
        if ("0".equals(invoiceType)) {
            return "无订单退货";
        } else if ("1".equals(invoiceType)) {
            return "按批次退货";
        } else if ("28".equals(invoiceType)) {
            return "直拨退货";
        }
        return "";
    }
}
