/*
 * Binds each goods line of a delivery change into a list row. The row shows the amount, a title
 * built from name, spec and unit, the previous amount when there is one, a signed change amount
 * and an optional remark. The delete icon is registered as a child click, so whoever owns the
 * adapter handles removal through its child-click listener.
 */
package com.alrinor.bravanix.module.changedelivery.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CreateDeliveryChangeAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public CreateDeliveryChangeAdapter() {
        super(R.layout.item_create_deliverychange);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_amount, item.getAmount());
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item.getLgname(), item.getStd(), item.getUnitlguname()));
        helper.addOnClickListener(R.id.iv_delete);

        TextView tvOldAmount = (TextView) helper.getView(R.id.tv_oldamount);
        LinearLayout llOldAmount = (LinearLayout) helper.getView(R.id.ll_oldamount);
        // The previous-amount block and the remaining-amount label share one condition, so they
        // appear and disappear together whenever oldamount is non-empty.
        tvOldAmount.setText(TextUtils.isEmpty(item.getOldamount()) ? "" : item.getOldamount());
        llOldAmount.setVisibility(TextUtils.isEmpty(item.getOldamount()) ? View.GONE:View.VISIBLE);
        helper.setVisible(R.id.tv_remainamount,!TextUtils.isEmpty(item.getOldamount()));

        TextView tvChangeAmount = (TextView) helper.getView(R.id.tv_changeamount);
        // A null or empty editamount shows "0". Otherwise the text is parsed as a double, and
        // non-numeric text makes Double.parseDouble throw NumberFormatException. For example, "2"
        // shows "+2.0" in c105 and "-3" shows "-3.0" in c111, because a double prints with a
        // decimal part.
        if (item.getEditamount()!=null && !"".equals(item.getEditamount())) {
            double changeAmount = Double.parseDouble(item.getEditamount());
            if (changeAmount > 0) {
                tvChangeAmount.setText("+"+Math.abs(changeAmount));
                tvChangeAmount.setTextColor(mContext.getResources().getColor(R.color.c105));
            } else if(changeAmount == 0){
                // A zero change shows "0" without setting a text colour.
                tvChangeAmount.setText("0");
            } else {
                tvChangeAmount.setText("-" + Math.abs(changeAmount));
                tvChangeAmount.setTextColor(mContext.getResources().getColor(R.color.c111));
            }
        } else {
            tvChangeAmount.setText("0");
        }

        TextView tvIcomment = helper.getView(R.id.tv_icomment);
        if (TextUtils.isEmpty(item.getIcomment())) {
            tvIcomment.setVisibility(View.GONE);
        } else {
            tvIcomment.setVisibility(View.VISIBLE);
            // The remark is shown behind its label only when it is non-empty; otherwise the view
            // is removed from layout with GONE.
            tvIcomment.setText("备注："+item.getIcomment());
        }
    }
}
