/*
 * Binds a list of goods categories, one row per category, showing its name and, when non-empty,
 * the size of its selected-goods map as a badge. Row highlighting follows each bean's check flag.
 * setSelectedPosition moves that flag from the last selected index to a new one and rebinds both
 * rows, while setNewData swaps the list and resets the remembered index to 0.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsTypeAdapter extends BaseQuickAdapter<SelectGoodsListBean, GoodsTypeAdapter.ViewHolder> {
    List<SelectGoodsListBean> mSelectGoodsListBeans;
    private Context context;
    /**
     * Index whose bean was last set checked. It starts at 0, so the first setSelectedPosition call
     * unchecks item 0 whether or not it was checked.
     */
    private int mSelectedPosition;

    public GoodsTypeAdapter(Context context, @Nullable List<SelectGoodsListBean> data) {
        super(R.layout.item_type_layout, data);
        this.mSelectGoodsListBeans = data;
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder helper, SelectGoodsListBean t) {
        TextView tvCount = helper.getView(R.id.tvCount);
        TextView type = helper.getView(R.id.type);
        type.setText(t.getTypeName());
        tvCount.setText(String.valueOf(t.getmSelectGoodsMap().size()));
        LogUtils.debugInfo("ssssssssss" + t.getmSelectGoodsMap().size());
        // The count badge is hidden when the map is empty: size 0 gives GONE, while size 2 shows
        // "2".
        tvCount.setVisibility(t.getmSelectGoodsMap().size() > 0 ? View.VISIBLE : View.GONE);
        if (t.isCheck()) {
            helper.setBackgroundColor(R.id.itemView, Color.WHITE);
            type.setTextColor(ContextCompat.getColor(context, R.color.collect_type_color));
            type.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            // Color 0 is fully transparent, so an unchecked row shows the parent's background.
            helper.setBackgroundColor(R.id.itemView, 0);
            type.setTextColor(ContextCompat.getColor(context, R.color.textDarkBlue));
            type.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

    }

    /**
     * Position must be a valid index of the current list. Selecting 3 after 0 clears item 0, sets
     * item 3 and rebinds both. Selecting the same index clears it and then sets it again, so it
     * stays checked.
     */
    public void setSelectedPosition(int position) {
        mSelectGoodsListBeans.get(mSelectedPosition).setCheck(false);
        notifyItemChanged(mSelectedPosition);
        mSelectGoodsListBeans.get(position).setCheck(true);
        notifyItemChanged(position);
        mSelectedPosition = position;

    }



    @Override
    public void setNewData(@Nullable List<SelectGoodsListBean> data) {
            super.setNewData(data);
            this.mSelectGoodsListBeans = data;
            mSelectedPosition = 0;


    }


    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }


}
