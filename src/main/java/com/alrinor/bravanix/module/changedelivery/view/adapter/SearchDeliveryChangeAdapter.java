/*
 * Shows delivery change search results in a RecyclerView with two row kinds. Title rows highlight
 * the current query inside the item's code, and order rows show code, goods count, expected
 * arrival, document type, status icon and template. The library picks the layout from each item's
 * type, which must match one of the two registered constants. setCurrentSearchText should be
 * called before the list is bound or refreshed, because title rows read that query when they bind.
 */
package com.alrinor.bravanix.module.changedelivery.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.utils.SCM.AuditStatusImgUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchDeliveryChangeAdapter extends BaseMultiItemQuickAdapter<DeliveryChangeOrder, BaseViewHolder> {
    /**
     * Item types that each DeliveryChangeOrder must report; a value other than these two has no
     * registered layout.
     */
    public final static int TYPE_TITLE = 0;
    public final static int TYPE_BEAN = 2;

    private Context context;
    private String curSearchTxt;

    private int DeliveryChangeType;


    public SearchDeliveryChangeAdapter(Context context, List<DeliveryChangeOrder> data, int type) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_dischasein_search);
        addItemType(TYPE_BEAN, R.layout.item_deliverychange_order);
        this.context = context;
        this.DeliveryChangeType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryChangeOrder item) {
        switch (helper.getItemViewType()) {
            case TYPE_BEAN:
                setBeanData(helper, item);
                break;
            case TYPE_TITLE:
                // The title row's text is the item's code with occurrences of curSearchTxt
                // coloured c101. Until setCurrentSearchText runs, the query is null.
                helper.setText(R.id.tv_dischasein_search, TextUtil
                        .matcherSearchContent(context, item.getCode(),
                                new String[]{curSearchTxt}, R.color.c101));
                break;
        }
    }

    private void setBeanData(BaseViewHolder helper, DeliveryChangeOrder item) {
        helper.setText(R.id.tv_code, "单号：" + item.getCode())
                .setText(R.id.tv_goodsnum, "货品：" + item.getGoodnum())
                .setText(R.id.tv_predict_arrival_time, "预计到货时间：" + item.getArriveddatetime())
                .setText(R.id.tv_invoices_type, "单据类型：" + numTypeConverChineseType(item.getType()));

        ImageView mImage = helper.getView(R.id.iv_status);
        AuditStatusImgUtil.setImg(item.getStatus(), mImage,"");

        // The template view is shown only when dtname is non-empty, and its text is built from
        // getLdtname. Both visibilities are set because rows are recycled.
        if (item.getDtname() != null && !"".equals(item.getDtname())) {
            helper.getView(R.id.tv_template).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_template, "申请模版：" + item.getLdtname());
        }else{
            helper.getView(R.id.tv_template).setVisibility(View.GONE);
        }
    }

    public void setCurrentSearchText(String text) {
        curSearchTxt = text;
    }

    /**
     * Maps the type codes "1", "2" and "3" to their labels; any other value, including null, gives
     * an empty string.
     */
    private String numTypeConverChineseType(String type) {
        String typeStr = "";
        if ("1".equals(type)){
            typeStr = "加货";
        } else if ("2".equals(type)){
            typeStr = "减货";
        } else if ("3".equals(type)){
            typeStr = "加减货";
        }
        return typeStr;
    }
}
