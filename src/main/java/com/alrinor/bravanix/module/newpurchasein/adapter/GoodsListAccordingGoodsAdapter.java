/*
 * Binds a goods list row for receiving. It shows a 1-based row number, a bar whose colour gives
 * the receiving status and a "checked/total" ratio with the checked part coloured. It also shows
 * the goods name, std, unit and the order, stock and in amounts. The review button is enabled only
 * when the checked count is a number equal to zero. Taps on the review and adjust views go to the
 * base adapter's item child click listener.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsListAccordingGoodsAdapter extends BaseQuickAdapter<NewPurchGoodsBean, BaseViewHolder> {

    private Context mContext;

    public GoodsListAccordingGoodsAdapter(Context context) {
        super(R.layout.item_goods_list_according_goods);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPurchGoodsBean goodsBean) {
        final LinearLayout llRoot = (LinearLayout)helper.getView(R.id.ll_goods_list_root);
        TextView tvSequenceNumber = (TextView)helper.getView(R.id.tv_sequence_number);
        View receivingStatusSign = helper.getView(R.id.receiving_status_sign);
        TextView tvReceivingScale = (TextView)helper.getView(R.id.tv_receiving_scale);
        TextView tvGoodsName = (TextView)helper.getView(R.id.tv_goods_name);
        TextView tvGoodsStd = (TextView)helper.getView(R.id.tv_goods_std);
        TextView tvGoodsUnit = (TextView)helper.getView(R.id.tv_goods_unit);
        TextView tvGoodsOrderAmount = (TextView)helper.getView(R.id.tv_goods_order_amount);
        TextView tvGoodsStockAmount = (TextView)helper.getView(R.id.tv_goods_stock_amount);
        TextView tvGoodsInAmount = (TextView)helper.getView(R.id.tv_goods_in_amount);
        TextView tvCheck = (TextView)helper.getView(R.id.tv_check);
        TextView tvAdjust = (TextView) helper.getView(R.id.tv_adjust);

        // The adapter position is zero-based, so the first row shows "1".
        tvSequenceNumber.setText(String.valueOf(helper.getAdapterPosition()+1));
        // Only the first true flag, in the order not received, receiving, done, sets the bar
        // colour.
        if (goodsBean.isNoReceiving()){//未收货
            receivingStatusSign.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_EF5E49));
        }else if (goodsBean.isInReceiving()){//收货中
            receivingStatusSign.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_EEC100));
        }else if (goodsBean.isHasReceiving()){//已完成
            receivingStatusSign.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c128));
        }
        // Builds the ratio text, for example "0/12" from checkNum "0" and countNum "12".
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(goodsBean.getCheckNum());
        style.append("/");
        style.append(goodsBean.getCountNum());
        // This colour is kept only when nothing is checked yet; otherwise the else branch changes
        // it to c128.
        int scaleColor = R.color.c103;
        // checkNum "0" leaves the button enabled in c106 and the ratio digits in c103. checkNum
        // "3", or any non-numeric value, disables the button in c103 and colours the digits c128.
        if (NumberUtils.isNumber(goodsBean.getCheckNum()) && Double.parseDouble(goodsBean.getCheckNum()) == 0){
            tvCheck.setTextColor(ContextCompat.getColor(mContext, R.color.c106));
            tvCheck.setEnabled(true);
        }else {
            tvCheck.setTextColor(ContextCompat.getColor(mContext, R.color.c103));
            tvCheck.setEnabled(false);
            scaleColor = R.color.c128;
        }
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext,scaleColor));
        // The span covers only the checkNum characters, so in "12/20" it colours positions 0 to 2.
        // Text inserted at its end would take the colour too.
        style.setSpan(foregroundColorSpan, 0, goodsBean.getCheckNum().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvReceivingScale.setText(style);
        tvGoodsName.setText(goodsBean.getLgname());
        tvGoodsStd.setText(goodsBean.getStd());
        tvGoodsUnit.setText(goodsBean.getApplylguname());
        tvGoodsOrderAmount.setText(goodsBean.getPurchaseorderamount());
        tvGoodsStockAmount.setText(goodsBean.getStockamount());
        tvGoodsInAmount.setText(goodsBean.getAmount());

        // Both branches set a background, so a recycled row does not keep a highlight from its
        // last item.
        if (goodsBean.isHighlight()){
            helper.setBackgroundRes(R.id.ll_goods_list_root,R.drawable.shape_border_highlight);
        }else {
            helper.setBackgroundRes(R.id.ll_goods_list_root,R.drawable.shape_scm_dischasein_item_background);
        }

        // These ids are reported to the item child click listener together with the row position.
        helper.addOnClickListener(R.id.tv_check);//复核
        helper.addOnClickListener(R.id.tv_adjust);//实收量调整
    }
}
