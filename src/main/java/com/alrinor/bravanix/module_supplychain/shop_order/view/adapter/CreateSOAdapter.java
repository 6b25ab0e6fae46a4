/*
 * Binds each Goods of a shop-order draft to a row showing its title, optional comment and amount,
 * and reports taps on the row's delete button to the listener given at construction. The host
 * reacts in onDelete; the adapter itself does not remove the item from its list.
 */
package com.alrinor.bravanix.module_supplychain.shop_order.view.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreateSOAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * Callback for the row's delete button; receives the bound item and the holder position read
     * at the moment of the tap.
     */
    public interface CreateSOAdapterListener {
        void onDelete(Goods item, int position);
    }

    private CreateSOAdapterListener mListener;

    public CreateSOAdapter(@LayoutRes int layoutResId, CreateSOAdapterListener listener) {
        this(layoutResId, null, listener);
    }

    public CreateSOAdapter(@LayoutRes int layoutResId, @Nullable List<Goods> data, CreateSOAdapterListener listener) {
        super(layoutResId, data);
        this.mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Goods item) {
        // The listener reads helper.getPosition() when the tap happens rather than when the row is
        // bound, so the index reported is the holder's position at click time.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDelete(item, helper.getPosition());
            }
        });
        helper.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(item));

        String icomment = item.getIcomment();
        // An empty comment hides the view with GONE so the row collapses; the else branch sets
        // VISIBLE again because a recycled holder may still carry GONE from an earlier item.
        if (TextUtil.isEmpty(icomment)) {
            helper.getView(R.id.tv_icomment).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_icomment, icomment);
            helper.getView(R.id.tv_icomment).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_amount, item.getAmount());
    }
}
