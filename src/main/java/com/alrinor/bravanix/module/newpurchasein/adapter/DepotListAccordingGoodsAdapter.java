/*
 * Binds each receive-by-goods record to one list row showing its codes, depot, price and ordered,
 * stock and inbound amounts, and colours amount mismatches red. Row taps are forwarded to an
 * IDepotListAccordingGoodsListener. Selection state is kept on each bean: the checkbox listener
 * writes it, and getSelectGoods reads it back. Items whose isDisabled is "1" get a hidden checkbox
 * and their own background, and their taps are ignored. The constructor's isChecked flag hides the
 * check button in every row.
 */
package com.alrinor.bravanix.module.newpurchasein.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DepotListAccordingGoodsAdapter extends BaseQuickAdapter<ReceiveAccordingGoodsBean, BaseViewHolder> {

    /**
     * Set once in the constructor and never changed afterwards; when true, tv_check is INVISIBLE
     * in every row.
     */
    private boolean isChecked;
    private Context mContext;
    private IDepotListAccordingGoodsListener mListener;

    public DepotListAccordingGoodsAdapter(Context context, IDepotListAccordingGoodsListener listener, boolean isChecked) {
        super(R.layout.item_depot_list_according_goods);
        this.mContext = context;
        this.mListener = listener;
        this.isChecked = isChecked;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReceiveAccordingGoodsBean item) {

        CheckBox ckb_check_receive_list = (CheckBox) helper.getView(R.id.checkbox);
        TextView tv_check_receive_goods_code = (TextView) helper.getView(R.id.tv_order_code);
        TextView tv_depot = (TextView) helper.getView(R.id.tv_depot);
        TextView tv_goods_price = (TextView) helper.getView(R.id.tv_goods_price);
        TextView tv_order_goods_num = (TextView) helper.getView(R.id.tv_order_goods_num);
        TextView tv_deliver_goods_num = (TextView) helper.getView(R.id.tv_deliver_goods_num);
        TextView tv_new_purchasein_shop_depot = (TextView) helper.getView(R.id.tv_new_purchasein_shop_depot);
        TextView tv_goods_in_amount = (TextView) helper.getView(R.id.tv_goods_in_amount);
        TextView tv_check = (TextView) helper.getView(R.id.tv_check);
        ImageView img_photograph = (ImageView) helper.getView(R.id.img_photograph);
        ImageView img_picture = (ImageView) helper.getView(R.id.img_picture);
        LinearLayout ll_depot_list_root = (LinearLayout) helper.getView(R.id.ll_depot_list_root);

        // Detach the listener of a recycled view so it does not change the previously bound item
        ckb_check_receive_list.setOnCheckedChangeListener(null);
        // This runs after the listener is detached, so restoring the bean's saved selection does
        // not fire onCheckedChanged or call back the listener.
        ckb_check_receive_list.setChecked(item.isBSelect());
        tv_check_receive_goods_code.setText(String.format("%s%s%s", item.getCode(), "\n", item.getLpcode()));
        tv_depot.setText(item.getLdname());
        tv_goods_price.setText(item.getUprice());
        tv_order_goods_num.setText(item.getPurchaseorderamount());
        // The stock amount is shown as "0" when it is empty or not numeric, so a stock value of
        // "abc" is displayed as 0.
        String sumNum = "0";
        if (!TextUtil.isEmpty(item.getStockamount()) && NumberUtils.isNumber(item.getStockamount())) {
            sumNum = item.getStockamount();
        }

        tv_deliver_goods_num.setText(sumNum);
        tv_deliver_goods_num.setTextColor(ContextCompat.getColor(mContext, R.color.c102));
        // This is a plain string comparison, so "5" against "5.0" counts as a mismatch and turns
        // the text red.
        if (!sumNum.equals(item.getPurchaseorderamount())) {
            tv_deliver_goods_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // The default colour is reset on every bind because recycled views may still be red from
        // an earlier item.
        tv_goods_in_amount.setTextColor(ContextCompat.getColor(mContext, R.color.c102));
        // The inbound amount is checked against the raw stock amount when it exists, and otherwise
        // against the ordered amount. For example, with stock empty, ordered "10" and amount "8",
        // the text turns red. A null amount keeps the default colour.
        if (TextUtil.isEmpty(item.getStockamount())) {
            if (item.getAmount() != null) {
                if (!item.getAmount().equals(item.getPurchaseorderamount())) {
                    tv_goods_in_amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        } else {
            if (item.getAmount() != null) {
                if (!item.getAmount().equals(item.getStockamount())) {
                    tv_goods_in_amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        }
        tv_goods_in_amount
                .setText(item.getAmount());

        tv_new_purchasein_shop_depot.setText(String.format("%s%s%s", item.getApplylsname(), "\n", item.getApplyldname()));

        ll_depot_list_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row toggles the checkbox, so the tap goes through the
                // change listener set below.
                ckb_check_receive_list.performClick();
            }
        });

        ckb_check_receive_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked here is the callback parameter, not the field. The bean's
                // selection is written only when a listener exists and the item is not disabled,
                // and the listener is then told to refresh.
                if (mListener != null && !"1".equals(item.getIsDisabled())) {
                    item.setBSelect(isChecked);
                    mListener.onItemClickCheckListener();
                }
            }
        });

        // This refers to the adapter field, because there is no parameter in scope here.
        tv_check.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);

        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && !"1".equals(item.getIsDisabled())) {
                    // The position is read when the tap happens rather than when the row is bound,
                    // so it reflects later inserts or removals.
                    mListener.onItmeClickCheckGoodsListener(helper.getAdapterPosition(), item);
                }
            }
        });

        // The manual photo button is hidden when the auto-photo setting is on.
        img_photograph.setVisibility(SCMSettingParamUtils.isAutoPhoto() ? View.INVISIBLE : View.VISIBLE);
        img_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(item.getIsDisabled())) {
                    if (mListener != null) {
                        mListener.onItemClickPhotoListener(helper.getAdapterPosition(), item);
                    }
                }
            }
        });

        // The picture button is enabled only when the item has at least one balance URL; a
        // disabled ImageView receives no clicks.
        if (item.getBalanceurl() != null && item.getBalanceurl().size() != 0) {
            img_picture.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.default_picture));
            img_picture.setEnabled(true);
        } else {
            img_picture.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.default_no_picture));
            img_picture.setEnabled(false);
        }

        img_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(item.getIsDisabled())) {
                    if (mListener != null) {
                        mListener.onItemClickPictureListener(helper.getAdapterPosition(), item);
                    }
                }
            }
        });
        // Disabled items hide the checkbox and use their own background. Other items choose
        // between the highlight border and the normal background on each bind, so recycled rows do
        // not keep a stale look.
        if ("1".equals(item.getIsDisabled())) {
            ckb_check_receive_list.setVisibility(View.INVISIBLE);
            helper.setBackgroundRes(R.id.ll_depot_list_root, R.drawable.shape_acroding_goods_item_enable_background);
        } else {
            ckb_check_receive_list.setVisibility(View.VISIBLE);
            // 设置背景颜色
            if (item.isHighlight()) {
                helper.setBackgroundRes(R.id.ll_depot_list_root, R.drawable.shape_border_highlight);
            } else {
                helper.setBackgroundRes(R.id.ll_depot_list_root, R.drawable.shape_scm_dischasein_item_background);
            }
        }

    }

    /**
     * Copies the current data into a new list, then removes items that are unselected or disabled.
     * The adapter's own list is left untouched, and empty data gives an empty list.
     */
    public List<ReceiveAccordingGoodsBean> getSelectGoods() {
        List<ReceiveAccordingGoodsBean> mSelectList = new ArrayList<>();
        mSelectList.addAll(getData());
        for (Iterator<ReceiveAccordingGoodsBean> iterator = mSelectList.iterator(); iterator.hasNext(); ) {
            ReceiveAccordingGoodsBean bean = iterator.next();
            if (!bean.isBSelect() || "1".equals(bean.getIsDisabled())) {
                iterator.remove();
            }
        }
        return mSelectList;
    }


    /**
     * These callbacks are invoked from the row click handlers. The position and item are passed
     * for the check, photo and picture actions, and onItemClickCheckListener is called after a
     * selection change has been stored on the bean.
     */
    public interface IDepotListAccordingGoodsListener {
        void onItmeClickCheckGoodsListener(int ppsition, ReceiveAccordingGoodsBean item);

        void onItemClickPhotoListener(int ppsition, ReceiveAccordingGoodsBean item);

        void onItemClickPictureListener(int ppsition, ReceiveAccordingGoodsBean item);

        void onItemClickCheckListener();
    }
}
